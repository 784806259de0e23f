/*
 * Stand-in for Minecraft's GuiScreen: buttons, input and a frame. The host hands the open screen a
 * click, a release or a typed key through click, release and type.
 */
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class GuiScreen extends Gui {

	public Minecraft mc;
	public FontRenderer fontRendererObj;
	public int width;
	public int height;
	protected List<GuiButton> buttonList = new ArrayList<GuiButton>();

	public void setWorldAndResolution(Minecraft mc, int width, int height) {
		this.mc = mc;
		this.fontRendererObj = mc.fontRendererObj;
		this.width = width;
		this.height = height;
		buttonList.clear();
		initGui();
	}

	public void initGui() {
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		for (GuiButton button : buttonList) {
			button.drawButton(mc, mouseX, mouseY);
		}
	}

	/** A left click on a button calls actionPerformed. */
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (mouseButton != 0) {
			return;
		}
		// No button sound and no selected button, unlike the game.
		for (GuiButton button : new ArrayList<GuiButton>(buttonList)) {
			if (button.mousePressed(mc, mouseX, mouseY)) {
				actionPerformed(button);
			}
		}
	}

	protected void mouseReleased(int mouseX, int mouseY, int state) {
	}

	/** Escape closes the screen. */
	protected void keyTyped(char typedChar, int keyCode) throws IOException {
		if (keyCode == Keyboard.KEY_ESCAPE) {
			// The game then regains in-game focus; this stub does not.
			mc.displayGuiScreen(null);
		}
	}

	protected void actionPerformed(GuiButton button) throws IOException {
	}

	public boolean doesGuiPauseGame() {
		return true;
	}

	/** host */
	public void click(int mouseX, int mouseY, int mouseButton) throws IOException {
		mouseClicked(mouseX, mouseY, mouseButton);
	}

	/** host */
	public void release(int mouseX, int mouseY, int mouseButton) {
		mouseReleased(mouseX, mouseY, mouseButton);
	}

	/** host */
	public void type(char typedChar, int keyCode) throws IOException {
		keyTyped(typedChar, keyCode);
	}
}
