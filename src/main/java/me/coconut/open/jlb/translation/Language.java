/*
 * Holds a language code, a display name and a list of translation keys, and matches key names
 * while ignoring case.
 */
package me.coconut.open.jlb.translation;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a language outside of this class/library.
 *
 */
public class Language {
	String code, name;
	List<TranslationCode> keys = new ArrayList<TranslationCode>();
	public Language(String code, String name) {
		this.code = code;
		this.name = name;
	}
	/**
	 * Stores the given list itself, so later addKey or setKey calls also change the caller's list.
	 */
	public Language(String code, String name, List<TranslationCode> keys) {
		this.code = code;
		this.name = name;
		this.keys = keys;
	}
	public List<TranslationCode> getKeys() {
		return this.keys;
	}
	/**
	 * This overwrites all translation keys inculded.
	 */
	public void setKeys(List<TranslationCode> keys) {
		this.keys = keys;
	}
	/**
	 * Returns the first key whose name equals key ignoring case, or null if there is none.
	 */
	public TranslationCode getKey(String key) {
		for(TranslationCode code : this.keys) {
			if(code.getName().equalsIgnoreCase(key)) {
				return code;
			}
		}
		return null;
	}
	/**
	 * Sets value on every key whose name matches ignoring case. If none matches, key is appended,
	 * and the recursive call then finds it and sets the value.
	 */
	public void setKey(TranslationCode key, String value) {
		boolean appliedValue = false;
		for(TranslationCode k : this.keys) {
			if(k.getName().equalsIgnoreCase(key.getName())) {
				k.setObject(value);
				appliedValue = true;
			}
		}
		if(!appliedValue) {
			this.keys.add(key);
			setKey(key, value);
		}
	}
	public void addKey(TranslationCode key) {
		this.keys.add(key);
	}
	public String getCode() {
		return this.code;
	}
	public void setCode(String s) {
		this.code = s;
	}
	public String getName() {
		return this.name;
	}
	public void setName(String s) {
		this.name = s;
	}
}
