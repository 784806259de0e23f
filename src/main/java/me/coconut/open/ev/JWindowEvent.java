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
		print(getClass().getSimpleName() + " called (" + getET() + ":" + getEM() + ")");
	}

	@Override
	public void announcecancel() {
		print(getClass().getSimpleName() + " cancelled (" + getET() + ":" + getEM() + ")");
	}

	private String getET() {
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
			return "UNKNOWN";
		}
	}

	private String getEM() {
		if (moment == PRE) {
			return "PRE";
		} else if (moment == POST) {
			return "POST";
		} else {
			return "UNKNOWN";
		}
	}

	public static int CREATE = 90, DESTROY = 23, REPAINT = 4, PAINT = 3, CLEAR = 187, TICK = 210, PRE = 0, POST = 1;

	public JWindowEvent(int type, int mom) {
		this.type = type;
		this.moment = mom;
	}

}
