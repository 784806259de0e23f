/*
 * A base checked exception whose message adds the class name and message of a wrapped exception.
 * The one-argument form wraps a fixed RuntimeException, and the wrapped exception is used only for
 * text.
 */
package me.coconut.open.exc;

public class SampleException extends Exception {
	
	
	public SampleException(String msg){
		this(new RuntimeException("JLB Exception"), msg);
	}
	
	public SampleException(Exception e, String string) {
		super(string +" (Extending "+e.getClass().getSimpleName()+": "+e.getMessage()+")");
	}
	
	public void call() throws SampleException {
		throw this;
	}

}
