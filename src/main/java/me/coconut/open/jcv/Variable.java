package me.coconut.open.jcv;

import me.coconut.open.jlb.chain.Group;

/**
 * JavaClassValue
 * 
 * @module: Variable
 * 
 * @param E
 *            Value Type
 * 
 */
public class Variable<E> extends SavedClassValue {

	private E value;

	/**
	 * Global variable Chain.
	 */
	private static Group<Variable<?>> variables = new Group<Variable<?>>();

	/**
	 * Constructor.
	 * 
	 * @param name
	 *            The name of the Variable.
	 * @param owner
	 *            The owner. Should almost always be 'this'.
	 * @param val
	 *            Start value.
	 */
	public Variable(String name, Object owner, E val) {
		super(name, owner);

		value = val;

		// Variables are registered globally and never removed.
		variables.add(this);
	}

	/**
	 * Sets the Value.
	 * 
	 * @param val
	 *            The new Value.
	 */
	public void set(E val) {
		value = val;
	}

	/**
	 * Gets the Value.
	 * 
	 * @return Returns value.
	 */
	public E get() {
		return value;
	}

	/**
	 * Returns if testVar is equal to another Object.
	 * 
	 * @param e
	 *            The second Value.
	 * @return Returns Result.
	 */
	public boolean is(E e) {
		// Equal values match even when they are distinct objects, such as large boxed numbers.
		if (value == e || value != null && value.equals(e))
			return true;
		else
			return false;
	}

	/**
	 * Gets a Variable in the global variable Chain by name.
	 * 
	 * @param name
	 *            The name of the Variable.
	 * @return Returns variable.
	 */
	public static Variable<?> get(Class<?> c, String name) {
		for (Variable<?> v : variables) {
			// When the same class and name are registered more than once, the first match is
			// returned.
			if (v.getClassOwner().equals(c) && v.getName().equals(name))
				return v;
		}
		return null; // Not Found
	}

}
