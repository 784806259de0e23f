package me.coconut.open.jcv;

import me.coconut.open.jlb.chain.Group;

/**
 * JavaClassValue
 * 
 * @module: Condition
 * 
 */
public class Condition extends SavedClassValue {

	private boolean val;

	/**
	 * The owner Object.
	 */
	public Object ow;

	/**
	 * Global condition Chain.
	 */
	private static Group<Condition> conditions = new Group<Condition>();

	/**
	 * Constructor.
	 * 
	 * @param name
	 *            The name of the Condition.
	 * @param owner
	 *            The owner. Should almost always be 'this'.
	 * @param value
	 *            Start value.
	 */
	public Condition(String name, Object owner, boolean value) {
		super(name, owner);

		val = value;

		this.ow = owner;

		// Every Condition joins the static chain when it is built and is never removed, so it
		// stays reachable for the life of the class.
		conditions.add(this);
	}

	/**
	 * Constructor.
	 * 
	 * @param name
	 *            The name of the Condition.
	 * @param owner
	 *            The owner. Should almost always be 'this'.
	 * @param testVar
	 *            The Vlue to compare.
	 * @param target
	 *            The Object to be compared with testVar.
	 */
	public Condition(String name, Object owner, Variable testVar, Object target) {
		super(name, owner);

		this.ow = owner;

		// The result is computed once here and is not updated when the Variable changes.
		val = testVar.is(target);

		conditions.add(this);
	}

	/**
	 * Sets the Checking compared status.
	 * 
	 * @param v
	 *            testVar
	 * @param target
	 *            The Object to be compared with testVar.
	 */
	public void setCheckingCondition(Variable<Object> v, Object target) {
		val = v.is(target);
	}

	public void setCheckingCondition(boolean b) {
		val = b;
	}

	/**
	 * Returns if the checking condition is fulfilled.
	 * 
	 * @return Returns the val.
	 */
	public boolean isTrue() {
		return val;
	}

	/**
	 * Gets a Condition in the global condition chain by name.
	 * 
	 * @param name
	 *            The name of the Condition.
	 * @return Returns condition.
	 */
	public static Condition get(Class<?> c, String name) {
		for (Condition v : conditions) {
			// A null owner class from getClassOwner makes this throw. When names repeat, the
			// earliest registered Condition wins.
			if (v.getClassOwner().equals(c) && v.getName().equals(name))
				return v;
		}
		return null;
	}

}
