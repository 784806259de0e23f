/*
 * Stand-in for Minecraft's GameSettings: the settings and key bindings the client reads.
 */
package net.minecraft.client.settings;

public class GameSettings {

	public float fovSetting = 70;
	public int thirdPersonView = 0;
	public float mouseSensitivity = 0.5F;
	public KeyBinding keyBindForward = new KeyBinding("key.forward", 17);
	public KeyBinding keyBindLeft = new KeyBinding("key.left", 30);
	public KeyBinding keyBindBack = new KeyBinding("key.back", 31);
	public KeyBinding keyBindRight = new KeyBinding("key.right", 32);
	public KeyBinding keyBindJump = new KeyBinding("key.jump", 57);
	public KeyBinding keyBindSneak = new KeyBinding("key.sneak", 42);
	public KeyBinding keyBindSprint = new KeyBinding("key.sprint", 29);
	public KeyBinding keyBindTogglePerspective = new KeyBinding("key.togglePerspective", 63);
}
