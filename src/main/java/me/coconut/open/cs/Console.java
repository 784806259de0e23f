/*
 * Static console that prints to standard output or error and keeps a history of written text in a
 * shared group. Each write clears the pending text, prints it, stores it, and appends it to the
 * history if it is non-empty. The newline added by the Line variants creates no entry. The error
 * flag set by the last write also decides which stream later newlines go to.
 */
package me.coconut.open.cs;

import me.coconut.open.jlb.chain.Group;
import me.coconut.open.rt.Checker;

public final class Console {

	private static boolean listening = false;
	private static Group<String> lines = new Group<String>();
	private static String line = "";
	private static boolean err = false;
	private static boolean protect = false;
	private static boolean closed = false;
	
	public static void close() {
		 closed = true;
	}
	
	public static void open() {
		closed = false;
	}
	
	public static void writeLine(Object o) {
		write(o);
		line(1);
	}

	public static void errLine() {
		clear();
		line(1);
	}
	
	public static void errLine(Object o) {
		err(o);
		line(1);
	}
	
	public static void writeLine() {
		clear();
		line(1);
	}
	
	/**
	 * Needs the console open and a finished write, error, init or removal beforehand, since the
	 * protect flag starts false and each of those leaves it true.
	 */
	public static Group<String> lines() {
		Checker.check(!closed, "Console is closed");
		Checker.check(protect, "Console is unprotected");
		clear();
		return lines;
	}
	
	public static void write(Object o) {
		protect(false);
		red(false);
		clear();
		start();
		sysout(o);
		set(o);
		end();
		protect(true);
	}

	public static void err(Object o) {
		protect(false);
		red(true);
		clear();
		start();
		sysout(o);
		set(o);
		end();
		protect(true);
	}
	
	public static void remove(int index) {
		protect(false);
		lines.remove(index);
		protect(true);
	}
	
	/**
	 * Clears the whole history first, then prints the text with a newline and stores it as the
	 * first entry.
	 */
	public static void init(Object o) {
		reset();
		start();
		sysline(o);
		set(o);
		end();
	}
	
	/**
	 * The Error and Update variants drop the oldest history entry, at index 0, after writing.
	 */
	public static void lineError(Object o) {
		errLine(o);
		remove(0);
	}
	
	public static void lineUpdate(Object o) {
		writeLine(o);
		remove(0);
	}
	
	public static void writeError(Object o) {
		err(o);
		remove(0);
	}
	
	public static void writeUpdate(Object o) {
		write(o);
		remove(0);
	}
	
	private static void start() {
		listening = true;
	}

	private static void reset() {
		lines.clear();
		clear();
		end();
	}
	
	private static void clear() {
		line = "";
	}

	/**
	 * Only text captured after start() is stored, and empty text never is, so bare newlines leave
	 * the history unchanged.
	 */
	private static void end() {
		if (listening) {
			if (!line.equalsIgnoreCase("")) {
				lines.add(line);
			}
		}
		listening = false;
	}

	private static void line(int amount) {
		protect(false);
		clear();
		for (int i = 0; i < amount; i++) {
			start();
			sysline();
			end();
		}
		protect(true);
	}
	
	private static void set(String s) {
		protect(false);
		line = s;
		protect(true);
	}

	private static void set(Object o) {
		set(o.toString());
	}

	private static void red(boolean err) {
		Console.err = err;
	}
	
	private static void sysline() {
		sysline("");
	}

	private static void sysline(Object o) {
		protect(false);
		if (err) {
			System.err.println(o);
		} else {
			System.out.println(o);
		}
		protect(true);
	}

	private static void sysout(Object o) {
		protect(false);
		if (err) {
			System.err.print(o);
		} else {
			System.out.print(o);
		}
		protect(true);
	}

	private static void protect(boolean b) {
		protect = b;
	}

}
