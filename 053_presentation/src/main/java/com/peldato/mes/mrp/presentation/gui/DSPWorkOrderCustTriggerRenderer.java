/*
 * Fills a table cell with the BEDARF_EXT values of every ErpBedarfInfoStruct in an array,
 * separated by commas. Any other value is passed to the superclass renderer. A ColorValue wrapper
 * is unwrapped first, and the wrapper is kept in colorValue. The constructor sets a tooltip, and
 * setValue restores it on every call.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ErpBedarfInfoStruct;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

/**
 * Special renderer for table cells for work order triggers, the renderer shows the ERP specific
 * key as value.
 */
public class DSPWorkOrderCustTriggerRenderer extends DefaultColorValueTableCellRenderer {

  public DSPWorkOrderCustTriggerRenderer() {
    setToolTipText(DSPResource.DSP_MSG_KEYSTROKE_TO_SHOW_INFOTEXT);
  }

  /**
   * Override method to calculate the text of the cell and set it
   * Icon, text and tooltip text are reset first
   */
  @Override
  protected void setValue(Object value) {
    // Swing reuses one renderer for many cells, so the icon, text and tooltip are reset each time
    // to stop values leaking from the previous cell.
    setIcon(null);
    setText("");
    setToolTipText(DSPResource.DSP_MSG_KEYSTROKE_TO_SHOW_INFOTEXT);
    if (value instanceof ColorValue) {
      colorValue = ((ColorValue)value);
      value = colorValue.getValue();
    }
    if (value instanceof ErpBedarfInfoStruct[]) {
      ErpBedarfInfoStruct[] woTriggers = (ErpBedarfInfoStruct[])value;
      StringBuffer text = new StringBuffer();
      int i = 0;
      // Example: triggers with BEDARF_EXT "A", "B" and "C" give "A, B, C"; an empty array gives
      // empty text.
      while (i < woTriggers.length) {
        text.append(woTriggers[i].BEDARF_EXT);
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
