package com.peldato.mes.datainterface.gui;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * Panel with a dark vertical colour gradient as background, for light text on top of it.
 */
public class BackgroundPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private static final Color TOP = new Color(40, 60, 90);
	private static final Color BOTTOM = new Color(10, 20, 40);

	public BackgroundPanel() {
		setOpaque(true);
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g.create();
		try {
			g2.setPaint(new GradientPaint(0, 0, TOP, 0, getHeight(), BOTTOM));
			g2.fillRect(0, 0, getWidth(), getHeight());
		} finally {
			g2.dispose();
		}
	}
}
