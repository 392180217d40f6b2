/*
 * Provides a dialog that works as a table cell editor for viewing the suppliers of a BOM position
 * and locking or unlocking them. When a cell is edited, getTableCellEditorComponent stores the
 * table and cell value, links the supplier controller to the table's own controller, sets the
 * title and the supplier table model from the selected position, requests the suppliers and shows
 * the dialog. Supplier data comes back through propertyChange as a "partSuppliers" array, which
 * refreshes the available/unlocked/locked counters. A popup menu on the supplier table sends lock
 * or unlock actions for the selected or all suppliers to the controller. Closing hides the dialog
 * and notifies the registered CellEditorListeners.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.apptoolkit.gui.SmartPopUpMenu;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.DefaultContext;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.PopupManager;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.gui.util.table.JTableMap;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTable;
import com.peldato.mes.admin.bom.presentation.control.BESupplierController;
import com.peldato.mes.admin.bom.presentation.model.BECompGroup;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.bom.presentation.model.BESupplierModel;
import com.peldato.mes.admin.bom.presentation.model.BESupplierTableModel;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.bom.presentation.model.CompNodeObject;
import com.peldato.mes.admin.domain.mig.UserRefCustomerStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPartHerstInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.gui.MesExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

/**
 * This class implements the so called Edit Part Suppliers Dialog which 
 * is presented to the user in order to perform part supplier view and lock relevant actions.
 */

