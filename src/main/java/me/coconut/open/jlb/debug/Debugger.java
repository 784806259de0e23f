package me.coconut.open.jlb.debug;

import me.coconut.open.exc.SampleException;

/**
 * Test methods
 * 
 * 
 */
public class Debugger {

	/**
	 * Start time in Millis: when this class was loaded
	 */
	private static long startMillis = System.currentTimeMillis();
	/**
	 * Nothing shown changes this value.
	 */
	private static String mode = "client";

	/**
	 * Get the start time in Millis
	 * 
	 * @return Returns Start time
	 */
	public static long getStartMillis() {
		return startMillis;
	}

	/**
	 * Sends a Test Exception
	 * 
	 * @param msg
	 *            Custom Text
	 * @throws Throwable
	 *             Error
	 */
	public static void sendTestException(String msg) throws Throwable {
		throw new SampleException(msg);
	}

	/**
	 * Sends a Test Exception
	 * 
	 * @throws Throwable
	 *             Error
	 */
	public static void sendTestException() throws Throwable {
		sendTestException("Test Exception");
	}

	public static String getMode() {
		return mode;
	}

}
