/*
 * Turns a one-character EW order state flag into an icon and a text for a table cell, after
 * unwrapping a ColorValue. getTextforValue returns the same text on its own.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;
import com.peldato.mes.core.domain.entity.ErpBedarfErpDO;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

/**
 * Renderer for order states in the MRP table
 */
public class DSPOrderStateEWRenderer extends DefaultColorValueTableCellRenderer {

	public String getTextforValue(Object value){
		// Calls setValue for its side effects, so the renderer keeps this value's text and icon
		// after the call.
		setValue(value);
		String text=getText();
		
		return text;
	}

	protected void setValue(Object value) {
		// The reset comes first, so a value with no matching state shows none of the previous
		// cell's icon, text or tooltip.
		setIcon(null);
		setText("");
		setToolTipText("");

		if (value instanceof ColorValue) {
			// The wrapped color stays in colorValue for the base renderer; only the inner value
			// decides the state.
			colorValue = (ColorValue)value;
			value = ((ColorValue)value).getValue();
		}

		if (value instanceof Character) {
			ErpBedarfErpDO.STATUSEW ORDER_STATE_EW = ErpBedarfErpDO.STATUSEW.getForFlag(String.valueOf(((Character)value).charValue()));
			// Every matched state returns at once, so super.setValue runs only for values that are
			// not characters and for states without a case.
			switch (ORDER_STATE_EW) {
				case CREATED_WO:
					setIcon(DSPResource.ORDER_CREATED_ICON);
					setText(DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_CREATED);
					return;
				case FINISHED:
					setIcon(DSPResource.ORDER_FINISHED_ICON);
					setText(DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_FINISHED);
					return;
				case INITIALIZED:
					setIcon(DSPResource.ORDER_INITIALISED_ICON);
					setText(DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_INITIALISED);
					return;
				case NEW_ORDER:
					setIcon(DSPResource.ORDER_NEW_ICON);
					setText(DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_NEW);
					return;
				case ON_HOLD_WO:
					setIcon(DSPResource.ORDER_STOPPED_ICON);
					setText(DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_STOPPED);
					return;
				case DELETED_WO:
					setIcon(DSPResource.ORDER_DELETED_ICON);
					// This state's text is a fixed literal, not a DSPResource entry.
					setText("gelöscht");
					return;
				case RELEASED_WO:
					setIcon(DSPResource.ORDER_RELEASED_ICON);
					setText(DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_RELEASED);
					return;
				case STARTED_WO:
					setIcon(DSPResource.ORDER_STARTED_ICON);
					setText(DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_STARTED);
					return;
				case PLANED:
					setIcon(DSPResource.NEW_ICON);
					setText(DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_PLANED);
					return;
				case UNKNOWN:
					setIcon(DSPResource.UNKNOWN_ICON);
					setText(DSPResource.DSPOrderStateEWRenderer_TXT_ORDER_STATE_UNKNOWN);
					return;
				default:
			}
		}
		super.setValue(value);
	}

}
