/*
 * Stand-in for Minecraft's ModelRenderer: a part made of boxes; rendering logs each box with the
 * current colour.
 */
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.Tessellator;

public class ModelRenderer {

	public float rotateAngleX, rotateAngleY;
	public float rotationPointX, rotationPointY;
	private final List<String> boxes = new ArrayList<String>();

	public ModelRenderer(ModelBase model, int textureX, int textureY) {
	}

	public void addBox(float x, float y, float z, int width, int height, int depth) {
		boxes.add(x + "," + y + "," + z + " " + width + "x" + height + "x" + depth);
	}

	/**
	 * Scale and rotation are ignored here.
	 */
	public void render(float scale) {
		for (String box : boxes) {
			Tessellator.log("box " + box + " color " + Tessellator.color());
		}
	}
}
