/*
 * Renders a cell centred: an Icon is shown as is, an AWT Image wrapped in an ImageIcon, anything
 * else as its text, empty for null.
 */
package com.peldato.gui.util.table;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows an icon or image held by a cell.
 */
public class JTableImageIconRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	public JTableImageIconRenderer() {
		setHorizontalAlignment(SwingConstants.CENTER);
	}

	@Override
	protected void setValue(Object value) {
		// The component is reused for every cell, so text left from an earlier cell is cleared
		// first.
		setText("");
		if (value instanceof Icon)
			setIcon((Icon) value);
		else if (value instanceof Image)
			setIcon(new ImageIcon((Image) value));
		else {
			setIcon(null);
			setText(value == null ? "" : value.toString());
		}
	}
}
