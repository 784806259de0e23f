package me.coconut.open.jlb.chain;

import java.util.ArrayList;

/**
 * Extended ArrayList
 * 
 * @module Group
 * @param E
 *            Element Type
 * 
 */
public class Group<E> extends ArrayList<E> {

	/**
	 * Gets the Index of an Element <br>
	 * Alias for
	 * {@link ArrayList#indexOf(java.lang.Object) indexOf((java.lang.Object) args)}
	 * 
	 * @param e
	 *            The Element
	 * @return The Index
	 */
	public int get(E e) {
		// Overloads ArrayList.get. For Group<Integer>, an int argument resolves to get(int index),
		// not to this method.
		return indexOf(e);
	}
	
	/**
	 * Copies an Index
	 * @param copyindex The Index of the Element to copy
	 */
	public void copy(int copyindex) {
		// The same reference is inserted just after copyindex, not a clone.
		add(copyindex + 1, get(copyindex));
	}

	/**
	 * Gets a sublist of this Group from that index to the end of the list
	 * 
	 * @param startindex
	 *            The index to start copying
	 * @return The Sublist
	 */
	public Group<E> sub(int startindex) {
		return sub(startindex, this.size());
	}

	/**
	 * Gets a sublist of this Group.
	 * 
	 * @param startindex
	 *            Start of copying
	 * @param endindex
	 *            end of copying
	 * @return The Sublist
	 */
	public Group<E> sub(int startindex, int endindex) {
		Group<E> sublist = new Group<E>();

		// Unlike subList, this builds an independent list. Bad indexes throw from get.
		for (int i = startindex; i < endindex; i++) {
			E e = this.get(i);

			sublist.add(e);
		}

		return sublist;
	}

	/**
	 * Size check
	 * 
	 * @param size The size to check
	 * @return True if this List has the wanted size
	 */
	public boolean is(int size) {
		if (size() == size)
			return true;
		else
			return false;
	}

	/**
	 * Gets the List as ArrayList
	 * 
	 * @return The List
	 */
	public ArrayList asArray() {
		return this;
	}

	/**
	 * Gets and removes an Element, like a {@link java.util.Queue}
	 * 
	 * @param index
	 *            Index of the Element.
	 * @return The Element
	 */
	public E queue(int index) {
		E got = get(index);
		// remove is called with an int, so this removes by position.
		remove(index);
		return got;
	}

	/**
	 * Converts the Group to a List of String separated with ','.
	 * 
	 * @return
	 */
	@Override
	public String toString() {
		String s = "";
		int i = 0;
		for (Object o : this) {
			s += o;
			// Elements are joined with ", ", not ",".
			if (i++ < size() - 1)
				s += ", ";
		}
		return s;
	}

	/**
	 * Inverts this List
	 * @return Inverted List
	 */
	public Group<E> invert() {
		Group<E> revList = new Group<E>();
		
		for (int i = this.size() - 1; i >= 0; i--) {
			revList.add(this.get(i));
		}
		return revList;
	}

}
