/*
 * Stand-in for Minecraft's Gui: rectangles and textures go to the frame log.
 */
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;

public class Gui {

	/**
	 * Logs the corners as given; the game's drawRect swaps reversed corners before filling.
	 */
	public static void drawRect(double left, double top, double right, double bottom, int color) {
		Tessellator.log("rect " + Tessellator.point(left, top) + " " + Tessellator.point(right, bottom) + " "
				+ String.format("#%08x", color));
	}

	/** An outline of that width inside the rectangle, made of four drawRect calls. */
	public static void borderRect(double left, double top, double right, double bottom, int color, double width) {
		drawRect(left, top, right, top + width, color);
		drawRect(left, bottom - width, right, bottom, color);
		drawRect(left, top + width, left + width, bottom - width, color);
		drawRect(right - width, top + width, right, bottom - width, color);
	}

	/** Logs the texture that is bound. */
	public static void drawModalRectWithCustomSizedTexture(int x, int y, float u, float v, int width, int height,
			float textureWidth, float textureHeight) {
		double scale = Tessellator.getScale();
		Tessellator.log("texture " + TextureManager.bound + " " + (int) (x * scale) + "," + (int) (y * scale) + " "
				+ (int) (width * scale) + "x" + (int) (height * scale));
	}
}
