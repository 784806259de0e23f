package me.coconut.open.jlb.security.database;

/**
 * A named field of a {@link UserUPID}.
 */
public class UField {

	/**
	 * Names may repeat within one UserUPID; getField returns the first.
	 */
	private String name;
	private Object value;

	public UField(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}
}
