/*
 * Stand-in for LWJGL 2's GL11: no OpenGL. A translation is logged, the colour is kept for the boxes
 * drawn after it, and glPopMatrix restores the saved scale.
 */
package org.lwjgl.opengl;

import net.minecraft.client.renderer.Tessellator;

public class GL11 {

	public static void glTranslated(double x, double y, double z) {
		// Logged; later points ignore it.
		Tessellator.log("translate " + x + "," + y + "," + z);
	}

	public static void glColor3d(double red, double green, double blue) {
		Tessellator.setColor(red, green, blue);
	}

	public static void glPopMatrix() {
		Tessellator.pop();
	}
}
