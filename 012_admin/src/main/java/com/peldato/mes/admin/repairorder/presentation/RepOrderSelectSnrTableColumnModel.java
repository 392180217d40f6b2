/*
 * Defines the eight fixed columns of the serial-unit selection table, one for each case 0 to 7 of
 * RepOrderSelectSnrTableModel.getValueAt, whose getColumnCount also returns 8. Header texts are
 * read from the shared ResourcePool when the constructor runs, so res is set before addAllColumns
 * is called.
 */
package com.peldato.mes.admin.repairorder.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class RepOrderSelectSnrTableColumnModel extends EasyWorksDefaultTableColumnModel {

	private ResourcePool res;

	/**
	 * Constructor
	 */
	public RepOrderSelectSnrTableColumnModel() {
		LogHandler.debug("Calling ServiceRepSelectSnrTableColumnModel()", new Object[0]);

		res = ResourcePool.getInstance();
		addAllColumns();
	}

	/**
	 * Add all columns and column data to this table.
	 */
	private void addAllColumns() {
		LogHandler.debug("ServiceRepSelectSnrTableColumnModel.addAllColumns()", new Object[0]);

		try {
			// Each entry passes its resource text twice, its column position twice and 130.
			// Adding, removing or reordering an entry here needs the matching change in the
			// model's switch cases and in its column count of 8.
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ServiceRepPartTableColumnModel", res.getString(57334), res
					.getString(57334), 0, 0, 130)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ServiceRepPartTableColumnModel", res.getString(56542), res
					.getString(56542), 1, 1, 130)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ServiceRepPartTableColumnModel", res.getString(57974), res
					.getString(57974), 2, 2, 130)));
			
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ServiceRepPartTableColumnModel", res.getString(57216), res
					.getString(57216), 3, 3, 130)));
			
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ServiceRepPartTableColumnModel", res.getString(56986), res
					.getString(56986), 4, 4, 130)));
			
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ServiceRepPartTableColumnModel", res.getString(56350), res
					.getString(56350), 5, 5, 130)));
			
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ServiceRepPartTableColumnModel", res.getString(57501), res
					.getString(57501), 6, 6, 130)));
			
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ServiceRepPartTableColumnModel", res.getString(57721), res
					.getString(57721), 7, 7, 130)));

		} catch (Exception e) {
			// If an exception occurs part way, the columns already added are kept and the error is
			// only logged, so the table can show fewer headers than the model's 8 columns.
			e.printStackTrace();
			LogHandler.error("ServiceRepSelectSnrTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!", new Object[0]);
		}

	}
}
