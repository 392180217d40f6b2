package com.peldato.gui.date;

import java.awt.BorderLayout;
import java.util.Date;

import javax.swing.JPanel;

import org.jdesktop.swingx.JXMonthView;

/**
 * Shows a month to pick a day from.
 */
public class GuiCalendarMonthPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/** First day of the week ({@link java.util.Calendar#MONDAY} ...); -1 takes the locale's. */
	public static int FIRST_DAY_OF_WEEK = -1;

	/**
	 * Minimal days in the first week of a year (used where dates are rounded to weeks); -1 takes
	 * the locale's.
	 */
	public static int DAYS_IN_FIRST_WEEK = -1;

	private final JXMonthView monthView = new JXMonthView();

	public GuiCalendarMonthPanel() {
		super(new BorderLayout());
		if (FIRST_DAY_OF_WEEK > 0)
			monthView.setFirstDayOfWeek(FIRST_DAY_OF_WEEK);
		monthView.setTraversable(true);
		add(monthView, BorderLayout.CENTER);
	}

	public JXMonthView getMonthView() {
		return monthView;
	}

	public Date getSelectedDate() {
		return monthView.getSelectionDate();
	}

	public void setSelectedDate(Date date) {
		monthView.setSelectionDate(date);
		if (date != null)
			monthView.ensureDateVisible(date);
	}
}
