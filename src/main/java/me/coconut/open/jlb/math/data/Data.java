/*
 * Holds an address plus three untyped value slots. The address is kept only in Base64-encoded
 * form, and DataList compares addresses in that form.
 */
package me.coconut.open.jlb.math.data;

import java.util.Base64;

public class Data {
	private String address;
	private Object value1, value2, value3;
	public String getAddress() {
		return this.address;
	}
	/**
	 * Reverses setAddress by Base64-decoding the stored text into a String with the platform
	 * default charset, giving back the address as first passed in.
	 */
	public String getDecompressedAddress() {
		byte[] decoded = Base64.getDecoder().decode(this.address);
		String s = new String(decoded);
		return s;
	}
	/**
	 * Stores only the encoding of s, so getAddress and toString never return the plain text; a
	 * null s throws NullPointerException.
	 */
	public void setAddress(String s) {
		this.address = Base64.getEncoder().encodeToString(s.getBytes());
	}
	public Object getValueA() {
		return value1;
	}
	public void setValueA(Object s) {
		this.value1 = s;
	}
	public Object getValueB() {
		return value2;
	}
	public void setValueB(Object s) {
		this.value2 = s;
	}
	public Object getValueC() {
		return value3;
	}
	public void setValueC(Object s) {
		this.value3 = s;
	}
	public Data(String address) {
		this.setAddress(address);
	}
	public Data(String address, Object valuea) {
		this.setAddress(address);
		this.setValueA(valuea);
	}
	public Data(String address, Object valuea, Object valueb) {
		this.setAddress(address);
		this.setValueA(valuea);
		this.setValueB(valueb);
	}
	public Data(String address, Object valuea, Object valueb, Object valuec) {
		this.setAddress(address);
		this.setValueA(valuea);
		this.setValueB(valueb);
		this.setValueC(valuec);
	}
	/**
	 * Gives the encoded address, not the decompressed one.
	 */
	@Override
	public String toString() {
		return this.address;
	}
}
