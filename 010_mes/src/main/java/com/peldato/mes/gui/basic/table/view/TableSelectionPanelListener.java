/*
 * Callbacks for a row record being selected or the selection being cleared.
 */
package com.peldato.mes.gui.basic.table.view;

import java.util.EventListener;

public interface TableSelectionPanelListener extends EventListener {
	public void rowSelected(TableSelectionPanelEvent ev);
	
	public void rowSelectionRemoved();
}
