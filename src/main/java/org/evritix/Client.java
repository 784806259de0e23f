package org.evritix;

import branonix.launcher.bases.DokkoAccount;
import branonix.launcher.bases.anticrack.NotOwnedClient;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.evritix.cosmetic.CosmeticManager;
import org.evritix.event.Event;
import org.evritix.event.KeyEvent;
import org.evritix.gui.screen.GuiMembraneMenu;
import org.evritix.gui.screen.MainMenuScreen;
import org.evritix.module.Mod;
import org.evritix.module.ModuleManager;
import org.evritix.module.list.GuiMod;
import org.evritix.util.WindowUtil;

/**
 * The client's hub: the account, the modules and the cosmetics, started by the game through
 * onStart(), and the events the game hands on.
 */
public class Client {

	public static DokkoAccount dkAccount = new DokkoAccount();
	public static ModuleManager mods;
	public static CosmeticManager csmtManager;

	/**
	 * Called by the game once it has started. Without the client in the account, only
	 * NotOwnedClient is shown.
	 */
	public static void onStart() {
		// An account that lists "Sugar" goes on. Per the tests, so does an owner account.
		if (!dkAccount.ownsClient("Sugar")) {
			new NotOwnedClient().setVisible(true);
			// On this path mods and csmtManager stay null, so onEvent must not be reached.
			return;
		}
		startClient();
	}

	/**
	 * Starts the client once the licence check has passed.
	 */
	public static void startClient() {
		Minecraft mc = Minecraft.getMinecraft();
		Mod.text = mc.fontRendererObj;
		mods = new ModuleManager();
		csmtManager = new CosmeticManager();
		WindowUtil.setName("Sugar Client");
		mc.displayGuiScreen(new MainMenuScreen());
	}

	/**
	 * The HUD colour, from the "HUD" module.
	 */
	public static int getColor() {
		// This assumes a module named "HUD" exists and is a GuiMod.
		return ((GuiMod) ModuleManager.getMod("HUD")).hudcolor.getColor();
	}

	/**
	 * Every event goes to the enabled modules. A key press also reaches their onKey, and Right
	 * Shift opens the HUD editor.
	 */
	public static void onEvent(Event event) {
		mods.onEvent(event);
		// getEventKeyState is true only for a press, so key releases reach no onKey.
		if (event instanceof KeyEvent && Keyboard.getEventKeyState()) {
			int key = ((KeyEvent) event).key;
			for (Mod mod : ModuleManager.mods) {
				if (mod.enabled)
					mod.onKey(key);
			}
			// Right Shift opens the editor whether or not a module also used the key.
			if (key == Keyboard.KEY_RSHIFT) {
				Minecraft.getMinecraft().displayGuiScreen(new GuiMembraneMenu());
			}
		}
	}
}
