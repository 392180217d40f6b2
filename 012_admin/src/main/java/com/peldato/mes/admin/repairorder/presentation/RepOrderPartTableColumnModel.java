/*
 * Builds the two header columns for the part selection dialog's table, which
 * RepOrderPartTableModel fills through its getValueAt cases 0 and 1. The constructor takes the
 * shared ResourcePool and then adds the columns, so res is set before addAllColumns reads header
 * texts.
 */
package com.peldato.mes.admin.repairorder.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * Table column model for part selection dialog.
 */
public class RepOrderPartTableColumnModel extends EasyWorksDefaultTableColumnModel {

	private static final long serialVersionUID = 675461443741202488L;
	private ResourcePool res;

	/**
	 * Constructor
	 */
	public RepOrderPartTableColumnModel() {
		LogHandler.debug("Calling RepOrderPartTableColumnModel()", new Object[0]);

		res = ResourcePool.getInstance();
		addAllColumns();
	}

	/**
	 * Add all columns and column data to this table.
	 */
	private void addAllColumns() {
		LogHandler.debug("RepOrderPartTableColumnModel.addAllColumns()", new Object[0]);

		// If an exception occurs part way, the columns already added stay in place and the
		// exception is only logged, not rethrown, so the dialog still opens with a partial header.
		try {
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("RepOrderPartTableColumnModel", res.getString(57317), res
					.getString(57317), 0, 0, 130)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("RepOrderPartTableColumnModel", res.getString(56302), res
					.getString(56302), 1, 1, 130)));

		} catch (Exception e) {
			e.printStackTrace();
			LogHandler.error("RepOrderPartTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!", new Object[0]);
		}

	}
}
