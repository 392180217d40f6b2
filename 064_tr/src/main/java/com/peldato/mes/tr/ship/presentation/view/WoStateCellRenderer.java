/*
 * Table cell renderer for work-order state codes. The string values "I", "F", "S", "P" and "E"
 * each get the icon and text held in the matching fields. Any other value falls back to the
 * default rendering with the icon removed. The icons and texts are read from the resource pool
 * once, when the renderer is created.
 */
package com.peldato.mes.tr.ship.presentation.view;

import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Spezieller CellRenderer fuer den Fertigungsauftragsstatus.</p>
 * Es wird abhaengig von dem enthaltenen Wert ein entsprechender Text 
 * und ein mit diesem korrespondierendes Icon angezeigt. <p>
 */
public class WoStateCellRenderer extends DefaultTableCellRenderer implements Resources.APS {

	private static final long serialVersionUID = -6585222017072365529L;
	
	/**
	 * The shared resource pool is used only while this renderer's fields are initialised.
	 */
	protected final ResourcePool RP = ResourcePool.getInstance();

	
	protected ImageIcon WO_INSERTED_ICON  = RP.getImageIcon(67259);
	protected ImageIcon WO_CREATED_ICON   = RP.getImageIcon(67050);
	protected ImageIcon WO_RELEASED_ICON  = RP.getImageIcon(67051);
	protected ImageIcon WO_STARTED_ICON   = RP.getImageIcon(67262);
	protected ImageIcon WO_STOPPED_ICON   = RP.getImageIcon(66782);
	protected ImageIcon WO_COMPLETED_ICON = RP.getImageIcon(67263);
	
	protected String TXT_WO_STATE_INSERTED  = RP.getString(58357);
	protected String TXT_WO_STATE_CREATED   = RP.getString(58254);
	protected String TXT_WO_STATE_RELEASED  = RP.getString(58338);
	protected String TXT_WO_STATE_STARTED   = RP.getString(58257);
	protected String TXT_WO_STATE_STOPPED   = RP.getString(58177);
	protected String TXT_WO_STATE_COMPLETED = RP.getString(58299);

	
	@Override
	protected void setValue(Object value) {
		
		// Non-String values, including null, go straight to the fallback. Codes are compared
		// case-sensitively, so "i" is not matched.
		if(value instanceof String)
		{
			String WO_STATE_CODE  = (String)value;  
			 if(WO_STATE_CODE.equals("I"))
			 {
			 	this.setIcon(WO_INSERTED_ICON);
			 	this.setText(TXT_WO_STATE_INSERTED);
			 	return;
			 }
			 else if(WO_STATE_CODE.equals("F"))
			 {
			 	this.setIcon(WO_CREATED_ICON);
			 	this.setText(TXT_WO_STATE_CREATED);
			 	return;
			 }
			 else if(WO_STATE_CODE.equals("S"))
			 {
			 	this.setIcon(WO_STARTED_ICON);
			 	this.setText(TXT_WO_STATE_STARTED);
			 	return;
			}
			 else if(WO_STATE_CODE.equals("P"))
			 {
			 	this.setIcon(WO_STOPPED_ICON);
			 	this.setText(TXT_WO_STATE_STOPPED);
			 	return;
			}
			 else if(WO_STATE_CODE.equals("E"))
			 {
			 	this.setIcon(WO_COMPLETED_ICON);
			 	this.setText(TXT_WO_STATE_COMPLETED);
			 	return;
			 	}
		}
			 				
		// Icons set for a previous cell are cleared on the reused renderer for values handled here.
		this.setIcon(null);
		// The default renderer shows the value's toString, or an empty text for null.
		super.setValue(value);
		
	}
}
