/*
 * Stand-in for Minecraft's ScaledResolution: the automatic GUI scale is the largest whole factor
 * that keeps the scaled screen at least 320x240 (854x480 gives 2, so 427x240).
 */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {

	private final int scaledWidth;
	private final int scaledHeight;

	public ScaledResolution(Minecraft mc) {
		// Ignores the game's GUI scale option.
		int factor = 1;
		while (mc.displayWidth / (factor + 1) >= 320 && mc.displayHeight / (factor + 1) >= 240) {
			factor++;
		}
		scaledWidth = (mc.displayWidth + factor - 1) / factor;
		scaledHeight = (mc.displayHeight + factor - 1) / factor;
	}

	public int getScaledWidth() {
		return scaledWidth;
	}

	public int getScaledHeight() {
		return scaledHeight;
	}
}
