/*
 * Recolors the damage tint on living entities by writing the module's color and alpha into static
 * fields of RendererLivingEntity on each update.
 */
package org.evritix.module.list;

import net.minecraft.client.renderer.entity.RendererLivingEntity;

import org.evritix.module.Mod;
import org.evritix.setting.type.ColorSetting;
import org.evritix.setting.type.NumberSetting;

public class HitColorMod extends Mod {
    ColorSetting color = new ColorSetting("Color", this, 255, 0, 0);
    NumberSetting alpha = new NumberSetting("Alpha", this, 76, 0, 255, 1);
    public HitColorMod() {
        super("HitColor", "Change hit color", 2132, 321312312, true);
    }

    @Override
    public String renderText() {
        return "HIT-COLOR";
    }

    @Override
    public String dummyrenderText() {
        return "HIT-COLOR";
    }

    @Override
    protected void onUpdate() {
        // These are static fields shared by every entity render. The values are written each
        // update and are not restored here when the module stops updating.
        RendererLivingEntity.dmgRed = color.r/255f;
        RendererLivingEntity.dmgGreen = color.g/255f;
        RendererLivingEntity.dmgBlue = color.b/255f;
        // alpha.value is divided as a double before the cast, so the default 76 gives about 0.298
        // and not 0.
        RendererLivingEntity.dmgAlpha = (float) (alpha.value/255);
    }

    @Override
    public void onRender() {

    }
}
