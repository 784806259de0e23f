/*
 * Runtime-retained annotation that tags a type with its kind, readable through reflection.
 */
package me.coconut.open.annot;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassType {

	ClassTypes type();
	
}
