/*
 * Draws attributive measurement cells by reusing one AttributiveMeasurementCell with an enabled
 * checkbox, refilled for each painted cell. String values get a blank opaque label instead. Both
 * kinds of component receive the table's selection colors or its normal colors.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.tr.testplan.domain.AttributiveMeasuredValue;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class AttributiveMeasurementCellRenderer implements TableCellRenderer
{
  private static final long serialVersionUID = -327285428472064701L;

  private final AttributiveMeasurementCell cell = new AttributiveMeasurementCell(true);
  
  /*
   * (non-Javadoc)
   * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int,int)
   */
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
  {
    return getComponent(value, isSelected, table);
  }
  
  /**
   * Returns the component for the value, colored according to the selection state.
   * 
   * @param aValue
   * @param aIsSelected
   * @param aTable
   * @return
   */
  protected Component getComponent(Object aValue, boolean aIsSelected, JTable aTable)
  {
    Component comp;
    if(aValue instanceof String)
    {
      JLabel label = new JLabel();
      label.setOpaque(true);
      comp = label;
    }
    else
    {
      comp = cell;
      // Any non-String value must be an AttributiveMeasuredValue; the cast fails otherwise.
      cell.set((AttributiveMeasuredValue)aValue, aTable.getFont());
    }
    
    if (aIsSelected)
    {
      comp.setForeground(aTable.getSelectionForeground());
      // The cell's overridden setBackground and setForeground pass these colors on to its checkbox
      // and button as well.
      comp.setBackground(aTable.getSelectionBackground());
    }
    else
    {
      comp.setForeground(aTable.getForeground());
      comp.setBackground(aTable.getBackground());
    }    
    
    return comp;
  }  
}
