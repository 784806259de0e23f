/*
 * Replaces the main menu: draws a full-screen background image, the buttons, the account name at
 * the top right and a double-size title, then routes button clicks. initGui gives the buttons ids
 * 0 to 4, which actionPerformed maps to the world list, server list, options, shutdown and the
 * cosmetics screen. The static enabled flag gates every button action, and the static name sets
 * the title's prefix.
 */
package org.evritix.gui.screen;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

import org.evritix.Client;
import org.evritix.gui.GuiMembraneButton;

public class MainMenuScreen extends GuiScreen {
	private void drawAccount(){
		FontRenderer fr = this.fontRendererObj;
		String line="Logged in as "+Client.dkAccount.getName();
		// Both strings are right-aligned to the screen edge, so the padded name lands exactly over
		// the name in line and recolours it: dark red for an owner, green otherwise.
		String nameLine="             "+Client.dkAccount.getName();
		int w = new ScaledResolution(mc).getScaledWidth();
		// x is the screen width minus the text width, so the text ends at the right edge.
		fr.drawString(line, w - fr.getStringWidth(line), 8.0, 0xFFFFFFFF);
		fr.drawString(nameLine, w - fr.getStringWidth(nameLine), 8.0, Client.dkAccount.isOwner()?Color.red.darker().getRGB():Color.GREEN.getRGB());
	}
	@Override
	public void initGui() {
		ScaledResolution sr = new ScaledResolution(mc);
		int w = sr.getScaledWidth();
		int h=new ScaledResolution(mc).getScaledHeight();
		// A 2x2 grid of touching 100x20 buttons around the centre; with w=400 and h=300 the
		// columns start at 100 and 200 and the rows at 120 and 140.
		GuiMembraneButton worldsButton=new GuiMembraneButton(0, w/2-100, h/2-30, 100, 20, "Worlds");
		GuiMembraneButton serversButton=new GuiMembraneButton(1, w/2, h/2-30, 100, 20, "Servers");
		GuiMembraneButton optionsButton=new GuiMembraneButton(2, w/2-100, h/2-10, 100, 20, "Options");
		GuiMembraneButton quitButton=new GuiMembraneButton(3, w/2, h/2-10, 100, 20, "Quit");

		buttonList.add(worldsButton);
		buttonList.add(serversButton);
		buttonList.add(optionsButton);
		buttonList.add(quitButton);
		
		// Bottom-left corner, 4 pixels in from the left edge and up from the bottom (h-24+20 =
		// h-4).
		GuiMembraneButton csmtButton = new GuiMembraneButton(4, 4, h-24, 100, 20, "Cosmetics");
		buttonList.add(csmtButton);
	}
	/**
	 * While false, actionPerformed ignores every button.
	 */
	public static boolean enabled=true;
	public static String name="Sugar";
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		ScaledResolution sr = new ScaledResolution(mc);
		int w = sr.getScaledWidth();
		ResourceLocation bg = new ResourceLocation("membrane/bg.png");
		mc.getTextureManager().bindTexture(bg);
		// Passing the screen size as the texture size stretches the whole image over the screen.
		Gui.drawModalRectWithCustomSizedTexture(0, 0, 0, 0, sr.getScaledWidth(), sr.getScaledHeight(), sr.getScaledWidth(), sr.getScaledHeight());
		// Drawn after the background so the buttons appear above it.
		super.drawScreen(mouseX, mouseY, partialTicks);
		drawAccount();
		GlStateManager.pushMatrix();
		// At scale 2, w/4 lands at the screen centre and y 20 at 40 pixels; push and pop keep the
		// scale from affecting later drawing.
		GlStateManager.scale(2, 2, 1);
		fontRendererObj.drawCenteredString(name+" Client", w/4, 20.0, 0xFFFFFFFF);
		GlStateManager.popMatrix();
	}

	@Override
	protected void actionPerformed(GuiButton button) throws IOException {
		if (enabled) {
			if (button.id == 0) {
				mc.displayGuiScreen(new GuiSelectWorld(this));
			}
			if (button.id == 1) {
				mc.displayGuiScreen(new GuiMultiplayer(this));
			}
			if (button.id == 2) {
				mc.displayGuiScreen(new GuiOptions(this, mc.gameSettings));
			}
			if (button.id == 3) {
				mc.shutdown();
			}
			if (button.id == 4) {
				mc.displayGuiScreen(new GuiCosmetics());
			}
		}
	}
}
