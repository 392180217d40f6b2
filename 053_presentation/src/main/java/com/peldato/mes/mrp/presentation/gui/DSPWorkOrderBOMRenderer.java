/*
 * Renders a work order's stock check state as an icon together with its stk_vers and fart text. It
 * accepts a VAuftTriggerStruct, or a WorkOrderBomCompareData that holds one, either of them
 * optionally wrapped in a ColorValue. getTableCellRendererComponent first sets the content through
 * setValue, then picks colors from the ColorValue when one is held. Otherwise it uses the table's
 * selection colors, or black on white. Other values fall back to the inherited rendering.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;
import com.peldato.mes.mrp.presentation.data.WorkOrderBomCompareData;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;

public class DSPWorkOrderBOMRenderer extends DefaultColorValueTableCellRenderer
{

   protected void setValue(Object valueUnknown) {
      setIcon(null);
      setText("");
      setToolTipText("");
      

      Object value = null;
      colorValue = null;
      // The ColorValue is kept for the color choice in getTableCellRendererComponent, and its
      // inner value is what gets rendered.
      if (valueUnknown instanceof ColorValue) {
         colorValue = (ColorValue)valueUnknown;
         valueUnknown = ((ColorValue)valueUnknown).getValue();
      }
      if (valueUnknown instanceof VAuftTriggerStruct) {
         value = valueUnknown;
      } else
      if (valueUnknown instanceof WorkOrderBomCompareData) {
         VAuftTriggerStruct WO_STRUCT = 
            ((WorkOrderBomCompareData)valueUnknown).getVAuftTriggerStruct();
         value = WO_STRUCT;
      } else {
         value = valueUnknown;
      }
      if (value instanceof VAuftTriggerStruct) {
         VAuftTriggerStruct WORK_ORDER = 
            (VAuftTriggerStruct)value;
         int BOM_FLAG = WORK_ORDER.vAuft.stkCheckFlag;
         // Flags -1, 0, 1 and 2 map to the invalid, OK, new and choice icons; any other flag
         // leaves no icon but still shows the text.
         switch (BOM_FLAG) {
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
         // The text is the stock version, a dash and fart; for example, stk_vers 2 and fart "A"
         // give "2 - A".
         StringBuffer TEXT = new StringBuffer();
         TEXT.append(WORK_ORDER.vAuft.skslFartVer.stk_vers);
         TEXT.append(" - ");
         TEXT.append(WORK_ORDER.vAuft.skslFartVer.fart);
         setText(TEXT.toString());
         return;
      } else {
         super.setValue(value);
      }
   }
   
   public Component getTableCellRendererComponent(
      JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column
    ) {
      // Content is set before the colors because setValue is what stores a ColorValue in
      // colorValue.
      setValue(value);
      if (colorValue != null) {
         if (isSelected) {
            setBackground(colorValue.getSelectionColor());
            setForeground(colorValue.getSelectionForeground());
         } else {
            setBackground(colorValue.getColor());
            setForeground(colorValue.getForeground());
         }
      } else
      if (isSelected) {
         setForeground(table.getSelectionForeground());
         setBackground(table.getSelectionBackground());
      } else {
         setBackground(Color.white);
         setForeground(Color.black);
      }
      return this;
   }
}
