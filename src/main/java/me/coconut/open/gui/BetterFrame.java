/*
 * Builds an undecorated Swing window from two absolutely positioned panels: a bevelled title bar
 * over the top eighth, and a content panel below it. The bar holds round close and minimize
 * buttons and the title label, and dragging the bar moves the window. The constructor builds
 * everything and then calls the abstract start() last. Subclasses can therefore fill getPanel()
 * there with all fields already set.
 */
package me.coconut.open.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;

public abstract class BetterFrame extends JFrame{

	private int width, height;
	private String windowTitle;
	JPanel bpanel;
	/**
	 * This is the centred screen position taken at construction; a middle-button press on the bar
	 * returns the window here.
	 */
	int defx, defy;
	JPanel panel;
	/**
	 * This overrides Component.getWidth with the stored constructor value. setWidth changes only
	 * this field, not the window size or the panels already laid out.
	 */
	public int getWidth() {
		return width;
	}
	
	public void setWidth(int width) {
		this.width = width;
	}
	
	public int getHeight() {
		return height;
	}
	
	public void setHeight(int height) {
		this.height = height;
	}

	public String getWindowTitle() {
		return windowTitle;
	}
	
	public void setWindowTitle(String windowTitle) {
		this.windowTitle = windowTitle;
	}
	
	public JPanel getPanel(){
		return panel;
	}
	
	public void setIcon(Image icon){
		setIconImage(icon);
	}
	
	public Image getIcon(){
		return getIconImage();
	}

	public BetterFrame(int width, int height, String windowTitle) {
		// The default colours are a near-black bar and a slightly lighter content panel, both made
		// by chaining darker().
		this(width, height, windowTitle, Color.DARK_GRAY.darker().darker().darker().darker(), Color.DARK_GRAY.darker().darker().darker());
	}
	
	final MouseMotionListener mouseMotionHandler = new MouseMotionListener() {

		public void mouseDragged(MouseEvent e) {
			int x = e.getXOnScreen(), y = e.getYOnScreen();
			// only drag while the pointer is over the title bar area
			if (hovered(x, y)) {
				// xMouse and yMouse hold the press offset inside the bar, so subtracting them
				// keeps the grabbed point under the pointer.
				setLocation(x - xMouse, y - yMouse);
			}
		}
		public void mouseMoved(MouseEvent e) {}
	};

	int xMouse, yMouse;
	final MouseListener mouseHandler = new MouseListener() {

		public void mouseReleased(MouseEvent e) {

		}

		public void mousePressed(MouseEvent e) {
			// The middle button snaps back to the start position. The offset is still recorded
			// below so that a later drag works.
			if(e.getButton() == MouseEvent.BUTTON2){
				setLocation(defx, defy);
			}
			xMouse = e.getX();
			yMouse = e.getY();
		}

		public void mouseExited(MouseEvent e) {

		}

		public void mouseEntered(MouseEvent e) {

		}

		public void mouseClicked(MouseEvent e) {
		}
	};
	
	public BetterFrame(int width, int height, String windowTitle, Color barColor, Color panelColor){
		this.width = width;
		this.height = height;
		this.windowTitle = windowTitle;
		setSize(width, height);
		// The frame is centred first so that getX and getY below capture the centred default
		// position.
		setLocationRelativeTo(null);
		defx = getX();
		defy = getY();
		setTitle(windowTitle);
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		bpanel = new JPanel(null);
		bpanel.setBounds(0, 0, width, height/8);
		bpanel.setBackground(barColor);
		bpanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		panel = new JPanel(null);
		// The content panel starts at height/8 but is a full height tall, so its lower part
		// reaches past the frame.
		panel.setBounds(0, height/8, width, height);
		panel.setBackground(panelColor);
		getContentPane().add(panel);
		getContentPane().add(bpanel);

		bpanel.addMouseListener(mouseHandler);
		bpanel.addMouseMotionListener(mouseMotionHandler);
		// setUndecorated only works while the frame is not yet displayable, so it must come before
		// start(), which may show the frame.
		setUndecorated(true);
		
		initDefComponents(); 
		
		start();
	}

