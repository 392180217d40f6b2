/*
 * Shows an array of BedarfErpStruct records as a read-only table with 24 columns. Each column
 * index maps to a field or a derived object, and some columns get dedicated renderers. The model
 * listens to DSPModel for customer mapping changes and pushes them into the customer column
 * renderer on the UI thread. Each time rows are set, it registers itself as a mouse listener on
 * its table. A double click in the product revision or work plan alternative column then fires an
 * action event that carries the clicked order and all rows. A counted lock lets one Controller own
 * updates, re-entrantly, until it releases every lock it took.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.mrp.presentation.gui.DSPDateTimeRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderBOMRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderMinStartDateRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderStateERPRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderStateEWRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderTypeRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderWPRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPSubOrderGenRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Date;
import java.util.EventListener;
import java.util.Map;

/**
 * Table model showing source orders (BedarfErpStruct records). It extends the EasyWorks Default Table Model.<br>
 * A double click on the BOM or work plan column fires an action event to select another version.
 */
public class DSPSourceOrderTableModel extends EasyWorksDefaultTableModel implements Model, PropertyChangeListener, MouseListener {
   // Column names displayed in the order table
  protected String[] columnNames = { DSPResource.DSPOrderTableModel_TXT_COL_ORDER_LEVEL,
                                     DSPResource.DSPOrderTableModel_TXT_COL_EXT_ORDER_NUMBER,
                                     DSPResource.DSPOrderTableModel_TXT_COL_PART_NUMBER,
                                     DSPResource.DSPOrderTableModel_TXT_COL_PART_NAME,
                                     DSPResource.DSPOrderTableModel_TXT_COL_ORDER_QTY,
                                     DSPResource.DSPOrderTableModel_TXT_COL_QTY_REMAINING,
                                     DSPResource.DSPOrderTableModel_TXT_COL_DATE_START_MIN,
                                     DSPResource.DSPOrderTableModel_TXT_COL_DATE_DELIVERY,
                                     DSPResource.DSPOrderTableModel_TXT_COL_DATE_START,
                                     DSPResource.DSPOrderTableModel_TXT_COL_DATE_DISPO,
                                     DSPResource.DSPOrderTableModel_TXT_COL_MRP_VALID,
                                     DSPResource.DSPOrderTableModel_TXT_COL_ORDER_STATE,
                                     DSPResource.DSPOrderTableModel_TXT_COL_ERP_STATE,
                                     DSPResource.DSPOrderTableModel_TXT_COL_PRODUCT_REV,
                                     DSPResource.DSPOrderTableModel_TXT_COL_ERP_PART_VER,
                                     DSPResource.DSPOrderTableModel_TXT_COL_WP_ALT,
                                     DSPResource.DSPOrderTableModel_TXT_COL_PROCESS_VER,
                                     DSPResource.DSPOrderTableModel_TXT_COL_WP_VALID_FROM,
                                     DSPResource.DSPOrderTableModel_TXT_COL_DATE_CREATED,
                                     DSPResource.DSPOrderTableModel_TXT_COL_DATE_CHANGED,
                                     DSPResource.DSPOrderTableModel_TXT_COL_CUSTOMER,
                                     DSPResource.DSPOrderTableModel_TXT_COL_ORDER_TYPE,
                                     DSPResource.DSPOrderTableModel_TXT_COL_ORDER_NUMBER,
                                     DSPResource.DSPOrderTableModel_TXT_COL_SUB_ORDER_GEN };

  /**
   * Widths run parallel to columnNames by index and must have the same length. A missing entry
   * makes createColumnModel2 or a WIDTH query throw ArrayIndexOutOfBoundsException.
   */
  protected int[] columnWidths = {55,100, 70, 120, 70, 70, 80, 80, 80, 80, 50, 100, 100, 65, 65, 65, 65, 80, 80, 80, 120, 70, 80,80};


  /**
   * The owner of the update lock; null means nobody holds it.
   */
  private Controller updatingController = null;
  private Object[] rows = new Object[0];
  /**
   * Counts the nested startUpdate calls of the owner; the lock is freed only when this count
   * returns to zero.
   */
  private int locks = 0;

