package com.peldato.mes.dashboard.view;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows a downtime duration given in milliseconds as hours, minutes and seconds, e.g. 5,400,000
 * as "1:30:00"; other values are shown as they are.
 */
public class DashboardDisturbanceTimeCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	public DashboardDisturbanceTimeCellRenderer() {
		setHorizontalAlignment(SwingConstants.RIGHT);
	}

	@Override
	protected void setValue(Object value) {
		if (value instanceof Number) {
			long seconds = ((Number) value).longValue() / 1000;
			setText(String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
		} else
			super.setValue(value);
	}
}
