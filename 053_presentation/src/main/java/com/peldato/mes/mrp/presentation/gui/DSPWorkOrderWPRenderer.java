/*
 * Renders a table cell that holds a work order, or a compare record wrapping one, as an icon for
 * the order's work plan check flag, plus text for the alternative and version. Any other value
 * falls back to the inherited color-value rendering. getTableCellRendererComponent calls setValue
 * first; setValue may store a ColorValue wrapper in colorValue, and the colours are then taken
 * from that wrapper or from the table's selection state.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;
import com.peldato.mes.mrp.presentation.data.WorkOrderWPCompareData;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;

public class DSPWorkOrderWPRenderer
  extends  DefaultColorValueTableCellRenderer
{



  /**
   * Overrides the super class method in order to cope with the possibility
   * to return a <code>VAuftTriggerStruct</code> as a cell value object.
   *
   * @param   value  the object to display
   */
  protected void setValue(Object value)
  {
    // One renderer instance paints many cells, so the icon, text and tooltip are reset before each
    // value.
    setIcon(null);
    setText("");
    setToolTipText("");
    colorValue = null;
    Object wpVersion = null;

    if (value instanceof ColorValue)
    {
      // The wrapper is kept in the inherited colorValue field, which getTableCellRendererComponent
      // reads for colours after this method returns.
      colorValue = (ColorValue) value;
      value      = ((ColorValue) value).getValue();
    }

    // resolve the work order from the value

    if (value instanceof VAuftTriggerStruct)
    {
      wpVersion = value;
    }

    else if (value instanceof WorkOrderWPCompareData)
    {
      // A compare record is reduced to the work order it wraps, so both input kinds take the same
      // rendering path below.
      VAuftTriggerStruct woStruct = ((WorkOrderWPCompareData)value).getVAuftTriggerStruct();
      wpVersion = woStruct;
    }
    else
    {
      wpVersion = value;
    }

    if(wpVersion instanceof VAuftTriggerStruct)
    {
      VAuftTriggerStruct workOrder = (VAuftTriggerStruct)wpVersion;
      // Flag values map to icons as follows: -1 gives the invalid icon, 0 the OK icon, 1 the new
      // icon and 2 the choice icon. Any other value leaves the icon null.
      int wpFlag = workOrder.vAuft.wdupCheckFlag ;

      // icon by work plan check flag
      switch (wpFlag)
      {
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

      // Text appears only when ALTERNATIVE is non-empty. For example, an alternative "A" with
      // WDUP_VERS 3 shows "A - 3"; otherwise the cell shows only the icon.
      if(workOrder.vAuft.wdup.ALTERNATIVE != null && workOrder.vAuft.wdup.ALTERNATIVE.length() > 0)
          setText(workOrder.vAuft.wdup.ALTERNATIVE  + " - " +  String.valueOf(workOrder.vAuft.wdup.WDUP_VERS));

      return;
    }
    else
    {
      // Values that are not work orders, including null, are rendered by the superclass.
      super.setValue(wpVersion);
    }
 }



  /**
   * Implements TableCellRenderer interface.
   *
   * @param   table       table to paint into
   * @param   value       object to render (should be plain value object or a
   *                      <code>VAuftTriggerStruct</code> or a
   *                      <code>WorkOrderWPCompareData</code> instance)
   * @param   isSelected  flag indicating whether the cell is selected
   * @param   hasFocus    flag indicating whether the cell has the focus
   * @param   row         row index of the cell
   * @param   col         column index of the cell
   */
  public Component getTableCellRendererComponent(JTable  table,
                                                 Object  value,
                                                 boolean isSelected,
                                                 boolean hasFocus,
                                                 int     row,
                                                 int     col)
  {
    setValue(value);

    if (colorValue != null)
    {
      // Colours from a wrapper take precedence over the table's selection colours.
      if (isSelected)
      {
        // treat specially, if selected
        setBackground(colorValue.getSelectionColor());
        setForeground(colorValue.getSelectionForeground());
      }
      else
      {
        setBackground(colorValue.getColor());
        setForeground(colorValue.getForeground());
      }
    }
    else if (isSelected)
    {
      setForeground(table.getSelectionForeground());
      setBackground(table.getSelectionBackground());
    }
    else
    {
      // Without a wrapper, an unselected cell uses fixed white and black instead of the table's
      // own colours.
      setBackground(Color.white);
      setForeground(Color.black);
    }

    return this;
  }



}
