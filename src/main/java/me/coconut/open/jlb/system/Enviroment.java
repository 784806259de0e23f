package me.coconut.open.jlb.system;

import me.coconut.open.jlb.lang.Base;

public class Enviroment extends Base {

	public static class Sys extends Base {
		private static Timer appTimer = new Timer();
		
		public enum Operative {
			WINDOWS, MAC, LINUX, UNKNOWN;
		}
		
		/**
		 * Read once when the class loads, in lower case.
		 */
		private static String OS = (System.getProperty("os.name")).toLowerCase();
		public static Operative getOS() {
			if(isWindows()) {
				return Operative.WINDOWS;
			} else if(isMac()) {
				return Operative.MAC;
			} else if(isLinux()) {
				return Operative.LINUX;
			} else {
				return Operative.UNKNOWN;
			}
		}
		
		/**
		 * Any name containing "win" counts, so the order of checks in getOS matters when names
		 * overlap.
		 */
		public static boolean isWindows() { if ((OS.indexOf("win") >= 0)) { return true; } return false; }
		public static boolean isMac() { if ((OS.indexOf("mac") >= 0)) { return true; } return false; }
		/**
		 * "aix" must appear after the first character, unlike the other checks.
		 */
		public static boolean isLinux() { if ((OS.indexOf("nix") >= 0 || OS.indexOf("nux") >= 0) || OS.indexOf("aix") > 0) { return true; } return false; }

		/**
		 * Returns true if the operating system being used is neither Windows, Mac nor Linux.
		 */
		public static boolean notSupported() { if(!(isWindows() || isMac() || isLinux())) { return true; } return false; }
		/**
		 * Returns true if the operating system being used is Windows, Mac or Linux.
		 */
		public static boolean supported() { if(isWindows() || isMac() || isLinux()) { return true; } return false; }
		
		/**
		 * One shared timer, started when Sys first loads.
		 */
		public static Timer getAppTimer() {
			return appTimer;
		}
	}
}
