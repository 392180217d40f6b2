/*
 * Read-only Swing table model over a list of APS activity records, with one row per record and
 * five fixed columns in the order of WdupPosApsActivityTableColumnModel. A null list is shown as
 * an empty table.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.mes.core.domain.entity.BdeWpApsActivityDO;
import com.peldato.resource.Resources;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class WdupPosApsActivityTableModel extends AbstractTableModel implements Resources {

	List<BdeWpApsActivityDO> dataList;

	/**
	 * Konstruktor
	 * @param werkId
	 * @param aDataList
	 */
	public WdupPosApsActivityTableModel(long werkId, List<BdeWpApsActivityDO> aDataList) {
		this.dataList = aDataList;
	}

	@Override
	public int getRowCount() {
		if (this.dataList == null) {
		    return 0;
		}
		return this.dataList.size();
	}

	@Override
	public int getColumnCount() {
		return 5;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		if (this.dataList != null) {
			// Column 0 returns the activity type's string form, and columns 1 to 4 return the
			// record's values as they are; any other column index returns null.
			BdeWpApsActivityDO bdeWpApsActivity = this.dataList.get(rowIndex);
			switch (columnIndex) {
				case 0: return bdeWpApsActivity.getActivityType().toString();
				case 1: return bdeWpApsActivity.getId();
				case 2: return bdeWpApsActivity.getWorkcenterAllocation();
				case 3: return bdeWpApsActivity.getTimeQuantityDependent();
				case 4: return bdeWpApsActivity.getTimeQuantityIndependent();
			default:
				break;
			}
		}
		return null;
	}

}
