/*
 * Read-only table model that shows MatChargeSnrDouble rows in six columns: snr_mat_ext, me_total,
 * and weNr, weDatum, lieferscheinNr and lieferscheinDatum from weInfo. The constructor loads the
 * headers from resPool, and createColumnModel2 sets the table id and registers the headers with
 * their widths. setData replaces the backing array and fires a data-changed event, and getRecord
 * and getArtikelStamm expose the current array.
 */
package com.peldato.mes.tr.material.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.ml.MatChargeSnrDouble;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.util.Date;

public class MatChargeSnrTableModel extends EasyWorksDefaultTableModel {

	private static final long serialVersionUID = -3070759165834036035L;

	// Artikelstamm
	private MatChargeSnrDouble[] artikelStamm;
	// Tabellenspalten
	private String[] columns = { "GebindeNr", "Menge", "WE-Nr", "WE-Date", "Lieferschein", "Lieferschein-Date" };
	// Tabellenbreiten
	private int[] widths = { 80, 150, 150, 150, 100, 100 };

	public MatChargeSnrTableModel(MatChargeSnrDouble[] artikelStamm) {
		super("MatChargeSnrTableModel");
		this.artikelStamm = artikelStamm;
		// Tabellenspaltentitel der Spaltennamen
		columns = new String[6];
		columns[0] = resPool.getString(65133);
		columns[1] = resPool.getString(66064);
		columns[2] = resPool.getString(65048);
		columns[3] = resPool.getString(65471);
		columns[4] = resPool.getString(65126);
		columns[5] = resPool.getString(65904);
		this.createColumnModel2();
	}

	/**
	 * Erzeuge das ColumnModel
	 */
	public void createColumnModel2() {
		// Sets the same id that the constructor already passed to super.
		this.setTableId("MatChargeSnrTableModel");
		for (int i = 0; i < columns.length; i++) {
			addColumn(columns[i], columns[i], i, widths[i]);
		}
	}

	/**
	 * Setze die Artikelstammdaten und aktualisiere die Tabelle
	 * 
	 * @param artikelStammDaten
	 *            Artikelstammdaten
	 */
	public void setData(MatChargeSnrDouble[] artikelStammDaten) {
		// Null becomes an empty array, so the table shows no rows instead of failing.
		if (artikelStammDaten == null) {
			artikelStammDaten = new MatChargeSnrDouble[0];
		}
		this.artikelStamm = artikelStammDaten;
		fireTableDataChanged();
	}

	@Override
	public Object getRecord(int row) {
		return this.artikelStamm[row];
	}

	public void setColumns(String[] columns) {
		this.columns = columns;
	}

	/**
	 * Gebe die Artikelstammdaten zurück
	 * 
	 * @return Artikelstammdaten
	 */
	public MatChargeSnrDouble[] getArtikelStamm() {
		return this.artikelStamm;
	}

	@Override
	public int getColumnCount() {
		return columns.length;
	}

	@Override
	public int getRowCount() {
		return artikelStamm.length;
	}

	@Override
	public String getColumnName(int columnIndex) {
		return columns[columnIndex];
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		switch (columnIndex) {
			 case (0): return trimValue(artikelStamm[rowIndex].snr_mat_ext);
			 // me_total is boxed as a Double so the cell keeps a numeric type.
			 case (1): return new Double(artikelStamm[rowIndex].me_total);
			 case (2): return trimValue(artikelStamm[rowIndex].weInfo.weNr);
			 // weDatum and lieferscheinDatum are epoch milliseconds, turned into a new Date on
			 // every call.
			 case (3): return new Date(artikelStamm[rowIndex].weInfo.weDatum);
			 case (4): return trimValue(artikelStamm[rowIndex].weInfo.lieferscheinNr);
			 case (5): 
				 return new Date(artikelStamm[rowIndex].weInfo.lieferscheinDatum);

			 // Indexes outside 0..5 return a blank placeholder object.
			 default:
				return new Object();
		}
	}

}
