/*
 * Declares the TimeChanger module with one time setting, fixed label text and an empty render
 * hook.
 */
package org.evritix.module.list;

import org.evritix.module.Mod;
import org.evritix.setting.type.NumberSetting;

public class TimeChanger extends Mod {
    /**
     * Same argument shape as the other number settings: default 0, range 0 to 18005, step 1.
     */
    NumberSetting time = new NumberSetting("Time", this, 0, 0, 18005, 1);
    public TimeChanger() {
        super("TimeChanger", "Change the time", 312312312, 3123123, false);
    }

    @Override
    public String renderText() {
        return "TIME CHANGER";
    }

    @Override
    public String dummyrenderText() {
        return "TIME CHANGER";
    }

    @Override
    public void onRender() {

    }
}
