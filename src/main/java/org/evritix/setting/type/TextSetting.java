/*
 * Text option that keeps its starting default apart from the current value; both begin equal.
 */
package org.evritix.setting.type;

import org.evritix.module.Mod;
import org.evritix.setting.Setting;

public class TextSetting extends Setting {

	public String current, def;
	
	public TextSetting(String name, Mod parent, String def) {
		super(name, parent);
		this.def = def;
		current = def;
	}

}
