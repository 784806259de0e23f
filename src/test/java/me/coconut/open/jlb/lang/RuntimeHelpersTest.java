/*
 * Exercises the library's helpers one area per test: variables and conditions found by owner class
 * and name, shared instances and reflective field writes, dispatch to @Code methods, the ClassType
 * annotation, error reports and exception messages, logic gates, stepped interpolation, timers,
 * and the text file and image helpers. The nested Typed and Untyped classes give the reflective
 * helpers one class with the annotations and one without. Tests that need console output route
 * System.out through printed, which restores the stream afterwards.
 */
package me.coconut.open.jlb.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

import me.coconut.open.annot.ClassType;
import me.coconut.open.annot.ClassTypes;
import me.coconut.open.db.Profiler;
import me.coconut.open.exc.InvalidFunctionException;
import me.coconut.open.exc.ParameterException;
import me.coconut.open.exc.ReportedException;
import me.coconut.open.exc.RequiredObjectNotFound;
import me.coconut.open.exc.SampleException;
import me.coconut.open.gui.util.GUIUtil;
import me.coconut.open.jcv.Condition;
import me.coconut.open.jcv.Variable;
import me.coconut.open.jlb.animation.interpolation.Interpolater;
import me.coconut.open.jlb.chain.Group;
import me.coconut.open.jlb.creation.ImageGenerator;
import me.coconut.open.jlb.debug.Debugger;
import me.coconut.open.jlb.debug.ErrorReport;
import me.coconut.open.jlb.memory.savingNreading.FileText;
import me.coconut.open.jlb.system.Enviroment;
import me.coconut.open.jlb.system.Timer;
import me.coconut.open.jvr.Logic;
import me.coconut.open.jvr.RunTime;
import me.coconut.open.msc.Code;
import me.coconut.open.msc.CodeTarget;
import me.coconut.open.stc.Inst;
import me.coconut.open.stc.Instance;

import org.junit.Test;

/**
 * OpenJLB's values, instances, reflection, reports and system helpers.
 */
public class RuntimeHelpersTest {

	@ClassType(type = ClassTypes.RECORD)
	public static class Typed extends Base implements CodeTarget {
		/**
		 * Private, yet readable below because the test and this class share one outer class;
		 * RunTime.setValue writes it by name.
		 */
		private int secret = 1;

		@Code
		public int twice(int value) {
			return value * 2;
		}
	}

	/**
	 * Lacks ClassType, so getClassType takes its RequiredObjectNotFound path.
	 */
	public static class Untyped extends Base {
	}

	@Test
	public void variablesAndConditionsAreFoundByOwnerAndName() {
		Typed owner = new Typed();
		Variable<String> name = new Variable<String>("name", owner, "Joe");
		// The constructor's owner makes the variable reachable by the owner's class plus its name,
		// and the lookup returns that same object.
		assertSame(name, Variable.get(Typed.class, "name"));
		assertTrue(name.is("Joe"));
		// A distinct String object still matches, so is compares values, not references.
		assertTrue(name.is(new String("Joe")));
		name.set("Ann");
		assertEquals("Ann", name.get());

		Condition ready = new Condition("ready", owner, name, "Ann");
		assertTrue(ready.isTrue());
		// With checking switched off, isTrue reports false although the value still equals "Ann".
		ready.setCheckingCondition(false);
		assertSame(ready, Condition.get(Typed.class, "ready"));
		assertFalse(Condition.get(Typed.class, "ready").isTrue());
	}

	@Test
	public void instancesAreSharedAndReachedByReflection() throws Exception {
		// Instance.of and Inst.of hand back one shared object per class.
		Typed shared = (Typed) Instance.of(Typed.class);
		assertSame(shared, Inst.of(Typed.class));
		// Given a Class, setValue writes the shared instance's field; given an object, as on the
		// next lines, it writes that object's field.
		RunTime.setValue(Typed.class, "secret", 5);
		assertEquals(5, shared.secret);
		Typed other = new Typed();
		RunTime.setValue(other, "secret", 7);
		assertEquals(7, other.secret);

		// call picks the @Code method whose parameters fit the arguments: 4 fits twice(int) and
		// gives 8, while a String fits none and throws.
		assertEquals(8, shared.call(4));
		try {
			shared.call("four");
			fail("a String reached twice(int)");
		} catch (IllegalArgumentException e) {
			assertEquals("No @Code method takes these arguments", e.getMessage());
		}

		assertEquals(ClassTypes.RECORD, shared.getClassType());
		try {
			new Untyped().getClassType();
			fail("no RequiredObjectNotFound");
		} catch (RequiredObjectNotFound e) {
			assertTrue(e.getMessage().startsWith("Required annotation ClassType not found on class Untyped"));
		}
	}

