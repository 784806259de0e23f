package me.coconut.open.jlb.system;

public class Timer {
	public long lastMilliSeconds;
	
	public Timer() {
		lastMilliSeconds = System.currentTimeMillis();
	}
	public void reset() {
		lastMilliSeconds = System.currentTimeMillis();
	}
	/**
	 * This is used for timers, it returns true if the specified time has been reached.
	 */
	public boolean hasTimeReached(long millis, boolean reset) {
		if(System.currentTimeMillis() - lastMilliSeconds >= millis) {
			if(reset) reset();
			return true;
		} else {
			return false;
		}
	}
	public boolean hasTimeReached(long millis) {
		return hasTimeReached(millis, false);
	}
}
