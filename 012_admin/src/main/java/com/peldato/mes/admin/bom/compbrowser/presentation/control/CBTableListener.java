package com.peldato.mes.admin.bom.compbrowser.presentation.control;

/**
 * Listener for table-specific events on top of the general view events.
 */
public interface CBTableListener extends CBViewListener {
	/**
	 * Handles all table events propagated by CBTableEvent cbViewEvent.
	 */
	public void tableActionPerformed(CBTableEvent cbViewEvent);

}
