package com.peldato.mes.gui.basic.material;

import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.core.domain.mig.dataobjects.ml.LockItem;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.lock.view.LockClassDialog;
import com.peldato.mes.gui.lock.view.LockGroupDialog;
import com.peldato.resource.Resources;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * Table Model to display locking history data. Used by the
 * LockedObjectsHistoryDialog class
 */
public class LockedObjectsTableModel extends EasyWorksDefaultTableModel implements Resources.TRClient
{
	private static final long serialVersionUID = -1220569515372434228L;

	//data
	private List<LockItem> data;

	//Model-Infos
	private String[] columns =
				{"LOCK_NAME",
				"LOCK_CLASS",
				"LOCKED","LOCKED_BY",
				"LOCK_INFORMATION",
				"LOCK_STATION",
				"RELEASED",
				"RELEASED_BY",
				"RELEASE_INFORMATION",
				"RELEASE_STATION"};

	/**
	 * One width per entry in columns, matched by index; both arrays must keep the same length of
	 * 10.
	 */
	private int [] widths =
				{100,100,150,100,100,100,150,100,100,100};

	//-------------------------------------------------------------------------
	// Constructor
	//-------------------------------------------------------------------------
	/**
	 * Construct a LockedObjectsTableModel for the given table id
	 *
	 * @param tableId - The ID of the table using this model
	 */
	public LockedObjectsTableModel(String tableId)
	{
		super(tableId);
		//try to set column headers to resourcePool-strings
		try {
			// If any resource lookup fails, the column names stay the raw keys declared above.
			columns = new String[]
				{resPool.getString(78002),
				resPool.getString(96427),
				resPool.getString(67497),
				resPool.getString(67498),
				resPool.getString(69476),
				resPool.getString(78009),
				resPool.getString(67495),
				resPool.getString(67496),
				resPool.getString(78010),
				resPool.getString(78011)};
		}
		catch (Exception e) {}

		this.tableId = tableId;
		for(int i = 0;i < columns.length;i++) {
			// Each column's name doubles as its identifier, with the model index equal to its
			// position.
			addColumn(columns[i], columns[i],i, widths[i]);
		}

		// Starts with an empty list so the table can render before the history is loaded.
		setLockInfo(new ArrayList<LockItem>());
	}

	//-------------------------------------------------------------------------
	// Methods for Table Structure
	//-------------------------------------------------------------------------

	@Override
	public int getRowCount()
	{
		if (data == null) {
			return 0;
		} else {
			return data.size();
		}
	}

	/**
	 * Provides access to the raw data backing this model
	 *
	 * @param row - the model row to retrieve
	 * @return LockItems for the given row
	 */
	@Override
	public Object getRecord(int row)
	{
		// Unlike getRowCount, this does not check for null data.
		return data.get(row);
	}

	/**
	 * set the LockInfo that this TableModel will display
	 *
	 * @param lockHistoryData - List with LockItems to display
	 */
	public void setLockInfo(List<LockItem> lockHistoryData)
	{
		data = lockHistoryData;
		fireTableDataChanged();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		//Table contains no data yet
		if (data == null) {
			return "";
		}

		LockItem item = data.get(rowIndex);
		Object returnValue = "";

		//Set the row-color
		Color color = EWSwingComponentConstants.PALLID_GREEN;
		// Locked rows use the locked color and all other rows pale green; the same color is used
		// for foreground and background in getColorValue.
		if (item.isLocked()) {
			color = EWSwingComponentConstants.COLOR_LOCKED;
		}

		switch (columnIndex) {
			case 0:{ //lock group
				//create the LockGroupDialog.CellMarker for the Lock Group rendering if the object is available
				if (item.getLockGroupObject() != null) {
					returnValue = new LockGroupDialog.CellMarker(item.getLockGroupObject());
				}
				//create the LockGroupDialog.CellMarker for the Lock Group rendering with only the keyCode and value set
				else{
					// Without the group object, the marker is built from the raw lock group value
					// only.
					returnValue = new LockGroupDialog.CellMarker(null, item.getLockGroup());
				}
				break;
			}
			case 1:{ //lock class
				if (item.getLockGroupObject() != null && item.getLockGroupObject().getLockClass() != null) {
					returnValue = new LockClassDialog.CellMarker(item.getLockGroupObject().getLockClass());
				}
				else{
					returnValue = "";
				}
				break;
			}
			case 2:{
				// A date whose epoch time is 0 counts as unset and leaves the cell empty.
				if(item.getLockDate().getTime() != 0) {
					returnValue = item.getLockDate();
				}
				break;
			}
			case 3:{ //locked by PERSON
				// A user or station id of 0 means none and leaves the cell empty.
				if(item.getLockUserId() != 0) {
					returnValue = new PersonCellMarker(item.getLockUserId(), item.getLockUser());
				}
				break;
			}
			case 4:{
				// Only the first lock information entry is shown; an empty list is passed through
				// unchanged as the cell value.
				if (item.getLockInformation().size() > 0) {
					returnValue = item.getLockInformation().get(0);
				}
				else{
					returnValue = item.getLockInformation();
				}
				break;
			}
			case 5:{
				if(item.getLockStationId() != 0) {
					returnValue = item.getLockStation();
				}
				break;
			}
			case 6:{
				if(item.getUnlockDate().getTime() != 0) {
					returnValue = item.getUnlockDate();
				}
				break;
			}
			case 7:{ //released by PERSON
				if(item.getUnlockUserId() != 0) {
					returnValue = new PersonCellMarker(item.getUnlockUserId(), item.getUnlockUser());
				}
				break;
			}
			case 8:{
				// Unlike column 4, an empty unlock information list shows as an empty string.
				if (item.getUnlockInformation().size() == 0) {
					returnValue = "";
				}
				else{
					if (item.getUnlockInformation().size() > 0) {
						returnValue = item.getUnlockInformation().get(0);
					}
					else{
						returnValue = item.getUnlockInformation();
					}
				}
				break;
			}
			case 9:{
				if(item.getUnlockStationId() != 0) {
					returnValue = item.getUnlockStation();
				}
				break;
			}
		}

		// Every value, including empty ones, is wrapped with the row color for this table id.
		return getColorValue(returnValue, color, color, getTableId());
	}
}
