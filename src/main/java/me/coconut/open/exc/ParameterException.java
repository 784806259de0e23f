/*
 * A checked exception that keeps the offending value, a description of what was needed and what
 * was given. The message joins all three, and the getters return the stored values.
 */
package me.coconut.open.exc;

public class ParameterException extends SampleException {

	private Object object;
	private String needed;
	private String given;

	public ParameterException(Object object, String needed, String given) {
		super("Wrong Parameter: " + object + ". " + needed + " needed and given " + given);
	
		this.object = object;
		this.needed = needed;
		this.given = given;
	}

	public Object getObject() {
		return object;
	}

	public String getNeeded() {
		return needed;
	}

	public String getGiven() {
		return given;
	}
}