public class BESupplierView extends BEDialog 
                            implements TableCellEditor,
                                       PopupManager {

  //********************************************************************************
  // CLASS PROPERTIES
  //********************************************************************************

  public static final String LOCK_SUPPLIERS = "LOCK_SUPPLIERS";
  /**
   * Used as the command string of the DTBActionEvent built by the menu handlers at the end of the
   * class, so the controller receives LOCK_SUPPLIERS or UNLOCK_SUPPLIERS together with the
   * suppliers in the context.
   */
  public static final String UNLOCK_SUPPLIERS = "UNLOCK_SUPPLIERS";

 
  /**
   * @supplierdtbml.keylabel 60462
   */
  protected final String TXT_SUPPLIER_LIST = resPool.getString(60462);

  /**
   * @supplierdtbml.keylabel 60149
   */
  protected final String TXT_ACTION_CLOSE = resPool.getString(60149);
  
  /**
   * @supplierdtbml.keylabel 60205
   */
  protected final String MNM_ACTION_CLOSE = resPool.getString(60205);

  /**
   * @supplierdtbml.keylabel 60498
   */
  protected final String TXT_ACTION_LOCK_SUPPLIERS = resPool.getString(60498);

  /**
   * @supplierdtbml.keylabel 60373
   */
  protected final String TXT_ACTION_LOCK_ALL = resPool.getString(60373);

  /**
   * @supplierdtbml.keylabel 60470
   */
  protected final String TXT_ACTION_LOCK_SELECTED = resPool.getString(60470);

  /**
   * @supplierdtbml.keylabel 60420
   */
  protected final String TXT_ACTION_UNLOCK_SUPPLIERS = resPool.getString(60420);

  /**
   * @supplierdtbml.keylabel 60115
   */
  protected final String TXT_ACTION_UNLOCK_ALL = resPool.getString(60115);

  /**
   * @supplierdtbml.keylabel 60191
   */
  protected final String TXT_ACTION_UNLOCK_SELECTED = resPool.getString(60191);

  /**
   * @supplierdtbml.keylabel 60114
   */
  protected final String TXT_AVAILABLE = resPool.getString(60114);

  /**
   * @supplierdtbml.keylabel 60377
   */
  protected final String TXT_UNLOCKED = resPool.getString(60377);

  /**
   * @supplierdtbml.keylabel 60422
   */
  protected final String TXT_LOCKED = resPool.getString(60422);

  /**
   * @supplierdtbml.keylabel 60514
   */
  protected final String TXT_BOM_POSITION = resPool.getString(60514);

   
  

  //**********************************************************************************
  // PROPERTIES
  //**********************************************************************************
  
  // USER INPUT PANEL

    protected BorderLayout aLyUserInput = new BorderLayout();

    /**
     * Holds the supplier table; its viewport is also the area whose mouse events open the popup
     * menu, through the PopupTrigger created at the end of jbInit.
     */
    protected JScrollPane           spSupplierTable  = new JScrollPane();
    /**
     * Not created at field initialization but in jbInit, because its constructor takes
     * this.dtbController, which is only available once the superclass constructor has run.
     */
    protected BESupplierTable       supplierTable;
    protected JPanel                 pnLockInfo      = new JPanel();
    /**
     * Contains the two submenus for locking and unlocking; showPopup enables their items and shows
     * it.
     */
    protected JPopupMenu            pmSupplierTable  = new SmartPopUpMenu();
    protected JMenu                 mnLockSuppliers  = new JMenu();
    protected JMenuItem             mniLockSelected  = new JMenuItem();
    protected JMenuItem             mniLockAll       = new JMenuItem();
    protected JMenu                 mnUnlockSuppliers= new JMenu();
    protected JMenuItem             mniUnlockSelected= new JMenuItem();
    protected JMenuItem             mniUnlockAll     = new JMenuItem();
    protected BorderLayout           lyLockInfo      = new BorderLayout();
    protected JLabel                 lbLockInfo      = new JLabel();
        
    // PROTECTED PROPERTIES TO MAINTAIN GUI TABLECELLEDITOR STATE
    protected DTBController parentController;
    /**
     * Listeners registered through addCellEditorListener; both fire methods walk this Vector in
     * order of registration.
     */
    protected Vector ceListeners = new Vector();
    /**
     * Table whose cell is being edited; it stays null until the first getTableCellEditorComponent
     * call, and until then getParentBOM and getCustomer return null and the close action fires no
     * editor events.
     */
    protected javax.swing.JTable table;
    /**
     * Cell value of the current edit; getSelectedBOMPosition reads it and yields a position only
     * for a BECompGroup or a CompNodeObject.
     */
    protected Object value;
    
    // Moves the focus to the view when the table gains it while the view is visible
    protected FocusAdapter tableFocusGrabber = new TableFocusGrabber();
        
    // Own properties
    protected BESupplierTableModel supplierTableModel = new BESupplierTableModel(null,null);
    /**
     * Created last in jbInit; it routes popup mouse events on the supplier table viewport to
     * showPopup of this view.
     */
    protected PopupTrigger ptSupplierTable;
  
    // controls if supplier table is editable
    protected boolean editable = true;

    
    //**********************************************************************************
    // CONSTRUCTOR(S)
    //**********************************************************************************
    
    /**
     * Constructor of BESupplierView.
     */
    public BESupplierView(BESupplierController besController) {
        // The superclass receives the controller before jbInit runs, which needs dtbController for
        // the supplier table.
        super(besController);

        // An exception from jbInit is only printed, so the dialog may then be left with part of
        // its components set up.
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    


    //**********************************************************************************
    // METHODS
    //**********************************************************************************
    
    /**
     * Defines and initialize graphical components.
     * 
     * @exception Exception
     */
    private void jbInit() throws Exception {

        // The table gets the shared supplier table model, whose root node and DTB model are filled
        // in later by initSupplierTableModel.
        this.supplierTable = new BESupplierTable(this.dtbController);
        this.supplierTable.setModel(this.supplierTableModel);
        this.supplierTable.setAutoscrolls(true);

        this.pnUserInput.setLayout(aLyUserInput);

        this.spSupplierTable.setViewportBorder(BorderFactory.createLoweredBevelBorder());
        this.spSupplierTable.setViewportView(this.supplierTable);
        this.spSupplierTable.setAutoscrolls(true);
        // Titled etched border around the supplier list, using the TXT_SUPPLIER_LIST resource
        // text.
        this.spSupplierTable.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(
                                                           Color.white,new Color(134, 134, 134)),
                                          BESupplierView.this.TXT_SUPPLIER_LIST));
        
        // The OK button is hidden; the Cancel button is relabelled as Close and carries the
        // CLOSE_VIEW command that actionPerformed handles.
        this.btnOk.setVisible(false);
        this.btnCancel.setText(BESupplierView.this.TXT_ACTION_CLOSE);
        // The mnemonic is the first character of the resource text; an empty text would make
        // charAt(0) throw StringIndexOutOfBoundsException.
        this.btnCancel.setMnemonic(BESupplierView.this.MNM_ACTION_CLOSE.charAt(0));
        this.btnCancel.setMargin(new Insets(1,5,1,5));
        this.btnCancel.setActionCommand("CLOSE_VIEW");
        this.btnCancel.addActionListener(this);

        this.mnLockSuppliers.setText(BESupplierView.this.TXT_ACTION_LOCK_SUPPLIERS);
        this.mniLockSelected.setText(BESupplierView.this.TXT_ACTION_LOCK_SELECTED);
        // Each menu item forwards its action to the matching protected handler method near the end
        // of the class.
        this.mniLockSelected.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                mniLockSelected_actionPerformed(e);
            }
        });
        this.mniLockAll.setText(BESupplierView.this.TXT_ACTION_LOCK_ALL);
        this.mniLockAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                mniLockAll_actionPerformed(e);
            }
        });
        this.mnUnlockSuppliers.setText(BESupplierView.this.TXT_ACTION_UNLOCK_SUPPLIERS);
        this.mniUnlockSelected.setText(BESupplierView.this.TXT_ACTION_UNLOCK_SELECTED);
        this.mniUnlockSelected.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                mniUnlockSelected_actionPerformed(e);
            }
        });
        this.mniUnlockAll.setText(BESupplierView.this.TXT_ACTION_UNLOCK_ALL);
        this.mniUnlockAll.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                mniUnlockAll_actionPerformed(e);
            }
        });

        this.pnLockInfo.setLayout(lyLockInfo);
        this.lbLockInfo.setFont(new Font("Dialog", Font.BOLD, 11));
        // Starts with zero counts in the same concatenated format that updateLockInfoView writes
        // later, e.g. available 0, unlocked 0, locked 0.
        this.lbLockInfo.setText(BESupplierView.this.TXT_AVAILABLE + "0" + 
                                BESupplierView.this.TXT_UNLOCKED  + "0" +
                                BESupplierView.this.TXT_LOCKED    + "0");
        this.pnLockInfo.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));

        // The supplier list fills the centre and the lock counter panel sits below it.
        this.pnUserInput.add(this.spSupplierTable,      java.awt.BorderLayout.CENTER);
        this.pnUserInput.add(this.pnLockInfo,           java.awt.BorderLayout.SOUTH);

        this.pmSupplierTable.add(this.mnLockSuppliers);
        this.pmSupplierTable.add(this.mnUnlockSuppliers);
        
        this.mnLockSuppliers.add(this.mniLockSelected);
        this.mnLockSuppliers.add(this.mniLockAll);
        this.mnUnlockSuppliers.add(this.mniUnlockSelected);
        this.mnUnlockSuppliers.add(this.mniUnlockAll);

        this.pnLockInfo.add(this.lbLockInfo,    java.awt.BorderLayout.CENTER);
        
        // Initialize component focus traversal order
        this.supplierTable.setNextFocusableComponent(this.btnOk);
        this.btnCancel.setNextFocusableComponent(this.supplierTable);

        this.setPreferredSize(new Dimension(480, 250));
        this.validate();
        
        // Popup events are taken from the viewport, so a right-click on the empty area below the
        // rows also opens the menu.
        this.ptSupplierTable = new PopupTrigger(this.spSupplierTable.getViewport(),this);
    }
    
    /**
     * Updates 'Selected BOM Position' part info on view part title
     * bar.
     */
    protected void updateSelectedBOMPositionView() {

        // Sets the dialog title from the currently selected position; with no position the old
        // title stays unchanged.
        CompNodeObject SELECTED_BOM_POSITION = this.getSelectedBOMPosition();

        if (SELECTED_BOM_POSITION != null) {

            // Get component information to display on title
            StkPosition COMP_INFO = SELECTED_BOM_POSITION.getCompInfo();

            // Title is built as the BOM position label followed by "[ARTIKEL KOMP_NAME ArtBez]",
            // the three parts separated by single spaces.
            StringBuffer SB = new StringBuffer(BESupplierView.this.TXT_BOM_POSITION);
            SB.append("[");
            SB.append(COMP_INFO.ARTIKEL);
            SB.append(" ");
            SB.append(COMP_INFO.KOMP_NAME);
            SB.append(" ");
            SB.append(COMP_INFO.getArtBez(true));
            SB.append("]");

            this.setTitle(SB.toString());
            this.revalidate();
            this.repaint();
        }
    }

    /**
     * Updates 'Available/Unlocked/Locked' counters based on information
     * of part suppliers and their lock status.
     */
    protected void updateLockInfoView(StkPartHerstInfoStruct[] suppliers) {

        // total doubles as the loop index, so after the loop it equals suppliers.length; a null
        // array would throw NullPointerException at the loop test.
        int total    = 0;
        int locked   = 0;

        // Example: three suppliers of which one has isGesperrt set give available 3, unlocked 3-1
        // = 2 and locked 1.
        for (total=0; total<suppliers.length; total++) {

            if (suppliers[total].stkSperrInfo.isGesperrt)
                locked++;
        }
        this.lbLockInfo.setText(BESupplierView.this.TXT_AVAILABLE + total    +
                                BESupplierView.this.TXT_UNLOCKED  + (total-locked) +
                                BESupplierView.this.TXT_LOCKED    + locked);

        this.lbLockInfo.revalidate();
        this.lbLockInfo.repaint();
    }
    
    /**
     * Initializes supplier table model.
     */
    protected void initSupplierTableModel() {
        // The root node is the selected position, which is null when the cell value is neither a
        // BECompGroup nor a CompNodeObject.
        this.supplierTableModel.setRootNodeObject(this.getSelectedBOMPosition());
        this.supplierTableModel.setDTBModel(this.dtbController.getDTBModel());
    }


    /**
     * Gets BOM root node object of DTB node info associated with current
     * supplier table instance.
     */
    protected BOMNodeObject getParentBOM() {
        
        // Unwraps a JTableMap to reach the model it wraps, and returns the root node only when
        // that model is a DTBNodeInfo whose root is a BOMNodeObject; every other case gives null.
        TableModel tm = null;
        if (this.table != null) {
            tm = this.table.getModel();
            if (tm instanceof JTableMap)
                tm = ((JTableMap)tm).getModel();
            if (tm instanceof DTBNodeInfo) {
                if (((DTBNodeInfo)tm).getRootNodeObject() instanceof BOMNodeObject)
                    return (BOMNodeObject)((DTBNodeInfo)tm).getRootNodeObject();
            }
        }
        return null;
    }
    
    /** 
     * Gets current dtb model customer from BE model.
     */
    protected UserRefCustomerStruct getCustomer() {
        
        // Same unwrapping as getParentBOM; the customer is returned only when the node info's DTB
        // model is a BEModel, otherwise null.
        TableModel tm = null;
        if (this.table != null) {
            tm = this.table.getModel();
            if (tm instanceof JTableMap)
                tm = ((JTableMap)tm).getModel();
            if (tm instanceof DTBNodeInfo) {
                if (((DTBNodeInfo)tm).getDTBModel() instanceof BEModel)
                    return ((BEModel)((DTBNodeInfo)tm).getDTBModel()).getBECustomer();
            }
        }
        return null;
    }
    
    /**
     * Gets current selected component.
     */
    protected CompNodeObject getSelectedBOMPosition() {
        // For a component group the group's currently selected component is used, which the group
        // itself may return as null.
        if (this.value instanceof BECompGroup) {

            BECompGroup BECG = (BECompGroup)this.value;
            return BECG.getSelectedComponent();
        }
        else if (this.value instanceof CompNodeObject) {
            return (CompNodeObject)this.value;
        }
        return null;
    }

    //**********************************************************************************
    // PUBLIC METHODS INHERITED FROM BEDIALOG
    //**********************************************************************************
    
    /**
     * @see com.peldato.mes.admin.bom.presentation.view.BEDialog#setController(DTBController)
     */
    public void setController(DTBController dtbController)
  {
    // Detaches from the old controller as view and model listener before attaching to the new one,
    // so the view is not registered with two controllers at once.
    if(this.dtbController != null)
    {
      this.dtbController.removeView(this);
      // Model listener registration depends on the model existing at this moment; a model set on
      // the controller later is not picked up by this method.
      if(this.dtbController.getDTBModel() != null)
        this.dtbController.getDTBModel().removeDTBModelListener(this);
    }

    this.dtbController = dtbController;
    
    if(this.dtbController != null){
      this.dtbController.addView(this);
      if (this.dtbController.getDTBModel() != null)
        this.dtbController.getDTBModel().addDTBModelListener(this);
    }
  }

    /**
     * @see com.peldato.mes.admin.bom.presentation.view.BEDialog#setViewLocked(boolean)
     */
    public void setViewLocked(boolean locked)
  {
    // Returns early when the state does not change, avoiding a needless relayout and repaint.
    if(locked == this.locked)//The same as old
      return;
        
    this.locked = locked;
    
    // All three buttons, the scroll pane and both its scroll bars follow the lock state; the popup
    // menu is blocked separately in showPopup.
    this.btnClose.setEnabled(!this.locked);
    this.btnOk.setEnabled(!this.locked);
    this.btnCancel.setEnabled(!this.locked);
    
    this.spSupplierTable.setEnabled(!this.locked);

    this.spSupplierTable.getHorizontalScrollBar().setEnabled(!this.locked);
    this.spSupplierTable.getVerticalScrollBar().setEnabled(!this.locked);
    
    this.revalidate();
    this.repaint();
  }
    
  /**
     * @see javax.swing.JComponent#requestFocus()
     */
    public void requestFocus() {
        // Only delegates to the superclass; TableFocusGrabber calls it to move focus into the
        // visible dialog.
        super.requestFocus();
    }
    
    
    //**********************************************************************************
    // PART SUPPLIERS
    //**********************************************************************************
    
    /**
     * Requests the suppliers of the selected BOM position from the controller.
     */
    protected void getPartSuppliers() {

        // Parent BOM and customer come from the edited table's model and may be null; they are
        // passed to the controller as they are.
        BOMNodeObject PARENT_BOM = this.getParentBOM();
        CompNodeObject SELECTED_BOM_POSITION = this.getSelectedBOMPosition();
        UserRefCustomerStruct CUSTOMER = this.getCustomer();

        // No request is sent without a selected position; the cast requires the controller to be a
        // BESupplierController.
        if (SELECTED_BOM_POSITION != null) {
            ((BESupplierController)this.dtbController).getSuppliersForPart(
                                 PARENT_BOM,
                                 SELECTED_BOM_POSITION,
                                 CUSTOMER);
        }
    }
    
    
    //**********************************************************************************
    // PUBLIC METHODS INHERITED FROM TABLECELLEDITOR INTERFACE
    //**********************************************************************************
    
        /**
     * @see javax.swing.CellEditor#getCellEditorValue()
     */
    public Object getCellEditorValue() {
      // The dialog writes no value back into the edited cell, so the editor value is always null.
      return null;
    }

    /**
     * @see javax.swing.CellEditor#isCellEditable(EventObject)
     */
    public boolean isCellEditable(EventObject evo) {
      // A single mouse click does not start editing; a double click or any event that is not a
      // mouse event does.
      if (evo instanceof MouseEvent && ((MouseEvent)evo).getClickCount() < 2)
        return false;
      return true;
    }

    /**
     * @see javax.swing.CellEditor#shouldSelectCell(EventObject)
     */
    public boolean shouldSelectCell(EventObject anEvent) {
      // Starting an edit also selects the cell, matching the explicit row and column selection
      // done in getTableCellEditorComponent.
      return true;
    }

    /**
     * sets 'CellEditor View' invisible and fires editor stopped event.
     * @see javax.swing.CellEditor#stopCellEditing()
     */
    public boolean stopCellEditing() {
      // Hides the dialog first, then notifies listeners, and always reports that editing stopped.
      this.setVisible(false);
      this.fireEditingStopped();
      return true;
    }

    /**
     * sets 'CellEditor View' invisible and fires editing canceled event.
     * @see javax.swing.CellEditor#cancelCellEditing()
     */
    public void cancelCellEditing() {
      this.setVisible(false);
      this.fireEditingCancelled();
    }

    /**
     * @see javax.swing.CellEditor#addCellEditorListener(CellEditorListener)
     */
    public void addCellEditorListener(CellEditorListener l) {
      // Vector allows duplicates, so a listener added twice is notified twice, and removeElement
      // drops only its first occurrence.
      this.ceListeners.addElement(l);
    }

    /**
     * @see javax.swing.CellEditor#removeCellEditorListener(CellEditorListener)
     */
    public void removeCellEditorListener(CellEditorListener l) {
      this.ceListeners.removeElement(l);
    }
    
    /**
     * Fire the editing canceled event
     */
    protected void fireEditingCancelled(){
      // The same ChangeEvent, with this view as source, is passed to every listener.
      ChangeEvent CE = new ChangeEvent(this);
      Enumeration LISTENERS = this.ceListeners.elements();
      while(LISTENERS.hasMoreElements()){
        CellEditorListener CEL = (CellEditorListener)LISTENERS.nextElement();
        CEL.editingCanceled(CE);
      }
    }

    /**
     * Fire the editing stopped event
     */
    protected void fireEditingStopped(){
      // Mirrors fireEditingCancelled but calls editingStopped on each listener.
      ChangeEvent CE = new ChangeEvent(this);
      Enumeration LISTENERS = this.ceListeners.elements();
      while(LISTENERS.hasMoreElements()){
        CellEditorListener CEL = (CellEditorListener)LISTENERS.nextElement();
        CEL.editingStopped(CE);
      }
    }
    
    /**
     * @see javax.swing.TableCellEditor#getTableCellEditorComponent(JTable, Object, boolean, int, int)
     */
    public Component getTableCellEditorComponent(JTable aTable, 
                                                 Object aValue, 
                                                 boolean isSelected,
                                                 int row, 
                                                 int col) {
        
        // Runnable used to shut down cell editor on removing cell editor state 
        // associated with table.
        final Runnable EDITOR_FINALIZER = new Runnable() {
            // Fires the cancelled event once this method has returned, so the JTable leaves edit
            // mode while the dialog stays open on its own.
            public void run() {
                BESupplierView.this.fireEditingCancelled();
            }
        };
        
        // Initialize value and table
        this.table = aTable;
        // These fields must be set before the title, the model and the supplier request below,
        // since those read table and value.
        this.value = aValue;
        
        // Make cell selected
        this.table.setRowSelectionInterval(row,row);
        // Selects exactly the edited cell, so the table shows which position the dialog belongs
        // to.
        this.table.setColumnSelectionInterval(col,col);
        
        // Fire 'editing cancelled' event later on the event thread
        GuiUtilities.invokeLater(EDITOR_FINALIZER);
        
  
        // Get parent controller from table and init view model
        if (this.table instanceof DTBTable) {
    
            // Only a DTBTable supplies the parent controller; for any other table the dialog is
            // not shown and just the renderer component is returned.
            DTBTable TABLE = (DTBTable)this.table;
            this.parentController = TABLE.getController();
    
            if (this.parentController != null) {
    
                // The supplier controller is linked to the table's controller before the dialog is
                // filled and shown.
                BESupplierController BESC = (BESupplierController)this.dtbController;
                BESC.setParentController(this.parentController);
                    // Title and supplier table model are set from the cell value before the
                    // suppliers are requested, so the request and the display refer to the same
                    // position.
                    this.updateSelectedBOMPositionView();
                    this.initSupplierTableModel();
    
                    // Add focus grabber that hands the focus over to the view
                    // while it is visible
                    this.table.addFocusListener(this.tableFocusGrabber);
    
                    // IMPORTANT COMMAND: do part suppliers recherche
                    this.getPartSuppliers();
    
                    // The table's controller shows this dialog for the table; supplier counts
                    // arrive later through propertyChange.
                    this.parentController.showUserDialog(this.table, this);

            }
        }
        // Return a rendering component that is not visible
        // This is to fix right rendering of the value
        return aTable.getCellRenderer(row,col).getTableCellRendererComponent(aTable,aValue,
                                                                             isSelected,false,
                                                                             row, col);

    }

    
    //**********************************************************************************
    // PUBLIC METHODS INHERITED FROM ACTIONLISTENER INTERFACE
    //**********************************************************************************
    
    public void actionPerformed(ActionEvent ae) {
    
        // The close button of the view has been pressed.
        if ( this.locked )
            return;

        // A locked view ignores the close command; CLOSE_VIEW is the only command handled, coming
        // from the relabelled Cancel button.
        if (ae.getActionCommand().equals("CLOSE_VIEW")) {

            // Hide the view
            this.setVisible(false);

            // Invoke editing cancelled and stopped manually
            if (this.table != null) {
                // Both events are fired when a table has been edited, so listeners see
                // cancellation and then stop.
                this.fireEditingCancelled();
                this.fireEditingStopped();
            }
        }
    }
    
    //**********************************************************************************
    // PUBLIC METHODS INHERITED FROM PROPERTY CHANGE LISTENER INTERFACE
    //**********************************************************************************

    public void propertyChange(PropertyChangeEvent pce) {

        // Only BESupplierModel events for "partSuppliers" are handled, and their new value must be
        // a StkPartHerstInfoStruct array.
        if (pce.getSource() instanceof BESupplierModel) {
            if (pce.getPropertyName().equals("partSuppliers"))
                this.updateLockInfoView((StkPartHerstInfoStruct[])pce.getNewValue());
        }
    }


    //**********************************************************************************
    // PUBLIC METHODS INHERITED FROM POPUP MANAGER INTERFACE
    //**********************************************************************************

    /**
     * Enables the lock/unlock menu items according to the supplier table
     * state and shows the popup menu.
     */
    public void showPopup(PopupTrigger pt, MouseEvent me) {

        // A locked view or one set not editable shows no menu at all.
        if(this.locked)
      return;
  
        if (!this.editable)
            return;

        // Evaluate current supplier table selection state
        Object[] SELECTION = this.supplierTable.getSelectedRowObjects();
        // The selected-supplier items need at least one selected row; the all-supplier items need
        // at least one row in the table.
        this.mniLockSelected.setEnabled(SELECTION!=null && SELECTION.length>0);    
        this.mniLockAll.setEnabled(this.supplierTable.getRowCount()>0);
        this.mniUnlockSelected.setEnabled(SELECTION!=null && SELECTION.length>0);    
        this.mniUnlockAll.setEnabled(this.supplierTable.getRowCount()>0);
    
        // Shown at the mouse position relative to the component that received the event.
        this.pmSupplierTable.show(me.getComponent(),me.getX(),me.getY());
    }    

  //********************************************************************************
  // LISTENER IMPLEMENTATIONS
  //********************************************************************************

    //********************************************************************************
    // TABLE FOCUS GRABBER
    //********************************************************************************
    private class TableFocusGrabber extends FocusAdapter {
        /**
         * Removes itself first, so it acts on one focus gain only; getTableCellEditorComponent
         * adds it again on each edit that reaches a parent controller.
         */
        public void focusGained(FocusEvent fe){
            BESupplierView.this.table.removeFocusListener(this);
            if (BESupplierView.this.isVisible())
                BESupplierView.this.requestFocus();
        }
    }
    
    /**
     * @return Returns the editable.
     */
    public boolean isEditable() {
        // The flag only controls whether showPopup opens the lock/unlock menu.
        return this.editable;
    }
    
    /**
     * @param editable The editable to set.
     */
    public void setEditable(boolean editable) {
        // Takes effect at the next popup request; a menu already open stays open.
        this.editable = editable;
    }
    
    
    //**********************************************************************************
    // ACTION LISTENERS
    //**********************************************************************************
    
    protected void mniLockSelected_actionPerformed(ActionEvent ae){
      // Sends the selected row objects as SELECTED_SUPPLIERS with the LOCK_SUPPLIERS command; any
      // exception is printed and passed to MesExceptionHandler as a client exception.
      Context ACTION_CONTEXT = new DefaultContext();
        DTBActionEvent LOCK_ACTION = 
            new DTBActionEvent(ae,this,BESupplierView.LOCK_SUPPLIERS,"",ACTION_CONTEXT,false);
      ACTION_CONTEXT.putParameter("SELECTED_SUPPLIERS",this.supplierTable.getSelectedRowObjects());
      try {
        this.dtbController.dtbActionPerformed(LOCK_ACTION);
      }
      catch(Exception e){
        System.out.println(e);
        MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
      }
    }
  
    /**
     * Takes the full supplier list from the model rather than the table rows; the cast requires
     * the controller's model to be a BESupplierModel.
     */
    protected void mniLockAll_actionPerformed(ActionEvent ae){
      Context ACTION_CONTEXT = new DefaultContext();
        DTBActionEvent LOCK_ACTION = 
            new DTBActionEvent(ae,this,BESupplierView.LOCK_SUPPLIERS,"",ACTION_CONTEXT,false);
      Object[] SUPPLIERS = ((BESupplierModel)this.dtbController.getDTBModel()).getPartSuppliers();
      ACTION_CONTEXT.putParameter("SELECTED_SUPPLIERS",SUPPLIERS);
      try {
        this.dtbController.dtbActionPerformed(LOCK_ACTION);
      }
      catch(Exception e){
        System.out.println(e);
        MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
      }
    }
  
    /**
     * Same as locking the selection, but with the UNLOCK_SUPPLIERS command.
     */
    protected void mniUnlockSelected_actionPerformed(ActionEvent ae){
      Context ACTION_CONTEXT = new DefaultContext();
        DTBActionEvent UNLOCK_ACTION = 
            new DTBActionEvent(ae,this,BESupplierView.UNLOCK_SUPPLIERS,"",ACTION_CONTEXT,false);
      ACTION_CONTEXT.putParameter("SELECTED_SUPPLIERS",this.supplierTable.getSelectedRowObjects());
      try {
        this.dtbController.dtbActionPerformed(UNLOCK_ACTION);
      }
      catch(Exception e){
        System.out.println(e);
        MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
      }
    }
  
    /**
     * Same as locking all, but with the UNLOCK_SUPPLIERS command and the full supplier list from
     * the model.
     */
    protected void mniUnlockAll_actionPerformed(ActionEvent ae){
      Context ACTION_CONTEXT = new DefaultContext();
        DTBActionEvent UNLOCK_ACTION = 
            new DTBActionEvent(ae,this,BESupplierView.UNLOCK_SUPPLIERS,"",ACTION_CONTEXT,false);
      Object[] SUPPLIERS = ((BESupplierModel)this.dtbController.getDTBModel()).getPartSuppliers();
      ACTION_CONTEXT.putParameter("SELECTED_SUPPLIERS",SUPPLIERS);
      try {
        this.dtbController.dtbActionPerformed(UNLOCK_ACTION);
      }
      catch(Exception e){
        System.out.println(e);
        MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
      }
    }
  

}
