/*
 * Table model for QmChronologicalData rows, one row per time span. The constructor fixes two
 * flags. showShift is kept in shiftMode and inserts a shift column after the two dates, which
 * moves every later cell index up by one in getValueAt. showFPY chooses whether three rate columns
 * or a single one follow the counters. initColumns reads shiftMode, so the flag must be assigned
 * before it runs, as the constructor does.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Das TableModel zur Darstellung der chronologischen Qualitätsdaten
 */
public class QmChronologicalDataTableModel extends MesDefaultTableModel<QmChronologicalData>
{
	private static final long serialVersionUID = -6404219251752332093L;
	/**
	 * Set in the constructor and read by both initColumns and getValueAt, so the header indexes
	 * and the cell indexes agree.
	 */
	private boolean shiftMode = false;

	public QmChronologicalDataTableModel(boolean showShift, boolean showFPY)
	{
		super(QmChronologicalDataTableModel.class.getSimpleName());
	    shiftMode = showShift;
	    initColumns(showFPY);
	}

	public void initColumns(boolean showFPY)
	{
		// cnt++ hands out consecutive indexes, so a column left out by a flag leaves no gap: Total
		// gets index 2 without shifts and 3 with them.
		int cnt = 0;
		super.addColumn("von"  , new ResourceString(78272), cnt++, 250);
		super.addColumn("bis"  , new ResourceString(78273), cnt++, 250);
		if(shiftMode)
			super.addColumn("shift"  , new ResourceString(72005), cnt++, 100);
		
		super.addColumn("Total"   , new ResourceString(64360), cnt++, 75);
		super.addColumn("Fail"    , new ResourceString(64247), cnt++, 75);
		super.addColumn("Scrap"   , new ResourceString(64144), cnt++, 75);
		// When showFPY is false, the single header gets the index where YIELD would sit, and
		// getValueAt serves getYield there; the ppm and FPY cases then have no matching header.
		if(showFPY)
		{
			super.addColumn("YIELD"   , new ResourceString(64200), cnt++, 75);
			super.addColumn("ppm"     , new ResourceString(64214), cnt++, 75);
			super.addColumn("FPY"     , new ResourceString(64414), cnt++, 75);
		}
		else
			super.addColumn("Process-YIELD"     , new ResourceString(78339), cnt++, 75);
	}

	@Override
	public Object getValueAt(QmChronologicalData node, int column)
	{
		// A null row, or a column with no case, yields null.
		Object result = null;
		if (node != null)
		{
			// Both branches use the same getters. The shift branch only puts getShift at 2 and
			// moves the rest up by one, so ppm is column 7 with shifts and 6 without.
			if (shiftMode) {
				switch (column) {
					case 0:
						result = node.getDateFrom();
						break;
					case 1:
						result = node.getDateTo();
						break;
					case 2:
						result = node.getShift();
						break;
					case 3:
						result = node.getTotal();
						break;
					case 4:
						result = node.getFail();
						break;
					case 5:
						result = node.getScrap();
						break;
					case 6:
						result = node.getYield();
						break;
					case 7:
						result = node.getPpm();
						break;
					case 8:
						result = node.getFpy();
						break;
				}
			} else {
				switch (column) {
					case 0:
						result = node.getDateFrom();
						break;
					case 1:
						result = node.getDateTo();
						break;
					case 2:
						result = node.getTotal();
						break;
					case 3:
						result = node.getFail();
						break;
					case 4:
						result = node.getScrap();
						break;
					case 5:
						result = node.getYield();
						break;
					case 6:
						result = node.getPpm();
						break;
					case 7:
						result = node.getFpy();
						break;
				}
			}
		}
		return result;
	}
}
