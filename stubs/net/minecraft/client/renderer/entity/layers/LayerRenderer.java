/*
 * Stand-in for Minecraft's LayerRenderer: something drawn over an entity.
 */
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.entity.EntityLivingBase;

public interface LayerRenderer<E extends EntityLivingBase> {

	void doRenderLayer(E entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageTicks,
			float netHeadYaw, float headPitch, float scale);

	boolean shouldCombineTextures();
}
