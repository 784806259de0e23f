/*
 * Shows the distance of the last counted hit as HUD text. onEvent records the target and distance
 * from attack events, and renderText formats that stored distance each draw.
 */
package org.evritix.module.list;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

import org.evritix.event.AttackEvent;
import org.evritix.event.Event;
import org.evritix.module.Mod;
import org.evritix.setting.type.BooleanSetting;
import org.evritix.setting.type.ColorSetting;

public class ReachDisplay extends Mod {
    BooleanSetting shadow = new BooleanSetting("Shadow", this, true);
    BooleanSetting brackets = new BooleanSetting("Brackets", this, false);
    ColorSetting color = new ColorSetting("Color", this, 255, 255, 255);
    Entity target;
    float lastDistance = 0;
    @Override
    public void onEvent(Event event) {
        if (event instanceof AttackEvent)
        {
            AttackEvent attack = (AttackEvent) event;
            // Only living targets count, and only while their hurtTime is 0. Hits landing during
            // the target's hurt animation leave the last value in place.
            if (attack.target instanceof EntityLivingBase)
            {
            EntityLivingBase living = (EntityLivingBase) attack.target;
            if (living.hurtTime == 0)
            {
                target = attack.target;
                // The distance is measured once at hit time and is not updated as players move.
                lastDistance = target.getDistanceToEntity(mc.thePlayer);
            }
            }
        }
    }
    public ReachDisplay() {
        super("Reach", "Show your reach", 12, 12, true);
    }

    @Override
    public String renderText() {

        return (brackets.enabled ? "[" : "") + getDistance() + (brackets.enabled ? "]" : "");
    }
    private String getDistance()
    {
        if (target != null)
        {
            // Before any counted hit, the text reads "0 blocks".
            return turn(lastDistance) + " blocks";
        }
        else
            return 0 + " blocks";
    }
    /**
     * Rounds to two decimals and caps at 3. For example, 2.344 gives round(234.4) / 100 = 2.34,
     * and 3.456 rounds to 3.46 and is then capped to 3.0.
     */
    private double turn(float value) {
        double rounded = Math.round(value * 100.0) / 100.0;
        if (rounded > 3)
        {
            rounded = 3;
        }
        return rounded;
    }
    @Override
    public String dummyrenderText() {
        return "REACH";
    }

    @Override
    public void onRender() {
        text.drawString(renderText(), renderX, renderY, color.getColor(), shadow.enabled);
    }
}
