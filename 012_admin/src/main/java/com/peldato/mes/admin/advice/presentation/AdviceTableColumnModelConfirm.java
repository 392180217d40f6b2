/*
 * Builds the column set for the table tagged "ConfirmTable": six columns, each labelled with a
 * string fetched from the resource pool by a numeric key and added in a fixed order. The
 * constructor fills the model by calling init().
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class AdviceTableColumnModelConfirm extends EasyWorksDefaultTableColumnModel implements Resources {
	
	ResourcePool res;
	
	public AdviceTableColumnModelConfirm(ResourcePool res) {
		// The pool must be stored before init() runs, because init() reads it for every column
		// label; with the two lines swapped, the first res.getString call would hit a null field.
		this.res = res;
		init();
	}
	
	public void init() {
		LogHandler.debug("Calling AdviceTableColumnModelConfirm.init()...");
		// The two integers in each entry run 0 to 5 in the order the columns are added.
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ConfirmTable", 
				"Name", res.getString(56801), 0, 0, 120)));		  
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ConfirmTable", 
				"Vorname", res.getString(57527), 1, 1, 120)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ConfirmTable", 
				"Benutzerkennung", res.getString(57351), 2, 2, 120)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ConfirmTable", 
				"Bestätigt", res.getString(72814), 3, 3, 120)));   
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ConfirmTable", 
				"Kommentar", res.getString(70075), 4, 4, 100)));   
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ConfirmTable", 
				"Datum", res.getString(71283), 5, 5, 130)));   
	}

}
