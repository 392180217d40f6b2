/*
 * Editable table model for the ordered week schedule assignments of a shift model, showing index,
 * week schedule and that schedule's active state. The constructor asks the controller once for the
 * plant's enabled week schedules to fill the combo box editor, so the list of choices is not
 * refreshed afterwards. Edits in setValueAt write into the row object, then re-sort every row by
 * index and fire a full data change, so a row can move after its index is edited.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.gui.StyledComboBox;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.table.EditableComboBoxCellRenderer;
import com.peldato.gui.table.GuiDefaultTableCellRenderer;
import com.peldato.mes.admin.shiftcalendar.presentation.controller.ShiftCalendarController;
import com.peldato.mes.admin.shiftcalendar.presentation.view.SpinnerCellEditor;
import com.peldato.mes.core.domain.entity.BdeShiftmodelWeekScheduleDO;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleDO;
import com.peldato.mes.core.shift.domain.WeekScheduleSearchObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;

import java.awt.ComponentOrientation;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.DefaultCellEditor;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class ShiftModelWeekScheduleEditTableModel extends MesDefaultTableModel<BdeShiftmodelWeekScheduleDO> {

	private static final long serialVersionUID = 2211325165894909637L;

	/**
	 * Used only while the columns are built in the constructor, to fetch the week schedules for
	 * the editor.
	 */
	private ShiftCalendarController controller;

	/**
	 * Instantiates a new ShiftModelWeekScheduleEditTableModel
	 *
	 * @param controller
	 */
	public ShiftModelWeekScheduleEditTableModel(final ShiftCalendarController controller) {
		super("ShiftModelWeekScheduleEditTableModel");
		this.controller = controller;
		// Must run after the controller is assigned, because building the columns queries it.
		initializeColumns();
	}

	/**
	 * Initializes the columns
	 */
	private void initializeColumns() {

		// Index
		final JSpinner indexSpinner = new JSpinner(new SpinnerNumberModel(0, 0, 99, 1));
		// The index spinner allows whole numbers from 0 to 99 in steps of 1, starting at 0.
		final JSpinner.NumberEditor indexEditor = new JSpinner.NumberEditor(indexSpinner);
		indexSpinner.setEditor(indexEditor);

		// Week Schedule
		final WeekScheduleSearchObject searchObject = new WeekScheduleSearchObject(MesContext.instance().getWerkId());
		// Only week schedules that are enabled for the current plant are offered.
		searchObject.setActive(BdeWeekScheduleDO.ACTIVE.ENABLED);
		List<Value2StringPair<BdeWeekScheduleDO>> editorData = new LinkedList<>();
		try {
			final List<BdeWeekScheduleDO> activeWeekSchedulesForPlant = controller.getBdeWeekSchedules(searchObject);
			editorData = activeWeekSchedulesForPlant.stream().map(weekSchedule -> new Value2StringPair<BdeWeekScheduleDO>(weekSchedule, weekSchedule.getName())).collect(Collectors.toList());
		} catch (final ItacMesException e) {
			// When the lookup fails, the error is reported and the list stays empty, so the combo
			// box then holds only the no-selection entry.
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		// The no-selection entry is inserted at position 0, ahead of every schedule.
		editorData.add(0, SingleSelectionModel.NO_SELECTION);
		final StyledComboBox comboBoxData = new StyledComboBox(editorData.toArray(new Value2StringPair[] {}));
		comboBoxData.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);

		// Cell Editors
		final SpinnerCellEditor indexSpinnerCellEditor = new SpinnerCellEditor(indexSpinner);
		// Both editors start only on a double click.
		indexSpinnerCellEditor.setClickCountToStart(2);
		final DefaultCellEditor weekScheduleEditor = new DefaultCellEditor(comboBoxData);
		weekScheduleEditor.setClickCountToStart(2);

		int columnCounter = -1;
		final String columnID = "ShiftModelWeekScheduleEditTableModel_%d";
		columnCounter += 1;
		addColumn(String.format(columnID, columnCounter), new ResourceString(95200), columnCounter, 50, new GuiDefaultTableCellRenderer(), indexSpinnerCellEditor);
		columnCounter += 1;
		addColumn(String.format(columnID, columnCounter), new ResourceString(94966), columnCounter, 150, new EditableComboBoxCellRenderer(), weekScheduleEditor);
		columnCounter += 1;
		// The active column gets no editor, and isCellEditable keeps it read-only.
		addColumn(String.format(columnID, columnCounter), new ResourceString(94969), columnCounter, 80);

	}

	@Override
	public boolean isCellEditable(final BdeShiftmodelWeekScheduleDO object, final int columnIndex) {
		// Only index (0) and week schedule (1) are editable; the row object is not consulted.
		return columnIndex <= 1;

	}

	@Override
	public void setValueAt(final Object value, final BdeShiftmodelWeekScheduleDO row, final int columnIndex) {

		switch (columnIndex) {
		case 0:
			row.setIndex((Integer) value);
			break;
		case 1:
			@SuppressWarnings("unchecked")
			final Value2StringPair<BdeWeekScheduleDO> pair = (Value2StringPair<BdeWeekScheduleDO>) value;
			// A null pair, or a pair with no value, clears both the schedule object and its ID, so
			// the two stay in step.
			if (pair == null || pair.getValue() == null) {
				row.setWeekScheduleDO(null);
				row.setWeekScheduleId(null);
			} else {
				row.setWeekScheduleDO(pair.getValue());
				row.setWeekScheduleId(pair.getValue().getId());
			}
			break;
		}

		// Sort rows by index
		Collections.sort(getValueList(), (firstAssignment, secondAssignment) -> firstAssignment.getIndex().compareTo(secondAssignment.getIndex()));
		// Every edit re-sorts the rows by index before this refresh, so changing a row's index
		// from 3 to 0 moves it to the top; the sort is stable and needs non-null indexes.
		fireTableDataChanged();

	}

	@Override
	public Object getValueAt(final BdeShiftmodelWeekScheduleDO value, final int columnIndex) {

		final BdeWeekScheduleDO assignedWeekSchedule = value.getWeekScheduleDO();

		switch (columnIndex) {
		case 0:
			return value.getIndex();
		case 1:
			if (assignedWeekSchedule != null) {
				return assignedWeekSchedule.getName();
			} else {
				// Fallthrough!
			}
		// With no schedule assigned, cases 1 and 2 fall through to default and then to the
		// editable check below.
		case 2:
			if (assignedWeekSchedule != null) {
				return assignedWeekSchedule.getActive().toString();
			} else {
				// Fallthrough!
			}
		default:
			break;
		}

		// Example with no schedule: column 1 is editable and shows message 73533 with string
		// 72898, while column 2, like any index of 3 or more, shows a space.
		if (isCellEditable(value, columnIndex)) {
			return new ResourceMessage(73533, new Object[] { new ResourceString(72898) });
		} else {
			return " ";
		}

	}

}
