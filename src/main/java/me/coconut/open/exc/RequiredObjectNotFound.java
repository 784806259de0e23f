/*
 * A checked exception for a named item of a given kind that is missing on an object's class.
 */
package me.coconut.open.exc;

public class RequiredObjectNotFound extends SampleException {

	private String annotationName;
	private Object clazz;

	public RequiredObjectNotFound(String annotationName, Object clazz, String type) {
		super("Required " +type+ " " + annotationName + " not found on class " + clazz.getClass().getSimpleName());
	
		this.annotationName = annotationName;
		// This stores the simple class name string, not the object, so getClazz returns a String
		// despite its Object return type.
		this.clazz = clazz.getClass().getSimpleName();
	}

	public String getAnnotationName() {
		return annotationName;
	}

	public Object getClazz() {
		return clazz;
	}

}
