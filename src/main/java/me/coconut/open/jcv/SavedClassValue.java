package me.coconut.open.jcv;

/**
 * JavaClassValue
 * 
 * @module: SavedClassValue
 * 
 */
class SavedClassValue {

	private String name;
	private String classname;
	private ClassLoader loader;

	/**
	 * Constructor.
	 * 
	 * @param name
	 *            The name of the Value.
	 * @param owner
	 *            The owner, whose class is kept.
	 */
	public SavedClassValue(String name, Object owner) {
		this.name = name;
		// Only the owner's class name is kept, not the owner itself, so all instances of one class
		// share a lookup key.
		classname = owner.getClass().getName();
		loader = owner.getClass().getClassLoader();
	}

	/**
	 * Gets the name of this Value.
	 * 
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the owner Class of this Value, which is stored as a String.
	 * 
	 * @return Returns the owners Class
	 */
	public Class<?> getClassOwner() {
		try {
			// The owner's own loader finds the class, even when it is not this class's loader.
			return Class.forName(classname, false, loader);
		} catch (Exception ex) {
			return null;
		}
	}

}
