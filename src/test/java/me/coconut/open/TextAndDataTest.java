/*
 * Exercises small static helpers and containers by example: each test feeds fixed inputs and
 * compares exact outputs, so the expected values show the behaviour. Console and Translation keep
 * static state shared between tests, so the console test reopens the console in finally, and the
 * languages added here stay registered afterwards.
 */
package me.coconut.open;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.coconut.open.cs.Console;
import me.coconut.open.exc.RequiredParameterNotSpecified;
import me.coconut.open.hnd.handler.Strings;
import me.coconut.open.jlb.chain.Group;
import me.coconut.open.jlb.classes.MainClassArgumentParser;
import me.coconut.open.jlb.creation.Factory;
import me.coconut.open.jlb.lang.Concatter;
import me.coconut.open.jlb.math.data.Data;
import me.coconut.open.jlb.math.data.DataList;
import me.coconut.open.jlb.security.database.UField;
import me.coconut.open.jlb.security.database.UserUPID;
import me.coconut.open.jlb.security.encryption.Hchar;
import me.coconut.open.jlb.translation.Language;
import me.coconut.open.jlb.translation.Translation;
import me.coconut.open.jlb.translation.TranslationCode;

import org.junit.Test;

/**
 * OpenJLB's console, text, list, argument and data helpers.
 */
public class TextAndDataTest {

	@Test
	public void theConsoleKeepsItsLinesWhileOpen() {
		Console.writeLine("written");
		Console.errLine("failed");
		List<String> lines = Console.lines();
		// Only the last two lines are compared, because the console also keeps lines written
		// earlier.
		assertEquals(Arrays.asList("written", "failed"), lines.subList(lines.size() - 2, lines.size()));
		Console.close();
		try {
			Console.lines();
			fail("lines of a closed console");
		} catch (IllegalStateException e) {
			assertEquals("Console is closed", e.getMessage());
		} finally {
			// Reopened in finally, so later tests find a usable console even when an assertion
			// above fails.
			Console.open();
		}
	}

	@Test
	public void stringsFormatReplaceAndReverse() {
		// %sN takes the argument at index N, while a null argument leaves its placeholder as is,
		// so %s2 stays.
		assertEquals("b a %s2", Strings.format("%s1 %s0 %s2", "a", "b", null));
		assertEquals("hELLO 1", Strings.reverseCase("Hello 1"));
		assertEquals("a.b.c", Strings.replaceLast("a.b-c", "-", "."));
		// The target is matched literally, not as a regular expression: only the last '.' turns
		// into ','.
		assertEquals("1.5 + 2,5", Strings.replaceLast("1.5 + 2.5", ".", ","));
		assertEquals("cba", Strings.reverse("abc"));
		assertTrue(Strings.containsIgnoreCase("Hello World", "WORLD"));
		assertFalse(Strings.containsIgnoreCase("Hello", "bye"));
		assertEquals("Hi Hi", Strings.replaceIgnoreCase("hello HELLO", "hello", "Hi"));
		// In the same way, '.' in 1.5 matches only a dot, so 125 is left alone.
		assertEquals("2 or 125", Strings.replaceIgnoreCase("1.5 or 125", "1.5", "2"));
		assertEquals("aXYd", Strings.replaceChar("abcd", 1, "XY"));
		// Index 1 with XY overwrites one character per replacement character, b and c, giving
		// aXYd; an index past the end returns the text unchanged.
		assertEquals("abcd", Strings.replaceChar("abcd", 9, "XY"));
	}

	@Test
	public void concatterJoinsAndFramesAndGivesTheClassesOnEveryCall() {
		assertEquals("ba", Concatter.concatLeft("a", "b"));
		assertEquals("ab", Concatter.concatRight("a", "b"));
		// Items are joined with ", " and the last one with " and ", so two items get only " and ".
		assertEquals("1, a and true", Concatter.joinObjects(1, "a", true));
		assertEquals("x and y", Concatter.joinObjects("x", "y"));
		// For "ab" the frame is a border line of 6 characters (length plus 4), the text padded by
		// two on each side, and a border line again, joined with CRLF; false shortens the top and
		// bottom to two characters.
		assertEquals("######\r\n##ab##\r\n######", Concatter.generateCircle("ab", "#"));
		assertEquals("##\r\n##ab##\r\n##", Concatter.generateCircle("ab", "#", false));
		// Primitives arrive boxed, so 1 gives Integer.class.
		assertArrayEquals(new Class[] { String.class, Integer.class }, Concatter.asClasses(new Object[] { "a", 1 }));
		assertArrayEquals(new Class[] { Boolean.class }, Concatter.asClasses(new Object[] { true }));
		// Null for an empty array and also for 17 items.
		assertNull(Concatter.asClasses(new Object[0]));
		Object[] many = new Object[17];
		Arrays.fill(many, "x");
		assertNull(Concatter.asClasses(many));
	}

