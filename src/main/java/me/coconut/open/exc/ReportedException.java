/*
 * A checked exception that prefixes its message with a fixed label; call() throws the instance
 * itself.
 */
package me.coconut.open.exc;

public class ReportedException extends Exception {

	public ReportedException(String m) {	
		super("Exception reported: "+m);
	}
	
	public void call() throws ReportedException {
		throw this;
	}

}
