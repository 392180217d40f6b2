/*
 * Table-settings panel that reruns the inherited setup in jbInit and then revalidates so the table
 * gets laid out.
 */
package com.peldato.mes.admin.tool.presentation.gui;

public class PnKonfigTable extends PnTableSetting {
	
	public PnKonfigTable() {
		super();
		
		try {
			jbInit();
		}
		catch(Exception ex) {
		    ex.printStackTrace();
		}
	}
	
	void jbInit() throws Exception {
		super.jbInit();
		
		// Tabelle anzeigen
		this.revalidate();
		
	}
	
}
