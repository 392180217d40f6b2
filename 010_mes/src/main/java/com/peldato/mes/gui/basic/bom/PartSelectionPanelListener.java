package com.peldato.mes.gui.basic.bom;

/**
 * The listener interface for receiving partSelectionPanel events.
 *
 * @see PartSelectionPanelEvent
 * 
 */
public interface PartSelectionPanelListener extends java.util.EventListener {

	/**
	 * Part selected.
	 *
	 * @param event the event
	 */
	public void partSelected(PartSelectionPanelEvent event);

	/**
	 * Part selection removed.
	 */
	public void partSelectionRemoved();
}
