/*
 * Lists documents as a read-only table of trimmed description and file name. The constructor
 * stores the array and builds the column model from the captions. setData replaces the array and
 * notifies listeners, and getValueAt reads the document of a row directly by index.
 */
package com.peldato.mes.tr.workorder.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.mda.MDADocument;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

public class DocumentsTableModel extends EasyWorksDefaultTableModel {

	private static final long serialVersionUID = 1L;
	private String[] columns = null;
	private int[] widths = new int[] { 100, 150, 150, 150 };
	private MDADocument[] data = null;

	public DocumentsTableModel(MDADocument[] daten) {
		super("DocumentsTableModel");
		this.data = daten;
		columns = new String[] { resPool.getString(71712), resPool.getString(70494) };
		// Must run after columns is filled, because addColumn walks that array.
		createColumnModel2();
	}

	public void createColumnModel2() {

		setTableId("DocumentsTableModel");
		// Widths are used only up to the number of captions, which here means the first two.
		for (int i = 0; i < columns.length; i++) {
			addColumn(columns[i], columns[i], i, widths[i]);
		}

	}

	/**
	 * Setzt die anzuzeigende Daten
	 * 
	 * @param daten
	 *            die anzuzeigenden Daten
	 */
	public void setData(MDADocument[] daten) {
		// Null becomes an empty array, so getRowCount returns zero instead of failing.
		if (daten == null) {
			daten = new MDADocument[0];
		}
		this.data = daten;
		fireTableDataChanged();
	}

	/**
	 * Setzt ein Array modellrelevanter Spaltenbeschriftungen
	 * 
	 * @param columns
	 *            das benötigte Array
	 */
	public void setColumns(String[] columns) {
		// Only replaces the captions read by getColumnName and getColumnCount; the column model
		// built in the constructor is not rebuilt.
		this.columns = columns;
	}

	/**
	 * liefert den Spaltennamen
	 * 
	 * @return Name der Spalte
	 */
	public String getColumnName(int columnIndex) {
		return columns[columnIndex];
	}

	public int getRowCount() {
		return data.length;
	}

	public int getColumnCount() {
		return columns.length;
	}

	@Override
	public Object getRecord(int row) {
		return data[row];
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {

		switch (columnIndex) { // Bei Aenderung der Tabelle hier nachziehen
		case 0: {
			return trimValue(data[rowIndex].getDesc());
		}
		case 1: {
			return trimValue(data[rowIndex].getFileName());
		}
		}

		// Any column index other than 0 or 1 yields a fresh placeholder object.
		return new Object();
	};

}
