/*
 * Pairs a key with changeable text: the key is fixed at construction, while setObject replaces the
 * text in place.
 */
package me.coconut.open.jlb.translation;

/**
 * A translation key and its text.
 */
public class TranslationCode {
	private String name, object;
	public TranslationCode(String name, String object) {
		this.name = name;
		this.object = object;
	}
	public String getName() {
		return this.name;
	}
	public String getObject() {
		return this.object;
	}
	public void setObject(String s) {
		this.object = s;
	}
}