	private final void initDefComponents(){
		OvalButton closeBtn = new OvalButton(Color.red, 5);
		closeBtn.setBorder(BorderFactory.createEmptyBorder());
		// The buttons sit 40 and 70 pixels from the right edge, a third of the bar height down.
		// For example, height 480 gives a bar of 60 and y 20.
		closeBtn.setBounds(width-40, height/8/3, 20, 20);
		closeBtn.setColorHighlighted(Color.red.brighter());
		closeBtn.addActionListener(closeListener);
		bpanel.add(closeBtn);
		
		OvalButton miniBtn = new OvalButton(Color.green, 5);
		miniBtn.setBorder(BorderFactory.createEmptyBorder());
		miniBtn.setBounds(width-70, height/8/3, 20, 20);
		miniBtn.setColorHighlighted(Color.green.brighter());
		miniBtn.addActionListener(minimize);
		bpanel.add(miniBtn);
		
		JLabel namelabel = new JLabel(windowTitle);
		// The label width is estimated at 13 pixels per character of the bold size-20 title.
		namelabel.setBounds(10, height/8/3, 13*windowTitle.length(), 27);
		namelabel.setFont(new Font(namelabel.getFont().getName(), Font.BOLD, 20));
		namelabel.setForeground(Color.white);
		bpanel.add(namelabel);
		
	}
	
	/**
	 * Hides this frame and shows a separate splash frame with the title, adding a dot at each
	 * step, then shows this frame again and disposes the splash. It blocks the calling thread for
	 * four sleeps of duration/3 seconds each, so a duration of 1.5 lasts about 2 seconds. An
	 * interrupt only prints a stack trace and moves on to the next step.
	 */
	public void showLoadingScreenFor(float duration, Color bgColor){

		loadingLabel loadingLabel = new loadingLabel(bgColor);
		loadingLabel.setVisible(true);
		setVisible(false);
		
		
		for(int i = 0; i < 4; i++){
			try {
				Thread.sleep((long)((duration*1000)/3));
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			loadingLabel.TEXT = loadingLabel.TEXT+".";
			loadingLabel.lab.setText(loadingLabel.TEXT);
		}
		
		setVisible(true);
		loadingLabel.dispose();
	}
	
	 /**
	  * The splash is a frame of the same size, undecorated and centred, with the title in its
	  * bottom-left corner on the given background.
	  */
	 class loadingLabel extends JFrame{
		 
		 public String TEXT;
		 public JLabel lab;
	
		public loadingLabel(Color bgColor){
			
			 TEXT = windowTitle;
			 lab = new JLabel(TEXT);
			 TEXT = windowTitle;
			 setSize(width, height);
				setUndecorated(true);
				setLocationRelativeTo(null);
				JPanel p = new JPanel(null);
				p.setBackground(bgColor);
				lab.setFont(new Font(lab.getFont().getName(), Font.BOLD, 20));
				lab.setBounds(4, height-32, 12*TEXT.length(), 32);
				lab.setForeground(Color.white);
				p.add(lab);
				getContentPane().add(p);
				
		}
		
	}
	
	/**
	 * Tests screen coordinates against the top sixth of the window height, which is taller than
	 * the bar's eighth. For example, a 480-high frame at y=100 accepts y from 100 to 180, while
	 * the bar ends at 160.
	 */
	boolean hovered(int x, int y) {
		boolean horizontal = (x >= getLocation().getX()) && (x <= (getWidth() + getLocation().getX()));
		boolean vertical = (y >= getLocation().getY())
				&& (y <= (getHeight() / 6 + getLocation().getY()));
		if (horizontal && vertical) {
			return true;
		}
		return false;
	}
	
	public abstract void start();
	final ActionListener closeListener = new ActionListener() {
		
		@Override
		public void actionPerformed(ActionEvent e) {
			// This sends WINDOW_CLOSING instead of disposing directly, so EXIT_ON_CLOSE and any
			// window listeners take effect.
			dispatchEvent(new WindowEvent(BetterFrame.this, WindowEvent.WINDOW_CLOSING));
		}
	};
	
	final ActionListener minimize = new ActionListener() {
		
		@Override
		public void actionPerformed(ActionEvent e) {
			setState(ICONIFIED);
		}
	};
}
