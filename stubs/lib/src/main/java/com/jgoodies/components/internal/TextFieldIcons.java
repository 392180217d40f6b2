/*
 * Stand-in for the JGoodies Components library (com.jgoodies.components), which Maven Central
 * does not serve: plain Swing, with only the members the parts call.
 */
package com.jgoodies.components.internal;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;

/** Small icons drawn in code for text fields: a magnifier for search, three dots for "choose". */
public final class TextFieldIcons {

	private static final Icon SEARCH = new DrawnIcon(true);
	private static final Icon ELLIPSIS = new DrawnIcon(false);

	private TextFieldIcons() {
	}

	public static Icon getSearchIcon() {
		return SEARCH;
	}

	public static Icon getEllipsisIcon() {
		return ELLIPSIS;
	}

	private static final class DrawnIcon implements Icon {

		private final boolean search;

		DrawnIcon(boolean search) {
			this.search = search;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {
			Graphics2D g2 = (Graphics2D)g.create();
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2.setColor(c != null && !c.isEnabled() ? Color.LIGHT_GRAY : Color.DARK_GRAY);
			if (search) {
				g2.setStroke(new BasicStroke(1.5f));
				g2.drawOval(x + 1, y + 1, 9, 9);
				g2.drawLine(x + 9, y + 9, x + 14, y + 14);
			} else {
				for (int i = 0; i < 3; i++) {
					g2.fillOval(x + 1 + i * 5, y + 10, 3, 3);
				}
			}
			g2.dispose();
		}

		@Override
		public int getIconWidth() {
			return 16;
		}

		@Override
		public int getIconHeight() {
			return 16;
		}
	}
}
