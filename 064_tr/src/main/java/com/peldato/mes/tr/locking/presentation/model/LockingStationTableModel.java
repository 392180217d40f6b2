/*
 * Supplies a read-only, 11-column Swing table of locking stations, with one row per entry of the
 * station list held here. Column 0 shows whether the station's fault is locked, and columns 1 and
 * 2 show its number and description. Columns 3 to 10 each show a fault count for one fault type.
 * Every getValueAt call computes its count afresh: it asks the station panel's locking processing
 * for the station's detail entries and sums those of the matching type. setData swaps the list and
 * fires a data-changed event so the table redraws.
 */
package com.peldato.mes.tr.locking.presentation.model;

import com.peldato.mes.core.domain.entity.BdeConsecutiveFaultDO;
import com.peldato.mes.core.machinery.consecutivefault.domain.ConsecutiveFaultDataInRow;
import com.peldato.mes.core.machinery.consecutivefault.domain.ConsecutiveFaultStationData;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.tr.locking.presentation.view.LockingStationPanel;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class LockingStationTableModel extends EasyWorksDefaultTableModel {
	private static final long serialVersionUID = -7461169158178629868L;

	/**
	 * May be null, in which case getRowCount reports zero rows.
	 */
	private List<ConsecutiveFaultStationData> stationData = null;
	/**
	 * Source of the locking processing queried for each count cell; if it is null, the resulting
	 * exception is logged and the count shows 0.
	 */
	private LockingStationPanel stationPanel = null;

	public LockingStationTableModel(List<ConsecutiveFaultStationData> stationData, LockingStationPanel stationPanel) {
		super("LockingStationTableModel");
		LogHandler.debug("Calling LockingStationTableModel");
		this.stationData = stationData;
		this.stationPanel = stationPanel;
	}

	public void setData(List<ConsecutiveFaultStationData> stationData) {
		LogHandler.debug("LockingStationTableModel.setData()");
		this.stationData = stationData;
		fireTableDataChanged();
	}

	@Override
	public int getColumnCount() {
		// Must match the cases 0 to 10 handled in getValueAt.
		return 11;
	}

	@Override
	public int getRowCount() {
		int result = 0;
		if (stationData != null) {
			result = stationData.size();
		}
		return result;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	public ConsecutiveFaultStationData getRecord(int row) {
		// -1 is the usual no-selection index; it and indexes past the end yield null instead of
		// throwing.
		if (row != -1 && row < stationData.size()) {
			return stationData.get(row);
		}
		return null;
	}

	@Override
	public Object getValueAt(int row, int col) {
		ConsecutiveFaultStationData consStationData = stationData.get(row);
		// Read once here because columns 3 to 10 all look up counts by this station id.
		long kapId = consStationData.getBdeConsecutiveFaultKastTKastMJoinObject().getKapIdT();
		switch (col) {
		case 0:
			// Any nonzero flag counts as locked.
			if (consStationData.getBdeConsecutiveFaultKastTKastMJoinObject().getFaultLocked() == 0) {
				return Boolean.valueOf(false);
			} else {
				return Boolean.valueOf(true);
			}
		case 1:
			return consStationData.getBdeConsecutiveFaultKastTKastMJoinObject().getKapNrT();
		case 2:
			return consStationData.getBdeConsecutiveFaultKastTKastMJoinObject().getKapBezT();
		case 3:
			// Each count cell triggers a fresh detail lookup, so painting one row runs eight
			// lookups.
			return initFailureCounter(kapId, BdeConsecutiveFaultDO.FAULTTYP.FAIL);
		case 4:
			return initFailureCounter(kapId, BdeConsecutiveFaultDO.FAULTTYP.SCRAP);
		case 5:
			return initFailureCounter(kapId, BdeConsecutiveFaultDO.FAULTTYP.SAME_ATTR_FAIL);
		case 6:
			return initFailureCounter(kapId, BdeConsecutiveFaultDO.FAULTTYP.SAME_FAILCODE);
		case 7:
			return initFailureCounter(kapId, BdeConsecutiveFaultDO.FAULTTYP.SAME_MACHINE_CON);
		case 8:
			return initFailureCounter(kapId, BdeConsecutiveFaultDO.FAULTTYP.ARBITRARY_ATTR_FAIL);
		case 9:
			return initFailureCounter(kapId, BdeConsecutiveFaultDO.FAULTTYP.ARBITRARY_MACHINE_CON);
		case 10:
			return initFailureCounter(kapId, BdeConsecutiveFaultDO.FAULTTYP.ARBITRARY_FAILCODE);
		}
		// Reached only for a column outside 0 to 10.
		return "";
	}

	/**
	 * Sums the fault counts of all detail entries of the given station that
	 * have the given fault type. Errors are logged and yield 0.
	 * 
	 * @param kapId
	 * @param faulttype
	 * @return the summed fault count
	 */
	private int initFailureCounter(long kapId, BdeConsecutiveFaultDO.FAULTTYP faulttype) {
		int cnt = 0;

		try {
			List<ConsecutiveFaultStationData> dataList = stationPanel.getLockingProcessing().getDetailListForId(kapId);
			for (ConsecutiveFaultStationData data : dataList) {
				// Only entries of the requested type add to the sum; for example, detail entries
				// FAIL(2), SCRAP(1) and FAIL(3) give 5 for FAIL and 1 for SCRAP.
				if (data.getBdeConsecutiveFaultKastTKastMJoinObject().getFaultTyp().equals(faulttype)) {
					cnt += getMonitorTypeListCount(data);
				}
			}
		} catch (Exception e) {
			LogHandler.error("Error while getting consecutive failure count! Count is set to 0", e);
		}

		return cnt;
	}

	private int getMonitorTypeListCount(ConsecutiveFaultStationData cacheData) {
		int cnt = 0;

		try {
			// An entry without a monitor type contributes 0.
			if (cacheData.getBdeConsecutiveFaultKastTKastMJoinObject().getMonitorTyp() != null) {

				// For monitor types other than consecutive fault, the count is the number of
				// recorded fault data items.
				cnt = cacheData.getConsecutiveFaultDataList().size();

				// For the monitor type consecutive_fault the first entry of a
				// non-empty fault data list is a consecutive_fault_in_row item
				// whose counter is used instead of the list size
				if (cacheData.getBdeConsecutiveFaultKastTKastMJoinObject().getMonitorTyp()
						.equals(BdeConsecutiveFaultDO.MONITORTYP.CONSECUTIVE_FAULT)) {
					if (cnt > 0) {
						ConsecutiveFaultDataInRow dataInRow = ((ConsecutiveFaultDataInRow) cacheData.getConsecutiveFaultDataList().get(0));
						cnt = dataInRow.getCounter();
						// A counter of -1 is mapped to 0, so a counter of 4 yields 4 while -1
						// yields 0.
						if (cnt == -1) {
							cnt = 0;
						}
					} else {
						cnt = 0;
					}
				}
			}
		} catch (Exception e) {
			LogHandler.error("Error while getting monitor type list count! Count is set to 0", e);
		}

		return cnt;
	}
}
