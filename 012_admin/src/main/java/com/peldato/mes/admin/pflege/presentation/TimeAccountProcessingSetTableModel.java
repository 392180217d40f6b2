/*
 * Supplies a table of time account processing sets, with one row per BdeTimeAccountProcSetDO.
 * initColumns registers fifteen columns in display order, each with a localized header resource
 * and a width. getValueAt returns the cell for the same zero-based index, so both methods must
 * stay aligned index by index. Most cells are fields of the row object, some are wrapped in cell
 * marker objects, and one cell holds the number of items in the set rather than a stored value.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.mes.core.domain.entity.BdeTimeAccountProcSetDO;
import com.peldato.mes.gui.basic.controlling.TimeAccountAlgorithmCellMarker;
import com.peldato.mes.gui.basic.controlling.TimeAccountStateCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.InfoTextCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Table model for time account processing sets.
 */
public class TimeAccountProcessingSetTableModel extends MesDefaultTableModel<BdeTimeAccountProcSetDO> {

	private static final long serialVersionUID = 8452138246603144050L;

	/**
	 * Create and configure a default table model.
	 */
	public TimeAccountProcessingSetTableModel() {
		// The name passed here is the class name, which is also the prefix of every column ID
		// built in initColumns.
		super("TimeAccountProcessingSetTableModel");
	}

	@Override
	public void initColumns() {
		// Runs the base-class column setup before this model adds its own columns.
		super.initColumns();

		// Each addColumn call uses this counter as the column index and then increments it, giving
		// indexes 0 to 14 in the order listed; the POSITIONEN column at 10 moves every later
		// column one place up.
		int columnCounter = 0;
		// The ID format turns index 10 into "TimeAccountProcessingSetTableModel_10".
		String columnID = "TimeAccountProcessingSetTableModel_%d";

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
				110);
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
		// table column [POSITIONEN]
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(96757), columnCounter,
				130);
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
	public Object getValueAt(BdeTimeAccountProcSetDO dataObject, int columnIndex) {

		// The case labels must match the indexes assigned in initColumns; a new column needs a new
		// case and renumbering of every case after it.
		switch (columnIndex) {
		case 0:
			// The state, the algorithm in column 3 and the info text in column 11 are each wrapped
			// in their own cell marker type instead of being returned directly.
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
			 // A set without a shift model shows an empty cell instead of a shift model name.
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
			 // The POSITIONEN column shows how many items the set holds, so a set with three items
			 // shows 3; the count is returned as an Integer, not as a string.
			 if (dataObject.getTimeAccountProcessingSetItemList() != null) {
				return dataObject.getTimeAccountProcessingSetItemList().size();
			 } else {
				 // A null item list counts as zero items, just like an empty list.
				 return 0;
			 }
		case 11:
			return new InfoTextCellMarker(dataObject.getInfo());
		case 12:
			return dataObject.getCreated();
		case 13:
			// The last two columns show the row's stamp and its user id, the latter wrapped in a
			// PersonCellMarker.
			return dataObject.getStamp();
		case 14:
			return new PersonCellMarker(dataObject.getUserId());
		default:
			// Indexes outside 0 to 14 yield an empty string.
			return "";
		}

	}

}
