/*
 * Column model for the configuration-item table. It adds twelve columns in a fixed order, each
 * described by a TableColumnData holding this model's id, two resource strings, two index values
 * and a width. The column order matches the column numbers handled by BdeKonfigTableModel.
 */
package com.peldato.mes.admin.config.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class BdeKonfigTableColumnModel extends EasyWorksDefaultTableColumnModel {

	private static final long serialVersionUID = 1113178325277131794L;

	private ResourcePool res = null;

	public BdeKonfigTableColumnModel() {
		LogHandler.debug("Calling BdeKonfigTableColumnModel()");
		
		res = ResourcePool.getInstance();

		addAllColumns();
	}

	private void addAllColumns() {
		LogHandler.debug("BdeKonfigTableColumnModel.addAllColumns()");
		// Used for both index arguments of each TableColumnData.
		int i = 0;
		try {
			// Java evaluates arguments left to right, so "i, i++" passes the same value twice and
			// then increments it. The first column gets 0, 0, the second 1, 1, and so on up to 11,
			// 11.
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BdeKonfigTableColumnModel", res
					.getString(56785), res.getString(56785), i, i++, 100)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BdeKonfigTableColumnModel", res
					.getString(74412), res.getString(74412), i, i++, 100)));
			// Here the two resource strings differ, as they also do for the fifth column.
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BdeKonfigTableColumnModel", res
					.getString(57859), res.getString(56622), i, i++, 50)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BdeKonfigTableColumnModel", res
					.getString(68163), res.getString(68163), i, i++, 50)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BdeKonfigTableColumnModel", res
					.getString(74419), res.getString(57245), i, i++, 150)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BdeKonfigTableColumnModel", res
					.getString(74420), res.getString(74420), i, i++, 150)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BdeKonfigTableColumnModel", res
					.getString(57876), res.getString(57876), i, i++, 50)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BdeKonfigTableColumnModel", res
					.getString(57575), res.getString(57575), i, i++, 100)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BdeKonfigTableColumnModel", res
					.getString(57405), res.getString(57405), i, i++, 100)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BdeKonfigTableColumnModel", res
					.getString(74425), res.getString(74425), i, i++, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BdeKonfigTableColumnModel", res
					.getString(57216), res.getString(57216), i, i++, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("BdeKonfigTableColumnModel", res
					.getString(56225), res.getString(56225), i, i++, 130)));
		} catch (final Exception e) {
			e.printStackTrace();
			LogHandler.error("BdeKonfigTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");
		}

	}

}
