/*
 * Supplies a table of wage type types, with one row per BdeLohnartTypeDO. initColumns registers
 * five columns with localized headers, and getValueAt returns the field for each zero-based index,
 * so both methods must stay aligned.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.mes.core.domain.entity.BdeLohnartTypeDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Das TableModel für den Lohnartentyp Dialog.
 *
 */
public class WagetypeTypeTableModel extends MesDefaultTableModel<BdeLohnartTypeDO> {

	private static final long serialVersionUID = -8957419023401857030L;

	/**
	 * Create and configure a default table model.
	 */
	public WagetypeTypeTableModel() {
		// The name passed here equals the class name and the prefix of the column IDs.
		super("WagetypeTypeTableModel");
	}

	@Override
	public void initColumns() {
		super.initColumns();

		// Starting at -1 and incrementing before each addColumn gives indexes 0 to 4, which must
		// match the cases in getValueAt.
		int columnCounter = -1;
		String columnID = "WagetypeTypeTableModel_%d";

		// table column [CODE]
		columnCounter++;
		// The code column is narrower than the other columns in this table.
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(57859), columnCounter, 50);
		// table column [BESCHREIBUNG]
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(57245), columnCounter,
				130);
		// table column [ERSTELLT AM]
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(57216), columnCounter,
				130);
		// table column [CHANGE DATE]
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(56225), columnCounter, 130);
		// table column [CHANGE USER]
		columnCounter++;
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(70076), columnCounter,
				130);
	}	

	@Override
	public Object getValueAt(BdeLohnartTypeDO dataObject, int columnIndex) {

		// Column 0 shows the code, 1 the description, 2 the creation date, 3 the stamp and 4 the
		// user.
		switch (columnIndex) {
		// CODE
		case 0:
			return dataObject.getCode();		
		// BESCHREIBUNG
		case 1:
			return dataObject.getDescription();		
		case 2:
			return dataObject.getCreated();
		case 3:
			return dataObject.getStamp();
		case 4:
			// The user id is wrapped in a PersonCellMarker instead of being returned directly.
			return new PersonCellMarker(dataObject.getUserId());
		default:
			// Indexes outside 0 to 4 yield an empty string.
			return "";
		}

	}

}
