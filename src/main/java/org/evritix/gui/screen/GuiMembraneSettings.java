/*
 * Shows one module's settings as rows of a label followed by a control, and lets the user change
 * them with the mouse and keyboard. drawScreen and mouseClicked both walk mod.settings from
 * (42,42) with the same label widths, control sizes and row step, so each click box matches what
 * was drawn, and a layout change must be made in both. Clicking a key or text control sets
 * keylistening or textlistening and stores the target setting; keyTyped then sends key presses to
 * that setting until Enter is pressed. Escape returns to GuiMembraneMods, and the game keeps
 * running underneath.
 */
package org.evritix.gui.screen;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.evritix.Client;
import org.evritix.module.Mod;
import org.evritix.setting.Setting;
import org.evritix.setting.type.BooleanSetting;
import org.evritix.setting.type.ColorSetting;
import org.evritix.setting.type.KeySetting;
import org.evritix.setting.type.NumberSetting;
import org.evritix.setting.type.TextSetting;

public class GuiMembraneSettings extends GuiScreen {
	/**
	 * Module whose settings list drives both drawing and hit testing.
	 */
	Mod mod;
	public GuiMembraneSettings(Mod m) {
		this.mod=m;
	}
	
	/**
	 * True while key presses go to keySetting; mouseClicked clears textlistening whenever it sets
	 * this, so at most one capture mode is active.
	 */
	boolean keylistening=false;
	KeySetting keySetting;
	boolean textlistening=false;
	TextSetting textSetting;
	
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		// Mouse.getDWheel reports the wheel movement since its previous call, so polling once per
		// frame consumes each frame's scroll.
		updateScroll();
		int w=new ScaledResolution(mc).getScaledWidth();
		int h=new ScaledResolution(mc).getScaledHeight();
		// Translucent black panel inset 40 pixels from every edge of the scaled screen.
		drawRect(40.0,40.0,w-40,h-40,0x90000000);
		int x=42;
		int y=42;
		for(Setting s:mod.settings) {
			// The label width plus a 1 pixel gap; every control starts at x+tx, just right of its
			// label.
			int tx=fontRendererObj.getStringWidth(s.name)+1;
			fontRendererObj.drawString(s.name, x, y, 0xFFFFFFFF);
			if(s instanceof BooleanSetting) {
				boolean val=((BooleanSetting)s).enabled;
				// A 5x5 box outlined in the client colour when on and in grey when off.
				Gui.borderRect(x+tx, y, x+tx+5, y+5, val?Client.getColor():Color.gray.getRGB(), 1);
			}
			if(s instanceof ColorSetting) {
				int color=((ColorSetting)s).getColor();
				Gui.drawRect(x+tx, y, x+tx+5, y+5, color);
			}
			if(s instanceof KeySetting) {
				String k=Keyboard.getKeyName(((KeySetting)s).keyCode);
				// The box is one pixel wider than the key name, and the name is centred at w2/2
				// inside it.
				int w2 = fontRendererObj.getStringWidth(k)+1;
				Gui.drawRect(x+tx, y, x+tx+w2, y+fontRendererObj.FONT_HEIGHT, Color.LIGHT_GRAY.getRGB());
				fontRendererObj.drawCenteredString(k, x+tx+w2/2, y, Client.getColor());
			}
			if(s instanceof TextSetting) {
				String k=((TextSetting)s).current;
				int w2 = fontRendererObj.getStringWidth(k)+1;
				Gui.drawRect(x+tx, y, x+tx+w2, y+fontRendererObj.FONT_HEIGHT, Color.LIGHT_GRAY.getRGB());
				fontRendererObj.drawCenteredString(k, x+tx+w2/2, y, Client.getColor());
			}
			if(s instanceof NumberSetting) {
				NumberSetting se = (NumberSetting)s;
				// Shown as plain text; clicking on this text in mouseClicked changes the value.
				fontRendererObj.drawString(se.value+"", x+tx, y, Client.getColor());
			}
			// Each row is the font height plus 2 pixels tall; mouseClicked uses the same step.
			y+=mc.fontRendererObj.FONT_HEIGHT+2;
		}
	}
	int scrollAmount;
	int lastScrollAmount;
	int lastLastScrollAmount;
	// Converts wheel notches to steps and eases out when the wheel stops
	void updateScroll() {
		scrollAmount=0;
		lastLastScrollAmount=lastScrollAmount;
		lastScrollAmount=scrollAmount;
		float wheel=Mouse.getDWheel();
		// The compound assignment narrows the float to int, so with 120 per notch a delta of 240
		// gives 2 and 180 gives 1.
		scrollAmount+=wheel/120F;
		if(wheel==0)scrollAmount-=(lastLastScrollAmount-scrollAmount)*.6;
	}
	/**
	 * Set by left Shift while typing text; the next typed character is upper-cased and the flag is
	 * cleared, so Shift covers one character.
	 */
	boolean uppertxt=false;
	@Override
	protected void keyTyped(char typedChar, int keyCode) throws IOException {
		// Escape is checked first, so it leaves the screen even during key or text capture.
		if (keyCode == Keyboard.KEY_ESCAPE) {
			mc.displayGuiScreen(new GuiMembraneMods());
		}else if(keylistening) {
			// Enter ends key capture without becoming the binding.
			if(keyCode==Keyboard.KEY_RETURN) {
				keylistening=false;
				return;
			}
			// Capture stays on, so each further key replaces the binding until Enter is pressed.
			keySetting.keyCode=(keyCode);
			return;
		}else if(textlistening) {
			if(keyCode==Keyboard.KEY_RETURN) {
				textlistening=false;
				return;
			}
			// Set before the check below because left Shift types no character and would return
			// there.
			if(keyCode==Keyboard.KEY_LSHIFT)uppertxt=true;
			// Keys that type no character, such as the arrows, Ctrl and the function keys, add nothing.
			if(typedChar==0)return;
			// Backspace drops the last character; an empty string is left as it is.
			if(keyCode==Keyboard.KEY_BACK) {
				if(textSetting.current.length()>0)
					textSetting.current=textSetting.current.substring(0, textSetting.current.length()-1);
			}else if(!uppertxt) {
				textSetting.current+=typedChar;
			}else {
				if(keyCode!=Keyboard.KEY_LSHIFT) {
					// For example, Shift then 'a' appends "A".
					textSetting.current+=String.valueOf(typedChar).toUpperCase();
					uppertxt=false;
				}
			}
		}
	}
	@Override
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
		// Same origin and row step as drawScreen, so the click boxes line up with the drawn
		// controls.
		int x=42;
		int y=42;
		for(Setting s:mod.settings) {
			int tx=fontRendererObj.getStringWidth(s.name)+1;
			fontRendererObj.drawString(s.name, x, y, 0xFFFFFFFF);
			if(s instanceof BooleanSetting) {
				// The bounds include both edges, so the 5 pixel box accepts clicks over a 6x6
				// area.
				if(mouseX>=x+tx&&mouseY>=y&&mouseX<=x+tx+5&&mouseY<=y+5) {
					((BooleanSetting)s).toggle();
				}
			}
			if(s instanceof ColorSetting) {
				if(mouseX>=x+tx&&mouseY>=y&&mouseX<=x+tx+5&&mouseY<=y+5) {
					// Opens the colour editor for this setting and passes it this screen.
					mc.displayGuiScreen(new GuiMembraneColor((ColorSetting)s,this));
				}
			}
			if(s instanceof KeySetting) {
				String k=Keyboard.getKeyName(((KeySetting)s).keyCode);
				int w2 = fontRendererObj.getStringWidth(k)+1;
				if(mouseX>=x+tx&&mouseY>=y&&mouseX<=x+tx+w2&&mouseY<=y+fontRendererObj.FONT_HEIGHT) {
					// Clicking a key control ends any text capture and starts key capture for this
					// setting.
					textlistening=false;
					keylistening=true;
					keySetting=(KeySetting)s;
				}
			}
			if(s instanceof TextSetting) {
				String k=((TextSetting)s).current;
				int w2 = fontRendererObj.getStringWidth(k)+1;
				Gui.drawRect(x+tx, y, x+tx+w2, y+fontRendererObj.FONT_HEIGHT, Color.LIGHT_GRAY.getRGB());
				fontRendererObj.drawCenteredString(k, x+tx+w2/2, y, Client.getColor());
				if(mouseX>=x+tx&&mouseY>=y&&mouseX<=x+tx+w2&&mouseY<=y+fontRendererObj.FONT_HEIGHT) {
					textlistening=true;
					keylistening=false;
					textSetting=(TextSetting)s;
				}
			}
			if(s instanceof NumberSetting) {
				NumberSetting se = (NumberSetting)s;
				fontRendererObj.drawCenteredString(se.value+"", x+tx, y, Client.getColor());
				System.out.println(mouseX+" - "+(x+tx)+" - "+(x+tx+fontRendererObj.getStringWidth(se.value+"")));
				System.out.println(mouseY+" - "+(y)+" - "+(y+fontRendererObj.FONT_HEIGHT));
				// The box spans the value's text width; left button (0) calls add, any other
				// button calls remove, and cap runs after either.
				if(mouseX>=x+tx&&mouseY>=y&&mouseX<=x+tx+fontRendererObj.getStringWidth(se.value+"")&&mouseY<=y+fontRendererObj.FONT_HEIGHT) {
					if(mouseButton==0)
						se.add();
					else
						se.remove();
					se.cap();
				}
			}
			y+=mc.fontRendererObj.FONT_HEIGHT+2;
		}
	}

	@Override
	public boolean doesGuiPauseGame() {
		// The game keeps running while these settings are open.
		return false;
	}

}
