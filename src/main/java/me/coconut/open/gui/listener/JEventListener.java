/*
 * A base for listeners with a one-way cancelled flag: once cancel() is called it stays true. The
 * announce methods print the concrete class name through Console.
 */
package me.coconut.open.gui.listener;

import me.coconut.open.cs.Console;

public abstract class JEventListener {

	private boolean cancelled = false;

	public boolean isCancelled() {
		return cancelled;
	}

	public void cancel() {
		this.cancelled = true;
	}

	public void cancelAndAnnounce() {
		cancel();
		announcecancel();
	}

	public void announce() {
		print(getClass().getSimpleName() + " called");
	}

	public void announcecancel() {
		print(getClass().getSimpleName() + " cancelled");
	}

	protected void print(Object o) {
		Console.writeLine(o);
	}
}
