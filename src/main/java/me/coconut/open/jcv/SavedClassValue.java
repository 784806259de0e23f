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
	 * @param cname
	 */
	public SavedClassValue(String name, Object cname) {
		this.name = name;
		// Only the owner's class name is kept, not the owner itself, so all instances of one class
		// share a lookup key.
		classname = cname.getClass().getName();
		loader = cname.getClass().getClassLoader();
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
