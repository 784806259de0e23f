/*
 * A listener base whose subclasses handle JWindowEvent objects in listen.
 */
package me.coconut.open.gui.listener;

import me.coconut.open.ev.JWindowEvent;

public abstract class JWindowEventListener extends JEventListener {
	
	public abstract void listen(JWindowEvent ev);
}
