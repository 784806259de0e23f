/*
 * Plays the client through the game's hooks: Client.mods.onRender stands for a frame, onUpdate for
 * a tick, and KeyEvent and AttackEvent calls for input and hits, each reaching the modules through
 * Client. Results are read from the frame log with textAt, from module render text, or from game
 * fields such as the field of view, third-person view and damage tint. Modules and settings are
 * shared statics, so each test turns back on or off what it changed, usually before its
 * assertions. The key and click helpers restore the keyboard and mouse state that startTheClient
 * sets.
 */
package org.evritix.module;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.MovingObjectPosition.MovingObjectType;

import org.evritix.Client;
import org.evritix.TestGame;
import org.evritix.event.AttackEvent;
import org.evritix.event.KeyEvent;
import org.evritix.gui.screen.GuiMembraneMenu;
import org.evritix.module.list.CrosshairMod;
import org.evritix.module.list.NametagsMod;
import org.evritix.module.list.PerspectiveMod;
import org.evritix.setting.type.BooleanSetting;
import org.evritix.setting.type.ColorSetting;
import org.evritix.setting.type.NumberSetting;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * The client in play: the game's hooks (a frame, a tick, key and attack events) reach the modules
 * through Client.
 */
public class HudModulesTest {

	/**
	 * The client and local player from TestGame.start, refreshed before every test.
	 */
	private Minecraft mc;
	private EntityPlayerSP player;

	@Before
	public void startTheClient() throws Exception {
		mc = TestGame.start();
		player = mc.thePlayer;
		// A fixed 60 FPS keeps the FPS text predictable, and a pressed key state makes each
		// KeyEvent count as a press.
		Minecraft.debugFPS = 60;
		Keyboard.setEventKeyState(true);
	}

	@Test
	public void everyEnabledModuleDrawsEachFrameButNotInTheHudEditor() {
		Client.mods.onRender();
		List<String> frame = TestGame.frame();
		// FPS draws at (4, 4); CPS is off by default, so nothing is drawn at its place.
		assertEquals("60 FPS", textAt(frame, "4.0,4.0"));
		assertNull(textAt(frame, "80.0,40.0"));

		Mod fps = ModuleManager.getMod("FPS");
		BooleanSetting brackets = (BooleanSetting) Client.mods.getSetting("Brackets", "FPS");
		brackets.toggle();
		// Centred alignment: "[60 FPS]" is 8 * 6 = 48 wide, and (427 - 48) / 2 = 189.5 matches the
		// asserted x of 189.
		fps.aligns.add("middle");
		Client.mods.onRender();
		frame = TestGame.frame();
		brackets.toggle();
		fps.aligns.clear();
		// The middle alignment moved renderX, so it is set back along with the alignment.
		fps.renderX = 4;
		assertEquals("[60 FPS]", textAt(frame, "189.0,4.0"));

		mc.displayGuiScreen(new GuiMembraneMenu());
		Client.mods.onRender();
		// With the HUD editor open, onRender draws nothing.
		assertTrue(TestGame.frame().isEmpty());
	}

	@Test
	public void cpsCountsThePressesOfEachButton() {
		Mod cps = ModuleManager.getMod("CPS");
		cps.enabled = true;
		// click(0) is one left press; holding the button across two frames adds only one more, so
		// left counts 2 and right counts 1.
		click(0);
		Mouse.setButton(0, true);
		Client.mods.onRender();
		Client.mods.onRender();
		Mouse.setButton(0, false);
		click(1);
		assertEquals("2 | 1", textAt(TestGame.frame(), "80.0,40.0"));

		BooleanSetting right = (BooleanSetting) Client.mods.getSetting("Right Click", "CPS");
		// With Right Click off, only the left count is shown, as "2 CPS".
		right.toggle();
		Client.mods.onRender();
		right.toggle();
		cps.enabled = false;
		assertEquals("2 CPS", textAt(TestGame.frame(), "80.0,40.0"));
	}

