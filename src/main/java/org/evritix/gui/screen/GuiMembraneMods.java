/*
 * Grid of all mods in a centred 520 by 245 panel, eight tiles per row, each tile as wide as the
 * longest mod name. Left-click toggles a mod and right-click opens its settings screen. The click
 * handler repeats the draw layout so that hits line up with the tiles.
 */
package org.evritix.gui.screen;

import java.io.IOException;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;

import org.evritix.Client;
import org.evritix.module.Mod;
import org.evritix.module.ModuleManager;

public class GuiMembraneMods extends GuiScreen {

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		int w = new ScaledResolution(mc).getScaledWidth();
		int h = new ScaledResolution(mc).getScaledHeight();
		int wi = 520;
		int he = 245;
		drawRect(w / 2 - wi / 2, h / 2 - he / 2, w / 2 + wi / 2, h / 2 + he / 2, 0x90000000);
		int x = w / 2 - wi / 2 + 2;
		int y = h / 2 - he / 2 + 2;
		int i = 0;
		for (Mod m : ModuleManager.mods) {
			// The check runs before drawing, so after eight tiles (i 0 to 7) the ninth starts a
			// new row 42 pixels lower at the left edge.
			if (i > 7) {
				i = 0;
				x = w / 2 - wi / 2 + 2;
				y += 40 + 2;
			}
			Gui.drawRect(x, y, x + getMaxModLength(), y + 40, 0x90FFFFFF);
			if (m.enabled) {
				Gui.borderRect(x, y, x + getMaxModLength(), y + 40, Client.getColor(), 1);
			}
			mc.fontRendererObj.drawStringWithShadow(m.name, x + 1, y + 40 - mc.fontRendererObj.FONT_HEIGHT - 2, -1);

			i++;
			x += getMaxModLength() + 2;
		}
	}

	/**
	 * Width of the widest name in pixels, recomputed on every call; zero when there are no mods.
	 */
	private int getMaxModLength() {
		int max = 0;
		for (Mod m : ModuleManager.mods) {
			int l = mc.fontRendererObj.getStringWidth(m.name);
			if (max < l) {
				max = l;
			}
		}
		return max;
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
		int w = new ScaledResolution(mc).getScaledWidth();
		int h = new ScaledResolution(mc).getScaledHeight();
		int wi = 520;
		int he = 245;
		int x = w / 2 - wi / 2 + 2;
		int y = h / 2 - he / 2 + 2;
		int i = 0;
		for (Mod m : ModuleManager.mods) {
			if (i > 7) {
				i = 0;
				x = w / 2 - wi / 2 + 2;
				y += 40 + 2;
			}
			// The edges are inclusive, so clicks in the 2-pixel gaps between tiles hit nothing.
			if (mouseX >= x && mouseX <= x + (getMaxModLength()) && mouseY >= y && mouseY <= y + 40) {
				if (mouseButton == 0) {
					m.toggle();
				}
				if (mouseButton == 1) {
					mc.displayGuiScreen(new GuiMembraneSettings(m));
				}
			}
			i++;
			x += getMaxModLength() + 2;
		}
	}

	@Override
	public boolean doesGuiPauseGame() {
		return false;
	}

}
