package net.minecraft.entity.player;

/**
 * Stand-in for Minecraft's PlayerCapabilities: whether the player flies.
 */
public class PlayerCapabilities {

	public boolean isFlying;
}
