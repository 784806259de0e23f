/*
 * A checked exception whose message names a method as ClassName.method(args). The argument list
 * comes from the Group's toString, or is left empty in the two-argument form.
 */
package me.coconut.open.exc;

import me.coconut.open.jlb.chain.Group;

public class InvalidFunctionException extends Exception{
   
	public InvalidFunctionException(String method, Class<?> targetClass, Group<String> parameters) {
		super("Invalid method " + targetClass.getName() + "." + method + "(" + parameters.toString() + ")");
	}

	public InvalidFunctionException(String method, Class<?> targetClass) {
		super("Invalid method " + targetClass.getName() + "." + method + "()");

	}
}
