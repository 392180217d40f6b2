/*
 * Renders order start dates with the inherited date-time renderer, but for a numeric timestamp on
 * a day before today it returns a second renderer with a red background instead.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.mes.mrp.presentation.data.DSPModel;

import java.awt.Color;
import java.awt.Component;
import java.text.DateFormat;

import javax.swing.JTable;

/**
 * Extension of DSPDateTimeRenderer to present the order start date.
 * Start dates lying before the current day will be marked in red.
 */
public class DSPOrderStartDateRenderer extends DSPDateTimeRenderer {

	protected static final Color INVALID_DATE_COLOR = new Color(238, 81, 108, 198);

	protected DSPDateTimeRenderer marker;

	public DSPOrderStartDateRenderer(DateFormat dateTimeFormat) {
		super(dateTimeFormat);
		// A separate renderer carries the red background, so this renderer's own background stays
		// unchanged for cells that are not marked.
		this.marker = new DSPDateTimeRenderer(dateTimeFormat);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int col) {
		if (value instanceof Number) {
			long TIME_STAMP = System.currentTimeMillis();
			long START_DATE = ((Number) value).longValue();
			// Both tests are needed: a start at 08:00 today, seen at 10:00, is earlier but on the
			// same day and stays normal, while any time yesterday is marked.
			if (START_DATE < TIME_STAMP && !DSPModel.isSameDay(TIME_STAMP, START_DATE)) {
				marker.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
				marker.setBackground(INVALID_DATE_COLOR);
				marker.setOpaque(true);

				return marker;
			}
		}

		return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
	}
}
