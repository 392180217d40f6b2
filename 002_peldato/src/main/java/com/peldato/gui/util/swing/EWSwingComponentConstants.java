/*
 * Shared colours, implicitly public, static and final as interface fields, plus a helper that
 * picks black or white text for a given background. Colour objects are immutable, so every screen
 * can share these instances.
 */
package com.peldato.gui.util.swing;

import java.awt.Color;

/**
 * Colours shared by the screens.
 */
public interface EWSwingComponentConstants {

	Color RED = new Color(255, 0, 0);
	Color DARK_RED = new Color(139, 0, 0);
	Color GREY = Color.GRAY;
	Color MEDIUM_GREY = new Color(160, 160, 160);
	Color DARK_GREEN = new Color(0, 100, 0);
	Color DARK_BLUE = new Color(0, 0, 139);
	Color DARK_BROWN = new Color(101, 67, 33);
	Color LIGHT_BLUE = new Color(173, 216, 230);
	Color LIGHT_VIOLET = new Color(221, 200, 240);
	Color PALLID_GREY = new Color(235, 235, 235);
	Color PALLID_RED = new Color(255, 210, 210);
	Color PALLID_GREEN = new Color(210, 255, 210);
	Color PALLID_YELLOW = new Color(255, 255, 200);
	Color PALLID_BLUE = new Color(210, 225, 255);
	Color TERRACOTTA = new Color(204, 78, 92);
	Color PALISH = new Color(250, 240, 230);
	Color NEON = new Color(57, 255, 20);
	Color ITAC_RED = new Color(200, 30, 45);
	Color ITAC_GREEN = new Color(80, 170, 60);
	Color ITAC_BLUE = new Color(0, 80, 150);
	Color ITAC_LIGHT_BLUE = new Color(150, 200, 235);
	Color ITAC_DARKER_LIGHT_BLUE = new Color(110, 170, 220);

	Color COLOR_WHITE = Color.WHITE;
	Color COLOR_RED = Color.RED;
	Color COLOR_YELLOW = Color.YELLOW;
	Color COLOR_LIGHT_GREY = Color.LIGHT_GRAY;
	Color COLOR_INVALID = new Color(255, 180, 180);
	Color COLOR_INVALID_SEL = new Color(200, 80, 80);
	Color COLOR_WARNING = new Color(255, 255, 150);
	Color COLOR_ERROR = new Color(255, 120, 120);
	Color COLOR_LOCKED = new Color(200, 200, 200);
	Color COLOR_CHANGED = new Color(200, 230, 255);
	Color COLOR_INFO = new Color(220, 240, 255);
	Color COLOR_INFO_SEL = new Color(90, 140, 200);

	/**
	 * @return black or white, whichever reads better on the given background
	 */
	static Color getSelectionForeground(Color background) {
		// A null background gets black text, the same as a light one.
		if (background == null)
			return Color.BLACK;
		// Weighted brightness on a 0 to 255 scale, with green counting most: (0, 0, 139) gives
		// 139*114/1000 = 15, so white text, and (255, 255, 200) gives 248730/1000 = 248, so black.
		int brightness = (background.getRed() * 299 + background.getGreen() * 587 + background.getBlue() * 114) / 1000;
		return brightness < 128 ? Color.WHITE : Color.BLACK;
	}
}
