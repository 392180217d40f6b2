/*
 * A read-only Swing table model that shows one material comparison record per row, each column
 * reading one field of the record's requirement or one of its new values. The constructor builds
 * eighteen columns from parallel name and width arrays and attaches special renderers to the
 * state, date, material type and customer columns. As a property-change listener it takes
 * code-to-text mappings from a DSPModel, queues them onto the GUI thread and refreshes the table.
 * startUpdate and stopUpdate form a reentrant lock that one Controller holds at a time.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.ml.domain.mig.MrpResultDeltaGrpStruct;
import com.peldato.mes.mrp.presentation.gui.DSPDateTimeRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderMaterialCompareStateRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DSPOrderMaterialCompareTableModel extends EasyWorksDefaultTableModel
                                               implements Model, PropertyChangeListener {

  /**
   * Headers in display order; the index here is the column number that getValueAt switches on, so
   * reordering means changing getValueAt, columnWidths and the renderer indices in
   * createColumnModel2 together.
   */
  protected String[] columnNames =
      new String[] {
      DSPResource.DSP_TXT_COL_MAT_STATE,
      DSPResource.DSPOrderMaterialCompareTableModel_TXT_COL_VALUATION_FACTOR,
      DSPResource.DSP_TXT_COL_PART_NUMBER,
      DSPResource.DSP_TXT_COL_PART_NAME,
      DSPResource.DSP_TXT_COL_QTY_NEEDED,
      DSPResource.DSP_TXT_COL_DISPO_DATE,
      DSPResource.DSPOrderMaterialCompareTableModel_TXT_COL_QTY_NEEDED_NEW,
      DSPResource.DSPOrderMaterialCompareTableModel_TXT_COL_DISPO_DATE_NEW,
      DSPResource.DSP_TXT_COL_DELIVERY_TIME,
      DSPResource.DSP_TXT_COL_QTY_ON_STOCK_ACT,
      DSPResource.DSP_TXT_COL_SAFETY_STOCK,
      DSPResource.DSP_TXT_COL_QTY_BOM,
      DSPResource.DSPOrderMaterialCompareTableModel_TXT_COL_QTY_BOM_NEW,
      DSPResource.DSP_TXT_COL_MEHRVERBRAUCH_PROZ,
      DSPResource.DSP_TXT_COL_MEHRVERBRAUCH_ANZ,
      DSPResource.DSP_TXT_COL_MAT_TYPE,
      DSPResource.DSP_TXT_COL_MAT_CUSTOMER,
      DSPResource.DSP_TXT_COL_MEH };

  /**
   * Widths matched to columnNames by index; this array must be at least as long, or the loop in
   * createColumnModel2 throws ArrayIndexOutOfBoundsException.
   */
  protected int[] columnWidths = new int[] { 50, 80, 100, 150, 75, 100, 75, 100, 50, 75, 75, 75, 75, 80, 80,
                                             100, 100, 30 };

  /**
   * Never null: setRows replaces a null argument with this empty array, so getRowCount and
   * getValueAt can index it directly.
   */
  private Object[] rows = new Object[0];

  /**
   * Quantity-unit code to display text, read by column 17 and filled by updateQtyUnitMappingsView;
   * entries are added or overwritten, never removed.
   */
  HashMap mappingTable = new HashMap();

  protected MappingCellRenderer matTypeRenderer = new MappingCellRenderer();
  private MappingCellRenderer customerRenderer = new MappingCellRenderer();

  // ++ Support Stuff for Model Declaration
  protected PropertyChangeSupport pcSupport = new PropertyChangeSupport(this);
  /**
   * Null while unlocked; locks counts the nested startUpdate calls made by this owner.
   */
  protected Controller updatingController = null;
  protected int locks = 0;
  // -- Support Stuff for Model Declaration

  public DSPOrderMaterialCompareTableModel() {
    super("DSPOrderMaterialCompareTableModelROWS");
    // Columns must exist before any renderer can be attached to them.
    createColumnModel2();
  }

  private void createColumnModel2() {
    for (int idx = 0; idx < this.columnNames.length; ++idx) {
      // The header text also serves as the column identifier, so later lookups by getColumnIndex
      // use the name.
      this.addColumn(this.columnNames[idx], this.columnNames[idx], idx,
                     this.columnWidths[idx]);
    }
    ((EasyWorksDefaultTableColumn)this.columnModel.getColumn(this.columnModel.getColumnIndex(this.columnNames[0]))).setCellRenderer(new DSPOrderMaterialCompareStateRenderer());
    ((EasyWorksDefaultTableColumn)this.columnModel.getColumn(this.columnModel.getColumnIndex(this.columnNames[5]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
    ((EasyWorksDefaultTableColumn)this.columnModel.getColumn(this.columnModel.getColumnIndex(this.columnNames[7]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
    ((EasyWorksDefaultTableColumn)this.columnModel.getColumn(this.columnModel.getColumnIndex(this.columnNames[15]))).setCellRenderer(this.matTypeRenderer);
    ((EasyWorksDefaultTableColumn)this.columnModel.getColumn(this.columnModel.getColumnIndex(this.columnNames[16]))).setCellRenderer(this.customerRenderer);
  }

  public void setRows(Object[] datas) {
    // PropertyChangeSupport skips notification when old and new values are equal and non-null, so
    // passing the current array again fires nothing.
    this.pcSupport.firePropertyChange(EVENT_ROWS, this.rows, datas);
    this.rows = new Object[0];
    if (datas != null)
      this.rows = datas;
    // Makes the table query getRowCount and getValueAt again for all rows.
    this.fireTableDataChanged();
  }

  public Object getRecord(int row) {
    // No bounds check: a row outside 0 to getRowCount()-1 throws ArrayIndexOutOfBoundsException.
    return this.rows[row];
  }

  public int getRowCount() {
    if (this.rows.length > 0) {
      return this.rows.length;
    } else {
      return 0;
    }
  }

  public int getColumnCount() {
    return this.columnNames.length;
  }

  public String getColumnName(int col) {
    return columnNames[col];
  }

  public boolean isCellEditable(int row, int col) {
    return false;
  }

  public Object getValueAt(int row, int col) {
    // Every row is cast here, so setRows must receive only MrpResultDeltaGrpStruct objects or this
    // throws ClassCastException.
    MrpResultDeltaGrpStruct MATERIAL_COMPARE = (MrpResultDeltaGrpStruct)rows[row];
    switch (col) {
      case 0:
        return DSPOrderCompareModel.getOrderMaterialCompareState(MATERIAL_COMPARE);
      case 1:
        return new Double(MATERIAL_COMPARE.getBewertungsfaktor());
      case 2:
        return MATERIAL_COMPARE.getReq().ARTIKEL;
      case 3:
        return MATERIAL_COMPARE.getReq().ARTBEZ;
      case 4:
        return new Double(MATERIAL_COMPARE.getReq().ME_NEED);
      case 5:
        // The Date constructor reads DATE_NEED as milliseconds since the epoch; column 7 converts
        // getNewDateNeed the same way.
        return new Date(MATERIAL_COMPARE.getReq().DATE_NEED);
      case 6:
        return new Double(MATERIAL_COMPARE.getNewMeNeed());
      case 7:
        return new Date(MATERIAL_COMPARE.getNewDateNeed());
      case 8:
        return MATERIAL_COMPARE.getReq().LIEFERZEIT;
      case 9:
        return new Double(MATERIAL_COMPARE.getReq().ME_ON_STOCK);
      case 10:
          return new Double(MATERIAL_COMPARE.getReq().SICHBESTAND);
      case 11:
          return new Double(MATERIAL_COMPARE.getReq().ME_NEED_STK);
      case 12:
          return new Double(MATERIAL_COMPARE.getNewMeNeedStk());
      case 13:
          return new Double(MATERIAL_COMPARE.getReq().MEHRVERBRAUCH_PERC);
      case 14:
          return new Double(MATERIAL_COMPARE.getReq().MEHRVERBRAUCH_UNIT);
      case 15:
          return MATERIAL_COMPARE.getReq().MAT_TYP;
      case 16:
          return MATERIAL_COMPARE.getReq().CUST_ID;
      case 17:
          // The key is built by string concatenation, so a unit code 3 is looked up as "3"; a code
          // without a mapping returns null.
          return mappingTable.get(""+MATERIAL_COMPARE.getReq().MEH);
      default:
          // Any column beyond 17 returns the whole record.
          return MATERIAL_COMPARE;
    }
  }

  /**
   * Each call creates a fresh Context that answers only "WIDTH", reading columnWidths at call
   * time; other names return null and putParameter discards writes.
   */
  public Context getColumnContext(final int COL) {
    return new Context() {
      // NOTE: Anonymous Class

      public void putParameter(String name, Object value) {

      }

      public Object getParameter(String name) {
        if (name.equals("WIDTH"))
          return columnWidths[COL];
        return null;
      }
    };
  }

  public void propertyChange(PropertyChangeEvent pce) {
    // Events from any other source are ignored; each mapping property name goes to its own update
    // method and returns at once.
    if (pce.getSource() instanceof DSPModel) {
      if (pce.getPropertyName().equals("DSP_CUSTOMER_MAPPINGS")) {
        CodeValueMap[] CUSTOMER_MAPPINGS = (CodeValueMap[])pce.getNewValue();
        this.updateCustomerMappingsView(CUSTOMER_MAPPINGS);
        return;
      }
      if (pce.getPropertyName().equals("DSP_MAT_TYPE_MAPPINGS")) {
        CodeValueMap[] MAT_TYPE_MAPPINGS = (CodeValueMap[])pce.getNewValue();
        this.updateMatTypeMappingsView(MAT_TYPE_MAPPINGS);
        return;
      }
      if (pce.getPropertyName().equals("DSP_QTY_UNIT_MAPPINGS")) {
        CodeValueMap[] QTY_UNIT_MAPPINGS = (CodeValueMap[])pce.getNewValue();
        this.updateQtyUnitMappingsView(QTY_UNIT_MAPPINGS);
        return;
      }
    }
  }

    protected void updateCustomerMappingsView(final CodeValueMap[] CUSTOMER_MAPPINGS) {
      Runnable UI_JOB =
          new Runnable() {
            //NOTE: Anonymous Class

            public void run() {
              // Runs on the GUI thread, so the renderer is changed and the table repainted on the
              // same thread that paints cells.
              customerRenderer.setMappings((Map.Entry[])CUSTOMER_MAPPINGS);
              fireTableDataChanged();
            }
          };
      GuiUtilities.invokeLater(UI_JOB);
    }

    protected void updateQtyUnitMappingsView(final CodeValueMap[] QTY_UNIT_MAPPINGS) {
        Runnable UI_JOB =
            new Runnable() {
              //NOTE: Anonymous Class

              public void run() {
                // Entries are merged into mappingTable on the GUI thread, the same thread that
                // reads it in getValueAt; a data change is then fired so column 17 repaints.
                for(int i=0;i<QTY_UNIT_MAPPINGS.length;i++){
                    mappingTable.put(QTY_UNIT_MAPPINGS[i].getKey(),QTY_UNIT_MAPPINGS[i].getValue());
                }
                fireTableDataChanged();
              }
            };
        GuiUtilities.invokeLater(UI_JOB);
    }

    protected void updateMatTypeMappingsView(final CodeValueMap[] MAT_TYPE_MAPPINGS) {
      Runnable UI_JOB =
          new Runnable() {
            //NOTE: Anonymous Class

            public void run() {
              // Swapping the mappings and then firing a data change makes cells in column 15
              // repaint with the new texts.
              matTypeRenderer.setMappings((Map.Entry[])MAT_TYPE_MAPPINGS);
              fireTableDataChanged();
            }
          };
      GuiUtilities.invokeLater(UI_JOB);
    }

  // ++ Support Stuff for Model Declaration
  public void addPropertyChangeListener(PropertyChangeListener pcl) {
    this.pcSupport.addPropertyChangeListener(pcl);
  }

  public void removePropertyChangeListener(PropertyChangeListener pcl) {
    this.pcSupport.removePropertyChangeListener(pcl);
  }

  /**
   * Reentrant per controller: if controller A calls twice, locks becomes 2 and controller B gets
   * false until A has called stopUpdate twice.
   */
  public synchronized boolean startUpdate(Controller controller) {
    //Check if already locked by different controller.
    if (this.updatingController != null && this.updatingController != controller)
      return false;
    this.updatingController = controller;
    this.locks++;
    return true;
  }

  /**
   * Only the current owner may release; any other controller, or any caller while the lock is free
   * and controller is non-null, gets IllegalAccessException.
   */
  public synchronized void stopUpdate(Controller controller) throws IllegalAccessException {
    //Check if Controller calling Lock is allowed to do so.
    if (controller != this.updatingController)
      throw new IllegalAccessException("Controller has no Update Permission!");
    // The guard keeps locks from dropping below zero if the owner calls stopUpdate more often than
    // startUpdate.
    if (this.locks > 0)
      this.locks--;
    // Ownership is cleared only when the count reaches zero, so after two starts the first stop
    // keeps A as owner.
    if (this.locks == 0)
      this.updatingController = null;
  }

  public Controller getUpdatingController() {
    return this.updatingController;
  }

  // ++  Event Stuff
  public static final String EVENT_ROWS = "DSPOrderMaterialCompareTableModelEVENT_ROWS";
  // --  Event Stuff
  // -- Support Stuff for Model Declaration

}
