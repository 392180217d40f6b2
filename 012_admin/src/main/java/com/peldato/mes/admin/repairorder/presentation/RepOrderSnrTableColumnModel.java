/*
 * Defines the six fixed columns of the serial table. Headers are read from ResourcePool by number,
 * and the model indices 0 to 5 match the columns that RepOrderSnrTableModel.getValueAt serves. The
 * columns are built once, in the constructor.
 */
package com.peldato.mes.admin.repairorder.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class RepOrderSnrTableColumnModel extends EasyWorksDefaultTableColumnModel {
	
	private static final long serialVersionUID = -9187304182101738650L;
	
	private ResourcePool res;
	
	/**
	 * res must be assigned before addAllColumns, because every column header is read from it.
	 */
	public RepOrderSnrTableColumnModel() {
		
		LogHandler.debug("Calling RepOrderSnrTableColumnModel()", new Object[0]);
		res = ResourcePool.getInstance();
		addAllColumns();
	
	}
	private void addAllColumns() {
		
		LogHandler.debug("RepOrderSnrTableColumnModel.addAllColumns()", new Object[0]);
		try {
			// Each column passes the same resource text twice and repeats its position (0 to 5) in
			// both index arguments; the last argument is 130 for every column.
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("RepOrderSnrTableColumnModel", res.getString(73611), res.getString(73611), 0, 0, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("RepOrderSnrTableColumnModel", res.getString(56542), res.getString(56542), 1, 1, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("RepOrderSnrTableColumnModel", res.getString(56986), res.getString(56986), 2, 2, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("RepOrderSnrTableColumnModel", res.getString(58733), res.getString(58733), 3, 3, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("RepOrderSnrTableColumnModel", res.getString(57216), res.getString(57216), 4, 4, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("RepOrderSnrTableColumnModel", res.getString(56785), res.getString(56785), 5, 5, 130)));
		
		} catch (Exception e) {
			
			e.printStackTrace();
			LogHandler.error("RepOrderSnrTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!", new Object[0]);
		}
	}
}
