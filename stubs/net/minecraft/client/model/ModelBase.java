/*
 * Stand-in for Minecraft's ModelBase: a model that renders its parts.
 */
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBase {

	/**
	 * Draws nothing here.
	 */
	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageTicks, float netHeadYaw,
			float headPitch, float scale) {
	}
}
