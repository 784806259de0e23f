/*
 * Renders two small horns on the local player's head as the cosmetic named Horns. The nested model
 * builds three boxes per horn once. On every render it copies the biped head's pitch and yaw, so
 * the horns turn with the head.
 */
package org.evritix.cosmetic.impl;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.evritix.cosmetic.CosmeticBase;
import org.evritix.cosmetic.CosmeticController;
import org.evritix.cosmetic.CosmeticModelBase;

public class CosmeticDemonHorns extends CosmeticBase {

	private final ModelGlass modelHorns;

	ResourceLocation txtr = new ResourceLocation("client/resources/cosmetics/horn.png");

	public CosmeticDemonHorns(RenderPlayer p) {
		super(p);
		modelHorns = new ModelGlass(p);
	}

	@Override
	public void render(AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks,
			float ageTicks, float netHeadYaw, float headPitch, float scale) {
		GlStateManager.pushMatrix();
		renderer.bindTexture(txtr);
		// While sneaking, the horns are moved 0.225 units along Y so they stay on the crouched
		// head.
		if (player.isSneaking()) {
			GL11.glTranslated(0, 0.225, 0.0);
		}
		float[] color = CosmeticController.getGlassColor();
		// A white tint leaves the texture colours unchanged. The colour is reset to white
		// afterwards so later layers are not tinted.
		GL11.glColor3d(color[0], color[1], color[2]);
		modelHorns.render(player, limbSwing, limbSwingAmount, ageTicks, netHeadYaw, headPitch, scale);
		GL11.glColor3d(1, 1, 1);
		GL11.glPopMatrix();
	}

	private class ModelGlass extends CosmeticModelBase {

		/**
		 * Owned by the player model with texture offset 0,0. Box coordinates below are in model
		 * pixels, with more negative Y further up above the head.
		 */
		ModelRenderer horns = new ModelRenderer(playerModel, 0, 0);

		public ModelGlass(RenderPlayer player) {
			super(player);
			// left
			horns.addBox(-4.5f, -11f, -2.5f, 1, 4, 1);
			horns.addBox(-5f, -9f, -2.5f, 1, 3, 1);
			horns.addBox(-3.5f, -12f, -2.5f, 1, 1, 1);
			//right
			horns.addBox(3.5f, -11f, -2.5f, 1, 4, 1);
			horns.addBox(4f, -9f, -2.5f, 1, 3, 1);
			horns.addBox(3f, -12f, -2.5f, 1, 1, 1);
		}

		@Override
		public void render(Entity entityIn, float limbSwing, float limbSwingAmount, float ageTicks, float netHeadYaw,
				float headPitch, float scale) {
			horns.rotateAngleX = playerModel.bipedHead.rotateAngleX;
			horns.rotateAngleY = playerModel.bipedHead.rotateAngleY;
			// The rotation point is pinned at the origin instead of being copied from the head.
			horns.rotationPointX = 0f;
			horns.rotationPointY = 0f;
			horns.render(scale);
		}
	}

	@Override
	public String getName() {
		return "Horns";
	}

}
