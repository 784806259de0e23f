/*
 * Drives the client's screens and cosmetics as a user would: each test gets the once-started
 * client from TestGame.start, opens a screen with open (which also clears the frame log), clicks
 * or types into it, then reads the logged "text" and "rect" lines with their scaled positions and
 * ARGB colours. The client, its account, modules, settings and cosmetic manager are static and
 * shared across tests, so each test puts back what it changed, mostly before its assertions so a
 * failure does not leak state. Positions assume the 427x240 scaled screen and 6 pixels per
 * character in the log.
 */
package org.evritix.gui.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.client.renderer.entity.RenderPlayer;

import org.evritix.Client;
import org.evritix.TestGame;
import org.evritix.cosmetic.CosmeticBase;
import org.evritix.cosmetic.CosmeticManager;
import org.evritix.gui.GuiMembraneButton;
import org.evritix.module.Mod;
import org.evritix.module.ModuleManager;
import org.evritix.setting.type.BooleanSetting;
import org.evritix.setting.type.ColorSetting;
import org.evritix.setting.type.KeySetting;
import org.evritix.setting.type.NumberSetting;
import org.evritix.setting.type.TextSetting;
import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Mouse;

import branonix.launcher.bases.DokkoAccount;
import branonix.launcher.bases.HWID;

/**
 * The client's screens and cosmetics, driven through the game's screen input and read from the
 * frame log. The scaled screen is 427x240.
 */
public class ScreensTest {

	/**
	 * Set afresh before each test, since TestGame.start also gives it a new local player.
	 */
	private Minecraft mc;

	@Before
	public void startTheClient() throws Exception {
		mc = TestGame.start();
	}

	@Test
	public void theMainMenuShowsTheAccountAndOpensTheGamesScreens() throws Exception {
		MainMenuScreen menu = open(new MainMenuScreen());
		menu.drawScreen(0, 0, 0);
		List<String> frame = TestGame.frame();
		String name = Client.dkAccount.getName();
		// The account line is right-aligned: "Logged in as " is 13 characters, so for a six-letter
		// name x = 427 - 19 * 6 = 313. The second line pads with 13 spaces so the name alone is
		// redrawn in green at the same x.
		int x = 427 - (13 + name.length()) * 6;
		assertTrue(frame.contains("texture membrane/bg.png 0,0 427x240"));
		assertTrue(frame.contains("text \"Sugar Client\" 140.0,40.0 #ffffffff shadow"));
		assertTrue(frame.contains("text \"Logged in as " + name + "\" " + x + ".0,8.0 #ffffffff"));
		assertTrue(frame.contains("text \"             " + name + "\" " + x + ".0,8.0 #ff00ff00"));

		DokkoAccount account = Client.dkAccount;
		// An owner account is shown with an "|OWNER| " prefix in another colour: "|OWNER| Boss" is
		// 12 characters, and 427 - (13 + 12) * 6 = 277, the x asserted below.
		Client.dkAccount = new DokkoAccount("Boss", HWID.getHWID(), true, "none");
		menu.drawScreen(0, 0, 0);
		// Put back before asserting so a failure leaves the shared account untouched.
		Client.dkAccount = account;
		assertTrue(TestGame.frame().contains("text \"             |OWNER| Boss\" 277.0,8.0 #ffb20000"));

		// Each coordinate pair hits one menu button; the screen it opens points back to the menu
		// as its parent.
		assertSame(menu, ((GuiSelectWorld) clickOn(menu, 118, 95)).parentScreen);
		assertSame(menu, ((GuiMultiplayer) clickOn(menu, 218, 95)).parentScreen);
		assertSame(menu, ((GuiOptions) clickOn(menu, 118, 115)).parentScreen);
		assertTrue(clickOn(menu, 10, 221) instanceof GuiCosmetics);
		// This button leaves the menu current and clears mc.running, which the test sets back.
		assertSame(menu, clickOn(menu, 218, 115));
		assertFalse(mc.running);
		mc.running = true;

		// While the menu is disabled a click opens nothing, so the menu stays current.
		MainMenuScreen.enabled = false;
		GuiScreen whileDisabled = clickOn(menu, 118, 95);
		MainMenuScreen.enabled = true;
		assertSame(menu, whileDisabled);
	}

