/*
 * Stand-in for Minecraft's Potion: only the Speed potion the client asks about.
 */
package net.minecraft.potion;

public class Potion {

	public static final Potion moveSpeed = new Potion();
}
