/*
 * Stand-in for Minecraft's GuiSelectWorld: a plain screen that remembers the screen it was opened from.
 */
package net.minecraft.client.gui;

public class GuiSelectWorld extends GuiScreen {

	public final GuiScreen parentScreen;

	public GuiSelectWorld(GuiScreen parentScreen) {
		this.parentScreen = parentScreen;
	}
}
