/*
 * Colour picker for a colour setting: three horizontal red, green and blue bars, each with a
 * marker, and a swatch of the current colour below them. Hovering over a bar and turning the mouse
 * wheel changes that channel, clamped to 0 to 255. Escape returns to the parent screen.
 */
package org.evritix.gui.screen;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.evritix.setting.type.ColorSetting;

public class GuiMembraneColor extends GuiScreen {

	ColorSetting setting;
	GuiScreen parent;

	public GuiMembraneColor(ColorSetting setting, GuiScreen parent) {
		this.setting = setting;
		this.parent = parent;
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		updateScroll();
		int w = new ScaledResolution(mc).getScaledWidth();
		int h = new ScaledResolution(mc).getScaledHeight();
		drawRect(30.0 + 10, 30.0 + 10, w - 30 - 10, h - 30 - 10, 0x90000000);
		int amt = 2;
		int x = 30 + 12;
		int y = 30 + 12;
		//r
		drawRect(x, y - amt, w - 30 - 10, y + amt, Color.red.getRGB());
		int rminx = x;
		int rmaxx = (w - 30 - 10);
		// The marker position scales the channel against the bar's right edge and is clamped to
		// its left end. For a scaled width of 400 the right edge is 360, so r 128 gives 360 * 128
		// / 255 = 180.
		int rval = rmaxx * setting.r / 255;
		if (rval < rminx)
			rval = rminx;
		drawRect(rval, y - amt * 2, rval + amt, y + amt * 2, Color.darkGray.getRGB());
		if (mouseX >= rminx && mouseX <= rmaxx && mouseY >= y - amt && mouseY <= y + amt) {
			// updateScroll set scrollAmount at the start of this frame, so each frame adds only
			// that frame's wheel steps.
			this.setting.r += scrollAmount;
			if (this.setting.r > 255)
				this.setting.r = 255;
			if (this.setting.r < 0)
				this.setting.r = 0;
		}
		//g
		drawRect(x, y + 8 - amt, w - 30 - 10, y + 8 + amt, Color.green.getRGB());
		int gminx = x;
		int gmaxx = (w - 30 - 10);
		int gval = gmaxx * setting.g / 255;
		if (gval < gminx)
			gval = gminx;
		drawRect(gval, y + 8 - amt * 2, gval + amt, y + 8 + amt * 2, Color.darkGray.getRGB());
		if (mouseX >= gminx && mouseX <= gmaxx && mouseY >= y + 8 - amt && mouseY <= y + 8 + amt) {
			this.setting.g += scrollAmount;
			if (this.setting.g > 255)
				this.setting.g = 255;
			if (this.setting.g < 0)
				this.setting.g = 0;
		}
		//b
		drawRect(x, y + 16 - amt, w - 30 - 10, y + 16 + amt, Color.blue.getRGB());
		int bminx = x;
		int bmaxx = (w - 30 - 10);
		int bval = bmaxx * setting.b / 255;
		if (bval < bminx)
			bval = bminx;
		drawRect(bval, y + 16 - amt * 2, bval + amt, y + 16 + amt * 2, Color.darkGray.getRGB());
		if (mouseX >= bminx && mouseX <= bmaxx && mouseY >= y + 16 - amt && mouseY <= y + 16 + amt) {
			this.setting.b += scrollAmount;
			if (this.setting.b > 255)
				this.setting.b = 255;
			if (this.setting.b < 0)
				this.setting.b = 0;
		}
		drawRect(w / 2 - 40, y + 40, w / 2 + 40, y + 80, new Color(setting.r, setting.g, setting.b).getRGB());
	}
	
	int scrollAmount;
	int lastScrollAmount,lastLastScrollAmount;

	/**
	 * Mouse.getDWheel returns the movement since its last call, so this must run once per frame
	 * before the bars read scrollAmount. A wheel delta of 120 gives 1.2, and the compound int add
	 * truncates it to 1; a delta of -120 gives -1.
	 */
	void updateScroll() {
		scrollAmount = 0;
		lastLastScrollAmount = lastScrollAmount;
		lastScrollAmount = scrollAmount;
		float wheel = Mouse.getDWheel();
		scrollAmount += wheel / 100f;
		if (wheel == 0) {
			scrollAmount -= (lastLastScrollAmount - scrollAmount) * .6;
		}
	}

	@Override
	protected void keyTyped(char typedChar, int keyCode) throws IOException {
		if (keyCode == Keyboard.KEY_ESCAPE) {
			mc.displayGuiScreen(parent);
		}
	}

	@Override
	public boolean doesGuiPauseGame() {
		return false;
	}

}
