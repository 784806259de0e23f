/*
 * Base model for cosmetics that keeps the renderer's main biped model so subclasses can match the
 * player's pose.
 */
package org.evritix.cosmetic;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderPlayer;

public class CosmeticModelBase extends ModelBase{
	
	protected final ModelBiped playerModel;
	
	public CosmeticModelBase(RenderPlayer player){
		this.playerModel = player.getMainModel();
	}
	
}