	@Test
	public void errorReportsNameTheSectionAndFollowACustomFormat() throws Exception {
		// Opens the "Reporting" section first, so the report names it as the place the exception
		// was caught.
		Profiler.endStartSection("Reporting");
		SampleException error = new SampleException("Broken");
		String printed = printed(() -> {
			new ErrorReport(error, false).printStackTrace();
			// In the custom format %s1 is replaced by the exception's message, giving "Message:
			// Broken" plus its suffix.
			new ErrorReport(error, "Message: %s1").printStackTrace();
		});
		Profiler.endSection();
		assertTrue(printed.contains("SampleException caught at \"Reporting\"."));
		assertTrue(printed.contains("Message: Broken (Extending RuntimeException: JLB Exception)\n"));
		// A second startSection while "Other" still runs throws; the finally ends "Other" so later
		// tests can open sections.
		try {
			Profiler.startSection("Other");
			Profiler.startSection("Another");
			fail("two sections at once");
		} catch (RuntimeException e) {
			assertEquals("Couldn't change section because a different one is running", e.getMessage());
		} finally {
			Profiler.endSection();
		}

		assertEquals("Wrong Parameter: x. int needed and given String (Extending RuntimeException: JLB Exception)",
				new ParameterException("x", "int", "String").getMessage());
		assertEquals("Exception reported: App crashed", new ReportedException("App crashed").getMessage());
		assertEquals("Invalid method java.lang.String.trim()", new InvalidFunctionException("trim", String.class).getMessage());
		Group<String> parameters = new Group<String>();
		parameters.addAll(Arrays.asList("a", "b"));
		assertEquals("Invalid method java.lang.String.sub(a, b)", new InvalidFunctionException("sub", String.class, parameters).getMessage());
	}

	@Test
	public void logicInterpolationAndTimers() {
		// Pairs (a, b) in the order FF, FT, TF, TT; each group of six digits is and, or, xor, nor,
		// xand, nand.
		boolean[] ab = { false, false, false, true, true, false, true, true };
		StringBuilder table = new StringBuilder();
		for (int i = 0; i < ab.length; i += 2) {
			boolean a = ab[i], b = ab[i + 1];
			table.append(Logic.and(a, b) ? 1 : 0).append(Logic.or(a, b) ? 1 : 0).append(Logic.xor(a, b) ? 1 : 0)
					.append(Logic.nor(a, b) ? 1 : 0).append(Logic.xand(a, b) ? 1 : 0).append(Logic.nand(a, b) ? 1 : 0).append(' ');
		}
		// For example FF gives 000111 (only the negated gates true) and TT gives 110010 (xand
		// true, nand false).
		assertEquals("000111 011001 011001 110010 ", table.toString());
		assertTrue(Logic.not(false));

		// 0 to 10 in 4 steps: each getCurrent adds 10 / 4 = 2.5, hasNext turns false at 10, and
		// later reads stay at 10.
		Interpolater steps = new Interpolater(0, 10, 4);
		StringBuilder values = new StringBuilder();
		while (steps.hasNext())
			values.append(steps.getCurrent()).append(' ');
		assertEquals("2.5 5.0 7.5 10.0 ", values.toString());
		assertEquals(10.0, steps.getCurrent(), 0);
		// Ten steps of 0.1 add up in floating point; the cap of 20 stops the loop if the end were
		// ever overshot, and the asserts show exactly ten steps ending on 1.0.
		Interpolater tenths = new Interpolater(0, 1, 10);
		int count = 0;
		for (; tenths.hasNext() && count < 20; count++)
			tenths.getCurrent();
		assertEquals(10, count);
		assertEquals(1.0, tenths.getCurrent(), 0);
		// 5 + (10 - 5) * 0.5 = 7.5.
		assertEquals(7.5, Interpolater.lerp(5, 10, 0.5), 0);

		Timer timer = new Timer();
		// A fresh timer has reached 0 ms but not an hour.
		assertTrue(timer.hasTimeReached(0));
		assertFalse(timer.hasTimeReached(3600000));
		// Moving the start back 5000 ms fakes elapsed time; the call with true both reports it and
		// restarts the timer, so the next 1000 ms check is false.
		timer.lastMilliSeconds -= 5000;
		assertTrue(timer.hasTimeReached(1000, true));
		assertFalse(timer.hasTimeReached(1000));
		long start = Debugger.getStartMillis();
		assertTrue(start > 0 && start <= System.currentTimeMillis());
		// Expects LINUX, so this assertion holds only on a Linux host.
		assertEquals(Enviroment.Sys.Operative.LINUX, Enviroment.Sys.getOS());
		assertTrue(Enviroment.Sys.supported());
		assertSame(Enviroment.Sys.getAppTimer(), Enviroment.Sys.getAppTimer());
	}

	@Test
	public void filesAndImagesAreWrittenAndRead() throws Exception {
		File text = File.createTempFile("filetext", ".txt");
		text.deleteOnExit();
		FileText.save(text, "one\ntwo\n");
		// read joins lines with "\r\n" and drops the final newline; a missing file yields null
		// rather than an exception.
		assertEquals("one\r\ntwo", FileText.read(text.getPath()));
		assertEquals(null, FileText.read(new File(text.getPath() + ".missing")));

		File png = File.createTempFile("generated", ".png");
		png.deleteOnExit();
		// From a 1x1 source, the 8 comes back as the written image's width and its top-left pixel
		// is red.
		ImageGenerator.generate(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB), 8, 4, png);
		BufferedImage generated = ImageIO.read(png);
		assertEquals(8, generated.getWidth());
		assertEquals(Color.red.getRGB(), generated.getRGB(0, 0));

		BufferedImage resized = GUIUtil.resize(generated, 3);
		assertEquals(3, resized.getHeight());
		assertEquals(new Color(45, 0, 185), GUIUtil.mix(new Color(200, 200, 200), new Color(100, 30, 240)));
		// Red and blue mix to null, while the grey and violet pair above yields (45, 0, 185).
		assertEquals(null, GUIUtil.mix(Color.red, Color.blue));
	}

	interface Body {
		void run() throws Exception;
	}

	/**
	 * Swaps in a capturing stream, runs the body, restores System.out even if the body throws, and
	 * returns what was printed.
	 */
	private static String printed(Body body) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			body.run();
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}
}
