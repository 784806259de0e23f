/*
 * Stand-in for Minecraft's launcher entry point: it does the game's part of starting the client and
 * no more. It writes the stand-in user database (this machine, owning no client), points the
 * client's setting at it, makes the game and calls Client.onStart() as the game does once it has
 * started. The licence check then shows NotOwnedClient.
 */
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;

import org.evritix.Client;

import userdb.UserDatabase;

public class Main {

	/**
	 * Arguments are ignored, unlike the real launcher.
	 */
	public static void main(String[] args) throws Exception {
		UserDatabase.use(UserDatabase.write("Player", "none", "none", false));
		Minecraft.getMinecraft();
		Client.onStart();
	}
}
