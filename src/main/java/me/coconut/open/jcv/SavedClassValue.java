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
			// This uses this class's loader. A null loader or a missing class gives null, which
			// callers then dereference.
			return getClass().getClassLoader().loadClass(classname);
		} catch (Exception ex) {
			return null;
		}
	}

}
