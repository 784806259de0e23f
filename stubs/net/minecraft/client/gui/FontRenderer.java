/*
 * Stand-in for Minecraft's FontRenderer: every character is 6 pixels wide and a line 9 high; drawn
 * text goes to the frame log.
 */
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;

public class FontRenderer {

	public final int FONT_HEIGHT = 9;

	public int getStringWidth(String text) {
		return text == null ? 0 : text.length() * 6;
	}

	public int drawString(String text, double x, double y, int color, boolean shadow) {
		Tessellator.log("text \"" + text + "\" " + Tessellator.point(x, y) + " " + String.format("#%08x", color)
				+ (shadow ? " shadow" : ""));
		return (int) x + getStringWidth(text);
	}

	public int drawString(String text, double x, double y, int color) {
		return drawString(text, x, y, color, false);
	}

	public int drawStringWithShadow(String text, double x, double y, int color) {
		return drawString(text, x, y, color, true);
	}

	/** x is the centre of the text. */
	public int drawCenteredString(String text, double x, double y, int color) {
		return drawString(text, x - getStringWidth(text) / 2, y, color, true);
	}
}
