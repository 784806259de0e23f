package me.coconut.open.hnd.handler;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.coconut.open.jlb.lang.Base;

/**
 * String utilities
 * 
 *
 */
public class Strings extends Base {

	/**
	 * Formats a string with objects
	 * @param text The text
	 * @param objects Vararg objects
	 * @return Formatted String
	 */
	public static String format(String text, Object... objects) {
		// Placeholders are numbered by position, so "%s0" takes the first object and "%s1" the
		// second. A null object leaves its placeholder untouched. The highest index is replaced
		// first, so "%s1" never takes the front of "%s10".
		String data = text;
		for (int i = objects.length - 1; i >= 0; i--) {
			if (objects[i] != null)
				data = (data.replace("%s" + i, objects[i].toString()));
		}
		return data;
	}

	/**
	 * Inverts Case for each letter in a string
	 * @param text Input text
	 * @return New string with inverted letter case
	 */
	public static String reverseCase(String text) {
		String newString = new String();
		// Characters with no case, such as digits, equal both their upper and lower form, so they
		// take the first branch and are kept unchanged.
		for (int i = 0; i < text.length(); i++) {
			String c = String.valueOf(text.charAt(i));
			if (c.equals(c.toUpperCase()))
				newString += c.toLowerCase();
			else if (c.equals(c.toLowerCase()))
				newString += c.toUpperCase();
		}
		return newString;
	}

	/**
	 * Generates a random UUID
	 * 
	 * @return A random UUID converted to string
	 */
	public static String generateUUID() {
		return UUID.randomUUID().toString();
	}

	/**
	 * Replaces last occurence of Substring
	 * 
	 * @param text
	 *            The Text
	 * @param regex
	 *            REGEX (No REGEX)
	 * @param replacement
	 *            Replacement
	 * @return New String
	 */
	public static String replaceLast(String text, String regex,
			String replacement) {
		String inverseText = "";
		String inverseREGEX = "";
		String inverseReplacement = "";
		String reText = "";
		inverseText = reverse(text);
		inverseREGEX = reverse(regex);
		inverseReplacement = reverse(replacement);
		// The search text and the replacement are quoted, so both are taken as plain text.
		inverseText = inverseText.replaceFirst(Pattern.quote(inverseREGEX), Matcher.quoteReplacement(inverseReplacement));
		reText = reverse(inverseText);
		return reText;
	}

	/**
	 * Reverse String
	 * 
	 * @param text
	 *            Text to be reversed
	 * @return Reversed String
	 */
	public static String reverse(String text) {
		// Prepending each character builds a new string on every pass, so the cost grows with the
		// square of the length.
		String inverseText = "";
		for (int i = 0; i < text.length(); i++) {
			char ch = text.charAt(i);
			inverseText = ch + inverseText;
		}

		return inverseText;
	}

	/**
	 * Checks if a String contains a specified Pattern. Ignores Case
	 * 
	 * @param text
	 *            Text
	 * @param pattern
	 *            Pattern
	 * @return Returns true if contained
	 */
	public static boolean containsIgnoreCase(String text, String pattern) {
		return text.toLowerCase().contains(pattern.toLowerCase());
	}

	/**
	 * Checks if two chars are same. Ignoring Case
	 * 
	 * @param chara
	 *            Char 1
	 * @param charb
	 *            Char 2
	 * @return Returns if they are same
	 */
	public static boolean areCharsSameCharIgnoreCase(char chara, char charb) {
		return String.valueOf(chara).equalsIgnoreCase(String.valueOf(charb));
	}

	/**
	 * Replaces Text, Ignoring Case
	 * 
	 * @param text
	 *            Input
	 * @param regex
	 *            Regular Expression (No REGEX)
	 * @param replacement
	 *            Replacement
	 * @return New String
	 */
	public static String replaceIgnoreCase(String text, String regex,
			String replacement) {
		// The search text and the replacement are quoted, so both are taken as plain text.
		return text.replaceAll("(?i)" + Pattern.quote(regex), Matcher.quoteReplacement(replacement));
	}

	/**
	 * Replaces String
	 * 
	 * @param text
	 *            Input
	 * @param pos
	 *            Start of the String to be replaced
	 * @param repl
	 *            Replacement
	 * @return New String
	 */
	public static String replaceChar(String text, int pos, String repl) {
		// The text is only changed when pos is inside it. The replacement overwrites repl.length()
		// characters, and one that runs past the end makes the text longer.
		for (int i = 0; i < text.length(); i++) {
			if (i == pos)
				text = text.substring(0, i) + repl
						+ text.substring(Math.min(i + repl.length(), text.length()));
		}
		return text;
	}

}
