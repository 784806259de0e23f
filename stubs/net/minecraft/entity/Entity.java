/*
 * Stand-in for Minecraft's Entity: position, rotation and the states the client reads, which the
 * host sets.
 */
package net.minecraft.entity;

public class Entity {

	public double posX, posY, posZ;
	public float rotationYaw, rotationPitch;
	private final String name;
	private boolean sneaking, sprinting, invisible;

	public Entity(String name) {
		this.name = name;
	}

	/** The straight-line distance. */
	public float getDistanceToEntity(Entity other) {
		double x = posX - other.posX, y = posY - other.posY, z = posZ - other.posZ;
		// Double precision; the game subtracts in float first.
		return (float) Math.sqrt(x * x + y * y + z * z);
	}

	public String getName() {
		return name;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	/** host */
	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean isInvisible() {
		return invisible;
	}

	/** host */
	public void setInvisible(boolean invisible) {
		this.invisible = invisible;
	}
}
