/*
 * Supplies a table of history entries for time account processing sets, with one row per
 * BdeTimeAccountProcSetHistDO. initColumns registers fourteen columns in display order, each with
 * a localized header resource and a width. getValueAt maps the same zero-based indexes back to
 * fields of a row object, so the two methods must stay aligned index by index. Some cells are
 * wrapped in cell marker objects or turned into strings, and absent references become empty
 * strings.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.mes.core.domain.entity.BdeTimeAccountProcSetHistDO;
import com.peldato.mes.gui.basic.controlling.TimeAccountAlgorithmCellMarker;
import com.peldato.mes.gui.basic.controlling.TimeAccountStateCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.InfoTextCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Table model for the history of time account processing sets.
 */
public class TimeAccountProcessingSetHistTableModel extends MesDefaultTableModel<BdeTimeAccountProcSetHistDO> {

	private static final long serialVersionUID = 9017688974120570799L;

	/**
	 * Create and configure a default table model.
	 */
	public TimeAccountProcessingSetHistTableModel() {
		// The name passed here is the class name, which is also the prefix of every column ID
		// built in initColumns.
		super("TimeAccountProcessingSetHistTableModel");
	}

	@Override
	public void initColumns() {
		// Runs the base-class column setup before this model adds its own columns.
		super.initColumns();

		// Each addColumn call takes this counter as the column index and then increments it, so
		// the columns get indexes 0 to 13 in the order they appear here; these must match the case
		// labels in getValueAt.
		int columnCounter = 0;
		// Formatted with the counter, so index 3 gives "TimeAccountProcessingSetHistTableModel_3",
		// which keeps every ID unique within this model.
		String columnID = "TimeAccountProcessingSetHistTableModel_%d";

		// table column [STATUS]
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(56785), columnCounter, 80);
		columnCounter++;
		// table column [NAME]
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(56801), columnCounter, 130);
		columnCounter++;
		// table column [BESCHREIBUNG]
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(57245), columnCounter,
				150);
		columnCounter++;		
		// table column [ALGORITHMUS]
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(96701), columnCounter,
				130);
		columnCounter++;
		// table column [STARTDATUM]
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(96703), columnCounter,
				110);
		columnCounter++;
		// table column [LETZTER PERIODENSTART]
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(96704), columnCounter,
				110);
		columnCounter++;
		// table column [RECHENZEITRAUM]
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(96702), columnCounter,
				130);
		columnCounter++;
		// table column [SCHICHTMODELL]
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(95617), columnCounter, 100);
		columnCounter++;
		// table column [ERSTER TAG DER WOCHE]
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(96476), columnCounter,
				125);
		columnCounter++;
		// table column [VORLAUF]
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(96731), columnCounter,
				100);
		columnCounter++;
		// table column [BEMERKUNG]
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(56932), columnCounter, 130);
		columnCounter++;
		// table column [ERSTELLT AM]
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(57216), columnCounter,
				110);
		columnCounter++;
		// table column [CHANGE DATE]
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(56225), columnCounter,
				110);
		columnCounter++;
		// table column [CHANGE USER]
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(70076), columnCounter,
				55);
		columnCounter++;

	}	

	@Override
	public Object getValueAt(BdeTimeAccountProcSetHistDO dataObject, int columnIndex) {

		// The case numbers follow the index order assigned in initColumns, so adding or moving a
		// column means renumbering in both places.
		switch (columnIndex) {
		case 0:
			// The state is wrapped in a TimeAccountStateCellMarker instead of being returned
			// directly; the algorithm in column 3 and the info text in column 10 are handled the
			// same way.
			return new TimeAccountStateCellMarker(dataObject.getState());			
		case 1:
			return dataObject.getName();
		case 2:
			return dataObject.getDescription();		
		case 3:
			return new TimeAccountAlgorithmCellMarker(dataObject.getTimeAccountAlgorithm());
		case 4:
			return dataObject.getInitialStartDate();
		case 5:
			return dataObject.getLastStartDate();
		case 6:
			// The processing period is shown as its toString text.
			return dataObject.getProcessingPeriod().toString();
		case 7:
			 // A history row without a shift model shows an empty cell instead of a shift model
			 // name.
			 if (dataObject.getShiftModel() != null) {
				return dataObject.getShiftModel().getName();
			 } else {
				 return "";
			 }
		case 8:
			 // The same empty-string fallback applies when no first day of the week is set.
			 if (dataObject.getFirstDayOfWeek() != null) {
				return dataObject.getFirstDayOfWeek().toString();
			 } else {
				 return "";
			 }
		case 9:
			return dataObject.getWaitingPeriod();
		case 10:
			return new InfoTextCellMarker(dataObject.getInfo());
		case 11:
			return dataObject.getCreated();
		case 12:
			// This column shows the change stamp and the next shows the changing user's id wrapped
			// in a PersonCellMarker; both come from the history entry, not from the set's own
			// stamp and user.
			return dataObject.getChangeStamp();
		case 13:
			return new PersonCellMarker(dataObject.getChangeUserId());
		default:
			// Any index outside 0 to 13, for example 14, yields an empty string rather than an
			// exception.
			return "";
		}

	}

}
