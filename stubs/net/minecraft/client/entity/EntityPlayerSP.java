/*
 * Stand-in for Minecraft's EntityPlayerSP: the local player, whose chat keeps the lines shown to it.
 */
package net.minecraft.client.entity;

import java.util.ArrayList;
import java.util.List;

public class EntityPlayerSP extends AbstractClientPlayer {

	public final List<String> chat = new ArrayList<String>();

	public EntityPlayerSP(String name) {
		super(name);
	}

	public void addChatError(String text) {
		chat.add(text);
	}
}
