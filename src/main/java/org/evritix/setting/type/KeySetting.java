/*
 * Option holding one key code, taken from the given default at construction.
 */
package org.evritix.setting.type;

import org.evritix.module.Mod;
import org.evritix.setting.Setting;

public class KeySetting extends Setting {

	public int keyCode;
	
	public KeySetting(String name,Mod parent, int def) {
		super(name, parent);
		this.keyCode = def;
	}

}
