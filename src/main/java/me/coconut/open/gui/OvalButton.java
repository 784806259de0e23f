package me.coconut.open.gui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JButton;

/**
 * A borderless button painted as a filled oval, in the highlight colour while the pointer is over
 * it. The inset is the gap in pixels between the oval and the button's edge.
 */
public class OvalButton extends JButton {

	private Color color;
	private Color highlighted;
	private int inset;

	public OvalButton(Color color, int inset) {
		this.color = color;
		// Until setColorHighlighted is called, hovering shows the same colour.
		this.highlighted = color;
		this.inset = inset;
		// Without the content fill and border, only the oval is painted.
		setContentAreaFilled(false);
		setBorderPainted(false);
		setFocusPainted(false);
		setRolloverEnabled(true);
	}

	public void setColorHighlighted(Color highlighted) {
		this.highlighted = highlighted;
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(getModel().isRollover() ? highlighted : color);
		// With inset 5 on a 20×20 button, the oval spans 5 to 15 and the corners stay unpainted.
		g.fillOval(inset, inset, getWidth() - 2 * inset, getHeight() - 2 * inset);
	}
}
