/*
 * Exposes nametag preferences through static helpers that look up the registered Nametags module
 * by name on each call. Every helper returns a neutral fallback when the module is disabled, so
 * callers can use the results directly without checking the module state.
 */
package org.evritix.module.list;

import org.evritix.Client;
import org.evritix.module.Mod;
import org.evritix.setting.type.BooleanSetting;
import org.evritix.setting.type.ColorSetting;
import org.evritix.setting.type.TextSetting;

public class NametagsMod extends Mod {
    BooleanSetting background = new BooleanSetting("Background", this, false);
    BooleanSetting ownName = new BooleanSetting("OwnName", this, true);
    BooleanSetting shadow = new BooleanSetting("Shadow", this, true);
    BooleanSetting nameProtection = new BooleanSetting("Name Protection", this, false);
    ColorSetting color = new ColorSetting("Color", this, 255, 255, 255);
    TextSetting namereplacement = new TextSetting("NameProtect", this, "You");

    public NametagsMod() {
        super("Nametags", "Change nametags look", 2132, 321312312, true);
    }

    @Override
    public String renderText() {
        return "NAMES";
    }

    @Override
    public String dummyrenderText() {
        return "NAMES";
    }

    @Override
    protected void onUpdate() {

    }

    @Override
    public void onRender() {

    }


    /**
     * Shadow is reported only when both the module and its Shadow setting are on.
     */
    public static boolean shadow()
    {
        final NametagsMod inst = ((NametagsMod) Client.mods.getMod("Nametags"));
        if (inst.enabled)
        {
            return inst.shadow.enabled;
        }
        else
            return false;
    }
    public static int color()
    {
        final NametagsMod inst = ((NametagsMod) Client.mods.getMod("Nametags"));
        if (inst.enabled)
        {
            return inst.color.getColor();
        }
        else
            return -1;
    }

    /**
     * Reflects only the Name Protection setting, gated by the module being enabled.
     */
    public static boolean hideName()
    {
        final NametagsMod inst = ((NametagsMod) Client.mods.getMod("Nametags"));
        if (inst.enabled)
        {
            return inst.nameProtection.enabled;
        }
        else
        return false;
    }

    /**
     * Returns the replacement text, "You" by default, only when the module and name protection are
     * both on. Otherwise it returns null, so callers must check for null before use.
     */
    public static String protect()
    {
        final NametagsMod inst = ((NametagsMod) Client.mods.getMod("Nametags"));
        if (inst.enabled && inst.nameProtection.enabled)
        {
            return inst.namereplacement.current;
        }
        else
        return null;
    }
}
