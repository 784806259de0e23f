/*
 * Stand-in for Minecraft's Session: the name the player is logged in with.
 */
package net.minecraft.util;

public class Session {

	private final String username;

	public Session(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}
}
