/*
 * Backs an editable table of work orders, where each row is a DefaultMutableTreeNode holding a
 * VAuftTriggerStruct and the 42 columns map to fields of its vAuft record and its ERP demand list.
 * setRows installs the rows and hooks this model onto its table as a mouse listener. getValueAt
 * and setValueAt then read and write the struct, and isCellEditable gates edits by status and
 * hierarchy. Quantity and date edits on a top order spread to every row whose TOP_WA_NR names it.
 * Double-clicks become action events or an info dialog, and startUpdate/stopUpdate give one
 * controller at a time a counted lock.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.gui.FlagPropCellRenderer;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.date.GuiDateCellEditor;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.ErpBedarfErpDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.dialog.WoInfoTxtDialog;
import com.peldato.mes.gui.basic.table.data.EasyWorksDefaultComboBoxData;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.mrp.presentation.gui.DSPDateTimeRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderLevelRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderMinStartDateRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderStateEWRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPWorkOrderBOMRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPWorkOrderCustTriggerRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPWorkOrderDSPTriggerRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPWorkOrderWPRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.resource.ResourcePool;
import com.peldato.util.math.Statistics;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EventListener;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Serves at once as table model, MVC Model, listener for customer-mapping changes and mouse
 * listener for its own table. The column index is the contract shared by columnNames,
 * columnWidths, the renderer setup and the switches in getValueAt, isCellEditable and setValueAt,
 * so inserting or moving a column means changing all of them together.
 */
public class DSPWorkOrderEditTableModel extends EasyWorksDefaultTableModel implements Model, PropertyChangeListener, MouseListener 
{
    private static final long serialVersionUID = 4915240550384653116L;

    /**
     * Property name fired through pcSupport by setWorkOrder when the selected work order changes.
     */
    public static final String WORK_ORDER = "WORK_ORDER";
    public static final String EVENT_ROWS = "DSPWorkOrderEditTableModelEVENT_ROWS";

    /**
     * Commands of the action events that mouseClicked fires on a double-click in the
     * product-status or WP-alternative column; the events carry SELECTED_ORDER and WORK_ORDERS
     * parameters.
     */
    public static final String SELECT_BOM_VERSION = "SELECT_BOM_VERSION";
    public static final String SELECT_WP_VERSION = "SELECT_WP_VERSION";

    /**
     * Limits applied by setValueAt: longer comments are cut to their first 80 characters and
     * longer sAttrib texts to 40, rather than rejected.
     */
    public static final int MAX_COMMENT_LENGTH = 80;
    public static final int MAX_ATTRIB_LENGTH = 40;

    /** reference to the current selected workorder
     */
    protected VAuftTriggerStruct workOrder = null;

    /** the columns in the table 
     */
    protected String[] columnNames = {
      	DSPResource.DSPWorkOrderTableModel_TXT_COL_LEVEL,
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
    };
    
    @Override
	public int getColumnCount() {
		// The count follows the name array, so its 42 entries decide how many columns the model
		// reports.
		return columnNames.length;
	}
    
    @Override
	public String getColumnName(int col) {
		// Names double as column identifiers: createColumnModel2 and mouseClicked find columns by
		// this text.
		return columnNames[col];
	}

	/**
	 * One width per entry of columnNames, 42 values. createColumnModel2 reads columnWidths[idx]
	 * for every name index, so both arrays must keep the same length; getColumnContext serves the
	 * same values as WIDTH.
	 */
	protected int columnWidths[] = new int[] {
		55,80,80,120,100,80,50,65,80,80,80,80,80,65,  65,65,65,65,80,65,  80,80,80,80,100,80,  80,100,60,100,  120,120,120,120,120,  120,120,120,40,   40,40,40
	};
	
	/** the rows in the table 
	 */
	private DefaultMutableTreeNode rows[] = new DefaultMutableTreeNode[0];
	
	/**
	 * Kept as a field because updateCustomerMappingsView later replaces its mappings; the same
	 * instance is installed on customer column 24.
	 */
	MappingCellRenderer customerRenderer = new MappingCellRenderer();
	
	
    
    /** the listeners for this model 
     */
    private PropertyChangeSupport pcSupport = new PropertyChangeSupport(this);
    
    /**
     * Holder and re-entry count of the update lock; updatingController is null while the lock is
     * free, and locks counts how often the holder has entered.
     */
    private Controller updatingController;
    private int locks;
    


    
    public DSPWorkOrderEditTableModel() {
        // Same table id that createColumnModel2 sets again through setTableId.
        super( "DSPWorkOrderEditTableModelROWS" );
        // Columns are built once here; the row array stays empty until setRows is called.
        createColumnModel2();
    }

