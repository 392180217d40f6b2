/*
 * Shows an array of work-order trigger structs (VAuftTriggerStruct) as a read-only table of 51
 * columns. Each cell is wrapped in a ColorValue so a whole row can be tinted as a warning. setRows
 * swaps the row array, notifies table and property listeners under ROWS, and registers this model
 * as the table's mouse listener; getValueAt then picks each cell out of the row's vAuft data.
 * Double-clicks on the BOM or work-plan column become SELECT_BOM_VERSION or SELECT_WP_VERSION
 * action events for registered ActionListeners, and the info-text columns open a modal dialog.
 * Customer mappings arrive as property changes from a DSPModel, and a controller takes a counted
 * update lock through startUpdate that it must release through stopUpdate.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.GuiColor;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.ColumnDescriptionModel;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.core.domain.mig.dataobjects.RetrogradAuftrag;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ApsPlanningResult;
import com.peldato.mes.gui.basic.charge.ApsPlanningState;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.dialog.WoInfoTxtDialog;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.mrp.presentation.gui.DSPOrderLevelRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderMinStartDateRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderStateEWRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPWorkOrderBOMRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPWorkOrderCustTriggerRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPWorkOrderDSPTriggerRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPWorkOrderWPRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.util.date.Datum;
import com.peldato.util.tool.KeyListTable;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Date;
import java.util.EventListener;

import javax.swing.ImageIcon;

public class DSPWorkOrderTableModel extends EasyWorksDefaultTableModel implements ColumnDescriptionModel, Model, PropertyChangeListener, MouseListener {
  /**
   * Header texts in model-column order. The position of each entry is the col value that
   * getValueAt switches on, and mouseClicked looks up the BOM, work-plan and info-text columns by
   * these same texts, so changing a resource text also changes that lookup.
   */
  protected String[] columnNames = {DSPResource.DSPWorkOrderTableModel_TXT_COL_LEVEL,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_EW_ORDER_NR,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_PART_NR,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_ORDER_NAME,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_QTY,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_MIN_START_DATE,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_MNF,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_ORDER_RETROGRAD,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_DUE_DAY,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_DELIVERY_DAY,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_START_DATE,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_FINISH_DATE,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_COMMENT,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_MRP_VALID,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_EW_STATE,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_PRODUCT_STATUS_QUO,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_ERP_VERSION,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_WP_ALTERNATIVE,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_WP_VALID_FROM,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_PRODUCTION_TYPE,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_CUST_ORDER,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_ERP_NEEDS,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_APPLIED,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_ALTERED,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_CUSTOMER,
                                  DSPResource.DSPWorkOrderTableModel_TXT_COL_PRODUCTION_ORDER_NR,
                                  DSPResource.DSPOrderTableModel_TXT_COL_HAS_AUFTRAGS_NETZ,
                                  DSPResource.DSPOrderTableModel_TXT_COL_EARLIEST_STAG,
                                  DSPResource.DSPOrderTableModel_TXT_COL_PARENT_WA_NR,
                                  DSPResource.DSPOrderTableModel_TXT_COL_PARENT_WA_EXT,
                                  DSPResource.DSPOrderTableModel_TXT_COL_WO_INFO_TXT_CODE,
                                  DSPResource.DSPOrderTableModel_TXT_COL_WO_INFO_TXT_STAMP,
                                  DSPResource.DSPOrderTableModel_TXT_COL_SATTRIB1,
                                  DSPResource.DSPOrderTableModel_TXT_COL_SATTRIB2,
                                  DSPResource.DSPOrderTableModel_TXT_COL_SATTRIB3,
                                  DSPResource.DSPOrderTableModel_TXT_COL_SATTRIB4,
                                  DSPResource.DSPOrderTableModel_TXT_COL_SATTRIB5,
                                  DSPResource.DSPOrderTableModel_TXT_COL_SATTRIB6,
                                  DSPResource.DSPOrderTableModel_TXT_COL_NATTRIB1,
                                  DSPResource.DSPOrderTableModel_TXT_COL_NATTRIB2,
                                  DSPResource.DSPOrderTableModel_TXT_COL_NATTRIB3,
                                  DSPResource.DSPOrderTableModel_TXT_COL_NATTRIB4,
                                  DSPResource.DSP_TXT_COL_ME_OFFEN,
                                  DSPResource.DSP_TXT_COL_ME_GUT,
                                  DSPResource.DSP_TXT_COL_ME_AUS,
                                  DSPResource.DSP_TXT_COL_EARLIEST_LTAG,
                                  DSPResource.TXT_APS_PLANNING_STATE,
                                  DSPResource.TXT_APS_PLANNING_RESULT,
                                  DSPResource.TXT_APS_PLANNING_START_DATE,
                                  DSPResource.TXT_APS_PLANNING_END_DATE,
                                  DSPResource.TXT_APS_PLANNING_STAMP
                                  };
  /**
   * One shared instance serves column 7 of getValueAt. Its retrograd flag is overwritten for each
   * cell before the label is read, so the label always belongs to the row being asked for.
   */
  final RetrogradAuftrag ra = new RetrogradAuftrag(0);


  /**
   * Widths that getColumnContext hands out under the WIDTH key, looked up by column index.
   */
  protected int[] columnWidths = {55, 80, 80, 120, 100, 80, 50, 65, 80, 80, 80, 80, 80, 65, 65, 65, 65, 65, 80, 65, 80, 80, 80, 80, 100, 80, 80, 100, 60, 100, 120, 120, 120, 120, 120, 120, 40, 40,
                                40, 40, 40, 40, 40, 40, 100, 100, 100, 100, 100, 100, 100, 100};

  /**
   * Renderer of model column 24 (customer id). Its mappings are replaced through
   * updateCustomerMappingsView whenever a DSPModel reports DSP_CUSTOMER_MAPPINGS.
   */
  protected MappingCellRenderer customerRenderer=new MappingCellRenderer();

  /**
   * Pink with alpha 75 of 255, so whatever it is painted over stays visible.
   */
  public static final Color ROW_MARK_COLOR= new Color(255, 155, 205, 75);
  
  // rows currently shown in the table
  protected Object[] dataarray=new Object[0];
  /**
   * Backing store for the Model-interface putParameter/getParameter pair, independent of the row
   * data.
   */
  private KeyListTable parameter=new KeyListTable();
  /**
   * Carries the ROWS change fired by setRows to listeners added through addPropertyChangeListener.
   */
  protected PropertyChangeSupport pcSupport=new PropertyChangeSupport(this);

  /**
   * Owner of the update lock, or null while nobody holds it.
   */
  protected Controller updatingController=null;
  /**
   * Nesting depth of startUpdate calls by the current owner; the owner is cleared only when this
   * drops back to 0.
   */
  protected int locks=0;
  /**
   * Property name fired by setRows with the old and new row arrays.
   */
  public static final String ROWS="DSPWorkOrderTableModelROWS";
  /**
   * Action command fired on a double-click in the product-status column. Listeners find the
   * clicked order under SELECTED_ORDER and all current rows under WORK_ORDERS.
   */
  public static final String SELECT_BOM_VERSION="SELECT_BOM_VERSION";
  /**
   * Same parameters as SELECT_BOM_VERSION, but fired from the work-plan alternative column.
   */
  public static final String SELECT_WP_VERSION="SELECT_WP_VERSION";
  
  public final ColorValue colorValueWarn=new ColorValue(EWSwingComponentConstants.PALLID_YELLOW,EWSwingComponentConstants.DARK_BROWN);

  /**
   * The column model is built here, so columns and renderers exist before any rows are set.
   */
  public DSPWorkOrderTableModel() {
    super("DSPWorkOrderTableModel");
    createColumnModel2();
  }

  /**
   * Adds one column per header text, in array order, then attaches the special renderers by model
   * index: level (0), minimum start date state (5), work-order state (14), BOM (15), work plan
   * (17), the two trigger columns (20, 21) and customer (24). These indexes must match the cases
   * in getValueAt, which return the data each renderer expects, e.g. the whole struct for 15 and
   * 17.
   */
  private void createColumnModel2() {
    for (int j=0; j < columnNames.length; j++)
      addColumn(columnNames[j], columnNames[j], j, columnWidths[j]);
    ((EasyWorksDefaultTableColumn)columnModel.getColumn(0)).setCellRenderer(new DSPOrderLevelRenderer());
    ((EasyWorksDefaultTableColumn)columnModel.getColumn(5)).setCellRenderer(new DSPOrderMinStartDateRenderer());    
    ((EasyWorksDefaultTableColumn)columnModel.getColumn(14)).setCellRenderer(new DSPOrderStateEWRenderer());
    ((EasyWorksDefaultTableColumn)columnModel.getColumn(15)).setCellRenderer(new DSPWorkOrderBOMRenderer());
    ((EasyWorksDefaultTableColumn)columnModel.getColumn(17)).setCellRenderer(new DSPWorkOrderWPRenderer());
    ((EasyWorksDefaultTableColumn)columnModel.getColumn(20)).setCellRenderer(new DSPWorkOrderCustTriggerRenderer());
    ((EasyWorksDefaultTableColumn)columnModel.getColumn(21)).setCellRenderer(new DSPWorkOrderDSPTriggerRenderer());
    ((EasyWorksDefaultTableColumn)columnModel.getColumn(24)).setCellRenderer(customerRenderer);
  }

  /**
   * The count comes from the header array. A header added without a matching getValueAt case falls
   * into the default branch and shows the whole struct.
   */
  public int getColumnCount() {
    return columnNames.length;
  }

  public String getColumnName(int col) {
    return columnNames[col];
  }

  public Object getRecord(int row) {
    // No range or null check; a row outside the current array throws
    // ArrayIndexOutOfBoundsException, the same as getRow.
    return dataarray[row];
  }

  /**
   * No cell is editable
   * @param row The row of the cell
   * @param col The column of the cell
   */
  public boolean isCellEditable(int row, int col) {
    // Every cell is read-only; user interaction goes through mouseClicked instead.
    return false;
  }

  /**
   * Get Value of columns
   * @param row The row of the cell
   * @param col The column of the cell
   */
  public Object getValueAt(int row, int col) {
    
    // Every row is assumed to be a VAuftTriggerStruct; any other object in the array fails here
    // with a ClassCastException.
    VAuftTriggerStruct ORDER=(VAuftTriggerStruct)getRow(row);
    // Stays null unless the test below holds, and then the same colour applies to every column of
    // the row. An earliestLTAG of 0 or less never warns, and both values pass through
    // Datum.truncateDateMillies before they are compared.
    GuiColor color=null;

    // warn when the earliest possible delivery day lies after the delivery day
    if (ORDER.vAuft.earliestLTAG>0L&&Datum.truncateDateMillies(ORDER.vAuft.earliestLTAG)>Datum.truncateDateMillies(ORDER.vAuft.LTAG))
    {
    	color=GuiConstants.COLOR_WARNING;
    } 

    switch (col) {
      case 0: {
        return new ColorValue(ORDER.vAuft, color);
      }
      case 1: {
    	// Falls back to chargeExtPreview when CHARGE_EXT is null or empty, so the cell is not
    	// blank before an extension is set. Column 25 shows the raw CHARGE_EXT without this
    	// fallback.
    	String chargeExt=ORDER.vAuft.CHARGE_EXT;
    	if((chargeExt==null||chargeExt.isEmpty())&&ORDER.vAuft.chargeExtPreview!=null)
        {
          chargeExt=ORDER.vAuft.chargeExtPreview;
        }
        return new ColorValue(new ChargeCellMarker(ORDER.vAuft.WA_NR, chargeExt), color);
      }
      case 2: {
        // The marker carries the part together with MesContext.instance().getWerkId().
        return new ColorValue(new ArtikelCellMarker(ORDER.vAuft.ARTIKEL,MesContext.instance().getWerkId()), color);
      }
      case 3: {
        return new ColorValue(ORDER.vAuft.CHARGE_BEZ, color);
      }
      case 4: {
        return new ColorValue(new Double(ORDER.vAuft.ME), color);
      }
      case 5: {
    	  // The number from DSPWorkOrderModel.getOrderMinStartDateState is passed on unchanged;
    	  // DSPOrderMinStartDateRenderer on this column decides how it looks.
    	  int state=DSPWorkOrderModel.getOrderMinStartDateState(ORDER);
          return new ColorValue(Integer.valueOf(state), color);
      }
      case 6: {
        return new ColorValue(new Double(ORDER.vAuft.NUTZEN), color);
      }
      case 7: {
    	ra.setRetrograd(ORDER.vAuft.retrograd);
        return new ColorValue(ra.getBezeichung(), color);
      }
      case 8: {
        // STAG, LTAG and earliestSTAG are wrapped in Datum, while the millisecond values of
        // columns 10, 11, 18, 22, 23 and 31 become java.util.Date.
        return new ColorValue(new Datum(ORDER.vAuft.STAG), color);
      }
      case 9: {
        return new ColorValue(new Datum(ORDER.vAuft.LTAG), color);
      }
      case 10: {
        return new ColorValue(new Date(ORDER.vAuft.START_DATE), color);
      }
      case 11: {
        return new ColorValue(new Date(ORDER.vAuft.END_DATE), color);
      }
      case 12: {
        return new ColorValue(ORDER.vAuft.bemerkung, color);
      }
      case 13: {
        return new ColorValue(Boolean.valueOf(ORDER.vAuft.mrpIsValid), color);
      }        
      case 14: {
        // Only the first character of the status flag is shown, handed to DSPOrderStateEWRenderer
        // as a Character.
        return new ColorValue(Character.valueOf(ORDER.vAuft.BEA_STATUS.getFlag().charAt(0)), color);
      }        
      case 15: {
        // The BOM renderer of column 15 receives the whole struct rather than one field; column 17
        // does the same for the work-plan renderer.
        return new ColorValue(ORDER, color);
      }        
      case 16: {
        return new ColorValue(ORDER.vAuft.skslFartVer.stk_host, color);
      }      
      case 17: {
          return new ColorValue(ORDER, color);
        }        
      case 18: {
        return new ColorValue(new Date(ORDER.vAuft.wdup.GUELTIG_AB), color);
      }                        
      case 19: {
        return new ColorValue(Character.valueOf(ORDER.vAuft.wdup.FART), color);
      }
      case 20: {
        return new ColorValue(ORDER.vAuft.WA_EXT, color);
      }
      case 21: {
        // Joins each ERP demand as type-number, separated by ", ". Demands (A, 10) and (B, 7) give
        // "A-10, B-7", and an empty erpBedarfe array gives an empty string.
        StringBuffer sbErpNo=new StringBuffer();
        for (int i=0; i < ORDER.erpBedarfe.length; i++) {
          if (i>0) sbErpNo.append(", ");
          sbErpNo.append(ORDER.erpBedarfe[i].BEDARF_TYP).append("-").append(ORDER.erpBedarfe[i].BEDARF_NR);
        }
        return new ColorValue(sbErpNo.toString(), color);
      }
      case 22: {
	    return new ColorValue(new Date(ORDER.vAuft.CHARGE_CREATED), color);
	  }
      case 23: {
        return new ColorValue(new Date(ORDER.vAuft.UPDATE_DATE), color);
      }
      case 24: {
        // Boxed as a Long for customerRenderer, which is fed the CodeValueMap array from the
        // latest customer-mapping update.
        return new ColorValue(Long.valueOf(ORDER.vAuft.CUST_ID), color);
      }
      case 25: {
        return new ColorValue(ORDER.vAuft.CHARGE_EXT, color);
      }
      case 26: {
        return new ColorValue(Boolean.valueOf(ORDER.vAuft.hasAuftragsNetz), color);        
      }
      case 27: {
        return new ColorValue(new Datum(ORDER.vAuft.earliestSTAG), color);
      }
      case 28: {
          // The numeric parent order number is shown as text. setParentWaDataForRow can change it,
          // together with column 29, in place.
          return new ColorValue(String.valueOf(ORDER.vAuft.PARENT_WA_NR), color);
      }
      case 29: {
          return new ColorValue(ORDER.vAuft.parentWaExt, color);
      }
      case 30: {
        // A positive info-text code shows DSPResource.INFO_ICON; zero or negative shows no icon.
        // The (ImageIcon) cast fixes which ColorValue constructor the bare null binds to.
        if (ORDER.vAuft.woInfoTxtCode>0L) {
          return new ColorValue(DSPResource.INFO_ICON, color);
        } else {
          return new ColorValue((ImageIcon)null, color);
        }
      }
      case 31: {
        return new ColorValue(new Date(ORDER.vAuft.woInfoTxtStamp), color);
      }
      case 32: {
        return new ColorValue(ORDER.vAuft.sAttrib1, color);
      }
      case 33: {
        return new ColorValue(ORDER.vAuft.sAttrib2, color);
      }
      case 34: {
        return new ColorValue(ORDER.vAuft.sAttrib3, color);
      }
      case 35: {
        return new ColorValue(ORDER.vAuft.sAttrib4, color);
      }
      case 36: {
        return new ColorValue(ORDER.vAuft.sAttrib5, color);
      }
      case 37: {
        return new ColorValue(ORDER.vAuft.sAttrib6, color);
      }
      case 38: {
        return new ColorValue(new Double(ORDER.vAuft.nAttrib1), color);
      }
      case 39: {
        return new ColorValue(new Double(ORDER.vAuft.nAttrib2), color);
      }
      case 40: {
        return new ColorValue(new Double(ORDER.vAuft.nAttrib3), color);
      }
      case 41: {
        return new ColorValue(new Double(ORDER.vAuft.nAttrib4), color);
      }
      case 42: {
        return new ColorValue(new Double(ORDER.vAuft.ME_OFFEN), color);
      }
      case 43: {
        return new ColorValue(new Double(ORDER.vAuft.ME_GUT), color);
      }
      case 44: {
        return new ColorValue(new Double(ORDER.vAuft.ME_AUS), color);
      }
      case 45: {
        return new ColorValue(new Datum(ORDER.vAuft.earliestLTAG), color);
      }
      case 46:
    	  // The stored int flag becomes an ApsPlanningState via getForFlag and is shown through
    	  // its toString; case 47 does the same with ApsPlanningResult.
    	  return new ColorValue(ApsPlanningState.getForFlag(Integer.valueOf(ORDER.vAuft.apsPlanningState)).toString(), color);
      case 47:
    	  return new ColorValue(ApsPlanningResult.getForFlag(Integer.valueOf(ORDER.vAuft.apsPlanningResult)).toString(), color);        
      case 48:
    	  return new ColorValue(ORDER.vAuft.apsPlanningStartdate, color);
      case 49:
    	  return new ColorValue(ORDER.vAuft.apsPlanningEnddate, color);
      case 50:
    	  return new ColorValue(ORDER.vAuft.apsPlanningStamp, color);        
      // Any column index above 50 shows the whole struct.
      default: {
        return new ColorValue(ORDER, color);
      }
    }
  }

  /**
   * context describing the given column (its width)
   */
  public Context getColumnContext(final int COL) {
    // Context for one column. It answers only WIDTH, read from columnWidths at that index; it
    // ignores puts and returns null for any other name.
    return new Context() {

      public void putParameter (String name,Object value) {
      }

      public Object getParameter (String name) {
        if (name.equals("WIDTH")) return Integer.valueOf(columnWidths[COL]);
        return null;
      }
    };
  }

  /**
   * Copies the untyped row array into a new typed array. The row objects themselves are shared,
   * and each must be a VAuftTriggerStruct or the cast fails.
   */
  public VAuftTriggerStruct[] getWorkOrderRows() {
    Object[] o=getRows();
    VAuftTriggerStruct[] workOrders=new VAuftTriggerStruct[o.length];
    for (int i=0; i < o.length; i++) workOrders[i]=(VAuftTriggerStruct)o[i];
    return workOrders;
  }
  
  /**
   * Writes the parent order number and extension into the row found at rowSorter, then sends a row
   * update for both rowTable and rowSorter. A negative rowSorter, or a null row, does nothing. An
   * exception from the update notifications is only printed, and the data change stays in place.
   */
  public void setParentWaDataForRow(int rowSorter, int rowTable, long parentWaNr, String parentWaExt){
	  if (rowSorter<0) return;
      Object o=getRow(rowSorter);
      if (o==null) return;
      if (o instanceof VAuftTriggerStruct) {
    	  VAuftTriggerStruct workOrder=(VAuftTriggerStruct)o;
    	  workOrder.vAuft.PARENT_WA_NR=parentWaNr;
    	  workOrder.vAuft.parentWaExt=parentWaExt;
    	  try{
    		  fireTableRowsUpdated(rowTable, rowTable);    
    		  fireTableRowsUpdated(rowSorter, rowSorter);
    	  }catch(Exception e){
    		  e.printStackTrace();
    	  }
      }
  }
    
  /**
   * Grants the lock when it is free or already held by the same controller, counting each grant.
   * Example: A calls twice, giving locks=2; B then gets false; A's first stopUpdate leaves 1 with
   * A still owner, and the second clears the owner.
   */
  public synchronized boolean startUpdate(Controller controller) {
    if (updatingController!=null && updatingController!=controller) return false;
    updatingController=controller;
    locks++;
    return true;
  }

  public synchronized void stopUpdate(Controller controller) throws IllegalAccessException {
    // Only the owner may release; any other controller gets IllegalAccessException, and locks
    // never drops below 0.
    if (controller!=updatingController) throw new IllegalAccessException("Controller has no Update Permission!");
    if (locks>0) locks--;
    if (locks==0) updatingController=null;
  }

  public Controller getUpdatingController() {
    return updatingController;
  }

  public void setRows(Object[] rows) {
    Object[] oldROWS= dataarray;
     // The given array is stored itself, not copied, so later changes made by the caller to its
     // elements show up in the table.
     dataarray=rows;
    fireTableDataChanged();
    pcSupport.firePropertyChange(ROWS, oldROWS, dataarray);
    // Removing before adding keeps this model registered only once as a mouse listener, however
    // often setRows runs. getTable() must already return the table at this point.
    getTable().removeMouseListener(this);
    getTable().addMouseListener(this);
  }

  public Object[] getRows() {
    return dataarray;
  }

  public Object getRow(int row) {
    return dataarray[row];
  }

  public int getRowCount() {
    // A null array counts as empty here, although getRow and getRecord do not guard against null.
    if (dataarray == null)
      return 0;
    return dataarray.length;
  }

  /**
   * update customer mappings
   * @param CUSTOMER_MAPPINGS customer mappings
   */
  protected void updateCustomerMappingsView(final CodeValueMap[] CUSTOMER_MAPPINGS) {
    // The renderer update and repaint are queued through GuiUtilities.invokeLater rather than run
    // inside the propertyChange call. fireTableDataChanged makes already visible customer cells
    // repaint with the new mappings.
    Runnable UI_JOB=new Runnable() {
      public void run() {
        customerRenderer.setMappings(CUSTOMER_MAPPINGS);
        fireTableDataChanged();
      }
    };
    GuiUtilities.invokeLater(UI_JOB);
  }

  /**
   * Only clicks are handled; this and the other press, release, enter and exit events are ignored.
   */
  public void mousePressed(MouseEvent e) {
  }

  public void mouseReleased(MouseEvent e) {
  }

  public void mouseEntered(MouseEvent e) {
  }

  public void mouseExited(MouseEvent e) {
  }

  public void mouseClicked(java.awt.event.MouseEvent me) {
	int count=me.getClickCount();
    // Single clicks are ignored; only the second or a later click in a sequence counts.
    if (count <2) return;
    getTable().getSelectedRow();
    int COL=getTable().getSelectedColumn();

    // COL and these indexes all come from the same table, so they are compared in the same column
    // numbering.
    int TXT_CODE_COLUMN=getTable().getColumnModel().getColumnIndex(DSPResource.DSPOrderTableModel_TXT_COL_WO_INFO_TXT_CODE);
    int TXT_STAMP_COLUMN=getTable().getColumnModel().getColumnIndex(DSPResource.DSPOrderTableModel_TXT_COL_WO_INFO_TXT_STAMP);
    int TXT_SELECTED_BOM_COLUMN=getTable().getColumnModel().getColumnIndex(DSPResource.DSPWorkOrderTableModel_TXT_COL_PRODUCT_STATUS_QUO);
    int TXT_SELECTED_WDUP_COLUMN=getTable().getColumnModel().getColumnIndex(DSPResource.DSPWorkOrderTableModel_TXT_COL_WP_ALTERNATIVE);


    // The result of getSelectedRowSorted indexes dataarray directly; a negative value, meaning no
    // selection, ends the handling.
    int row=((EasyWorksDefaultTable)getTable()).getSelectedRowSorted();
    if (row<0)return;

    VAuftTriggerStruct SELECTED_ORDER=(VAuftTriggerStruct)dataarray[row];
    Object[] WORK_ORDERS= getRows();

    if (SELECTED_ORDER==null||WORK_ORDERS==null) return;

    // A double-click in the product-status column asks listeners to choose a BOM version for the
    // clicked order and also hands them all current rows; nothing else is done here.
    if (COL==TXT_SELECTED_BOM_COLUMN) {
        BoundActionEvent SELECT_EVENT=new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, SELECT_BOM_VERSION);
        SELECT_EVENT.putParameter("SELECTED_ORDER",SELECTED_ORDER);
        SELECT_EVENT.putParameter("WORK_ORDERS",WORK_ORDERS);
        
        fireActionEvent(SELECT_EVENT);
        return;
      }
    
    // Same handling for the work-plan alternative column, with the SELECT_WP_VERSION command.
    if (COL==TXT_SELECTED_WDUP_COLUMN) {
        BoundActionEvent SELECT_EVENT=new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, SELECT_WP_VERSION);
        SELECT_EVENT.putParameter("SELECTED_ORDER",SELECTED_ORDER);
        SELECT_EVENT.putParameter("WORK_ORDERS",WORK_ORDERS);
        
        fireActionEvent(SELECT_EVENT);
        return;
      }    
    
    // Every column other than the two info-text columns ends here; both of those open the same
    // dialog.
    if (COL!=TXT_CODE_COLUMN&&COL!=TXT_STAMP_COLUMN) return;
    	if (SELECTED_ORDER!=null) {
	      VAuftTriggerStruct WORK_ORDER= SELECTED_ORDER;
	      // The dialog receives the order's WA_NR and woInfoTxtCode; because it is modal, show
	      // blocks until it is closed.
	      WoInfoTxtDialog dlg=new WoInfoTxtDialog(MesContext.instance().getFrame(),WORK_ORDER.vAuft.WA_NR,WORK_ORDER.vAuft.woInfoTxtCode);
	      dlg.setModal(true);
	      dlg.show();
    	}
  }

  /**
   * propertychange support
   */
  public void addPropertyChangeListener (PropertyChangeListener pcl) {
    pcSupport.addPropertyChangeListener(pcl);
  }

  /**
   * propertychange support
   */
  public void removePropertyChangeListener (PropertyChangeListener pcl) {
    pcSupport.removePropertyChangeListener(pcl);
  }
  
  
  public void addActionListener(ActionListener pcl){
    // ActionListeners are kept in the inherited listenerList, keyed by ActionListener.class, apart
    // from other listener types.
    listenerList.add(ActionListener.class,pcl);
  }
  
  public void removeActionListener(ActionListener pcl){
    listenerList.remove(ActionListener.class,pcl);
  }

  protected void fireActionEvent(ActionEvent ae){
    // Listeners are called synchronously on the calling thread, in the order getListeners returns
    // them; an exception from one stops the rest.
    EventListener[] ACTION_LISTENERS=listenerList.getListeners(ActionListener.class);
    for (int l=0; l < ACTION_LISTENERS.length; l++) {
      ((ActionListener)ACTION_LISTENERS[l]).actionPerformed(ae);
    }
  }

  /**
   * property changed implementation, handle changes of the customer mappings
   */
  public void propertyChange(PropertyChangeEvent pce) {
    // handle properties from DSPModel
    if ( pce.getSource() instanceof DSPModel) {
      // Only DSP_CUSTOMER_MAPPINGS from a DSPModel source is handled, and its new value must be a
      // CodeValueMap array.
      if (pce.getPropertyName().equals("DSP_CUSTOMER_MAPPINGS")) {
        CodeValueMap[] CUSTOMER_MAPPINGS=(CodeValueMap[])pce.getNewValue();
        updateCustomerMappingsView(CUSTOMER_MAPPINGS); 
      }
    }
  }
  public void putParameter(String key, Object value) {
    // Model-interface parameters live only in the KeyListTable and do not affect columns or rows.
    parameter.put(key, value);
  }

  public Object getParameter(String key) {
    return parameter.get(key);
  }
}
