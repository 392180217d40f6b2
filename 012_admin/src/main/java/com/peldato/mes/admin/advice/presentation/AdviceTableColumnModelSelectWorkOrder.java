/*
 * Supplies the two columns of the "WorkOrderTable" selection list, identified as "Auftr.-Name" and
 * "Auftr.-Bez.", each labelled with a string from the resource pool. Both get 180 as their last
 * argument.
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class AdviceTableColumnModelSelectWorkOrder extends EasyWorksDefaultTableColumnModel implements Resources {
	
	ResourcePool res;
	
	public AdviceTableColumnModelSelectWorkOrder(ResourcePool res) {
		// Must be stored before init(), which reads this field for both labels and would otherwise
		// hit null.
		this.res = res;
		init();
	}
	
	public void init() {
		LogHandler.debug("Calling AdviceTableColumnModelSelectWorkOrder.init()...");
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WorkOrderTable", 
				"Auftr.-Name", res.getString(57501), 0, 0, 180)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WorkOrderTable", 
				"Auftr.-Bez.", res.getString(57721), 1, 1, 180)));
	}

}
