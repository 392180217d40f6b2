/*
 * Builds the nine header columns of the service report position table, in the order that
 * ServiceRepSnrTableModel.getValueAt serves values for columns 0 to 8. The constructor fetches the
 * ResourcePool and then adds every column, so the model is complete as soon as construction
 * returns.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class ServiceRepSnrTableColumnModel extends EasyWorksDefaultTableColumnModel {
	
	private static final long serialVersionUID = -7241679187319309912L;
	/**
	 * Source of every header text; addAllColumns reads it, so the constructor must assign it
	 * before calling that method.
	 */
	private ResourcePool res;

	public ServiceRepSnrTableColumnModel() {
		super();
		LogHandler.debug("Calling ServiceRepSnrTableColumnModel()");
		res = ResourcePool.getInstance();
		// Runs inside the constructor, so no caller ever sees the model with only some of its
		// columns unless a failure occurs.
		addAllColumns();
	}

	// Add all columns
	private void addAllColumns() {
		LogHandler.debug("ServiceRepSnrTableColumnModel.addAllColumns()");
		try {

			// Each column passes the same resource number twice, its position for both indices,
			// and 130; positions run 0 to 8 and must stay in step with the column indices in
			// ServiceRepSnrTableModel.getValueAt.
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ServiceRepSnrTableColumnModel", res.getString(73762),
					res.getString(73762), 0,
					0,
					130)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ServiceRepSnrTableColumnModel", res.getString(73763),
					res.getString(73763), 1,
					1,
					130)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ServiceRepSnrTableColumnModel", res.getString(56351),
					res.getString(56351), 2,
					2, 130)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ServiceRepSnrTableColumnModel", res.getString(58013),
					res.getString(58013), 3,
					3, 130)));

			// PRODSERIALNR
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ServiceRepSnrTableColumnModel", res.getString(57334),
					res.getString(57334), 4,
					4, 130)));

			// STATUS
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ServiceRepSnrTableColumnModel", res.getString(73764),
					res.getString(73764), 5,
					5, 130)));

			// DATE
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ServiceRepSnrTableColumnModel", res.getString(57216),
					res.getString(57216), 6,
					6, 130)));

			// START
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ServiceRepSnrTableColumnModel", res.getString(57214),
					res.getString(57214), 7,
					7, 130)));

			// END
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ServiceRepSnrTableColumnModel", res.getString(57200),
					res.getString(57200), 8,
					8, 130)));

		} catch (Exception ex) {
			// A failure stops the remaining additions: columns already added stay in the model,
			// the rest are missing, and the constructor still returns normally.
			ex.printStackTrace();
			LogHandler
					.error("ServiceRepSnrTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");
		}
	}

}
