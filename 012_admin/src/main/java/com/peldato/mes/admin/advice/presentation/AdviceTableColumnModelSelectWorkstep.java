/*
 * Supplies the two columns of the "WorkstepTable" selection list, identified as "As.-Nr" and
 * "Arbeitsschrittbeschreibung". Their labels come from the resource pool, and the constructor adds
 * both through init().
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class AdviceTableColumnModelSelectWorkstep  extends EasyWorksDefaultTableColumnModel implements Resources{

	/**
	 * Fixed serialization id for this column model.
	 */
	private static final long serialVersionUID = -7075859769014477262L;
	
	ResourcePool res;
	
	public AdviceTableColumnModelSelectWorkstep(ResourcePool res) {
		// Assigned before init(), since init() reads the pool for both labels.
		this.res = res;
		init();
	}
	
	public void init() {
		LogHandler.debug("Calling AdviceTableColumnModelSelectWorkstep.init()...");
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WorkstepTable", 
				"As.-Nr", res.getString(56823), 0, 0, 60)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WorkstepTable", 
				"Arbeitsschrittbeschreibung", res.getString(57712), 1, 1, 180)));
	}
	
}