	@Test
	public void theCosmeticsMenuTogglesOneCosmeticOfAStyle() throws Exception {
		GuiCosmetics screen = open(new GuiCosmetics());
		screen.drawScreen(0, 0, 0);
		List<String> frame = TestGame.frame();
		// Rows start at y 30 and are 9 pixels apart, so Hat is at 30 and Horns at 39.
		assertTrue(frame.contains("text \"Hat: off\" 20.0,30.0 #ffffffff shadow"));
		assertTrue(frame.contains("text \"Horns: off\" 20.0,39.0 #ffffffff shadow"));

		// A click inside the Hat row turns it on, and an enabled row is drawn red.
		screen.click(25, 32, 0);
		screen.drawScreen(0, 0, 0);
		assertTrue(TestGame.frame().contains("text \"Hat: on\" 20.0,30.0 #ffff0000 shadow"));
		// Horns shares Hat's style, so turning it on leaves Horns as the only enabled cosmetic.
		screen.click(25, 41, 0);
		CosmeticManager manager = Client.csmtManager;
		assertEquals(Arrays.asList(manager.get("Horns")), manager.enabledCosmetics());

		// Two temporary EXTRA-style cosmetics; "wings" in lower case still matches Wings.
		manager.cosmetics.add(manager.new cosmetic("Wings", false, CosmeticBase.Styles.EXTRA));
		manager.cosmetics.add(manager.new cosmetic("Cape", false, CosmeticBase.Styles.EXTRA));
		manager.toggleCosmetic("wings");
		manager.toggleCosmetic("Cape");
		int enabled = manager.enabledCosmetics().size();
		manager.cosmetics.remove(manager.get("Wings"));
		manager.cosmetics.remove(manager.get("Cape"));
		// Toggling Horns again turns it off, restoring the manager's starting state after the
		// temporary entries are removed.
		manager.toggleCosmetic("Horns");
		// Three enabled (Horns, Wings, Cape) shows that the lower-case name was found and that the
		// two EXTRA cosmetics did not turn each other off.
		assertEquals(3, enabled);

		// Escape (char 27, key code 1) returns to the main menu.
		screen.type((char) 27, 1);
		assertTrue(mc.currentScreen instanceof MainMenuScreen);
	}

	@Test
	public void theCosmeticsListSkipsNoneAndGivesAnOwnerTheBuiltInOnes() throws Exception {
		// The entry lists "none,Wings": a non-owner gets Wings with "none" skipped, while an owner
		// gets Hat and Horns.
		assertEquals(Arrays.asList("Wings"), cosmeticsListed(false));
		assertEquals(Arrays.asList("Hat", "Horns"), cosmeticsListed(true));
	}

	/** The cosmetics CosmeticManager lists for an account with "none,Wings". */
	private static List<String> cosmeticsListed(boolean owner) throws Exception {
		// The shared account is saved here and put back after the temporary database is swapped
		// out.
		DokkoAccount account = Client.dkAccount;
		List<String> names = new ArrayList<String>();
		TestGame.withDatabase("Alice", "none", "none,Wings", owner, () -> {
			// Built while the temporary entry is in use, so the new manager below reads that
			// entry's cosmetics and owner flag.
			Client.dkAccount = new DokkoAccount();
			for (CosmeticManager.cosmetic c : new CosmeticManager().cosmetics)
				names.add(c.name);
		});
		Client.dkAccount = account;
		return names;
	}

	@Test
	public void cosmeticsAreDrawnOnTheLocalPlayerOnly() {
		RenderPlayer renderer = new RenderPlayer();
		CosmeticBase.registerCosmetics(renderer);
		// With Hat on, one render of the local player logs the two red boxes asserted below.
		Client.csmtManager.get("Hat").on = true;
		EntityPlayerSP local = new EntityPlayerSP("Player");
		renderer.render(local, 0);
		List<String> frame = TestGame.frame();
		local.setSneaking(true);
		renderer.render(local, 0);
		// Sneaking shifts the cosmetic down by translating 0.225 on y.
		boolean lowered = TestGame.frame().contains("translate 0.0,0.225,0.0");
		local.setSneaking(false);

		// Collects the frames of four renders that must each draw nothing: another player, the
		// local player invisible, without player info, and with cosmetic rendering switched off.
		List<String> hidden = new ArrayList<String>();
		renderer.render(new EntityPlayerSP("Steve"), 0);
		local.setInvisible(true);
		renderer.render(local, 0);
		local.setInvisible(false);
		local.setPlayerInfo(false);
		renderer.render(local, 0);
		local.setPlayerInfo(true);
		CosmeticBase.render = false;
		renderer.render(local, 0);
		CosmeticBase.render = true;
		// Read once after all four renders, so any stray drawing from any of them fails the
		// empty-list check.
		hidden.addAll(TestGame.frame());
		Client.csmtManager.get("Hat").on = false;

		assertEquals(Arrays.asList("box -5.5,-9.0,-5.5 11x1x11 color 1.0,0.0,0.0",
				"box -3.5,-17.0,-3.5 7x8x7 color 1.0,0.0,0.0"), frame);
		assertTrue(lowered);
		assertEquals(new ArrayList<String>(), hidden);
	}

