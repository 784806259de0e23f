package me.coconut.open.jlb.lang;

import me.coconut.open.jcv.Variable;

/**
 * Only static helpers. It extends Base, but none of them use Base state.
 */
public class Concatter extends Base{

	/** Concatinates b in front of a ( b+a ) */
	public static String concatLeft( String a, String b ){
		// Throws NullPointerException if b is null; a null a also fails inside concat.
		return b.concat( a );
	}
	
	/** Concatinates b behind a ( a+b ) */
	public static String concatRight( String a, String b ){
		return a.concat( b );
	}
	
	/** Joins different objects with the delimeter as comma and the final delimeter as " and " (if minimum two objects) */
	public static String joinObjects( Object... elements ){
		// Each element goes through toString(), so a null element throws NullPointerException.
		StringBuilder result = new StringBuilder();
		final String lastSeparator = " and ", separator = ", ";
		// Example: (1, "a", true) gives "1, a and true", one element gives "1", and an empty call
		// gives "".
		for( int i = 0; i < elements.length; i++ ){
			String element = elements[i].toString();
			if( i > 0 ){
				// With exactly two elements only " and " is used and no comma: "x and y".
				if( i == elements.length - 1 ){
					result.append( lastSeparator );
				}else{
					result.append( separator );
				}
			}
			result.append( element );
		}
		return result.toString();
	}
	
	/**
	 * Generates a string with the given character to be used as the length determinator
	 * and the given text's length.
	 * @param character The character displayed to show the chosen letterlength.
	 * @param text The text, its' length will be determined and returned by the character.
	 * @return GGGG e.g. for text "asdf" and character "G"
	 * */
	public static String generateCharacterWithLength( String character, String text ){
		return generateCharacterWithLength( character, text, false );
	}
	
	/**
	 * Generates a string with the given character to be used as the length determinator
	 * and the given text's length with optionally two characters on each side.
	 * @param character The character displayed to show the chosen letterlength.
	 * @param text The text, its' length will be determined and returned by the character.
	 * @param extend If extend is yes, then two characters of the character are added on each side of the output.
	 * @return GGGGGGGG e.g. for text "asdf", character "G" and extended variable being TRUE.
	 * */
	public static String generateCharacterWithLength( String character, String text, boolean extend ){
		String result = "";
		// extend adds 4 characters, two for each side. "asdf" with "G" gives 4 G's, or 8 when
		// extend is true.
		for( int i = 0; i < text.length() + ( extend == true ? 4 : 0 ); i++ ){
			// If character is longer than one letter, it is repeated whole, so the result grows by
			// its length each step.
			result = result + character;
		}
		return result;
	}
	
	/**
	 * Generates a string like a circle in console by using the dimensions of the text and a text block character.
	 * @param text The text to draw in the circle.
	 * @param character The character used as data for the circle and its' walls.
	 * @param extend Defines whether to add two more block characters to each side of the top and bottom lines.
	 * @return String the circle in string format. 
	 * */
	public static String generateCircle( String text, String character, boolean extend ){
		// The middle line adds two characters on each side of the text, so it matches the top and
		// bottom only when extend is true. With "ab" and "#" and extend true: "######", "##ab##",
		// "######", joined by CRLF.
		return generateCharacterWithLength( character, text, extend ) + "\r\n" + character + character + text + character + character + "\r\n" + generateCharacterWithLength( character, text, extend );
	}
	
	/** Calls generateCircle( text, character, true ). */
	public static String generateCircle( String text, String character ){
		return generateCircle( text, character, true );
	}
	
