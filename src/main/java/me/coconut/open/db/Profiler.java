/*
 * Tracks at most one named section at a time in a static field. Starting a section while another
 * is open throws, so callers must end it first or use endStartSection.
 */
package me.coconut.open.db;

public class Profiler {

	private static String section;

	public static String getSection() {
		return section;
	}
	
	public static void endStartSection(String section) {
		endSection();
		startSection(section);
	}
	
	public static void endSection() {
		section = null;
	}

	public static void startSection(String section) {
		if (Profiler.section == null) {
			Profiler.section = section;
		} else {
			throw new RuntimeException("Couldn't change section because a different one is running");
		}
	}
	
}
