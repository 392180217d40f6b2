/*
 * Edits a yes/no table cell in place with a checkbox that fills a bordered panel.
 * getTableCellEditorComponent loads the checkbox from the cell value and, on a BETable, binds the
 * space key to this editor. A mouse click or a space press toggles the box, and actionPerformed
 * then calls stopCellEditing. That method asks the BETableModel whether the new value breaks a key
 * rule: if it does, the model row is refreshed and editing is cancelled; otherwise every
 * registered listener gets editingStopped. The row, column and table fields are shared between
 * these calls and describe the cell being edited.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.presentation.model.BEDataChangeEvent;
import com.peldato.mes.admin.bom.presentation.model.BETableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

public class BEFlagPropertyCellEditor extends JPanel implements TableCellEditor, ActionListener {

   /**
    * Space with no modifier keys; it is bound to the table only while a cell is being edited and
    * is unbound again when editing stops or is cancelled.
    */
   private static final KeyStroke SWITCH_FLAG_KEY = KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0);

   BorderLayout lyRenderer = new BorderLayout();
   JCheckBox    cbxFlagView = new JCheckBox();
   private Vector<CellEditorListener> ceListeners = new Vector<CellEditorListener>();

   private BETable beTable;
   private int row = -1;
   private int col = -1;
   /**
    * Value whose string form counts as checked. The match ignores case, so Boolean.TRUE ("true")
    * matches a cell holding the string "TRUE".
    */
   private Object trueValue;
                                           
   public BEFlagPropertyCellEditor() {
      this(Boolean.valueOf(true));
   }

   public BEFlagPropertyCellEditor(Object trueValue) {
      this.trueValue = trueValue;
      try {
         jbInit();
      } catch(Exception exc) {
         exc.printStackTrace();
      }
   }

   private void jbInit() throws Exception {
      setBorder(BorderFactory.createLineBorder(Color.black, 2));
      this.setLayout(lyRenderer);
      cbxFlagView.setName("cbxFlagView");
      this.add(cbxFlagView, BorderLayout.CENTER);
      this.validate();
   }
                            
   public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int aRow, int aCol) {
      // The check goes through toString, so a String cell and a Boolean cell with the same text
      // give the same result.
      boolean isTrue = trueValue.toString().equalsIgnoreCase(value.toString());

      row = aRow;
      col = aCol;
      setBackground(table.getBackground());
      cbxFlagView.setBackground(table.getBackground());
      // Removing the listener before adding it again keeps it registered once, even when this
      // editor is reused for many cells.
      cbxFlagView.removeActionListener(this);
      cbxFlagView.setSelected(isTrue);
      cbxFlagView.addActionListener(this);
      
      this.setNextFocusableComponent(table);
      setVisible(true);
      requestFocus();
      
      if(table instanceof BETable) {
         beTable = (BETable)table;
         // Registered with WHEN_IN_FOCUSED_WINDOW, so space reaches actionPerformed as
         // "SWITCH_FLAG" even when the table itself does not have focus.
         beTable.registerKeyboardAction(this, "SWITCH_FLAG", SWITCH_FLAG_KEY, BETable.WHEN_IN_FOCUSED_WINDOW);
      }
      else { 
         beTable = null;
      }   
      return this;
   }

   /**
    * Always returns a Boolean, whatever trueValue the cell uses.
    */
   public Object getCellEditorValue() {
      return cbxFlagView.isSelected();
   }

   /**
    * A mouse event starts editing only from a double click; keyboard events and other events
    * always start it.
    */
   public boolean isCellEditable(EventObject anEvent) {
      if(anEvent instanceof MouseEvent) {
         MouseEvent mouseEvent = (MouseEvent)anEvent;
         if(mouseEvent.getClickCount() < 2) return false;
      }
      return true;
   }

   public boolean shouldSelectCell(EventObject anEvent) {
      return true;
   }

   public boolean stopCellEditing() {
      if(beTable != null) {
         // col is a view index, so it is mapped to the model column before the key check.
         int editingCol = beTable.getColumnModel().getColumn(col).getModelIndex();
         int editingRow = row;
         BETableModel tableModel;
         boolean valueAccepted;
         
         beTable.unregisterKeyboardAction(SWITCH_FLAG_KEY);
         
         if(beTable.getTableSorter() != null && beTable.getTableSorter().getModel() instanceof BETableModel) {
            tableModel = (BETableModel)beTable.getTableSorter().getModel();
            // With a sorter, the view row is mapped through getSortedRowIndex so that the key
            // check and getVisibleRows read the right model row.
            editingRow = beTable.getTableSorter().getSortedRowIndex(row);
         }
         else if(beTable.getModel() instanceof BETableModel) {
            tableModel = (BETableModel)beTable.getModel();
         }
         else {
            tableModel = null;
         }
         if(tableModel != null) {
            valueAccepted = !tableModel.isKeyViolation(getCellEditorValue(), editingRow, editingCol);
            // On a key violation the model row is refreshed through beDataChanged and editing is
            // cancelled. True is still returned, so the table ends editing without taking the
            // rejected value.
            if(!valueAccepted) {
               setVisible(false);
               beTable.revalidate();
               beTable.repaint();
               beTable.beDataChanged(new BEDataChangeEvent(beTable, 0, 
                                                           new Object[] {tableModel.getVisibleRows().elementAt(editingRow)}));
               cancelCellEditing();
               return true;
            }
         }
      }   
      // Reached when there is no BETable, no BETableModel, or the value was accepted; the
      // listeners (normally the table) then read getCellEditorValue.
      ChangeEvent changeEvent = new ChangeEvent(this);
      Enumeration listeners = ceListeners.elements();
      setVisible(false);

      while(listeners.hasMoreElements()) {
         CellEditorListener listener = (CellEditorListener)listeners.nextElement();
         listener.editingStopped(changeEvent);
      }
      return true;
   }

   public void cancelCellEditing() {
      ChangeEvent changeEvent = new ChangeEvent(this);
      Enumeration listeners = ceListeners.elements();
      if(beTable != null) beTable.unregisterKeyboardAction(SWITCH_FLAG_KEY);
      setVisible(false);

      while(listeners.hasMoreElements()) {
         CellEditorListener listener = (CellEditorListener)listeners.nextElement();
         listener.editingCanceled(changeEvent);
      }
   }

   public void addCellEditorListener(CellEditorListener l) {
      ceListeners.addElement(l);
   }

   public void removeCellEditorListener(CellEditorListener l) {
      ceListeners.removeElement(l);
   }

   public void actionPerformed(ActionEvent ae) {
      // The space binding clicks the checkbox. That click fires an ActionEvent whose source is the
      // checkbox, which comes back here and takes the branch below.
      if(ae.getActionCommand().equals("SWITCH_FLAG")) {
         cbxFlagView.doClick();
         return;
      }
      // isShowing keeps action events that arrive after the editor has been hidden from stopping
      // editing a second time.
      if(ae.getSource() == cbxFlagView && isShowing()) {
         stopCellEditing();
         if(beTable != null) beTable.requestFocus();
         return;
      }
   }
}
