/*
 * Shows StkHeader rows in a table: article, version, issue, info and host as stored, and the
 * anlauf and auslauf values as Date objects. data starts null, so setData must run before row
 * counts or values are requested. Column headings come from the resource pool, with built-in names
 * as fallback.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.util.Date;

public class SelectStkVersTableModel extends EasyWorksDefaultTableModel {
	private static final long serialVersionUID = -5636776625927941455L;
	private StkHeader[] data;
	/**
	 * Fallback headings, used when any resource lookup in the constructor throws.
	 */
	private String[] columns = new String[] {"Artikel", "StkVers", "StkAusg", "StkInfo", "StkHost", "ValidFrom", "ValidTo"};
	private int[] widths = {120,75,60,70,70,125,125};

	/**
	 * Constructor - columns setzen
	 * 
	 * @param tableId Name fuer den Table ID, kann fuer verschiedene Tabellen gleich sein
	 */
	public SelectStkVersTableModel(String tableId) {
		super(tableId);
		// The exception is swallowed, so a failed lookup leaves the fallback headings in place.
		try {
			columns = new String[] {resPool.getString(65038), resPool.getString(65634),
					resPool.getString(65492), resPool.getString(65956), resPool.getString(65288),
					resPool.getString(65097), resPool.getString(65768) };
		} catch (Exception e) {
		}
		this.tableId = tableId;
		// widths is indexed in parallel with columns, one width per heading.
		for (int i = 0; i < columns.length; i++) {
			// jedes mal neue Column
			addColumn(columns[i], columns[i], i, widths[i]);
		}

	}

	/**
	 * Changes only the headings reported by getColumnName and getColumnCount. It does not touch
	 * the columns registered in the constructor.
	 */
	public void setColumns(String[] columns) {
		this.columns = columns;
	}

	@Override
	public Object getRecord(int row) {
		return data[row];
	}

	@Override
	public int getColumnCount() {
		return columns.length;
	}

	@Override
	public int getRowCount() {
		return data.length;
	}

	@Override
	public String getColumnName(int iCol) {
		return columns[iCol];
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		// Every column after the article column reports as editable.
		return col > 0;

	}

	/**
	 * A null argument becomes an empty array, so getRowCount returns 0 instead of failing.
	 */
	public void setData(StkHeader[] data) {
		if (data == null) {
			data = new StkHeader[0];
		}
		this.data = data;
		fireTableDataChanged();
	}
	
	
	public StkHeader[] getData () {
		return this.data;
	}

	@Override
	public Object getValueAt(int r, int c) {
		switch (c) {
		case 0:
			return data[r].artikel;
		case 1:
			return data[r].stk_vers;
		case 2:
			return data[r].stk_ausg;
		case 3:
			return data[r].stk_info;
		case 4:
			return data[r].stk_host;
		case 5:
			// Date(long) treats anlauf and auslauf as milliseconds since the epoch.
			return new Date(data[r].anlauf);
		case 6:
			return new Date(data[r].auslauf);
		}
		// Column indexes beyond the seven known ones return a placeholder object.
		return new Object();
	}

}
