/*
 * Renders a numeric sub-order generation setting as an icon and label from DSPResource. A
 * ColorValue is unwrapped first so its colors stay available, and non-numeric values go to the
 * inherited rendering.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

public class DSPSubOrderGenRenderer extends DefaultColorValueTableCellRenderer
{
   protected void setValue(Object value) {
      // These are cleared first because one renderer component draws every cell in turn.
      setIcon(null);
      setText("");
      setToolTipText("");
      if (value instanceof ColorValue) {
         colorValue = (ColorValue)value;
         value = ((ColorValue)value).getValue();
      }
      if (value instanceof Number) {
         int SUB_ORDER_GEN = ((Number)value).intValue();
         // Only 0, 1 and 2 are mapped. Any other number leaves the cell with no icon and empty
         // text, since those were cleared above and no default case sets them.
         switch (SUB_ORDER_GEN) {
            case 0:
               setIcon(DSPResource.INVALID_ICON);
               setText(DSPResource.DSPSubOrderGenRenderer_TXT_GENERATE_NO_SUB_ORDERS);
               break;
            case 1:
               setIcon(DSPResource.OK_ICON);
               setText(DSPResource.DSPSubOrderGenRenderer_TXT_GENERATE_SUB_ORDERS);
               break;
            case 2:
               setIcon(DSPResource.PLUS_GREEN_ICON);
               setText(DSPResource.DSPSubOrderGenRenderer_TXT_ASSIGN_MATERIAL_TO_PARENT);
               break;
         }
         return;
      } else {
         super.setValue(value);
      }
   }
}
