/*
 * Table model that shows MDEShiftTimeValue rows in six columns: the productive flag, the shift
 * name, the start and end dates, and the effective time twice, once raw and once formatted by
 * MDEValuesAnalysisDialog.getDateString. initColumns and getValueAt share the zero-based indices 0
 * to 5.
 */
package com.peldato.mes.pm.mde.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.pm.mde.domain.MDEShiftTimeValue;
import com.peldato.mes.pm.mde.presentation.view.MDEValuesAnalysisDialog;
import com.peldato.resource.ResourceString;

public class MDEShiftTimeValuesTableModel extends MesDefaultTableModel<MDEShiftTimeValue> {

	public MDEShiftTimeValuesTableModel() {
		
		super("MDEShiftTimeValuesTableModel");
	}

	@Override
	public void initColumns() {

		super.initColumns();

		// Pre-increment from -1 numbers the columns 0 to 5 in the order they are added.
		int columnCounter = -1;
		String columnID = "MDEShiftTimeValuesTableModel%d";

		addColumn(String.format(columnID, ++columnCounter), new ResourceString(74326), columnCounter, 130);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(94750), columnCounter, 130);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(94393), columnCounter, 130);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(94394), columnCounter, 130);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(94751), columnCounter, 130);
		// Reuses the header resource of the previous column, so the raw and the formatted
		// effective time carry the same caption.
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(94751), columnCounter, 130);
						
	}

	@Override
	public Object getValueAt(MDEShiftTimeValue dataObject, int columnIndex) {
		switch (columnIndex) {
		case 0: return dataObject.isProductive();
		case 1: return dataObject.getShiftName();
		case 2: return dataObject.getShiftDateFrom();
		case 3: return dataObject.getShiftDateTo();
		case 4: return dataObject.getShiftEffectiveTime();
		// Casts the effective time to long before handing it to getDateString, the same formatter
		// the performance table uses for its period column.
		case 5: return MDEValuesAnalysisDialog.getDateString((long) dataObject.getShiftEffectiveTime()); 
		default: return "";
		}
	}
	
	
}
