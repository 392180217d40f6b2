/*
 * Builds the fixed eleven-column layout for a table of part archive history rows. It follows the
 * part group history layout, except that the first two columns take their headers from different
 * resource ids. Its positions 0 to 10 match the eleven column indexes ArchiveCfgPartHistTableModel
 * serves. Columns are added once, from the constructor.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class ArchiveCfgPartHistTableColumnModel extends
		EasyWorksDefaultTableColumnModel implements Resources.AdmRes {
	private static final long serialVersionUID = -450650464376464029L;

	/**
	 * Taken from ResourcePool.getInstance() when the object is created, before the constructor
	 * body calls addAllColumns.
	 */
	private ResourcePool res = ResourcePool.getInstance();

	public ArchiveCfgPartHistTableColumnModel() {
		LogHandler
				.debug("Calling ArchiveCfgPartHistTableColumnModel()");
		addAllColumns();
	}

	/**
	 * Each column passes one resource id for both text arguments and its position for both index
	 * arguments, under the key string ArchivePolicyTableColumnModel.
	 */
	private void addAllColumns() {
		LogHandler
				.debug("ArchiveCfgPartHistTableColumnModel.addAllColumns()");
		try {
			// Adding a column in the middle means raising the position pair of every column after
			// it, and the case numbers in the history table model's getValueAt.
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ArchivePolicyTableColumnModel", res
							.getString(56353), res
							.getString(56353), 0, 0, 100)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"ArchivePolicyTableColumnModel", res
							.getString(57621), res
							.getString(57621), 1, 1, 200)));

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
			// An exception stops the remaining additions and is logged without being rethrown, so
			// construction still succeeds with a partial set of columns.
			LogHandler
					.error(
							"ArchiveCfgPartHistTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");
		}

	}
}
