/*
 * Edits a text cell in a dialog instead of in the table. getTableCellEditorComponent remembers the
 * table and cell, selects the cell, and schedules a runnable that fires editingCancelled to the
 * listeners. On a BETable with a controller, it also loads the cell text into the text area and
 * asks the controller to show this dialog. OK, Cancel and Close all end in cancelCellEditing, and
 * OK then writes the text back with JTable.setValueAt. A one-shot focus listener moves focus from
 * the table into the text area.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.presentation.control.BETextDocument;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

public class BEInfoTextView extends BEDialog implements TableCellEditor {

   /**
    * Action command of the OK button; actionPerformed writes the text back only for this command.
    */
   public static final String INFO_TEXT_EDITED = "INFO_TEXT_EDITED";
   public static final String EDITING_CANCELED = "EDITING_CANCELED";

   // User interface labels
   protected final String TXT_EDIT_INFO_TEXT = resPool.getString(60466);

   BorderLayout aLyUserInput = new BorderLayout();
   JScrollPane spInfoText = new JScrollPane();
   JTextArea taInfoText = new JTextArea();

   protected Vector ceListeners = new Vector();
   protected JComponent parent;
   /**
    * Added to the table when editing starts. It removes itself on the first focus gain.
    */
   protected FocusAdapter tableFocusGrabber = new TableFocusGrabber();
   protected int editingRow = -1;
   protected int editingCol = -1;

   public BEInfoTextView() {
      this(null);
   }

   public BEInfoTextView(DTBController dtbController) {
      super(dtbController);
      try {
         jbInit();
      } catch(Exception ex) {
         ex.printStackTrace();
      }
   }

   private void jbInit() throws Exception {
      // Focus order cycles Close, text area, OK, Cancel, text area.
      btnClose.setNextFocusableComponent(taInfoText);
      taInfoText.setNextFocusableComponent(btnOk);
      taInfoText.setName("taInfoText");
      btnOk.setNextFocusableComponent(btnCancel);
      btnCancel.setNextFocusableComponent(taInfoText);
      pnUserInput.setLayout(aLyUserInput);
      this.setPreferredSize(new Dimension(300, 180));
      this.setMode(0);
      this.setTitle(TXT_EDIT_INFO_TEXT);
      // The text area uses a BETextDocument created with 1024.
      taInfoText.setDocument(new BETextDocument(1024));
      btnClose.setActionCommand(EDITING_CANCELED);
      spInfoText.setViewportBorder(BorderFactory.createLoweredBevelBorder());
      spInfoText.setViewportView(taInfoText);
      btnCancel.setActionCommand(EDITING_CANCELED);
      btnOk.setActionCommand(INFO_TEXT_EDITED);
      pnUserInput.add(spInfoText, BorderLayout.CENTER);
      this.validate();
   }

   /**
    * The locked flag is read back from the superclass after the call and drives all four controls.
    */
   public void setViewLocked(boolean locked) {
      super.setViewLocked(locked);
      taInfoText.setEnabled(!this.locked);
      btnCancel.setEnabled(!this.locked);
      btnClose.setEnabled(!this.locked);
      btnOk.setEnabled(!this.locked);
      revalidate();
      repaint();
   }

   public void setEditable(boolean editable) {
      taInfoText.setEditable(editable);
      // In read-only mode the whole button panel is hidden.
      pnButtons.setVisible(editable);
      revalidate(); 
      repaint();
   }

   /**
    * Has the side effect of unlocking the view. editingRow and editingCol must be set first. A
    * value that is not a String, including null, gives "".
    */
   protected String getInfoText(JComponent aParent) {
      Object cellValue;

      this.setViewLocked(false);
      
      if(aParent instanceof JTable) {
         cellValue = ((JTable)aParent).getValueAt(editingRow, editingCol);         
         if(cellValue instanceof String) { 
            return (String)cellValue;
         }                                   
      }
      return "";
   }

   /**
    * setValueAt takes view indices, the same ones the table passed in when editing began.
    */
   protected void setInfoText(JComponent aParent) {
      if(aParent instanceof JTable) {
         ((JTable)aParent).setValueAt(taInfoText.getText(), editingRow, editingCol);
      }
   }
   
   public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int col) {
      // Fires editingCancelled to the listeners, so the table's own editing session ends; the
      // dialog's text reaches the table through setInfoText instead.
      Runnable editorFinalizer = new Runnable() {
         public void run() { fireEditingCancelled(); } };
         
      table.setRowSelectionInterval(row, row);
      table.setColumnSelectionInterval(col, col);
      // Focus returning to the table is sent on to the text area, once.
      table.addFocusListener(tableFocusGrabber);
      
      GuiUtilities.invokeLater(editorFinalizer);      
      // parent and the cell indices are set before getInfoText reads them.
      parent = table;
      editingRow = row;
      editingCol = col;

      if(table instanceof BETable) {
         BETable beTable = (BETable)table;
         setController(beTable.getController());
         // Without a BETable or a controller no dialog is shown, and only the cell's rendered
         // component below is returned.
         if(dtbController != null) { 
            taInfoText.setText(getInfoText(parent));
            dtbController.showUserDialog(parent, this);
         }
      }
      value = getInfoText(parent);
      // The cell is drawn by its normal renderer, with focus off, while the dialog does the
      // editing.
      return table.getCellRenderer(row, col).getTableCellRendererComponent(table, value, isSelected, false, row, col);
   }

   public Object getCellEditorValue() {
      return taInfoText.getText();
   }

   public boolean isCellEditable(EventObject evo) {
      // Double click is required for mouse events; any other event starts editing right away.
      if(evo instanceof MouseEvent) { // only a double click starts editing
         if(((MouseEvent)evo).getClickCount() < 2) return false;
      }
      return true;      
   }

   public boolean shouldSelectCell(EventObject anEvent) {
      return true;
   }

   public boolean stopCellEditing() {
      setVisible(false);
      fireEditingStopped();
      return true;
   }

   public void cancelCellEditing() {
      setVisible(false);
      fireEditingCancelled();
   }

   public void addCellEditorListener(CellEditorListener l) {
      ceListeners.addElement(l);
   }

   public void removeCellEditorListener(CellEditorListener l) {
      ceListeners.removeElement(l);
   }
   
   protected void fireEditingCancelled() {
      ChangeEvent changeEvent = new ChangeEvent(this);
      Enumeration listeners = ceListeners.elements();

      while(listeners.hasMoreElements()) {
         CellEditorListener listener = (CellEditorListener)listeners.nextElement();
         listener.editingCanceled(changeEvent);
      }
   }
      
   protected void fireEditingStopped() {
      ChangeEvent changeEvent = new ChangeEvent(this);
      Enumeration listeners = ceListeners.elements();
      
      while(listeners.hasMoreElements()) {
         CellEditorListener listener = (CellEditorListener)listeners.nextElement();
         listener.editingStopped(changeEvent);
      }
   }
   
   /**
    * Sends focus on to the text area, so the dialog opens ready for typing.
    */
   public void requestFocus() {
      super.requestFocus();
      taInfoText.requestFocus();
   }
   
   public void actionPerformed(ActionEvent ae) {
      // Every button cancels first, so listeners never receive editingStopped from the buttons.
      // Only OK then pushes the text into the table.
      cancelCellEditing();
      if(ae.getActionCommand().equals(INFO_TEXT_EDITED)) {
         setInfoText(parent);
      }
   }

   private class TableFocusGrabber extends FocusAdapter {
   
      public void focusGained(FocusEvent fe) {
         // Removing itself makes the redirect happen once per editing session.
         fe.getComponent().removeFocusListener(this);
         BEInfoTextView.this.requestFocus();
      }
   }
}
