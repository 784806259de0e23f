/*
 * Checks JDisplay's shapes, its PRE and POST window events, its input listeners and its check on
 * create's argument. The helper display() adds a listener that logs each window event as
 * TYPE:MOMENT into events, so tests can compare the exact order of steps. The helper paint()
 * renders the frame found by title into a 100x100 image for pixel checks. Every title starts with
 * jd-, so the @After method disposes only these windows.
 */
package me.coconut.open.gui.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

import me.coconut.open.ev.JWindowEvent;
import me.coconut.open.exc.InvalidFunctionException;
import me.coconut.open.gui.listener.JWindowEventListener;
import me.coconut.open.gui.listener.KeyPressListener;
import me.coconut.open.gui.listener.KeyReleaseListener;
import me.coconut.open.gui.listener.MouseClickListener;
import me.coconut.open.gui.listener.MousePosListener;

import org.junit.After;
import org.junit.Test;

/**
 * Each test runs on the event thread, so the window's own repaints do not interleave with it.
 */
public class JDisplayTest {

	private final List<String> events = new ArrayList<String>();

	@After
	public void closeWindows() {
		for (Frame frame : Frame.getFrames()) {
			if (frame.getTitle().startsWith("jd-"))
				frame.dispose();
		}
	}

	@Test
	public void shapesPaintInZOrderAndListenersHearEachStep() throws Throwable {
		onEventThread(() -> {
			JDisplay display = display("jd-paint");
			assertEquals(Arrays.asList(100, 100), Arrays.asList(display.getWidth(), display.getHeight()));
			// false keeps the shapes after a paint; true clears them on every frame.
			display.create(JDisplay.HideOnCloseRequest, false);
			display.drawRect(0, 0, 50, 50, Color.red);
			display.drawRect(10, 10, 50, 50, Color.blue);
			BufferedImage painted = paint("jd-paint");
			// The blue rectangle, drawn second, covers the red one where they overlap, so (5,5) is
			// red and (20,20) is blue; the mask drops the alpha byte.
			assertEquals(0xff0000, painted.getRGB(5, 5) & 0xffffff);
			assertEquals(0x0000ff, painted.getRGB(20, 20) & 0xffffff);
			display.repaint();
			display.clear();
			// wasCleared reports a clear once and then resets, so the second call is false.
			assertTrue(display.wasCleared());
			assertFalse(display.wasCleared());
			// clear runs a repaint between its own PRE and POST, so a REPAINT pair sits inside
			// CLEAR, and TICK logs only a PRE here.
			assertEquals(Arrays.asList("CREATE:PRE", "CREATE:POST", "PAINT:PRE", "PAINT:POST", "TICK:PRE", "REPAINT:PRE",
					"REPAINT:POST", "CLEAR:PRE", "REPAINT:PRE", "REPAINT:POST", "CLEAR:POST"), events);
			// After clear, the blue rectangle is no longer painted.
			assertFalse((paint("jd-paint").getRGB(20, 20) & 0xffffff) == 0x0000ff);
		});
	}

	@Test
	public void aCancelledPreEventStopsItsAction() throws Throwable {
		onEventThread(() -> {
			JDisplay display = display("jd-cancel");
			display.instantiateListener(new JWindowEventListener() {
				@Override
				public void listen(JWindowEvent ev) {
					// Cancels every PRE step except PAINT, so create and clear are stopped while
					// painting still runs.
					if (ev.getMoment() == JWindowEvent.PRE && ev.getType() != JWindowEvent.PAINT)
						ev.cancel();
				}
			});
			display.create(JDisplay.HideOnCloseRequest, false);
			// The frame exists from construction, but the cancelled create leaves it hidden.
			assertFalse(frame("jd-cancel").isVisible());
			display.drawRect(0, 0, 50, 50, Color.red);
			display.clear();
			assertFalse(display.wasCleared());
			// The cancelled clear left the red rectangle in place, so it still paints.
			assertEquals(0xff0000, paint("jd-cancel").getRGB(5, 5) & 0xffffff);
		});
	}

	@Test
	public void clearingOnEveryFrameEmptiesTheShapesAfterAPaint() throws Throwable {
		onEventThread(() -> {
			JDisplay display = display("jd-clear");
			display.create(JDisplay.HideOnCloseRequest, true);
			display.drawRect(0, 0, 50, 50, Color.red);
			// Emptied so the check below sees only the events from this paint.
			events.clear();
			assertEquals(0xff0000, paint("jd-clear").getRGB(5, 5) & 0xffffff);
			assertTrue(display.wasCleared());
			assertTrue(events.containsAll(Arrays.asList("CLEAR:PRE", "CLEAR:POST", "PAINT:POST")));
			// The first paint's clear removed the rectangle, so the second paint no longer shows
			// it.
			assertFalse((paint("jd-clear").getRGB(5, 5) & 0xffffff) == 0xff0000);
		});
	}

