/*
 * Renders an order type table cell as an icon plus a localized text. A cell value may be wrapped
 * in a ColorValue and may be a BedarfErpStruct, an OrderTypCompareData holding one, or any other
 * object whose toString gives the type code. An order whose hasAuftragsNetz flag is set is always
 * shown as TOPNETZ, whatever its BEDARF_ART. Codes that match no branch fall back to the base
 * renderer.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.mrp.presentation.data.OrderTypCompareData;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

/**
 * This class represents a table cell renderer for order types. It displays the type of given order with 
 * an icon and a text.
 *
 */
public class DSPOrderTypeRenderer 
extends DefaultColorValueTableCellRenderer 
{
  /**
   * Returns the text rendered for the given value.
   */
  public String getTextforValue(Object value) {
    // The ColorValue is unwrapped before setValue is called, so computing the text this way leaves
    // the colorValue field unchanged, but it does overwrite this renderer's icon and text.
    if(value instanceof ColorValue) {
      value =  ((ColorValue)value).getValue();
    }
    this.setValue(value);
    return this.getText();
  }
  
  /**
   * Sets icon and text for the order type of the given value.
   * @see javax.swing.table.DefaultTableCellRenderer#setValue(java.lang.Object)
   */
  protected void setValue(Object value)
  {
    // One renderer instance draws every cell, so the icon, text and tooltip left from the previous
    // cell are cleared first.
    setIcon(null);
    setText("");
    
    this.setToolTipText("");
    if(value instanceof ColorValue)
    {
      colorValue = (ColorValue)value;
      value = ((ColorValue)value).getValue();
    }
    String orderType;
    if(value instanceof BedarfErpStruct) {
      BedarfErpStruct order = (BedarfErpStruct)value;
      // The flag takes precedence: an order with BEDARF_ART "N" and hasAuftragsNetz set is shown
      // as a net top order, not as a net dependent one.
      if(order.hasAuftragsNetz) {
        orderType = "TOPNETZ";
      } else {
        orderType = order.BEDARF_ART;
      }
    } else if(value instanceof OrderTypCompareData) {
      // The wrapped struct is dereferenced directly, so OrderTypCompareData must hold a non-null
      // BedarfErpStruct.
      BedarfErpStruct order = ((OrderTypCompareData)value).getBedarfErpStruct();
      if(order.hasAuftragsNetz) {
        orderType = "TOPNETZ";
      } else {
        orderType = order.BEDARF_ART;
      }
    } else {
      // A null value becomes the empty string, which matches no code and so reaches
      // super.setValue(null).
      orderType = value != null ? value.toString() : "";
    }
    // the order is a primary order
    if(orderType.equals("P")) {
      setIcon(DSPResource.TOP_LEVEL_ORDER_ICON);
      setText(DSPResource.DSPOrderTypeRenderer_TXT_PRIMARY_ORDER);
    }
    // the order is a netztop order
    else if (orderType.equals("TOPNETZ")) {
      setIcon(DSPResource.NETZ_TOP_LEVEL_ORDER_ICON);
      setText(DSPResource.DSPOrderTypeRenderer_TXT_NETZ_TOP_ORDER);        
    }
    // the order is a netz dependent order
    else if (orderType.equals("N")) {
      setIcon(DSPResource.NETZ_DEPENDENT_ORDER_ICON);
      setText(DSPResource.DSPOrderTypeRenderer_TXT_NETZ_DEPENDING_ORDER);      
    }
    // the order is a sub order
    else if (orderType.equals("S")) {
      // Sub orders use the same icon as net dependent orders and differ only in their text.
      setIcon(DSPResource.NETZ_DEPENDENT_ORDER_ICON);
      setText(DSPResource.DSPOrderTypeRenderer_TXT_SUB_ORDER);
    }
    // the order is an out line contract
    else if (orderType.equals("R")) {
      setIcon(DSPResource.ORDER_CREATED_ICON);
      setText(DSPResource.DSPOrderTypeRenderer_TXT_OUTLINE_CONTRACT);
    }
    // the order is a secondary order
    else if (orderType.equals("C")) {
      setIcon(DSPResource.ORDER_INTERNAL_ICON);
      setText(DSPResource.DSPOrderTypeRenderer_TXT_SECONDARY_ORDER);
    }
    // the order is an pseudo order
    else if (orderType.equals("Y")) {
      setIcon(DSPResource.ORDER_NEW_ICON);
      setText(DSPResource.DSPOrderTypeRenderer_TXT_PSEUDO_ORDER);
    }
    // the order is an plan order
    else if (orderType.equals("L")) {
      setIcon(DSPResource.PLAN_ORDER_ICON);
      setText(DSPResource.DSPOrderTypeRenderer_TXT_PLAN_ORDER);
    }
    // the order is an simulation order
    else if (orderType.equals("I")) {
      setIcon(DSPResource.ICON_SIMULATION_ORDER);
      setText(DSPResource.DSPOrderTypeRenderer_TXT_SIMULATION_ORDER);
    }
    // the order is an simulation order child
    else if (orderType.equals("J")) {
      setIcon(DSPResource.ICON_SIMULATION_ORDER_CHILD);
      setText(DSPResource.DSPOrderTypeRenderer_TXT_SIMULATION_ORDER_CHILD);
    } else {
      // The base renderer receives the unwrapped value, not the ColorValue.
      super.setValue(value);
    }
  }
  
}
