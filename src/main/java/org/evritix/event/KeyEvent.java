/*
 * Event carrying the code of a pressed key.
 */
package org.evritix.event;

public class KeyEvent extends Event {

	public int key ;
	
	public KeyEvent(int keyCode){
		key = keyCode;
	}

}
