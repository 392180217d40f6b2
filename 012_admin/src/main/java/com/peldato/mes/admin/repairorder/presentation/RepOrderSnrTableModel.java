/*
 * Read-only table model over a list of serial records. The row count is the list size and
 * getValueAt maps six columns: external serial, type, an active flag as Boolean, position,
 * creation value and state. setData swaps the list and fires a data change so attached tables
 * query the model again.
 */
package com.peldato.mes.admin.repairorder.presentation;

import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class RepOrderSnrTableModel extends EasyWorksDefaultTableModel {

	private static final long serialVersionUID = -8558210404878175965L;
	
	/**
	 * Holds the caller's list reference; a null list is treated as zero rows by getRowCount.
	 */
	private List<GloChargeSnrDO> chargeSnrList;

	
	/**
	 * The list passed in is shown until setData is called.
	 */
	public RepOrderSnrTableModel(List<GloChargeSnrDO> chargeSnrList) {
		
		super("RepOrderSnrTableModel");
		LogHandler.debug("Calling RepOrderSnrTableModel", new Object[0]);
		this.chargeSnrList = chargeSnrList;
	}
	
	public void setData(List<GloChargeSnrDO> aChargeSnrList) {
		
		LogHandler.debug("RepOrderSnrTableModel.setData()", new Object[0]);
		this.chargeSnrList = aChargeSnrList;
		// Notifies listeners that all rows may have changed, since the row count can differ after
		// the swap.
		fireTableDataChanged();
	}

	
	public int getColumnCount() {
		
		// Reports 6 columns, matching the indices served by getValueAt and the column model.
		return 6;
	}

	public int getRowCount() {
		
		int result = 0;
		if (chargeSnrList != null) {
			result = chargeSnrList.size();
		}
		return result;
	}
	
	
	/**
	 * Setting the cell as non-editable
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		
		return false;
	}
	
	
	/**
	 * Get the object in a specific table row.
	 * @param row
	 * @return Object
	 */
	public GloChargeSnrDO getRecord(int row) {
		
		// -1 (no selection) and indices past the end yield null instead of an exception.
		if ((row != -1) && (row < chargeSnrList.size())) {
			return chargeSnrList.get(row);
		}
		else {
			return null;
		}
	}
	

	public Object getValueAt(int row, int col) {
		
		GloChargeSnrDO chargeSnrData = chargeSnrList.get(row);
		switch (col) {
		case 0:
			return chargeSnrData.getSnrExt();
		case 1:
			return chargeSnrData.getSnrType().toString();
		case 2:
			// "J" or "Y" gives true; any other value, e.g. "N", gives false.
			if ((chargeSnrData.getAktiv().equals("J"))||(chargeSnrData.getAktiv().equals("Y"))) {
				return true;
			} else {
				return false;
			} 
		case 3:
			return chargeSnrData.getNutzenPos();
		case 4:
			return chargeSnrData.getCreated();
		case 5:
			// A missing state is shown as an empty string instead of null.
			if (chargeSnrData.getSnrState() != null)
				return chargeSnrData.getSnrState().toString();
			else
				return "";
		// Column indices outside 0 to 5 give null.
		default:
			return null;
		}
	
	}
	
	

}
