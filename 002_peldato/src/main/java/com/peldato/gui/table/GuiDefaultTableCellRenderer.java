/*
 * Renders each table cell as a new label. Wrapped values are peeled in a fixed order: a ColorValue
 * gives colours, tooltip and alignment, an ImageIconData gives icon, tooltip and enabled state,
 * and a GuiCellMarker gives icon and printed text. The innermost value is then formatted as a
 * number, a date or plain text. Colours come from the ColorValue, falling back to the table's own
 * normal or selection colours.
 */
package com.peldato.gui.table;

import java.awt.Color;
import java.awt.Component;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;

/**
 * Renders the cell values of the tables: texts left, numbers right, dates formatted, icons of
 * {@link ImageIconData} and {@link GuiCellMarker}, and the colours, tooltip and alignment of a
 * {@link ColorValue}.
 */
public class GuiDefaultTableCellRenderer implements TableCellRenderer {

	/**
	 * Created on the first call of getInstance and then handed to every caller.
	 */
	private static GuiDefaultTableCellRenderer instance;

	/** Colours used for values without a {@link ColorValue}. */
	protected ColorValue defColorValue = new ColorValue();
	/** Format of numbers. */
	protected NumberFormat nf = NumberFormat.getNumberInstance();
	/** Space around the cell text. */
	protected Border emptyBorder = BorderFactory.createEmptyBorder(0, 2, 0, 2);

	/**
	 * @return the renderer shared by all tables
	 */
	public static GuiDefaultTableCellRenderer getInstance() {
		if (instance == null)
			instance = new GuiDefaultTableCellRenderer();
		return instance;
	}

	/**
	 * The label a cell is drawn with; it shows its text as its string value.
	 */
	public static class GUIJLabel extends JLabel {

		private static final long serialVersionUID = 1L;

		private final GuiDefaultTableCellRenderer renderer;

		public GUIJLabel(GuiDefaultTableCellRenderer renderer) {
			this.renderer = renderer;
			setBorder(renderer.emptyBorder);
		}

		public GuiDefaultTableCellRenderer getRenderer() {
			return renderer;
		}

		@Override
		public String toString() {
			// Returning the text lets code that turns the component into a string get what the
			// cell shows.
			return getText();
		}
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		Component c = getRendererComponent(table, value);
		// Values without their own ColorValue use defColorValue.
		ColorValue colorValue = value instanceof ColorValue ? (ColorValue) value : defColorValue;
		Color background = isSelected ? colorValue.getSelectionColor() : colorValue.getColor();
		Color foreground = isSelected ? colorValue.getSelectionForeground() : colorValue.getForeground();
		// When a cell is selected and its ColorValue has a background but no selection colour, the
		// background is darkened so the selection stays visible.
		if (isSelected && background == null && colorValue.getColor() != null)
			background = colorValue.getColor().darker();
		c.setBackground(background != null ? background
				: isSelected ? table.getSelectionBackground() : table.getBackground());
		c.setForeground(foreground != null ? foreground
				: isSelected ? table.getSelectionForeground() : table.getForeground());
		return c;
	}

	/**
	 * Makes the component showing the value.
	 */
	protected Component getRendererComponent(JTable table, Object value) {
		// Each unwrapping step replaces value with the wrapped one. A tooltip of the ImageIconData
		// overrides that of the ColorValue, and a marker's icon is used only when no ImageIconData
		// gave one.
		ColorValue colorValue = defColorValue;
		String toolTip = null;
		Icon icon = null;
		boolean enabled = true;
		if (value instanceof ColorValue) {
			colorValue = (ColorValue) value;
			toolTip = colorValue.getToolTip();
			value = colorValue.getValue();
		}
		if (value instanceof ImageIconData) {
			ImageIconData data = (ImageIconData) value;
			icon = data.getIcon();
			if (data.getToolTip() != null)
				toolTip = data.getToolTip();
			enabled = data.isEnabled();
			value = data.getValue();
		}
		if (value instanceof GuiCellMarker) {
			GuiCellMarker marker = (GuiCellMarker) value;
			if (icon == null)
				icon = marker.getImageIcon();
			value = marker.getPrintOutput();
		}
		// A fresh label for each cell, so no icon, tooltip or alignment carries over from the cell
		// drawn before.
		GUIJLabel label = new GUIJLabel(this);
		label.setOpaque(true);
		label.setFont(table.getFont());
		label.setIcon(icon);
		label.setEnabled(enabled);
		label.setToolTipText(toolTip);
		if (value instanceof Number) {
			label.setText(nf.format(value));
			// Right is the default handed to the ColorValue's orientation; texts and dates pass
			// left.
			label.setHorizontalAlignment(colorValue.getOrientation(SwingConstants.RIGHT));
		} else if (value instanceof Date) {
			// A date before the epoch (negative time) is shown as an empty cell.
			label.setText(((Date) value).getTime() < 0 ? "" : DateFormat.getDateTimeInstance().format((Date) value));
			label.setHorizontalAlignment(colorValue.getOrientation(SwingConstants.LEFT));
		} else {
			label.setText(value == null ? "" : value.toString());
			label.setHorizontalAlignment(colorValue.getOrientation(SwingConstants.LEFT));
		}
		return label;
	}
}
