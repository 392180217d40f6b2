/*
 * Defines the nine columns of the main team table, in the order 0 to 8 that
 * TeamTableModel.getValueAt reads. Each column is built from a TableColumnData entry with the name
 * "TeamTableColumnModel" and the same resource text passed twice. It also gets a pair of equal
 * indices and a final number: 50 for the first column, 80 for the last and 130 for all the others.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * Table column model for team data in the main table. 
 * 
 * @see TeamTableModel
 */
public class TeamTableColumnModel extends EasyWorksDefaultTableColumnModel {
	private static final long serialVersionUID = -3119481325210736220L;
	
	private ResourcePool res = null;
	
	public TeamTableColumnModel() {
		LogHandler.debug("Calling TeamTableColumnModel()", new Object[]{});
		// The resource pool must be set before addAllColumns runs, because every column text is
		// read through it.
		res = ResourcePool.getInstance();
		addAllColumns();
	}
	
	
	private void addAllColumns() {
		LogHandler.debug("TeamTableColumnModel.addAllColumns()", new Object[]{});
		try {	
			// The equal index pair of each column (0, 0 up to 8, 8) must match the case number in
			// TeamTableModel.getValueAt; TeamTableModel.getColumnCount returns 9 to match.
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"TeamTableColumnModel", 
					res.getString(56986),
					res.getString(56986), 0, 0, 50)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"TeamTableColumnModel", 
					res.getString(74261),
					res.getString(74261), 1, 1, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"TeamTableColumnModel", 
					res.getString(74262),
					res.getString(74262), 2, 2, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"TeamTableColumnModel", 
					res.getString(74263),
					res.getString(74263), 3, 3, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"TeamTableColumnModel", 
					res.getString(70356),
					res.getString(70356), 4, 4, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"TeamTableColumnModel", 
					res.getString(74264),
					res.getString(74264), 5, 5, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"TeamTableColumnModel", 
					res.getString(57193),
					res.getString(57193), 6, 6, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"TeamTableColumnModel", 
					res.getString(74276),
					res.getString(74276), 7, 7, 130)));
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"TeamTableColumnModel", 
					res.getString(56932),
					res.getString(56932), 8, 8, 80)));
		} catch (Exception e) {
			// Columns added before the failure stay in the model, the rest are missing, and the
			// constructor still completes.
			e.printStackTrace();
			LogHandler.error("TeamTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!", new Object[]{});
		}
	}
}
