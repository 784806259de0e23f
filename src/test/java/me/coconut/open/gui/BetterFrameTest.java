/*
 * Builds one BetterFrame subclass per test and drives its title bar, bpanel, by clicking its
 * children and calling its listeners by hand instead of through real input. Child 0 of bpanel must
 * start a window close and child 1 must minimise the frame. A first-button press followed by a
 * drag must move the frame by the drag offset. The last test paints an OvalButton into an image to
 * check its fill and its hover colour.
 */
package me.coconut.open.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import javax.swing.WindowConstants;

import org.junit.After;
import org.junit.Test;

public class BetterFrameTest {

	/**
	 * Shared by every Sample, so a start() call from any construction counts.
	 */
	static int started;

	static class Sample extends BetterFrame {
		Sample() {
			super(300, 240, "Sample");
		}

		@Override
		public void start() {
			started++;
		}
	}

	private final Sample frame = new Sample();

	@After
	public void closeWindow() {
		frame.dispose();
	}

	@Test
	public void theTitleBarButtonsCloseAndMinimiseAndStartRuns() throws Exception {
		// start() must have run by the time the test body runs.
		assertTrue(started > 0);
		boolean[] closing = new boolean[1];
		// DO_NOTHING_ON_CLOSE keeps the close from disposing the frame, so only the windowClosing
		// event is observed.
		frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				closing[0] = true;
			}
		});
		((OvalButton) frame.bpanel.getComponent(0)).doClick();
		assertTrue(closing[0]);
		((OvalButton) frame.bpanel.getComponent(1)).doClick();
		assertEquals(Frame.ICONIFIED, frame.getState());
	}

	@Test
	public void draggingTheTitleBarMovesTheFrame() {
		Point start = frame.getLocation();
		press(10, 5, start, MouseEvent.BUTTON1);
		for (MouseMotionListener l : frame.bpanel.getMouseMotionListeners())
			l.mouseDragged(new MouseEvent(frame.bpanel, MouseEvent.MOUSE_DRAGGED, 0, 0, 30, 10, start.x + 30, start.y + 10, 1, false, MouseEvent.BUTTON1));
		// Pressed at (10,5) and dragged to (30,10), the frame moves by the difference, 20 and 5.
		assertEquals(new Point(start.x + 20, start.y + 5), frame.getLocation());
		// After a middle-button press, the frame must be back at its starting location.
		press(0, 0, start, MouseEvent.BUTTON2);
		assertEquals(start, frame.getLocation());
	}

	@Test
	public void anOvalButtonPaintsItsOvalAndHighlight() {
		OvalButton button = new OvalButton(Color.red, 5);
		button.setColorHighlighted(Color.blue);
		button.setSize(20, 20);
		BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB);
		button.paint(image.createGraphics());
		// An inset of 5 in a 20-pixel button gives an oval from 5 to 15: its centre (10,10) is red
		// and the corner (2,2) stays fully transparent.
		assertEquals(Color.red.getRGB(), image.getRGB(10, 10));
		assertEquals(0, image.getRGB(2, 2));
		// Setting rollover on the model is enough to switch the next paint to the highlight
		// colour.
		button.getModel().setRollover(true);
		button.paint(image.createGraphics());
		assertEquals(Color.blue.getRGB(), image.getRGB(10, 10));
	}

	private void press(int x, int y, Point at, int button) {
		for (MouseListener l : frame.bpanel.getMouseListeners())
			l.mousePressed(new MouseEvent(frame.bpanel, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, at.x + x, at.y + y, 1, false, button));
	}
}
