/*
 * Serves MlCustHerstDO records to a Swing table, one row per list entry, across twenty columns
 * whose indices match CustHerstTableColumnModel. The list is stored as passed, both from the
 * constructor and from setData, and setData fires a data-changed event so the table re-reads every
 * cell. getValueAt turns each field into a display value: an ImageIconData for the state, Booleans
 * for the flags, and empty strings in place of missing coordinates, SCT code or group name.
 * getDataObjectForSelectedRow returns the record behind a row.
 */
package com.peldato.mes.gui.basic.custherst;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.MlCustHerstDO;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.geo.GeoCoordinates;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.table.AbstractTableModel;

public class CustHerstTableModel extends AbstractTableModel implements Resources {

	private static final long serialVersionUID = -714845316899996797L;

	/** the data list */
	List<MlCustHerstDO> dataList;

	/** the resource pool instance */
	ResourcePool resPool = ResourcePool.getInstance();

	/** icons used in table */
	private ImageIcon STATE_ACTIV = resPool.getImageIcon(67241);
	private ImageIcon STATE_DEACTIV = resPool.getImageIcon(67242);
	private ImageIcon STATE_INITIAL = resPool.getImageIcon(69886);

	/**
	 * A null list is accepted: getRowCount then reports 0 and getValueAt returns null.
	 */
	public CustHerstTableModel(long werkId, List<MlCustHerstDO> aDataList) {
		dataList = aDataList;
	}

	public void setData(List<MlCustHerstDO> dataList) {
		LogHandler.debug("CustHerstTableModel.setData()");
		this.dataList = dataList;
		// Without this event the table would keep showing the old row count and cell values.
		fireTableDataChanged();
	}

	@Override
	public int getColumnCount() {
		// Reports 20 columns, matching the indices 0 to 19 that getValueAt answers.
		return 20;
	}

	@Override
	public int getRowCount() {
		if (dataList == null)
			return 0;
		return dataList.size();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		if (dataList != null) {
			// rowIndex is used directly as a list index, so it must be below getRowCount.
			MlCustHerstDO mlCustHerstDO = dataList.get(rowIndex);
			switch (columnIndex) {
			case 0:
				if (mlCustHerstDO.getState().equals(MlCustHerstDO.STATE.INITIAL_STATE)) {
					return new ImageIconData(STATE_INITIAL, MlCustHerstDO.STATE.INITIAL_STATE.toString(), MlCustHerstDO.STATE.INITIAL_STATE.toString());
				} else if (mlCustHerstDO.getState().equals(MlCustHerstDO.STATE.ACTIVE)) {
					return new ImageIconData(STATE_ACTIV, MlCustHerstDO.STATE.ACTIVE.toString(), MlCustHerstDO.STATE.ACTIVE.toString());
				} else if (mlCustHerstDO.getState().equals(MlCustHerstDO.STATE.INACTIVE)) {
					return new ImageIconData(STATE_DEACTIV, MlCustHerstDO.STATE.INACTIVE.toString(), MlCustHerstDO.STATE.INACTIVE.toString());
				}
			case 1:
				return mlCustHerstDO.getCustHerstNr();
			case 2:
				return mlCustHerstDO.getName();
			case 3:
				return mlCustHerstDO.getStrasse();
			case 4:
				return mlCustHerstDO.getPlz();
			case 5:
				return mlCustHerstDO.getOrt();
			case 6:
				return mlCustHerstDO.getLand();
			case 7:
				// Both coordinates are needed, so with only one of them present the cell is the
				// empty string.
				if (mlCustHerstDO.getLatitude() == null || mlCustHerstDO.getLongitude() == null) {
					return "";
				} else {
					return new GeoCoordinates(mlCustHerstDO.getLatitude().doubleValue(), mlCustHerstDO.getLongitude()
							.doubleValue()).toString();
				}
			case 8:
				// Only the value 1 counts as set, so 0 or any other number, such as 2, gives
				// false. Columns 9, 10 and 12 follow the same rule.
				return (mlCustHerstDO.getIslieferant().intValue() == 1) ? true : false;
			case 9:
				return (mlCustHerstDO.getIskunde().intValue() == 1) ? true : false;
			case 10:
				return (mlCustHerstDO.getIshersteller().intValue() == 1) ? true : false;
			case 11:
				return mlCustHerstDO.getExtNr();
			case 12:
				return (mlCustHerstDO.getInventur().intValue() == 1) ? true : false;
			case 13: {
				return mlCustHerstDO.getCreated();
			}
			case 14: {
				return mlCustHerstDO.getStamp();
			}
			case 15:
				// Unlike the flag columns, this value is returned as the text produced by
				// toString.
				return mlCustHerstDO.getSctEnabled().toString();
			case 16:
				return mlCustHerstDO.getSctRemoteTargetId();
			case 17:
				return mlCustHerstDO.getSctAcknowledgeTargetId();
			case 18:
				return (mlCustHerstDO.getSctCode() != null) ? mlCustHerstDO.getSctCode() : "";
			case 19:
				return (mlCustHerstDO.getGroupName() != null) ? mlCustHerstDO.getGroupName() : "";
			// Any column index above 19 gets null.
			default:
				return null;
			}
		} else {
			return null;
		}
	}

	public MlCustHerstDO getDataObjectForSelectedRow(int row) {
		// A null or empty list gives null. Otherwise row is used unchanged as a list index.
		if (dataList != null && dataList.size() > 0) {
			return dataList.get(row);
		}
		return null;
	}

}
