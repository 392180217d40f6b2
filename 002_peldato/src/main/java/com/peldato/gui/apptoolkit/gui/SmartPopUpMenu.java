/*
 * Moves the popup so that its preferred size fits inside the usable area of the invoker's screen,
 * then lets JPopupMenu show it there. The requested point is turned into screen coordinates and
 * pulled back inside the screen. The same shift is then added to the invoker-relative x and y.
 */
package com.peldato.gui.apptoolkit.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * A popup menu that moves itself so that it stays within the screen.
 */
public class SmartPopUpMenu extends JPopupMenu {

	private static final long serialVersionUID = 1L;

	@Override
	public void show(Component invoker, int x, int y) {
		// Without a showing invoker there is no screen position to convert, so the point is used
		// as it is given.
		if (invoker == null || !invoker.isShowing()) {
			super.show(invoker, x, y);
			return;
		}
		Dimension size = getPreferredSize();
		Point onScreen = new Point(x, y);
		SwingUtilities.convertPointToScreen(onScreen, invoker);
		Rectangle screen = getScreenBounds(invoker);
		int screenX = onScreen.x;
		int screenY = onScreen.y;
		// For example, a menu 200 wide asked for at screen x 1800, on a screen ending at 1920,
		// moves to x 1720.
		if (screenX + size.width > screen.x + screen.width) {
			screenX = screen.x + screen.width - size.width;
		}
		if (screenY + size.height > screen.y + screen.height) {
			screenY = screen.y + screen.height - size.height;
		}
		// These two lines run last, so a menu larger than the screen keeps its top-left corner on
		// the screen.
		screenX = Math.max(screenX, screen.x);
		screenY = Math.max(screenY, screen.y);
		super.show(invoker, x + screenX - onScreen.x, y + screenY - onScreen.y);
	}

	private static Rectangle getScreenBounds(Component invoker) {
		GraphicsConfiguration config = invoker.getGraphicsConfiguration();
		if (config == null) {
			return new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
		}
		Rectangle bounds = config.getBounds();
		Insets insets = Toolkit.getDefaultToolkit().getScreenInsets(config);
		return new Rectangle(bounds.x + insets.left, bounds.y + insets.top,
				bounds.width - insets.left - insets.right, bounds.height - insets.top - insets.bottom);
	}
}
