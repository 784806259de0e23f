/*
 * Holds a three-part version number that is set once in the constructor and read through getters.
 */
package me.coconut.open.jlb.creation;

public class Version {
	private int release;
	private int improvement;
	private int bugfix;

	public int getRelease() {
		return release;
	}

	public int getImprovement() {
		return improvement;
	}

	public int getBugfix() {
		return bugfix;
	}

	public Version(int release, int improvement, int bugfix) {
		this.release = release;
		this.improvement = improvement;
		this.bugfix = bugfix;
	}

	@Override
	public String toString() {
		// For example, new Version(1, 4, 12) prints as 1.4.12.
		return release + "." + improvement + "." + bugfix;
	}

}
