/*
 * Stand-in for Minecraft's ResourceLocation: a path under assets/minecraft/.
 */
package net.minecraft.util;

public class ResourceLocation {

	private final String path;

	public ResourceLocation(String path) {
		this.path = path;
	}

	public String getResourcePath() {
		return path;
	}

	@Override
	public String toString() {
		// No domain prefix.
		return path;
	}
}
