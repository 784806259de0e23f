/*
 * Stand-in for Minecraft's ServerData: a server's name and address.
 */
package net.minecraft.client.multiplayer;

public class ServerData {

	public String serverName;
	public String serverIP;

	/**
	 * LAN flag ignored.
	 */
	public ServerData(String name, String ip, boolean lan) {
		this.serverName = name;
		this.serverIP = ip;
	}
}
