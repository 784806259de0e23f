/*
 * Holds the HUD color setting, exposed publicly for other code to read.
 */
package org.evritix.module.list;

import org.evritix.module.Mod;
import org.evritix.setting.type.ColorSetting;

public class GuiMod extends Mod {
    public ColorSetting hudcolor = new ColorSetting("Color", this, 255, 0, 0);
    public GuiMod() {
        super("HUD", "Change how membrane looks", 0, 0);
    }

    @Override
    protected void onEnable() {
        toggle();
    }

    @Override
    public String renderText() {
        return "HUD";
    }

    @Override
    public String dummyrenderText() {
        return "HUD";
    }

    @Override
    public void onRender() {

    }
}
