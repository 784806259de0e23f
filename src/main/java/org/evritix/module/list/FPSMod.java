/*
 * Shows the client's frame rate as HUD text in the chosen color, with optional brackets and
 * shadow.
 */
package org.evritix.module.list;

import net.minecraft.client.Minecraft;

import org.evritix.module.Mod;
import org.evritix.setting.type.BooleanSetting;
import org.evritix.setting.type.ColorSetting;

public class FPSMod extends Mod {
    BooleanSetting shadow = new BooleanSetting("Shadow", this, true);
    BooleanSetting brackets = new BooleanSetting("Brackets", this, false);
    ColorSetting color = new ColorSetting("Color", this, 255, 255, 255);
    public FPSMod() {
        super("FPS", "Show your fps", 4, 4, true);
    }

    @Override
    public String renderText() {
        // Minecraft.getDebugFPS is read fresh on every call, so each draw shows the current value,
        // for example "[60 FPS]" with brackets on.
        return (brackets.enabled ? "[" : "") + Minecraft.getDebugFPS() + " FPS" + (brackets.enabled ? "]" : "");
    }

    @Override
    public String dummyrenderText() {
        return "FPS";
    }

    @Override
    public void onRender() {
        text.drawString(renderText(), renderX, renderY, color.getColor(), shadow.enabled);

    }
}
