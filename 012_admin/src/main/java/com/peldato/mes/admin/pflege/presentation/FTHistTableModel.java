/*
 * Swing table model for QsCodeHist entries in nine columns. setData swaps in a new list (null
 * becomes empty) and fires a full refresh. getValueAt reads most columns straight from the entry
 * but resolves the category code and the change user by scanning lists from the shared
 * EwClientCache under the keys QsCodeGroups and PersStamm. Those cache entries must be present
 * before columns 2 and 7 are rendered.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCode;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCodeHist;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class FTHistTableModel extends AbstractTableModel implements Resources {

	private static final long serialVersionUID = -4419057380221582999L;
	List<QsCodeHist> dataList;
	EwClientCache cache = EwClientCache.getInstance();
	ResourcePool resPool = ResourcePool.getInstance();

	public FTHistTableModel(List<QsCodeHist> aDataList) {

		// A null list is replaced by an empty one, so the row count is 0 instead of the table
		// failing on first paint.
		if (aDataList == null) {
			aDataList = new ArrayList<QsCodeHist>();
		}
		dataList = aDataList;
	}

	public void setData(List<QsCodeHist> aDataList) {
		LogHandler.debug("FailureTypeHistTable.setData()");

		if (aDataList == null) {
			aDataList = new ArrayList<QsCodeHist>();
		}
		dataList = aDataList;
		fireTableDataChanged();
	}

	@Override
	public int getColumnCount() {
		return 9;
	}

	@Override
	public Object getValueAt(int row, int column) {
		if (dataList != null) {
			QsCodeHist qsCodeHist = dataList.get(row);
			switch (column) {
				case 0:
					return qsCodeHist.getCodeNr();

				case 1:
					return qsCodeHist.getKurzbez();

				case 2:
					// resolve the category code number from the cached code groups
					List<QsCode> qsCodesGroups = (List<QsCode>) cache.get("QsCodeGroups");
					Iterator<QsCode> iterQsCodesGroupsList = qsCodesGroups.iterator();
					while (iterQsCodesGroupsList.hasNext()) {
						QsCode qsc = iterQsCodesGroupsList.next();
						// The group whose code equals the entry's category code supplies its code
						// number; if no group matches, break leaves the switch and the cell is
						// null.
						if (qsc.getCode() == qsCodeHist.getCatCode()) {
							return qsc.getCodeNr();
						}
					} // while
					break;

				case 3:
					// Numeric flag: exactly 1 shows true, while 0 or any other value shows false.
					return qsCodeHist.getQRelevant() == 1 ? true : false;

				case 4:
					// Here the deletion flag is a char compared with 'Y', unlike the String
					// comparison in the FC models.
					return qsCodeHist.getDelFlg() == 'Y';

				case 5:
					return qsCodeHist.getCreated();

				case 6:
					return qsCodeHist.getChangeStamp();

				case 7:
					// resolve the change user's display name from the cached personnel list
					List<PersStamm> persStammList = (List<PersStamm>) cache.get("PersStamm");
					Iterator<PersStamm> iterPersStammList = persStammList.iterator();
					while (iterPersStammList.hasNext()) {
						PersStamm ps = iterPersStammList.next();
						// The first person whose id equals the change user id gives "first last";
						// with no match, break returns a null cell.
						if (ps.getPersId() == qsCodeHist.getChangeUserId()) {
							return ps.getVorname() + " " + ps.getName();
						}
					} // while
					break;

				case 8:
					return qsCodeHist.isPremiumWageRelevant();

			} // switch
		} // if
		return null;
	}

	@Override
	public int getRowCount() {
		if (dataList == null)
			return 0;

		return dataList.size();
	}

}
