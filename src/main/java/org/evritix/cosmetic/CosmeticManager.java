/*
 * Keeps the list of cosmetic entries with their on/off state, built once from the account's
 * cosmetic names, and answers case-insensitive name lookups for the renderers and the screen.
 * Turning a cosmetic on switches off every other enabled cosmetic of the same style unless the
 * style is EXTRA.
 */
package org.evritix.cosmetic;

import me.coconut.open.jlb.chain.Group;

import org.evritix.Client;

public class CosmeticManager {

	public Group<cosmetic> cosmetics = new Group<>();

	public CosmeticManager() {
		for (String s : Client.dkAccount.getCosmetics()) {
			if (s.equalsIgnoreCase("none")) {
				continue;
			}
			// Every listed name gets the HEAD style, so the toggle rule allows at most one of them
			// on at a time.
			CosmeticBase.Styles type  = CosmeticBase.Styles.HEAD;
			cosmetics.add(new cosmetic(s, false, type));
		}
		// Owner accounts drop whatever the account listed and get exactly the Hat and Horns
		// entries, both off.
		if(Client.dkAccount.isOwner()){
			cosmetics.clear();
			cosmetics.add(new cosmetic("Hat", false, CosmeticBase.Styles.HEAD));
			cosmetics.add(new cosmetic("Horns", false, CosmeticBase.Styles.HEAD));
		}
	}
	
    public Group<cosmetic> enabledCosmetics(){
    	Group<cosmetic> enabled = new Group<>();
    	for(cosmetic c : cosmetics){
    		if(c.on){
    			enabled.add(c);
    		}
    	}
    	return enabled;
    }

	public void toggleCosmetic(String name) {
		for (cosmetic entry : cosmetics) {
			if (name.equalsIgnoreCase(entry.name)) {
				entry.on = !entry.on;
				if (entry.on) {
					for (cosmetic other : cosmetics) {
						// Turning Hat on while Horns is on: Horns has style HEAD and is on, so the
						// recursive call flips it off.
						if (!other.name.equalsIgnoreCase(name) && other.on && other.style == entry.style && entry.style != CosmeticBase.Styles.EXTRA) {
							toggleCosmetic(other.name);
						}
					}
				}
			}
		}
	}

	public class cosmetic {
		public CosmeticBase.Styles style;
		public boolean on;
		public String name;

		public cosmetic(String name, boolean on, CosmeticBase.Styles style) {
			this.name = name;
			this.on = on;
			this.style = style;
		}

		public String getOn() {
			return on ? "on" : "off";
		}
	}

	/**
	 * Unknown names give false, and so does every name while the global render flag is cleared.
	 */
	public boolean isRendered(String name) {
		if (!CosmeticBase.render) {
			return false;
		}
		for (cosmetic entry : cosmetics) {
			if (name.equalsIgnoreCase(entry.name)) {
				return entry.on;
			}
		}
		return false;
	}

	public cosmetic get(String name) {
		for (cosmetic entry : cosmetics) {
			if (entry.name.equalsIgnoreCase(name)) {
				return entry;
			}
		}
		return null;
	}

}
