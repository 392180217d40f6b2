/*
 * Renders an order cell as an icon plus a version label, after unwrapping any ColorValue into
 * colorValue and reducing an OrderBomCompareData to its BedarfErpStruct. For that struct the icon
 * comes from BESCHAFFUNGSART and stkCheckFlag, and the text from skslFartVer; other values go to
 * the parent renderer.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.mrp.presentation.data.OrderBomCompareData;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

public class DSPOrderBOMRenderer extends DefaultColorValueTableCellRenderer {
  /**
   *
   * {@inheritDoc}
   */
  @Override
  protected void setValue(final Object input) {
    Object value = null;

    // Cleared first, so a value that sets no icon never keeps the one from the previous cell.
    setIcon(null);
    setText("");
    setToolTipText("");

    Object aValue = input;

    // process ColorValues
    if (aValue instanceof ColorValue) {
      colorValue = (ColorValue) aValue;
      aValue = ((ColorValue) aValue).getValue();
    }

    if (aValue instanceof BedarfErpStruct) {
      value = aValue;
    } else if (aValue instanceof OrderBomCompareData) {
      final BedarfErpStruct erpStruct = ((OrderBomCompareData) aValue).getBedarfErpStruct();
      value = erpStruct;
    } else {
      value = aValue;
    }

    if (value instanceof BedarfErpStruct) {
      BedarfErpStruct order = (BedarfErpStruct) value;
      final int checkFlag = order.stkCheckFlag;

      // BESCHAFFUNGSART 0 always shows ICON_EINKAUF and ignores stkCheckFlag.
      if (order.BESCHAFFUNGSART == (short) 0) {
        setIcon(DSPResource.ICON_EINKAUF);
      } else {
        // Flags -1, 0, 1 and 2 each pick an icon; any other flag leaves the icon cleared.
        switch (checkFlag) {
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

      // The label is stk_vers, a dash, then fart, so 3 and 10 give "3 - 10".
      final StringBuffer text = new StringBuffer();
      text.append(order.skslFartVer.stk_vers);
      text.append(" - "); //$NON-NLS-1$
      text.append(order.skslFartVer.fart);
      setText(text.toString());
    } else {
      super.setValue(value);
    }
  }
}
