/*
 * Feeds a table with one row per entry of a list of BdeArchivCfgDelMessdatHistDO records, reading
 * values on demand from the list given to the constructor or setData. getValueAt maps column
 * numbers 0 to 12, matching ArchiveMeasuredataHistTableColumnModel, to record getters. It turns
 * two numeric fields into text: a count plus a resource string for the largest unit that divides
 * evenly. getRecord gives callers the whole record behind a row.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.core.domain.entity.BdeArchivCfgDelMessdatHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class ArchiveMeasuredataHistTableModel extends EasyWorksDefaultTableModel {

	private static final long serialVersionUID = 3004174514973126502L;
	/**
	 * Must not be null: getRowCount and getValueAt use it without a check.
	 */
	private List<BdeArchivCfgDelMessdatHistDO> measuredataDO;

	public ArchiveMeasuredataHistTableModel(List<BdeArchivCfgDelMessdatHistDO> measuredataDO) {
		super(ArchiveMeasuredataHistTableModel.class.getSimpleName());
		this.measuredataDO = measuredataDO;
		LogHandler.debug("Calling " + ArchiveMeasuredataHistTableModel.class.getSimpleName());
	}
	
	/** Set data for this model */
	public void setData(List<BdeArchivCfgDelMessdatHistDO> measuredataDO) {
		LogHandler.debug(ArchiveMeasuredataHistTableModel.class.getSimpleName() + ".setData()");
		this.measuredataDO = measuredataDO;		
		// The list is swapped before the event fires, so listeners that re-read rows see the new
		// data.
		fireTableDataChanged();
	}
	
	@Override
	public int getRowCount() {
		return measuredataDO.size();
	}
	
	@Override
	public BdeArchivCfgDelMessdatHistDO getRecord(int row) {
		BdeArchivCfgDelMessdatHistDO result = null;
		// Only -1 and rows at or past the end give null; callers must treat null as no record.
		if (row != -1 && row < measuredataDO.size()) {
			result = measuredataDO.get(row);
		}
		return result;
	}
	
	@Override
	public Object getValueAt(int row, int col) {

		BdeArchivCfgDelMessdatHistDO mdDO = measuredataDO.get(row);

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
			
		case 10:
			return mdDO.getChangeComment();
		case 11:
			return mdDO.getChangeStamp();
		case 12:
			// Needs a non-null change user id, since longValue is called on it directly.
			return new PersonCellMarker(MesContext.instance().getFrame(), mdDO.getChangeUserId().longValue());
		}
		// Column numbers outside 0 to 12 give null.
		return null;
	}
	
	/**
	 * Picks the coarsest unit that divides the value evenly, checking 365 before 30: 730 gives "2
	 * " plus string 75595, 60 gives "2 " plus 75594, and 45 stays "45 " plus 75593. Zero and
	 * negative values skip the checks and keep string 75593; null gives an empty string.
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
	 * Same scheme, with divisors 86400, 3600 and 60 tried in that order: 7200 fails 86400, divides
	 * by 3600 and gives "2 " plus string 79935, while 90 divides by none and stays "90 " plus
	 * 79933.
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
