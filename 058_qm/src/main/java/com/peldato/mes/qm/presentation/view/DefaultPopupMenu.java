/*
 * Builds a context menu of actions that all report to one listener, then shows or hides its
 * chronological-sequence entries to match a data source state. initActionItems fills the popup
 * passed to it, not necessarily this instance. It creates the four chronological items and their
 * submenu through lazy getters and keeps them in fields. setItemEnabled works only on those
 * fields, so it must run after initActionItems, or it hits null fields.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.qm.domain.QMDataSourceState;

import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

public class DefaultPopupMenu extends GuiPopupMenu {

	private static final long serialVersionUID = 1L;

	/**
	 * Public ids, so code outside this menu can refer to the same actions; each one is wrapped in
	 * a GuiAction together with the caller's listener.
	 */
	public static final GuiActionId SHOW_PARETODIAGRAM = new GuiActionId(0x11852);

	public static final GuiActionId SHOW_FAILURE_DATA = new GuiActionId(0xFB07);

	public static final GuiActionId SHOW_MEASUREMENT_DATA_MSA = new GuiActionId(0xFBAE);

	public static final GuiActionId SHOW_MEASUREMENT_DATA = new GuiActionId(0x131F6);

	/* Measurement data R&R */
	public static final GuiActionId SHOW_MEASUREMENT_DATA_RR = new GuiActionId(0x131F5);

	public static final GuiActionId SHOW_FAULT_FOCUS = new GuiActionId(0x126C2);

	public static final GuiActionId SHOW_SERIAL_INFO = new GuiActionId(0x1304E);

	public static final GuiActionId CHRONOLOGICAL_SEQUENCE_SHIFT = new GuiActionId(0x13004);

	public static final GuiActionId CHRONOLOGICAL_SEQUENCE_DAY = new GuiActionId(0xFB99);

	public static final GuiActionId CHRONOLOGICAL_SEQUENCE_WEEK = new GuiActionId(0xFB44);

	public static final GuiActionId CHRONOLOGICAL_SEQUENCE_MONTH = new GuiActionId(0xFB33);

	/**
	 * Null until initActionItems runs; kept as fields so setItemEnabled can change their
	 * visibility later.
	 */
	private GuiMenuItem chronShift;
	private GuiMenuItem chronDay;
	private GuiMenuItem chronWeek;
	private GuiMenuItem chronMonth;

	private GuiMenu chronologicalSequenceMenu;
	/**
	 * Kept as a field, unlike the other separators, so it can be hidden together with the
	 * chronological submenu.
	 */
	private JSeparator chronStart = new JPopupMenu.Separator();

	/**
	 * Each getter creates its item only once, so the listener is bound on the first call only; a
	 * later call with another listener reuses the items already bound to the first one.
	 */
	public void initActionItems(final GuiActionListener listener, GuiPopupMenu popUpMenu) {
		popUpMenu.add(new GuiAction(SHOW_PARETODIAGRAM, listener));
		popUpMenu.addSeparator();
		popUpMenu.add(new GuiAction(SHOW_FAILURE_DATA, listener));
		// Submenu that groups the two measurement-data actions under one entry.
		final GuiMenu measurement = new GuiMenu(0xFB14);
		popUpMenu.add(measurement);
		measurement.add(new GuiAction(SHOW_MEASUREMENT_DATA, listener));
		measurement.add(new GuiAction(SHOW_MEASUREMENT_DATA_RR, listener));
		popUpMenu.addSeparator();
		popUpMenu.add(new GuiAction(SHOW_FAULT_FOCUS, listener));
		popUpMenu.add(chronStart);
		// The getter must run first because it creates the field that the next four lines use
		// directly.
		popUpMenu.add(getChronologicalSequenceMenu());
		chronologicalSequenceMenu.add(getChronShift(listener));
		chronologicalSequenceMenu.add(getChronDay(listener));
		chronologicalSequenceMenu.add(getChronWeek(listener));
		chronologicalSequenceMenu.add(getChronMonth(listener));

		popUpMenu.addSeparator();
		popUpMenu.add(new GuiAction(SHOW_SERIAL_INFO, listener));

	}

	private GuiMenu getChronologicalSequenceMenu() {
		if (chronologicalSequenceMenu == null) {
			chronologicalSequenceMenu = new GuiMenu(0x126C3);
		}
		return chronologicalSequenceMenu;
	}

	/**
	 * Created on the first call only; aListener is ignored once the item exists.
	 */
	public GuiMenuItem getChronShift(GuiActionListener aListener) {
		if (chronShift == null) {
			chronShift = new GuiMenuItem(new GuiAction(CHRONOLOGICAL_SEQUENCE_SHIFT, aListener));
		}
		return chronShift;
	}

	private GuiMenuItem getChronDay(GuiActionListener aListener) {
		if (chronDay == null) {
			chronDay = new GuiMenuItem(new GuiAction(CHRONOLOGICAL_SEQUENCE_DAY, aListener));
		}
		return chronDay;
	}

	private GuiMenuItem getChronWeek(GuiActionListener aListener) {
		if (chronWeek == null) {
			chronWeek = new GuiMenuItem(new GuiAction(CHRONOLOGICAL_SEQUENCE_WEEK, aListener));
		}
		return chronWeek;
	}

	private GuiMenuItem getChronMonth(GuiActionListener aListener) {
		if (chronMonth == null) {
			chronMonth = new GuiMenuItem(new GuiAction(CHRONOLOGICAL_SEQUENCE_MONTH, aListener));
		}
		return chronMonth;
	}

	/**
	 * Changes visibility rather than enabled state. It first shows every chronological entry and
	 * then hides some, chosen by substrings of the state's upper-cased toString. For example, a
	 * state whose text contains "week" keeps only the week item visible.
	 */
	public void setItemEnabled(QMDataSourceState aDataSourceState) {
		// enable all first...
		chronShift.setVisible(true);
		chronDay.setVisible(true);
		chronWeek.setVisible(true);
		chronMonth.setVisible(true);
		chronStart.setVisible(true);
		chronologicalSequenceMenu.setVisible(true);

		// then disable them due to datasource state...
		if (aDataSourceState.toString().toUpperCase().contains("DAY")) {
			chronShift.setVisible(false);
		} else if (aDataSourceState.toString().toUpperCase().contains("WEEK")) {
			chronShift.setVisible(false);
			chronDay.setVisible(false);
			chronMonth.setVisible(false);
		} else if (aDataSourceState.toString().toUpperCase().contains("MONTH")) {
			chronShift.setVisible(false);
			chronDay.setVisible(false);
			chronWeek.setVisible(false);
		} else if (aDataSourceState.toString().toUpperCase().contains("QUARTER")
				|| aDataSourceState.toString().toUpperCase().contains("YEAR")) {
		
			// For quarter or year states the separator and the whole submenu disappear. A state
			// that matches none of the words leaves everything visible.
			chronStart.setVisible(false);
			chronologicalSequenceMenu.setVisible(false);
			chronShift.setVisible(false);
			chronDay.setVisible(false);
			chronWeek.setVisible(false);
			chronMonth.setVisible(false);
		}
	}

}
