/*
 * An immutable holder of five double coordinates, set once by the constructor and read back
 * through one getter each, with no arithmetic defined.
 */
package me.coconut.open.wrl.pos.at;

/**
 * A point of five coordinates.
 */
public class Point5D {

	private double x, y, z, w, h;

	public Point5D(double x, double y, double z, double w, double h) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
		this.h = h;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public double getW() {
		return w;
	}

	public double getH() {
		return h;
	}
}
