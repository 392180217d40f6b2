/*
 * Table model that shows MDETimeValue rows in five columns: the from and to dates, the effective
 * time raw and formatted by MDEValuesAnalysisDialog.getDateString, and a notification cell marker.
 * The marker is built only when the row carries a notification id; otherwise the cell holds an
 * empty string. Column indices 0 to 4 in initColumns line up with the switch in getValueAt.
 */
package com.peldato.mes.pm.mde.presentation.model;

import com.peldato.mes.gui.basic.mde.view.MdeNotificationCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.pm.mde.domain.MDETimeValue;
import com.peldato.mes.pm.mde.presentation.view.MDEValuesAnalysisDialog;
import com.peldato.resource.ResourceString;

public class MDETimeValuesTableModel extends MesDefaultTableModel<MDETimeValue> {

	public MDETimeValuesTableModel() {
		
		super("MDETimeValuesTableModel");
	}

	@Override
	public void initColumns() {

		super.initColumns();

		int columnCounter = -1;
		String columnID = "MDETimeValuesTableModel%d";

		addColumn(String.format(columnID, ++columnCounter), new ResourceString(94393), columnCounter, 130);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(94394), columnCounter, 130);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(94693), columnCounter, 130);
		// The same header resource as the previous column, so the raw and the formatted effective
		// time share one caption.
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(94693), columnCounter, 130);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(94660), columnCounter, 130);
						
	}

	@Override
	public Object getValueAt(MDETimeValue dataObject, int columnIndex) {
		switch (columnIndex) {
		case 0: return dataObject.getDateFrom();
		case 1: return dataObject.getDateTo();
		case 2: return dataObject.getEffectiveTime();
		case 3: return MDEValuesAnalysisDialog.getDateString(dataObject.getEffectiveTime());
		case 4: 
			// Checking for null before longValue() avoids a NullPointerException from unboxing a
			// missing id.
			if(dataObject.getNotificationId() != null) {
				return new MdeNotificationCellMarker(dataObject.getNotificationId().longValue(), dataObject.getNotificationCode());
			} else {
				return "";
			}
		default: return "";		
		}
	}
	
	
}
