/*
 * Read-only table model over activity booking records: each row is one ActivityBookData, and
 * eleven columns show its order, station, serial, activity, result and user fields. Header texts
 * come from the resource pool, and the widths array is paired with them by index. setData swaps
 * the list and notifies listeners.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.tr.domain.util.ActivityBookData;
import com.peldato.resource.Resources;

import java.util.ArrayList;
import java.util.List;

public class BgActivityTableModel extends EasyWorksDefaultTableModel implements Resources.TRClient {

	static final long serialVersionUID = -3475149799176760683L;

	private List<ActivityBookData> data;
	private String[] columns = new String[0];
	/**
	 * One width for each header built in the constructor; both arrays must keep the same length.
	 */
	private int[] widths = { 120, 120, 120, 150, 100, 100, 100, 100, 100, 100, 100 };

	public BgActivityTableModel(List<ActivityBookData> data) {
		super("BgActivityTableModel");
		// A null list becomes an empty one, so getRowCount and getRecord need no null checks.
		if (data == null)
			data = new ArrayList<ActivityBookData>();
		this.data = data;

		columns = new String[] {resPool.getString(65991), resPool.getString(65521), resPool.getString(65203), resPool.getString(65302),
				resPool.getString(87724), resPool.getString(66062), resPool.getString(87725), resPool.getString(87729), resPool.getString(87728),
				resPool.getString(65558), resPool.getString(73749)};

		for (int i = 0; i < columns.length; i++)
			addColumn(columns[i], columns[i], i, widths[i]);
	}

	/**
	 * Replaces only the array that getColumnCount and getColumnName read; the columns registered
	 * by addColumn in the constructor stay as they are.
	 */
	public void setColumns(final String[] columns) {
		this.columns = columns;
	}

	@Override
	public Object getRecord(final int row) {
		return data.get(row);
	}

	public List<ActivityBookData> getTableData() {
		return data;
	}

	@Override
	public int getColumnCount() {
		return columns.length;
	}

	@Override
	public int getRowCount() {
		return data.size();
	}

	@Override
	public String getColumnName(final int columnIndex) {
		return columns[columnIndex];
	}

	@Override
	public boolean isCellEditable(final int rowIndex, final int columnIndex) {
		return false;
	}

	public void setData(List<ActivityBookData> data) {
		if (data == null)
			data = new ArrayList<ActivityBookData>();
		this.data = data;
		// Tells attached views to reread all rows and cells.
		fireTableDataChanged();
	}

	@Override
	public Object getValueAt(final int rowIndex, final int columnIndex) {
		final ActivityBookData activityBookData = data.get(rowIndex);

		switch (columnIndex) {
		case 0:
			return activityBookData.getWorkOrderNo();
		case 1:
			return activityBookData.getStationNo();
		case 2:
			return activityBookData.getSerialNo();
		case 3:
			return activityBookData.getSerialPos();
		case 4:
			return activityBookData.getActivityNumber();
		case 5:
			return activityBookData.getBookDate().toString();
		case 6:
			return activityBookData.getActivityResult().toString();
		case 7:
			return activityBookData.getOrderNo();
		case 8:
			return activityBookData.getActivityDesc();
		case 9:
			return activityBookData.getWorkStepNo();
		case 10:
			// The user column shows "last, first" only when a last name is set and is empty
			// otherwise.
			if (activityBookData.getUserLastName() != null) {
				return activityBookData.getUserLastName() + ", " + activityBookData.getUserFirstName();
			} else {
				return "";
			}

		default:
			// Indexes outside 0 to 10 yield a fresh placeholder object.
			return new Object();
		}
	}

}