	@Test
	public void reachShowsTheDistanceOfTheLastHitThatLanded() {
		// No hit yet shows 0; a hit on a target 2.5 blocks along x from the origin shows 2.5.
		assertEquals("0 blocks", reach());
		EntityLivingBase target = new EntityLivingBase("Zombie");
		target.posX = 2.5;
		new AttackEvent(target).call();
		assertEquals("2.5 blocks", reach());

		EntityLivingBase hurt = new EntityLivingBase("Hurt");
		hurt.posX = 1;
		hurt.hurtTime = 5;
		// A target still hurting (hurtTime 5) does not replace the last reach.
		new AttackEvent(hurt).call();
		assertEquals("2.5 blocks", reach());

		target.posZ = 2.6;
		// Moving the target on z as well changes the reading to 3.0.
		new AttackEvent(target).call();
		assertEquals("3.0 blocks", reach());
	}

	@Test
	public void toggleSprintSprintsWhileMovingForwardAndShowsItsState() {
		Mod sprint = ModuleManager.getMod("ToggleSprint");
		sprint.enabled = true;
		// Key 29 toggles sprint, but the player sprints only once moving forward.
		new KeyEvent(29).call();
		Client.mods.onUpdate();
		assertFalse(player.isSprinting());
		player.moveForward = 1;
		Client.mods.onUpdate();
		assertTrue(player.isSprinting());
		assertEquals("Sprinting (Toggled)", sprint.renderText());

		// Render text priority: flying wins over sneaking, a held sneak key while flying reads
		// "descending", and plain flying reads "Flying".
		KeyBinding.setKeyBindState(42, true);
		assertEquals("Sneaking (Key Held)", sprint.renderText());
		player.capabilities.isFlying = true;
		assertEquals("Flying (descending)", sprint.renderText());
		KeyBinding.setKeyBindState(42, false);
		assertEquals("Flying", sprint.renderText());
		player.capabilities.isFlying = false;

		// Toggling off and holding 29 reads "Key Held"; once released the player still sprints,
		// shown as "Vanilla"; not sprinting gives an empty string.
		new KeyEvent(29).call();
		KeyBinding.setKeyBindState(29, true);
		assertEquals("Sprinting (Key Held)", sprint.renderText());
		KeyBinding.setKeyBindState(29, false);
		assertEquals("Sprinting (Vanilla)", sprint.renderText());
		player.setSprinting(false);
		assertEquals("", sprint.renderText());
		sprint.enabled = false;
	}

	@Test
	public void keystrokesDrawTheMovementKeysAndFillTheHeldOnes() {
		KeyBinding.setKeyBindState(17, true);
		Client.mods.onRender();
		KeyBinding.setKeyBindState(17, false);
		List<String> frame = TestGame.frame();
		// The held W key is filled light at (90, 42), 30 wide; unheld keys use the dark fill, and
		// the space bar spans 60 to 150 below them.
		assertTrue(frame.contains("rect 90.0,42.0 120.0,72.0 #5affffff"));
		assertEquals("W", textAt(frame, "102.0,54.0"));
		assertTrue(frame.contains("rect 60.0,72.0 90.0,102.0 #90000000"));
		assertEquals("A", textAt(frame, "72.0,84.0"));
		assertEquals("D", textAt(frame, "132.0,84.0"));
		assertTrue(frame.contains("rect 60.0,102.0 150.0,132.0 #90000000"));

		BooleanSetting space = (BooleanSetting) Client.mods.getSetting("Space", "Keystrokes");
		space.toggle();
		Client.mods.onRender();
		space.toggle();
		// With Space switched off the bar is not drawn.
		assertFalse(TestGame.frame().contains("rect 60.0,102.0 150.0,132.0 #90000000"));
	}

