package me.coconut.open.gui.color;

import java.awt.Color;

/**
 * Named colours for OpenJLB's windows.
 */
public class Colors {

	public static final Color lightBlue = new Color(173, 216, 230);
	/**
	 * This is the same object as AWT's Color.cyan.
	 */
	public static final Color cyan = Color.cyan;
}
