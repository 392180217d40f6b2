/*
 * Builds, at construction, the ten columns of a table whose rows come from
 * ArchiveMeasuredataTableModel, with positions 0 to 9 matching the case numbers in that model's
 * getValueAt. Header texts come from the ResourcePool singleton by numeric id, each passed twice
 * to TableColumnData. The ids and integers match the first ten columns of
 * ArchiveMeasuredataHistTableColumnModel, so a change meant for both tables must be made in both
 * files.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class ArchiveMeasuredataTableColumnModel extends EasyWorksDefaultTableColumnModel{

	private static final long serialVersionUID = -1020938652219109145L;
	/**
	 * Assigned in the constructor ahead of addAllColumns, which reads every header through it.
	 */
	private ResourcePool res = null;

	public ArchiveMeasuredataTableColumnModel() {
		LogHandler.debug("Calling ArchiveMeasuredataTableColumnModel()");
		res = ResourcePool.getInstance();
		// Relies on res being set on the previous line; otherwise the first lookup fails inside
		// the try and no columns are added.
		addAllColumns();
	}

	/** This method will create all columns for this table */
	private void addAllColumns() {
		LogHandler.debug("ArchiveMeasuredataTableColumnModel.addAllColumns()");		
		// Columns are added in call order, and both integers passed to TableColumnData follow that
		// order; keep them in step with the case numbers in ArchiveMeasuredataTableModel.
		try {			
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataTableColumnModel.class.getSimpleName(), res.getString(75544), res.getString(75544), 0, 0, 50)));			
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataTableColumnModel.class.getSimpleName(), res.getString(75499), res.getString(75499), 1, 1, 150)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataTableColumnModel.class.getSimpleName(), res.getString(79945), res.getString(79945), 2, 2, 150)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataTableColumnModel.class.getSimpleName(), res.getString(79946), res.getString(79946), 3, 3, 150)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataTableColumnModel.class.getSimpleName(), res.getString(79980), res.getString(79980), 4, 4, 100)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataTableColumnModel.class.getSimpleName(), res.getString(79981), res.getString(79981), 5, 5, 100)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataTableColumnModel.class.getSimpleName(), res.getString(79982), res.getString(79982), 6, 6, 100)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataTableColumnModel.class.getSimpleName(), res.getString(79983), res.getString(79983), 7, 7, 100)));
						
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataTableColumnModel.class.getSimpleName(), res.getString(57193), res.getString(57193), 8, 8, 150)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataTableColumnModel.class.getSimpleName(), res.getString(56225), res.getString(56225), 9, 9, 150)));
		} catch (Exception e) {
			LogHandler.error(ArchiveMeasuredataTableColumnModel.class.getSimpleName() + ".getAllColumns() failed! Adding columns did not complete correctly!",e);
		}
	}
}
