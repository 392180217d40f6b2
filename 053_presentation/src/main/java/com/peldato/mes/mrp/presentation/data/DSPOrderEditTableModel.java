/*
 * Backs a Swing table that edits planning orders (BedarfErpStruct). Each of the 29 columns maps to
 * one field or derived value of a row in daten, and the hard-coded column numbers in
 * isCellEditable, getValueAt and setValueAt follow the order of columnNames. Editing the remaining
 * quantity or the delivery date also changes a dependent field and repaints that cell. A double
 * click travels from mouseClicked through fireCellEvent to this model's own cellTriggered, which
 * turns clicks on the product-revision or work-plan column into SELECT_BOM_VERSION or
 * SELECT_WP_VERSION action events. Controllers take a counted update lock with startUpdate and
 * release it with stopUpdate.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.event.CellEvent;
import com.peldato.gui.apptoolkit.mvc.event.CellListener;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.date.GuiDateCellEditor;
import com.peldato.gui.util.GuiUtilities;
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
import com.peldato.resource.ResourcePool;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.EventListener;
import java.util.EventObject;
import java.util.Map;

import javax.swing.JComboBox;

/**
 * Acts as its own cell listener and mouse listener, so the table only has to be handed this model
 * for double clicks to produce action events.
 */
public class DSPOrderEditTableModel 
	extends EasyWorksDefaultTableModel
	implements Model, PropertyChangeListener, CellListener, MouseListener 
{
	public static final String DSP_ORDER 		= "DSP_ORDER"; 
	public static final String ROWS 			= "DSPOrderTableModelROWS";
	public static final String EVENT_ROWS 		= "DSPOrderTableModelEVENT_ROWS";
	
    /**
     * Column order fixes the numbers used in every switch below, so inserting or moving a name
     * means renumbering those cases.
     */
    protected String[] columnNames = {
		DSPResource.DSPOrderTableModel_TXT_COL_ORDER_LEVEL,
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
		DSPResource.DSPOrderTableModel_TXT_COL_SUB_ORDER_GEN,
		DSPResource.DSPOrderTableModel_TXT_COL_SPERR_FLAG,
		DSPResource.DSPOrderTableModel_TXT_COL_SPERR_COMMENT,
		DSPResource.DSPOrderTableModel_TXT_COL_COMMENT,
		DSPResource.DSPOrderTableModel_TXT_COL_ERP_INFO,
		DSPResource.DSPOrderTableModel_TXT_COL_BESCHAFFUNGSART,
	};
	
	/**
	 * Parallel to columnNames: entry i is the width of column i, and the array must be at least as
	 * long as columnNames or createColumnModel2 fails with an index error.
	 */
	protected int[] columnWidths = {
		55,		//Auftragsart
		100,	//Ext. Auftragsnr.
		70,		//Teilenr.
		120,	//Benennung
		70,		//Menge
		70,		//Noch zu liefern
		80,		//Frühestart
		80,		//Lieferdatum
		80,		//Start
		80,		//Dispodatum
		50,		//MRP gültig
		100,	//Produktionsstatus
		100,	//ERP Status
		65,		//Produktstruktur
		65,		//ERP Teilestamm
		65,		//Arbeitsplan Alt.
		65,		//Fertigungsversion
		80,		//Arbeitsplan Gültig ab
		80,		//Erstelldatum
		80,		//letzte Änderung
		120,	//Kundennr.
		70,		//MRP Typ
		80,		//MRP Nummer
		80,		//Unterauftragsgenerierung
		70,		//Sperre
		130,	//Sperrkommentar
		180,	//Bemerkungen
		180,	//Info von ERP
		130,    //Beschaffungsart
	};
	
    /**
     * Notifies listeners registered through addPropertyChangeListener; only setDSPOrder fires
     * through it.
     */
    protected PropertyChangeSupport pcSupport = new PropertyChangeSupport(this);
    /**
     * Read by isCellEditable and replaced by setDSPOrder; held apart from daten, which supplies
     * the displayed rows.
     */
    protected Object[] dspOrder;
	/**
	 * Rows shown by the table; setData swaps in an empty array for null or empty input, so it
	 * stays non-null after any setData call.
	 */
	private BedarfErpStruct[] daten = new BedarfErpStruct[0];
	/**
	 * Controller that owns the update lock, or null when no lock is held.
	 */
	protected Controller updatingController;
	/**
	 * Number of startUpdate calls by the owning controller not yet matched by stopUpdate.
	 */
	protected int locks;
	
	public static final String SELECT_BOM_VERSION = "SELECT_BOM_VERSION";
	public static final String SELECT_WP_VERSION = "SELECT_WP_VERSION";

    /**
     * Shared with propertyChange so new customer mappings change how column 20 renders without
     * rebuilding the column model.
     */
    protected MappingCellRenderer customerRenderer = new MappingCellRenderer();
    
	/**
	 * Counts instances so each model gets its own table id, for example the third model built gets
	 * "DSPOrderEditTableModel3".
	 */
	private static int nr = 0;
    
    /**
     * The counter is bumped before createColumnModel2 reads it for the table id, and registering
     * itself as a cell listener links mouseClicked to cellTriggered.
     */
    public DSPOrderEditTableModel() {
    	super("DSPOrderEditTableModel");
        nr++;
        createColumnModel2();
        addCellListener(this);
  	}

	private void createColumnModel2() {
		this.setTableId("DSPOrderEditTableModel" + nr);
		for (int idx1 = 0; idx1 < columnNames.length; ++idx1) {
			// Column names double as identifiers, which is why the renderer lines below and
			// cellTriggered can look a column up by its name.
			addColumn(columnNames[idx1], columnNames[idx1], idx1, columnWidths[idx1]);
		}

		//the renderers
		((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[0]))).setCellRenderer(new DSPOrderTypeRenderer());
		((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[6]))).setCellRenderer(new DSPOrderMinStartDateRenderer());
		((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[7]))).setCellRenderer(new DSPOrderStartDateRenderer(DSPResource.DATE_FORMAT));
		((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[8]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
		((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[9]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
		((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[11]))).setCellRenderer(new DSPOrderStateEWRenderer());
		((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[12]))).setCellRenderer(new DSPOrderStateERPRenderer());
		((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[13]))).setCellRenderer(new DSPOrderBOMRenderer());
		((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[15]))).setCellRenderer(new DSPOrderWPRenderer());
		((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[17]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
		((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[18]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
		((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[19]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
		((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[20]))).setCellRenderer(customerRenderer);
		((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[23]))).setCellRenderer(new DSPSubOrderGenRenderer());
		((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[24]))).setCellRenderer(new DSPSperrFlagRenderer());
		((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[28]))).setCellRenderer(new DSPBeschaffungsartRenderer());
		((EasyWorksDefaultTableColumn)columnModel.getColumn(columnModel.getColumnIndex(columnNames[7]))).setCellEditor(new GuiDateCellEditor(resPool.getDateFormat(54794)));
	}
        
  	/**
  	 * Returns the underlying struct; an index outside daten throws instead of returning null.
  	 */
  	public Object getRecord(int row) {
		return daten[row];
	}
  	
  	public int getColumnCount() {
        return columnNames.length; 
    }
    
    /**
     * Only quantity remaining, delivery date, the two text columns and the procurement-type column
     * can be edited.
     */
    public boolean isCellEditable(int row, int col) { 
    	switch (col) {
    		case 5:
    		case 7:  //Lieferdatum
    			if (row != 0)
    				return false;
		        // The order is read from dspOrder, so for row 0 setDSPOrder must already have
		        // supplied a BedarfErpStruct at index 0.
		        BedarfErpStruct order = (BedarfErpStruct)dspOrder[row];
    			if (order.BEDARF_ART.equals("C") || order.BEDARF_ART.equals("L"))
    				return true;
    			else
    				return false;
    		case 26:
    		case 27:
    		case 28:
    			return true;
        	default:
    			return false;
        }
    }
   
    /**
     * Columns 13 and 15 and the default case return the whole order so their renderers can read
     * several fields at once.
     */
    public Object getValueAt(int row, int col) {
    	BedarfErpStruct order = daten[row];
    	switch (col) {
    		case 0:
    			return new OrderTypCompareData(order);
    		case 1:
    			return order.BEDARF_EXT;
    		case 2:
    			return order.ARTIKEL;
    		case 3:
    			return order.ARTBEZ;
    		case 4:
    			// Boxed as Double so that editors and comparators deal with an object.
    			return new Double(order.ME_SOLL);
    		case 5:
    			return new Double(order.ME_REST);
    		case 6:
    			// Column 6 shows a state computed by DSPModel, not a stored date.
    			return DSPModel.getOrderMinStartDateState(order);
    		case 7:
    			return order.LTAG;
    		case 8:
    			return order.STAG;
    		case 9:
    			return order.DISPO_STAG;
    		case 10:
    			return order.mrpIsValid;
    		case 11:
    			return order.STATUS_EW.getFlag();
    		case 12:
    			return order.STATUS_ERP.getFlag();
    		case 13:
    			return order;
    		case 14:
    			return order.HOST_ART_VER;
    		case 15:
    			return order;
    		case 16:
    			return order.wdup.FART;
    		case 17:
    			return order.wdup.GUELTIG_AB;
    		case 18:
    			return order.CREATED;
    		case 19:
    			return order.STAMP;
    		case 20:
    			return order.CUST_ID;
    		case 21:
    			return order.BEDARF_TYP;
    		case 22:
    			return order.BEDARF_NR;
    		case 23:
    			return order.subOrderGen;
    		case 24:
    			return String.valueOf(order.sperrFlag);
    		case 25:
    			return order.sperrComment;
    		case 26:
    			return order.BEMERKUNG;
    		case 27:
    			return order.erpInfo;
    		case 28:
    			// The stored BESCHAFFUNGSART is used as an index into the Beschaffungsart list, so
    			// it must lie within that list's range.
    			return new EasyWorksDefaultComboBoxData(Beschaffungsart.getBeschaffungsartList().get(order.BESCHAFFUNGSART), Beschaffungsart.getBeschaffungsartList());
    		default:
    			return order;
        }
    }
    
    /**
     * Columns not listed here are ignored, which matches isCellEditable.
     */
    public void setValueAt(Object value, int row, int col) { 
    	BedarfErpStruct order = daten[row];
    	switch (col) {
    		case 5:
    			setQtyRemaining(order, value, row);
    			break;
    		case 7:
    			setDeliveryDate(order, value, row);
    			break;
    		case 26:
    			order.BEMERKUNG = (String)value;
    			break;
    		case 27:
    			order.erpInfo = (String)value;
    			break;
    		case 28:
    			// Stores the combo's selected position, the same index getValueAt uses to find the
    			// shown entry.
    			order.BESCHAFFUNGSART = ((JComboBox)value).getSelectedIndex();
    			break;
    	}
    }

	/**
	 * Keeps the difference between ordered and remaining quantity fixed. Example: ME_SOLL 50 and
	 * ME_REST 10, user enters 4, delta is -6, so ME_SOLL becomes 44.
	 */
	private void setQtyRemaining(BedarfErpStruct order, Object value, int row) {
		
		double oldQtyRemaining = order.ME_REST;
		
		double newQtyRemaining;
		try {
			// Negative entries become 0, so entering -3 with ME_REST 10 gives a delta of -10.
			newQtyRemaining = Math.max(Double.parseDouble(value.toString()), 0.0);
		}
		catch (Throwable t) {
			// Text that cannot be parsed, or a null value, leaves both quantities unchanged
			// without an error.
			return;
		}

		double deltaQty = newQtyRemaining - oldQtyRemaining;
		
		order.ME_REST = newQtyRemaining;
		order.ME_SOLL += deltaQty;
		// Column 4 is repainted because ME_SOLL changed as a side effect; column 5 is the cell
		// being edited.
		fireTableCellUpdated(row, 4);
	}

	/**
	 * Moves the start date together with the delivery date so the gap between them is kept.
	 * Example: LTAG 1000 and STAG 700 give a cycle time of 300, and a new LTAG of 1500 sets STAG
	 * to 1200.
	 */
	private void setDeliveryDate(BedarfErpStruct order, Object value, int row) {
    	
		// The gap must be taken before LTAG is overwritten, otherwise it would be computed from
		// the new value.
		long cycleTime = order.LTAG - order.STAG;
		
		long newDeliveryDate;
		try {
			newDeliveryDate = Long.parseLong(value.toString());
		}
		catch (Throwable t) {
			return;
		}
		
		order.LTAG = newDeliveryDate;
		order.STAG = order.LTAG - cycleTime;
		
		// Column 8 shows STAG, which was recomputed.
		fireTableCellUpdated(row, 8);
	}

	/**
	 * Fires a DSP_ORDER property change with the old and new arrays, then refreshes the table.
	 */
	public void setDSPOrder(Object[] aDspOrder) {
    	
        Object[] oldDspOrder = dspOrder;
        dspOrder = aDspOrder;

        pcSupport.firePropertyChange(DSP_ORDER, oldDspOrder, dspOrder);
        
        // remove existing listener to avoid multiple add 
        getTable().removeMouseListener(this);
        // The listener is removed first so that calling this again does not register the model
        // twice and double every click event.
        getTable().addMouseListener(this);
        fireTableDataChanged();
  	}
    
	public Object[] getDSPOrder() {
        return dspOrder;
  	}
    
	public BedarfErpStruct[] getRows() {
		return daten;
	}

	public void setRows(Object[] data) {
		setData(data);
	}

	/**
	 * Requires getTable() to return the table already, since the mouse listener is re-registered
	 * here.
	 */
	public void setData(Object[] dataIn) {
		if (dataIn == null || dataIn.length == 0)
			dataIn = new BedarfErpStruct[0];
		// The cast needs an array whose runtime type is BedarfErpStruct[]; a plain Object[] of
		// structs throws ClassCastException.
		daten = (BedarfErpStruct[]) dataIn;
		getTable().removeMouseListener(this);
		getTable().addMouseListener(this);
		fireTableDataChanged();
	}

	/**
	 * Reacts only to DSP_CUSTOMER_MAPPINGS changes coming from a DSPModel and ignores all other
	 * events.
	 */
	public void propertyChange(PropertyChangeEvent pce) {
		
        Object source = pce.getSource();

        if (source instanceof DSPModel) {

            if (pce.getPropertyName().equals("DSP_CUSTOMER_MAPPINGS")) {
            	CodeValueMap[] customerMappings = (CodeValueMap[]) pce.getNewValue();
                updateCustomerMappingsView(customerMappings);
            }
        }
	}
    
    /**
     * Renderer update and repaint are deferred through GuiUtilities.invokeLater, so the caller's
     * thread never touches the renderer directly.
     */
    protected void updateCustomerMappingsView(final CodeValueMap[] customerMappings) {
    
        Runnable uiJob = new Runnable() {
            
            public void run() {
                customerRenderer.setMappings((Map.Entry[]) customerMappings);
                fireTableDataChanged();
            }
        };
        GuiUtilities.invokeLater(uiJob);
    }
	
	/**
	 * Reports every click, with the selected row in model order and the selected column, to all
	 * cell listeners, this model included.
	 */
	public void mouseClicked(MouseEvent me) {
		fireCellEvent(new CellEvent(getTable(), me, 0, 
		((EasyWorksDefaultTable)getTable()).getSelectedRowSorted(), getTable().getSelectedColumn(), false));
	}
	
	protected void fireCellEvent(CellEvent ce) {
        // Listeners are called in the order the listener list returns them, on the thread that
        // delivered the mouse event.
        EventListener[] cellListeners = listenerList.getListeners(CellListener.class);
        for (int l = 0; l < cellListeners.length; l++) {
            ((CellListener) cellListeners[l]).cellTriggered(ce);
        }
  	}
  	
	/**
	 * Opens the BOM or work-plan version selection when a cell in the matching column is double
	 * clicked.
	 */
	public void cellTriggered(CellEvent ce) {
		EventObject trigger = ce.getTrigger();
		if (trigger instanceof MouseEvent) {
			MouseEvent mouseTrigger = (MouseEvent) trigger;
			if (mouseTrigger.getID() == MouseEvent.MOUSE_CLICKED) {
				// Single clicks are ignored; any click count above 1 counts as a double click.
				if (mouseTrigger.getClickCount() > 1) {
					int selectedColumn = ((EasyWorksDefaultTable)getTable()).getSelectedColumn();
					// The column positions are looked up by identifier in the table's column
					// model, so they match the selected column even after the user moves columns.
					int produktRevColumn = ((EasyWorksDefaultTable)getTable()).getColumnModel().getColumnIndex(DSPResource.DSPOrderTableModel_TXT_COL_PRODUCT_REV);
					int wpAltColumn = ((EasyWorksDefaultTable)getTable()).getColumnModel().getColumnIndex(DSPResource.DSPOrderTableModel_TXT_COL_WP_ALT);
					int row = ((EasyWorksDefaultTable)getTable()).getSelectedRowSorted();
					// A negative row means nothing is selected.
					if (row < 0)
						return;
					BedarfErpStruct selectedOrder = daten[row];
					// The event carries all displayed rows (daten), not dspOrder.
					Object[] dspOrders = getRows();

					if (selectedOrder == null || dspOrders == null)
						return;

					if (selectedColumn == produktRevColumn) {
						BoundActionEvent selectEvent = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, SELECT_BOM_VERSION);
						selectEvent.putParameter("SELECTED_ORDER", selectedOrder);
						selectEvent.putParameter("DSP_ORDERS", dspOrders);
						fireActionEvent(selectEvent);
					} else if (selectedColumn == wpAltColumn) {
						BoundActionEvent selectEvent = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, SELECT_WP_VERSION);
						selectEvent.putParameter("SELECTED_ORDER", selectedOrder);
						selectEvent.putParameter("DSP_ORDERS", dspOrders);
						fireActionEvent(selectEvent);
					}
				}
			}
		}
	}
	
	public void mousePressed(MouseEvent e) {}

	public void mouseReleased(MouseEvent e) {}

	public void mouseEntered(MouseEvent e) {}

	public void mouseExited(MouseEvent e) {}   
    
	/**
	 * Returns 0 when daten is null, although setData never stores null.
	 */
	public int getRowCount() {
		if(daten != null)
			return daten.length;

		return 0;
	}

	public void addCellListener(CellListener cl) {
        listenerList.add(CellListener.class, cl);
    }
    
    public void removeCellListener(CellListener cl) {
        listenerList.remove(CellListener.class, cl);
    }
    
	public void addActionListener(ActionListener pcl) {
        listenerList.add(ActionListener.class, pcl);
    }
    
    public void removeActionListener(ActionListener pcl) {
        listenerList.remove(ActionListener.class, pcl);
    }

    public void addPropertyChangeListener(PropertyChangeListener pcl) {
        pcSupport.addPropertyChangeListener(pcl);
    }
    
    public void removePropertyChangeListener(PropertyChangeListener pcl) {
        pcSupport.removePropertyChangeListener(pcl);
    }
    
    /**
     * Sends the event to each registered ActionListener in turn, on the calling thread.
     */
    protected void fireActionEvent(ActionEvent ae) {
        EventListener[] actionListeners = listenerList.getListeners(ActionListener.class);
        for (int l = 0; l < actionListeners.length; l++) {
            ((ActionListener) actionListeners[l]).actionPerformed(ae);
        }
    }
    
	/**
	 * Reentrant per controller: a controller holding the lock can take it again, and each call
	 * adds one count. Example: controller A calls this twice, locks becomes 2, and controller B
	 * gets false until A has called stopUpdate twice.
	 */
	public synchronized boolean startUpdate(Controller controller) {
		if (updatingController != null && updatingController != controller) {
			return false;
		}
		updatingController = controller;
		++locks;
		return true;
	}

	/**
	 * Throws IllegalAccessException with a message from the resource pool when a controller that
	 * does not hold the lock calls it.
	 */
	public synchronized void stopUpdate(Controller controller) throws IllegalAccessException {
		if (controller != updatingController) {
			throw new IllegalAccessException(ResourcePool.getInstance().getString(82286));
		}
		// Guards against going below zero on surplus calls.
		if (locks > 0) {
			--locks;
		} 
		// The lock is released only when the count reaches zero, so nested updates by the same
		// controller keep ownership until the outermost one ends.
		if (locks == 0) {
			updatingController = null;
		}
	}

	public Controller getUpdatingController() {
		return updatingController;
	}

}
