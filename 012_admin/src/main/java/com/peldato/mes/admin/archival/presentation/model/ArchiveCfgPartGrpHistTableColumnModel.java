/*
 * Builds the fixed column layout for a table of part group archive history rows. The constructor
 * adds eleven columns in order, each wrapped in a TableColumnData whose header texts come from the
 * shared ResourcePool. Their positions 0 to 10 match the eleven column indexes
 * ArchiveCfgPartGrpHistTableModel serves from getValueAt. No columns are added or removed after
 * construction.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class ArchiveCfgPartGrpHistTableColumnModel extends
		EasyWorksDefaultTableColumnModel implements Resources.AdmRes {
	private static final long serialVersionUID = -2268986396665923105L;

	/**
	 * Taken from ResourcePool.getInstance() when the object is created, so it is ready before the
	 * constructor body calls addAllColumns.
	 */
	private ResourcePool res = ResourcePool.getInstance();

	public ArchiveCfgPartGrpHistTableColumnModel() {
		LogHandler
				.debug("Calling ArchiveCfgPartGrpHistTableColumnModel()");
		addAllColumns();
	}

	/**
	 * Runs from the constructor, so the columns exist before the model is handed to a table. Each
	 * call passes the same resource id for both text arguments and the same number for both index
	 * arguments.
	 */
	private void addAllColumns() {
		LogHandler
				.debug("ArchiveCfgPartGrpHistTableColumnModel.addAllColumns()");
		try {
			// Column 0 comes first and the position pair rises by one for each later column.
			// Inserting a column means renumbering every column after it, and the matching
			// getValueAt cases too.
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ArchivePolicyTableColumnModel", res
							.getString(56792), res
							.getString(56792), 0, 0, 100)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ArchivePolicyTableColumnModel", res
							.getString(75541), res
							.getString(75541), 1, 1,
					200)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ArchivePolicyTableColumnModel", res
							.getString(75493), res
							.getString(75493), 2, 2, 100)));

			
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ArchivePolicyTableColumnModel", res
							.getString(75494), res
							.getString(75494), 3,
					3, 150)));

			
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ArchivePolicyTableColumnModel", res
							.getString(75502), res
							.getString(75502), 4, 4,
					130)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ArchivePolicyTableColumnModel", res
							.getString(75542), res
							.getString(75542), 5, 5,
					150)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ArchivePolicyTableColumnModel", res
							.getString(75543), res
							.getString(75543), 6, 6,
					150)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ArchivePolicyTableColumnModel", res
							.getString(75505), res
							.getString(75505), 7, 7, 130)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ArchivePolicyTableColumnModel", res
							.getString(75515), res
							.getString(75515), 8, 8,
					150)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ArchivePolicyTableColumnModel", res
							.getString(75514), res
							.getString(75514), 9, 9,
					130)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ArchivePolicyTableColumnModel", res
							.getString(75513), res
							.getString(75513), 10, 10,
					130)));

		} catch (Exception e) {
			// Any exception from a resource lookup or from addColumn is logged and swallowed, so
			// the constructor still finishes, with only the columns added before the failure.
			LogHandler
					.error(
							"ArchiveCfgPartGrpHistTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!",
							e);
		}
	}

}
