/*
 * Stand-in for Minecraft's RendererLivingEntity: the tint of a hurt entity, red, green, blue and
 * alpha from 0 to 1.
 */
package net.minecraft.client.renderer.entity;

public class RendererLivingEntity {

	public static float dmgRed = 1, dmgGreen = 0, dmgBlue = 0, dmgAlpha = 0.3F;
}
