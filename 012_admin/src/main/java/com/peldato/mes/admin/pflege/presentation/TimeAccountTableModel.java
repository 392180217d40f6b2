/*
 * Supplies a table of time accounts, with one row per BdeTimeAccountDO. initColumns registers ten
 * columns in display order, each with a localized header resource and a width. getValueAt maps the
 * same zero-based indexes to fields of the row object, so the two methods must stay aligned.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.mes.core.domain.entity.BdeTimeAccountDO;
import com.peldato.mes.gui.basic.controlling.TimeAccountStateCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.table.view.renderer.InfoTextCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Table model for time accounts.
 */
public class TimeAccountTableModel extends MesDefaultTableModel<BdeTimeAccountDO> {

	private static final long serialVersionUID = -4775180897176992672L;

	/**
	 * Create and configure a default table model.
	 */
	public TimeAccountTableModel() {
		// The name passed here equals the class name and the prefix of the column IDs.
		super("TimeAccountTableModel");
	}

	@Override
	public void initColumns() {
		super.initColumns();

		// Each column takes the current counter as its index before the increment, so indexes run
		// from 0 to 9 in the order listed and must match the cases in getValueAt.
		int columnCounter = 0;
		// The ID format turns index 6 into "TimeAccountTableModel_6".
		String columnID = "TimeAccountTableModel_%d";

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
		// table column [ERGEBNISTYP]
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(96697), columnCounter,
				100);
		columnCounter++;
		// table column [Partnerprofil]
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(96698), columnCounter,
				120);
		columnCounter++;
		// table column [BEMERKUNG]
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(56932), columnCounter, 130);
		columnCounter++;		
		// table column [ERP TRANSFER]
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(74187), columnCounter,
				55);
		columnCounter++;
		// table column [ERSTELLT AM]
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(57216), columnCounter,
				110);
		columnCounter++;
		// table column [CHANGE DATE]
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(56225), columnCounter, 110);
		columnCounter++;
		// table column [CHANGE USER]
		this.addColumn(String.format(columnID, columnCounter), new ResourceString(70076), columnCounter,
				55);
		columnCounter++;
	}	

	@Override
	public Object getValueAt(BdeTimeAccountDO dataObject, int columnIndex) {

		// The case order follows the column order from initColumns; reordering one without the
		// other shows values under the wrong headers.
		switch (columnIndex) {
		case 0:
			return new TimeAccountStateCellMarker(dataObject.getState());			
		case 1:
			return dataObject.getName();
		case 2:
			return dataObject.getDescription();		
		case 3:
			// The result type is shown as its toString text.
			return dataObject.getResultType().toString();		
		case 4:
			return dataObject.getPartnerProfile();	
		case 5:
			// The info text is wrapped in an InfoTextCellMarker instead of being returned as plain
			// text.
			return new InfoTextCellMarker(dataObject.getInfo());
		case 6:
			// The ERP transfer flag is returned as a boxed Boolean, not as text.
			return dataObject.isErpTransfer();				
		case 7:
			return dataObject.getCreated();
		case 8:
			return dataObject.getStamp();
		case 9:
			// The user id is wrapped in a PersonCellMarker instead of being returned directly.
			return new PersonCellMarker(dataObject.getUserId());
		default:
			// Indexes outside 0 to 9 yield an empty string.
			return "";
		}

	}

}
