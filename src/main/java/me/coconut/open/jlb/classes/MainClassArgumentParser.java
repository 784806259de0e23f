package me.coconut.open.jlb.classes;

import java.util.ArrayList;

import me.coconut.open.exc.RequiredParameterNotSpecified;
import me.coconut.open.jlb.chain.Group;
import me.coconut.open.jlb.lang.Base;

/**
 * An Argument Parser which is used to load commandline Args
 *
 */
public class MainClassArgumentParser extends Base {
	
	/**
	 * Parsed optional Args
	 */
	public ArrayList<String> parsedargs = new ArrayList<String>();
	
	/**
	 * Parsed required Args
	 */
	public ArrayList<String> requiredargs = new ArrayList<String>();
	
	/**
	 * Parsed Values
	 */
	public Group<Value> values = new Group<Value>();
	
	/**
	 * Adds an optional Arg
	 * @param value The name of the Arg
	 */
	public void accepts(String value) {
		parsedargs.add("--" + value);
	}
	
	/**
	 * Adds a required Arg
	 * @param value The name of the Arg
	 * @return The name of the Arg
	 */
	public String required(String value) {
		requiredargs.add("--" + value);
		
		return value;
	}
	
	/**
	 * Adds a default Arg
	 * @param def The default value
	 * @param name The name of the Arg
	 * @return The name of the Arg
	 */
	public String defaults(String def, String name) {
		values.add(new Value(def, "--" + name));
		
		return name;
	}
	
	/**
	 * Parses the Args passed to main()
	 * @param args Args
	 * @return The Parsed Values
	 * @throws RequiredParameterNotSpecified If a required Parameter was not defined
	 */
	public Group<Value> parse(String[] args) throws RequiredParameterNotSpecified {
		ArrayList<String> toRemove = new ArrayList<String>();
		// Each value is taken from the argument that follows its flag, so a flag given as the last
		// argument is ignored.
		for (int i = 1; i < args.length; i++) {
			String s = args[i];
			
			if (parsedargs.contains(args[i - 1])) {
				// The "º" character stands in for spaces inside a value. Matched flags are
				// appended after any defaults, so a default and a given value can both be present.
				values.add(new Value(s.replaceAll("º", " "), args[i - 1]));
			}
		}
		
		for (int i = 1; i < args.length; i++) {
			String s = args[i];
			
			if (requiredargs.contains(args[i - 1])) {
				toRemove.add(args[i - 1]);
				values.add(new Value(s.replaceAll("º", " "), args[i - 1]));
			}
		}
		
		ArrayList<String> missing = new ArrayList<String>(requiredargs);
		for(String s : toRemove) {
			// Only the first occurrence is removed per entry. A copy is emptied, so a second parse
			// on the same parser still requires the flags.
			missing.remove(s);
		}
		
		if (missing.size() > 0) {
			throw new RequiredParameterNotSpecified(missing.get(0));
		}
		
		return values;
	}
	
	public class Value {
		
		private String value;
		private String name;
		
		
		public String getO() {
			return value;
		}
		
		public String getName() {
			// Drops the two-character "--" prefix, which every stored name is given.
			return name.substring(2);
		}
		
		public Value(String value, String name) {
			this.value = value;
			this.name = name;
		}
		
	}
	
}
