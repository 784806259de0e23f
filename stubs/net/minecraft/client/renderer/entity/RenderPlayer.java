/*
 * Stand-in for Minecraft's RenderPlayer: the player model and its layers. The host renders a
 * player with render, which calls each layer.
 */
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;

public class RenderPlayer extends RendererLivingEntity {

	private final ModelBiped mainModel = new ModelBiped();
	private final List<LayerRenderer<AbstractClientPlayer>> layers = new ArrayList<LayerRenderer<AbstractClientPlayer>>();

	public boolean addLayer(LayerRenderer<AbstractClientPlayer> layer) {
		return layers.add(layer);
	}

	public ModelBiped getMainModel() {
		return mainModel;
	}

	public void bindTexture(ResourceLocation location) {
		Minecraft.getMinecraft().getTextureManager().bindTexture(location);
	}

	/** host */
	public void render(AbstractClientPlayer player, float partialTicks) {
		for (LayerRenderer<AbstractClientPlayer> layer : layers) {
			// Motion and head angles are zero here; Minecraft passes the player's live values.
			layer.doRenderLayer(player, 0, 0, partialTicks, 0, 0, 0, 0.0625F);
		}
	}
}
