/*
 * Stand-in for LWJGL 2's Keyboard: the key codes that the client names, the names of the key codes,
 * and the state of the key event being handled, which the host sets.
 */
package org.lwjgl.input;

public class Keyboard {

	public static final int KEY_ESCAPE = 1, KEY_BACK = 14, KEY_RETURN = 28, KEY_LCONTROL = 29, KEY_LSHIFT = 42,
			KEY_X = 45, KEY_RSHIFT = 54;

	private static final String[] names = new String[256];
	private static boolean eventKeyState = true;

	static {
		name(2, "1 2 3 4 5 6 7 8 9 0");
		name(16, "Q W E R T Y U I O P");
		name(30, "A S D F G H J K L");
		name(44, "Z X C V B N M");
		name(59, "F1 F2 F3 F4 F5 F6 F7 F8 F9 F10");
		name(87, "F11 F12");
		names[KEY_ESCAPE] = "ESCAPE";
		names[KEY_BACK] = "BACK";
		names[15] = "TAB";
		names[KEY_RETURN] = "RETURN";
		names[KEY_LCONTROL] = "LCONTROL";
		names[KEY_LSHIFT] = "LSHIFT";
		names[KEY_RSHIFT] = "RSHIFT";
		names[56] = "LMENU";
		names[57] = "SPACE";
		names[157] = "RCONTROL";
		names[184] = "RMENU";
		names[200] = "UP";
		names[203] = "LEFT";
		names[205] = "RIGHT";
		names[208] = "DOWN";
	}

	private static void name(int first, String row) {
		for (String key : row.split(" ")) {
			names[first++] = key;
		}
	}

	/** null for a code that has no name. */
	public static String getKeyName(int key) {
		// Out-of-range codes give null here; LWJGL indexes its name array and throws.
		return key >= 0 && key < names.length ? names[key] : null;
	}

	public static boolean getEventKeyState() {
		return eventKeyState;
	}

	/** host: true while the key event being handled is a press. */
	public static void setEventKeyState(boolean pressed) {
		eventKeyState = pressed;
	}
}
