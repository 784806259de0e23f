/*
 * Stand-in for LWJGL 2's Mouse: the host presses buttons, turns the wheel and moves the mouse; the
 * wheel and the motion read back what happened since the last call.
 */
package org.lwjgl.input;

public class Mouse {

	private static final boolean[] buttons = new boolean[16];
	private static int wheel, dx, dy;

	public static boolean isButtonDown(int button) {
		// Out of range throws; LWJGL returns false.
		return buttons[button];
	}

	public static int getDWheel() {
		int turned = wheel;
		wheel = 0;
		return turned;
	}

	public static int getDX() {
		int moved = dx;
		dx = 0;
		return moved;
	}

	public static int getDY() {
		int moved = dy;
		dy = 0;
		return moved;
	}

	/** host */
	public static void setButton(int button, boolean down) {
		buttons[button] = down;
	}

	/** host: one notch is 120. */
	public static void turnWheel(int amount) {
		wheel += amount;
	}

	/** host */
	public static void move(int x, int y) {
		dx += x;
		dy += y;
	}
}
