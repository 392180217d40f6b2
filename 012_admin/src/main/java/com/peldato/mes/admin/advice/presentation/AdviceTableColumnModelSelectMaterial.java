/*
 * Supplies the two columns of the "PartTable" selection list, identified as "Art.-Nr." and
 * "Art.-Bez.", with labels read from the resource pool. The same two keys also label columns 3 and
 * 4 of the workplan selection model.
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class AdviceTableColumnModelSelectMaterial extends EasyWorksDefaultTableColumnModel implements Resources {
	ResourcePool res;
	
	public AdviceTableColumnModelSelectMaterial(ResourcePool res) {
		// Set first so that init(), called next, finds a pool to read the labels from.
		this.res = res;
		init();
	}
	
	public void init() {
		LogHandler.debug("Calling AdviceTableColumnModelSelectMaterial.init()...");
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("PartTable", 
				"Art.-Nr.", res.getString(56650), 0, 0, 180)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("PartTable", 
				"Art.-Bez.", res.getString(56302), 1, 1, 180)));
	}
}
