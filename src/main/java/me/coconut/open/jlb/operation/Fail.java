/*
 * Checked throwable that carries only a message describing the failure.
 */
package me.coconut.open.jlb.operation;

public class Fail extends Throwable {
	public Fail(String cause) {
		super(cause);
	}
}
