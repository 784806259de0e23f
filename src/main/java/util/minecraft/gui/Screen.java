/*
 * Static drawing helpers that share one font renderer: rounded rectangles, rectangles with a soft
 * shadow, text drawn plainly or centred in a box, and a percentage helper. The renderer starts as
 * the game's default font, and changeRenderer swaps it for every later drawString call. Shadowed
 * and sized rectangles both go through drawRect.
 */
package util.minecraft.gui;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

/**
 * helpers for drawing rounded rectangles and text
 * 
 */
public class Screen {

	static FontRenderer renderer = Minecraft.getMinecraft().fontRendererObj;

	public static void drawRect(double left, double top, double right, double bottom, int color) {

		Gui.drawRect(left + 2.0, top, right - 2.0, top + 0.25, color);
		Gui.drawRect(left + 1.5, top + 0.25, right - 1.5, top + 0.5, color);
		Gui.drawRect(left + 1.0, top + 0.5, right - 1.0, top + 0.75, color);
		Gui.drawRect(left + 0.5, top + 0.75, right - 0.5, top + 1.0, color);

		Gui.drawRect(left, top + 1.0, right, bottom - 1.0, color);
		Gui.drawRect(left + 0.5, bottom - 1.0, right - 0.5, bottom - 0.75, color);
		Gui.drawRect(left + 1.0, bottom - 0.75, right - 1.0, bottom - 0.5, color);
		Gui.drawRect(left + 1.5, bottom - 0.5, right - 1.5, bottom - 0.25, color);
		Gui.drawRect(left + 2.0, bottom - 0.25, right - 2.0, bottom, color);
	}

	/**
	 * Turns position and size into edges; for example, x 10 with width 20 gives left 10 and right
	 * 30.
	 */
	public static void rect(double x, double y, double width, double height, int color) {
		drawRect(x, y, x + width, y + height, color);

	}

	public static void drawRectWithShadow(double left, double top, double right, double bottom, int color) {

		// The shadow keeps the body's RGB at alpha 26 of 255 and is darkened twice before use.
		Color c = new Color(color);
		Color fc = new Color(c.getRed(), c.getGreen(), c.getBlue(), 26);

		// Five rings grow outward by one unit each. They are translucent and overlap, so the shade
		// is densest next to the body and fades toward the edge.
		drawRect(left - 1, top - 1, right + 1, bottom + 1, fc.darker().darker().getRGB());
		drawRect(left - 2, top - 2, right + 2, bottom + 2, fc.darker().darker().getRGB());
		drawRect(left - 3, top - 3, right + 3, bottom + 3, fc.darker().darker().getRGB());
		drawRect(left - 4, top - 4, right + 4, bottom + 4, fc.darker().darker().getRGB());
		drawRect(left - 5, top - 5, right + 5, bottom + 5, fc.darker().darker().getRGB());

		// The body is drawn after the shadow rings, so it sits on top of them.
		drawRect(left, top, right, bottom, color);

	}

	/**
	 * Affects both drawString overloads from then on, since they read this shared field.
	 */
	public static void changeRenderer(FontRenderer renderer) {
		Screen.renderer = renderer;
	}

	/**
	 * Centres the text in the box with integer division; for example, x 0, width 100 and text 40
	 * wide draws at x 30.
	 */
	public static void drawString(String text, int x, int y, int width, int height, int color, boolean shadow) {

		Screen.renderer.drawString(text, x + width / 2 - renderer.getStringWidth(text) / 2, y + height / 2 - renderer.FONT_HEIGHT / 2, color,
				shadow);
	}

	public static void drawString(String text, int x, int y, int color, boolean shadow) {
		Screen.renderer.drawString(text, x, y, color, shadow);
	}

	/**
	 * Gives start as a percentage of end; the long division truncates before widening, so 1 of 3
	 * gives 33.0, and an end of 0 throws ArithmeticException.
	 */
	public static double percent(long start, long end) {
		return (start * 100) / end;
	}

}
