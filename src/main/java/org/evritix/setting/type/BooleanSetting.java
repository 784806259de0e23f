/*
 * On/off option whose state starts at the given default and flips each time toggle is called.
 */
package org.evritix.setting.type;

import org.evritix.module.Mod;
import org.evritix.setting.Setting;

public class BooleanSetting extends Setting {

	public boolean enabled;
	
	public BooleanSetting(String name, Mod parent,boolean def) {
		super(name, parent);
		enabled = def;
	}
	
	public void toggle() {
		this.enabled = !enabled;
	}

}
