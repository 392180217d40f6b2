/*
 * Backs a read-only table of per-shift output figures, one TrSetzleistungKWDaten entry per row,
 * where getValueAt maps column positions 0 to 13 onto its day, shift, line and the fields of its
 * nested setzleistung record. The constructor swaps the built-in labels for localized strings from
 * resPool and then registers the columns, so labels, widths and the getValueAt switch must keep
 * the same order. setData replaces the row array and tells listeners to reload.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.tr.domain.mig.TrSetzleistungKWDaten;

import java.util.Date;

public class BgKWSetzleistungTableModel extends EasyWorksDefaultTableModel {

	private static final long	serialVersionUID	= -8497390976579200568L;

	private TrSetzleistungKWDaten[]	artikelStamm;
	/**
	 * These default labels are overwritten in the constructor; only their count and order matter,
	 * since widths and getValueAt index by the same position.
	 */
	private String[]	columns			= {"Tag", "Schicht", "Linie", "Std", "BE_Summe", "BE_Std", "BE_Nutzgrad", "Fbg_Summe", "Fbg_Std", "Fbg_Nutzgrad", "nom_Be_Std",
	"nom_Be", "nom_Fbg_Std", "nom_Fbg"};
	private int[]		widths			= {100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100};//Breite der Spalten


	public BgKWSetzleistungTableModel(TrSetzleistungKWDaten[] artikelStamm){
		super("BgKWSetzleistungTableModel");
		this.artikelStamm = artikelStamm;
		columns = new String[14];
		columns[0] = resPool.getString(65983);
		columns[1] = resPool.getString(65434);
		columns[2] = resPool.getString(65367);
		columns[3] = resPool.getString(65212);
		columns[4] = resPool.getString(66006);
		columns[5] = resPool.getString(65186);
		columns[6] = resPool.getString(65653);
		columns[7] = resPool.getString(65706);
		columns[8] = resPool.getString(65808);
		columns[9] = resPool.getString(65359);
		columns[10] = resPool.getString(65811);
		columns[11] = resPool.getString(65859);
		columns[12] = resPool.getString(65087);
		columns[13] = resPool.getString(65353);
		createColumnModel2();
	}


	/**
	 * Registers one column per label and reads widths at the same index, so widths needs at least
	 * as many entries as columns (14 each here).
	 */
	public void createColumnModel2() {
		for (int i = 0; i < columns.length; i++) { 
			addColumn(columns[i], columns[i], i, widths[i]);
		}
	}




	public void setData(TrSetzleistungKWDaten[] artikelStammDaten) {
		// A null argument becomes an empty array, so getRowCount returns 0 instead of failing.
		if (artikelStammDaten == null) {
			artikelStammDaten = new TrSetzleistungKWDaten[0];
		}
		this.artikelStamm = artikelStammDaten;

		fireTableDataChanged();

	}
	public Object getRecord(int row) {
		return this.artikelStamm[row];
	}

	public TrSetzleistungKWDaten[] getArtikelStamm() {
		return artikelStamm;
	}


	/**
	 * Only swaps the array read by getColumnCount and getColumnName; the columns registered in the
	 * constructor stay as they were.
	 */
	public void setColumns(String[] columns) {
		this.columns = columns;
	}

	public int getColumnCount() {
		return this.columns.length;
	}

	public int getRowCount() {
		return this.artikelStamm.length;
	}

	public String getColumnName(int columnIndex) {
		return this.columns[columnIndex];
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {

		switch(columnIndex)  {   

		case 0:   
			// tag holds epoch milliseconds, the value java.util.Date(long) expects.
			return new java.util.Date(this.artikelStamm[rowIndex].tag);
		case 1: 
			return trimValue(this.artikelStamm[rowIndex].schichtBez);
		case 2:
			return trimValue(this.artikelStamm[rowIndex].setzleistung.lineBez);
		case 3:
			return new Double(this.artikelStamm[rowIndex].setzleistung.stunden);   
		case 4: 
			// The two sums are returned as their boxed field values, while the other numeric
			// columns are wrapped in Double.
			return this.artikelStamm[rowIndex].setzleistung.beSumme;
		case 5: 
			return new Double(this.artikelStamm[rowIndex].setzleistung.beSetzlstg);
		case 6: 
			return new Double(this.artikelStamm[rowIndex].setzleistung.beNutzgrad);
		case 7: 
			return this.artikelStamm[rowIndex].setzleistung.fbgSumme;
		case 8: 
			return new Double(this.artikelStamm[rowIndex].setzleistung.fbgSetzlstg);
		case 9: 
			return new Double(this.artikelStamm[rowIndex].setzleistung.erzNutzgrad);	
		case 10: 
			return new Double(this.artikelStamm[rowIndex].setzleistung.nomBeStd);
		case 11: 
			return new Double(this.artikelStamm[rowIndex].setzleistung.nomBeProz);
		case 12: 
			return new Double(this.artikelStamm[rowIndex].setzleistung.nomErzStd);
		case 13: 
			return new Double(this.artikelStamm[rowIndex].setzleistung.nomErzProz);

		default:
			// Any column index outside 0..13 yields a blank placeholder object rather than an
			// exception.
			return new Object();   
		}

	}

}
