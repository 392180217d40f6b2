/*
 * Stand-in for the JGoodies Framework library (com.jgoodies.framework), which Maven Central does
 * not serve: only the members the parts call.
 */
package com.jgoodies.framework.util;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;

/** Places windows on the screen. */
public final class ScreenUtils {

	public enum ScreenLocation {
		/** Centred horizontally, a little above the middle vertically, where the eye expects it. */
		OPTICAL_CENTER
	}

	private ScreenUtils() {
	}

	public static void locateAt(Window window, ScreenLocation location) {
		Rectangle screen = window.getGraphicsConfiguration() != null
			? window.getGraphicsConfiguration().getBounds()
			: GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		int x = screen.x + (screen.width - window.getWidth()) / 2;
		int y = screen.y + Math.max(0, (screen.height - window.getHeight()) * 2 / 5);
		window.setLocation(x, y);
	}
}
