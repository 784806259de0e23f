package net.minecraft.client.gui;

/**
 * Stand-in for Minecraft's GuiSelectWorld: a plain screen that remembers the screen it was opened from.
 */
public class GuiSelectWorld extends GuiScreen {

	public final GuiScreen parentScreen;

	public GuiSelectWorld(GuiScreen parentScreen) {
		this.parentScreen = parentScreen;
	}
}
