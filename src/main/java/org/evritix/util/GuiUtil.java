/*
 * Fills a rectangle whose corners are cut in quarter-unit steps, so it looks rounded.
 */
package org.evritix.util;

import net.minecraft.client.gui.Gui;

public class GuiUtil{
	
	public static void drawRect(double left, double top, double right, double bottom, int color){
		
		// The top four strips are 0.25 tall and inset by 2.0, 1.5, 1.0 and 0.5, widening toward
		// the body.
		Gui.drawRect(left + 2.0, top, right - 2.0, top + 0.25, color);
		Gui.drawRect(left + 1.5, top + 0.25, right - 1.5, top + 0.5, color);
		Gui.drawRect(left + 1.0, top + 0.5, right - 1.0, top + 0.75, color);
		Gui.drawRect(left + 0.5, top + 0.75, right - 0.5, top + 1.0, color);
		
		// The body spans the full width from 1.0 below the top to 1.0 above the bottom; the strips
		// below mirror the top ones.
		Gui.drawRect(left, top + 1.0, right, bottom - 1.0, color);
		Gui.drawRect(left + 0.5, bottom - 1.0, right - 0.5, bottom - 0.75, color);
		Gui.drawRect(left + 1.0, bottom - 0.75, right - 1.0, bottom - 0.5, color);
		Gui.drawRect(left + 1.5, bottom - 0.5, right - 1.5, bottom - 0.25, color);
		Gui.drawRect(left + 2.0, bottom - 0.25, right - 2.0, bottom, color);
	}
}
