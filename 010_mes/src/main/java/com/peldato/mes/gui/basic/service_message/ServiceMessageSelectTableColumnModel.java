/*
 * Defines the five columns of the service message selection table, in the order 0 to 4 that
 * ServiceMessageSelectTableModel.getValueAt serves: number, description, start date, end date and
 * creation time. The constructor builds all of them at once.
 */
package com.peldato.mes.gui.basic.service_message;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * Columns for the SM select table.
 * 
 * 
 */
public class ServiceMessageSelectTableColumnModel extends EasyWorksDefaultTableColumnModel {

	/**
	 * Create instance of ServiceMessageSelectTableColumnModel.
	 */
	public ServiceMessageSelectTableColumnModel() {
		LogHandler.debug("Calling ServiceMessageSelectTableColumnModel");
		addAllColumns();
	}
	
	/**
	 * Construct all columns.
	 */
	private void addAllColumns() {
		LogHandler.debug("ServiceMessageSelectTableColumnModel.getAllColumns()");
		try {
			// Each column reads its label text twice from one resource key and repeats its
			// position as both integer arguments. Keep these positions in step with the getValueAt
			// cases when adding or reordering columns.
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ServiceMessageSelectTableColumnModel", resPool.getString(73598), resPool.getString(73598), 0, 0, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ServiceMessageSelectTableColumnModel", resPool.getString(56411), resPool.getString(56411), 1, 1, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ServiceMessageSelectTableColumnModel", resPool.getString(57214), resPool.getString(57214), 2, 2, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ServiceMessageSelectTableColumnModel", resPool.getString(57200), resPool.getString(57200), 3, 3, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ServiceMessageSelectTableColumnModel", resPool.getString(57216), resPool.getString(57216), 4, 4, 130)));
		} catch (Exception e) {
			// A failure keeps the columns added so far and skips the rest. The constructor still
			// returns normally, so the table may get fewer than five columns.
			e.printStackTrace();
			LogHandler.error("ServiceMessageSelectTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");
		}
	}

}
