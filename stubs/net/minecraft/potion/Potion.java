package net.minecraft.potion;

/**
 * Stand-in for Minecraft's Potion: only the Speed potion the client asks about.
 */
public class Potion {

	public static final Potion moveSpeed = new Potion();
}
