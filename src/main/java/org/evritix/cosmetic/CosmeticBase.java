/*
 * Base layer for player cosmetics: each subclass is added to a player renderer as a layer, and the
 * final doRenderLayer gate decides every frame whether the subclass's render runs. A cosmetic
 * draws only when the manager reports its name as on, the player has player info, is not invisible
 * and is the local session user, and the global render flag is set.
 */
package org.evritix.cosmetic;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;

import org.evritix.Client;
import org.evritix.cosmetic.impl.CosmeticDemonHorns;
import org.evritix.cosmetic.impl.CosmeticTopHat;

public abstract class CosmeticBase implements LayerRenderer<AbstractClientPlayer> {

	public static enum Styles {
		HEAD, BODY, EXTRA;
	}

	protected RenderPlayer renderer;

	public static boolean render = true;
	
	/**
	 * True only when the manager has this cosmetic's name switched on and the player's name equals
	 * the logged-in session username, ignoring case, so other players never get these cosmetics
	 * drawn.
	 */
	public static boolean renderCosmetic(CosmeticBase cosmetic, AbstractClientPlayer player) {
		if (Client.csmtManager.isRendered(cosmetic.getName())
				&& player.getName().equalsIgnoreCase(Minecraft.getMinecraft().session.getUsername())) {
			return true;
		}
		return false;
	}

	public boolean renderCosmetic(AbstractClientPlayer player) {
		return renderCosmetic(this, player);
	}

	/**
	 * Each call adds a new top hat layer and a new horns layer to the given renderer.
	 */
	public static final void registerCosmetics(RenderPlayer renderPlayer) {
		renderPlayer.addLayer(new CosmeticTopHat(renderPlayer));
		renderPlayer.addLayer(new CosmeticDemonHorns(renderPlayer));
	}

	public CosmeticBase(RenderPlayer p) {
		renderer = p;
	}

	@Override
	public final void doRenderLayer(AbstractClientPlayer player, float limbSwing, float limbSwingAmount,
			float partialTicks, float ageTicks, float netHeadYaw, float headPitch, float scale) {
		if (player.hasPlayerInfo() && !player.isInvisible() && renderCosmetic(player) && render) {
			render(player, limbSwing, limbSwingAmount, partialTicks, ageTicks, netHeadYaw, headPitch, scale);
		}
	}

	public abstract void render(AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks,
			float ageTicks, float netHeadYaw, float headPitch, float scale);

	@Override
	public boolean shouldCombineTextures() {
		return false;
	}

	public abstract String getName();
}
