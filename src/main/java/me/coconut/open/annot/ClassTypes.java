/*
 * Kinds of type declaration that the ClassType annotation can record.
 */
package me.coconut.open.annot;

public enum ClassTypes {

	CLASS, ENUM, INTERFACE, ANNOTATION, RECORD;
	
}
