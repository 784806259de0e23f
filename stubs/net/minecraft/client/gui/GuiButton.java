/*
 * Stand-in for Minecraft's GuiButton: a labelled box that reports a click inside it.
 */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {

	public int id;
	public int xPosition;
	public int yPosition;
	public int width;
	public int height;
	public String displayString;
	public boolean enabled = true;
	public boolean visible = true;
	protected boolean hovered;

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		this.id = id;
		this.xPosition = x;
		this.yPosition = y;
		this.width = width;
		this.height = height;
		this.displayString = text;
	}

	public void drawButton(Minecraft mc, int mouseX, int mouseY) {
		if (!visible) {
			return;
		}
		hovered = mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height;
		// Flat rectangle here; Minecraft draws the textured button.
		drawRect(xPosition, yPosition, xPosition + width, yPosition + height, hovered ? 0xff7f7f9f : 0xff5f5f5f);
		// Always white here; Minecraft tints hovered and disabled labels.
		mc.fontRendererObj.drawCenteredString(displayString, xPosition + width / 2, yPosition + (height - 8) / 2, -1);
	}

	public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
		return enabled && visible && mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width
				&& mouseY < yPosition + height;
	}
}
