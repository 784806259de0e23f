/*
 * Reports whether the client is in multiplayer on a server whose address matches the given one,
 * ignoring case.
 */
package org.evritix.util;

import net.minecraft.client.Minecraft;

public class PlayerUtil {
	
	static Minecraft mc = Minecraft.getMinecraft();
	
	public static boolean isOnServer(String address) {
	    return mc.isOnMultiplayer() && mc.getCurrentServerData().serverIP.equalsIgnoreCase(address);
	}

}
