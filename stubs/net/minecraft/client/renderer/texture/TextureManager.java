/*
 * Stand-in for Minecraft's TextureManager: binding loads assets/minecraft/PATH from the classpath,
 * fails when it is missing, and remembers the path for the frame log.
 */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {

	/** The path of the texture bound last. */
	public static String bound;

	public void bindTexture(ResourceLocation location) {
		String path = "assets/minecraft/" + location.getResourcePath();
		// Throws; the game substitutes a placeholder.
		if (TextureManager.class.getClassLoader().getResource(path) == null) {
			throw new IllegalStateException("Missing texture " + path);
		}
		bound = location.getResourcePath();
	}
}
