package net.minecraft.util;

/**
 * Stand-in for Minecraft's Session: the name the player is logged in with.
 */
public class Session {

	private final String username;

	public Session(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}
}
