/*
 * Fills a table cell with the BEDARF_TYP and BEDARF_NR of every ErpBedarfInfoStruct in an array,
 * joined as "type - number" and separated by commas. Any other value is passed to the superclass
 * renderer. A ColorValue wrapper is unwrapped first and kept in colorValue. Like the ERP key
 * renderer, setValue restores the constructor's tooltip, which the superclass clears on every call.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ErpBedarfInfoStruct;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

/**
 * Special renderer for table cells for work order triggers, the renderer shows the trigger type
 * and trigger number as value.
 */
public class DSPWorkOrderDSPTriggerRenderer extends DefaultColorValueTableCellRenderer {

  public DSPWorkOrderDSPTriggerRenderer() {
    setToolTipText(DSPResource.DSP_MSG_KEYSTROKE_TO_SHOW_INFOTEXT);
  }

  /**
   * Override method to calculate the text of the cell and set it
   * The tooltip is set again
   */
  @Override
  protected void setValue(Object value) {
    setToolTipText(DSPResource.DSP_MSG_KEYSTROKE_TO_SHOW_INFOTEXT);
    if (value instanceof ColorValue) {
      colorValue = ((ColorValue)value);
      value = colorValue.getValue();
    }
    if (value instanceof ErpBedarfInfoStruct[]) {
      ErpBedarfInfoStruct[] woTriggers = (ErpBedarfInfoStruct[])value;
      StringBuffer text = new StringBuffer();
      int i = 0;
      // Example: triggers with type X and number 5, then type Y and number 7, give "X - 5, Y - 7";
      // an empty array sets empty text.
      while (i < woTriggers.length) {
        text.append(woTriggers[i].BEDARF_TYP);
        text.append(" - ");
        text.append(woTriggers[i].BEDARF_NR);
        i++;
        if (i < woTriggers.length) {
          text.append(", ");
        }
      }
      setText(text.toString());
    }
    else {
      super.setValue(value);
    }
  }
}
