package com.peldato.gui.util;

import java.awt.Font;

/**
 * Font names used by the screens.
 */
public interface FontConstants {

	/** Proportional font. */
	String EW_FONT_PROP = Font.DIALOG;

	/** Monospaced font. */
	String EW_FONT_MONO = Font.MONOSPACED;

	/**
	 * @return the default bold font
	 */
	static Font getDefaultBold() {
		return new Font(EW_FONT_PROP, Font.BOLD, 12);
	}
}
