/*
 * Keeps an ordered list of Data entries and finds or updates them by address, comparing the
 * Base64-encoded form that Data stores.
 */
package me.coconut.open.jlb.math.data;

import java.util.Base64;
import java.util.Iterator;
import java.util.List;

import me.coconut.open.jlb.creation.Factory;
import me.coconut.open.jlb.lang.Base;

public final class DataList extends Base {
	private List<Data> data = Factory.array();
	public List<Data> getData() {return this.data;}
	public void add(Data d) {
		this.data.add(d);
	}
	/**
	 * Merges only the non-null values of d into the first entry with an equal encoded address; if
	 * no entry matches, d is not added.
	 */
	public void writeData(Data d) {
		for(Data ds : data) {
			if(ds.getAddress().equals(d.getAddress())) {
				if(d.getValueA() != null) ds.setValueA(d.getValueA());
				if(d.getValueB() != null) ds.setValueB(d.getValueB());
				if(d.getValueC() != null) ds.setValueC(d.getValueC());
				break;
			} else {
				continue;
			}
		}
	}
	/**
	 * Encodes the plain address as Data.setAddress does before comparing, and returns null when
	 * nothing matches.
	 */
	public Data readByAddress(String address) {
		for(Data d : data) {
			if(d.getAddress().equals(Base64.getEncoder().encodeToString(address.getBytes()))) {
				return d;
			} else {
				continue;
			}
		}
		return null;
	}
}
