/*
 * Builds, once at construction, the thirteen columns of a table whose rows come from
 * ArchiveMeasuredataHistTableModel. Column positions 0 to 12 line up with the case numbers in that
 * model's getValueAt, so adding, dropping or reordering a column here needs the matching case
 * there. Each header text is fetched from the ResourcePool singleton by a numeric id, and the same
 * text is passed twice to TableColumnData. The first ten columns use the same ids and numbers as
 * ArchiveMeasuredataTableColumnModel. The last three are the columns the model fills from
 * getChangeComment, getChangeStamp and a PersonCellMarker.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class ArchiveMeasuredataHistTableColumnModel extends EasyWorksDefaultTableColumnModel{

	private static final long serialVersionUID = 5849194555476178735L;
	/**
	 * Set in the constructor before addAllColumns runs, because every column reads its header text
	 * through it.
	 */
	private ResourcePool res = null;

	public ArchiveMeasuredataHistTableColumnModel() {
		LogHandler.debug("Calling ArchiveMeasuredataHistTableColumnModel()");
		res = ResourcePool.getInstance();
		// Must follow the assignment of res; called earlier, the first getString would throw, be
		// caught inside addAllColumns and leave the model with no columns.
		addAllColumns();
	}

	/** This method will create all columns for this table */
	private void addAllColumns() {
		LogHandler.debug("ArchiveMeasuredataHistTableColumnModel.addAllColumns()");		
		// The two equal integers in each TableColumnData run from 0 to 12 in call order, and the
		// class simple name passed first is the same for all columns.
		try {			
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataHistTableColumnModel.class.getSimpleName(), res.getString(75544), res.getString(75544), 0, 0, 50)));			
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataHistTableColumnModel.class.getSimpleName(), res.getString(75499), res.getString(75499), 1, 1, 150)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataHistTableColumnModel.class.getSimpleName(), res.getString(79945), res.getString(79945), 2, 2, 150)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataHistTableColumnModel.class.getSimpleName(), res.getString(79946), res.getString(79946), 3, 3, 150)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataHistTableColumnModel.class.getSimpleName(), res.getString(79980), res.getString(79980), 4, 4, 100)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataHistTableColumnModel.class.getSimpleName(), res.getString(79981), res.getString(79981), 5, 5, 100)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataHistTableColumnModel.class.getSimpleName(), res.getString(79982), res.getString(79982), 6, 6, 100)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataHistTableColumnModel.class.getSimpleName(), res.getString(79983), res.getString(79983), 7, 7, 100)));
						
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataHistTableColumnModel.class.getSimpleName(), res.getString(57193), res.getString(57193), 8, 8, 150)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataHistTableColumnModel.class.getSimpleName(), res.getString(56225), res.getString(56225), 9, 9, 150)));

			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataHistTableColumnModel.class.getSimpleName(), res.getString(75515), res.getString(75515), 10, 10, 150)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataHistTableColumnModel.class.getSimpleName(), res.getString(75514), res.getString(75514), 11, 11, 150)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(ArchiveMeasuredataHistTableColumnModel.class.getSimpleName(), res.getString(75513), res.getString(75513), 12, 12, 50)));

		} catch (Exception e) {
			LogHandler.error(ArchiveMeasuredataHistTableColumnModel.class.getSimpleName() + ".getAllColumns() failed! Adding columns did not complete correctly!",e);
		}
	}
}
