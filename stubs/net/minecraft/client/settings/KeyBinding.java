/*
 * Stand-in for Minecraft's KeyBinding: a key code and whether the host holds it down.
 */
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {

	private static final List<KeyBinding> all = new ArrayList<KeyBinding>();

	private final int keyCode;
	private boolean pressed;

	public KeyBinding(String description, int keyCode) {
		this.keyCode = keyCode;
		all.add(this);
	}

	public boolean isKeyDown() {
		return pressed;
	}

	public int getKeyCode() {
		return keyCode;
	}

	/** host: presses or releases every binding on that key. */
	public static void setKeyBindState(int keyCode, boolean pressed) {
		for (KeyBinding binding : all) {
			if (binding.keyCode == keyCode) {
				binding.pressed = pressed;
			}
		}
	}
}
