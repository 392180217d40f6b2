/*
 * Defines the four columns of the snr material lock history table, created time, reason, info text
 * and user, with their header texts and widths. The running index must match the column numbers
 * that SnrMatLockHistoryTableModel.getValueAt switches on.
 */
package com.peldato.mes.gui.basic.material;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;

/**
 * Spaltenmodel fuer die SnrMatLockHistory
 */
public class SnrMatLockHistoryTableColumnModel extends EasyWorksDefaultTableColumnModel {

	private static final long serialVersionUID = 1942284687535715516L;

	public SnrMatLockHistoryTableColumnModel() {
		addAllColumns();
	}
	
	/**
	 * Hinzufuegen aller Columns
	 */
	private void addAllColumns() {
		// Indices run 0 to 3 in the order added, which is the order getValueAt expects.
		int idx = 0;
		addColumn("SnrMatLockHistoryTable", "created", resPool.getString(75315), 			idx++, 150);
		addColumn("SnrMatLockHistoryTable", "reason", resPool.getString(75316), 			idx++, 150);
		addColumn("SnrMatLockHistoryTable", "infotxt", resPool.getString(75317), 		idx++, 200);
		addColumn("SnrMatLockHistoryTable", "user", resPool.getString(75318),				idx++, 150);
	} 	

}
