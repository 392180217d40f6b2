/*
 * Event whose source is the record of the newly selected row.
 */
package com.peldato.mes.gui.basic.table.view;

import java.util.EventObject;

public class TableSelectionPanelEvent extends EventObject {

	public TableSelectionPanelEvent(Object source) {
		super(source);
	}

}
