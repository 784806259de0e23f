package me.coconut.open.gui.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.IOException;

public class GUIUtil {
	
	public static BufferedImage resize(Image originalImage, int size) throws IOException {
		// Square overload, so the result is size by size pixels.
		return resize(originalImage, size, size);
	}
	
	public static BufferedImage resize(Image image, int width, int height) throws IOException {		
	    // The ARGB type keeps any transparency in the source image.
	    BufferedImage resizedImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	    Graphics2D graphics2D = resizedImage.createGraphics();
	    graphics2D.drawImage(image, 0, 0, width, height, null);
	    graphics2D.dispose();

	    return resizedImage;
	}
	
	/*
	 * Clamps a colour component to the range 0-255
	 */
	private static int wrapColor(int i){
		if(i < 0) i = 0;
		if(i > 255) i = 255;
		return i;
	}
	/*
	 * This method is utility for colouring... It acts as mixing a template to a specified color
	 * The parameter "template" can only be a color that has all the same colors like black, white grey etc,
	 * otherwise null is returned
	 */
	public static Color mix(Color template, Color color){
		Color newC;
		if(template.getRed() == template.getGreen() && template.getRed() == template.getBlue()){
			// Example: a template of (200,200,200) gives a difference of 55, and (100,30,240)
			// becomes (45,0,185) after clamping.
			int difference = 255 - template.getRed();
			newC = new Color(wrapColor(color.getRed() - difference), wrapColor(color.getGreen() - difference), wrapColor(color.getBlue() - difference));
		}else{
			newC = null;
		}
		return newC;
	}
	
	/*
	 * Returns the dimension of the main screen
	 */
	public static Dimension getScreen(){
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		return dim;
	}
}