	@Test
	public void theHudEditorDragsAModuleAndSnapsItToTheCentre() throws Exception {
		GuiMembraneMenu menu = open(new GuiMembraneMenu());
		Mod fps = ModuleManager.getMod("FPS");
		// A click at (10, 8) grabs the FPS module at its usual position; each drawScreen then
		// moves it with the mouse.
		menu.click(10, 8, 0);
		menu.drawScreen(100, 50, 0);
		List<String> frame = TestGame.frame();
		// At mouse x 212, near the screen's vertical centre, the module snaps to x 204 and a
		// magenta guide line spans 212 to 214.
		menu.drawScreen(212, 50, 0);
		List<String> snapped = TestGame.frame();
		// After release the module stays at the snapped x wherever the mouse goes, and the guide
		// line is no longer drawn.
		menu.release(212, 50, 0);
		menu.drawScreen(100, 100, 0);
		List<String> dropped = TestGame.frame();
		// Puts the shared FPS module back at (4, 4) with no alignment for the other tests.
		fps.aligns.clear();
		fps.renderX = fps.renderY = 4;

		assertTrue(frame.contains("text \"FPS\" 91.0,46.0 #ffffffff shadow"));
		assertTrue(frame.contains("rect 212.0,0.0 214.0,240.0 #ffff00ff"));
		assertTrue(snapped.contains("text \"FPS\" 204.0,46.0 #ffffffff shadow"));
		assertTrue(dropped.contains("text \"FPS\" 204.0,46.0 #ffffffff shadow"));
		assertFalse(dropped.contains("rect 212.0,0.0 214.0,240.0 #ffff00ff"));

		// This click on the editor's centre opens the mods screen.
		menu.click(213, 120, 0);
		assertTrue(mc.currentScreen instanceof GuiMembraneMods);
	}

	@Test
	public void theModsScreenTogglesModulesAndOpensTheirSettings() throws Exception {
		GuiMembraneMods screen = open(new GuiMembraneMods());
		screen.drawScreen(0, 0, 0);
		List<String> frame = TestGame.frame();
		// Module rows are 42 pixels apart (FPS text at y 29, CPS at 71); a red rect is drawn for
		// the top row and none for the row at y 42.
		assertTrue(frame.contains("rect -45.0,0.0 27.0,1.0 #ffff0000"));
		assertTrue(frame.contains("text \"FPS\" -44.0,29.0 #ffffffff shadow"));
		assertTrue(frame.contains("text \"CPS\" -44.0,71.0 #ffffffff shadow"));
		assertFalse(frame.contains("rect -45.0,42.0 27.0,43.0 #ffff0000"));

		Mod fps = ModuleManager.getMod("FPS");
		// A left click on a row toggles its module; a second click restores it.
		screen.click(0, 20, 0);
		assertFalse(fps.enabled);
		screen.click(0, 20, 0);
		assertTrue(fps.enabled);
		// x 260 lands on the second column, where HUD sits.
		screen.click(260, 20, 0);
		assertFalse(ModuleManager.getMod("HUD").enabled);

		// A right click (button 1) opens that module's settings screen.
		screen.click(0, 20, 1);
		assertSame(fps, ((GuiMembraneSettings) mc.currentScreen).mod);
	}

