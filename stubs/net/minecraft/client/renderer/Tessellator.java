/*
 * Stand-in for Minecraft's Tessellator: nothing is painted. Every drawing call of the stand-ins adds
 * one line to the frame log, which the host, a test or a run reads and clears. It also keeps the
 * drawing state those lines need: the scale (saved and restored by push and pop) and the colour.
 */
package net.minecraft.client.renderer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class Tessellator {

	/** The frame log: one line for each thing drawn. */
	public static final List<String> drawn = new ArrayList<String>();

	static double scale = 1;
	static final Deque<Double> saved = new ArrayDeque<Double>();
	static double red = 1, green = 1, blue = 1;

	public static void log(String line) {
		drawn.add(line);
	}

	/** A point of the screen, multiplied by the current scale. */
	public static String point(double x, double y) {
		return x * scale + "," + y * scale;
	}

	public static String color() {
		return red + "," + green + "," + blue;
	}

	public static void setColor(double r, double g, double b) {
		red = r;
		green = g;
		blue = b;
	}

	public static void push() {
		saved.push(scale);
	}

	public static void pop() {
		scale = saved.isEmpty() ? 1 : saved.pop();
	}

	public static void scale(double factor) {
		scale *= factor;
	}

	public static double getScale() {
		return scale;
	}
}
