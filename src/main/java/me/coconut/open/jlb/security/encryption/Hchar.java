/*
 * Converts text to and from a form where each character is written as its decimal code, codes are
 * joined by "H-" and the result ends with "F". convert2times applies the conversion twice and
 * deconvert2times reverses both passes.
 */
package me.coconut.open.jlb.security.encryption;

public class Hchar {
	private static int getIntByChar(char character) {
		return character;
	}
	private static char getCharByInt(int code) {
		return (char)code;
	}
	public static String convertFullStringToHCHAR(String text) {
		return convertFullStringToHCHAR(text, 0);
	}
	public static String convertFullStringToHCHAR(String text, int li) {
	String file = "";
	int lines = 0;
	for(int i = 0; i < text.length(); i++) {
		char s = text.charAt(i);
		file += getIntByChar(s);
		if(i < text.length()-1) file += "H-";
		lines++;
		// A positive li adds a CRLF after every li characters, and li of 0 or less gives one line.
		// For "ab" with li 0, the result is 97H-98F.
		if(lines >= li && li > 0) {
			file += "\r\n";
			lines = 0;
		}
	}
	return file + "F";
}
	public static String convert2times(String text) {
		return convertFullStringToHCHAR(convertFullStringToHCHAR(text));
	}
	public static String deconvert2times(String text) {
		return convertHCHARtoString(convertHCHARtoString(text));
	}
	public static String convertHCHARtoString(String hchar) {
	String[] chars = hchar.split("-");
	String file = "";
	for(int i = 0; i < chars.length; i++) {
		String s = chars[i];
		// Splitting on "-" leaves pieces such as "97H" or "\r\n98F". Removing the markers and line
		// breaks leaves only the code, so text written with any li reads back the same way.
		file += getCharByInt(Integer.valueOf(s.replace("H", "").replace("F", "").replace("-", "").replace("\r\n", "")));
	}
	return file;
}
}
