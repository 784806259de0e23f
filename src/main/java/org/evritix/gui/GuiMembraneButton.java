/*
 * Replaces GuiButton's drawing. Each frame it recomputes the hover state from the mouse, fills the
 * box and centres the label vertically and horizontally.
 */
package org.evritix.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

import org.evritix.util.GuiUtil;

/**
 * The client's button: a rounded box, lighter while hovered, with its label centred.
 */
public class GuiMembraneButton extends GuiButton {

	public GuiMembraneButton(int id, int x, int y, int width, int height, String text) {
		super(id, x, y, width, height, text);
	}

	@Override
	public void drawButton(Minecraft mc, int mouseX, int mouseY) {
		if (!visible)
			return;
		// The left and top edges count as inside, the right and bottom do not: a button 20 wide at
		// x=10 is hovered for mouseX 10 to 29.
		hovered = mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height;
		GuiUtil.drawRect(xPosition, yPosition, xPosition + width, yPosition + height, hovered ? 0x90505050 : 0x90000000);
		mc.fontRendererObj.drawCenteredString(displayString, xPosition + width / 2, yPosition + (height - mc.fontRendererObj.FONT_HEIGHT) / 2, -1);
	}
}
