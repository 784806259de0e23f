/*
 * Stand-in for Minecraft's EntityLivingBase: hurt time, forward movement and potion effects.
 */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class EntityLivingBase extends Entity {

	public int hurtTime;
	public float moveForward;
	private final Map<Potion, PotionEffect> effects = new HashMap<Potion, PotionEffect>();

	public EntityLivingBase(String name) {
		super(name);
	}

	public boolean isPotionActive(Potion potion) {
		return effects.containsKey(potion);
	}

	public PotionEffect getActivePotionEffect(Potion potion) {
		return effects.get(potion);
	}

	/** host */
	public void addPotionEffect(Potion potion, PotionEffect effect) {
		// Replaces any earlier effect here; Minecraft combines a repeat with it.
		effects.put(potion, effect);
	}
}
