/*
 * Named option owned by a Mod; constructing one adds it to that Mod's settings list.
 */
package org.evritix.setting;

import org.evritix.module.Mod;

public class Setting {
	
	public Mod parent;
	public String name;
	
	public Setting(String name, Mod parent) {
		super();
		this.name = name;
		this.parent = parent;
		parent.settings.add(this);
	}
	
}