  /**
   * Kept as one instance so that later customer mapping updates reach the renderer already
   * installed on column 20.
   */
  MappingCellRenderer customerRenderer = new MappingCellRenderer();


  /**
   * Holds listeners added through addPropertyChangeListener. Nothing in this class fires events on
   * it.
   */
  private PropertyChangeSupport pcSupport = new PropertyChangeSupport(this); // listeners to properties of this model

  /**
   * Action commands of the events fired by mouseClicked, one for each double-clickable column.
   */
  public static final String SELECT_BOM_VERSION = "SELECT_BOM_VERSION"; // BOM versions for the selected order shall be shown
  public static final String SELECT_WP_VERSION = "SELECT_WP_VERSION"; // WPs for the selected order (+subOrder) shall be shown



  /**
   * Creates a new DSPSourceOrderTableModel.
   */
  public DSPSourceOrderTableModel() {
    super("DSPSourceOrderTableModelROWS");
    // Columns are built right after the base model is constructed, so they exist before any rows
    // arrive.
    createColumnModel2();
  }

  private void createColumnModel2() {
    setTableId("DSPSourceOrderTableModelROWS");
    for (int idx=0; idx<columnNames.length; idx++) {
      // Header text serves as both the title and the identifier, and idx is the model index that
      // getValueAt switches on.
      addColumn(columnNames[idx],columnNames[idx],idx, columnWidths[idx]);
    }

    ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[0]))).setCellRenderer(new DSPOrderTypeRenderer());
    ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[6]))).setCellRenderer(new DSPOrderMinStartDateRenderer());
    ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[7]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
    ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[8]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
    ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[9]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
    ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[11]))).setCellRenderer(new DSPOrderStateEWRenderer());
    ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[12]))).setCellRenderer(new DSPOrderStateERPRenderer());

    ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[13]))).setCellRenderer(new DSPOrderBOMRenderer());

    ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[15]))).setCellRenderer(new DSPOrderWPRenderer());

    
    ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[17]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
    ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[18]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
    ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[19]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
    ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[20]))).setCellRenderer(customerRenderer);
    ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[23]))).setCellRenderer(new DSPSubOrderGenRenderer());
  }

  /**
   * Gets number of columns to be displayed.
   */
  public int getColumnCount() {
    return this.columnNames.length;
  }

  /**
   * Gets name of column.
   */
  public String getColumnName(int col) {
    return this.columnNames[col];
  }

  /**
   * Returns whether a cell identified by its row/column position is editable or not.<br>
   * In this model, no cells are editable.
   * @param row position of record in table row.
   * @param col position of field in table column.
   * @return boolean value indicating whether cell is editable (true) or not (false).
   */
  public boolean isCellEditable(int row, int col) {
    return false;
  }



  /**
   * The row is a model index into the current array, and no bounds check is made.
   */
  public Object getRecord(int row) {
    return rows[row];
  }


  /**
   * Sets records to be viewed in table.
   * @param dataIn Records to be viewed in table.
   */
  public void setRows(Object[] dataIn) {
    // Null input becomes an empty array. Otherwise the caller's array is stored as given, so later
    // changes to it show up in the table.
    this.rows = new Object[0];
    if (dataIn != null) {
      this.rows = dataIn;
    }

    // Removing before adding keeps exactly one registration when setRows is called repeatedly, so
    // one double click never fires twice. The table must already be attached before the first
    // call.
    this.getTable().removeMouseListener(this);
    this.getTable().addMouseListener(this);

    fireTableDataChanged();
  }

  /**
   * Returns the current value stored in the specified cell either as string or as type<br>
   * assigned to description according to the column.
   */
  public Object getValueAt(int row, int col){
    // Each record must be a BedarfErpStruct, otherwise this cast throws ClassCastException.
    BedarfErpStruct ORDER = (BedarfErpStruct) this.rows[row];
    switch (col) {
      // Returns a new wrapper built from the order rather than a field; DSPOrderTypeRenderer draws
      // this column.
      case 0: {return new OrderTypCompareData(ORDER);
              }
      case 1: {return ORDER.BEDARF_EXT;
              }
      case 2: {return ORDER.ARTIKEL;
              }
      case 3: {return ORDER.ARTBEZ;
              }
      // Quantities are boxed as Double and timestamps below are wrapped in new Date objects, so
      // every call allocates a fresh value.
      case 4: {return new Double(ORDER.ME_SOLL);
              }
      case 5: {return new Double(ORDER.ME_REST);
              }
      case 6: {return DSPModel.getOrderMinStartDateState(ORDER);
              }
      case 7: {return new Date(ORDER.LTAG);
      }
      case 8: {return new Date(ORDER.STAG);
              }
      case 9: {return new Date(ORDER.DISPO_STAG);
              }
      case 10: {return ORDER.mrpIsValid;
              }
      case 11: {return ORDER.STATUS_EW.getFlag();
              }
      case 12: {return ORDER.STATUS_ERP.getFlag();
              }
      // The whole record is returned, so the BOM renderer can read whichever fields it needs;
      // column 15 does the same for the work plan renderer.
      case 13: {return ORDER;
              }
      case 14: {return ORDER.HOST_ART_VER;
              }
      case 15: {return ORDER;
              }
      // Columns 16 and 17 read through wdup, so a record with a null wdup throws
      // NullPointerException here.
      case 16: {return ORDER.wdup.FART;
              }
      case 17: {return new Date(ORDER.wdup.GUELTIG_AB);
              }
      case 18: {return new Date(ORDER.CREATED);
              }
      case 19: {return new Date(ORDER.STAMP);
              }
      case 20: {return ORDER.CUST_ID;
              }
      case 21: {return ORDER.BEDARF_TYP;
              }
      case 22: {return ORDER.BEDARF_NR;
              }
      case 23: {return ORDER.subOrderGen;
              }
      default: {return ORDER;
              }
    }


  }

  /**
   * Returns a context needed to configure the column with the specified index (view).
   */
  public Context getColumnContext(final int COL) {
    // The returned context answers only "WIDTH", taken from columnWidths. It ignores every put and
    // returns null for any other name, and an out-of-range COL throws only when WIDTH is asked
    // for.
    return new Context() {
      public void putParameter(String name, Object value) {;}
      public Object getParameter(String name) {
        if (name.equals("WIDTH")) {
          return new Integer(columnWidths[COL]);
        }
        return null;
      }
    };
  }

  /**
   * Called by DSPModel when the customer mappings have changed.
   * @param pce property change event.
   */
  public void propertyChange(PropertyChangeEvent pce) {
    // Events from other sources or with other property names are ignored. The new value must be a
    // CodeValueMap array.
    if (pce.getSource() instanceof DSPModel) {
      if (pce.getPropertyName().equals("DSP_CUSTOMER_MAPPINGS")) {
        //Set new customer mappings to renderer.
        final CodeValueMap[] CUSTOMER_MAPPINGS = (CodeValueMap[]) pce.getNewValue();
        updateCustomerMappingsView(CUSTOMER_MAPPINGS);
      }
    }
  }

  /**
   * Sets the customer mappings on the customer column renderer in the UI thread and refreshes the table.
   */
  protected void updateCustomerMappingsView(final CodeValueMap[] CUSTOMER_MAPPINGS) {
    // Setting the mappings and refreshing are run together later on the UI thread, so the renderer
    // never changes while a paint is in progress, and the refresh sees the new mappings.
    Runnable UI_JOB = new Runnable() {
      public void run() {
        customerRenderer.setMappings((Map.Entry[]) CUSTOMER_MAPPINGS);
        fireTableDataChanged();
      }
    };
    GuiUtilities.invokeLater(UI_JOB);
  }




  /**
   * Registers a listener for property changes.
   * @param pcl Property change listener.
   */
  public void addPropertyChangeListener(PropertyChangeListener pcl) {
    this.pcSupport.addPropertyChangeListener(pcl);
  }

  /**
   * Removes a listener for property changes.
   * @param pcl Property change listener.
   */
  public void removePropertyChangeListener(PropertyChangeListener pcl) {
    this.pcSupport.removePropertyChangeListener(pcl);
  }

  public Object[] getRows() {
    return this.rows;
  }

  /**
   * Stored in the inherited listener list under ActionListener.class, which keeps them apart from
   * table model listeners in the same list.
   */
  public void addActionListener(ActionListener pcl) {
    this.listenerList.add(ActionListener.class, pcl);
  }

  public void removeActionListener(ActionListener pcl) {
    this.listenerList.remove(ActionListener.class, pcl);
  }


  protected void fireActionEvent(ActionEvent ae) {
    // The array is a snapshot, so listeners added or removed during dispatch do not affect this
    // round. Listeners are called synchronously on the calling thread, in registration order.
    EventListener[] ACTION_LISTENERS = this.listenerList.getListeners(ActionListener.class); // all currently registered action listeners
    for (int l=0; l<ACTION_LISTENERS.length; l++) {
      ((ActionListener) ACTION_LISTENERS[l]).actionPerformed(ae);
    }
  }

  /**
   * Grants the lock when it is free or already held by this controller. For example, A starts
   * twice and locks becomes 2; B then gets false; A stops twice and locks reaches 0, so the owner
   * is cleared and B can start.
   */
  public synchronized boolean startUpdate(Controller controller) {
    if (this.updatingController == null || this.updatingController == controller) {
      this.updatingController = controller;
      locks++;
      return true;
    }
    return false;
  }

  public synchronized void stopUpdate(Controller controller) throws IllegalAccessException {
    // Any controller other than the owner is rejected, including a non-null controller when no
    // owner exists. A null controller passes when the lock is free.
    if (controller != this.updatingController) {
      throw new IllegalAccessException("Controller has no Update Permission!");
    }
    // The guard keeps the count from going below zero on a surplus stop call.
    if (locks > 0) {
      locks--;
    }
    if (locks == 0) {
      this.updatingController = null;
    }
  }

  /**
   * This method is not synchronized, so the owner it returns may change right after it is read.
   */
  public Controller getUpdatingController() {
    return this.updatingController;
  }

  public int getRowCount() {
    if (this.rows != null){
      return this.rows.length;
    } else {
      return 0;
    }
  }

  /**
   * Only clicks matter to this model; the other mouse callbacks do nothing.
   */
  public void mousePressed(MouseEvent e) {
    ;
  }

  public void mouseReleased(MouseEvent e) {
    ;
  }

  public void mouseEntered(MouseEvent e) {
    ;
  }

  public void mouseExited(MouseEvent e) {
    ;
  }


  public void mouseClicked(MouseEvent me) {
    // Any click count below two returns early, so a double click fires an event and a triple click
    // fires another.
    if ((me instanceof MouseEvent) && (me.getClickCount() < 2)) {
      return;
    }

   //Check if user clicked in the BOM or work plan column
    int COL = ((EasyWorksDefaultTable) this.getTable()).getSelectedColumn();
    int TXT_SELECTED_BOM_COLUMN = ((EasyWorksDefaultTable) this.getTable()).getColumnModel().getColumnIndex(DSPResource.DSPOrderTableModel_TXT_COL_PRODUCT_REV);
    int TXT_SELECTED_WDUP_COLUMN = ((EasyWorksDefaultTable) this.getTable()).getColumnModel().getColumnIndex(DSPResource.DSPOrderTableModel_TXT_COL_WP_ALT);

    //Read selected order
    int row = ((EasyWorksDefaultTable) this.getTable()).getSelectedRowSorted();
    if (row < 0) {
      return;
    }
    BedarfErpStruct SELECTED_ORDER = (BedarfErpStruct) this.rows[row];

    // This is the same array as rows, not a copy, so listeners receive the model's live data.
    Object[] DSP_ORDERS = this.getRows();
    if ((SELECTED_ORDER == null) || (DSP_ORDERS == null)) {
      return;
    }

    // A column that is neither target column ignores the double click.
    if (COL == TXT_SELECTED_BOM_COLUMN) {
      BoundActionEvent SELECT_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, SELECT_BOM_VERSION);
      SELECT_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
      SELECT_EVENT.putParameter("DSP_ORDERS", DSP_ORDERS);
      this.fireActionEvent(SELECT_EVENT);
    }
    else if (COL == TXT_SELECTED_WDUP_COLUMN) {
      BoundActionEvent SELECT_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, SELECT_WP_VERSION);
      SELECT_EVENT.putParameter("SELECTED_ORDER", SELECTED_ORDER);
      SELECT_EVENT.putParameter("DSP_ORDERS", DSP_ORDERS);
      this.fireActionEvent(SELECT_EVENT);
    }
  }
}