	@Test
	public void hcharEncodesAndDecodes() {
		// Each character becomes its decimal code, with H- between codes and F at the end: a is 97
		// and b is 98.
		assertEquals("97H-98F", Hchar.convertFullStringToHCHAR("ab"));
		// With 1, a CRLF follows each code, and the last code and the F fall on separate lines;
		// decoding reverses either form.
		assertEquals("97H-\r\n98H-\r\n99\r\nF", Hchar.convertFullStringToHCHAR("abc", 1));
		assertEquals("abc", Hchar.convertHCHARtoString(Hchar.convertFullStringToHCHAR("abc", 1)));
		assertEquals("ab", Hchar.deconvert2times(Hchar.convert2times("ab")));
	}

	@Test
	public void groupsCopyCutQueueAndInvert() {
		Group<String> group = new Group<String>();
		group.addAll(Arrays.asList("a", "b", "c"));
		// get returns the index of the item, here 1 for b.
		assertEquals(1, group.get("b"));
		// copy(0) inserts a duplicate of item 0 beside it and shifts the rest: a, a, b, c.
		group.copy(0);
		assertEquals(Arrays.asList("a", "a", "b", "c"), group);
		assertEquals(Arrays.asList("b", "c"), group.sub(2));
		// The end index is excluded, so sub(1, 3) takes the items at indices 1 and 2.
		assertEquals(Arrays.asList("a", "b"), group.sub(1, 3));
		assertTrue(group.is(4));
		// queue(0) returns item 0 and removes it, which leaves a, b, c, as the toString check
		// shows.
		assertEquals("a", group.queue(0));
		assertEquals("a, b, c", group.toString());
		assertEquals(Arrays.asList("c", "b", "a"), group.invert());
	}

	@Test
	public void theArgumentParserReadsOptionalRequiredAndDefaultArguments() throws Exception {
		MainClassArgumentParser parser = new MainClassArgumentParser();
		parser.accepts("name");
		parser.required("file");
		parser.defaults("fast", "mode");
		List<String> parsed = new ArrayList<String>();
		// º inside a value stands for a space, so JoeºDoe is read as Joe Doe.
		for (MainClassArgumentParser.Value value : parser.parse(new String[] { "--name", "JoeºDoe", "--file", "a.txt" }))
			parsed.add(value.getName() + "=" + value.getO());
		// defaults takes the value before the name, and defaults come first in the result, ahead
		// of the given arguments in their order.
		assertEquals(Arrays.asList("mode=fast", "name=Joe Doe", "file=a.txt"), parsed);

		MainClassArgumentParser strict = new MainClassArgumentParser();
		strict.required("file");
		try {
			strict.parse(new String[] { "--name", "x" });
			fail("no RequiredParameterNotSpecified");
		} catch (RequiredParameterNotSpecified e) {
			// Names appear with their -- prefix; startsWith allows more text after the name.
			assertTrue(e.getMessage().startsWith("Required parameter --file not specified"));
		}
	}

	@Test
	public void dataIsFoundAndWrittenByItsAddress() {
		Data data = Factory.data("players/1", "Joe", 3);
		// The address is stored encoded, and getDecompressedAddress returns the path as it was
		// given.
		assertEquals("cGxheWVycy8x", data.getAddress());
		assertEquals("players/1", data.getDecompressedAddress());
		DataList list = new DataList();
		list.add(data);
		// The entry is found by address and updated in place: the null value keeps Joe, while 4
		// and "new" replace the other two.
		list.writeData(new Data("players/1", null, 4, "new"));
		assertSame(data, list.readByAddress("players/1"));
		assertEquals(Arrays.asList("Joe", 4, "new"), Arrays.asList(data.getValueA(), data.getValueB(), data.getValueC()));
		assertNull(list.readByAddress("players/2"));
	}

	@Test
	public void languagesFindTheirKeysIgnoringCase() {
		Language english = Factory.language("English", "en");
		assertEquals("en", english.getCode());
		english.setKey(Factory.code("menu.play", "Play"), "Play now");
		// Keys match ignoring case, so this replaces the menu.play entry instead of adding one,
		// and the text passed to setKey is what gets stored.
		english.setKey(new TranslationCode("MENU.PLAY", "?"), "Play!");
		assertEquals(1, english.getKeys().size());
		assertEquals("Play!", english.getKey("Menu.Play").getObject());
		assertNull(english.getKey("menu.quit"));

		Translation.addLanguage(new Language("de", "Deutsch"));
		Translation.addLanguage(english);
		// Codes match ignoring case, and an unknown code such as xx leaves the current language
		// unchanged.
		Translation.setCurrent("EN");
		assertSame(english, Translation.getCurrentLanguage());
		Translation.setCurrent("xx");
		assertSame(english, Translation.getCurrentLanguage());

		// With a duplicate name, getField returns the first field, Joe, and a name that is not
		// present gives null.
		UserUPID user = new UserUPID(new UField("name", "Joe"), new UField("age", 30), new UField("name", "Other"));
		assertEquals("Joe", user.getField("name").getValue());
		assertNull(user.getField("mail"));
	}
}
