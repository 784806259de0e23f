package me.coconut.open.stc;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * One shared instance for each class, made with its no-argument constructor on the first call.
 */
public class Instance {

	private static Map<Class<?>, Object> instances = new HashMap<Class<?>, Object>();

	/**
	 * Synchronized, so two threads never make two instances of one class.
	 */
	public static synchronized Object of(Class<?> c) {
		Object instance = instances.get(c);
		if (instance == null) {
			try {
				Constructor<?> constructor = c.getDeclaredConstructor();
				// This lets a private no-argument constructor be used.
				constructor.setAccessible(true);
				instance = constructor.newInstance();
			} catch (Exception e) {
				// Nothing is stored on failure, so the next call tries again.
				throw new RuntimeException(e);
			}
			instances.put(c, instance);
		}
		return instance;
	}
}
