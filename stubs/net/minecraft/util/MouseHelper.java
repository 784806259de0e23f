/*
 * Stand-in for Minecraft's MouseHelper: the mouse motion since the last read.
 */
package net.minecraft.util;

import org.lwjgl.input.Mouse;

public class MouseHelper {

	public int deltaX;
	public int deltaY;

	public void mouseXYChange() {
		deltaX = Mouse.getDX();
		deltaY = Mouse.getDY();
	}
}
