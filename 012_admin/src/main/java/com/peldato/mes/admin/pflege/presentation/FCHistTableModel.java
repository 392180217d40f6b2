/*
 * Swing table model for a list of GloQsCodeHistDO history entries shown in six columns. setData
 * replaces the whole list and fires a full data-changed event. getValueAt maps each column index
 * to a field of the entry and turns the change user id into a display name using the personnel
 * list in the shared EwClientCache. The column count of 6 matches FCHistTableColumnModel.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.mes.core.domain.entity.GloQsCodeHistDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class FCHistTableModel extends AbstractTableModel implements Resources {

	private static final long serialVersionUID = -9010600285674626109L;
	List<GloQsCodeHistDO> dataList;
	EwClientCache cache = EwClientCache.getInstance();
	ResourcePool resPool = ResourcePool.getInstance();

	public FCHistTableModel(List<GloQsCodeHistDO> aDataList) {

		// A null list is replaced by an empty one, so getRowCount returns 0 and the table never
		// asks getValueAt for a row.
		if (aDataList == null)
			aDataList = new ArrayList<>();
		dataList = aDataList;
	}

	public void setData(List<GloQsCodeHistDO> aDataList) {

		LogHandler.debug("FCHistTableModel.setData()");

		if (aDataList == null)
			aDataList = new ArrayList<>();
		dataList = aDataList;
		// Tells listening tables that all rows may have changed, so the view re-reads the row
		// count and every cell.
		fireTableDataChanged();

	}

	@Override
	public int getColumnCount() {
		return 6;
	}

	@Override
	public Object getValueAt(int row, int column) {

		if (dataList != null) {
			GloQsCodeHistDO qsCodeHist = dataList.get(row);

			switch (column) {
				case 0:
					return qsCodeHist.getCodeNr();

				case 1:
					return qsCodeHist.getKurzbez();

				case 2:
					// The deletion column is true only when the flag text equals "Y"; any other
					// text gives false.
					return qsCodeHist.getDelFlg().equals("Y");

				case 3:
					return qsCodeHist.getCreated();

				case 4:
					return qsCodeHist.getStamp();

				case 5:
					// resolve the change user's display name from the cached personnel list
					List<PersStamm> persStammList = (List<PersStamm>) cache.get("PersStamm");
					// Linear scan of the cached personnel list under the key PersStamm, which must
					// already be loaded. The first entry whose id equals the change user id
					// supplies "first last". If none matches, control leaves the switch and the
					// cell is null.
					Iterator<PersStamm> iterPersStammList = persStammList.iterator();
					while (iterPersStammList.hasNext()) {
						PersStamm ps = iterPersStammList.next();
						if (ps.getPersId() == qsCodeHist.getChangeUserId().longValue()) {
							return ps.getVorname() + " " + ps.getName();
						}
					} // while

			} // switch
		} // if
		return null;
	}

	public GloQsCodeHistDO getDataObjectForSelectedRow(int row) {

		// An empty list returns null instead of calling get, so callers must check the result for
		// null.
		if (dataList != null && dataList.size() > 0) {
			return dataList.get(row);
		}
		return null;
	}

	@Override
	public int getRowCount() {
		if (dataList == null)
			return 0;
		return dataList.size();
	}

}
