package org.evritix;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.Tessellator;

import userdb.UserDatabase;

/**
 * The game's part for the tests: the test user database (this machine, owning no client, with the
 * cosmetics Hat and Horns), the client started behind the licence check once per run, a player,
 * and the frame log.
 */
public class TestGame {

	/**
	 * Guarded by the class lock, so the client is started only once per run even with concurrent
	 * callers.
	 */
	private static boolean started;

	public static synchronized void useTestDatabase() throws Exception {
		// The test database is installed only when no database setting exists, so one chosen by a
		// caller is kept.
		if (System.getProperty(UserDatabase.SETTING) == null) {
			UserDatabase.use(UserDatabase.write("Player", "none", "Hat,Horns", false));
		}
	}

	/** Runs the database with the given entry for this machine, then puts the test database back. */
	public static void withDatabase(String name, String clients, String cosmetics, boolean owner, Runnable run) throws Exception {
		useTestDatabase();
		String before = System.getProperty(UserDatabase.SETTING);
		File file = UserDatabase.write(name, clients, cosmetics, owner);
		UserDatabase.use(file);
		try {
			run.run();
		} finally {
			// Puts back the setting that was in force before, even if run throws.
			System.setProperty(UserDatabase.SETTING, before);
		}
	}

	/** The client started behind the licence check, with a fresh local player at the origin. */
	public static synchronized Minecraft start() throws Exception {
		useTestDatabase();
		if (!started) {
			Client.startClient();
			started = true;
		}
		Minecraft mc = Minecraft.getMinecraft();
		// Each call gets a fresh player, closes any screen and empties the frame log, so nothing
		// from the previous test leaks in.
		mc.thePlayer = new EntityPlayerSP("Player");
		mc.displayGuiScreen(null);
		Tessellator.drawn.clear();
		return mc;
	}

	/** The lines drawn since the last call. */
	public static List<String> frame() {
		// Copied before clearing, so the returned list survives the clear.
		List<String> lines = new ArrayList<String>(Tessellator.drawn);
		Tessellator.drawn.clear();
		return lines;
	}
}
