/*
 * Creates, at construction, the seven columns of a read-only table backed by
 * ArchivePolicyCfgTableModel. That model's getColumnCount returns 7, and its getValueAt cases 0 to
 * 6 match these positions. Header texts are looked up in the ResourcePool singleton by numeric id.
 * Each is passed twice into TableColumnData, along with two equal position numbers and an integer
 * that is 130 for every column.
 */
package com.peldato.mes.admin.archival.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class ArchivePolicyCfgTableColumnModel extends EasyWorksDefaultTableColumnModel {

	private static final long serialVersionUID = -6461793232637178208L;	
	/**
	 * Set in the constructor before addAllColumns, which needs it for every header.
	 */
	private ResourcePool res = null;
	
	public ArchivePolicyCfgTableColumnModel() {
		LogHandler.debug("Calling ArchivePolicyCfgTableColumnModel()");
		res = ResourcePool.getInstance();
		addAllColumns();
	}

	/** This method will create all columns for this table */
	private void addAllColumns() {
		LogHandler.debug("ArchivePolicyCfgTableColumnModel.addAllColumns()");		
		// All seven columns pass the same literal string as the first TableColumnData argument,
		// and each column's two position numbers follow call order from 0 to 6.
		try {
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveSelectPartTableColumnModel", res.getString(56542), res.getString(56542), 0, 0, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveSelectPartTableColumnModel", res.getString(56801), res.getString(56801), 1, 1, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveSelectPartTableColumnModel", res.getString(56411), res.getString(56411), 2, 2, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveSelectPartTableColumnModel", res.getString(75502), res.getString(75502), 3, 3, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveSelectPartTableColumnModel", res.getString(75542), res.getString(75542), 4, 4, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveSelectPartTableColumnModel", res.getString(75543), res.getString(75543), 5, 5, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ArchiveSelectPartTableColumnModel", res.getString(75505), res.getString(75505), 6, 6, 130)));
		} catch (Exception e) {
			LogHandler.error(ArchivePolicyCfgTableColumnModel.class.getSimpleName() + ".getAllColumns() failed! Adding columns did not complete correctly!",e);
		}
	}
}
