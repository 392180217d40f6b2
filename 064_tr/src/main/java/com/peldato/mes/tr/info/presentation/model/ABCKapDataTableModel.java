/*
 * Table model listing chapter totals, one read-only row per entry with chapter number, chapter
 * description and sum. The setter replaces null with an empty array and notifies listeners.
 * getSnrIdsFromSelectedRow returns a row's serial number ids for drill-down.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.tr.domain.mig.TrABCKapDaten;
import com.peldato.resource.Resources;

public class ABCKapDataTableModel extends EasyWorksDefaultTableModel implements Resources.TRClient {
	
	private static final long serialVersionUID = -4667593310031374384L;
	private String[] columns;
	
	

	/**
	 * One width per header by index; setColumns does not re-add columns with new widths.
	 */
	private int[] widths = { 120, 150, 80 };

	private TrABCKapDaten[] kapDaten = new TrABCKapDaten[0];

	public ABCKapDataTableModel(TrABCKapDaten[] kapDaten) {
		super("ABCKapDataTableModel");
		columns = new String[] {
				//Kapitel
				resPool.getString(65201),
				//Kapitelbezeichnung
				resPool.getString(65812),
				//die Dokuanzahlen
				resPool.getString(72291) };
		// Null is kept here, unlike in setABCKapDaten, so row access would throw.
		this.kapDaten = kapDaten;
		
		for (int i = 0; i < columns.length; i++) {
			addColumn(columns[i], columns[i], i, widths[i]);
		}
	}

	public void setColumns(String[] columns) {
		this.columns = columns;
	}



	public Object getRecord(int row) {
		return kapDaten[row];
	}

	public int getColumnCount() {
		return columns.length;
	}

	public int getRowCount() {
		return kapDaten.length;
	}
	
	public String getColumnName(int columnIndex) {
		return columns[columnIndex];
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}



	public TrABCKapDaten[] getABCKapDaten() {
		return kapDaten;
	}

	public long[] getSnrIdsFromSelectedRow(int rowIndex){
		// Indexes past the end give an empty array; a negative index still throws.
		if(rowIndex < kapDaten.length)
			return kapDaten[rowIndex].snrIds;
		else 
			return new long[0];
	}
	
	public void setABCKapDaten(TrABCKapDaten[] kapDaten) {
		if (kapDaten == null) {
			kapDaten = new TrABCKapDaten[0];
		}
		this.kapDaten = kapDaten;
		fireTableDataChanged();
	}
	
	public Object getValueAt(int rowIndex, int columnIndex) {
		switch (columnIndex) {
		case 0:
			return kapDaten[rowIndex].kapNr;
		case 1:
			return kapDaten[rowIndex].kapBez;
		case 2:
			return kapDaten[rowIndex].sum;
		default:
			// Unknown columns yield a fresh placeholder Object.
			return new Object();
		}
	}
}
