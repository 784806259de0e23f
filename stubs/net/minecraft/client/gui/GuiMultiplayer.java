/*
 * Stand-in for Minecraft's GuiMultiplayer: a plain screen that remembers the screen it was opened from.
 */
package net.minecraft.client.gui;

public class GuiMultiplayer extends GuiScreen {

	public final GuiScreen parentScreen;

	public GuiMultiplayer(GuiScreen parentScreen) {
		this.parentScreen = parentScreen;
	}
}
