package me.coconut.open.jlb.creation;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Creates simple Images from an base Image
 *
 */
public class ImageGenerator {

	/**
	 * Creates an Image from an Image
	 * @param img Base Image
	 * @param width Target Width
	 * @param height Target Height
	 * @param output Output File, Should be .png
	 */
	public static void generate(Image img, int width, int height, File output) {
		Color one = Color.red;
		Color two = Color.orange;

		generate(img, width, height, one, two, output);
	}

	/**
	 * Creates an Image from an Image
	 * @param img Base Image
	 * @param width Target Width
	 * @param height Target Height
	 * @param one Graddient first Color
	 * @param two Graddient second Color
	 * @param output Output File, Should be .png
	 */
	public static void generate(Image img, int width, int height, Color one, Color two, File output) {
		BufferedImage image = new BufferedImage(width, height,
				BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		// The gradient runs diagonally from the top left corner to the bottom right corner.
		GradientPaint grd = new GradientPaint(0, 0, one, width, height, two);
		g.setPaint(grd);
		g.draw(new Rectangle(0, 0, width, height));
		g.fillRect(0, 0, width, height);
		// The base image is scaled over the whole canvas. A transparent image leaves the gradient
		// showing through.
		g.drawImage(img, 0, 0, width, height, null, null);
		g.dispose();

		// Save as PNG
		try {
			// Write failures are only printed and not passed to the caller.
			ImageIO.write(image, "png", output);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}

}
