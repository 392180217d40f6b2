/*
 * Serves a list of ServiceMessagePosData as a read-only table of nine columns, one row per list
 * entry. setData swaps in a new list and notifies listeners, and the row count, record lookup and
 * cell values all read from that one list.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.mes.core.servicemessage.domain.ServiceMessagePosData;
import com.peldato.mes.core.servicemessage.domain.ServiceMessageStatusEnum;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class ServiceRepSnrTableModel extends EasyWorksDefaultTableModel {
		
	private static final long serialVersionUID = 8115397376526393814L;

	/**
	 * The list that getRowCount, getRecord and getValueAt all read; it may be null, which
	 * getRowCount treats as an empty table.
	 */
	private List<ServiceMessagePosData> posList;
	
	
	public ServiceRepSnrTableModel ( List<ServiceMessagePosData> posList) {
		super("ServiceRepSnrTableModel");
		LogHandler.debug("Calling ServiceRepSnrTableModel");
		this.posList = posList;
	}
	
	//++++++++++++++++++++_public Methods_+++++++++++++++++++++
	public void setData(List<ServiceMessagePosData> dataList) {

		LogHandler.debug("ServiceRepSnrTableModel.setData()");		
		posList = dataList;
		// Without this event, attached views would keep showing rows from the previous list.
		fireTableDataChanged();
	}
	//--------------------_public Methods_---------------------
	
	/**
	 * Count object ServiceRepSnrTableColumnModel
	 */
	@Override
	public int getColumnCount() {
		// Matches the nine columns, positions 0 to 8, added by ServiceRepSnrTableColumnModel.
		return 9;
	}
	
	/**
	 * Count of all datas in a list
	 */
	@Override
	public int getRowCount() {
		int result = 0;
		if (posList != null) {
			result = posList.size();
		}
		return result;
	}
	
	/**
	 * Make the cell not editable
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	/**
	 * Returns the record of the given row, or null if the row is out of range
	 */
	@Override
	public ServiceMessagePosData getRecord(int row) {
		// A row of -1, or one at or past the end, yields null: for a two-entry list, rows 0 and 1
		// return entries and row 2 returns null.
		if (row != -1 && row < posList.size()) {
			return posList.get(row);
		}
		return null;
	}
	
	/**
	 * Returns the value for the cell, taken from the ServiceMessagePosData of the row
	 */
	@Override
	public Object getValueAt(int row, int col) {
		// Every case reads from the same row entry fetched here, so a row index past the end fails
		// before the column is checked.
		ServiceMessagePosData chargeSnrData = posList.get(row);				
		
		switch(col) {
		
			case 0:
				return chargeSnrData.getServiceMessagePos().getPosNo();
			case 1:
				return chargeSnrData.getServiceMessagePos().getPosDesc();
			case 2:
				return chargeSnrData.getServiceMessagePos().getArtikel();
			case 3:
				return chargeSnrData.getServiceMessagePos().getArtbez();
			case 4:
				return chargeSnrData.getServiceMessagePos().getSnrExt();
			case 5:
				// The stored state number is mapped to its ServiceMessageStatusEnum constant, and
				// the cell shows that constant's text.
				return ServiceMessageStatusEnum
					.getEnumForState(chargeSnrData.getServiceMessagePos().getState()).toString();	
			case 6:
				return chargeSnrData.getServiceMessagePos().getCreated();
			case 7:
				return chargeSnrData.getServiceMessagePos().getStartDate();
			case 8:
				return chargeSnrData.getServiceMessagePos().getEndDate();
		}
		// Any column index outside 0 to 8 falls through to an empty cell.
		return null;
	}
}
