/*
 * Window event carrying a type code and a moment code, which announce and announcecancel print by
 * name through the inherited print method.
 */
package me.coconut.open.ev;

import me.coconut.open.gui.listener.JEventListener;

public class JWindowEvent extends JEventListener {

	private int type, moment;

	public int getType() {
		return type;
	}

	public int getMoment() {
		return moment;
	}

	@Override
	public void announce() {
		// For example, type CREATE with moment PRE prints JWindowEvent called (CREATE:PRE); a
		// subclass prints its own simple name instead.
		print(getClass().getSimpleName() + " called (" + getTypeName() + ":" + getMomentName() + ")");
	}

	@Override
	public void announcecancel() {
		print(getClass().getSimpleName() + " cancelled (" + getTypeName() + ":" + getMomentName() + ")");
	}

	private String getTypeName() {
		if (type == CREATE) {
			return "CREATE";
		} else if (type == DESTROY) {
			return "DESTROY";
		} else if (type == REPAINT) {
			return "REPAINT";
		} else if (type == PAINT) {
			return "PAINT";
		} else if (type == CLEAR) {
			return "CLEAR";
		} else if (type == TICK) {
			return "TICK";
		} else {
			// Type codes matching no constant print UNKNOWN, and the moment name does the same.
			return "UNKNOWN";
		}
	}

	private String getMomentName() {
		if (moment == PRE) {
			return "PRE";
		} else if (moment == POST) {
			return "POST";
		} else {
			return "UNKNOWN";
		}
	}

	public static int CREATE = 90, DESTROY = 23, REPAINT = 4, PAINT = 3, CLEAR = 187, TICK = 210, PRE = 0, POST = 1;

	public JWindowEvent(int type, int moment) {
		this.type = type;
		this.moment = moment;
	}

}
