/*
 * Renders a numeric stock mode in a table cell as an icon plus a label from DSPResource. A
 * ColorValue is unwrapped first so that its colors are kept, and any value that is not a number
 * goes to the inherited rendering.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

public class DSPStkModeRenderer extends DefaultColorValueTableCellRenderer
{
   protected void setValue(Object value) {
      // One renderer component draws every cell, so the icon, text and tooltip are cleared before
      // the new value is applied.
      setIcon(null);
      setText("");
      setToolTipText("");
      if (value instanceof ColorValue) {
         colorValue = (ColorValue)value;
         value = ((ColorValue)value).getValue();
      }
      if (value instanceof Number) {
         int STK_MODE = ((Number)value).intValue();
         // Codes 0 to 3 each get their own icon and text; for example, a ColorValue wrapping 3
         // shows the variant-and-delta icon. Any other number, such as 7 or -1, shows the invalid
         // icon with the unknown-mode text.
         switch (STK_MODE) {
            case 0:
               setIcon(DSPResource.ICON_STK_ORG);
               setText(DSPResource.DSPStkModeRenderer_TXT_STK_MODE_ORGINAL);
               break;
            case 1:
               setIcon(DSPResource.ICON_STK_CHANGED);
               setText(DSPResource.DSPStkModeRenderer_TXT_STK_MODE_USE_DELTA);
               break;
            case 2:
               setIcon(DSPResource.ICON_STK_VARIANTE);
               setText(DSPResource.DSPStkModeRenderer_TXT_STK_MODE_USE_VARIANTE);
               break;
            case 3:
               setIcon(DSPResource.ICON_STK_VARIANTE_CHANGED);
               setText(DSPResource.DSPStkModeRenderer_TXT_STK_MODE_USE_VARIANTE_AND_DELTA);
               break;
            default:
               setIcon(DSPResource.INVALID_ICON);
               setText(DSPResource.DSPStkModeRenderer_TXT_STK_MODE_UNKNOWN);
         }
         return;
      } else {
         super.setValue(value);
      }
   }
}
