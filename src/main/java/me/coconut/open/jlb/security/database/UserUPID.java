package me.coconut.open.jlb.security.database;

import me.coconut.open.jlb.chain.Group;

/**
 * Looks fields up by name; with duplicate names the first one added wins.
 */
public class UserUPID {

	private Group<UField> fields = new Group<UField>();

	/**
	 * Creates a new {@link UserUPID} based off of {@link UField}s.
	 */
	public UserUPID(UField...fields) {
		this.fields = new Group<UField>();
		for(UField f : fields) {
			this.fields.add(f);
		}
	}

	/**
	 * Returns null when no field has that name.
	 */
	public UField getField(String uFieldName) {
		for(UField field : fields) {
			if(field.getName().equals(uFieldName)) {
				return field;
			}
		}
		return null;
	}
}
