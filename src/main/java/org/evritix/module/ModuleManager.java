/*
 * Keeps the shared static list of modules and passes render, update and event calls on to them.
 * The constructor adds thirteen modules to that list. onRender, onUpdate and onEvent skip disabled
 * modules, and onRender also draws none while a GuiMembraneMenu is open. Lookups by name ignore
 * case and return the first match.
 */
package org.evritix.module;

import me.coconut.open.jlb.chain.Group;

import net.minecraft.client.Minecraft;

import org.evritix.event.Event;
import org.evritix.gui.screen.GuiMembraneMenu;
import org.evritix.module.list.AnimationsMod;
import org.evritix.module.list.CPSMod;
import org.evritix.module.list.CrosshairMod;
import org.evritix.module.list.FPSMod;
import org.evritix.module.list.FovChangerMod;
import org.evritix.module.list.GuiMod;
import org.evritix.module.list.HitColorMod;
import org.evritix.module.list.KeystrokesMod;
import org.evritix.module.list.NametagsMod;
import org.evritix.module.list.PerspectiveMod;
import org.evritix.module.list.ReachDisplay;
import org.evritix.module.list.TimeChanger;
import org.evritix.module.list.ToggleSprintMod;
import org.evritix.setting.Setting;

public class ModuleManager {
	public static Group<Mod> mods = new Group<Mod>();

	public ModuleManager() {
		mods.add(new FPSMod());
		mods.add(new HitColorMod());
		mods.add(new NametagsMod());
		mods.add(new PerspectiveMod());
		mods.add(new GuiMod());
		mods.add(new KeystrokesMod());
		mods.add(new AnimationsMod());
		mods.add(new TimeChanger());
		mods.add(new CPSMod());
		mods.add(new FovChangerMod());
		mods.add(new ReachDisplay());
		mods.add(new CrosshairMod());
		mods.add(new ToggleSprintMod());
	}

	/**
	 * Compares names ignoring case; returns null when no module matches.
	 */
	public static Mod getMod(String s) {
		for (Mod mod : mods)
			if (mod.name.equalsIgnoreCase(s))
				return mod;
		return null;
	}

	public void onRender() {
		for (Mod mod : mods) {
			if (!mod.enabled)
				continue;
			// Checked for each module, so none is drawn by this method while that menu is open.
			if (Minecraft.getMinecraft().currentScreen instanceof GuiMembraneMenu)
				continue;
			mod.render();
		}
	}

	public void onUpdate() {
		for (Mod mod : mods) {
			if (!mod.enabled) continue;
			mod.onUpdate();
		}
	}

	public Setting getSetting(String settingname, String modname) {
		// getMod returns null for an unknown module name, which makes this loop throw a
		// NullPointerException; an unknown setting name returns null.
		for (Setting setting : getMod(modname).settings)
			if (setting.name.equalsIgnoreCase(settingname))
				return setting;
		return null;
	}

	public void onEvent(Event event) {
		// enabled is read on each call, so toggling a module takes effect for the next event.
		for (Mod mod : mods) {
			if (!mod.enabled)
				continue;
			mod.onEvent(event);
		}
	}
}
