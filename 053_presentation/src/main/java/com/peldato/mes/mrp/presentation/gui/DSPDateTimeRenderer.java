/*
 * Renders date and time cells by unwrapping an optional ColorValue and ImageIconData around a Date
 * or a millisecond Number, then formatting it with the inherited dateTimeFormat.
 * getTableCellRendererComponent lets the superclass prepare the component, then calls setValue
 * again so that colorValue reflects the current cell. It then sets the table's selection colours,
 * or white on black text, and the ColorValue colours replace these when present.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.gui.DateTimeCellRenderer;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;

import java.awt.Color;
import java.awt.Component;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JTable;

/**
 * TableCellRenderer offers setValue() method.
 * This TableCellRenderer always calls it explicitly when rendering a cell.
 */
public class DSPDateTimeRenderer extends DateTimeCellRenderer {

   /**
    * Holds the ColorValue of the cell last passed to setValue, or null. It is written there and
    * read in getTableCellRendererComponent, so setValue must run first for each cell.
    */
   protected ColorValue colorValue = null;

   public DSPDateTimeRenderer(DateFormat dateTimeFormat) {
      super(dateTimeFormat);
   }

   @Override
   public Component getTableCellRendererComponent(JTable table, Object value,
         boolean isSelected, boolean hasFocus, int row, int col) {

      super.getTableCellRendererComponent(table,value,
                                          isSelected,hasFocus,
                                          row,col);
      // Called after the superclass call so the text, icon and colorValue come from this class's
      // unwrapping and not from whatever the superclass left behind.
      setValue(value);

      if (isSelected) {
         setForeground(table.getSelectionForeground());
         setBackground(table.getSelectionBackground());
      } else {
         setBackground(Color.white);
         setForeground(Color.black);
      }

      // The ColorValue colours are applied last, so they win over both the default colours and the
      // selection colours.
      if (colorValue != null) {
        if (isSelected) {
           setBackground(colorValue.getSelectionColor());
           setForeground(colorValue.getSelectionForeground());
        }
        else {
           setBackground(colorValue.getColor());
           setForeground(colorValue.getForeground());
        }
      }

      return this;
   }


   @Override
   protected void setValue(Object value) {

      // Unwrapping order matters: a ColorValue may wrap an ImageIconData, which in turn wraps the
      // Date or Number.
      if (value instanceof ColorValue) {
         colorValue = (ColorValue) value;
         value = colorValue.getValue();
      }
      else {
         colorValue = null;
      }

      if (value instanceof ImageIconData) {
         ImageIconData imgData = (ImageIconData) value;
         setIcon(imgData.getIcon());
         setToolTipText(imgData.getToolTip());
         value = imgData.getValue();
      }

      if (value instanceof Date) {
         Date date = (Date) value;

         // format Date
         String dateTimeText = dateTimeFormat.format(date);
         setText(dateTimeText);
      }
      else if (value instanceof Number) {
         long millis = ((Number) value).longValue();

         // Only positive millisecond values are formatted; a value of 0 or -1 leaves the cell
         // empty rather than showing the epoch.
         if (millis > 0) {
            // create date
            Date date = new Date(millis);

            // format Date
            String dateTimeText = dateTimeFormat.format(date);
            setText(dateTimeText);
         }
         else {
            // display no text for date <= 0
            setText("");
         }
      }
      else {
         // Anything that is neither a Date nor a Number, including null, goes to the superclass
         // after unwrapping.
         super.setValue(value);
      }
   }

}
