package me.coconut.open.jlb.lang;

import me.coconut.open.annot.ClassType;
import me.coconut.open.annot.ClassTypes;
import me.coconut.open.cs.Console;
import me.coconut.open.exc.RequiredObjectNotFound;
import me.coconut.open.exc.SampleException;
import me.coconut.open.jlb.debug.ErrorReport;
import me.coconut.open.stc.Instance;

/**
 * Base class.
 * */
public class Base{

	/**
	 * The method returns a boolean (Default: true).
	 * */
	public boolean toBoolean(){
		return true;
	}
	
	/** Splits the given string at every space. */
	protected static String[] createStringList( String base ){
		return base.split( " " );
	}
	
	/**
	 * The method returns an integer (Default: 0).
	 * */
	public int toInt(){
		return 0;
	}
	
	/** The object as string. */
	public String toString(){
		// Subclasses that do not override this print their full class name, which advertise()
		// relies on.
		return className();
	}
	
	/**
	 * The method returns a long (Default: 0).
	 * */
	public long toLong(){
		return 0;
	}
	
	/**
	 * The method returns a float (Default: 0).
	 * */
	public float toFloat(){
		return 0;
	}
	
	/**
	 * The method returns a double (Default: 0).
	 * */
	public double toDouble(){
		return 0;
	}
	
	/**
	 * Convert the base (or derived) class into a class-object.
	 * @return Class<?> the class of the objects' getClass() method.
	 * */
	public final Class<?> toClass(){
		return getClass();
	}
	
	/**
	 * Advertises the object (i.e. by use of toString)
	 * */
	public final void advertise(){
		// This goes through the overridable toString(), so subclasses decide what is shown.
		print( this );
	}
	
	/** @return name of the class as is method _getClass_() ( _toClass_().getName() for alternative) */
	protected final String className(){
		return getClass().getName();
	}
	
	/** Prints the obj's toString. */
	protected static void print( Object obj ){
		// Console output also notifies the tester by an event; the NoEvent variants below write
		// straight to System.out or System.err instead.
		Console.writeLine( obj );
	}
	
	/** Prints the obj's to String, but doesn't let the tester know via an event. */
	protected static void printNoEvent( Object obj ){
		System.out.println( obj );
	}
	
	/** Prints an empty line. */
	protected static void print(){
		Console.writeLine();
	}
	
	/**  Prints an empty line without letting tester know via event. */
	protected static void printNoEvent(){
		System.out.println();
	}

	/** Prints the obj to error stream. */
	protected static void err( Object obj ){
		Console.errLine( obj );
	}
	
	/** Prints the msg to error stream without letting tester know via event. */
	protected static void errNoEvent( Object obj ){
		System.err.println( obj );
	}
	
	/** Prints an empty line to the error stream. */
	protected static void err(){
		Console.errLine();
	}
	
	/** Prints an empty line to the error stream without letting the tester know via event. */
	protected static void errNoEvent(){
		System.err.println();
	}
	
	/** 
	 * Stops the program for the given time in milliseconds.
	 * An interruption is reported through an ErrorReport.
	 * */
	protected static void stop( long time ){
		try{
			// A zero or negative time returns without pausing; a negative value makes Thread.sleep
			// throw IllegalArgumentException, which is not caught here.
			Thread.sleep( time );
		}catch( InterruptedException e ){
			// The interruption is printed as a report rather than thrown, so the caller carries on
			// as if the wait had finished.
			ErrorReport rep = new ErrorReport( new SampleException( e, "Could not timeout program." ), true );
			rep.printStackTrace();
		}
	}
	
	/**
	 * Returns an instance of the given class.
	 * @param c The class type of the instance to search for.
	 * @return The instance of the given type that must be cast.  
	 * */
	protected static Object getInstance( Class<?> c ){
		return Instance.of( c);
	}
	
	/** 
	 * @return Class-Types annotation of this class. Will throw exception if object was not found. 
	 * @throws RequiredObjectNotFound If no object could be found
	 * */
	protected ClassTypes getClassType() throws RequiredObjectNotFound{
		// This looks at the runtime class, so a subclass without its own ClassType annotation can
		// throw even when a parent class has one.
		return getClassType( getClass() );
	}
	
	/**
	 * Gets the classType annotation from a given class.
	 * @param which The class where the annotation can be found
	 * @return ClassTypes the type stored in the ClassType annotation.
	 * @throws RequiredObjectNotFound If no object could be found
	 * */
	protected ClassTypes getClassType( Class<? extends Base> which ) throws RequiredObjectNotFound{
		// The check runs before getAnnotation, so the call never returns null and a missing
		// annotation always ends in RequiredObjectNotFound.
		if( which.isAnnotationPresent( ClassType.class ) ){
			return which.getAnnotation( ClassType.class ).type();
		}
		throw new RequiredObjectNotFound( "ClassType", this, "annotation" );
	}
}
