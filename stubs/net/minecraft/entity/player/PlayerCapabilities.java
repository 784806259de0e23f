/*
 * Stand-in for Minecraft's PlayerCapabilities: whether the player flies.
 */
package net.minecraft.entity.player;

public class PlayerCapabilities {

	public boolean isFlying;
}
