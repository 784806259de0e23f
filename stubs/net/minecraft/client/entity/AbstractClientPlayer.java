/*
 * Stand-in for Minecraft's AbstractClientPlayer: a player the client draws.
 */
package net.minecraft.client.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.PlayerCapabilities;

public class AbstractClientPlayer extends EntityLivingBase {

	public PlayerCapabilities capabilities = new PlayerCapabilities();
	private boolean playerInfo = true;

	public AbstractClientPlayer(String name) {
		super(name);
	}

	/**
	 * Host-set flag here; Minecraft consults the network player list.
	 */
	public boolean hasPlayerInfo() {
		return playerInfo;
	}

	/** host */
	public void setPlayerInfo(boolean known) {
		playerInfo = known;
	}
}
