/*
 * Overlay for placing the mods' on-screen text: one Mods button opens the mod grid, and a
 * left-click on a mod's preview text starts dragging it. Each frame, every dragged mod is moved to
 * the mouse through grab and outlined in green. While any mod is being dragged, magenta lines mark
 * the screen centre as guides. Releasing the left button stops every drag.
 */
package org.evritix.gui.screen;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;

import org.evritix.gui.GuiMembraneButton;
import org.evritix.module.Mod;
import org.evritix.module.ModuleManager;

public class GuiMembraneMenu extends GuiScreen {

	@Override
	public void initGui() {
		ScaledResolution sr = new ScaledResolution(mc);
		int w = sr.getScaledWidth();
		buttonList.add(new GuiMembraneButton(0, w / 2 - 50, sr.getScaledHeight() / 2 - 10, 100, 20, "Mods"));
	}

	@Override
	protected void actionPerformed(GuiButton button) throws IOException {
		if (button.id == 0) {
			mc.displayGuiScreen(new GuiMembraneMods());
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		boolean anyDragging = false;
		ScaledResolution sr = new ScaledResolution(mc);
		Gui.drawRect(0.0, 0.0, sr.getScaledWidth(), sr.getScaledHeight(), 0x90000000);
		// super draws the buttons over the dimmed background and before the mod previews.
		super.drawScreen(mouseX, mouseY, partialTicks);
		for (Mod m : ModuleManager.mods) {
			if (m.dragging) {
				anyDragging = true;
				m.grab(mouseX, mouseY, 1);
				Gui.borderRect(m.renderX, m.renderY, m.renderX + fontRendererObj.getStringWidth(m.dummyrenderText()), m.renderY + fontRendererObj.FONT_HEIGHT - 1, Color.green.getRGB(), 2);
			}
			// Only enabled mods show their preview text, but a dragged disabled mod still gets its
			// outline.
			if(m.enabled)
				fontRendererObj.drawStringWithShadow(m.dummyrenderText(), m.renderX, m.renderY, -1);
		}
		if (anyDragging) {
			Gui.drawRect(sr.getScaledWidth() / 2 - 1, 0.0, sr.getScaledWidth() / 2 + 1, sr.getScaledHeight(),
					Color.magenta.getRGB());
			Gui.drawRect(0.0, sr.getScaledHeight() / 2 - 1, sr.getScaledWidth(), sr.getScaledHeight() / 2 + 1,
					Color.magenta.getRGB());
		}
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		for (Mod m : ModuleManager.mods) {
			if (m.isHovered(mouseX, mouseY, 1) && mouseButton == 0) {
				m.dragging = true;
			}
		}
	}

	@Override
	protected void mouseReleased(int mouseX, int mouseY, int state) {
		for (Mod m : ModuleManager.mods) {
			// Releasing button 0 clears dragging on every mod, not just the one under the cursor.
			if (state == 0)
				m.dragging = false;
		}
	}

	@Override
	public boolean doesGuiPauseGame() {
		return false;
	}

}
