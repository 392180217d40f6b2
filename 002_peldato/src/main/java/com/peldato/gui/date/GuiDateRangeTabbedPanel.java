package com.peldato.gui.date;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JTabbedPane;

import com.peldato.resource.ResourcePool;

/**
 * Tabs with one date range panel per unit ({@link GuiDateRangeField}); the dates handed out are
 * those of the selected tab. A date set is set on every tab.
 */
public class GuiDateRangeTabbedPanel extends JTabbedPane {

	private static final long serialVersionUID = 1L;

	private final Calendar calendar;
	private final List<GuiDateRangePanel> panels = new ArrayList<GuiDateRangePanel>();
	private final List<DatePickerDateSource> dateSources = new ArrayList<DatePickerDateSource>();

	public GuiDateRangeTabbedPanel() {
		this(null);
	}

	/**
	 * @param calendar the calendar the dates are rounded in, or null for the local one
	 */
	public GuiDateRangeTabbedPanel(Calendar calendar) {
		this.calendar = calendar;
		addTab(GuiDateRangeField.DAYTIME);
		addTab(GuiDateRangeField.DAY);
		addTab(GuiDateRangeField.WEEK);
		addTab(GuiDateRangeField.MONTH);
	}

	public void addTab(GuiDateRangeField field) {
		insertTab(field.getTitle(), field, getTabCount());
	}

	/**
	 * @param titleId resource id of the tab title
	 */
	public void insertTab(int titleId, GuiDateRangeField field, int index) {
		insertTab(ResourcePool.getInstance().getString(titleId), field, index);
	}

	private void insertTab(String title, GuiDateRangeField field, int index) {
		GuiDateRangePanel panel = new GuiDateRangePanel(field);
		panel.setCalendar(calendar);
		GuiDateRangePanel selected = getSelectedPanel();
		if (selected != null)
			panel.setDates(selected.getFromPicker().getDate(), selected.getToPicker().getDate());
		for (DatePickerDateSource source : dateSources)
			panel.setDateSource(source);
		panels.add(index, panel);
		insertTab(title, null, panel, null, index);
	}

	@Override
	public void removeTabAt(int index) {
		panels.remove(getComponentAt(index));
		super.removeTabAt(index);
	}

	/**
	 * @return the panel of the selected tab, or null without tabs
	 */
	public GuiDateRangePanel getSelectedPanel() {
		return (GuiDateRangePanel) getSelectedComponent();
	}

	/**
	 * @return the unit of the selected tab, or null without tabs
	 */
	public GuiDateRangeField getSelectedTab() {
		GuiDateRangePanel panel = getSelectedPanel();
		return panel == null ? null : panel.getField();
	}

	/**
	 * Selects the tab of the unit, if there is one.
	 */
	public void setSelectedTab(GuiDateRangeField field) {
		for (GuiDateRangePanel panel : panels) {
			if (panel.getField() == field) {
				setSelectedComponent(panel);
				return;
			}
		}
	}

	public Date getDateFrom() {
		return getSelectedPanel().getDateFrom();
	}

	public Date getDateTo() {
		return getSelectedPanel().getDateTo();
	}

	/**
	 * @return the end of the selected range as checked by the date source
	 */
	public Date getCheckedDate() {
		return getSelectedPanel().getDateToChecked();
	}

	public void setDateFrom(Date date) {
		for (GuiDateRangePanel panel : panels)
			panel.setDateFrom(date);
	}

	public void setDateTo(Date date) {
		for (GuiDateRangePanel panel : panels)
			panel.setDateTo(date);
	}

	/**
	 * Hands the date source to the pickers of all tabs, also of tabs added later.
	 */
	public void addDateSourceTo(DatePickerDateSource dateSource) {
		dateSources.add(dateSource);
		for (GuiDateRangePanel panel : panels)
			panel.setDateSource(dateSource);
	}
}
