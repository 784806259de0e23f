/*
 * Keeps a queue of drawing commands and paints them into a Swing JFrame, passing window, mouse and
 * key activity to registered listeners. Each draw call records a shape, image or text with an
 * increasing z-order and the current placement offset, and paint replays them sorted by that
 * order, so later calls land on top. Lifecycle steps (create, destroy, clear, paint, repaint) fire
 * a PRE window event, which a listener can cancel, and then a POST event. Painting ends by firing
 * a TICK event, and when clearing per frame is on it also empties the queue after drawing it.
 */
package me.coconut.open.gui.window;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Comparator;
import java.util.stream.Collectors;

import javax.swing.JFrame;

import me.coconut.open.ev.JWindowEvent;
import me.coconut.open.exc.ExceptionHandler;
import me.coconut.open.exc.InvalidFunctionException;
import me.coconut.open.gui.listener.JEventListener;
import me.coconut.open.gui.listener.JWindowEventListener;
import me.coconut.open.gui.listener.KeyPressListener;
import me.coconut.open.gui.listener.KeyReleaseListener;
import me.coconut.open.gui.listener.MouseClickListener;
import me.coconut.open.gui.listener.MousePosListener;
import me.coconut.open.gui.util.GUIUtil;
import me.coconut.open.jlb.chain.Group;
import me.coconut.open.wrl.pos.at.Point5D;

public class JDisplay
{
	/**
	 * Sorts ascending by zOrder, so the object with the smaller order is drawn first and ends up
	 * underneath.
	 */
	class ZOrderComparator implements Comparator<DisplayObject>
	{
		@Override
		public int compare(DisplayObject one, DisplayObject two)
		{
			if (one.zOrder > two.zOrder) return 1;
			if (two.zOrder > one.zOrder) return -1;
			return 0;
		}
	}
	
	public Group<JEventListener> listeners()
	{
		return listeners;
	}
	
	/**
	 * Set only through setScale; the constructor fills them with the requested or screen size.
	 */
	private int width;
	private int height;
	private Font font;
	
	public void setExtendedState(int state)
	{
		frame.setExtendedState(state);
	}
	
	public void setTitle(String title)
	{
		frame.setTitle(title);
	}
	
	public int getWidth()
	{
		return width;
	}
	
	public Font getFont()
	{
		return font;
	}
	
	public int getHeight()
	{
		return height;
	}
	
	/**
	 * Degrees, turned into radians when painting; it rotates the whole canvas about its origin,
	 * including objects already queued.
	 */
	private int rotationValue;
	
	/**
	 * The frame registers itself as its own mouse, key and motion listener in the JDisplay
	 * constructor and forwards only clicks, moves, key presses and key releases; drags, presses,
	 * releases, enter and exit events are dropped.
	 */
	private class DisplayFrame extends JFrame implements MouseListener, KeyListener, MouseMotionListener
	{
		private static final long serialVersionUID = 1L;
		
		@Override
		public void mouseDragged(MouseEvent arg0)
		{
			
		}
		
		@Override
		public void mouseMoved(MouseEvent e)
		{
			JDisplay.this.listenmousemove(e);
		}
		
		@Override
		public void mouseClicked(MouseEvent arg0)
		{
			JDisplay.this.listenclick(arg0);
		}
		
		@Override
		public void mousePressed(MouseEvent arg0)
		{
			
		}
		
		@Override
		public void mouseReleased(MouseEvent arg0)
		{
			
		}
		
		@Override
		public void mouseEntered(MouseEvent arg0)
		{
			
		}
		
		@Override
		public void mouseExited(MouseEvent arg0)
		{
			
		}
		
		@Override
		public void keyTyped(KeyEvent arg0)
		{
			
		}
		
		@Override
		public void keyPressed(KeyEvent arg0)
		{
			JDisplay.this.listenkey(arg0);
		}
		
		@Override
		public void keyReleased(KeyEvent arg0)
		{
			JDisplay.this.listenkeyr(arg0);
		}
		
