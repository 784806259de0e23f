/*
 * Declares the Animations module with a view-bobbing toggle and a hurt-shake number, both
 * registered to the module by passing this. Its label methods return fixed text, and its update
 * and render hooks are empty.
 */
package org.evritix.module.list;

import org.evritix.module.Mod;
import org.evritix.setting.type.BooleanSetting;
import org.evritix.setting.type.NumberSetting;

public class AnimationsMod extends Mod {
    BooleanSetting minimalBob = new BooleanSetting("Minimal View Bobbing", this, true);
    /**
     * The arguments follow the same shape as the other number settings: default 1, range 0 to 2,
     * step 0.1.
     */
    NumberSetting hurtMultiplier = new NumberSetting("Hurt Shake", this, 1, 0, 2, 0.1);
    public AnimationsMod() {
        super("Animations", "Change animations to look like on 1.7", 2132, 321312312, true);
    }

    @Override
    public String renderText() {
        return "ANIMS";
    }

    @Override
    public String dummyrenderText() {
        return "ANIMS";
    }

    @Override
    protected void onUpdate() {

    }

    @Override
    public void onRender() {

    }
}
