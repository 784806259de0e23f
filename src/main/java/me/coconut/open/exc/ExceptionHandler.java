/*
 * Rethrows the given exception unchanged, so one static call can raise any checked exception.
 */
package me.coconut.open.exc;

public class ExceptionHandler {
	public static void throwExc(final Exception e) throws Exception {
			throw e;
	}
}