		@Override
		public void paint(Graphics g)
		{
			// A cancelled PRE paint skips the background fill, the frame's own painting, the
			// queue, the POST event and the tick.
			JWindowEvent preevent = new JWindowEvent(JWindowEvent.PAINT, JWindowEvent.PRE);
			JDisplay.this.listenwindow(preevent);
			if (preevent.isCancelled()) return;
			// The background is set before super.paint so that the content pane is painted with it
			// on this pass.
			if (fill != null) JDisplay.this.frame.getContentPane().setBackground(fill);
			super.paint(g);
			Graphics2D graphics = (Graphics2D) g;
			graphics.rotate(Math.toRadians(rotationValue));
			// draw in z-order, oldest first
			for (DisplayObject object : things.stream()
					.sorted(new ZOrderComparator()).collect(Collectors.toList()))
			{
				// Each shape reads its colour from getH() and its two extents from getZ() and
				// getW(); for lines those are the end point, for rects and ovals the width and
				// height.
				if (object instanceof rect)
				{
					rect shape = (rect) object;
					graphics.setColor(new Color((int) shape.getH()));
					// Stroke width follows the current resolution at paint time, not at the moment
					// the object was queued.
					graphics.setStroke(new BasicStroke(resolution));
					graphics.fillRect((int) shape.getX(), (int) shape.getY(),
							(int) shape.getZ(), (int) shape.getW());
				}
				if (object instanceof line)
				{
					line shape = (line) object;
					graphics.setColor(new Color((int) shape.getH()));
					graphics.setStroke(new BasicStroke(resolution));
					graphics.drawLine((int) shape.getX(), (int) shape.getY(),
							(int) shape.getZ(), (int) shape.getW());
				}
				if (object instanceof circle)
				{
					circle shape = (circle) object;
					graphics.setColor(new Color((int) shape.getH()));
					graphics.setStroke(new BasicStroke(resolution));
					graphics.fillOval((int) shape.getX(), (int) shape.getY(),
							(int) shape.getZ(), (int) shape.getW());
				}
				if (object instanceof image)
				{
					image shape = (image) object;
					graphics.drawImage(shape.image, (int) shape.getX(), (int) shape.getY(),
							(int) shape.getZ(), (int) shape.getW(), null);
				}
				if (object instanceof TextWithPos)
				{
					TextWithPos shape = (TextWithPos) object;
					graphics.setColor(new Color(shape.color));
					Font orig = graphics.getFont();
					// Text size is resolution times four, so the default resolution of 10 gives
					// 40-point text in the frame font's name and style.
					Font sized = new Font(orig.getName(), orig.getStyle(),
							(resolution * 4));
					graphics.setFont(sized);
					graphics.drawString(shape.text, shape.x, shape.y);
				}
			}
			// Clear-per-frame mode: each queued object shows for a single paint. Listeners get a
			// CLEAR PRE here and another one inside clear(), and a cancel at either point leaves
			// the queue in place; a cancel here also skips the PAINT POST and the tick.
			if (clearLinesOnFrame && !things.isEmpty())
			{
				JWindowEvent event = new JWindowEvent(JWindowEvent.CLEAR,
						JWindowEvent.PRE);
				JDisplay.this.listenwindow(event);
				if (event.isCancelled()) return;
				JDisplay.this.clear();
				JDisplay.this.listenwindow(
						new JWindowEvent(JWindowEvent.CLEAR, JWindowEvent.POST));
				// This goes through the overridden repaint below, so it also fires REPAINT events.
				this.repaint();
			}
			JWindowEvent post = new JWindowEvent(JWindowEvent.PAINT,
					JWindowEvent.POST);
			JDisplay.this.listenwindow(post);
			try
			{
				// calltick only fires the TICK PRE event; the InterruptedException is printed and
				// painting still ends normally.
				JDisplay.this.calltick();
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
		
		@Override
		public void repaint()
		{
			JWindowEvent preevent = new JWindowEvent(JWindowEvent.REPAINT, JWindowEvent.PRE);
			JDisplay.this.listenwindow(preevent);
			if (preevent.isCancelled()) return;
			// Swing only schedules the paint here, so the POST event fires before paint has
			// actually run.
			super.repaint();
			JDisplay.this.listenwindow(new JWindowEvent(JWindowEvent.REPAINT, JWindowEvent.POST));
		}
	}
	
	/**
	 * Values accepted by create: 0 hides, 1 exits the program, 2 ignores the close request.
	 */
	public static int TerminateOnCloseRequest = 1;
	public static int KeepGoingOnCloseRequest = 2;
	public static int HideOnCloseRequest = 0;
	private DisplayFrame frame = new DisplayFrame();
	private Group<DisplayObject> things = new Group<DisplayObject>();
	private Group<JEventListener> listeners = new Group<JEventListener>();
	private boolean cleared = false;
	/**
	 * Set by create; when true, paint empties the queue after drawing it.
	 */
	private boolean clearLinesOnFrame = false;
	/**
	 * Used as the stroke width and, times four, as the text point size.
	 */
	private int resolution;
	private int offsetx;
	private int offsety;
	private int yshadow;
	private int xshadow;
	/**
	 * Next order handed out by getZOrder; it is never reset, not even by clear.
	 */
	private int zorder = 0;
	private Color fill = null;
	
	public void loop()
	{
		frame.repaint();
	}
	
	public void rotate(int degrees)
	{
		rotationValue = degrees;
	}
	
	/**
	 * Post-increment: the first object queued gets 0, the next 1, and so on.
	 */
	private int getZOrder()
	{
		int order = zorder;
		zorder++;
		return order;
	}
	
	/**
	 * Offsets are added when a draw call is made, so moving the placement does not shift objects
	 * already queued.
	 */
	public void place(int xo, int yo)
	{
		offsetx = xo;
		offsety = yo;
	}
	
	public void scale(int resolution)
	{
		this.resolution = resolution;
	}
	
	public void setScale(int w, int h)
	{
		width = w;
		height = h;
		frame.setSize(width, height);
	}
	
	public void setFont(Font font)
	{
		this.font = font;
		frame.setFont(font);
	}
	
	public void repaint()
	{
		frame.repaint();
	}
	
	/**
	 * setUndecorated only works while the frame is not yet displayable, so setBordered is called
	 * here, before create shows it.
	 */
	public JDisplay(String title, int width, int height, int resolution)
	{
		this.frame.setTitle(title);
		this.setScale(width, height);
		this.resolution = resolution;
		this.setBordered(true);
		this.frame.addMouseListener(this.frame);
		this.frame.addKeyListener(this.frame);
		this.frame.addMouseMotionListener(this.frame);
	}
	
	public JDisplay(int width, int height, int resolution)
	{
		this("JLB JDisplay", width, height, resolution);
	}
	
	/**
	 * Sizes the window to the full screen as reported by GUIUtil.
	 */
	public JDisplay(String title, int resolution)
	{
		this(title, GUIUtil.getScreen().width, GUIUtil.getScreen().height,
				resolution);
	}
	
	public JDisplay(int resolution)
	{
		this("JLB JDisplay", resolution);
	}
	
	public JDisplay()
	{
		// Full-screen window with resolution 10.
		this(10);
	}
	
	private void calltick() throws InterruptedException
	{
		JWindowEvent event = new JWindowEvent(JWindowEvent.TICK, JWindowEvent.PRE);
		this.listenwindow(event);
	}
	
	private void listenclick(MouseEvent event)
	{
		for (JEventListener listener : listeners)
		{
			if (listener instanceof MouseClickListener) ((MouseClickListener) listener)
					.listen(event);
		}
	}
	
	private void listenmousemove(MouseEvent event)
	{
		for (JEventListener listener : listeners)
		{
			if (listener instanceof MousePosListener) ((MousePosListener) listener)
					.listen(event);
		}
	}
	
	private void listenkey(KeyEvent event)
	{
		for (JEventListener listener : listeners)
		{
			if (listener instanceof KeyPressListener) ((KeyPressListener) listener)
					.listen(event);
		}
	}
	
	private void listenkeyr(KeyEvent event)
	{
		for (JEventListener listener : listeners)
		{
			if (listener instanceof KeyReleaseListener) ((KeyReleaseListener) listener)
					.listen(event);
		}
	}
	
	/**
	 * Each event goes to every listener implementing JWindowEventListener; a listener implementing
	 * several listener interfaces receives each kind of event it supports.
	 */
	private void listenwindow(JWindowEvent event)
	{
		for (JEventListener listener : listeners)
		{
			if (listener instanceof JWindowEventListener) ((JWindowEventListener) listener)
					.listen(event);
		}
	}
	
	/**
	 * Empties the queue, sets the flag that wasCleared reports and asks for a repaint; a cancelled
	 * PRE event leaves the queue and the flag untouched.
	 */
	public void clear()
	{
		JWindowEvent event = new JWindowEvent(JWindowEvent.CLEAR,
				JWindowEvent.PRE);
		JDisplay.this.listenwindow(event);
		if (event.isCancelled()) return;
		this.things.clear();
		this.cleared = true;
		frame.repaint();
		JWindowEvent post = new JWindowEvent(JWindowEvent.CLEAR,
				JWindowEvent.POST);
		JDisplay.this.listenwindow(post);
	}
	
	/**
	 * Reads and resets the flag, so it returns true only once after each clear.
	 */
	public boolean wasCleared()
	{
		boolean was = cleared;
		cleared = false;
		return was;
	}
	
	public void drawLine(int x, int y, int tx, int ty, Color color)
	{
		// The offset is added to all four values; for lines the last two are the end point.
		this.things.add(new line(getZOrder(), x + offsetx, y + offsety,
				tx + offsetx, ty + offsety, color.getRGB()));
	}
	
	public void drawCircle(int x, int y, int w, int h, Color color)
	{
		// The offset is added to the width and height as well, so with offset (10, 5) a 20 by 20
		// circle at 0,0 is queued as 30 wide and 25 tall at 10,5.
		this.things.add(new circle(getZOrder(), x + offsetx, y + offsety,
				w + offsetx, h + offsety, color.getRGB()));
	}
	
	public void drawCircleWithShadow(int x, int y, int w, int h, Color color)
	{
		// The shadow is queued first and gets the lower z-order, so the real circle is drawn over
		// it; the shadow offset is also added to the width and height.
		this.drawCircle(x + xshadow, y + yshadow, w + xshadow, h + yshadow,
				shadowColor(color));
		this.drawCircle(x, y, w, h, color);
	}
	
	public void drawRect(int x, int y, int tx, int ty, Color color)
	{
		this.things.add(new rect(getZOrder(), x + offsetx, y + offsety,
				tx + offsetx, ty + offsety, color.getRGB()));
	}
	
	public void drawImage(int x, int y, int w, int h, Image image)
	{
		this.things.add(new image(getZOrder(), x + offsetx, y + offsety,
				w + offsetx, h + offsety, image));
	}
	
	public void drawRectWithShadow(int x, int y, int tx, int ty, Color color)
	{
		this.drawRect(x + xshadow, y + yshadow, tx + xshadow, ty + yshadow,
				shadowColor(color));
		this.drawRect(x, y, tx, ty, color);
	}
	
	/**
	 * Color.darker scales each channel by 0.7 and truncates, keeping alpha; five passes take a
	 * channel of 200 through 140, 98, 68 and 47 to 32.
	 */
	private Color shadowColor(Color x)
	{
		x = x.darker();
		x = x.darker();
		x = x.darker();
		x = x.darker();
		x = x.darker();
		return x;
	}
	
	public void setShadowVerticalOffset(int offset)
	{
		yshadow = offset;
	}
	
	public void setShadowHorizontalOffset(int offset)
	{
		xshadow = offset;
	}
	
	public void setShadowOffset(int x, int y)
	{
		setShadowHorizontalOffset(x);
		setShadowVerticalOffset(y);
	}
	
	public void drawLineWithShadow(int x, int y, int tx, int ty, Color color)
	{
		this.drawLine(x + xshadow, y + yshadow, tx + xshadow, ty + yshadow,
				shadowColor(color));
		this.drawLine(x, y, tx, ty, color);
	}
	
	public void drawText(int x, int y, String message, Color color)
	{
		// TextWithPos keeps its own x and y; paint reads those fields, not the extents, which are
		// zero.
		this.things.add(new TextWithPos(getZOrder(), x + offsetx, y + offsety,
				message, color.getRGB()));
	}
	
	public void drawTextWithShadow(int x, int y, String message, Color color)
	{
		this.drawText(x + xshadow, y + yshadow, message, shadowColor(color));
		this.drawText(x, y, message, color);
	}
	
	public void drawTextFixed(int x, int y, String message, Color color)
	{
		// Measures with the frame's current graphics font, not the resolution-based font that
		// paint uses for text.
		Graphics graphics = this.frame.getGraphics();
		FontMetrics metrics = graphics.getFontMetrics();
		graphics.dispose();
		// With a string 50 pixels wide, x moves left by 100, and y moves down by one line height
		// so that the given y marks the top of the text.
		int calc = metrics.stringWidth(message) * 2;
		x -= calc;
		int h = metrics.getHeight();
		y += h;
		this.drawText(x, y, message, color);
	}
	
	public void drawTextFixedWithShadow(int x, int y, String message,
			Color color)
	{
		this.drawTextFixed(x + xshadow, y + yshadow, message, shadowColor(color));
		this.drawTextFixed(x, y, message, color);
	}
	
	public void fill(Color color)
	{
		fill = color;
	}
	
	class TextWithPos extends DisplayObject
	{
		public int x;
		public int y;
		public int color;
		public String text;
		
		public TextWithPos(int order, int x, int y, String text, int color)
		{
			super(order, x, y, 0, 0, 0);
			this.x = x;
			this.color = color;
			this.y = y;
			this.text = text;
		}
	}
	
	public void create(int closeOperation, boolean clearLines)
			throws InvalidFunctionException
	{
		// A cancelled PRE event leaves the close operation and the clear-per-frame setting
		// unchanged and keeps the frame hidden.
		JWindowEvent event = new JWindowEvent(JWindowEvent.CREATE,
				JWindowEvent.PRE);
		JDisplay.this.listenwindow(event);
		if (event.isCancelled()) return;
		// This is stored before the close operation is checked, so a bad closeOperation still
		// changes the setting, after the PRE event has already fired.
		this.clearLinesOnFrame = clearLines;
		Group<String> params = new Group<String>();
		String called = "create";
		params.add("closeOperation");
		params.add("reset");
		switch (closeOperation)
		{
			case (0):
				frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
				break;
			case (1):
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				break;
			case (2):
				frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
				break;
			default:
				// Any value other than 0, 1 or 2 ends create here, so the frame is not shown and
				// no POST event fires.
				throw new InvalidFunctionException(called, getClass(), params);
		}
		frame.show();
		JWindowEvent post = new JWindowEvent(JWindowEvent.CREATE,
				JWindowEvent.POST);
		JDisplay.this.listenwindow(post);
	}
	
	public void destroy()
	{
		JWindowEvent event = new JWindowEvent(JWindowEvent.DESTROY,
				JWindowEvent.PRE);
		JDisplay.this.listenwindow(event);
		if (event.isCancelled()) return;
		// The frame is only hidden, so a later create can show it again.
		frame.hide();
		JWindowEvent post = new JWindowEvent(JWindowEvent.DESTROY,
				JWindowEvent.POST);
		JDisplay.this.listenwindow(post);
	}
	
	/**
	 * Does not hide the frame: it passes an InvalidFunctionException to ExceptionHandler and
	 * prints whatever comes back out; destroy is what hides the window.
	 */
	public void hide()
	{
		try
		{
			ExceptionHandler.throwExc(
					new InvalidFunctionException("hide", this.getClass()));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void setBordered(boolean bordered)
	{
		frame.setUndecorated(!bordered);
	}
	
	public void allowResize(boolean allow)
	{
		frame.setResizable(allow);
	}
	
	private class line extends DisplayObject
	{
		line(int order, double x, double y, double z, double h, int highlight)
		{
			super(order, x, y, z, h, highlight);
		}
	}
	
	private class rect extends DisplayObject
	{
		rect(int order, double x, double y, double z, double h, int highlight)
		{
			super(order, x, y, z, h, highlight);
		}
	}
	
	private class circle extends DisplayObject
	{
		circle(int order, double x, double y, double z, double h, int highlight)
		{
			super(order, x, y, z, h, highlight);
		}
	}
	
	private class image extends DisplayObject
	{
		public Image image;
		
		image(int order, double x, double y, double z, double h, Image image)
		{
			// Images carry no colour, so 0 is passed; paint draws them with a null image observer.
			super(order, x, y, z, h, 0);
			this.image = image;
		}
	}
	
	/**
	 * Adds the queue position used by ZOrderComparator to the coordinates and colour held by
	 * Point5D.
	 */
	private class DisplayObject extends Point5D
	{
		public int zOrder;
		
		DisplayObject(int zOrder, double x, double y, double z, double h,
				int highlight)
		{
			super(x, y, z, h, highlight);
			this.zOrder = zOrder;
		}
	}
	
	public void instantiateListener(JEventListener listener)
	{
		// Listeners are called in the order that Group iterates them, for every event they can
		// handle.
		this.listeners.add(listener);
	}
	
	public void uninstantiateListener(JEventListener listener)
	{
		this.listeners.remove(listener);
	}
	
	public void setToMiddle()
	{
		// A null reference component centres the frame on the screen.
		frame.setLocationRelativeTo(null);
	}
}