	@Test
	public void inputReachesTheMatchingListeners() throws Exception {
		List<String> heard = new ArrayList<String>();
		// Runs without onEventThread: the frame's AWT listeners are called by hand below.
		JDisplay display = new JDisplay("jd-input", 100, 100, 1);
		display.instantiateListener(new KeyPressListener() {
			@Override
			public void listen(KeyEvent ev) {
				heard.add("press " + ev.getKeyCode());
			}
		});
		display.instantiateListener(new KeyReleaseListener() {
			@Override
			public void listen(KeyEvent ev) {
				heard.add("release " + ev.getKeyCode());
			}
		});
		display.instantiateListener(new MouseClickListener() {
			@Override
			public void listen(MouseEvent ev) {
				heard.add("click " + ev.getButton());
			}
		});
		display.instantiateListener(new MousePosListener() {
			@Override
			public void listen(MouseEvent ev) {
				heard.add("move " + ev.getX() + "," + ev.getY());
			}
		});
		Frame frame = frame("jd-input");
		// Relies on the frame's first key, mouse and motion listener to pass each event on to the
		// registered listeners of the matching kind.
		KeyListener keys = frame.getKeyListeners()[0];
		keys.keyPressed(new KeyEvent(frame, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		keys.keyReleased(new KeyEvent(frame, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		frame.getMouseListeners()[0].mouseClicked(new MouseEvent(frame, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 6, 1, false, MouseEvent.BUTTON3));
		frame.getMouseMotionListeners()[0].mouseMoved(new MouseEvent(frame, MouseEvent.MOUSE_MOVED, 0, 0, 7, 8, 0, false));
		// VK_ENTER is 10 and BUTTON3 is 3; each listener hears only its own kind, in the order the
		// events were sent.
		assertEquals(Arrays.asList("press 10", "release 10", "click 3", "move 7,8"), heard);
	}

	@Test
	public void createRefusesAnUnknownCloseOperation() {
		try {
			// 7 is not an accepted close operation, so create throws instead of opening a window.
			new JDisplay("jd-refuse", 100, 100, 1).create(7, false);
			fail("no InvalidFunctionException");
		} catch (InvalidFunctionException e) {
			assertEquals("Invalid method me.coconut.open.gui.window.JDisplay.create(closeOperation, reset)", e.getMessage());
		}
	}

	private JDisplay display(String title) {
		JDisplay display = new JDisplay(title, 100, 100, 1);
		display.instantiateListener(new JWindowEventListener() {
			@Override
			public void listen(JWindowEvent ev) {
				events.add(name(ev.getType()) + ":" + (ev.getMoment() == JWindowEvent.PRE ? "PRE" : "POST"));
			}
		});
		return display;
	}

	/**
	 * Turns type codes into names for the log, and any unlisted type logs as OTHER.
	 */
	private static String name(int type) {
		return type == JWindowEvent.CREATE ? "CREATE" : type == JWindowEvent.PAINT ? "PAINT"
				: type == JWindowEvent.REPAINT ? "REPAINT" : type == JWindowEvent.CLEAR ? "CLEAR"
						: type == JWindowEvent.TICK ? "TICK" : "OTHER";
	}

	/**
	 * Returns the first frame whose title matches exactly and throws AssertionError if there is
	 * none.
	 */
	private static Frame frame(String title) {
		for (Frame frame : Frame.getFrames()) {
			if (title.equals(frame.getTitle()))
				return frame;
		}
		throw new AssertionError("no window " + title);
	}

	private static BufferedImage paint(String title) {
		// getRGB on this image still returns an opaque alpha byte, which is why the checks mask
		// with 0xffffff.
		BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		frame(title).paint(image.createGraphics());
		return image;
	}

	/**
	 * Unlike Runnable, a body may throw checked exceptions.
	 */
	interface Body {
		void run() throws Exception;
	}

	/**
	 * Runs the body on the Swing event thread and waits for it, then rethrows on the test thread
	 * whatever it threw, so a failed assertion fails the test.
	 */
	private static void onEventThread(Body body) throws Throwable {
		Throwable[] thrown = new Throwable[1];
		try {
			SwingUtilities.invokeAndWait(() -> {
				try {
					body.run();
				} catch (Throwable t) {
					// Kept here instead of being left to invokeAndWait, so errors and checked
					// exceptions alike come out unchanged.
					thrown[0] = t;
				}
			});
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		if (thrown[0] != null)
			throw thrown[0];
	}
}
