/*
 * Builds the fixed nine-column layout for a table of part group archive configurations. The
 * constructor adds the columns in order, with header texts looked up from the shared ResourcePool.
 * Their positions 0 to 8 match the nine column indexes ArchiveCfgPartGrpTableModel serves. The
 * first eight columns use the same resource ids as the part group history layout, and the ninth
 * uses its own resource id in place of the history's change columns.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class ArchiveCfgPartGrpTableColumnModel extends EasyWorksDefaultTableColumnModel
implements Resources.AdmRes {

	private static final long serialVersionUID = -3553079578328052680L;

	private ResourcePool res = ResourcePool.getInstance();

	public ArchiveCfgPartGrpTableColumnModel () {
		LogHandler.debug("Calling ArchiveCfgPartGrpTableColumnModel()");
		addAllColumns();
	}

	/**
	 * Called once from the constructor. Each column passes its resource id twice and its position
	 * twice, keyed by this class's name.
	 */
	private void addAllColumns() {
		LogHandler.debug("ArchiveCfgPartGrpTableColumnModel.addAllColumns()");
		try {
			addColumn( new EasyWorksDefaultTableColumn(
					new TableColumnData(
							"ArchiveCfgPartGrpTableColumnModel",
							res.getString(56792),
							res.getString(56792),  0, 0, 100)));
			
			addColumn( new EasyWorksDefaultTableColumn(
					new TableColumnData(
							"ArchiveCfgPartGrpTableColumnModel",
							res.getString(75541),
							res.getString(75541),  1, 1, 200)));
			
			addColumn( new EasyWorksDefaultTableColumn(
					new TableColumnData(
							"ArchiveCfgPartGrpTableColumnModel",
							res.getString(75493),
							res.getString(75493),  2, 2, 100)));
			
			addColumn( new EasyWorksDefaultTableColumn(
					new TableColumnData(
							"ArchiveCfgPartGrpTableColumnModel",
							res.getString(75494),
							res.getString(75494),  3,  3, 150)));			
			
			addColumn( new EasyWorksDefaultTableColumn(
					new TableColumnData(
							"ArchiveCfgPartGrpTableColumnModel",
							res.getString(75502),
							res.getString(75502),  4,  4, 130)));	
			
			addColumn( new EasyWorksDefaultTableColumn(
					new TableColumnData(
							"ArchiveCfgPartGrpTableColumnModel",
							res.getString(75542),
							res.getString(75542),  5,  5, 150)));	
			
			addColumn( new EasyWorksDefaultTableColumn(
					new TableColumnData(
							"ArchiveCfgPartGrpTableColumnModel",
							res.getString(75543),
							res.getString(75543),  6,  6, 150)));
			
			addColumn( new EasyWorksDefaultTableColumn(
					new TableColumnData(
							"ArchiveCfgPartGrpTableColumnModel",
							res.getString(75505),
							res.getString(75505),  7,  7, 130)));
			
			// The last column, position 8, is the one ArchiveCfgPartGrpTableModel fills with an
			// ArchivePolicyCellMarker for the policy id.
			addColumn( new EasyWorksDefaultTableColumn(
					new TableColumnData(
							"ArchiveCfgPartGrpTableColumnModel",
							res.getString(77926),
							res.getString(77926),  8,  8, 80)));
			
		}
		catch (Exception e) {
			// A failure in any lookup is logged with its exception and not rethrown, leaving the
			// model with only the columns added before it.
			LogHandler.error("ArchiveCfgPartGrpTableColumnModel.getAllColumns() failed! " +
					"Adding columns did not complete correctly!", e);
		}	
	}
}
