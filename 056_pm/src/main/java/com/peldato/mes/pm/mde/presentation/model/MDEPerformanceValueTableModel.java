/*
 * Table model that shows one MDEPerformanceValue per row in eight columns. initColumns registers
 * the columns with ids built from a counter, and getValueAt maps the same zero-based indices to
 * row values, so both methods must be changed together. The charge column and the performance
 * column return cell-marker objects instead of plain values. The performance marker also receives
 * the MDEValues passed to the constructor.
 */
package com.peldato.mes.pm.mde.presentation.model;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.pm.mde.domain.MDEPerformanceValue;
import com.peldato.mes.pm.mde.domain.MDEValues;
import com.peldato.mes.pm.mde.presentation.view.MDEPerformanceValueCellMarker;
import com.peldato.mes.pm.mde.presentation.view.MDEValuesAnalysisDialog;
import com.peldato.resource.ResourceString;

public class MDEPerformanceValueTableModel extends MesDefaultTableModel<MDEPerformanceValue> {

	/**
	 * Set once in the constructor and handed to every MDEPerformanceValueCellMarker built for
	 * column 5.
	 */
	private final MDEValues mdeValues;
	
	public MDEPerformanceValueTableModel(MDEValues aMdeValues) {
		
		super("MDEPerformanceValueTableModel");
		mdeValues = aMdeValues;
	}

	@Override
	public void initColumns() {

		super.initColumns();

		// Starts at -1 so that the pre-increment inside each format call yields indices 0 to 7,
		// giving ids MDEPerformanceValueTableModel0 to MDEPerformanceValueTableModel7.
		int columnCounter = -1;
		String columnID = "MDEPerformanceValueTableModel%d";

		// Java evaluates arguments left to right, so the third argument already sees the
		// incremented counter, and the id suffix and the column index always agree.
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(57355), columnCounter, 130);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(94393), columnCounter, 130);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(94394), columnCounter, 130);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(59178), columnCounter, 130);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(82337), columnCounter, 130);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(77810), columnCounter, 130);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(94746), columnCounter, 130);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(59658), columnCounter, 130);
				
	}	
	
	
	@Override
	public Object getValueAt(MDEPerformanceValue dataObject, int columnIndex) {
		switch (columnIndex) {
		case 0: return new ChargeCellMarker(dataObject.getChargeExt(),dataObject.getChargeNr(),MesContext.instance().getWerkId());
		case 1: return dataObject.getStart();
		case 2: return dataObject.getEnd();
		// Joins the raw period and its form from MDEValuesAnalysisDialog.getDateString with " - ".
		case 3: return dataObject.getPeriod() + " - " + MDEValuesAnalysisDialog.getDateString(dataObject.getPeriod());
		case 4: return dataObject.getWeightage();
		case 5: return new MDEPerformanceValueCellMarker(dataObject, mdeValues);
		case 6: return dataObject.getWeightedPerfTimeProduct();
		case 7: return dataObject.getProdTime();
		// An index outside 0 to 7 yields an empty cell instead of an exception.
		default: return "";
		}
	}
}