	@Test
	public void ticksSetTheFieldOfViewAndTheHurtTint() {
		Mod fov = ModuleManager.getMod("FovChanger");
		fov.enabled = true;
		// Each tick the FOV follows the player's state, with later states overriding earlier ones:
		// normal 70, sprint 80, speed effect 90, flying 100, sneaking 60.
		number("Sprinting", "FovChanger").value = 80;
		number("Speed 1", "FovChanger").value = 90;
		number("Flying", "FovChanger").value = 100;
		number("Sneaking", "FovChanger").value = 60;
		float[] seen = new float[5];
		seen[0] = tickFov();
		player.setSprinting(true);
		seen[1] = tickFov();
		player.addPotionEffect(Potion.moveSpeed, new PotionEffect(0));
		seen[2] = tickFov();
		player.capabilities.isFlying = true;
		seen[3] = tickFov();
		player.setSneaking(true);
		seen[4] = tickFov();
		fov.enabled = false;
		for (String name : new String[] { "Sprinting", "Speed 1", "Flying", "Sneaking" })
			number(name, "FovChanger").value = 70;
		assertArrayEquals(new float[] { 70, 80, 90, 100, 60 }, seen, 0);

		ColorSetting color = (ColorSetting) Client.mods.getSetting("Color", "HitColor");
		color.r = 128;
		// The tint comes out as channel / 255, so red 128 gives 128 / 255 and alpha 51 gives 0.2.
		number("Alpha", "HitColor").value = 51;
		Client.mods.onUpdate();
		color.r = 255;
		number("Alpha", "HitColor").value = 76;
		assertEquals(128 / 255f, RendererLivingEntity.dmgRed, 0.001);
		assertEquals(0, RendererLivingEntity.dmgGreen, 0);
		assertEquals(0.2, RendererLivingEntity.dmgAlpha, 0.001);
	}

	@Test
	public void perspectiveFreesTheCameraWhileItsKeyIsHeld() {
		PerspectiveMod perspective = (PerspectiveMod) ModuleManager.getMod("Perspective");
		player.rotationYaw = 30;
		player.rotationPitch = 10;
		// Pressing key 45 switches to third person and freezes the camera at the player's yaw of
		// 30 while the player turns.
		key(45, true);
		assertEquals(1, mc.gameSettings.thirdPersonView);
		player.rotationYaw = 50;
		assertEquals(30, perspective.getCamYaw(), 0);
		mc.inGameHasFocus = true;
		// With the game focused, a mouse move of (100, 1000) turns the camera, not the player: yaw
		// 30 + 22.5 = 52.5, and pitch stops at 90.
		Mouse.move(100, 1000);
		assertFalse(perspective.overrideMouse());
		assertEquals(52.5, perspective.getCamYaw(), 0.001);
		assertEquals(90, perspective.getCamPitch(), 0);

		// Releasing returns to first person and the camera follows the player's yaw of 50 again.
		key(45, false);
		assertEquals(0, mc.gameSettings.thirdPersonView);
		assertEquals(50, perspective.getCamYaw(), 0);
		assertTrue(perspective.overrideMouse());

		key(45, true);
		// Two presses in a row leave the view in first person and the camera on the player's yaw.
		key(45, true);
		assertEquals(0, mc.gameSettings.thirdPersonView);
		assertEquals(50, perspective.getCamYaw(), 0);

		key(45, true);
		// A press of another key (63) after 45 still leaves the camera yaw at 50; the view is then
		// reset directly.
		key(63, true);
		assertEquals(50, perspective.getCamYaw(), 0);
		mc.gameSettings.thirdPersonView = 0;

		mc.setServerData(new ServerData("Hypixel", "MC.HYPIXEL.NET", false));
		// With this server data set, pressing the key keeps first person and posts a chat message
		// instead.
		key(45, true);
		mc.setServerData(null);
		assertEquals(0, mc.gameSettings.thirdPersonView);
		assertTrue(player.chat.contains("Can't enable perspective mod, because you are in hypixel"));
	}

