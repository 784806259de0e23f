/*
 * Screen that lists every cosmetic as a "name: on/off" row, drawn in the client colour when on.
 * Clicking a row toggles that cosmetic through the manager. Rows start at y 30 and are one font
 * height apart. drawScreen and mouseClicked walk the same list in the same order, so each hit row
 * matches its drawn row.
 */
package org.evritix.gui.screen;

import java.io.IOException;

import me.coconut.open.jlb.chain.Group;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.evritix.Client;
import org.evritix.cosmetic.CosmeticManager;

public class GuiCosmetics extends GuiScreen {
	Group<CosmeticManager.cosmetic> cosmetics = new Group<>();

	@Override
	public void initGui() {
		// Cleared first because initGui runs again when the window is resized, which would
		// otherwise duplicate rows. The entries are the manager's own objects, so toggles show up
		// on the next draw.
		cosmetics.clear();
		for (CosmeticManager.cosmetic cosmetic : Client.csmtManager.cosmetics)
			register(cosmetic);
	}
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		ScaledResolution sr = new ScaledResolution(mc);
		ResourceLocation bg = new ResourceLocation("membrane/bg.png");
		this.mc.getTextureManager().bindTexture(bg);
		GlStateManager.color(1.0F, 1.0F, 1.0F);
		Gui.drawModalRectWithCustomSizedTexture(0, 0, 0.0F, 0.0F, sr.getScaledWidth(), sr.getScaledHeight(),
				sr.getScaledWidth(), sr.getScaledHeight());
		int y = 30;
		int wi = sr.getScaledWidth(), he = sr.getScaledHeight();

		Gui.drawRect(20.0, 20.0, wi - 20, he - 20, 0x90000000);

		for (CosmeticManager.cosmetic cosmetic : cosmetics) {
			fontRendererObj.drawStringWithShadow(cosmetic.name + ": " + cosmetic.getOn(), 20, y,
					cosmetic.on ? Client.getColor() : -1);
			y += fontRendererObj.FONT_HEIGHT;
		}
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
		int y = 30;
		ScaledResolution sr = new ScaledResolution(mc);
		int wi = sr.getScaledWidth(), he = sr.getScaledHeight();

		for (CosmeticManager.cosmetic cosmetic : cosmetics) {
			fontRendererObj.drawStringWithShadow(cosmetic.name, 20, y, -1);
			// The hit box spans the width of the full "name: on/off" text and one font height; its
			// bottom line belongs to the next row.
			if (mouseX >= 20 && mouseX <= 20 + fontRendererObj.getStringWidth(cosmetic.name + ": " + cosmetic.getOn())
					&& mouseY >= y && mouseY < y + fontRendererObj.FONT_HEIGHT) {
				// Turning one cosmetic on may also switch off another row of the same style, which
				// the next frame shows.
				Client.csmtManager.toggleCosmetic(cosmetic.name);
			}
			y += fontRendererObj.FONT_HEIGHT;
		}
	}

	private void register(CosmeticManager.cosmetic cosmetic) {
		cosmetics.add(cosmetic);
	}

	@Override
	protected void keyTyped(char typedChar, int keyCode) throws IOException {
		// Escape returns to the main menu.
		if (keyCode == Keyboard.KEY_ESCAPE) {
			mc.displayGuiScreen(new MainMenuScreen());
		}
	}

}
