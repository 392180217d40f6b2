/*
 * Swing table model for simulated demand orders, held as a BedarfErpStruct array and shown in 28
 * fixed columns whose position in columnNames is the index used by every switch below. setRows
 * replaces the array and hooks the model to its table as a mouse listener, getValueAt maps each
 * column to an order field, and setValueAt writes edits back for the few columns isCellEditable
 * opens. A double click on the product revision or workplan alternative column is turned into a
 * BoundActionEvent for registered ActionListeners. setDSPOrder broadcasts a property change, and
 * startUpdate/stopUpdate hand out a per-controller, counted update lock.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.date.GuiDateCellEditor;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.domain.mig.dataobjects.Beschaffungsart;
import com.peldato.mes.gui.basic.table.data.EasyWorksDefaultComboBoxData;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.mrp.presentation.gui.DSPBeschaffungsartRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPDateTimeRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderBOMRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderMinStartDateRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderStartDateRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderStateERPRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderStateEWRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderTypeRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderWPRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPSperrFlagRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPSubOrderGenRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.SimpleDateFormat;
import java.util.EventListener;

import javax.swing.JComboBox;

public class DSPOrderSimulationEditTableModel
    extends EasyWorksDefaultTableModel
    implements Model, PropertyChangeListener, MouseListener {
  // constants START
  public final static String DSP_ORDER_SIMULATION = "DSP_ORDER_SIMULATION";
  public final static String EVENT_ROWS = "DSPOrderSimulationEditTableModelEVENT_ROWS";

  /**
   * The order of these names fixes each column's index; getValueAt, setValueAt, isCellEditable and
   * the renderer setup all use literal indices, so inserting or moving an entry shifts every
   * column after it.
   */
  protected String[] columnNames = {
      DSPResource.DSPOrderTableModel_TXT_COL_ORDER_LEVEL,
      DSPResource.DSPOrderTableModel_TXT_COL_EXT_ORDER_NUMBER,
      DSPResource.DSPOrderTableModel_TXT_COL_PART_NUMBER,
      DSPResource.DSPOrderTableModel_TXT_COL_PART_NAME,
      DSPResource.DSPOrderTableModel_TXT_COL_ORDER_QTY,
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
      DSPResource.DSPOrderTableModel_TXT_COL_SUB_ORDER_GEN,
      DSPResource.DSPOrderTableModel_TXT_COL_SPERR_FLAG,
      DSPResource.DSPOrderTableModel_TXT_COL_SPERR_COMMENT,
      DSPResource.DSPOrderTableModel_TXT_COL_COMMENT,
      DSPResource.DSPOrderTableModel_TXT_COL_ERP_INFO,
      DSPResource.DSPOrderTableModel_TXT_COL_BESCHAFFUNGSART

  };

  /**
   * Widths are read by position in step with columnNames, both when columns are created and when
   * getColumnContext answers a "WIDTH" query.
   */
  protected int[] columnWidths = {
      55, 100, 70, 120, 70, 80, 80, 80, 80, 50, 100, 100, 65, 65, 65, 65, 80, 80, 80, 120, 70, 80,
      80, 70, 130, 130, 130, 180, 180, 130
  };

  public static final String EVT_SIMULATION_SELECT_WP_VERSION = "EVT_SIMULATION_SELECT_WP_VERSION";

  /**
   * Kept as a field, unlike the other renderers which are created inline, so the customer column's
   * renderer stays reachable after construction.
   */
  protected MappingCellRenderer customerRenderer = new MappingCellRenderer();

  /**
   * Starts as an empty array and setRows never stores null, so row lookups only fail on an
   * out-of-range index.
   */
  private BedarfErpStruct[] rows = new BedarfErpStruct[0];

  /**
   * Held apart from rows; every change is announced to property listeners under
   * DSP_ORDER_SIMULATION.
   */
  protected Object[] dspOrder = null;

  /**
   * Owner of the update lock; null means no controller currently holds it.
   */
  protected Controller updatingController = null;
  /**
   * Number of unreleased startUpdate calls made by updatingController; the owner is cleared only
   * when this count drops back to zero.
   */
  protected int locks = 0;

  public final static String SELECT_BOM_VERSION = "SELECT_BOM_VERSION";
  public final static String SELECT_WP_VERSION = "SELECT_WP_VERSION";

  /**
   * Uses this model as the event source, so listeners of setDSPOrder receive the model itself.
   */
  protected PropertyChangeSupport pcSupport = new PropertyChangeSupport(this);

  /**
   * implementation constructor
   */

  public DSPOrderSimulationEditTableModel() {
    super("DSPOrderSimulationEditTableModelROWS");

    // Works because instance field initializers, including columnNames and columnWidths, run right
    // after the super constructor returns and before this call.
    createColumnModel2();
  }

  /**
   * creates the visible columns in the underlying columnModel and registers the column IDs in the
   * colModel for table updates.
   */

  private void createColumnModel2() {
    // add all column ids to the columnModel and create mappings for table model updates
    for (int i = 0; i < columnNames.length; i++) {
      // Each column uses its display name as its identifier too, which is why the renderer setup
      // below finds columns with getColumnIndex(columnNames[k]).
      addColumn(columnNames[i], columnNames[i], i, columnWidths[i]);
    }

    // set custom cell renderer for the "order type" column
    ((EasyWorksDefaultTableColumn) columnModel
        .getColumn(columnModel.getColumnIndex(columnNames[0])))
        .setCellRenderer(new DSPOrderTypeRenderer());
    // set custom cell renderer for the "order start min. date" column for a good visualisation
    ((EasyWorksDefaultTableColumn) columnModel
        .getColumn(columnModel.getColumnIndex(columnNames[5])))
        .setCellRenderer(new DSPOrderMinStartDateRenderer());
    // set custom cell renderer for the order delivery date column
    ((EasyWorksDefaultTableColumn) columnModel
        .getColumn(columnModel.getColumnIndex(columnNames[6])))
        .setCellRenderer(new DSPOrderStartDateRenderer(DSPResource.DATE_FORMAT));
    // set custom cell renderer for the order start date column
    ((EasyWorksDefaultTableColumn) columnModel
        .getColumn(columnModel.getColumnIndex(columnNames[7])))
        .setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
    // set custom cell renderer for the order dispo start date column
    ((EasyWorksDefaultTableColumn) columnModel
        .getColumn(columnModel.getColumnIndex(columnNames[8])))
        .setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
    // set the cell renderer for the order state ew column
    ((EasyWorksDefaultTableColumn) columnModel
        .getColumn(columnModel.getColumnIndex(columnNames[10])))
        .setCellRenderer(new DSPOrderStateEWRenderer());
    // set the cell renderer for the order state erp column
    ((EasyWorksDefaultTableColumn) columnModel
        .getColumn(columnModel.getColumnIndex(columnNames[11])))
        .setCellRenderer(new DSPOrderStateERPRenderer());
    // set the cell renderer for the order bom version column
    ((EasyWorksDefaultTableColumn) columnModel
        .getColumn(columnModel.getColumnIndex(columnNames[12])))
        .setCellRenderer(new DSPOrderBOMRenderer());
    // set the cell renderer for the order workplan version column
    ((EasyWorksDefaultTableColumn) columnModel
        .getColumn(columnModel.getColumnIndex(columnNames[14])))
        .setCellRenderer(new DSPOrderWPRenderer());
    // set custom cell renderer for the order wpProcess "gueltig ab" column
    ((EasyWorksDefaultTableColumn) columnModel
        .getColumn(columnModel.getColumnIndex(columnNames[16])))
        .setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
    // set custom cell renderer for the order created column
    ((EasyWorksDefaultTableColumn) columnModel
        .getColumn(columnModel.getColumnIndex(columnNames[17])))
        .setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
    // set custom cell renderer for the order changed column
    ((EasyWorksDefaultTableColumn) columnModel
        .getColumn(columnModel.getColumnIndex(columnNames[18])))
        .setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
    // set custom cell renderer for the customer column
    ((EasyWorksDefaultTableColumn) columnModel
        .getColumn(columnModel.getColumnIndex(columnNames[19])))
        .setCellRenderer(customerRenderer);

    // set custom cell renderer for the suborderFlag column
    ((EasyWorksDefaultTableColumn) columnModel
        .getColumn(columnModel.getColumnIndex(columnNames[22])))
        .setCellRenderer(new DSPSubOrderGenRenderer());

    // set custom cell renderer for the sperr flag column
    ((EasyWorksDefaultTableColumn) columnModel
        .getColumn(columnModel.getColumnIndex(columnNames[23])))
        .setCellRenderer(new DSPSperrFlagRenderer());

    // set cell renderer for procurement types
    ((EasyWorksDefaultTableColumn) columnModel
        .getColumn(columnModel.getColumnIndex(columnNames[27])))
        .setCellRenderer(new DSPBeschaffungsartRenderer());

    // set the cell editors
    // *********
    // the order delivery date has to be a date that can be edited and maintained...
    // 1. get the date format pattern from the resource pool by its id
    SimpleDateFormat sdf = resPool.getDateFormat(54794);
    // 2. set the cell editor to the gui_date cell editor class and use it with the date format
    // pattern
    ((EasyWorksDefaultTableColumn) columnModel
        .getColumn(columnModel.getColumnIndex(columnNames[6])))
        .setCellEditor(new GuiDateCellEditor(sdf));
    // ****

  }

  // Model implementation START

  /**
   * Sets the rows shown in the table.
   *
   * @param   dataIn   the raw data for the table
   */

  public void setRows(Object[] dataIn) {
    // Null or empty input becomes an empty array; any other input must really be a
    // BedarfErpStruct[] at runtime, or the cast below throws ClassCastException.
    if (dataIn == null || dataIn.length == 0) {
      dataIn = new BedarfErpStruct[0];
    }

    // set the raw data
    this.rows = (BedarfErpStruct[]) dataIn;

    // register together as doubleClick listener
    getTable().removeMouseListener(this);
    // Removing before adding keeps the model registered only once, however often setRows is
    // called, so one double click fires one event; getTable() must already return the table at
    // this point.
    getTable().addMouseListener(this);

    // fire the new data to listener
    fireTableDataChanged();
  }

  /**
   * Returns the value for the table model.
   *
   * @return   the value for the table
   */

  public Object[] getRows() {
    // Returns the internal array itself, so changes made through it show up in the table without
    // any change event.
    return (Object[]) this.rows;
  }

  /**
   * Gets the value of count of visible rows.
   *
   * @return   the row count
   */

  public int getRowCount() {
    // Kept even though setRows never stores null, so the count is 0 rather than an exception if
    // rows is ever unset.
    if (this.rows != null) {
      return this.rows.length;
    }

    return 0;
  }

  /**
   * Returns a Record of the RowSet.
   *
   * @param    row  the row to apply
   *
   * @return   the object adapter for the row
   */

  public Object getRecord(final int row) {
    // The index goes straight into the array; a row outside 0..getRowCount()-1 throws
    // ArrayIndexOutOfBoundsException.
    return this.rows[row];
  }

  /**
   * Returns the count of visible columns.
   *
   * @return   the column count of the "visible" columns.
   */

  public int getColumnCount() {
    // The count comes from the names, not from the width array.
    return this.columnNames.length;
  }

  /**
   * Returns the name of the specified column.
   *
   * @param    col  the column index
   *
   * @return   the column name
   */

  public String getColumnName(final int col) {
    return this.columnNames[col];
  }

  /**
   * Determines if a cell is editable.
   *
   * @param    row  The index of the row
   * @param    col  The index of the column
   *
   * @return   true if editable, false if not
   */

  public boolean isCellEditable(final int row, final int col) {
    // Only quantity (4), delivery date (6), comment (25), ERP info (26) and procurement type (27)
    // can be edited, and only on rows whose BEDARF_ART equals "I"; a null BEDARF_ART in those
    // columns throws NullPointerException.
    switch (col) {
      case 4:
      case 6:
      case 25:
      case 26:
      case 27:
        BedarfErpStruct order = this.rows[row];

        if (order.BEDARF_ART.equals("I")) {
          return true;
        }

        return false;

      default:
        return false;
    }
  }

  /**
   * Returns the value that shall be shown in column "col" and row "row".
   *
   * @param    row  the row to return
   * @param    col  the column to return
   *
   * @return   the value for row and column
   */

  public Object getValueAt(final int row, final int col) {
    // Every column reads from the same row object; the cases must stay aligned with the index
    // order of columnNames.
    BedarfErpStruct order = this.rows[row];

    switch (col) {
      // order type
      case 0:
        return new OrderTypCompareData(order);

      // external order number
      case 1:
        return order.BEDARF_EXT;

      // part number
      case 2:
        return order.ARTIKEL;

      // part name
      case 3:
        return order.ARTBEZ;

      // order quantity
      case 4:
        // The primitive quantity is boxed so the column holds an object; setQty writes the edited
        // value back into ME_SOLL.
        return new Double(order.ME_SOLL);

      // order minimum start date
      case 5:
        return DSPModel.getOrderMinStartDateState(order);

      // order delivery date
      case 6:
        return order.LTAG;

      // order start date
      case 7:
        return order.STAG;

      // order dispo start date
      case 8:
        return order.DISPO_STAG;

      // MRP status (if the order is valid or not)
      case 9:
        return order.mrpIsValid;

      /*
       * ew state
       */
      case 10:
        return order.STATUS_EW.getFlag();

      /*
       * erp state
       */
      case 11:
        return order.STATUS_ERP.getFlag();

      // product bom version
      case 12:
        // The whole order is returned so the renderer set on this column picks what to display.
        return order;

      // erp version of the part
      case 13:
        return (order).HOST_ART_VER;

      // alt of workplan
      case 14:
        // As with column 12, the whole order goes to the workplan renderer installed on this
        // column.
        return order;

      // internal version of the workplan
      case 15:
        // Columns 15 and 16 read through order.wdup, so that field must be non-null for every row
        // shown.
        return order.wdup.FART;

      // valid from date of the workplan
      case 16:
        return order.wdup.GUELTIG_AB;

      // creation date
      case 17:
        return order.CREATED;

      // order changed date and time
      case 18:
        return order.STAMP;

      // customer id
      case 19:
        return order.CUST_ID;

      // order type - internal/external
      case 20:
        return order.BEDARF_TYP;

      // order number
      case 21:
        return order.BEDARF_NR;

      // order subOderGen
      case 22:
        return order.subOrderGen;

      case 23:
        // The flag is turned into its string form before it reaches DSPSperrFlagRenderer.
        return String.valueOf(order.sperrFlag);

      case 24:
        return order.sperrComment;

      case 25:
        return order.BEMERKUNG;

      case 26:
        return order.erpInfo;

      case 27:
        // BESCHAFFUNGSART is used as a position in getBeschaffungsartList(), both to pick the
        // selected entry here and when setValueAt stores getSelectedIndex(), so the stored number
        // is only meaningful while that list keeps its order.
        return new EasyWorksDefaultComboBoxData(
            Beschaffungsart.getBeschaffungsartList().get(order.BESCHAFFUNGSART),
            Beschaffungsart.getBeschaffungsartList());

      // none of these values - then simply return the order
      default:
        return order;
    }
  }

  /**
   * Used to set the current Value in a cell. This is just to implement a cell editor; for standard
   * gui components this method is not of interest.
   *
   * @param    data  the new value for the cell in model
   * @param    row   the row of the cell to set
   * @param    col   the column of the cell to set
   */

  public void setValueAt(final Object data, final int row, final int col) {
    // Writes go straight into the shared row object, so the new value is visible through getRows()
    // immediately.
    BedarfErpStruct order = this.rows[row];

    switch (col) {
      case 4:
        // Parsing, clamping and the change event are left to setQty.
        setQty(order, data, row);

        break;

      case 6:
        // The delivery-date change also moves the start date, which setDeliveryDate handles.
        setDeliveryDate(order, data, row);

        break;

      case 25:

        // changing the "order/bedarf bemerkung" text
        order.BEMERKUNG = (String) data;

        break;

      case 26:

        // changing the "order/bedarf erp information" text
        order.erpInfo = (String) data;

        break;

      case 27:

        // changing the "order/bedarf beschaffungsart" value
        JComboBox comboBox = (JComboBox) data;
        // The incoming value must be the editing JComboBox itself, not the chosen item; only its
        // selected index is stored.
        order.BESCHAFFUNGSART = comboBox.getSelectedIndex();

        break;

      default:
        break;
    }
  }

  private void setQty(final BedarfErpStruct order, final Object data, final int row) {
    // Any failure, including null data, whose toString() throws inside the try, leaves the order
    // untouched and returns without an event.
    double newQty = 0;

    try {
      // Negative input is clamped to zero: "-5" stores 0, "12.5" stores 12.5.
      newQty = Math.max(Double.parseDouble(data.toString()), 0);
    } catch (Throwable t) {
      return;
    }

    // changing the "order quantity"
    order.ME_REST = newQty;
    // Both fields get the same value, so the remaining quantity is reset to the full new target.
    order.ME_SOLL = newQty;

    // Only the quantity cell is announced, since no other displayed column depends on it.
    this.fireTableCellUpdated(row, 4);
  }

  private void setDeliveryDate(final BedarfErpStruct order, final Object data, final int row) {
    // Lead time is taken before LTAG is overwritten: LTAG 1000 and STAG 400 give 600, and a new
    // delivery date of 2000 then yields STAG 1400.
    long cycleTime = order.LTAG - order.STAG;

    long newDeliveryDate = 0;

    try {
      // The value's string form must parse as a long; anything else leaves both dates unchanged
      // and fires nothing.
      newDeliveryDate = Long.parseLong(data.toString());
    } catch (Throwable t) {
      return;
    }

    // changing the "order/bedarf due date" value, keeping the cycle time
    order.LTAG = newDeliveryDate;
    order.STAG = order.LTAG - cycleTime;

    // Announces the delivery-date cell and the start-date cell, because STAG was changed as a
    // side effect of the delivery-date edit.
    this.fireTableCellUpdated(row, 6);
    this.fireTableCellUpdated(row, 7);
  }

  public void setDSPOrder(final Object[] order) {
    Object[] oldOrder = this.dspOrder;
    this.dspOrder = order;
    // PropertyChangeSupport fires nothing when old and new are equal and non-null, so setting the
    // same array again produces no event.
    pcSupport.firePropertyChange(DSP_ORDER_SIMULATION, oldOrder, this.dspOrder);
  }

  public Object[] getDSPOrder() {
    return this.dspOrder;
  }

  /**
   * returns the local Context of the Column.<br>
   *
   * @return   a context providing the column width
   */

  public Context getColumnContext(final int col) {
    // A new read-only context is built on each call; putParameter ignores writes, and getParameter
    // answers only "WIDTH", returning null for every other key.
    return new Context() {
      public void putParameter(final String key, final Object value) {
      }

      public Object getParameter(final String key) {
        if (key.equals("WIDTH")) {
          // col is captured from the call, so a column index past the width array fails only when
          // the width is actually read.
          return columnWidths[col];
        }

        return null;
      }
    };
  }

  // Model implementation END

  // MouseListener implementation START

  public void mouseClicked(final MouseEvent me) {
    // Only real MOUSE_CLICKED events with a click count above one are handled; single clicks pass
    // through.
    if (me.getID() == MouseEvent.MOUSE_CLICKED) {
      // process mouseClick only
      if (me.getClickCount() > 1) {
        // check for doubleClick
        // get the selected column
        int iColumn = ((EasyWorksDefaultTable) this.getTable()).getSelectedColumn();

        // get the ID's of the columns
        int iColumnProductRev = ((EasyWorksDefaultTable) this.getTable()).getColumnModel()
            .getColumnIndex(DSPResource.DSPOrderTableModel_TXT_COL_PRODUCT_REV);
        // Both target columns are found by identifier in the table's column model, so the check
        // still works if these columns are moved on screen.
        int iColumnWorkplanAlt = ((EasyWorksDefaultTable) this.getTable()).getColumnModel()
            .getColumnIndex(DSPResource.DSPOrderTableModel_TXT_COL_WP_ALT);

        // get the selected row
        int row = ((EasyWorksDefaultTable) this.getTable()).getSelectedRowSorted();

        // selected row existent ?
        if (row < 0) {
          // A negative row means nothing is selected, so no event is fired.
          return;
        }

        // now get the data that is currently selected
        BedarfErpStruct structItem = this.rows[row];

        // Which is the same array as rows; it is passed whole so listeners see the full order list
        // next to the selected order.
        Object[] dspOrders = this.getRows();

        // is the selected data valid?
        if ((structItem == null) || (dspOrders == null)) {
          // Covers null entries inside a rows array supplied by the caller.
          return;
        }

        // is the selected column the ProductRev column?
        if (iColumn == iColumnProductRev) {
          // set the parameters for the event
          BoundActionEvent ae = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
              SELECT_BOM_VERSION);

          // Listeners read these two keys, so the names must stay in step with the code that
          // handles SELECT_BOM_VERSION.
          ae.putParameter("SELECTED_ORDER", structItem);
          ae.putParameter("DSP_ORDERS", dspOrders);

          // fire the event
          fireActionEvent(ae);

          // if the selected column is the WorkplanAlt column
        } else if (iColumn == iColumnWorkplanAlt) {
          // prepare a boundActionEevent
          BoundActionEvent ae = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
              SELECT_WP_VERSION);

          // Same keys as the BOM case; the action command, SELECT_WP_VERSION here, tells the two
          // requests apart.
          ae.putParameter("SELECTED_ORDER", structItem);
          ae.putParameter("DSP_ORDERS", dspOrders);

          // fire the event
          fireActionEvent(ae);
        }
      }
    }
  }

  /**
   * Required by MouseListener; only clicks are of interest.
   */
  public void mousePressed(final MouseEvent me) {
  }

  public void mouseReleased(final MouseEvent me) {
  }

  public void mouseEntered(final MouseEvent me) {
  }

  public void mouseExited(final MouseEvent me) {
  }

  // MouseListener implementation END

  public void addActionListener(final ActionListener pcl) {
    // ActionListeners share the inherited listenerList with other listener types, kept apart by
    // the ActionListener.class key.
    listenerList.add(ActionListener.class, pcl);
  }

  public void removeActionListener(final ActionListener pcl) {
    listenerList.remove(ActionListener.class, pcl);
  }

  public void addPropertyChangeListener(final PropertyChangeListener pcl) {
    pcSupport.addPropertyChangeListener(pcl);
  }

  public void removePropertyChangeListener(final PropertyChangeListener pcl) {
    pcSupport.removePropertyChangeListener(pcl);
  }

  protected void fireActionEvent(final ActionEvent ae) {
    // Only ActionListener entries are taken, and each is called synchronously on the calling
    // thread before this method returns.
    EventListener[] listeners = listenerList.getListeners(ActionListener.class);

    for (int i = 0; i < listeners.length; i++) {
      ((ActionListener) listeners[i]).actionPerformed(ae);
    }
  }

  /**
   * The lock is reentrant per controller: if A calls startUpdate twice, locks becomes 2; B then
   * gets false until A has called stopUpdate twice, which clears the owner.
   */
  public synchronized boolean startUpdate(final Controller controller) {
    if ((this.updatingController != null) && (this.updatingController != controller)) {
      return false;
    }

    this.updatingController = controller;
    this.locks++;

    return true;
  }

  public synchronized void stopUpdate(final Controller controller)
      throws IllegalAccessException {
    if (controller != this.updatingController) {
      // Only the owning controller may release the lock; any other caller gets an exception and
      // the count is left alone.
      throw new IllegalAccessException("Controller has no Update Permission!");
    }

    // Keeps the count from going negative when stopUpdate is called more often than startUpdate.
    if (this.locks > 0) {
      this.locks--;
    }

    if (this.locks == 0) {
      this.updatingController = null;
    }
  }

  /**
   * Returns null whenever no controller holds the update lock.
   */
  public Controller getUpdatingController() {
    return this.updatingController;
  }

}
