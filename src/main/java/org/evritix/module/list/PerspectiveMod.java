/*
 * Implements a free-look camera. The bound key switches to the first third-person view and freezes
 * a separate camera yaw and pitch. Mouse movement then turns only that camera while the player's
 * own rotation stays put. onEvent flips the mode on key press and, when return-on-release is set,
 * clears it on key release. Renderer code reads getCamYaw/getCamPitch and calls overrideMouse each
 * frame to feed mouse deltas into the camera.
 */
package org.evritix.module.list;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.evritix.event.Event;
import org.evritix.event.KeyEvent;
import org.evritix.module.Mod;
import org.evritix.setting.type.BooleanSetting;
import org.evritix.setting.type.KeySetting;
import org.evritix.util.PlayerUtil;

public class PerspectiveMod extends Mod
{
    BooleanSetting returnOnRelease = new BooleanSetting("Return On Release", this, true);
    KeySetting togKey = new KeySetting("Key", this, Keyboard.KEY_X);
    /**
     * Copied from the Return On Release setting in onUpdate, so a change takes effect on the next
     * update.
     */
    boolean retRelease = true;
    boolean toggled = false;
    float camYaw = 0, camPitch = 0;
    /**
     * The third-person view value saved on entering free-look and restored on leaving it.
     */
    int prev = 0;

    @Override
    public void onEvent(Event event)
    {
        if (event instanceof KeyEvent)
        {
            final KeyEvent keyEvent = (KeyEvent) event;
            final int keyCode = keyEvent.key;
            if (keyCode == togKey.keyCode)
            {
                // When PlayerUtil reports the listed server, the key only posts a chat error and
                // the mode is not changed.
                if (!PlayerUtil.isOnServer("mc.hypixel.net"))
                {
                    // A key press flips the mode. The camera starts from the player's current
                    // rotation either way.
                    if (Keyboard.getEventKeyState())
                    {
                        toggled = !toggled;
                        camYaw = mc.thePlayer.rotationYaw;
                        camPitch = mc.thePlayer.rotationPitch;
                        if (toggled)
                        {
                            prev = mc.gameSettings.thirdPersonView;
                            mc.gameSettings.thirdPersonView = 1;
                        }
                        else
                            mc.gameSettings.thirdPersonView = prev;
                    }
                    else if (retRelease)
                    {
                        toggled = false;
                        mc.gameSettings.thirdPersonView = prev;
                    }
                }
                else
                    mc.thePlayer.addChatError("Can't enable perspective mod, because you are in hypixel");
            }
            // The game's own perspective key cancels free-look, but thirdPersonView is not
            // restored here.
            if (keyCode == mc.gameSettings.keyBindTogglePerspective.getKeyCode())
                toggled = false;
        }
    }

    public float getCamYaw()
    {
        // When free-look is off, these fall back to the player's live rotation.
        return toggled ? camYaw : mc.thePlayer.rotationYaw;
    }
    public float getCamPitch()
    {
        return toggled ? camPitch : mc.thePlayer.rotationPitch;
    }

    /**
     * Returns true only when the game has focus, the window is active and free-look is off. While
     * free-look is on, it reads the mouse deltas itself, moves the detached camera, and returns
     * false.
     */
    public boolean overrideMouse()
    {
        if (mc.inGameHasFocus && Display.isActive())
        {
            if (!toggled)
            {
                return true;
            }
            this.mc.mouseHelper.mouseXYChange();
            final float sensitivity = mc.gameSettings.mouseSensitivity;
            // With sensitivity 0.5, the scale is 1.5. A deltaX of 10 gives 15, which adds 2.25
            // degrees of yaw.
            final float scaledSensitivity = sensitivity * 3;
            final float deltaXScaled = mc.mouseHelper.deltaX * scaledSensitivity;
            final float deltaYScaled = mc.mouseHelper.deltaY * scaledSensitivity;
            camYaw += deltaXScaled * 0.15F;
            camPitch += deltaYScaled * 0.15F;
            // Pitch is clamped to ±90 so the camera cannot flip past straight up or down. Yaw is
            // not clamped.
            if (camPitch > 90)
            {
                camPitch = 90;
            }
            if (camPitch < -90)
            {
                camPitch = -90;
            }
        }
        return false;
    }
    public PerspectiveMod() {
        super("Perspective", "Look around you", 2132, 321312312, true);
    }

    @Override
    public String renderText() {
        return "PERSPECTIVE";
    }

    @Override
    public String dummyrenderText() {
        return "PERSPECTIVE";
    }

    @Override
    protected void onUpdate() {
        retRelease = returnOnRelease.enabled;
    }

    @Override
    public void onRender() {

    }
}
