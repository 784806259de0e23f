package me.coconut.open.gui.color;

import java.awt.Color;

/**
 * Colours that java.awt.Color lacks or names otherwise.
 */
public class Colors {

	public static final Color lightBlue = new Color(173, 216, 230);
	public static final Color cyan = new Color(0, 255, 255);
}
