/*
 * Table model for QmChronologicalFailureData rows, with columns von, bis, an optional shift,
 * Prospects, Total and ppm. It registers its columns directly in the constructor and numbers them
 * with a running counter. getValueAt picks one of two switch tables according to shiftMode, so the
 * cell indexes match the headers.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class QmChronologicalFailureDataTableModel extends MesDefaultTableModel<QmChronologicalFailureData> {

	private static final long serialVersionUID = -674775230454640786L;
	private boolean shiftMode = false;

	public QmChronologicalFailureDataTableModel(boolean showShift) {
		super(QmChronologicalDataTableModel.class.getSimpleName());
	    shiftMode = showShift;
	    int cnt = 0;
	    
		super.addColumn("von"  , new ResourceString(78272), cnt++, 250);
		super.addColumn("bis"  , new ResourceString(78273), cnt++, 250);
		if(shiftMode)
			super.addColumn("shift"  , new ResourceString(72005), cnt++, 100);
		super.addColumn("Prospects"     , new ResourceString(64312), cnt++, 75);
		super.addColumn("Total"   , new ResourceString(64422), cnt++, 75);
		super.addColumn("ppm"     , new ResourceString(64214), cnt++, 75);
	}

	@Override
	public Object getValueAt(QmChronologicalFailureData node, int column) {
		Object result = null;
		if (node != null) {
			// With shifts, the shift column takes index 2 and prospects, total and ppm move to 3
			// to 5; without shifts they sit at 2 to 4. A null row, or an index past the last case,
			// yields null.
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
					result = node.getProspects();
					break;
				case 4:
					result = node.getTotal();
					break;
				case 5:
					result = node.getPpm();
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
					result = node.getProspects();
					break;
				case 3:
					result = node.getTotal();
					break;
				case 4:
					result = node.getPpm();
					break;
				}
			}
		}
		return result;
	}

}
