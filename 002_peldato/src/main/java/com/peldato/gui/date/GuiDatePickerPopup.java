package com.peldato.gui.date;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Date;
import java.util.function.Consumer;

import javax.swing.JPopupMenu;

/**
 * Popup with a month view; picking a day hands the date (with the time of the date shown so
 * far) to the picker.
 */
public class GuiDatePickerPopup extends JPopupMenu {

	private static final long serialVersionUID = 1L;

	private final GuiCalendarMonthPanel monthPanel = new GuiCalendarMonthPanel();
	private DatePickerDateSource dateSource = new DatePickerDateSource();
	private final Consumer<Date> target;
	private Date shown;

	public GuiDatePickerPopup(Consumer<Date> target) {
		this.target = target;
		setLayout(new BorderLayout());
		add(monthPanel, BorderLayout.CENTER);
		monthPanel.getMonthView().addActionListener(e -> pick());
	}

	public DatePickerDateSource getDateSource() {
		return dateSource;
	}

	public void setDateSource(DatePickerDateSource dateSource) {
		this.dateSource = dateSource == null ? new DatePickerDateSource() : dateSource;
	}

	/**
	 * Opens the popup below the component showing the given date, or the source's current date.
	 */
	public void open(Component invoker, Date date) {
		shown = date;
		monthPanel.setSelectedDate(date != null ? date : dateSource.getCurrentDate());
		show(invoker, 0, invoker.getHeight());
	}

	private void pick() {
		Date day = monthPanel.getSelectedDate();
		setVisible(false);
		if (day == null)
			return;
		java.util.Calendar picked = java.util.Calendar.getInstance();
		picked.setTime(day);
		java.util.Calendar time = java.util.Calendar.getInstance();
		time.setTime(shown != null ? shown : dateSource.getCurrentDate());
		picked.set(java.util.Calendar.HOUR_OF_DAY, time.get(java.util.Calendar.HOUR_OF_DAY));
		picked.set(java.util.Calendar.MINUTE, time.get(java.util.Calendar.MINUTE));
		picked.set(java.util.Calendar.SECOND, time.get(java.util.Calendar.SECOND));
		picked.set(java.util.Calendar.MILLISECOND, 0);
		target.accept(dateSource.checkDate(picked.getTime()));
	}
}
