package com.peldato.gui.table;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * A table cell value that shows an icon, prints as text and reacts to a double click.
 */
public interface GuiCellMarker {

	ImageIcon getImageIcon();

	String getPrintOutput();

	void onDoubleClick(MouseEvent mouseEvent);

	/**
	 * @return the background colour of the cell, or null for the table's own
	 */
	default Color getColor() {
		return null;
	}
}
