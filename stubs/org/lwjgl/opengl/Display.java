/*
 * Stand-in for LWJGL 2's Display: no window, only its title and whether it has the focus.
 */
package org.lwjgl.opengl;

public class Display {

	private static String title = "";
	private static boolean active = true;

	public static boolean isActive() {
		return active;
	}

	/** host: the window gains or loses the focus. */
	public static void setActive(boolean focused) {
		active = focused;
	}

	public static void setTitle(String newTitle) {
		title = newTitle;
	}

	public static String getTitle() {
		return title;
	}
}
