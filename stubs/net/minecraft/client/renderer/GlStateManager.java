/*
 * Stand-in for Minecraft's GlStateManager: colour, matrix and scale go to the frame log's state in
 * Tessellator.
 */
package net.minecraft.client.renderer;

public class GlStateManager {

	public static void color(float r, float g, float b) {
		Tessellator.setColor(r, g, b);
	}

	public static void pushMatrix() {
		Tessellator.push();
	}

	public static void popMatrix() {
		Tessellator.pop();
	}

	/** The x factor scales every later coordinate. */
	public static void scale(double x, double y, double z) {
		Tessellator.scale(x);
	}
}