    /**
     * Adds every column with its name as header and identifier, then attaches renderers and date
     * editors. Columns 0, 5 and 8 to 11 are found by name, the rest by fixed index 14 to 26, which
     * relies on the columns still being in the order just added.
     */
    private void createColumnModel2() {
        this.setTableId( "DSPWorkOrderEditTableModelROWS" );
        
        for (int idx = 0; idx < columnNames.length; idx++) {
            this.addColumn( columnNames[ idx ], columnNames[ idx ], idx, columnWidths[ idx ] );
        }
        
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[0]))).setCellRenderer(new DSPOrderLevelRenderer());
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[5]))).setCellRenderer(new DSPOrderMinStartDateRenderer());
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[8]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[9]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[10]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[11]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(14)).setCellRenderer(new DSPOrderStateEWRenderer());
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(15)).setCellRenderer(new DSPWorkOrderBOMRenderer());
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(17)).setCellRenderer(new DSPWorkOrderWPRenderer());
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(18)).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(20)).setCellRenderer(new DSPWorkOrderCustTriggerRenderer());
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(21)).setCellRenderer(new DSPWorkOrderDSPTriggerRenderer());
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(22)).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(23)).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(24)).setCellRenderer(customerRenderer);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(26)).setCellRenderer(new FlagPropCellRenderer());

        // One format from the inherited resource pool is shared by the three date editors, due day
        // (8), delivery day (9) and earliest STAG (27), the only date columns isCellEditable can
        // open.
        SimpleDateFormat sdf = resPool.getDateFormat(54794);
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[8]))).setCellEditor(new GuiDateCellEditor(sdf));
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[9]))).setCellEditor(new GuiDateCellEditor(sdf));
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[27]))).setCellEditor(new GuiDateCellEditor(sdf));
        
    }

    /**
     * Returns the tree node itself, not its user object; getWorkOrderRow unwraps it. There is no
     * bounds check, so row must lie in 0..getRowCount()-1.
     */
    @Override
    public Object getRecord(int row) {
        return rows[row];
    }
    

    
    public int getRowCount() {
    	
    	// Reports zero rows when the array is null; setRows itself falls back to an empty array
    	// instead.
    	if (rows == null)
    		return 0;
    		
        return rows.length;
    }

    /**
     * Decides editability from the row's BEA_STATUS, comparing only the first character of its
     * flag with the first character of each STATUSEW constant's flag. Comment column 12 is always
     * editable, and any column without a case never is.
     */
    public boolean isCellEditable(int row, int col)
    {   	
    	VAuftTriggerStruct order = getWorkOrderRow(row);

		switch (col)
		{	
		// comment
			case (12):		return true;

			// start time
			case (8):
			// Due day, delivery day and quantity (column 4 below) need one of five statuses, a
			// top-level order (PARENT_WA_NR or TOP_WA_NR is 0) and isOrderNetEditable, because
			// edits there move the whole net through setOrderNetSTag, setOrderNetLTag or
			// setOrderNetQty.
			case (9): 	return ((order.vAuft.BEA_STATUS.getFlag().charAt(0) == ErpBedarfErpDO.STATUSEW.CREATED_WO.getFlag().charAt(0))
							        || (order.vAuft.BEA_STATUS.getFlag().charAt(0) == ErpBedarfErpDO.STATUSEW.INITIALIZED.getFlag().charAt(0))
							        || (order.vAuft.BEA_STATUS.getFlag().charAt(0) == ErpBedarfErpDO.STATUSEW.PLANED.getFlag().charAt(0))
							        || (order.vAuft.BEA_STATUS.getFlag().charAt(0) == ErpBedarfErpDO.STATUSEW.NEW_ORDER.getFlag().charAt(0))
							        || (order.vAuft.BEA_STATUS.getFlag().charAt(0) == ErpBedarfErpDO.STATUSEW.RELEASED_WO.getFlag().charAt(0)))
					// workorder has to be a top order
				       	&& (order.vAuft.PARENT_WA_NR == 0
				       	||  order.vAuft.TOP_WA_NR == 0)
				       	&& isOrderNetEditable();
       	// quantity
			case (4): 	return ((order.vAuft.BEA_STATUS.getFlag().charAt(0) == ErpBedarfErpDO.STATUSEW.CREATED_WO.getFlag().charAt(0))
									|| (order.vAuft.BEA_STATUS.getFlag().charAt(0) == ErpBedarfErpDO.STATUSEW.INITIALIZED.getFlag().charAt(0)) 
									|| (order.vAuft.BEA_STATUS.getFlag().charAt(0) == ErpBedarfErpDO.STATUSEW.PLANED.getFlag().charAt(0)) 
									|| (order.vAuft.BEA_STATUS.getFlag().charAt(0) == ErpBedarfErpDO.STATUSEW.NEW_ORDER.getFlag().charAt(0))
									|| (order.vAuft.BEA_STATUS.getFlag().charAt(0) == ErpBedarfErpDO.STATUSEW.RELEASED_WO.getFlag().charAt(0)))
									// workorder has to be a top order
							&& (order.vAuft.PARENT_WA_NR == 0
									||  order.vAuft.TOP_WA_NR == 0)
									&& isOrderNetEditable();

			// Retrograd (7) and earliest STAG (27) only need one of the same five statuses; they
			// change this row alone, so neither parent links nor the charge check apply.
			case (7): 	return (order.vAuft.BEA_STATUS.getFlag().charAt(0) == ErpBedarfErpDO.STATUSEW.CREATED_WO.getFlag().charAt(0))
									|| (order.vAuft.BEA_STATUS.getFlag().charAt(0) == ErpBedarfErpDO.STATUSEW.INITIALIZED.getFlag().charAt(0)) 
									|| (order.vAuft.BEA_STATUS.getFlag().charAt(0) == ErpBedarfErpDO.STATUSEW.PLANED.getFlag().charAt(0)) 
									|| (order.vAuft.BEA_STATUS.getFlag().charAt(0) == ErpBedarfErpDO.STATUSEW.RELEASED_WO.getFlag().charAt(0))
									|| (order.vAuft.BEA_STATUS.getFlag().charAt(0) == ErpBedarfErpDO.STATUSEW.NEW_ORDER.getFlag().charAt(0));
			case (27): 	return (order.vAuft.BEA_STATUS.getFlag().charAt(0) == ErpBedarfErpDO.STATUSEW.CREATED_WO.getFlag().charAt(0))
							||	(order.vAuft.BEA_STATUS.getFlag().charAt(0) == ErpBedarfErpDO.STATUSEW.INITIALIZED.getFlag().charAt(0)) 
							||	(order.vAuft.BEA_STATUS.getFlag().charAt(0) == ErpBedarfErpDO.STATUSEW.PLANED.getFlag().charAt(0)) 
							||	(order.vAuft.BEA_STATUS.getFlag().charAt(0) == ErpBedarfErpDO.STATUSEW.RELEASED_WO.getFlag().charAt(0))
							||	(order.vAuft.BEA_STATUS.getFlag().charAt(0) == ErpBedarfErpDO.STATUSEW.NEW_ORDER.getFlag().charAt(0));
			
			//edit text attributes sattrib1 - sattrib6, nattrib1 - nattrib4
			case (32):
			case (33):
			case (34): 	
			case (35): 
			case (36): 	
			case (37): 
			case (38): 	
			case (39): 	
			case (40): 	
			// All ten custom attributes stay editable in every status except FINISHED and
			// DELETED_WO.
			case (41): return (order.vAuft.BEA_STATUS.getFlag().charAt(0) != ErpBedarfErpDO.STATUSEW.FINISHED.getFlag().charAt(0)) 
							&& (order.vAuft.BEA_STATUS.getFlag().charAt(0) != ErpBedarfErpDO.STATUSEW.DELETED_WO.getFlag().charAt(0));
			default: 	return false;
		}
    }
        
   
    /**
     * Writes an edited cell back into the row's vAuft record, and columns without a case are
     * ignored. Only the net-wide changes (4, 8, 9) fire table events; the other cases change the
     * struct without notifying.
     */
    public void setValueAt(Object value, int row, int col) 
    {   	
    	VAuftTriggerStruct order = (VAuftTriggerStruct) rows[row].getUserObject();
    	
		switch (col)
		{	
			case 4:	if ( value != null )
					{
					   	// Parses the text form of the value, so non-numeric input throws
					   	// NumberFormatException from Double.parseDouble. Negative input is
					   	// clamped, e.g. -5 becomes 0.0 before the net is rescaled.
					   	setOrderNetQty(order, java.lang.Math.max (Double.parseDouble(value.toString()), 0.0) );
					}
          			break;
			// Expects the editor's JComboBox itself and stores its selected position; getValueAt
			// uses that index into DSPModel's retrograd list.
			case 7:	order.vAuft.retrograd = ((JComboBox)value).getSelectedIndex();
	   				break;
	   				
			case 8:		
				// Start and delivery dates arrive as text of epoch milliseconds; the helpers parse
				// them and shift the whole order net.
				setStartDate(order, value, row);
				break;
			
			case 9: 
					setDeliveryDate(order, value, row);
				break;
			
			// Null clears the comment to an empty string, and longer text keeps its first 80
			// characters, e.g. a 95-character note is stored as characters 0 to 79.
			case 12: if (value != null)
						{
							if (value.toString().length() > MAX_COMMENT_LENGTH)
								order.vAuft.bemerkung = value.toString().substring(0, MAX_COMMENT_LENGTH);
							else
								order.vAuft.bemerkung = value.toString();
						}
					else order.vAuft.bemerkung = "";
					break;
			// Empty text leaves earliestSTAG unchanged; a Long or a Date is stored as epoch
			// milliseconds, and any other type is ignored.
			case 27: if (value.toString().equals("" )) 
				return; 
			else	
			if( value instanceof Long)
				order.vAuft.earliestSTAG = Long.parseLong( value.toString());
			else if ( value instanceof Date)
				order.vAuft.earliestSTAG = ((Date)value).getTime();
				break;
			
			//custom attributes
			case 32: if (value != null)
			{
				// Same rule for sAttrib1 to sAttrib6: null stores an empty string, and text longer
				// than 40 characters is cut to 40.
				if (value.toString().length() > MAX_ATTRIB_LENGTH)
					order.vAuft.sAttrib1 = value.toString().substring(0, MAX_ATTRIB_LENGTH);
				else 
					order.vAuft.sAttrib1 = value.toString();
			}
			else 
				order.vAuft.sAttrib1 = "";
			break;
			
			case 33: if (value != null)
			{
				if (value.toString().length() > MAX_ATTRIB_LENGTH)
					order.vAuft.sAttrib2 = value.toString().substring(0, MAX_ATTRIB_LENGTH);
				else 
					order.vAuft.sAttrib2 = value.toString();
			}
			else 
				order.vAuft.sAttrib2 = "";
			break;
			
			case 34: if (value != null)
			{
				if (value.toString().length() > MAX_ATTRIB_LENGTH)
					order.vAuft.sAttrib3 = value.toString().substring(0, MAX_ATTRIB_LENGTH);
				else 
					order.vAuft.sAttrib3 = value.toString();
			}
			else 
				order.vAuft.sAttrib3 = "";
			break;
			
			case 35: if (value != null)
			{
				if (value.toString().length() > MAX_ATTRIB_LENGTH)
					order.vAuft.sAttrib4 = value.toString().substring(0, MAX_ATTRIB_LENGTH);
				else 
					order.vAuft.sAttrib4 = value.toString();
			}
			else 
				order.vAuft.sAttrib4 = "";
			break;
			
			case 36: if (value != null)
			{
				if (value.toString().length() > MAX_ATTRIB_LENGTH)
					order.vAuft.sAttrib5 = value.toString().substring(0, MAX_ATTRIB_LENGTH);
				else 
					order.vAuft.sAttrib5 = value.toString();
			}
			else 
				order.vAuft.sAttrib5 = "";
			break;
			
			case 37: if (value != null)
			{
				if (value.toString().length() > MAX_ATTRIB_LENGTH)
					order.vAuft.sAttrib6 = value.toString().substring(0, MAX_ATTRIB_LENGTH);
				else 
					order.vAuft.sAttrib6 = value.toString();
			}
			else 
				order.vAuft.sAttrib6 = "";
			break;
			
			// Numeric attributes accept only Double values; null or another type leaves the stored
			// nAttrib untouched, unlike the text attributes, which null resets.
			case 38: if (value != null && value instanceof Double){
				order.vAuft.nAttrib1 = (Double) value;
				}
				break;
			
			case 39: if (value != null  && value instanceof Double){
				order.vAuft.nAttrib2 = (Double) value;
				}
				break;
			
			case 40: if (value != null  && value instanceof Double){
				order.vAuft.nAttrib3 = (Double) value;
				}
				break;
			
			case 41: if (value != null  && value instanceof Double){
				order.vAuft.nAttrib4 = (Double) value;
				}
				break;
			
		}    	 	
    }
    
    /**
     * Scans every row, not just one net. Any row with a non-zero CHARGE_NR whose BEA_STATUS is not
     * the BdeChargeDO CREATED constant makes quantity and date cells read-only for all rows; an
     * empty table returns true.
     */
    public boolean isOrderNetEditable()
	{
		for (int i = 0; i < rows.length; i++) 
	    {
	    	VAuftTriggerStruct aWorkOrder = (VAuftTriggerStruct) rows[i].getUserObject();

	    	if((aWorkOrder.vAuft.CHARGE_NR != 0) &&
	    	   (aWorkOrder.vAuft.BEA_STATUS != BdeChargeDO.BEASTATUS.CREATED))
	    		return false;
	    }
	    return true;
	}
	
	/**
	 * Sets the top order's quantity and rescales every row whose TOP_WA_NR equals its WA_NR,
	 * unless the old top quantity is zero, which gives no ratio to scale by.
	 * qtyOrg is read before the change because each sub-order's factor is its own ME divided by
	 * the old top quantity.
	 */
	public void setOrderNetQty(VAuftTriggerStruct topOrder, double qtyNew)
	{
		double qtyOrg = topOrder.vAuft.ME;
		double qtyDiff = qtyNew - qtyOrg;
		double meFaktor = 1.0d;
		// Set on the passed object first, so the top order changes even if that struct is not
		// among the rows; the loop then sets the matching row too.
		topOrder.vAuft.ME = qtyNew;
		for(int i = 0; i < rows.length; i ++)
		{
			VAuftTriggerStruct aWorkOrder = (VAuftTriggerStruct) rows[i].getUserObject();
			
			// first update the order itself
			if(topOrder.vAuft.WA_NR == aWorkOrder.vAuft.WA_NR)
			{
				aWorkOrder.vAuft.ME = qtyNew;
			}
			// after that we update all orders with a link
			// to the top order, we calc a diff qty per sub order
			// with the current meFaktor (calculated by the original order qty)
			// on the base of the qty diff
			else if(qtyOrg != 0 && topOrder.vAuft.WA_NR == aWorkOrder.vAuft.TOP_WA_NR)
			{
				double qtyOldSub = aWorkOrder.vAuft.ME;
				// The ratio goes through Statistics.roundValue with 1 before use. Example: the top
				// goes from 10 to 15 (qtyDiff 5); a sub-order with ME 20 has factor 20/10 = 2 and
				// grows by 5 × 2 to 30, keeping its 2:1 ratio.
				meFaktor =  Statistics.roundValue(aWorkOrder.vAuft.ME / qtyOrg, 1);
				aWorkOrder.vAuft.ME +=  qtyDiff * meFaktor;
				
				// Each sub-order change is written to standard output with old and new quantity,
				// factor and top difference.
				System.out.println("Qty change of " + aWorkOrder.vAuft.WA_EXT + ": old" + qtyOldSub + ", new:" + aWorkOrder.vAuft.ME
				+ ", Calc meFaktor:" + meFaktor + ", TopDiffQty:" + qtyDiff );
			}
		}
		// One full refresh after the loop, not one event per changed row.
		fireTableDataChanged();
	}
	
	/**
	 * Moves the top order's LTAG to dateNew and every sub-order's LTAG by the same difference,
	 * keeping each order's STAG-to-LTAG span. A null order or a date of 0 or less changes nothing.
	 */
	public void setOrderNetLTag(VAuftTriggerStruct topOrder, long dateNew)
	{
	    if(topOrder == null)
	        return;
	    
	    if(dateNew <= 0){
	        return;
	    }
	    
	    long dateOrg = topOrder.vAuft.LTAG;
	    long dateDiff = dateNew - dateOrg;
	    
	    for(int i = 0; i < rows.length; i ++)
	    {
	        VAuftTriggerStruct aWorkOrder = (VAuftTriggerStruct) rows[i].getUserObject();
	        if(topOrder.vAuft.WA_NR == aWorkOrder.vAuft.WA_NR)
	        {
	            // The span is taken before LTAG changes, so STAG becomes dateNew minus the old
	            // gap.
	            long cycleTime = aWorkOrder.vAuft.LTAG - aWorkOrder.vAuft.STAG;
	            aWorkOrder.vAuft.LTAG = dateNew;
	            aWorkOrder.vAuft.STAG = (aWorkOrder.vAuft.LTAG - cycleTime);
	        }
	        else if(topOrder.vAuft.WA_NR == aWorkOrder.vAuft.TOP_WA_NR)
	        {
	            // Example: the top LTAG goes from 1000 to 1500 (dateDiff 500); a sub-order with
	            // STAG 200 and LTAG 700 keeps span 500 and ends at LTAG 1200, STAG 700.
	            long cycleTime = aWorkOrder.vAuft.LTAG - aWorkOrder.vAuft.STAG;
	            aWorkOrder.vAuft.LTAG = aWorkOrder.vAuft.LTAG + dateDiff;
	            aWorkOrder.vAuft.STAG = (aWorkOrder.vAuft.LTAG - cycleTime);		
	        }
	    }
	    fireTableDataChanged();
	}

	/**
	 * Mirror of setOrderNetLTag anchored on STAG: the top order's STAG becomes dateNew, sub-orders
	 * shift by the same difference, and LTAG is rebuilt from each order's span. A null order or a
	 * date of 0 or less changes nothing.
	 */
	public void setOrderNetSTag(VAuftTriggerStruct topOrder, long dateNew)
	{
	    if(topOrder == null)
	        return;
	    
	    if(dateNew <= 0){
	        return;
	    }
	    
	    long dateOrg = topOrder.vAuft.STAG;
	    long dateDiff = dateNew - dateOrg;
	    
	    for(int i = 0; i < rows.length; i ++)
	    {
	        VAuftTriggerStruct aWorkOrder = (VAuftTriggerStruct) rows[i].getUserObject();
	        
	        if(topOrder.vAuft.WA_NR == aWorkOrder.vAuft.WA_NR)
	        {
	            long cycleTime = aWorkOrder.vAuft.LTAG - aWorkOrder.vAuft.STAG;
	            aWorkOrder.vAuft.STAG = dateNew;
	            aWorkOrder.vAuft.LTAG = (aWorkOrder.vAuft.STAG + cycleTime);
	        }
	        else if(topOrder.vAuft.WA_NR == aWorkOrder.vAuft.TOP_WA_NR)
	        {
	            long cycleTime = aWorkOrder.vAuft.LTAG - aWorkOrder.vAuft.STAG;
	            // Example: the top STAG goes from 100 to 40 (dateDiff -60); a sub-order with STAG
	            // 100 and LTAG 300 keeps span 200 and ends at STAG 40, LTAG 240.
	            aWorkOrder.vAuft.STAG = aWorkOrder.vAuft.STAG + dateDiff;
	            aWorkOrder.vAuft.LTAG = (aWorkOrder.vAuft.STAG + cycleTime);		
	        }
	    }
	    fireTableDataChanged();
	}

    
    public VAuftTriggerStruct getWorkOrderRow(int index)
    {
    	// The cast assumes every node passed to setRows holds a VAuftTriggerStruct.
    	return (VAuftTriggerStruct) ((DefaultMutableTreeNode)getRecord(index)).getUserObject();
    }
    
    /**
     * Builds a new array of the rows' user objects in row order; its slots are separate from rows,
     * but the structs are the same objects the table edits.
     */
    public VAuftTriggerStruct[] getWorkOrderRows()
    {
        // set workorders
        VAuftTriggerStruct[] workOrders = new VAuftTriggerStruct[rows.length];
        for (int i = 0; i < rows.length; i++) 
        	workOrders[i] = (VAuftTriggerStruct)rows[i].getUserObject();
        return workOrders;
    }

    
    /** set workorder selected
     */
    public void setWorkOrder(VAuftTriggerStruct workOrder) {
        Object oldWorkOrder = this.workOrder;
        
        this.workOrder = workOrder;
        
        // Listeners receive old and new selection; PropertyChangeSupport skips the event when both
        // are equal and non-null.
        pcSupport.firePropertyChange(WORK_ORDER, oldWorkOrder, this.workOrder);
    }

    /** get workorder, selected
     */
    public VAuftTriggerStruct getWorkOrder() {
        return workOrder;
    }
    
    
    /**
     * Empty text, or text Long.parseLong rejects, returns without any change or event. A parsed
     * value goes to setOrderNetLTag, whose own check drops dates of 0 or less.
     */
    private void setDeliveryDate(VAuftTriggerStruct order, Object value, int row)
    {
    	
    	 if (value.toString().equals("" )) {
 			return; 
 		}
 		long newDeliveryDate = -1;
 		try{
 			newDeliveryDate = Long.parseLong(value.toString());
 		}catch ( Throwable t){ 
 			return;
 		}
 		setOrderNetLTag(order,newDeliveryDate); 
 		
 		value = new String("");
 		fireTableCellUpdated (row, 8);
    }
    
    /**
     * Same parsing as setDeliveryDate, feeding setOrderNetSTag instead.
     */
    private void setStartDate(VAuftTriggerStruct order, Object value, int row)
    {
    	
    	if (value.toString().equals("" )) {
 			return; 
 		}
 		long newStartDate = -1;
 		try{
 			newStartDate = Long.parseLong(value.toString());
 		}catch ( Throwable t){ 
 			return;
 		}
 		setOrderNetSTag(order,newStartDate); 
 		
 		value = new String("");
 		
 		fireTableCellUpdated (row, 9);
    }
  
    /** get value of cell
     */
    public Object getValueAt(int row, int col) {
		// The demand strings below are built on every call, whichever column is asked for.
		VAuftTriggerStruct order = (VAuftTriggerStruct) rows[row].getUserObject();
		
		StringBuffer sbCustOrder = new StringBuffer();
		StringBuffer sbErpNo     = new StringBuffer();
		// Joins the demands with ", ": column 20 gets the BEDARF_EXT values and column 21 the
		// BEDARF_TYP-BEDARF_NR pairs, e.g. types X and Y with numbers 1 and 2 give "X-1, Y-2"; no
		// demands give empty text.
		for (int i = 0; i < order.erpBedarfe.length; i++) 
		{
			if (i > 0) 
			{
				sbCustOrder.append(", ");
				sbErpNo.append(", ");
			}
			sbCustOrder.append(order.erpBedarfe[i].BEDARF_EXT);
			sbErpNo.append(order.erpBedarfe[i].BEDARF_TYP).append("-").append(order.erpBedarfe[i].BEDARF_NR);
		}
		
		switch (col)
		{
			// Level column returns the whole vAuft record for DSPOrderLevelRenderer.
			case 0:	return order.vAuft;
			case 1:
			    String chargeExt = order.vAuft.CHARGE_EXT;
			    // Falls back to chargeExtPreview only when CHARGE_EXT is null or empty and a
			    // preview exists; the marker also carries WA_NR.
			    if ((chargeExt == null || chargeExt.isEmpty()) && order.vAuft.chargeExtPreview != null) {
			        chargeExt = order.vAuft.chargeExtPreview;
			    }
			    return new ChargeCellMarker(order.vAuft.WA_NR, chargeExt);
			case 2:	return order.vAuft.ARTIKEL;
			case 3:	return order.vAuft.CHARGE_BEZ;
			case 4:	return new Double(order.vAuft.ME);
			case 5: return DSPWorkOrderModel.getOrderMinStartDateState(order);
			case 6:	return new Double(order.vAuft.NUTZEN);
			case 7:
				// A stored retrograd index inside the list picks that entry; an index at or past
				// the list size shows the first entry, so the list must not be empty.
				if (DSPModel.getInstance().getRetrogradList().size() > order.vAuft.retrograd)
					return new EasyWorksDefaultComboBoxData( DSPModel.getInstance().getRetrogradList().get( order.vAuft.retrograd), DSPModel.getInstance().getRetrogradList());
				else 
					return new EasyWorksDefaultComboBoxData( DSPModel.getInstance().getRetrogradList().get( 0), DSPModel.getInstance().getRetrogradList());

			// Date columns wrap stored epoch milliseconds in a new Date on every call; a stored 0
			// shows as the epoch start.
			case 8:	return new Date(order.vAuft.STAG);
			case 9:	return new Date(order.vAuft.LTAG);
					
			case 10: return new Date(order.vAuft.START_DATE);
			case 11: return new Date(order.vAuft.END_DATE);
			case 12: return order.vAuft.bemerkung;					
				
			case 13:	return order.vAuft.mrpIsValid;
			
			// Yields only the first character of the flag, the same character isCellEditable
			// compares.
			case 14:	return order.vAuft.BEA_STATUS.getFlag().charAt(0);
			// Product status (15) and WP alternative (17) return the whole struct for their
			// renderers.
			case 15: return order;
			
			case 16:   return order.vAuft.skslFartVer.stk_host;
			case 17: return order;
			case 18: 
				
				return new Date(order.vAuft.wdup.GUELTIG_AB);
			
			case 19: 
				
				return order.vAuft.wdup.FART;						
			case 20: return sbCustOrder.toString();
			case 21:	return sbErpNo.toString();
			case 22: return new Date( order.vAuft.CHARGE_CREATED);
			case 23: return new Date( order.vAuft.UPDATE_DATE);
			case 24: return order.vAuft.CUST_ID;
			case 25: return order.vAuft.CHARGE_EXT;
			case 26: return order.vAuft.hasAuftragsNetz;
			case 27:return new Date(order.vAuft.earliestSTAG);
			case 28: return String.valueOf(order.vAuft.PARENT_WA_NR);
			case 29: return order.vAuft.parentWaExt;
			case 30: {
				// The info icon appears only for a positive woInfoTxtCode; otherwise the cell is
				// empty.
				if (order.vAuft.woInfoTxtCode > 0)
					return DSPResource.INFO_ICON;
				return null;
			}
			case 31: return new Date(order.vAuft.woInfoTxtStamp);
			case 32: return order.vAuft.sAttrib1;
			case 33: return order.vAuft.sAttrib2;
			case 34: return order.vAuft.sAttrib3;
			case 35: return order.vAuft.sAttrib4;
			case 36: return order.vAuft.sAttrib5;
			case 37: return order.vAuft.sAttrib6;
			case 38: return new Double(order.vAuft.nAttrib1);
			case 39: return new Double(order.vAuft.nAttrib2);
			case 40: return new Double(order.vAuft.nAttrib3);
			case 41: return new Double(order.vAuft.nAttrib4);
		}
		// Column numbers outside 0 to 41 return the whole struct.
		return order;
    }

    
    /**
     * Answers only the WIDTH parameter with the configured width of that column; other names give
     * null and putParameter is ignored, so the context is read-only.
     */
    public Context getColumnContext(final int column) {
        return new Context() {
            public void putParameter(String name, Object value) {
            }

            public Object getParameter(String name) {
                if (name.equals("WIDTH")) {
                    return columnWidths[column];
                } 
                else {
                    return null;
                }
            }
        };
    }
    
    
    // -- MouseListener --

    /** implementation from the MouseListener interface 
     */
    public void mousePressed(MouseEvent e) {
    }

    /** implementation from the MouseListener interface  
     */
    public void mouseReleased(MouseEvent e) {
    }

    /** implementation from the MouseListener interface 
     */
    public void mouseEntered(MouseEvent e) {
    }

    /** implementation from the MouseListener interface 
     */
    public void mouseExited(MouseEvent e) {
    }
    

    /** implementation from the MouseListener interface 
     */
    public void mouseClicked(final MouseEvent me) {
        // check if its a double click
        if (me.getClickCount() < 2) return;
        
        // The target column indexes are looked up by header text in the same column model the
        // selected column comes from, so the comparisons match even after columns are reordered.
        final int selectedCol = ((EasyWorksDefaultTable)(Object)getTable()).getSelectedColumn();
        int codeColumn = ((EasyWorksDefaultTable)(Object)getTable()).getColumnModel().getColumnIndex(DSPResource.DSPOrderTableModel_TXT_COL_WO_INFO_TXT_CODE);
        int stampColumn = ((EasyWorksDefaultTable)(Object)getTable()).getColumnModel().getColumnIndex(DSPResource.DSPOrderTableModel_TXT_COL_WO_INFO_TXT_STAMP);
        int bomColumn = ((EasyWorksDefaultTable)(Object)getTable()).getColumnModel().getColumnIndex(DSPResource.DSPWorkOrderTableModel_TXT_COL_PRODUCT_STATUS_QUO);
        int wpColumn = ((EasyWorksDefaultTable)(Object)getTable()).getColumnModel().getColumnIndex(DSPResource.DSPWorkOrderTableModel_TXT_COL_WP_ALTERNATIVE);

        // A negative row ends the handler; otherwise the returned row indexes rows directly.
        final int row = ((EasyWorksDefaultTable)(Object)getTable()).getSelectedRowSorted();
        if (row < 0) return;
        
        VAuftTriggerStruct selectedOrder = (VAuftTriggerStruct)rows[row].getUserObject();

        // The whole row array travels with the events so listeners can work on the complete order
        // net.
        Object[] workOrders = getRows();
        
        // ask the listeners to select a BOM or WP version, or show the info text dialog
        if (selectedOrder != null && workOrders != null){
            
            // BOM and WP double-clicks are only handed to the registered ActionListeners through
            // fireActionEvent; the model itself changes nothing.
            if (selectedCol == bomColumn) {
                BoundActionEvent selectEvent = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, SELECT_BOM_VERSION);
                selectEvent.putParameter("SELECTED_ORDER", selectedOrder);
                selectEvent.putParameter( "WORK_ORDERS", workOrders );
                fireActionEvent(selectEvent);
                return;
            }
            if (selectedCol == wpColumn){
                BoundActionEvent selectEvent = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, SELECT_WP_VERSION);
                selectEvent.putParameter("SELECTED_ORDER", selectedOrder);
                selectEvent.putParameter( "WORK_ORDERS", workOrders );
                fireActionEvent(selectEvent);
                return;
            }
            if (selectedCol == codeColumn || selectedCol == stampColumn){
               
                if (selectedOrder != null){
                    // Modal, so the click handler waits until the info text dialog is closed.
                    WoInfoTxtDialog dlg = new WoInfoTxtDialog(MesContext.instance().getFrame(),
                            selectedOrder.vAuft.WA_NR, selectedOrder.vAuft.woInfoTxtCode );
                    dlg.setModal(true);
                    dlg.setVisible(true);
                }
                return;
            }
        }
    }
        
    // --- interface PropertyChangeListener ---
    
    public void propertyChange(PropertyChangeEvent pce) {
        // Reacts only to DSP_CUSTOMER_MAPPINGS changes from a DSPModel; the new value must be a
        // CodeValueMap array, or the cast throws ClassCastException.
        if (pce.getSource() instanceof DSPModel) {
            if (pce.getPropertyName().equals("DSP_CUSTOMER_MAPPINGS")) {
                CodeValueMap[] customerMappings = (CodeValueMap[]) pce.getNewValue();
                updateCustomerMappingsView(customerMappings);
            }
        }
    }

    
    
    
    /**
     * Renderer update and full refresh run together in one job queued through
     * GuiUtilities.invokeLater, not on the calling thread.
     */
    protected void updateCustomerMappingsView(final CodeValueMap[] customerMappings) {
        // ui job
        Runnable uiJob = new Runnable() {
            public void run() {
            	// The array cast goes through Object and succeeds only if CodeValueMap implements
            	// Map.Entry.
            	customerRenderer.setMappings((Map.Entry[]) (Object) customerMappings);
                
                fireTableDataChanged();
            }
        };
        GuiUtilities.invokeLater(uiJob);
    }


    /**
     * Registers listeners for this model's own WORK_ORDER events, separate from the table-model
     * listeners.
     */
    @Override
    public void addPropertyChangeListener(PropertyChangeListener pcl) {
        pcSupport.addPropertyChangeListener(pcl);
    }
    
    
    @Override
    public void removePropertyChangeListener(PropertyChangeListener pcl) {
        pcSupport.removePropertyChangeListener(pcl);
    }
    
    // --- getter/setter for the rows ---

    public void setRows( Object[] datas ) {
        // Resets to an empty array first, so null or any array that is not a
        // DefaultMutableTreeNode[] empties the table rather than keeping the old rows; an accepted
        // array is stored as given.
        rows = new DefaultMutableTreeNode[ 0 ];
        // set the rows
        if ((datas != null) && (datas instanceof DefaultMutableTreeNode[])) {
            rows = (DefaultMutableTreeNode[]) datas;
        }
       
        // Removing before adding leaves a single registration of this model on its table however
        // often setRows runs; getTable() must already return a table here.
        getTable().removeMouseListener( this );
        getTable().addMouseListener( this );
        fireTableDataChanged();
    }

    public Object[] getRows() {
        // Returns the stored array itself; mouseClicked hands this same array out in WORK_ORDERS.
        return rows;
    }
    
    public void addActionListener(ActionListener pcl) {       
        // Action listeners share the inherited listenerList with other listener types, keyed by
        // ActionListener.class.
        listenerList.add(ActionListener.class, pcl);
    }
    
    
    
    public void removeActionListener(ActionListener pcl) {
    	listenerList.remove(ActionListener.class, pcl);
    }
    
    
    
    protected void fireActionEvent(ActionEvent ae) {
        // Calls each registered ActionListener in turn on the calling thread; an exception from
        // one stops delivery to the rest.
        EventListener[] listeners = listenerList.getListeners (ActionListener.class);
        
        for (int l = 0; l < listeners.length; l++) {
            ((ActionListener)listeners[l]).actionPerformed(ae);
        }
    }
    
    
    
    /**
     * Counted lock per controller: the holder may call again, each call adding one to locks, while
     * any other controller gets false. Example: A starts twice (locks 2), B is refused, and after
     * A stops twice the lock is free.
     */
    public synchronized boolean startUpdate(Controller controller) {
        // allow to get the lock?
        if (updatingController != null && updatingController != controller) return false;
        
        // get the lock
        updatingController = controller;
        locks++;
        return true;
    }
    
    
    
    /**
     * Only the holder may release, and any other caller gets IllegalAccessException with a
     * resource text. The count never drops below 0, and the holder is cleared once it reaches 0.
     */
    public synchronized void stopUpdate(Controller controller) throws IllegalAccessException {
        // has the controller the lock?
        if (controller != updatingController) throw new IllegalAccessException(ResourcePool.getInstance().getString(82286));
        
        // greater than 0? --> decrement
        if (locks > 0) locks--;
        
        // free lock?
        if (locks == 0) updatingController = null;
    }
    
    
    
    /**
     * Current lock holder, or null while the lock is free.
     */
    public Controller getUpdatingController() {
        return updatingController;
    }
    
    

}
