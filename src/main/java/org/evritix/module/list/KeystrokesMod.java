/*
 * Draws a keystroke overlay at the module's render position. Each render builds one Keystroke per
 * movement key, plus the jump key, and draws them. A key's box is tinted in the module color while
 * its binding is held and dark otherwise.
 */
package org.evritix.module.list;

import java.awt.Color;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;
import org.evritix.module.Mod;
import org.evritix.setting.type.BooleanSetting;
import org.evritix.setting.type.ColorSetting;

import util.minecraft.gui.Screen;

public class KeystrokesMod extends Mod {
    ColorSetting color = new ColorSetting("Color", this, 255, 255, 255);
    BooleanSetting space = new BooleanSetting("Space", this, true);
    public KeystrokesMod() {
        super("Keystrokes", "Show your keys", 60, 42, true);
    }

    @Override
    public String renderText() {

        return "KEYS";
    }

    @Override
    public String dummyrenderText() {
        return "KEYS";
    }

    @Override
    public void onRender() {
        // Layout uses 30-pixel cells: forward sits in the middle column on top, left, back and
        // right fill the second row, and jump spans all three columns (90 wide) on the third row.
        Keystroke w = new Keystroke(mc.gameSettings.keyBindForward, renderX + 30, renderY, 30);
        Keystroke s = new Keystroke(mc.gameSettings.keyBindBack, renderX + 30, renderY + 30, 30);
        Keystroke a = new Keystroke(mc.gameSettings.keyBindLeft, renderX, renderY + 30, 30);
        Keystroke d = new Keystroke(mc.gameSettings.keyBindRight, renderX + 60, renderY + 30, 30);
        Keystroke spaceKeystroke = new Keystroke(mc.gameSettings.keyBindJump, renderX, renderY + 60 , 90);
        w.draw(); s.draw(); a.draw(); d.draw();
        // The Space setting hides only the jump box. Its Keystroke is still built.
        if (space.enabled) spaceKeystroke.draw();

    }
    /**
     * Inner class, so draw reads the enclosing module's color setting and mc directly.
     */
    class Keystroke
    {
        KeyBinding key;
        int x, y, width;
        Keystroke(KeyBinding key, int x, int y, int w)
        {
            this.key = key;
            this.x = x;
            this.y = y;
            width = w;
        }
        void draw()
        {
            // Pressed keys use the module color at alpha 90. Released keys use black at alpha 144.
            // Every box is 30 pixels tall.
            if (key.isKeyDown()) {
                Gui.drawRect(x, y, x+width, y + 30, createColor(color.getColor(), 90));
            }
            else{
                Gui.drawRect(x, y, x+width, y + 30, new Color(0, 0, 0, 144).getRGB());
            }
            // A binding whose key name is "space" gets a centred two-pixel bar the width of nine
            // dashes instead of a text label.
            if(Keyboard.getKeyName(key.getKeyCode()).equalsIgnoreCase("space")) {
                int midx = x + (width/2);
                int midy = y + 15;
                Screen.drawRectWithShadow(midx - (mc.fontRendererObj.getStringWidth("---------") / 2), midy - 1, midx + (mc.fontRendererObj.getStringWidth("---------") / 2), midy + 1, color.getColor());
            }
            else {
                // The label is centred at x + 15, which is the middle of a 30-wide box. A wider
                // non-space key would have an off-centre label.
                mc.fontRendererObj.drawCenteredString(Keyboard.getKeyName(key.getKeyCode()), x + 15,  y + mc.fontRendererObj.FONT_HEIGHT + 3, color.getColor());
            }
        }
        /**
         * Keeps the RGB of the given packed color and replaces its alpha. For example, 0xFFFFFFFF
         * with alpha 90 gives 0x5AFFFFFF.
         */
        int createColor(int color, int alpha) {
            Color base = new Color(color);
            Color returned = new Color(base.getRed(), base.getGreen(), base.getBlue(), alpha);
            return returned.getRGB();
        }
    }
}
