package me.coconut.open.msc;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

/**
 * Calls a method by its @Code annotation instead of its name.
 */
public interface CodeTarget {

	/**
	 * Invokes this object's public @Code method whose parameters take the given arguments.
	 * @return What the method returned.
	 */
	default Object call(Object... args) {
		// getMethods has no fixed order, so when several @Code methods fit, which one runs is not
		// fixed.
		for (Method m : getClass().getMethods()) {
			if (!m.isAnnotationPresent(Code.class) || m.getParameterTypes().length != args.length)
				continue;
			boolean fits = true;
			for (int i = 0; i < args.length; i++) {
				// wrap() gives the box of a primitive type, so an Integer argument fits an int
				// parameter.
				Class<?> type = MethodType.methodType(m.getParameterTypes()[i]).wrap().returnType();
				// A null argument counts as fitting any parameter type.
				if (args[i] != null && !type.isInstance(args[i]))
					fits = false;
			}
			if (fits) {
				try {
					return m.invoke(this, args);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}
		throw new IllegalArgumentException("No @Code method takes these arguments");
	}
}
