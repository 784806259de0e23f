/*
 * A JEventListener whose subclasses implement listen to handle key presses.
 */
package me.coconut.open.gui.listener;

import java.awt.event.KeyEvent;

public abstract class KeyPressListener extends JEventListener {

	public abstract void listen(KeyEvent ev);
}
