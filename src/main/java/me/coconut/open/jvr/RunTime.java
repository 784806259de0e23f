package me.coconut.open.jvr;

import java.lang.reflect.Field;

import me.coconut.open.exc.ExceptionHandler;
import me.coconut.open.exc.ReportedException;
import me.coconut.open.jlb.creation.Version;
import me.coconut.open.stc.Instance;

public class RunTime {
	/**
	 * Reports an "App crashed" exception and exits the application.
	 */
	public static void crash() {
		// A failure while reporting is printed, so the exit below always runs.
		try {
			ExceptionHandler.throwExc(new ReportedException("App crashed"));
		} catch (Exception e) {e.printStackTrace();}
		// Ends the JVM with status -1 whatever happened above.
		System.exit(-1);
	}
	public static String getUserHome() {
		return System.getProperty("user.home");
	}
	public static Version getJLBVersion() {
		return new Version(1, 8, 0);
	}
	/**
	 * Sets the declared field with the given name in an object to a value using reflection.
	 */
	public static void setValue(Object c, String param, Object value) {
		Field f;
		try {
			f = c.getClass().getDeclaredField(param);
		} catch (Exception e) {throw new RuntimeException(e);}
		if(f.isAccessible()) {
			try {
				f.set(c, value);
			} catch (Exception e) {throw new RuntimeException(e);}
		} else {
			// Needed to write private fields; access stays open afterwards.
			f.setAccessible(true);
			try {
				f.set(c, value);
			} catch (Exception e) {throw new RuntimeException(e);}
		}
	}
	/**
	 * Sets the field with the given name in an instance of a class to a value using reflection.
	 */
	public static void setValue(Class<?> c, String param, Object value) {
		setValue(Instance.of(c), param, value);
	}
}
