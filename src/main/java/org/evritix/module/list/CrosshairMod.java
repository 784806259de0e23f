/*
 * Supplies crosshair tint colors to rendering code through the static colors(), which looks up the
 * registered Crosshair module by name. The two color settings are read only while that module is
 * enabled.
 */
package org.evritix.module.list;

import net.minecraft.util.MovingObjectPosition;

import org.evritix.Client;
import org.evritix.module.Mod;
import org.evritix.setting.type.ColorSetting;

public class CrosshairMod extends Mod {
    ColorSetting entityColor = new ColorSetting("Entity Color", this, 255, 255, 255);
    ColorSetting neutralColor = new ColorSetting("Neutral Color", this, 255, 255, 255);
    public CrosshairMod() {
        super("Crosshair", "Change how chrosshair looks", 2132, 321312312, true);
    }

    @Override
    public String renderText() {
        return "CROSSHAIR";
    }

    @Override
    public String dummyrenderText() {
        return "CROSSHAIR";
    }

    @Override
    protected void onUpdate() {

    }

    @Override
    public void onRender() {

    }
    public static float[] colors()
    {
        // The cast assumes the mod registered under "Crosshair" is this class.
        final CrosshairMod inst = ((CrosshairMod) Client.mods.getMod("Crosshair"));
        if (inst.enabled)
        {
            // The entity color applies only when the crosshair's current hit is an entity. A block
            // hit, a miss or a null hit all use the neutral color.
            if (mc.objectMouseOver != null && mc.objectMouseOver.typeOfHit == MovingObjectPosition.MovingObjectType.ENTITY)
            {
                // Channels are scaled from 0–255 to 0–1, so 255 becomes 1.0 and 128 becomes about
                // 0.502.
                return new float[]{inst.entityColor.r/255f, inst.entityColor.g/255f, inst.entityColor.b/255f};
            }
            else
                return new float[]{inst.neutralColor.r/255f, inst.neutralColor.g/255f, inst.neutralColor.b/255f};
        }
        else
            return new float[]{1f, 1f, 1f};
    }
}
