/*
 * Serves a SiteReference array as a read-only table with five columns whose headers come from the
 * resource pool. setData(), addData() and removeData() each replace the array and then fire
 * fireTableDataChanged(). addData() first drops entries with the same reference site id, so the
 * new entry always ends up last.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.mes.core.machinery.domain.SiteReference;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.util.ArrayList;

public class SiteRefTableModel extends EasyWorksDefaultTableModel {

	private SiteReference[] data;
	private String[] columns;
	/**
	 * Widths are indexed in step with columns, one per header.
	 */
	private int[] widths = new int[] {120, 160, 120, 160, 40};
	
	public SiteRefTableModel() {
		super(SiteRefTableModel.class.getSimpleName()); 
		data = new SiteReference[0];
		columns = new String[] {resPool.getString(57821) , resPool.getString(56479),
				resPool.getString(73912), resPool.getString(73913),
				resPool.getString(56986)};
		for(int i = 0; i < columns.length; i++) {
			super.addColumn(columns[i], columns[i], i, widths[i]);
		}
	}

	public int getRowCount() {
		if(data == null) {
			return 0;
		}
		return data.length;
	}

	public void setColumns(String[] columns) {
		this.columns = columns;
	}

	public Object getRecord(int row) {
		return data[row];
	}
	
	/**
	 * null is turned into an empty array, so the other methods can loop over data.
	 */
	public void setData(SiteReference[] daten) {
		if(daten == null) {
			daten = new SiteReference[0];
		}
		this.data = daten;
		fireTableDataChanged();
	}
	
	/**
	 * Removes every entry whose getRefWerkId() matches that of ref.
	 */
	public void removeData(SiteReference ref) {
		ArrayList<SiteReference> refList = new ArrayList<SiteReference>();
		for(int i = 0; i < data.length; i++) {
			if(data[i].getRefWerkId() != ref.getRefWerkId()) {
				refList.add(data[i]);
			}
		}
		data = new SiteReference[refList.size()];
		data = refList.toArray(data);
		fireTableDataChanged();
	}

	/**
	 * For example, with [A(id 1), B(id 2)], adding C(id 1) gives [B, C].
	 */
	public void addData(SiteReference ref) {
		ArrayList<SiteReference> refList = new ArrayList<SiteReference>();
		for(int i = 0; i < data.length; i++) {
			if(data[i].getRefWerkId() != ref.getRefWerkId()) {
				refList.add(data[i]);
			}
		}
		if(!refList.contains(ref)) {
			refList.add(ref);
		}
		data = new SiteReference[refList.size()];
		data = refList.toArray(data);
		fireTableDataChanged();
	}
	
	public SiteReference[] getSiteRefData() {
		return this.data;
	}

	public int getColumnCount() {
		return columns.length;
	}

	public String getColumnName(int columnIndex) {
		return columns[columnIndex];
	}
	
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		switch(columnIndex) {
			case 0 :
				return trimValue(data[rowIndex].getWerkNr());
			case 1 :
				return trimValue(data[rowIndex].getWerkBez());
			case 2 :
				return trimValue(data[rowIndex].getRefWerkNr());
			case 3 :
				return trimValue(data[rowIndex].getRefWerkBez());
			case 4 :
				// The active flag is returned unchanged, while the text columns go through
				// trimValue().
				return data[rowIndex].isActive();
			default :
				return new Object();
		}
	}
}
