/*
 * RGB option kept as three channel ints and packed into one colour int on request.
 */
package org.evritix.setting.type;

import java.awt.Color;

import org.evritix.module.Mod;
import org.evritix.setting.Setting;

public class ColorSetting extends Setting {

	public int r, g, b;
	
	public ColorSetting(String name, Mod parent, int r, int g, int b) {
		super(name, parent);
		this.r = r;
		this.g = g;
		this.b = b;
	}
	
	/**
	 * Packs with alpha 255, so 255, 0, 0 gives 0xFFFF0000; java.awt.Color throws for any channel
	 * outside 0 to 255.
	 */
	public int getColor() {
		return new Color(r, g, b).getRGB();
	}

}
