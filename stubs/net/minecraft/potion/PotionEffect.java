/*
 * Stand-in for Minecraft's PotionEffect: its amplifier (0 is level I).
 */
package net.minecraft.potion;

public class PotionEffect {

	private final int amplifier;

	public PotionEffect(int amplifier) {
		this.amplifier = amplifier;
	}

	public int getAmplifier() {
		return amplifier;
	}
}
