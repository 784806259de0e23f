/*
 * Draws a top hat on a player. Each render pushes a matrix, binds the hat texture, applies the
 * sneak offset and the colour from CosmeticController, and has the inner ModelTopHat draw. It then
 * resets the colour to white and pops the matrix. ModelTopHat builds its two boxes once, in its
 * constructor, and on each render copies the head's pitch and yaw before drawing.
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

/**
 * A top hat, a brim and a crown, that follows the head and is tinted with the top hat color.
 */
public class CosmeticTopHat extends CosmeticBase {

	private final ModelTopHat modelTopHat;

	/**
	 * Bound again before every draw, so the hat never uses whatever texture was bound last.
	 */
	ResourceLocation txtr = new ResourceLocation("client/resources/cosmetics/tophat.png");

	public CosmeticTopHat(RenderPlayer p) {
		super(p);
		modelTopHat = new ModelTopHat(p);
	}

	@Override
	public void render(AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks,
			float ageTicks, float netHeadYaw, float headPitch, float scale) {
		GlStateManager.pushMatrix();
		renderer.bindTexture(txtr);
		// The head sits lower while sneaking, so the hat is lowered with it.
		if (player.isSneaking()) {
			GL11.glTranslated(0, 0.225, 0.0);
		}
		// Only the first three entries are read, as red, green and blue.
		float[] color = CosmeticController.getTopHatColor();
		GL11.glColor3d(color[0], color[1], color[2]);
		modelTopHat.render(player, limbSwing, limbSwingAmount, ageTicks, netHeadYaw, headPitch, scale);
		// Back to white, so the tint does not colour whatever is drawn next.
		GL11.glColor3d(1, 1, 1);
		GL11.glPopMatrix();
	}

	private class ModelTopHat extends CosmeticModelBase {

		/**
		 * One renderer holds both boxes, so one rotation turns the brim and the crown together.
		 */
		ModelRenderer hat = new ModelRenderer(playerModel, 0, 0);

		public ModelTopHat(RenderPlayer player) {
			super(player);
			// brim
			hat.addBox(-5.5f, -9f, -5.5f, 11, 1, 11);
			// crown
			hat.addBox(-3.5f, -17f, -3.5f, 7, 8, 7);
		}

		@Override
		public void render(Entity entityIn, float limbSwing, float limbSwingAmount, float ageTicks, float netHeadYaw,
				float headPitch, float scale) {
			hat.rotateAngleX = playerModel.bipedHead.rotateAngleX;
			hat.rotateAngleY = playerModel.bipedHead.rotateAngleY;
			// With the pivot at the origin, the box offsets alone place the parts: the brim spans
			// y -9 to -8 and the crown y -17 to -9, so the crown rests on the brim.
			hat.rotationPointX = 0f;
			hat.rotationPointY = 0f;
			hat.render(scale);
		}
	}

	@Override
	public String getName() {
		return "Hat";
	}

}
