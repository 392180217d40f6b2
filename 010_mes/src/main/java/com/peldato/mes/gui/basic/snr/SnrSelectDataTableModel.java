/*
 * Read-only table model over a list of GloChargeSnrWithBdeChargeJoinObject with four columns:
 * serial number, Nutzen position, charge and article. Header texts come from the resource pool,
 * and widths are fixed per column. setData, also called by the constructor, replaces a null list
 * with an empty one, so a loaded model always has a list.
 */
package com.peldato.mes.gui.basic.snr;

import com.peldato.mes.core.domain.entity.GloChargeSnrWithBdeChargeJoinObject;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.Resources;

import java.util.ArrayList;
import java.util.List;

public class SnrSelectDataTableModel 
extends EasyWorksDefaultTableModel implements Resources.TRClient
{
	private static final long serialVersionUID = 5579991721289792865L;
	
	private List<GloChargeSnrWithBdeChargeJoinObject> data = new ArrayList<GloChargeSnrWithBdeChargeJoinObject>();
	private String[] columns;
	/**
	 * Widths line up by index with the four headers built in the constructor.
	 */
	private int[] widths = { 140, 60, 140, 140 };

	public SnrSelectDataTableModel(List<GloChargeSnrWithBdeChargeJoinObject> data)
	{
		super("SnrSelectDataTableModel");

		columns  = new String[] {
				resPool.getString(65431), 
				resPool.getString(65302), 
				resPool.getString(65907), 
				resPool.getString(65125) };

		for (int i = 0; i < columns.length; i++) {
			addColumn(columns[i], columns[i], i, widths[i]);
		}
		
		// Routing the constructor's list through setData turns a null argument into an empty list.
		setData(data);
	}

	public int getRowCount()
	{
		if (data == null) {
			return 0;
		}
		else {			
			return data.size();
		}
	}

	public Object getRecord(int row)
	{
		// An out-of-range row returns null instead of throwing.
		if (row < 0 || row >= data.size()) {
			return null;
		}
		return data.get(row);
	}

	public void setData(List<GloChargeSnrWithBdeChargeJoinObject> data)
	{
		if (data == null) {
			data = new ArrayList<GloChargeSnrWithBdeChargeJoinObject>();
		}
		this.data = data;
		fireTableDataChanged();
	}

	public List<GloChargeSnrWithBdeChargeJoinObject> getData()
	{
		return data;
	}

	public int getColumnCount()
	{
		// The column count comes from the headers, so it stays at four even with no rows.
		return columns.length;
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	
	public Object getValueAt(int rowIndex, int columnIndex) {
		// The case order follows the header order set in the constructor.
		switch (columnIndex) {
		case 0:
			return data.get(rowIndex).getChargeSnrSnrExt();
		case 1:
			return data.get(rowIndex).getChargeSnrNutzenPos();
		case 2:
			return data.get(rowIndex).getChargeChargeExt();
		case 3:
			return data.get(rowIndex).getChargeArtikel();
		default:
			return new Object();
		}
	}
}
