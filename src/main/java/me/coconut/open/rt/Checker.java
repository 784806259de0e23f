package me.coconut.open.rt;

/**
 * Checks a condition and throws an unchecked exception with the message when it is false.
 */
public class Checker {

	/**
	 * Fails with the message "Check failed".
	 */
	public static void check(boolean condition) {
		check(condition, "Check failed");
	}

	public static void check(boolean condition, String message) {
		if (!condition) {
			// This is unchecked, so callers need no throws clause.
			throw new IllegalStateException(message);
		}
	}
}
