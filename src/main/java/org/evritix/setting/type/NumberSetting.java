/*
 * Numeric option that moves its value by a fixed increment or by any amount, clamping it to the
 * min to max range after each change.
 */
package org.evritix.setting.type;

import org.evritix.module.Mod;
import org.evritix.setting.Setting;

public class NumberSetting extends Setting {

	public double value, min, max, increment;
	
	public NumberSetting(String name, Mod parent, double value, double min, double max, double increment) {
		super(name, parent);
		this.value = value;
		this.min = min;
		this.max = max;
		this.increment = increment;
	}
	
	public void add(double add) {
		this.value += add;
		this.cap();
	}
	
	public void remove(double remove) {
		value -= remove;
		this.cap();
	}
	
	public void add() {
		this.add(increment);
	}
	
	public void remove() {
		this.remove(increment);
	}


	/**
	 * Runs after every add or remove; for example, with min 0, max 10 and value 9.5, adding 1
	 * gives 10. The constructor does not clamp.
	 */
	public void cap() {
		if(value < min) {
			this.value = min;
		}
		
		if(value > max) {
			this.value = max;
		}
	}

}
