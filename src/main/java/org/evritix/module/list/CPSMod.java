/*
 * Counts left and right mouse clicks over the last second and draws the counts as HUD text. Each
 * draw calls renderText, which polls the mouse buttons, records a timestamp on each
 * release-to-press change, and builds the label. getLCPS and getRCPS then drop timestamps older
 * than a second and return how many remain. Clicks are only seen when renderText runs, so the
 * state fields carry the last seen button state between frames.
 */
package org.evritix.module.list;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Mouse;
import org.evritix.module.Mod;
import org.evritix.setting.type.BooleanSetting;
import org.evritix.setting.type.ColorSetting;

public class CPSMod extends Mod {
    BooleanSetting shadow = new BooleanSetting("Shadow", this, true);
    BooleanSetting brackets = new BooleanSetting("Brackets", this, false);
    BooleanSetting showRight = new BooleanSetting("Right Click", this, true);
    ColorSetting color = new ColorSetting("Color", this, 255, 255, 255);
    /**
     * Press times in milliseconds, oldest first; each list is pruned only when its count is read.
     */
    List<Long> lclicks = new ArrayList<>();
    boolean lwasPressed;
    long llastPresed;
    List<Long> rclicks = new ArrayList<>();
    boolean rwasPressed;
    long rlastPresed;
    public CPSMod() {
        super("CPS", "Shows your clicks per second", 80, 40);

    }

    @Override
    public String renderText() {
        boolean lpressed = Mouse.isButtonDown(0);
        // Only a change from the last polled state counts. A button held across many frames adds
        // one entry, and a press and release that both fall between two polls is not seen.
        if (lpressed != lwasPressed)
        {
            llastPresed = System.currentTimeMillis();
            lwasPressed = lpressed;
            if (lpressed)
            {
                lclicks.add(llastPresed);
            }
        }
        boolean rpressed = Mouse.isButtonDown(1);
        if (rpressed != rwasPressed)
        {
            rlastPresed = System.currentTimeMillis();
            rwasPressed = rpressed;
            if (rpressed)
            {
                rclicks.add(rlastPresed);
            }
        }
        // With Right Click on and brackets off, two left clicks and one right click render as "2 |
        // 1". With Right Click off it renders as "2 CPS".
        if (showRight.enabled)
            return (brackets.enabled ? "[" : "") + getLCPS() + " | " + getRCPS() + (brackets.enabled ? "]" : "");
        else
            return (brackets.enabled ? "[" : "") + getLCPS() + " CPS" + (brackets.enabled ? "]" : "");
    }

    @Override
    public String dummyrenderText() {
        return "CPS";
    }
    int getLCPS()
    {
        final long time = System.currentTimeMillis();
        // A click at t=1000 is kept at t=2000 (2000 < 2000 is false) and removed at t=2001, so the
        // window includes clicks exactly one second old.
        this.lclicks.removeIf(aLong ->
                aLong + 1000L < time);
        return this.lclicks.size();
    }
    int getRCPS()
    {
        final long time = System.currentTimeMillis();
        this.rclicks.removeIf(aLong ->
                aLong + 1000L < time);
        return this.rclicks.size();
    }
    @Override
    public void onRender() {
        text.drawString(renderText(), renderX, renderY, color.getColor(), shadow.enabled);
    }
}
