package com.peldato.mes.gui.appletClient.tools;

import java.awt.Component;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

/**
 * Table cell editor that is itself the check box and keeps its own list of editor listeners.
 */
public class CheckBoxCellEditor extends JCheckBox implements TableCellEditor {

  protected transient int orgIndex;



  public CheckBoxCellEditor() {
    this.setOpaque(true);
    // einen Listener vorbereiten
    listener = new Vector<>();
  }

  /**
   * getTableCellEditorComponent
   *
   * @param table JTable
   * @param value Object
   * @param isSelected boolean
   * @param row int
   * @param column int
   * @return Component
   */
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
                                               int row, int column) {

    // The first array entry is shown in the column and the second goes to the database; only the
    // first one decides the tick, and an empty array gives false.
    if (value instanceof String[]){
      // das Erste ist der wert, welcher in der Spaltenanzeige wiedergespiegelt
      // wird | das Zweite ist der Wert, welcher an die Datenbank uebergeben wird.
      // ist er gleich, also spiegelt er sich als Wert J bzw Y wieder,
      // dann ist der Wert auf Wahr zu setzen. Sonst auf nicht Wahr

      String[] as = (String[]) value;
      // der Erste wert
      String s = "";
      // auswaehlen des Wertes
      if (as.length > 0){
        s = as[0];
      }
      // Case-insensitive, so "j", "Yes" is false but "y" and "True" are true; any other text
      // unticks the box.
      if (s.equalsIgnoreCase("J") || s.equalsIgnoreCase("Y") || s.equalsIgnoreCase("TRUE") || s.equalsIgnoreCase("WAHR")){
        this.setSelected(true);
      }else{
        this.setSelected(false);
      }
      return this;
    }

    if (value instanceof Boolean){
      Boolean b = (Boolean) value;
      this.setSelected(b.booleanValue());
      return this;
    }

    if (value instanceof java.lang.String){
      String s = (String) value;
      if (s.equalsIgnoreCase("J") || s.equalsIgnoreCase("Y") || s.equalsIgnoreCase("TRUE") || s.equalsIgnoreCase("WAHR")){
        this.setSelected(true);
      }else{
        this.setSelected(false);
      }
      return this;
    }

    // Any value whose intValue is above zero ticks the box; 0 and negative numbers untick it, and
    // 0.9 truncates to 0.
    if(value instanceof Number){
      Number n = (Number) value;
      if (n.intValue() > 0){
        this.setSelected(true);
      }else{
        this.setSelected(false);
      }
        return this;
    }

    // null and unknown types show an unticked box.
    this.setSelected(false);
    return this;
  }


  /**
   * cancelCellEditing
   * @see CellEditor.cancelCellEditing
   */
  public void cancelCellEditing() {
    fireEditingCanceled();
  }

  /**
   * stopCellEditing
   * @see CellEditor.stopCellEditing
   */
  public boolean stopCellEditing() {
    // Always reports success, so the table accepts every value.
    fireEditingStopped();
    return true;
  }

  protected void fireEditingCanceled() {
    ChangeEvent ce = new ChangeEvent(this);
    for (int i = 0; i < listener.size(); i++){
      ((CellEditorListener) listener.elementAt(i)).editingCanceled(ce);
    }
  }

  protected void fireEditingStopped() {
    ChangeEvent ce = new ChangeEvent(this);
    for (int i = 0; i < listener.size(); i++){
      ((CellEditorListener) listener.elementAt(i)).editingStopped(ce);
    }
  }

  /**
   * shouldSelectCell
   * @see TableCellEditor.shouldSelectCell
   */
  public boolean shouldSelectCell(EventObject eo) {
    return true;
  }

  /**
   * addCellEditorListener: addCellEditorListener( ... )
   * @see CellEditor.addCellEditorListener
   */
  public void addCellEditorListener(CellEditorListener cel) {
    listener.addElement(cel);
  }

  /**
   * removeCellEditorListener
   * @see CellEditor.removeCellEditorListener
   */
  public void removeCellEditorListener(CellEditorListener cel) {
    listener.removeElement(cel);
  }

  /**
   * isCellEditable
   * @see CellEditor.isCellEditable
   */
  public boolean isCellEditable(EventObject eo) {
    return true;
  }

  /**
   * getCellEditorValue
   * @see CellEditor.getCellEditorValue
   */
  public Object getCellEditorValue() {
    // Autoboxed to Boolean, whatever type the cell held before editing.
    return isSelected();
  }

  // registrierte Listeners
  protected transient Vector listener;

}
