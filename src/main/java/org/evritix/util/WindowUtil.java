/*
 * Sets the game window's title text through LWJGL's Display.
 */
package org.evritix.util;

import org.lwjgl.opengl.Display;

public class WindowUtil {

	public static void setName(String name){
		Display.setTitle(name);
	}
	
}