	@Test
	public void renderHooksFollowTheirSettingsAndFallBackWhileOff() {
		assertTrue(NametagsMod.shadow());
		ColorSetting tag = (ColorSetting) Client.mods.getSetting("Color", "Nametags");
		tag.r = 0;
		tag.b = 0;
		// With red and blue at 0 the nametag colour is opaque green, 0xff00ff00.
		assertEquals(0xff00ff00, NametagsMod.color());
		assertFalse(NametagsMod.hideName());
		assertNull(NametagsMod.protect());
		BooleanSetting protection = (BooleanSetting) Client.mods.getSetting("Name Protection", "Nametags");
		protection.toggle();
		assertTrue(NametagsMod.hideName());
		assertEquals("You", NametagsMod.protect());
		Mod nametags = ModuleManager.getMod("Nametags");
		nametags.enabled = false;
		boolean[] off = { NametagsMod.shadow(), NametagsMod.hideName(), NametagsMod.protect() != null };
		// With Nametags off every hook falls back: no shadow, no hiding, no protected name, and
		// colour -1 (opaque white).
		int offColor = NametagsMod.color();
		nametags.enabled = true;
		protection.toggle();
		tag.r = 255;
		tag.b = 255;
		assertArrayEquals(new boolean[3], off);
		assertEquals(-1, offColor);

		ColorSetting entity = (ColorSetting) Client.mods.getSetting("Entity Color", "Crosshair");
		ColorSetting neutral = (ColorSetting) Client.mods.getSetting("Neutral Color", "Crosshair");
		entity.g = entity.b = 0;
		entity.r = 128;
		neutral.r = neutral.g = 0;
		mc.objectMouseOver = new MovingObjectPosition(MovingObjectType.ENTITY);
		// Looking at an entity gives the entity colour as fractions of 255; looking at a block
		// gives the neutral colour, here (0, 0, 1); with the module off the result is white.
		float[] onEntity = CrosshairMod.colors();
		mc.objectMouseOver = new MovingObjectPosition(MovingObjectType.BLOCK);
		float[] elsewhere = CrosshairMod.colors();
		Mod crosshair = ModuleManager.getMod("Crosshair");
		crosshair.enabled = false;
		float[] whileOff = CrosshairMod.colors();
		crosshair.enabled = true;
		mc.objectMouseOver = null;
		entity.r = entity.g = entity.b = neutral.r = neutral.g = 255;
		assertArrayEquals(new float[] { 128 / 255f, 0, 0 }, onEntity, 0.001f);
		assertArrayEquals(new float[] { 0, 0, 1 }, elsewhere, 0);
		assertArrayEquals(new float[] { 1, 1, 1 }, whileOff, 0);
	}

	@Test
	public void rightShiftOpensTheHudEditorAndOnlyPressesReachOnKey() {
		Mod sprint = ModuleManager.getMod("ToggleSprint");
		sprint.enabled = true;
		key(29, false);
		String afterRelease = sprint.renderText();
		key(29, true);
		String afterPress = sprint.renderText();
		key(29, true);
		sprint.enabled = false;
		// A release does nothing; a press toggles sprint on; the second press turns it back off
		// before the module is disabled.
		assertEquals("", afterRelease);
		assertEquals("Sprinting (Toggled)", afterPress);

		// Key 54 opens the HUD editor.
		key(54, true);
		assertTrue(mc.currentScreen instanceof GuiMembraneMenu);
	}

	/**
	 * Sends one key event in the given state, then puts the state back to pressed, as
	 * startTheClient set it.
	 */
	private static void key(int code, boolean pressed) {
		Keyboard.setEventKeyState(pressed);
		new KeyEvent(code).call();
		Keyboard.setEventKeyState(true);
	}

	/**
	 * Press, frame, release, frame: CPS sees the press on one frame and the release on the next,
	 * so the next press counts anew.
	 */
	private static void click(int button) {
		Mouse.setButton(button, true);
		Client.mods.onRender();
		Mouse.setButton(button, false);
		Client.mods.onRender();
	}

	private float tickFov() {
		Client.mods.onUpdate();
		return mc.gameSettings.fovSetting;
	}

	/**
	 * Reach is drawn at (12, 12), read from one fresh frame.
	 */
	private static String reach() {
		Client.mods.onRender();
		return textAt(TestGame.frame(), "12.0,12.0");
	}

	private static NumberSetting number(String setting, String mod) {
		return (NumberSetting) Client.mods.getSetting(setting, mod);
	}

	/** The last text drawn at that place in the frame, or null. */
	static String textAt(List<String> frame, String place) {
		// Each line looks like text "60 FPS" 4.0,4.0 #ffffffff shadow; lastIndexOf finds the
		// closing quote even if the text holds quotes, the place must follow right after it, and a
		// later match overwrites an earlier one, so the last one wins.
		String found = null;
		for (String line : frame) {
			int end = line.lastIndexOf("\" ");
			if (line.startsWith("text \"") && line.startsWith(place + " ", end + 2))
				found = line.substring(6, end);
		}
		return found;
	}
}
