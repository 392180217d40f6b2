/*
 * Edits attributive measurement cells with one shared AttributiveMeasurementCell whose checkbox is
 * disabled. A double click on the cell's criterion button opens the criterion through the cell's
 * TpCriterionCellMarker and then ends editing. The other mouse callbacks do nothing.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.tr.testplan.domain.AttributiveMeasuredValue;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractCellEditor;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class AttributiveMeasurementCellEditor extends AbstractCellEditor implements TableCellEditor, MouseListener
{
  private static final long serialVersionUID = -6093474638541758795L;

  private final AttributiveMeasurementCell cell;
  
  private AttributiveMeasuredValue currentValue;
  
  public AttributiveMeasurementCellEditor()
  {
    super();
    cell = new AttributiveMeasurementCell(false);
    cell.getCriterionButton().addMouseListener(this);
  }
  
  /*
   * (non-Javadoc)
   * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
   */
  public void mouseClicked(MouseEvent aE)
  {
    if(aE.getClickCount() == 2)
    {
      // show relies on getTableCellEditorComponent having called cell.set, which creates the
      // marker. Stopping editing afterwards returns the table to rendering.
      cell.getCellMarker().show(cell);
      fireEditingStopped();
    }
  }
  
  /*
   * (non-Javadoc)
   * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
   */
  public void mousePressed(MouseEvent aE)
  {
  }
  
  /*
   * (non-Javadoc)
   * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
   */
  public void mouseReleased(MouseEvent aE)
  {
  }
  
  /*
   * (non-Javadoc)
   * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
   */
  public void mouseEntered(MouseEvent aE)
  {
  }
  
  /*
   * (non-Javadoc)
   * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
   */
  public void mouseExited(MouseEvent aE)
  {
  }
  
  /*
   * (non-Javadoc)
   * @see javax.swing.CellEditor#getCellEditorValue()
   */
  public Object getCellEditorValue()
  {
    // Returns the cell component itself, not the measured value.
    return cell;
  }
  
  /*
   * (non-Javadoc)
   * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
   */
  public Component getTableCellEditorComponent(JTable table, Object aValue, boolean isSelected, int row, int column)
  {
    // Empty cells arrive as a String, because the horizontal model returns "" when a column has no
    // value; such cells get a blank label.
    if(aValue instanceof String)
    {
      return new JLabel();
    }
    // Any other value must be an AttributiveMeasuredValue, otherwise the cast fails.
    currentValue = (AttributiveMeasuredValue)aValue;
    return cell.set(currentValue, table.getFont());
  }
}
