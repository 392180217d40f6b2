/*
 * Table model listing error types, one read-only row per entry with six columns. The percentage
 * column is computed on each read from the row's sum and the total set through setNumberOfSnrs, so
 * that total must be set first for meaningful values. Row accessors return the serial number ids
 * and chapter data behind a row for drill-down views.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.tr.domain.mig.TrABCFehlerDaten;
import com.peldato.mes.tr.domain.mig.TrABCKapDaten;
import com.peldato.resource.Resources;

import java.text.NumberFormat;
import java.util.Locale;

public class ABCFehlerdatenTableModel extends EasyWorksDefaultTableModel implements Resources.TRClient {
	
	private static final long serialVersionUID = -4667593310031374384L;
	private String[] columns;
	/**
	 * Stays 0 until setNumberOfSnrs is called, which makes the percentage column Infinity or NaN.
	 */
	private int numberOfSnrs;
	private NumberFormat format;
	/**
	 * One width per header by index; setColumns later changes only the array read by count and
	 * name, not the columns added here.
	 */
	private int[] widths = { 120, 130, 80, 180, 80, 180 };

	private TrABCFehlerDaten[] abcFehlerDaten = new TrABCFehlerDaten[0];

	public ABCFehlerdatenTableModel(TrABCFehlerDaten[] abcFehlerDaten) {
		super("ABCFehlerdatenTableModel");
		columns = new String[] {
				// fehlartCodeNr
				resPool.getString(65163),
				//fehlart
				resPool.getString(65404),
				//fehlanzahl
				resPool.getString(72291),
				//anzahl Serialnummern
				resPool.getString(96566),
				//Fehleranteil in %
				resPool.getString(96567),
				//Dokuanzahlen
				resPool.getString(96568)};
		// Unlike setABCFehlerDaten, null is kept here, so row access would throw.
		this.abcFehlerDaten = abcFehlerDaten;
		
		for (int i = 0; i < columns.length; i++) {
			addColumn(columns[i], columns[i], i, widths[i]);
		}
		
		// English locale and no grouping give plain digits with a dot, which Double.valueOf can
		// parse back.
		format = NumberFormat.getNumberInstance(Locale.ENGLISH);
		format.setMaximumFractionDigits(2);
		format.setGroupingUsed(false);
	}

	public void setColumns(String[] columns) {
		this.columns = columns;
	}

	public Object getRecord(int row) {
		return abcFehlerDaten[row];
	}
	
	public long[] getSnrIdsFromSelectedRow(int rowIndex){
		// Indexes past the end give an empty array; a negative index still throws.
		if(rowIndex < abcFehlerDaten.length)
			return abcFehlerDaten[rowIndex].snrIds;
		else 
			return new long[0];
	}
	
	public TrABCKapDaten[] getKapDatenFromSelectedRow(int rowIndex){
		if(rowIndex < abcFehlerDaten.length)
			return abcFehlerDaten[rowIndex].kapDaten;
		else 
			return new TrABCKapDaten[0];
	}
	

	public int getColumnCount() {
		return columns.length;
	}

	public int getRowCount() {
		return abcFehlerDaten.length;
	}
	
	public String getColumnName(int columnIndex) {
		return columns[columnIndex];
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}



	public TrABCFehlerDaten[] getABCFehlerDaten() {
		return abcFehlerDaten;
	}

	public void setABCFehlerDaten(TrABCFehlerDaten[] abcFehlerDaten) {
		if (abcFehlerDaten == null) {
			abcFehlerDaten = new TrABCFehlerDaten[0];
		}
		this.abcFehlerDaten = abcFehlerDaten;
		fireTableDataChanged();
	}
	
	public void setNumberOfSnrs(int numberOfSnrs){
		this.numberOfSnrs = numberOfSnrs;
	}
	
	public Object getValueAt(int rowIndex, int columnIndex) {
		switch (columnIndex) {
		case 0:
			return abcFehlerDaten[rowIndex].fehlartCodeNr;
		case 1:
			return abcFehlerDaten[rowIndex].fehlartBez;
		case 2:
			return abcFehlerDaten[rowIndex].sum;
		case 3:
			// Shows how many serial numbers the row holds.
			return abcFehlerDaten[rowIndex].snrIds.length;
		case 4:
			// E.g. sum 3 and numberOfSnrs 7 give 42.857..., formatted to "42.86" and returned as
			// 42.86.
			double percent = (double)abcFehlerDaten[rowIndex].sum/this.numberOfSnrs*100.0;
			// Such values are returned unformatted, since formatting them would not give text
			// Double.valueOf reads back.
			if (Double.isNaN(percent) || Double.isInfinite(percent)) {
				return percent;
			}
			return Double.valueOf(format.format(percent));
		case 5:
			// The same total appears in every row.
			return numberOfSnrs;
		default:
			// Unknown columns yield a fresh placeholder Object.
			return new Object();
		}        
	}
}
