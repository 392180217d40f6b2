/*
 * Serves the rows of a table from a list of BdeArchivCfgDelMessdatDO records, one row per element,
 * reading values on demand from whatever list was last given to the constructor or setData.
 * getValueAt maps columns 0 to 9, matching ArchiveMeasuredataTableColumnModel, to record getters.
 * It formats the two numeric period fields as a count plus a resource string for the largest unit
 * that divides evenly. It shares this layout and formatting with ArchiveMeasuredataHistTableModel,
 * minus the three change columns.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.core.domain.entity.BdeArchivCfgDelMessdatDO;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class ArchiveMeasuredataTableModel extends EasyWorksDefaultTableModel {

	private static final long serialVersionUID = 558872304235375553L;
	/**
	 * Neither getRowCount nor getValueAt checks this for null, so the constructor and setData need
	 * a non-null list.
	 */
	private List<BdeArchivCfgDelMessdatDO> measuredataDO;

	public ArchiveMeasuredataTableModel(List<BdeArchivCfgDelMessdatDO> measuredataDO) {
		super(ArchiveMeasuredataTableModel.class.getSimpleName());
		this.measuredataDO = measuredataDO;
		LogHandler.debug("Calling " + ArchiveMeasuredataTableModel.class.getSimpleName());
	}
	
	/** Set data for this model */
	public void setData(List<BdeArchivCfgDelMessdatDO> measuredataDO) {
		LogHandler.debug(ArchiveMeasuredataTableModel.class.getSimpleName() + ".setData()");
		this.measuredataDO = measuredataDO;		
		// Fired after the new list is stored, so anything that re-reads rows on the event gets the
		// new contents.
		fireTableDataChanged();
	}
	
	@Override
	public int getRowCount() {
		return measuredataDO.size();
	}
	
	@Override
	public BdeArchivCfgDelMessdatDO getRecord(int row) {
		BdeArchivCfgDelMessdatDO result = null;
		// Returns null for -1 and for rows at or past the end rather than reading the list.
		if (row != -1 && row < measuredataDO.size()) {
			result = measuredataDO.get(row);
		}
		return result;
	}
	
	@Override
	public Object getValueAt(int row, int col) {

		BdeArchivCfgDelMessdatDO mdDO = measuredataDO.get(row);

		switch (col) {
		case 0:
			return mdDO.isEnableDelete();
		case 1:
			return getTimeString(mdDO.getDeleteAfterDays());
		case 2:
			return mdDO.getFirstUseDate();
		case 3:
			return mdDO.getLastUseDate();
		case 4:
			return getDurationTimeString(mdDO.getMaxDurationSec());
			
		case 5:
			return mdDO.getMessrefPerCycle();
		case 6:
			return mdDO.getRowsPerFetchCycle();
		case 7:
			return mdDO.getWaitSecAfterCycle();
			
		case 8:
			return mdDO.getCreated();
		case 9:
			return mdDO.getStamp();
			
		}
		// Reached for any column outside 0 to 9.
		return null;
	}
	
	/**
	 * Tries 365 and then 30 as divisors: 1095 gives "3 " plus string 75595, 90 gives "3 " plus
	 * 75594, and 100 stays "100 " plus 75593. Values of zero or below skip the tests, and null
	 * yields an empty string.
	 */
	private String getTimeString(Integer time) {
		if (time != null) {
			String timeString = time + " " + new ResourceString(75593); 
			if(time > 0) {
				if(time%365 == 0) {
					time = time/365;
					timeString = time + " " + new ResourceString(75595);
				}
				else if(time%30 == 0) {
					time = time/30;
					timeString = time + " " + new ResourceString(75594);
				}				
			}	
			return timeString;
		}
		return "";
	}
	
	/**
	 * Tries 86400, then 3600, then 60: 172800 gives "2 " plus string 75593, 180 gives "3 " plus
	 * 79934, and 45 stays "45 " plus 79933.
	 */
	private String getDurationTimeString(Integer time) {
		if (time != null) {
			String timeString = time + " " + new ResourceString(79933);
			if(time > 0) {
				if(time%86400 == 0) {
					time = time/86400;
					timeString = time + " " + new ResourceString(75593);
				}
				else if(time%(3600) == 0) {
					time = time/3600;
					timeString = time + " " + new ResourceString(79935);
				}
				else if(time%(60) == 0) {
					time = time/60;
					timeString = time + " " + new ResourceString(79934);
				}
			}
			return timeString;
		}
		return "";
	}
}