	/** Returns the classes of the given objects (up to 16), or null if there are none or too many. */
	public static Class[] asClasses( Object[] tmp ){
		// The loop below fills the sixteen holders of this call in order, so the useful input is
		// capped at 16 entries, c0 to c15.
		Variable<Class> c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15;
		c0 = new Variable<Class>( "c0", Concatter.class, null );
		c1 = new Variable<Class>( "c1", Concatter.class, null );
		c2 = new Variable<Class>( "c2", Concatter.class, null );
		c3 = new Variable<Class>( "c3", Concatter.class, null );
		c4 = new Variable<Class>( "c4", Concatter.class, null );
		c5 = new Variable<Class>( "c5", Concatter.class, null );
		c6 = new Variable<Class>( "c6", Concatter.class, null );
		c7 = new Variable<Class>( "c7", Concatter.class, null );
		c8 = new Variable<Class>( "c8", Concatter.class, null );
		c9 = new Variable<Class>( "c9", Concatter.class, null );
		c10 = new Variable<Class>( "c10", Concatter.class, null );
		c11 = new Variable<Class>( "c11", Concatter.class, null );
		c12 = new Variable<Class>( "c12", Concatter.class, null );
		c13 = new Variable<Class>( "c13", Concatter.class, null );
		c14 = new Variable<Class>( "c14", Concatter.class, null );
		c15 = new Variable<Class>( "c15", Concatter.class, null );
		Variable[] holders = { c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15 };
		
		// This stays -1 for an empty array, so no branch matches and null is returned.
		int amount = -1;
		for( int i = 0; i < tmp.length; i++  ){
			// A null entry in tmp throws NullPointerException here.
			if( i < holders.length ) holders[ i ].set( tmp[ i ].getClass() );
			// After the loop this holds the last index, one less than the count, so amount 0 means
			// one class.
			amount = i;
		}
		if( amount == 0 ){
			return new Class[] { c0.get() };
		}if( amount == 1 ){
			return new Class[] { c0.get(), c1.get() };
		}if( amount == 2 ){
			return new Class[] { c0.get(), c1.get(), c2.get() };
		}if( amount == 3 ){
			return new Class[] { c0.get(), c1.get(), c2.get(), c3.get() };
		}if( amount == 4 ){
			return new Class[] { c0.get(), c1.get(), c2.get(), c3.get(), c4.get() };
		}if( amount == 5 ){
			return new Class[] { c0.get(), c1.get(), c2.get(), c3.get(), c4.get(), c5.get() };
		}if( amount == 6 ){
			return new Class[] { c0.get(), c1.get(), c2.get(), c3.get(), c4.get(), c5.get(), c6.get() };
		}if( amount == 7 ){
			return new Class[] { c0.get(), c1.get(), c2.get(), c3.get(), c4.get(), c5.get(), c6.get(), c7.get() };
		}if( amount == 8 ){
			return new Class[] { c0.get(), c1.get(), c2.get(), c3.get(), c4.get(), c5.get(), c6.get(), c7.get(), c8.get() };
		}if( amount == 9 ){
			return new Class[] { c0.get(), c1.get(), c2.get(), c3.get(), c4.get(), c5.get(), c6.get(), c7.get(), c8.get(), c9.get() };
		}if( amount == 10 ){
			return new Class[] { c0.get(), c1.get(), c2.get(), c3.get(), c4.get(), c5.get(), c6.get(), c7.get(), c8.get(), c9.get(), c10.get() };
		}if( amount == 11 ){
			return new Class[] { c0.get(), c1.get(), c2.get(), c3.get(), c4.get(), c5.get(), c6.get(), c7.get(), c8.get(), c9.get(), c10.get(), c11.get() };
		}if( amount == 12 ){
			return new Class[] { c0.get(), c1.get(), c2.get(), c3.get(), c4.get(), c5.get(), c6.get(), c7.get(), c8.get(), c9.get(), c10.get(), c11.get(), c12.get() };
		}if( amount == 13 ){
			return new Class[] { c0.get(), c1.get(), c2.get(), c3.get(), c4.get(), c5.get(), c6.get(), c7.get(), c8.get(), c9.get(), c10.get(), c11.get(), c12.get(), c13.get() };
		}if( amount == 14 ){
			return new Class[] { c0.get(), c1.get(), c2.get(), c3.get(), c4.get(), c5.get(), c6.get(), c7.get(), c8.get(), c9.get(), c10.get(), c11.get(), c12.get(), c13.get(), c14.get() };
		}if( amount == 15 ){
			return new Class[] { c0.get(), c1.get(), c2.get(), c3.get(), c4.get(), c5.get(), c6.get(), c7.get(), c8.get(), c9.get(), c10.get(), c11.get(), c12.get(), c13.get(), c14.get(), c15.get() };
		}
		return null;
	}
}
