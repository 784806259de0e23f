/*
 * Stand-in for Minecraft's MovingObjectPosition: what the crosshair is on.
 */
package net.minecraft.util;

public class MovingObjectPosition {

	public static enum MovingObjectType {
		MISS, BLOCK, ENTITY;
	}

	public MovingObjectType typeOfHit;

	public MovingObjectPosition(MovingObjectType typeOfHit) {
		this.typeOfHit = typeOfHit;
	}
}
