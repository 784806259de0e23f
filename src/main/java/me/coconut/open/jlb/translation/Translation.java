/*
 * Keeps one static registry of languages shared by all callers, plus the current language, which
 * stays null until setCurrent finds a match.
 */
package me.coconut.open.jlb.translation;

import java.util.ArrayList;
import java.util.List;

public abstract class Translation {
static List<Language> languages = new ArrayList<Language>();
static Language currentLanguage;
	public static List<Language> getLanguages() {
		return languages;
	}
	public static Language getCurrentLanguage() {
		return currentLanguage;
	}
	public static void addLanguage(Language l) {
		languages.add(l);
	}
	public static void removeLanguage(Language l) {
		languages.remove(l);
	}
	/**
	 * Selects the first registered language whose code equals code ignoring case; with no match,
	 * the current language is left unchanged.
	 */
	public static void setCurrent(String code) {
		for(Language l : languages) {
			if(l.getCode().equalsIgnoreCase(code)) {
				currentLanguage = l;
				break;
			}
		}
	}
}
