package com.peldato.gui;


/**
 * Colours the toolkit marks fields and states with.
 */
public interface GuiConstants {

	/** Background of a field whose value is invalid or missing. */
	GuiColor COLOR_INVALID = new GuiColor(255, 200, 200);
	/** Background of a field whose value deserves attention. */
	GuiColor COLOR_WARNING = new GuiColor(255, 255, 180);
	/** Background of a field whose value was changed. */
	GuiColor COLOR_CHANGED = new GuiColor(200, 220, 255);
	GuiColor COLOR_WHITE = new GuiColor(255, 255, 255);
	GuiColor COLOR_BLACK = new GuiColor(0, 0, 0);
	GuiColor COLOR_RED = new GuiColor(255, 0, 0);
	GuiColor COLOR_GREEN = new GuiColor(0, 160, 0);
	GuiColor COLOR_YELLOW = new GuiColor(255, 255, 0);
	GuiColor COLOR_ORANGE = new GuiColor(255, 200, 0);
	GuiColor COLOR_GREY = new GuiColor(128, 128, 128);
}
