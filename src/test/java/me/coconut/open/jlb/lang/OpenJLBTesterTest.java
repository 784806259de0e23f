/*
 * Runs the demo's main method with standard output captured and checks that each demo section's
 * text appears and that the runtime error banner is printed exactly once.
 */
package me.coconut.open.jlb.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class OpenJLBTesterTest {

	@Test
	public void theDemoRunsEverySectionToTheEnd() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush is on, so every println reaches the buffer before main returns.
		System.setOut(new PrintStream(printed, true));
		try {
			OpenJLBTester.main(new String[0]);
		} finally {
			// Restored in finally so a failing demo cannot leave later tests writing into this
			// buffer.
			System.setOut(out);
			// The demo opens a window with this title; disposing it keeps a live frame from
			// outliving the test.
			for (Frame frame : Frame.getFrames()) {
				if ("JLB JDisplay".equals(frame.getTitle()))
					frame.dispose();
			}
		}
		String text = printed.toString();
		String[] sections = { "Format test: (obj1 obj2 obj3)[indexes in bounds] (%s3)[index out of bounds]",
				"ReplaceLast: bonjour amis hello friends hola amigos", "ReplaceIgnoreCase: Hi Hi",
				"caught at \"ErrorReport\"", "Current value: 75.0\nCurrent value: 50.0\nCurrent value: 25.0\nCurrent value: 0.0\nHChar",
				"Text to HChar: 34H-116H-101H-115H-116H-32H-83H-116H-114H-105H-110H-103H-34F", "HChar to Text: \"test String\"",
				"Sample Boolean: true\nSample Boolean: false", "14.231244214, object1, 12 and true",
				"variable (testVar.is(\"variable\"))", "JWindowEvent cancelled (CREATE:PRE)\nRe-showing window",
				"JWindowEvent called (CREATE:POST)", "JDisplay created...", "Method called without using name" };
		for (String section : sections) {
			assertTrue(section, text.contains(section));
		}
		// A limit of -1 keeps trailing empty pieces, so pieces minus one is the number of banners
		// even when one ends the text.
		assertEquals(1, text.split("Error found during Runtime", -1).length - 1);
	}
}
