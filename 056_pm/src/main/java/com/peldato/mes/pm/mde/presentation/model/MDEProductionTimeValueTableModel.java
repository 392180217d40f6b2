/*
 * Table model that lists MDEProductionTimeValue rows in seven columns. The first column is the
 * production time, followed by three pairs of getters, each a value and its sum counterpart:
 * getGut/getSumGut, getAus/getSumAus and getNa/getSumNa. The column order in initColumns must
 * match the indices in getValueAt.
 */
package com.peldato.mes.pm.mde.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.pm.mde.domain.MDEProductionTimeValue;
import com.peldato.resource.ResourceString;

public class MDEProductionTimeValueTableModel extends MesDefaultTableModel<MDEProductionTimeValue> {
	
	public MDEProductionTimeValueTableModel() {
		
		// MDETimeValuesTableModel uses the same name string, and the column ids below share its
		// prefix.
		super("MDETimeValuesTableModel");
	}

	@Override
	public void initColumns() {

		super.initColumns();

		// Pre-incremented from -1, so the seven columns get indices 0 to 6, the same values the
		// switch in getValueAt tests.
		int columnCounter = -1;
		String columnID = "MDETimeValuesTableModel%d";

		addColumn(String.format(columnID, ++columnCounter), new ResourceString(59658), columnCounter, 130);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(82760), columnCounter, 130);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(94747), columnCounter, 130);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(58754), columnCounter, 130);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(94748), columnCounter, 130);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(58421), columnCounter, 130);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(94749), columnCounter, 130);
				
	}
	
	@Override
	public Object getValueAt(MDEProductionTimeValue dataObject, int columnIndex) {
		switch (columnIndex) {
		case 0: return dataObject.getProductionTime();
		case 1: return dataObject.getGut();
		case 2: return dataObject.getSumGut();
		case 3: return dataObject.getAus();
		case 4: return dataObject.getSumAus();
		case 5: return dataObject.getNa();
		case 6: return dataObject.getSumNa();
		// An unknown column index gives an empty cell.
		default: return "";					
		}
	}
}
