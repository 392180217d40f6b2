/*
 * Supplies a table of wage type groups, with one row per BdeLohnartGrpDO. initColumns registers
 * six columns with localized headers, and getValueAt returns the matching field for each
 * zero-based column index, so both must stay aligned.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.mes.core.domain.entity.BdeLohnartGrpDO;
import com.peldato.mes.gui.basic.controlling.WagetypeTypeCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Table model for wage type groups.
 */
public class WagetypeGroupTableModel extends MesDefaultTableModel<BdeLohnartGrpDO> {

	private static final long serialVersionUID = 140152984514519153L;

	/**
	 * Create and configure a default table model.
	 */
	public WagetypeGroupTableModel() {
		// The name passed here equals the class name and the prefix of the column IDs.
		super("WagetypeGroupTableModel");
	}

	@Override
	public void initColumns() {
		super.initColumns();

		// Starting at -1 and incrementing before each addColumn gives the first column index 0 and
		// the last index 5, which must match the cases in getValueAt.
		int columnCounter = -1;
		// The ID format turns index 2 into "WagetypeGroupTableModel_2".
		String columnID = "WagetypeGroupTableModel_%d";

		// table column [NAME]
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(56801), columnCounter, 130);
		// table column [BESCHREIBUNG]
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(57245), columnCounter,
				130);
		// table column [Lohnart Typ]
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(70322), columnCounter, 130);
		// table column [ERSTELLT AM]
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(57216), columnCounter, 130);
		// table column [CHANGE DATE]
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(56225), columnCounter, 130);
		// table column [CHANGE USER]
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(70076), columnCounter,
				130);
	}	

	@Override
	public Object getValueAt(BdeLohnartGrpDO dataObject, int columnIndex) {

		// The cases follow the column order from initColumns: 0 is the name, 1 the description, 2
		// the type, and 3 to 5 the creation date, the stamp and the user.
		switch (columnIndex) {
		// NAME
		case 0:
			return dataObject.getName();
		// BESCHREIBUNG
		case 1:
			return dataObject.getDescription();		
		// LOHNART TYP
		case 2:
			// The wage type type is wrapped in a WagetypeTypeCellMarker instead of being returned
			// directly.
			return new WagetypeTypeCellMarker(dataObject.getLohnartType());
		case 3:
			return dataObject.getCreated();
		case 4:
			return dataObject.getStamp();
		case 5:
			// The user id is wrapped in a PersonCellMarker instead of being returned directly.
			return new PersonCellMarker(dataObject.getUserId());
		default:
			// Indexes outside 0 to 5 yield an empty string.
			return "";
		}

	}

}
