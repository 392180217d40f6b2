/*
 * Turns a one-character ERP order state flag into a text and an icon for a table cell, unwrapping
 * a ColorValue cell first. getTextforValue reuses the same conversion to return only the text.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;
import com.peldato.mes.core.domain.entity.ErpBedarfErpDO;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

/**
 * Renderer for order states in the MRP dialog
 */
public class DSPOrderStateERPRenderer extends DefaultColorValueTableCellRenderer {
	private static final long serialVersionUID = -623207417520632469L;

	//constructor
	public DSPOrderStateERPRenderer() {
		super();
	}

	/**
	 * Works through setValue, so the renderer's text and icon are left set to this value
	 * afterwards.
	 */
	public String getTextforValue(Object value) {
		setValue(value);
		return getText();
	}

	protected void setValue(Object value) {
		// Clearing first keeps a previous cell's icon, text or tooltip from showing for a value
		// that matches no case.
		setIcon(null);
		setText("");
		setToolTipText("");

		// The ColorValue is kept in the inherited colorValue field, while its wrapped value is
		// what gets interpreted below.
		if (value instanceof ColorValue) {
			colorValue = (ColorValue)value;
			value = ((ColorValue)value).getValue();
		}

		if (value instanceof Character) {
			// The flag character is passed to getForFlag as a one-letter String.
			ErpBedarfErpDO.STATUSERP ORDER_STATE_ERP = ErpBedarfErpDO.STATUSERP.getForFlag(String.valueOf(((Character)value).charValue()));  

			// Each known state sets its text and icon and returns, which skips the base rendering.
			switch (ORDER_STATE_ERP) {
				case CHILD_ORDER:
					setText(DSPResource.DSPOrderStateERPRenderer_TXT_ORDER_STATE_INTERNAL);
					setIcon(DSPResource.ORDER_INTERNAL_ICON);
					return;
				case DELETED:
					setText(DSPResource.DSPOrderStateERPRenderer_TXT_ORDER_STATE_DELETED);
					setIcon(DSPResource.ORDER_DELETED_ICON);
					return;
				case SALES_ORDER:
					setText(DSPResource.DSPOrderStateERPRenderer_TXT_ORDER_STATE_EXTERNAL);
					setIcon(DSPResource.ORDER_EXTERNAL_ICON);
					return;
				case SALES_ORDER_UPDATED:
					setText(DSPResource.DSPOrderStateERPRenderer_TXT_ORDER_STATE_UPDATED);
					setIcon(DSPResource.ORDER_UPDATED_ICON);
					return;
				case CHILD_ORDER_UPDATED:
					setText(DSPResource.DSPOrderStateERPRenderer_TXT_ORDER_STATE_INTERNAL_UPDATED);
					setIcon(DSPResource.ORDER_UPDATED_ICON);
					return;
				case SIMULATION_ORDER:
					setText(DSPResource.DSPOrderStateERPRenderer_TXT_ORDER_STATE_SIMULATION_ORDER);
					setIcon(DSPResource.ICON_SIMULATION_ORDER);
					return;
				case SIMULATION_ORDERCHILD:
					setText(DSPResource.DSPOrderStateERPRenderer_TXT_ORDER_STATE_SIMULATION_ORDER_CHILD);
					setIcon(DSPResource.ICON_SIMULATION_ORDER_CHILD);
					return;
				case UNKNOWN:
					setText(DSPResource.DSPOrderStateERPRenderer_TXT_ORDER_STATE_UNKNOWN);
					setIcon(DSPResource.UNKNOWN_ICON);
					return;
				case PLAN_ORDER:
					setText(DSPResource.DSPOrderStateERPRenderer_TXT_ORDER_STATE_PLANED);
					setIcon(DSPResource.PLAN_ORDER_ICON);
					return;
				default:
			}
		}
		// Values that are not characters, and states without a case, are handed to the base
		// renderer already unwrapped.
		super.setValue(value);
	}

}
