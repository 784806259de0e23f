/*
 * Stand-in for Minecraft's GuiOptions: a plain screen that remembers the screen it was opened from.
 */
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class GuiOptions extends GuiScreen {

	public final GuiScreen parentScreen;

	/**
	 * Ignores the settings.
	 */
	public GuiOptions(GuiScreen parentScreen, GameSettings settings) {
		this.parentScreen = parentScreen;
	}
}
