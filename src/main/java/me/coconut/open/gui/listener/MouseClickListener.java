package me.coconut.open.gui.listener;

import java.awt.event.MouseEvent;

public abstract class MouseClickListener extends JEventListener {

	/**
	 * These values match MouseEvent.BUTTON1, BUTTON3 and BUTTON2, so they can be compared with
	 * getButton().
	 */
	public static int LEFT = 1, RIGHT = 3, MIDDLE = 2;

	public abstract void listen(MouseEvent ev);
}
