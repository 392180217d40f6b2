package com.peldato.gui.util.table;

import java.awt.Color;
import java.awt.Component;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;

/**
 * Cell renderer that shows the colours, tooltip and alignment of a {@link ColorValue} and the
 * icon of an {@link ImageIconData}. Subclasses that unwrap values in {@link #setValue(Object)}
 * keep the {@link ColorValue} in {@link #colorValue}.
 */
public class DefaultColorValueTableCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	/** The colour value of the cell drawn, or null. */
	protected ColorValue colorValue;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		colorValue = null;
		// forget the colours of the cell drawn before
		setBackground(null);
		setForeground(null);
		setIcon(null);
		setToolTipText(null);
		setHorizontalAlignment(value instanceof Number
				|| (value instanceof ColorValue && ((ColorValue) value).getValue() instanceof Number)
						? SwingConstants.RIGHT
						: SwingConstants.LEFT);
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		if (colorValue != null) {
			Color background = isSelected ? colorValue.getSelectionColor() : colorValue.getColor();
			Color foreground = isSelected ? colorValue.getSelectionForeground() : colorValue.getForeground();
			if (background != null)
				setBackground(background);
			if (foreground != null)
				setForeground(foreground);
			if (colorValue.getToolTip() != null)
				setToolTipText(colorValue.getToolTip());
			setHorizontalAlignment(colorValue.getOrientation(getHorizontalAlignment()));
		}
		return this;
	}

	@Override
	protected void setValue(Object value) {
		if (value instanceof ColorValue) {
			colorValue = (ColorValue) value;
			value = colorValue.getValue();
		}
		if (value instanceof ImageIconData) {
			ImageIconData data = (ImageIconData) value;
			setIcon(data.getIcon());
			if (data.getToolTip() != null)
				setToolTipText(data.getToolTip());
			value = data.getValue();
		}
		if (value instanceof Date)
			setText(((Date) value).getTime() < 0 ? "" : DateFormat.getDateTimeInstance().format((Date) value));
		else
			super.setValue(value);
	}
}
