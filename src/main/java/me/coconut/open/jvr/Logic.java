/*
 * Static helpers for two-input boolean gates, built on Java's && and || operators.
 */
package me.coconut.open.jvr;

/**
 * Used for logic operations in the Java virtual runtime.<br>
 *  
 *
 */
public class Logic {
	public static boolean and(boolean a, boolean b) {
	if(a && b) {
		return true;
	} else {
		return false;
	}
	}
	public static boolean not(boolean a) {
		return (a ? false : true);
	}
	public static boolean or(boolean a, boolean b) {
		return ((a || b) ? true : false);
	}
	public static boolean xor(boolean a, boolean b) {
		if(a && b) return false; 
		if(!a && !b) return false;
		return true;
	}
	public static boolean nor(boolean a, boolean b) {
		if(!a && !b) return true;
		return false;
	}
	/**
	 * True when a and b are equal. For true, true: and gives true, nor gives false, so xor is
	 * true. For true, false: both give false, so xor is false.
	 */
	public static boolean xand(boolean a, boolean b) {
		return xor(and(a, b), nor(a, b));
	}
	public static boolean nand(boolean a, boolean b) {
		if(a && b) return false;
		return true;
	}
}
