package com.peldato.mes.gui.basic.bom;

/**
 * The Class PartSelectionPanelEvent.
 * 
 */
public class PartSelectionPanelEvent extends java.util.EventObject {
	
	/**
	 * Fixed so serialized events stay compatible while the class shape does not change.
	 */
	private static final long	serialVersionUID	= 1377782738796179641L;

	/**
	 * Instantiates a new part selection panel event.
	 *
	 * @param source the source
	 */
	public PartSelectionPanelEvent(Object source) {
		super(source);
	}
}
