/*
 * Table model over a raw list of EwMessage objects, with one row per list entry. Columns 0 to 4
 * map to a read-state icon, the sender, the subject, the creation time and the read stamp. A null
 * list and an empty list behave the same: no rows and null values. No cell is editable.
 */
package com.peldato.mes.gui.basic.sessionUser;

import com.peldato.mes.core.domain.mig.dataobjects.bde.EwMessage;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.util.List;

import javax.swing.ImageIcon;

public class EwMailTableModel extends EasyWorksDefaultTableModel {

	/**
	 * Holds the caller's list by reference, so getDataList returns that same list object.
	 */
	private List ewMessageList;

	private final ImageIcon newIcon = resPool.getImageIcon(67076);
	private final ImageIcon readIcon = resPool.getImageIcon(67077);
	
	public EwMailTableModel(List anList) {
		super();
		if (anList != null) {
			this.ewMessageList = anList;
		} else {
			this.ewMessageList = null;
		}
	}
	
	public int getColumnCount() {
		if (ewMessageList != null && ewMessageList.size() > 0) {
			return 10;
		} else {
			return 0;
		}
	}

	public void setValueAt(Object value, int row, int col) {
		if (ewMessageList != null && ewMessageList.size() > 0) {
			ewMessageList.get(row);
			switch (col) {
				case 0 :
					break;
				case 1 :
			}
		}
	}

	/**
	 * Returns null when the entry is not an EwMessage; an index outside the list makes List.get
	 * throw IndexOutOfBoundsException.
	 */
	public EwMessage getEwMessageForRow(int row) {
		if (ewMessageList != null && ewMessageList.size() > 0) {
			Object o = ewMessageList.get(row);
			if (o instanceof EwMessage)
				return (EwMessage) o;
		}
		return null;
	}

	/**
	 * Same result as getEwMessageForRow, but typed as Object.
	 */
	public Object getRecord(int row) {
		if (ewMessageList != null && ewMessageList.size() > 0) {
			Object o = ewMessageList.get(row);
			if (o instanceof EwMessage)
				return (EwMessage) o;
			else
				return null;
		}
		return null;
	}
	
	public Object getValueAt(int row, int column) {
		Object obj = null;

		if (ewMessageList != null && ewMessageList.size() > 0) {
			EwMessage ewMsg = null;
			// This cast assumes every entry is an EwMessage; any other type throws
			// ClassCastException here instead of yielding null.
			ewMsg = (EwMessage) ewMessageList.get(row);

			if (ewMsg == null) {
				System.out.println("EwMailTableModel no EwMessage found in getValue");
				return null;
			}

			// Any column index above 4 leaves obj null.
			switch (column) {
				// Needs a non-null read stamp. A stamp of 0 or 1 ms shows the new icon, and 2 ms
				// or later shows the read icon.
				case 0 :
					// a read timestamp after the epoch marks the message as read
					if (ewMsg.getReadStamp().getTime() > 1)
						obj = this.readIcon;
					else
						obj = this.newIcon;
					break;
				case 1 :
					obj = ewMsg.getFromUser();
					break;
				case 2 :
					obj = ewMsg.getBetreff();
					break;
				case 3 :
					obj = ewMsg.getCreated();
					break;
				case 4 :
					obj = ewMsg.getReadStamp();
					break;
			}
			return obj;
		} else
			return null;
	}


	public int getRowCount() {
		if (ewMessageList != null && ewMessageList.size() > 0) {
			return ewMessageList.size();
		} else
			return 0;
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public List getDataList() {
		return this.ewMessageList;
	}

	/**
	 * Afterwards the model reports zero rows and returns null for every value.
	 */
	public void removeData() {
		this.ewMessageList = null;
	}
}
