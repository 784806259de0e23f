/*
 * Wraps a server name and address as ServerData, always passing false as the third argument.
 */
package org.evritix.network;

import net.minecraft.client.multiplayer.ServerData;

public class FeaturedServerData extends ServerData{
	
	public FeaturedServerData(String serverName, String serverIP) {
		super(serverName, serverIP, false);
	}

}
