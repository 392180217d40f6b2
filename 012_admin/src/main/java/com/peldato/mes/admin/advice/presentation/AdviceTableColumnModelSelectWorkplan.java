/*
 * Builds the seven columns of the "WorkplanTable" selection list, with labels read from the
 * resource pool by numeric key. The keys for "Art.-Nr." and "Art.-Bez." are the same ones used by
 * the material selection model, so both lists show the same labels for those columns.
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class AdviceTableColumnModelSelectWorkplan extends EasyWorksDefaultTableColumnModel implements Resources {
	/**
	 * Fixed serialization id, kept so that serialized forms stay compatible.
	 */
	private static final long serialVersionUID = -2064616280259070510L;
	
	ResourcePool res;
	
	public AdviceTableColumnModelSelectWorkplan(ResourcePool res) {
		// Stored before init() because init() looks up all seven labels through it.
		this.res = res;
		init();
	}
	
	public void init() {
		LogHandler.debug("Calling AdviceTableColumnModelSelectWorkplan.init()...");
		// The integers run 0 to 6 in order of addition; the "State", "Gültig" and "Alternative"
		// entries get 40 as their last argument, "Version" gets 60, and the others 120 or 180.
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WorkplanTable", 
				"State", res.getString(56227), 0, 0, 40)));		
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WorkplanTable", 
				"Gültig", res.getString(57577), 1, 1, 40)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WorkplanTable", 
				"Arbeitsplan.", res.getString(56425), 2, 2, 180)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WorkplanTable", 
				"Art.-Nr.", res.getString(56650), 3, 3, 180)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WorkplanTable", 
				"Art.-Bez.", res.getString(56302), 4, 4, 120)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WorkplanTable", 
				"Alternative", res.getString(56733), 5, 5, 40)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WorkplanTable", 
				"Version", res.getString(57158), 6, 6, 60)));
	}
}
