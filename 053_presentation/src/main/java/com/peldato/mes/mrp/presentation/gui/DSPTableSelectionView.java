/*
 * Presents a table of records with a title, a sum table panel and OK/Cancel buttons, and reports
 * the outcome to listeners as BoundActionEvents. Both the CONFIRM and CANCEL actions collect the
 * records of the selected rows from the real table model and fire an event carrying them under
 * SELECTED_ITEMS; only the command differs. A selection listener on the table recomputes whether
 * CONFIRM is enabled, so OK is usable only while a row is selected. Turning selection off hides OK
 * and relabels Cancel as Close. When the controller completes the CLOSE_VIEW_TABLE_SELECTION
 * request, the panel hides itself and stops model updates.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.ActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.PanelView;
import com.peldato.gui.apptoolkit.mvc.v.RequestResultView;
import com.peldato.gui.apptoolkit.mvc.v.TableView;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;

public class DSPTableSelectionView extends PanelView implements RequestResultView
{
   // Constants ******************************************************
   protected RequestEvent request = null;
   
   /**
    * These are the action keys in the register and also the commands of the events fired by
    * processActionConfirm and processActionCancel, so listeners compare against these strings.
    */
   public static final String CONFIRM = "TableSelectionView.CONFIRM";
   public static final String CANCEL = "TableSelectionView.CANCEL"; 

   // Variables ******************************************************
   protected BorderLayout lyView = new BorderLayout();
   
   protected JPanel pnActions = new JPanel();
   protected GridBagLayout lyActions = new GridBagLayout();
   
   protected JButton btnConfirm = new JButton();
   protected JButton btnCancel = new JButton();
   
   /**
    * Created by setTableView around the table it is given.
    */
   protected EasyWorksSumTablePanel spTable;
   protected JLabel lbTitle = new JLabel();   

   protected EasyWorksDefaultTable tableView;
   
   /**
    * Initialised with the field, before the constructor body runs, so it already exists when the
    * constructor calls setTableView and registers it on the table's selection model. Subclasses
    * can supply their own listener through createTableSelectionListener.
    */
   protected ListSelectionListener tableSelectionListener
      = createTableSelectionListener();
   protected boolean selectionEnabled = true;
   
   // Constructors ***************************************************
   public DSPTableSelectionView(Controller controller, 
                             EasyWorksDefaultTableModel tableModel) {
      super(controller);

      // The table is built with the persId from MesContext, so that context must be available when
      // this view is created.
      EasyWorksDefaultTable table = 
          new EasyWorksDefaultTable(tableModel, 
              MesContext.instance().getPersId()
           );
      // Must run before jbInit, because jbInit adds spTable, which setTableView creates.
      setTableView(table);
      
      try {
         jbInit();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
   
   // Component initialization ****************************************
   private void jbInit() throws Exception {
      this.setMinimumSize(new Dimension(250, 150));
      this.setPreferredSize(new Dimension(300, 200));
      this.setLayout(lyView);
      pnActions.setLayout(lyActions);

      // The buttons take their text and enabled state from the registered actions, so disabling
      // CONFIRM in verifyTableSelection greys out OK.
      btnConfirm.setAction(getActions().getAction(CONFIRM));
      btnCancel.setAction(getActions().getAction(CANCEL));

      pnActions.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
      lbTitle.setBorder(BorderFactory.createEmptyBorder(2, 5, 2, 5));
      lbTitle.setText("Select Item(s)");
      this.add(lbTitle, BorderLayout.NORTH);
      this.add(spTable, BorderLayout.CENTER);
      this.add(pnActions, BorderLayout.SOUTH);


      // Both buttons sit in one grid row, OK in column 0 and Cancel in column 1. The 5-pixel
      // insets on their facing sides leave a 10-pixel gap between them.
      pnActions.add(btnConfirm, 
                    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                          ,GridBagConstraints.CENTER
                                          ,GridBagConstraints.NONE
                                          ,new Insets(0, 0, 0, 5), 0, 0));
      pnActions.add(btnCancel, 
                    new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                          ,GridBagConstraints.CENTER
                                          ,GridBagConstraints.NONE
                                          ,new Insets(0, 5, 0, 0), 0, 0));
      
      // Renames the registered actions, which were created as "OK" and "Cancel"; the buttons pick
      // up the new names.
      getActions().getAction(CONFIRM).putValue(Action.NAME, "Ok");
      getActions().getAction(CANCEL).putValue(Action.NAME, "Cancel");

      // Single selection suits setSelectedItem and getSelectedItem, which deal with one row.
      // Turning auto-resize off keeps column widths as they are instead of squeezing them to the
      // panel width.
      tableView.getSelectionModel().setSelectionMode
                    (ListSelectionModel.SINGLE_SELECTION);
      tableView.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

      // These later calls decide the final sizes: 500 by 300 preferred and 250 by 150 minimum.
      this.setPreferredSize(new Dimension(500, 300));
      this.setMinimumSize(new Dimension(250, 150));
   }

   public void connect(Model model) {
      // Only registers for property changes; the table content comes from the table model, not
      // from this model.
      model.addPropertyChangeListener(this);
   }
   
   // Interface RequestResultView *************************************
   /**
    * Returns a reference to this result views initial request.
    * @return a reference to this result views initial request.
    */
   public RequestEvent getRequest() {
      return request;
   }

   /**
    * Is called by the dispatcher's monitor when it takes this requests
    * execution.
    * @see com.peldato.gui.apptoolkit.mvc.v.RequestResultView#requestStarted(com.peldato.gui.apptoolkit.mvc.event.RequestEvent)
    */
   public void requestStarted(RequestEvent re) {
   }

   /**
    * Is called by the dispatcher's monitor when it interrupts this requests
    * execution.
    * @see com.peldato.gui.apptoolkit.mvc.v.RequestResultView#requestInterrupted(com.peldato.gui.apptoolkit.mvc.event.RequestEvent, Object)
    */
   public void requestInterrupted(RequestEvent re, Object reason) {
   }

   /**
    * Is called by the dispatcher's monitor when this requests
    * execution was unsuccessfull.
    * @see com.peldato.gui.apptoolkit.mvc.v.RequestResultView#requestFailed(com.peldato.gui.apptoolkit.mvc.event.RequestEvent, Object)
    */
   public void requestFailed(RequestEvent re, Object reason) {
   }

   public void requestFocus() {
      // super.requestFocus runs first. Focus then moves to the table when it has at least one row,
      // and otherwise to the Cancel button.
      EasyWorksDefaultTable TV = getTableView();

      super.requestFocus();

      if (TV != null && TV.getRowCount() > 0) {
         TV.requestFocus();
      } else {
         btnCancel.requestFocus();
      }
   }

   /**
    * Is called by the dispatcher's monitor when it has finished
    * execution of this requests.
    * @see com.peldato.gui.apptoolkit.mvc.v.RequestResultView#requestCompleted(com.peldato.gui.apptoolkit.mvc.event.RequestEvent)
    */
   public void requestCompleted(RequestEvent re) {
      // Reacts only to the close request of this view's own controller; other completed requests
      // are ignored.
      if (re.getController() == this.controller
          && re.getActionCommand().equals("CLOSE_VIEW_TABLE_SELECTION")) {
       this.setVisible(false);
       try {
        // stopUpdate may throw IllegalAccessException, which is dropped here, so the panel stays
        // hidden even if stopping updates fails.
        controller.getModel().stopUpdate(controller);
       }
       catch(IllegalAccessException e) {/*ignore*/}
      }
   }

   // the rest ********************************************************
   public void setSelectionEnabled(boolean selectionEnabled) {
      // Returns early when the flag already has the requested value, so activate and deactivate
      // run only on real changes.
      if (selectionEnabled == isSelectionEnabled()) {
         return;
      }
      this.selectionEnabled = selectionEnabled;
      if (selectionEnabled) {
         activateSelection();
      } else {
         deactivateSelection();
      }
   }   
   protected boolean isSelectionEnabled() {
      return selectionEnabled;
   }   
   protected void activateSelection() {
      EasyWorksDefaultTable TV = getTableView();
      btnConfirm.setVisible(true);
      // Restores the Cancel label that deactivateSelection replaces with "Close".
      getActions().getAction(CANCEL).putValue(Action.NAME, "Cancel");
      if (TV != null) {
         TV.setRowSelectionAllowed(true);
      }
      revalidate();
      repaint();
   }
   protected void deactivateSelection() {
      EasyWorksDefaultTable TV = getTableView();
      // Without selection, only a Close button remains and table rows cannot be selected.
      btnConfirm.setVisible(false);
      getActions().getAction(CANCEL).putValue(Action.NAME, "Close");
      if (TV != null) {
         TV.setRowSelectionAllowed(false);
      }
      revalidate();
      repaint();
   }   
   
   public ActionRegister getActions() {
      // Created on first use with two actions that call processActionConfirm and
      // processActionCancel. jbInit and verifyTableSelection rely on both keys being present.
      if (actions == null) {
         actions = new DefaultActionRegister();
         ((DefaultActionRegister)actions).put(CONFIRM, new AbstractAction("OK") {
            public void actionPerformed(ActionEvent ae) {
               processActionConfirm();
            }
         });
         ((DefaultActionRegister)actions).put(CANCEL, new AbstractAction("Cancel") {
            public void actionPerformed(ActionEvent ae) {
               processActionCancel();
            }
         });
      }
      return actions;
   }
   
   public void setTitle(String title) {
      lbTitle.setText(title);
      lbTitle.revalidate();
      lbTitle.repaint();
   }

   public void setSelectedItem(Object selectedItem) {
      if (tableView == null) {
         return;
      }
      // A null item clears the selection rather than leaving the previous row selected.
      if (selectedItem == null) {
         tableView.clearSelection();
         tableView.revalidate();
         tableView.repaint();
         return;
      }

      int ROW_COUNT = tableView.getRowCount();
      // Walks the rows and compares each record from the real model with equals. The first match
      // is selected and scrolled into view; if no record matches, the current selection is left
      // unchanged.
      for (int i=0;i<ROW_COUNT;i++) {
         if (((EasyWorksDefaultTableModel) tableView.getRealModel()).getRecord(i).equals(selectedItem)) {
            tableView.setRowSelectionInterval(i, i);
            tableView.scrollRectToVisible(tableView.getCellRect(i, 0, false));
            tableView.revalidate();
            tableView.repaint();
            return;
         }
      }
   }
   
   public Object getSelectedItem() {
      if (tableView == null) {
         return null;
      }
      // getSelectedRowSorted gives -1 when no row is selected, and that is returned as null;
      // otherwise the index is used to read the record from the real model.
      int row = tableView.getSelectedRowSorted();
      if (row == -1) {
         return null;
      }
      return ((EasyWorksDefaultTableModel) tableView.getRealModel()).getRecord(row);
   }

   public void setTableModel(TableModel tm) {
      // Replaces only the table's model; spTable and the selection listener stay as they are.
      EasyWorksDefaultTable TV = getTableView();
      if (TV != null) {
         TV.setModel(tm);
      }
   }
   
   public void setTableView(EasyWorksDefaultTable tableView) {
      // The listener is moved from the old table to the new one, so only the current table drives
      // verifyTableSelection.
      if (this.tableView != null) {
         this.tableView.getSelectionModel().removeListSelectionListener(tableSelectionListener);
      }
      this.tableView = tableView;
      if (this.tableView != null) {
         this.tableView.getSelectionModel().addListSelectionListener(tableSelectionListener);
      }
      // Wraps the table in a new EasyWorksSumTablePanel; jbInit places spTable in the center of
      // the panel.
      spTable = new EasyWorksSumTablePanel(tableView);
      // Recomputes the OK state for the new table, which may already have a selection.
      verifyTableSelection();      
      spTable.revalidate();
      spTable.repaint();
   }
   
   protected EasyWorksDefaultTable getTableView() {
      return tableView;
   }
   
   protected TableView createTableView(Controller controller) {
      TableView TV = new TableView(controller);
      TV.addActionListener(controller);
      return TV;
   }
   
   protected ListSelectionListener createTableSelectionListener() {
      return new DefaultTableSelectionListener();
   }
   
   protected void verifyTableSelection() {
      // OK is enabled only when the table exists, has at least one row and has at least one
      // selected row; every other case, including an empty table, disables it.
      Action CONFIRM_ACTION = getActions().getAction(CONFIRM);
      EasyWorksDefaultTable TV = getTableView();
      if (TV != null && TV.getRowCount() > 0) {
         int[] SELECTED_ITEMS = TV.getSelectedRowsSorted(); 
         if (SELECTED_ITEMS != null && SELECTED_ITEMS.length > 0) {
            CONFIRM_ACTION.setEnabled(true);
            return;
         }
      }
      CONFIRM_ACTION.setEnabled(false);
   }
   
   protected void processActionConfirm() {
      // Each selected row index is turned into its record from the real model, keeping the order
      // of the selected row array.
      int selrows[] = getTableView().getSelectedRowsSorted();
      Object[] selectedItems = new Object[selrows.length];
      for (int idx = 0; idx < selectedItems.length; idx++)
        selectedItems[idx] =((EasyWorksDefaultTableModel) getTableView().getRealModel()).getRecord(selrows[idx]);
      if (selectedItems == null) {
         selectedItems = new Object[0];
      }
      BoundActionEvent CONFIRM_EVENT = 
         new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, CONFIRM);
      // Listeners read the chosen records from the SELECTED_ITEMS parameter; the CONFIRM command
      // tells them the user accepted.
      CONFIRM_EVENT.putParameter("SELECTED_ITEMS", selectedItems); 
      fireActionEvent(CONFIRM_EVENT);
   }

   protected void processActionCancel() {
      // Cancel collects the current selection the same way, so listeners receive the selected
      // records on cancel too.
      int selrows[] = getTableView().getSelectedRowsSorted();
      Object[] selectedItems = new Object[selrows.length];
      for (int idx = 0; idx < selectedItems.length; idx++)
        selectedItems[idx] =((EasyWorksDefaultTableModel) getTableView().getRealModel()).getRecord(selrows[idx]);
      if (selectedItems == null) {
         selectedItems = new Object[0];
      }
      BoundActionEvent CANCEL_EVENT = 
         new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, CANCEL);
      CANCEL_EVENT.putParameter("SELECTED_ITEMS", selectedItems); 
      fireActionEvent(CANCEL_EVENT);
   }   

   protected class DefaultTableSelectionListener implements ListSelectionListener {
      public DefaultTableSelectionListener() {
      }

      public void valueChanged(ListSelectionEvent lse) {
         // Events fired while the selection is still being adjusted are skipped, so the OK state
         // is recomputed once the selection settles.
         if (lse.getValueIsAdjusting()) {
            return;
         }
         verifyTableSelection();
      }      
   }
}
