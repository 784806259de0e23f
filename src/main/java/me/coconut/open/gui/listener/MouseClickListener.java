/*
 * A click listener base with LEFT, RIGHT and MIDDLE aliases for the AWT mouse button numbers.
 */
package me.coconut.open.gui.listener;

import java.awt.event.MouseEvent;

public abstract class MouseClickListener extends JEventListener {

	public static int LEFT = MouseEvent.BUTTON1, RIGHT = MouseEvent.BUTTON3, MIDDLE = MouseEvent.BUTTON2;

	public abstract void listen(MouseEvent ev);
}
