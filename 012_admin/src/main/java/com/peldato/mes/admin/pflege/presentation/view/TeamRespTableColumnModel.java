/*
 * Defines the eight columns of the team responsible table, in the order
 * TeamRespTableModel.getValueAt serves them, cases 0 to 7. The constructor fetches the shared
 * ResourcePool before calling addAllColumns, because every header text is looked up from it by
 * number.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * TeamRespTableColumnModel contains the EasyWorksDefaultTableColumn which
 * will be displayed on TeamRespTablePanel.
 * 
 */
public class TeamRespTableColumnModel extends EasyWorksDefaultTableColumnModel {

	private static final long serialVersionUID = 6182291044414348155L;
	/**
	 * Must be set before addAllColumns runs, since every header lookup goes through it.
	 */
	private ResourcePool res = null;
	
	public TeamRespTableColumnModel() {
		LogHandler.debug("Calling TeamRespTableColumnModel()", new Object[0]);
	    res = ResourcePool.getInstance();
		addAllColumns();
	}
	
	/**
	 * Add needed EasyWorksDefaultTableColumn to the TeamRespTableColumnModel.
	 */
	private void addAllColumns() {
		LogHandler.debug("TeamRespTableColumnModel.addAllColumns()", new Object[0]);
		// Every column uses the same resource text twice and repeats its position, 0 through 7, in
		// both index arguments, with 130 as the last value. These indexes must stay aligned with
		// getColumnCount returning 8 and with the getValueAt cases.
		try {
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("TeamRespTableColumnModel", res.getString(74261), res.getString(74261), 0, 0, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("TeamRespTableColumnModel", res.getString(74262), res.getString(74262), 1, 1, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("TeamRespTableColumnModel", res.getString(56801), res.getString(56801), 2, 2, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("TeamRespTableColumnModel", res.getString(56559), res.getString(56559), 3, 3, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("TeamRespTableColumnModel", res.getString(70360), res.getString(70360), 4, 4, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("TeamRespTableColumnModel", res.getString(57193), res.getString(57193), 5, 5, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("TeamRespTableColumnModel", res.getString(57029), res.getString(57029), 6, 6, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("TeamRespTableColumnModel", res.getString(56739), res.getString(56739), 7, 7, 130)));
		} catch (Exception e) {
			e.printStackTrace();
			LogHandler.error("TeamRespTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!", new Object[0]);
		}
	}
}
