/*
 * A listener base for mouse position events, passed to listen as AWT MouseEvent objects.
 */
package me.coconut.open.gui.listener;

import java.awt.event.MouseEvent;

public abstract class MousePosListener extends JEventListener {

	public abstract void listen(MouseEvent ev);

}
