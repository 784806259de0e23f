/*
 * Sets the field of view on every update, picking one configured value from the player's current
 * movement state and speed effect.
 */
package org.evritix.module.list;

import net.minecraft.potion.Potion;

import org.evritix.module.Mod;
import org.evritix.setting.type.NumberSetting;

public class FovChangerMod extends Mod {
    public NumberSetting normal = new NumberSetting("Default", this, 70, 30, 120, 1);
    public NumberSetting sprinting = new NumberSetting("Sprinting", this, 70, 30, 120, 1);
    public NumberSetting speed1 = new NumberSetting("Speed 1", this, 70, 30, 120, 1);
    public NumberSetting speed2 = new NumberSetting("Speed 2", this, 70, 30, 120, 1);
    public NumberSetting flying = new NumberSetting("Flying", this, 70, 30, 120, 1);
    public NumberSetting sneaking = new NumberSetting("Sneaking", this, 70, 30, 120, 1);

    public FovChangerMod() {
        super("FovChanger", "Change your fov dinamically", 0, 0);
    }

    @Override
    public String renderText() {
        return "";
    }

    @Override
    public String dummyrenderText() {
        return "FovChanger";
    }

    @Override
    protected void onUpdate() {
        // The normal value is written first and later checks overwrite it, so sneaking wins over
        // flying, flying over speed, and speed over sprinting. A player who sprints while sneaking
        // gets the sneaking FOV.
        mc.gameSettings.fovSetting = (float) normal.value;

        if (mc.thePlayer.isSprinting()) {
            mc.gameSettings.fovSetting = (float) sprinting.value;
        }

        if (mc.thePlayer.isPotionActive(Potion.moveSpeed)) {
            if (mc.thePlayer.getActivePotionEffect(Potion.moveSpeed).getAmplifier() == 0) {
                mc.gameSettings.fovSetting = (float) speed1.value;
            }
            if (mc.thePlayer.getActivePotionEffect(Potion.moveSpeed).getAmplifier() == 1) {
                mc.gameSettings.fovSetting = (float) speed2.value;
            }
        }

        if (mc.thePlayer.capabilities.isFlying) {
            mc.gameSettings.fovSetting = (float) flying.value;
        }

        if (mc.thePlayer.isSneaking()) {
            mc.gameSettings.fovSetting = (float) sneaking.value;
        }
    }

    @Override
    public void onRender() {

    }
}
