/*
 * Defines the seven columns of the service-message search table. Each is labelled by a resource
 * string and added in position order 0 to 6 during construction. The order must match
 * ServiceRepSearchTableModel, whose getColumnCount returns 7. Its getValueAt serves smNo, smDesc,
 * the state text, start date, end date, and the user and ERP text markers at those indices.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class ServiceRepSearchTableColumnModel extends EasyWorksDefaultTableColumnModel {

	private static final long serialVersionUID = 7134241668319110132L;
	
	private ResourcePool res;

	public ServiceRepSearchTableColumnModel() {
		LogHandler.debug("Calling ServiceRepSearchTableColumnModel()");
		// res must be assigned before addAllColumns, which reads every label from it.
		res = ResourcePool.getInstance();			
		addAllColumns();
	}


	/**
	 * Each column passes one resource string for both text arguments and two integer arguments
	 * equal to its position. The last argument is 130 for columns 0 to 4 and 60 for columns 5 and
	 * 6.
	 */
	private void addAllColumns() {
		LogHandler.debug("ServiceRepSearchTableColumnModel.addAllColumns()");
		
		try {
		
		this.addColumn(
			new EasyWorksDefaultTableColumn(
			new TableColumnData("ServiceRepSearchTable",
							res.getString(57332),
							res.getString(57332),
							0, 0, 130)));
		this.addColumn(
			new EasyWorksDefaultTableColumn(
			new TableColumnData("ServiceRepSearchTable",
							res.getString(56898),
							res.getString(56898),
							1, 1, 130)));
		this.addColumn(
			new EasyWorksDefaultTableColumn(
			new TableColumnData("ServiceRepSearchTable",
							res.getString(56785),
							res.getString(56785),
							2, 2, 130)));
		this.addColumn(
			new EasyWorksDefaultTableColumn(
			new TableColumnData("ServiceRepSearchTable",
							res.getString(57214),
							res.getString(57214),
							3, 3, 130)));
		this.addColumn(
			new EasyWorksDefaultTableColumn(
			new TableColumnData("ServiceRepSearchTable",
							res.getString(57200),
							res.getString(57200),
							4, 4, 130)));
		
		this.addColumn(
			new EasyWorksDefaultTableColumn(
			new TableColumnData("ServiceRepSearchTable",
							res.getString(72847),
							res.getString(72847),
							5, 5, 60)));
		
		this.addColumn(
			new EasyWorksDefaultTableColumn(
			new TableColumnData("ServiceRepSearchTable",
							res.getString(73755),
							res.getString(73755),
							6, 6, 60)));
		
		}catch (Exception e) {
			// Adding stops at the column that threw: earlier columns remain and later ones are
			// missing. The exception is printed and logged instead of leaving the method.
			e.printStackTrace();
			LogHandler.error("ServiceRepSearchTableColumnModel.getAllColumns() failed! " +
							"Adding columns did not complete correctly!");
		}
		
	}
}
