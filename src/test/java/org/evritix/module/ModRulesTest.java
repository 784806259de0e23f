/*
 * Drives the started client's modules through setting steps, name lookups and dragging, then
 * resets the values it changed.
 */
package org.evritix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.evritix.Client;
import org.evritix.TestGame;
import org.evritix.setting.type.BooleanSetting;
import org.evritix.setting.type.NumberSetting;
import org.junit.Before;
import org.junit.Test;

/**
 * The rules the modules rest on: settings, lookups by name and dragging with snapping.
 */
public class ModRulesTest {

	@Before
	public void startTheClient() throws Exception {
		TestGame.start();
	}

	@Test
	public void settingsStayWithinTheirBoundsAndToggle() {
		// getSetting takes the setting name, then the mod name; add and remove step the value by
		// 1.
		NumberSetting fov = (NumberSetting) Client.mods.getSetting("default", "fovchanger");
		fov.add();
		assertEquals(71, fov.value, 0);
		fov.remove();
		assertEquals(70, fov.value, 0);
		// 119.5 plus a step would be 120.5, so add stops at 120; remove likewise stops at 30.
		fov.value = 119.5;
		fov.add();
		assertEquals(120, fov.value, 0);
		fov.value = 30.5;
		fov.remove();
		assertEquals(30, fov.value, 0);
		fov.value = 70;

		BooleanSetting shadow = (BooleanSetting) Client.mods.getSetting("SHADOW", "FPS");
		shadow.toggle();
		assertFalse(shadow.enabled);
		shadow.toggle();
		assertTrue(shadow.enabled);
	}

	@Test
	public void modulesAndSettingsAreFoundByNameIgnoringCase() {
		// Lookups ignore case and give the same instance; an unknown name gives null.
		assertSame(ModuleManager.getMod("FPS"), ModuleManager.getMod("fps"));
		assertEquals("ToggleSprint", ModuleManager.getMod("togglesprint").name);
		assertNull(ModuleManager.getMod("Jetpack"));
		assertNull(Client.mods.getSetting("Jetpack", "FPS"));
	}

	@Test
	public void grabCentresOnTheCursorAndSnapsToTheCentreLines() {
		Mod fps = ModuleManager.getMod("FPS");
		// From the cursor at 222,100 the mod lands at 213,96, shifted by 9 and 4.
		fps.grab(222, 100, 1);
		assertEquals(213, fps.renderX);
		assertEquals(96, fps.renderY);
		assertTrue(fps.aligns.isEmpty());

		fps.grab(215, 100, 1);
		// Plain centring would give 202,119; both snapped, to 204,116, and aligns records middle
		// then middletop.
		fps.grab(211, 123, 1);
		assertEquals(204, fps.renderX);
		assertEquals(116, fps.renderY);
		assertEquals(Arrays.asList("middle", "middletop"), fps.aligns);

		fps.grab(100, 50, 1);
		assertTrue(fps.aligns.isEmpty());
		fps.renderX = 4;
		fps.renderY = 4;
	}
}
