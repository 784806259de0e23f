/*
 * Adds toggle sprint. Left Control flips a sprint flag, onUpdate keeps the player sprinting while
 * the flag is on and the player moves forward, and renderText draws a status label describing the
 * current movement state.
 */
package org.evritix.module.list;

import org.lwjgl.input.Keyboard;
import org.evritix.module.Mod;
import org.evritix.setting.type.BooleanSetting;
import org.evritix.setting.type.ColorSetting;

public class ToggleSprintMod extends Mod {
    BooleanSetting shadow = new BooleanSetting("Shadow", this, true);
    BooleanSetting brackets = new BooleanSetting("Brackets", this, false);
    ColorSetting color = new ColorSetting("Color", this, 255, 255, 255);
    boolean issprinting = false;
    public ToggleSprintMod() {
        super("ToggleSprint", "Toggles Run State", 140, 20);
    }

    /**
     * The checks run in priority order: flying (descending while sneak is held), then sneak held,
     * then toggled sprint, then sprint key held, then vanilla sprint. The first match wins, so
     * sneaking with the toggle on shows "Sneaking (Key Held)".
     */
    @Override
    public String renderText() {
        if (mc.thePlayer.capabilities.isFlying) {
            if (mc.gameSettings.keyBindSneak.isKeyDown()) {
                return (brackets.enabled ? "[" : "") + "Flying (descending)" + (brackets.enabled ? "]" : "");
            }
            return (brackets.enabled ? "[" : "") + "Flying" + (brackets.enabled ? "]" : "");
        }
        if (mc.gameSettings.keyBindSneak.isKeyDown()) {
            return (brackets.enabled ? "[" : "") + "Sneaking (Key Held)" + (brackets.enabled ? "]" : "");
        }
        if (issprinting) {
            return (brackets.enabled ? "[" : "") + "Sprinting (Toggled)" + (brackets.enabled ? "]" : "");
        }
        if (mc.gameSettings.keyBindSprint.isKeyDown()) {
            return (brackets.enabled ? "[" : "") + "Sprinting (Key Held)" + (brackets.enabled ? "]" : "");
        }
        if (mc.thePlayer.isSprinting()) {
            return (brackets.enabled ? "[" : "") + "Sprinting (Vanilla)" + (brackets.enabled ? "]" : "");
        }
            // When no state matches, an empty string is drawn.
            return "";
    }

    @Override
    public String dummyrenderText() {
        return "Sprint";
    }
    @Override
    public void onUpdate() {
        // Sprinting is set only while moveForward is positive. Standing still or backing up leaves
        // the flag on but does not force a sprint.
        if (issprinting && mc.thePlayer.moveForward > 0.0f) {
            mc.thePlayer.setSprinting(true);
        }
    }

    @Override
    public void onKey(int keyCode) {
        // Only Left Control flips the flag. Right Control and the bound sprint key do not.
        if (keyCode == Keyboard.KEY_LCONTROL) {
            issprinting = !issprinting;
        }
    }
    @Override
    public void onRender() {
        text.drawString(renderText(), renderX, renderY, color.getColor(), shadow.enabled);
    }
}
