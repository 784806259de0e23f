/*
 * Static shortcuts that each build one object: an empty ArrayList, a Data holding an address with
 * one to three values, a Language, or a TranslationCode.
 */
package me.coconut.open.jlb.creation;

import java.util.ArrayList;

import me.coconut.open.jlb.math.data.Data;
import me.coconut.open.jlb.translation.Language;
import me.coconut.open.jlb.translation.TranslationCode;

public class Factory {

	public static <T> ArrayList<T> array() {
		return new ArrayList<T>();
	}

	public static Data data(String address, Object valuea) {
		return new Data(address, valuea);
	}

	public static Data data(String address, Object valuea, Object valueb) {
		return new Data(address, valuea, valueb);
	}

	public static Data data(String address, Object valuea, Object valueb,
			Object valuec) {
		return new Data(address, valuea, valueb, valuec);
	}

	public static Language language(String name, String code) {
		// The arguments reach the Language constructor in swapped order, code first and name
		// second.
		return new Language(code, name);
	}

	public static TranslationCode code(String key, String value) {
		return new TranslationCode(key, value);
	}

}
