/*
 * Table model over a list of SerialUnitLockJoinObject, one row per lock entry, with ten columns
 * covering the lock side and the release side. Headers come from the resource pool. In most
 * columns a value whose id, code or timestamp is 0 becomes an empty string. Every cell is wrapped
 * by getColorValue, using the locked color for rows that are still locked and pale green for the
 * others.
 */
package com.peldato.mes.gui.basic.snr;

import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.core.serialunit.domain.entity.SerialUnitLockJoinObject;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.lock.view.LockClassDialog;
import com.peldato.mes.gui.lock.view.LockGroupDialog;
import com.peldato.resource.Resources;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class LockedSnrTableModel extends EasyWorksDefaultTableModel implements Resources.TRClient {
	private static final long serialVersionUID = 8309555193665896789L;

	private List<SerialUnitLockJoinObject> data;
	/**
	 * These keys stay as headers only if a resource lookup throws, because the array is replaced
	 * only when all ten lookups succeed.
	 */
	private String[] columns = {"LOCK_NAME", "LOCK_CLASS", "LOCKED", "LOCKED_BY", "LOCK_INFORMATION", "LOCK_STATION", "RELEASED", "RELEASED_BY", "RELEASE_INFORMATION", "RELEASE_STATION"};
	/**
	 * Widths line up by index with columns; both hold ten entries.
	 */
	private int[] widths = { 100, 100, 150, 100, 100, 100, 150, 100, 100, 100};

	public LockedSnrTableModel(String tableId) {
		super(tableId);

		try {
			columns = new String[]{resPool.getString(78002), 
					resPool.getString(96427),
					resPool.getString(67497),
					resPool.getString(67498),
					resPool.getString(69476),
					resPool.getString(78009),
					resPool.getString(67495),
					resPool.getString(67496),
					resPool.getString(78010),
					resPool.getString(78011)					
			};
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		this.tableId = tableId;

		// The loop index serves as the model index, so the header order must match the cases in
		// getValueAt.
		for (int i = 0; i < columns.length; i++) {
			addColumn(columns[i], columns[i], i, widths[i]);
		}

		// Starting with an empty list lets getRowCount and getValueAt work before any history is
		// loaded.
		setSnrLockInfo(new ArrayList<SerialUnitLockJoinObject>());
	}

	@Override
	public int getRowCount() {
		// Relies on data being non-null; setSnrLockInfo stores whatever list it is given.
		return data.size();
	}

	@Override
	public Object getRecord(int row) {
		return data.get(row);
	}

	/**
	 * Keeps a reference to the caller's list rather than a copy, and fires a data change so the
	 * table reloads.
	 */
	public void setSnrLockInfo(List<SerialUnitLockJoinObject> lockHistoryData) {
		data = lockHistoryData;

		fireTableDataChanged();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {

		SerialUnitLockJoinObject item = data.get(rowIndex);

		// The same color is used for both background and selection, so selecting a row does not
		// change its color.
		Color color = EWSwingComponentConstants.PALLID_GREEN;

		if (item.isIsLocked()) {
			color = EWSwingComponentConstants.COLOR_LOCKED;
		}

		Object returnValue = "";
		switch (columnIndex) {
		case 0 :
			// If the lock group no longer exists, the marker is built from the stored group id and
			// lock name.
			if (item.getLockGroup() != null) {
				// normal Case
				returnValue = new LockGroupDialog.CellMarker(item.getLockGroup());
			} else
				// LockGroup was deleted in meantime, so we need to display the name directly
				returnValue = new LockGroupDialog.CellMarker(item.getLockGrpId(), item.getLockName());
		break;
		case 1: 
			if (item.getLockGroup() != null && item.getLockGroup().getLockClass() != null)
				// normal Case
				returnValue = new LockClassDialog.CellMarker(item.getLockGroup().getLockClass());
			else 
				returnValue = "";
			break;
		case 2 :
			// A timestamp of 0 is treated as not set and leaves the cell empty.
			if (item.getStampLock().getTime() != 0) {
				returnValue = item.getStampLock();
			}
			break;
		case 3 :
			if (item.getUserIdLock() != 0) {
				returnValue = new PersonCellMarker(item.getUserIdLock(), item.getName());
			}
			break;
		case 4 :
			// Shows the first information entry; if the list is empty, the empty list itself is
			// the cell value.
			if (item.getLockInformation().size() > 0) {
				returnValue = item.getLockInformation().get(0);
			}
			else
				returnValue = item.getLockInformation();
			break;
		case 5 :
			if (item.getKapIdLock() != 0) {
				returnValue = item.getKapNr();
			}
			break;

		case 6 :
			if (item.getStampUnlock().getTime() != 0) {
				returnValue = item.getStampUnlock();
			}
			break;
		case 7 :
			if (item.getUserIdUnlock() != 0) {
				returnValue = new PersonCellMarker(item.getUserIdUnlock(), item.getNameUnlock());
			}
			break;
		case 8 :
			// Release information is shown only when an unlock text code is set.
			if (item.getTxtCodeUnlock() != 0) {
				if (item.getReleaseInformation().size() > 0) {
					returnValue = item.getReleaseInformation().get(0);
				}
				else
					returnValue = item.getReleaseInformation();
			}
			break;
		case 9 :
			if (item.getKapIdUnlock() != 0) {
				returnValue = item.getKapNrUnlock();
			}
			break;

		default :
			returnValue = "";
		}

		return getColorValue(returnValue, color, color, getTableId());
	}
}
