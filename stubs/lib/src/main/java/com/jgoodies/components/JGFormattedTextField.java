/*
 * Stand-in for the JGoodies Components library (com.jgoodies.components), which Maven Central
 * does not serve: plain Swing, with only the members the parts call.
 */
package com.jgoodies.components;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JFormattedTextField;
import javax.swing.UIManager;

/** A formatted text field that shows a prompt while it is empty. */
public class JGFormattedTextField extends JFormattedTextField {

	private static final long serialVersionUID = 1L;

	private String prompt;

	public JGFormattedTextField(AbstractFormatterFactory factory) {
		super(factory);
	}

	public void setPrompt(String prompt) {
		this.prompt = prompt;
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (prompt != null && getDocument().getLength() == 0) {
			Insets insets = getInsets();
			Color color = UIManager.getColor("TextField.inactiveForeground");
			g.setColor(color != null ? color : Color.GRAY);
			g.setFont(getFont());
			FontMetrics fm = g.getFontMetrics();
			int y = insets.top + (getHeight() - insets.top - insets.bottom - fm.getHeight()) / 2 + fm.getAscent();
			g.drawString(prompt, insets.left, y);
		}
	}
}
