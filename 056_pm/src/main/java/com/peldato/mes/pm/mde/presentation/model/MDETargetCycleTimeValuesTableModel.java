/*
 * Two-column table model for MDETargetCycleTimeValue rows. The first column is a ChargeCellMarker
 * built from getChargeExt, getChargeNr and the werk id of MesContext, and the second is the target
 * cycle time. Other indices give an empty cell.
 */
package com.peldato.mes.pm.mde.presentation.model;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.pm.mde.domain.MDETargetCycleTimeValue;
import com.peldato.resource.ResourceString;

public class MDETargetCycleTimeValuesTableModel extends MesDefaultTableModel<MDETargetCycleTimeValue> {

	public MDETargetCycleTimeValuesTableModel() {
		
		super("MDETargetCycleTimeValuesTableModel");
	}

	@Override
	public void initColumns() {

		super.initColumns();

		int columnCounter = -1;
		String columnID = "MDETargetCycleTimeValuesTableModel%d";

		addColumn(String.format(columnID, ++columnCounter), new ResourceString(57355), columnCounter, 130);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(59658), columnCounter, 130);
						
	}

	@Override
	public Object getValueAt(MDETargetCycleTimeValue dataObject, int columnIndex) {
		switch (columnIndex) {
		// MesContext.instance() is read on every cell request, so the marker takes the werk id
		// that is current when the cell is rendered.
		case 0: return new ChargeCellMarker(dataObject.getChargeExt(),dataObject.getChargeNr(),MesContext.instance().getWerkId());
		case 1: return dataObject.getTargetCycleTime(); 
		default: return "";
		}
	}
}