	@Test
	public void theSettingsScreenEditsEachKindOfSetting() throws Exception {
		GuiMembraneSettings perspective = open(new GuiMembraneSettings(ModuleManager.getMod("Perspective")));
		BooleanSetting release = (BooleanSetting) Client.mods.getSetting("Return On Release", "Perspective");
		// Clicked twice so Return On Release ends as it began.
		perspective.click(147, 44, 0);
		assertFalse(release.enabled);
		perspective.click(147, 44, 0);
		KeySetting key = (KeySetting) Client.mods.getSetting("Key", "Perspective");
		// Clicking the key setting starts listening: the last key before Enter (32) is kept and
		// the key typed after Enter is ignored.
		perspective.click(63, 55, 0);
		perspective.type('a', 30);
		perspective.type('d', 32);
		perspective.type('\r', 28);
		perspective.type('f', 33);
		assertEquals(32, key.keyCode);
		// Perspective's key goes back to 45, which HudModulesTest presses.
		key.keyCode = 45;

		GuiMembraneSettings nametags = open(new GuiMembraneSettings(ModuleManager.getMod("Nametags")));
		TextSetting text = (TextSetting) Client.mods.getSetting("NameProtect", "Nametags");
		nametags.click(112, 99, 0);
		// Starting from "You": the character after code 42 comes out upper case, backspace (8)
		// removes the c, Enter ends editing and the d is dropped, leaving "YouAb".
		nametags.type((char) 0, 42);
		nametags.type('a', 30);
		nametags.type((char) 0, 205);
		nametags.type('b', 48);
		nametags.type('c', 46);
		nametags.type((char) 8, 14);
		nametags.type('\r', 28);
		nametags.type('d', 32);
		assertEquals("YouAb", text.current);
		text.current = "You";

		GuiMembraneSettings fov = open(new GuiMembraneSettings(ModuleManager.getMod("FovChanger")));
		NumberSetting number = (NumberSetting) Client.mods.getSetting("Default", "FovChanger");
		// A left click adds 1 (70 to 71) and a right click subtracts 1; at 120 a left click leaves
		// the value unchanged.
		fov.click(90, 45, 0);
		assertEquals(71, number.value, 0);
		fov.click(90, 45, 1);
		assertEquals(70, number.value, 0);
		number.value = 120;
		fov.click(90, 45, 0);
		assertEquals(120, number.value, 0);
		number.value = 70;

		GuiMembraneSettings fps = open(new GuiMembraneSettings(ModuleManager.getMod("FPS")));
		// Clicking a colour setting opens the colour screen; escape then lands on the mods screen.
		fps.click(75, 66, 0);
		assertTrue(mc.currentScreen instanceof GuiMembraneColor);
		fps.type((char) 27, 1);
		assertTrue(mc.currentScreen instanceof GuiMembraneMods);
	}

	@Test
	public void theColourScreenTurnsAChannelWithTheWheel() throws Exception {
		ColorSetting color = (ColorSetting) Client.mods.getSetting("Color", "CPS");
		// Red starts at 255: one notch down over red gives 254, one down over green stays at the
		// floor 0, six up over blue climb from 250 and stop at 255.
		color.g = 0;
		color.b = 250;
		GuiScreen parent = new GuiMembraneSettings(ModuleManager.getMod("CPS"));
		GuiMembraneColor screen = open(new GuiMembraneColor(color, parent));
		Mouse.turnWheel(-120);
		screen.drawScreen(100, 42, 0);
		Mouse.turnWheel(-120);
		screen.drawScreen(100, 50, 0);
		Mouse.turnWheel(720);
		screen.drawScreen(100, 58, 0);
		List<String> frame = TestGame.frame();
		Mouse.turnWheel(120);
		// A wheel turn with the mouse outside the channel rows changes nothing, so the result is
		// (254, 0, 255), matching the preview colour #fffe00ff.
		screen.drawScreen(100, 100, 0);
		int[] seen = { color.r, color.g, color.b };
		color.r = color.g = color.b = 255;
		assertEquals(Arrays.toString(new int[] { 254, 0, 255 }), Arrays.toString(seen));
		assertTrue(frame.contains("rect 173.0,82.0 253.0,122.0 #fffe00ff"));

		// Escape from the colour screen returns to the screen passed in as its parent.
		screen.type((char) 27, 1);
		assertSame(parent, mc.currentScreen);
	}

	@Test
	public void theClientsButtonIsLighterWhileHovered() {
		GuiMembraneButton button = new GuiMembraneButton(0, 10, 10, 100, 20, "Go");
		button.drawButton(mc, 0, 0);
		List<String> frame = TestGame.frame();
		// Unhovered, the background is a translucent black rect; the label is centred: 10 + (100 -
		// 2 * 6) / 2 = 54.
		assertTrue(frame.contains("rect 10.0,11.0 110.0,29.0 #90000000"));
		assertTrue(frame.contains("text \"Go\" 54.0,15.0 #ffffffff shadow"));
		button.drawButton(mc, 50, 15);
		// With the mouse inside the button the same rect is drawn lighter.
		assertTrue(TestGame.frame().contains("rect 10.0,11.0 110.0,29.0 #90505050"));
		assertTrue(button.mousePressed(mc, 50, 15));
		// x 5 lies left of the button's x 10, so the press misses.
		assertFalse(button.mousePressed(mc, 5, 15));
	}

	/**
	 * Clearing the frame log here leaves only what the test draws next.
	 */
	private <S extends GuiScreen> S open(S screen) {
		mc.displayGuiScreen(screen);
		TestGame.frame();
		return screen;
	}

	/**
	 * Returns whichever screen is current after the click, which may be the screen itself if
	 * nothing opened.
	 */
	private GuiScreen clickOn(GuiScreen screen, int x, int y) throws Exception {
		open(screen);
		screen.click(x, y, 0);
		return mc.currentScreen;
	}
}
