/*
 * Shows an order's minimum start date state in a table cell as a coloured light icon, and
 * remembers a fixed key for that state. setValue first clears everything left from the previous
 * cell, then unwraps a ColorValue if one is given. It maps the state numbers -2 to 1 onto an icon
 * and a key, and sends any non-number on to the superclass. toString returns the key from the last
 * setValue call.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

/**
 *         Renderer for mrp order min start date state of an order.
 */
public class DSPOrderMinStartDateRenderer extends DefaultColorValueTableCellRenderer {

   private String uniqueName = "";

   /**
    * Visualizes a value in row and column. Different values for the min start
    * date state are: -2 : mrp invalid, -1 : invalid, 0 : not in time, 1 : in
    * time. Other numbers show nothing, non-numbers are rendered by the super
    * class.
    * 
    * @param value - Object
    */
   protected void setValue(Object value) {
      // The renderer is reused for every cell, so clearing here keeps one cell's icon, text or key
      // from showing up in the next.
      setIcon(null);
      setText("");
      setToolTipText("");
      uniqueName = "";

      // The wrapper is kept in the inherited colorValue field, and only its inner value is checked
      // below.
      if (value instanceof ColorValue) {
         colorValue = (ColorValue) value;
         value = ((ColorValue) value).getValue();
      }

      if (value instanceof Number) {
         // A fractional value is cut down by intValue, so 0.9 becomes 0 and shows the yellow
         // light, while 2.7 becomes 2, matches no case and leaves the cell empty.
         final int ORDER_MIN_START_DATE_STATE = ((Number) value).intValue();

         switch (ORDER_MIN_START_DATE_STATE) {
            case -2:
               setIcon(DSPResource.NO_LIGHT_ICON);
               uniqueName = "MIN_START_DATE_MRP_INVALID";
               break;
            case -1:
               setIcon(DSPResource.RED_LIGHT_ICON);
               uniqueName = "MIN_START_DATE_INVALID";
               break;
            case 0:
               setIcon(DSPResource.YELLOW_LIGHT_ICON);
               uniqueName = "MIN_START_DATE_NOT_IN_TIME";
               break;
            case 1:
               setIcon(DSPResource.GREEN_LIGHT_ICON);
               uniqueName = "MIN_START_DATE_IN_TIME";
               break;
         }
      } else {
         // A ColorValue whose inner value is not a Number also ends up here, with the unwrapped
         // value.
         super.setValue(value);
      }
   }

   /**
    * Returns an empty string if the last value was not a number from -2 to 1.
    */
   public String toString() {
      return uniqueName;
   }
}
