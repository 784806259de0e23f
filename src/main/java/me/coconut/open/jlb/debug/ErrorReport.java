/*
 * Turns a Throwable into a printable report. Each constructor records the exception's class name
 * and one text line per stack frame, and chooses System.err or System.out. printStackTrace then
 * writes through Console, using either the built-in layout or a caller's format, in which %s0
 * receives the frame lines and %s1 the message.
 */
package me.coconut.open.jlb.debug;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.coconut.open.cs.Console;
import me.coconut.open.db.Profiler;
import me.coconut.open.hnd.handler.Strings;
import me.coconut.open.jlb.lang.Concatter;

public class ErrorReport {
	private String name;
	private List<String> where = new ArrayList<String>();
	private Throwable parent;
	private String format;
	private PrintStream stream;

	/**
	 * Reads parent and the current Profiler section, so parent must be set before this is called.
	 */
	private String defaultFormat() {
		String causes = "";
		// The causes are listed outermost first, from a reversed copy, so where keeps its order.
		List<String> reversed = new ArrayList<String>(where);
		Collections.reverse(reversed);
		for(String s : reversed) {
			causes += "- " + s + "\r\n";
		}
		String footer = "Class: " + parent.getClass().getSimpleName() + " / CurrentTimeMillis: " + System.currentTimeMillis() + " / CurrentTimeNano: " + System.nanoTime();
		return "Error found during Runtime\r\n" + Concatter.generateCircle(parent.getClass().getSimpleName() + " Report", "/") + "\r\n" + name + " caught at \"" +Profiler.getSection() + "\"." + "\r\n" + "Message: " + parent.getMessage() + "\r\n" + "Causes: " + "\r\n" + causes + "\r\n" + footer;
	}

	public void printStackTrace() {
		// The default text embeds the current time, so this comparison almost never matches.
		// Because of that, even the default-built report usually takes the custom-format path.
		if(!format.equalsIgnoreCase(defaultFormat())) {
			String causes = "";
			// These frames stay innermost first, the reverse of the default layout.
			for(String s : where) {
				causes += "- " + s + "\r\n";
			}
			// An identity check is enough, since the constructors only ever store System.err or
			// System.out here. It only selects Console.errLine or writeLine.
			if(this.stream == System.err) {
				// A null message leaves %s1 in the text, because Strings.format skips null
				// objects.
				Console.errLine(Strings.format(format, causes, parent.getMessage()));
			} else {
				Console.writeLine(Strings.format(format, causes, parent.getMessage()));
			}
			return;
		} else {
			if(this.stream == System.err) {
				Console.errLine(defaultFormat());
			} else {
				Console.writeLine(defaultFormat());
			}

		}
	}

	public ErrorReport(Throwable parent, String format) {
		// Without the flag, the report goes to the standard output.
		this(parent, format, false);
	}

	public ErrorReport(Throwable parent) {
		this(parent, false);
	}

	public ErrorReport(Throwable parent, String format, boolean err) {
		name = parent.getClass().getName();
		for(StackTraceElement element : parent.getStackTrace()) {
			where.add(Strings.replaceLast(element.getFileName(), ".java", "") + " line " + element.getLineNumber() + " method " + element.getMethodName());
		}
		this.parent = parent;
		this.stream = ( err ? System.err : System.out );
		this.format = format;
	}

	public ErrorReport(Throwable parent, boolean err) {
		name = parent.getClass().getName();
		for(StackTraceElement element : parent.getStackTrace()) {
			where.add(Strings.replaceLast(element.getFileName(), ".java", "") + " line " + element.getLineNumber() + " method " + element.getMethodName());
		}
		this.parent = parent;
		this.stream = ( err ? System.err : System.out );
		// This must come after parent is assigned, because defaultFormat reads parent.
		this.format = defaultFormat();
	}

}
