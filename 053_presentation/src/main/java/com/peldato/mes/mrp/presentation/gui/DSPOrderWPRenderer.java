/*
 * Renders the workplan alternative column. The icon comes from the procurement type and from
 * wdupCheckFlag, and the text is the alternative and its version. Accepted values are
 * BedarfErpStruct and OrderWdupCompareData, each possibly wrapped in a ColorValue; any other value
 * goes to the base renderer.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.mrp.presentation.data.OrderWdupCompareData;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

/**
 * This class represents a table cell renderer for workplan alternatives.
 * It displays the alternative and its version with an icon for the workplan check state.
 *
 */
public class DSPOrderWPRenderer 
extends DefaultColorValueTableCellRenderer {
  
  /**
   * @see com.peldato.gui.util.table.DefaultColorValueTableCellRenderer#setValue(java.lang.Object)
   */
  protected void setValue(Object aValue) {
    setIcon(null);
    setText("");
    setToolTipText("");
    Object eingangsBedarf = null;
    if(aValue instanceof ColorValue) {
      colorValue = (ColorValue)aValue;
      aValue = ((ColorValue)aValue).getValue();
    }
    if (aValue instanceof BedarfErpStruct) {
      eingangsBedarf =  aValue;
    } else if (aValue instanceof OrderWdupCompareData) {
      BedarfErpStruct erpStruct = ((OrderWdupCompareData)aValue).getBedarfErpStruct();
      eingangsBedarf = erpStruct;
    } else {
      eingangsBedarf = aValue;
    }
    if (eingangsBedarf instanceof BedarfErpStruct) {
      BedarfErpStruct dspOrder = (BedarfErpStruct)eingangsBedarf;
      int wpFlag = dspOrder.wdupCheckFlag;
      // When BESCHAFFUNGSART is 0, ICON_EINKAUF is always shown and wdupCheckFlag is ignored.
      if(dspOrder.BESCHAFFUNGSART==0) {
        setIcon(DSPResource.ICON_EINKAUF);
      } else {
        // A flag outside -1 to 2 leaves the cell without an icon, because the icon was cleared at
        // the start.
        switch(wpFlag) {
        case -1:
          setIcon(DSPResource.INVALID_ICON);
          break;
        case 0:
          setIcon(DSPResource.OK_ICON);
          break;
        case 1:
          setIcon(DSPResource.NEW_ICON);
          break;
        case 2:
          setIcon(DSPResource.CHOICE_ICON);
          break;
        }
      }
      // wdup must be non-null; for example, ALTERNATIVE "A1" with WDUP_VERS 3 shows "A1 - 3",
      // while a null or empty alternative leaves the text empty.
      if (dspOrder.wdup.ALTERNATIVE != null && 
          dspOrder.wdup.ALTERNATIVE.length() > 0) {
        setText(dspOrder.wdup.ALTERNATIVE + " - " + String.valueOf(dspOrder.wdup.WDUP_VERS));
      }
    } else {
      super.setValue(eingangsBedarf);
    }
  }
}
