package me.coconut.open.exc;

/**
 * The message names the parameter that was not given.
 */
public class RequiredParameterNotSpecified extends SampleException {

	/**
	 * Callers pass the name as typed, such as "--file".
	 */
	public RequiredParameterNotSpecified(String parameter) {
		super("Required parameter " + parameter + " not specified");
	}

}
