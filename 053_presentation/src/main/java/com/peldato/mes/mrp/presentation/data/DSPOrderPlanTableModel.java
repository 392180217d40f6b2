/*
 * Presents an array of BedarfErpStruct records as a table with 29 fixed columns and installs
 * special renderers on several of them. setData swaps the array, keeps this model registered as
 * the table's mouse listener and fires a data-changed event. getValueAt then maps each column
 * index to a record field or to a wrapper object. Double-clicks on the sperrComment,
 * product-revision and WP_ALT columns either show a popup or fire SELECT_BOM_VERSION /
 * SELECT_WP_VERSION action events that carry the clicked record and the whole array. Customer
 * mappings that arrive as a property change from a DSPModel are pushed into the customer column's
 * renderer on the UI thread, and controllers take a counted update lock through
 * startUpdate/stopUpdate.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.mrp.presentation.gui.DSPDispoModeRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPGroupRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPInfoPopupView;
import com.peldato.mes.mrp.presentation.gui.DSPOrderBOMRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderMinStartDateRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderStateERPRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderStateEWRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderTypeRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderWPRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPSperrFlagRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPSubOrderGenRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.util.tool.KeyListTable;

import java.awt.Point;
import java.awt.Rectangle;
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

public class DSPOrderPlanTableModel
	extends EasyWorksDefaultTableModel
	implements Model, PropertyChangeListener, MouseListener {
	
	/**
	 * Visible column titles. The plain string key passed next to each title in addColumn is what
	 * the renderer setup and click handling use to look a column up.
	 */
	protected final String TXT_COL_ORDER_GROUP =  DSPResource.DSPOrderTableModel_TXT_COL_ORDER_GROUP;
	protected final String TXT_COL_ORDER_LEVEL =  DSPResource.DSPOrderTableModel_TXT_COL_ORDER_LEVEL;
	protected final String TXT_COL_EXT_ORDER_NUMBER =  DSPResource.DSPOrderTableModel_TXT_COL_EXT_ORDER_NUMBER;
	protected final String TXT_COL_PART_NUMBER =  DSPResource.DSPOrderTableModel_TXT_COL_PART_NUMBER;
	protected final String TXT_COL_PART_NAME =  DSPResource.DSPOrderTableModel_TXT_COL_PART_NAME;
	protected final String TXT_COL_ORDER_QTY =  DSPResource.DSPOrderTableModel_TXT_COL_AKT_PLAN_QTY;
	protected final String TXT_COL_QTY_REMAINING =  DSPResource.DSPOrderTableModel_TXT_COL_QTY_REMAINING;
	protected final String TXT_COL_DATE_START_MIN =  DSPResource.DSPOrderTableModel_TXT_COL_DATE_START_MIN;
	protected final String TXT_COL_DATE_DELIVERY =  DSPResource.DSPOrderTableModel_TXT_COL_DATE_DELIVERY;
	protected final String TXT_COL_DATE_START =  DSPResource.DSPOrderTableModel_TXT_COL_DATE_START;
	protected final String TXT_COL_DATE_DISPO =  DSPResource.DSPOrderTableModel_TXT_COL_DATE_DISPO;
	protected final String TXT_COL_MRP_VALID =  DSPResource.DSPOrderTableModel_TXT_COL_MRP_VALID;
	protected final String TXT_COL_ORDER_STATE =  DSPResource.DSPOrderTableModel_TXT_COL_ORDER_STATE;
	protected final String TXT_COL_ERP_STATE =  DSPResource.DSPOrderTableModel_TXT_COL_ERP_STATE;
	protected final String TXT_COL_PRODUCT_REV =  DSPResource.DSPOrderTableModel_TXT_COL_PRODUCT_REV;
	protected final String TXT_COL_ERP_PART_VER =  DSPResource.DSPOrderTableModel_TXT_COL_ERP_PART_VER;
	protected final String TXT_COL_WP_ALT =  DSPResource.DSPOrderTableModel_TXT_COL_WP_ALT;
	protected final String TXT_COL_PROCESS_VER =  DSPResource.DSPOrderTableModel_TXT_COL_PROCESS_VER;
	protected final String TXT_COL_WP_VALID_FROM =  DSPResource.DSPOrderTableModel_TXT_COL_WP_VALID_FROM;
	protected final String TXT_COL_DATE_CREATED =  DSPResource.DSPOrderTableModel_TXT_COL_DATE_CREATED;
	protected final String TXT_COL_DATE_CHANGED =  DSPResource.DSPOrderTableModel_TXT_COL_DATE_CHANGED;
	protected final String TXT_COL_CUSTOMER =  DSPResource.DSPOrderTableModel_TXT_COL_CUSTOMER;
	protected final String TXT_COL_ORDER_TYPE =  DSPResource.DSPOrderTableModel_TXT_COL_ORDER_TYPE;
	protected final String TXT_COL_ORDER_NUMBER =  DSPResource.DSPOrderTableModel_TXT_COL_ORDER_NUMBER;
	protected final String TXT_COL_SUB_ORDER_GEN =  DSPResource.DSPOrderTableModel_TXT_COL_SUB_ORDER_GEN;
	protected final String TXT_COL_SPERR_FLAG =  DSPResource.DSPOrderTableModel_TXT_COL_SPERR_FLAG;
	protected final String TXT_COL_SPERR_COMMENT =  DSPResource.DSPOrderTableModel_TXT_COL_SPERR_COMMENT;
	protected final String TXT_COL_ORG_QTY =  DSPResource.DSPOrderTableModel_TXT_COL_ORG_QTY;
	protected final String TXT_COL_DISPO_MODE =  DSPResource.DSP_TXT_COL_DISPO_MODE;
	
	/**
	 * A single popup, reused for every double-click on the comment column; only its text changes
	 * between clicks.
	 */
	protected DSPInfoPopupView changeNoteView = new DSPInfoPopupView();
	/**
	 * Free key/value store that is written by putParameter and read by getParameter.
	 */
	protected KeyListTable parameter = new KeyListTable();
	/**
	 * The controller that holds the update lock, or null when nobody holds it; locks counts that
	 * controller's startUpdate calls not yet matched by stopUpdate.
	 */
	protected Controller updatingController = null;
	protected PropertyChangeSupport pcSupport = new PropertyChangeSupport(this);
	protected int locks = 0;
	/**
	 * Kept as a field, unlike the other renderers, so that updateCustomerMappingsView can replace
	 * its mappings after the column is built.
	 */
	protected MappingCellRenderer customerRenderer = new MappingCellRenderer();

      /**
       * Rows of the table in model order; setData replaces a null argument with an empty array, so
       * this field never becomes null through setData.
       */
      private BedarfErpStruct[] daten = new BedarfErpStruct[0];

      public void setTitle() {
      }

	/**
	 * Builds the column model once; later data changes only swap the row array.
	 */
	public DSPOrderPlanTableModel() {
            createColumnModel2();
    	}

    	
    	/**
    	 * Registers the 29 columns with key, title, model index and width, then finds the columns
    	 * that need a special renderer by key and installs it. The columns must be added before
    	 * those lookups. The customer column gets the shared customerRenderer field so its
    	 * mappings can be updated later.
    	 */
    	private void createColumnModel2() {

            // Running model index for each column. The order of the addColumn calls must match the
            // case labels in getValueAt. For example, TXT_COL_ORG_QTY is the sixth call, so it
            // gets i = 5, and case 5 returns ME_ORG.
            int i = 0;
            
            setTableId("DSPOrderPlanTableModel");
            
            addColumn("TXT_COL_ORDER_GROUP", this.TXT_COL_ORDER_GROUP, i++, 35);
            addColumn("TXT_COL_ORDER_LEVEL", this.TXT_COL_ORDER_LEVEL, i++, 55);
            
            addColumn("TXT_COL_EXT_ORDER_NUMBER", this.TXT_COL_EXT_ORDER_NUMBER, i++, 100);
            addColumn("TXT_COL_PART_NUMBER", this.TXT_COL_PART_NUMBER, i++, 70);
            addColumn("TXT_COL_PART_NAME", this.TXT_COL_PART_NAME, i++, 120);
            addColumn("TXT_COL_ORG_QTY", this.TXT_COL_ORG_QTY, i++, 70);
            addColumn("TXT_COL_ORDER_QTY", this.TXT_COL_ORDER_QTY, i++, 70);
            addColumn("TXT_COL_QTY_REMAINING", this.TXT_COL_QTY_REMAINING, i++, 70);
            addColumn("TXT_COL_DATE_START_MIN", this.TXT_COL_DATE_START_MIN, i++, 80);
            addColumn("TXT_COL_DATE_DELIVERY", this.TXT_COL_DATE_DELIVERY, i++, 80);
            
            addColumn("TXT_COL_DATE_START", this.TXT_COL_DATE_START, i++, 80);
            addColumn("TXT_COL_DATE_DISPO", this.TXT_COL_DATE_DISPO, i++, 80);
            addColumn("TXT_COL_MRP_VALID", this.TXT_COL_MRP_VALID, i++, 50);
            addColumn("TXT_COL_ORDER_STATE", this.TXT_COL_ORDER_STATE, i++, 100);
            addColumn("TXT_COL_ERP_STATE", this.TXT_COL_ERP_STATE, i++, 100);
            
            addColumn("TXT_COL_PRODUCT_REV", this.TXT_COL_PRODUCT_REV, i++, 65);
            addColumn("TXT_COL_ERP_PART_VER", this.TXT_COL_ERP_PART_VER, i++, 65);
            addColumn("TXT_COL_WP_ALT", this.TXT_COL_WP_ALT, i++, 65);
            // This key carries a trailing space, so any getColumnIndex lookup for this column must
            // pass exactly this string.
            addColumn("TXT_COL_PROCESS_VER ", this.TXT_COL_PROCESS_VER, i++, 65);
            addColumn("TXT_COL_WP_VALID_FROM", this.TXT_COL_WP_VALID_FROM, i++, 80);
            addColumn("TXT_COL_DATE_CREATED", this.TXT_COL_DATE_CREATED, i++, 80);
            addColumn("TXT_COL_DATE_CHANGED", this.TXT_COL_DATE_CHANGED, i++, 80);
            addColumn("TXT_COL_CUSTOMER", this.TXT_COL_CUSTOMER, i++, 120);
            addColumn("TXT_COL_ORDER_TYPE", this.TXT_COL_ORDER_TYPE, i++, 70);
            addColumn("TXT_COL_ORDER_NUMBER", this.TXT_COL_ORDER_NUMBER, i++, 80);
            addColumn("TXT_COL_SUB_ORDER_GEN", this.TXT_COL_SUB_ORDER_GEN, i++, 80);
            addColumn("TXT_COL_SPERR_FLAG", this.TXT_COL_SPERR_FLAG, i++, 70);
            addColumn("TXT_COL_SPERR_COMMENT", this.TXT_COL_SPERR_COMMENT, i++, 120);
            // Last column, model index 28; the count of 29 reported by getColumnCount has to agree
            // with this.
            addColumn("TXT_COL_DISPO_MODE", this.TXT_COL_DISPO_MODE, i++, 130);
            
            // Sonder-Cell-Renderer
            ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex("TXT_COL_ORDER_GROUP"))).setCellRenderer(new DSPGroupRenderer());
            
            ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex("TXT_COL_ORDER_LEVEL"))).setCellRenderer(new DSPOrderTypeRenderer());
            
            ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex("TXT_COL_DATE_START_MIN"))).setCellRenderer(new DSPOrderMinStartDateRenderer());
            
            ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex("TXT_COL_ORDER_STATE"))).setCellRenderer(new DSPOrderStateEWRenderer());
    		
            ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex("TXT_COL_ERP_STATE"))).setCellRenderer(new DSPOrderStateERPRenderer());
            
            ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex("TXT_COL_PRODUCT_REV"))).setCellRenderer(new DSPOrderBOMRenderer());
            
            ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex("TXT_COL_WP_ALT"))).setCellRenderer(new DSPOrderWPRenderer());
            
            ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex("TXT_COL_CUSTOMER"))).setCellRenderer(this.customerRenderer);
            
            ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex("TXT_COL_SUB_ORDER_GEN"))).setCellRenderer(new DSPSubOrderGenRenderer());
    	
            ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex("TXT_COL_SPERR_FLAG"))).setCellRenderer(new DSPSperrFlagRenderer());
    		
            ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex("TXT_COL_DISPO_MODE"))).setCellRenderer(new DSPDispoModeRenderer());
    			
        }
    	

	/**
	 * Reports no columns at all while the array is empty and 29 once rows are present.
	 */
	@Override        
	public int getColumnCount() {
            if (this.daten != null) {
                if (this.daten.length > 0) {
                    return 29;
                }
            }
            return 0;
      }

      /**
       * The array length, or 0 for an empty or null array.
       */
      @Override
      public int getRowCount() {
            if (this.daten != null) {
                if (this.daten.length > 0) {
                    return this.daten.length;
                }
            }
            return 0;
      }

	/**
	 * row is an index into the model's array, not a view row, and it is not range-checked, so an
	 * out-of-range value throws ArrayIndexOutOfBoundsException.
	 */
	@Override        
	public Object getRecord(int row) {
            return this.daten[row];
    }

      
    /**
     * A null argument becomes an empty array, so both counts drop to 0. Removing and then
     * re-adding the mouse listener keeps the model registered exactly once, however often setData
     * is called. This needs getTable() to return the table the model is attached to.
     */
    public void setData(BedarfErpStruct[] daten) {
        this.daten = daten;
        if (this.daten == null) {
            this.daten = new BedarfErpStruct[0];
        }
        
        getTable().removeMouseListener(this);
        getTable().addMouseListener(this);
        this.fireTableDataChanged();
    }
   
    /**
     * Returns the held array itself, so changes made through it show up in the table after the
     * next fire.
     */
    public BedarfErpStruct[] getData() {
        return this.daten;
    }
    
	/**
	 * Columns 0, 1, 15 and 17 wrap the whole record so that their renderers can use more than one
	 * field. Quantities are boxed as Double, and the date fields become Date objects. Column 8
	 * gets its value from DSPModel.getOrderMinStartDateState, and column 26 turns sperrFlag into
	 * text. Any index outside 0..28 yields the string "error".
	 */
	@Override
	public Object getValueAt(int row, int col) {
            // row must be a model index inside daten; the column switch below does not check it.
            BedarfErpStruct ORDER = this.daten[row];	
            switch (col) {
            case 0: 
                return new DSPOrderGroupKey(ORDER);
            case 1:
                return new OrderTypCompareData(ORDER);
            case 2:
                return ORDER.BEDARF_EXT;
            case 3:
                return ORDER.ARTIKEL;
            case 4:
                return ORDER.ARTBEZ;
            case 5:
                return new Double(ORDER.ME_ORG);
            case 6:
                return new Double(ORDER.ME_SOLL);
            case 7:
                return new Double(ORDER.ME_REST);
            case 8:
                return DSPModel.getOrderMinStartDateState(ORDER);
            case 9:
                return new Date(ORDER.LTAG);
            case 10:
                return new Date(ORDER.STAG);
            case 11:
                return new Date(ORDER.DISPO_STAG);
            case 12:
                return ORDER.mrpIsValid;
            case 13:
                return ORDER.STATUS_EW.getFlag();
            case 14:
                return ORDER.STATUS_ERP.getFlag();
            case 15:
                return new OrderBomCompareData(ORDER);
            case 16:
                return ORDER.HOST_ART_VER;
            case 17:
                return new OrderWdupCompareData(ORDER);
            case 18:
                return ORDER.wdup.FART;
            case 19:
                return new Date(ORDER.wdup.GUELTIG_AB);
            case 20:
                return new Date(ORDER.CREATED);
            case 21:
                return new Date(ORDER.STAMP);
            case 22:
                return ORDER.CUST_ID;
            case 23:
                return ORDER.BEDARF_TYP;
            case 24:
                return ORDER.BEDARF_NR;
            case 25:
                return ORDER.subOrderGen;
            case 26:
                return String.valueOf(ORDER.sperrFlag);
            case 27:
                return ORDER.sperrComment;
            case 28:
                return ORDER.DISPO_MODE;
            default:
                return "error";
		}
	}
	



    /**
     * A reentrant lock per controller. The holder may call this again, and each call raises locks.
     * Any other controller gets false until the holder has released every call. For example, A
     * starts twice (locks = 2), B gets false, A stops once (locks = 1, A still holds), A stops
     * again (locks = 0, lock free).
     */
    @Override
    public synchronized boolean startUpdate(Controller controller) {
        if(this.updatingController != null && this.updatingController != controller) return false;
         this.updatingController = controller;
         this.locks++;
         return true;
    }

    /**
     * Only the current holder may release; any other controller gets IllegalAccessException. locks
     * never goes below 0, and reaching 0 clears the holder. A call with null while no lock is held
     * passes the check and changes nothing.
     */
    @Override
    public synchronized void stopUpdate(Controller controller) throws IllegalAccessException {
        if(controller != this.updatingController) {
            throw new IllegalAccessException("Controller has no Update Permission!");
        }
        
        if(this.locks > 0) this.locks--;
        if(this.locks == 0) this.updatingController = null;
    }


    /**
     * May be read without synchronization, so the result can already be out of date when the
     * caller uses it.
     */
    public Controller getUpdatingController() {
        return this.updatingController;
    }

    /**
     * Delegates to the PropertyChangeSupport, which was created with this model as the event
     * source.
     */
    @Override
    public void addPropertyChangeListener(PropertyChangeListener pcl) {
        this.pcSupport.addPropertyChangeListener(pcl);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener pcl) {
        this.pcSupport.removePropertyChangeListener(pcl);
    }

    /**
     * Stores into the KeyListTable; reading the key back goes through getParameter.
     */
    public void putParameter(String key, Object value) {
        this.parameter.put(key, value);
    }

    public Object getParameter(String key) {
        return this.parameter.get(key);
    }
    
    /**
     * The renderer update and fireTableDataChanged run together in one job, so the table redraws
     * straight away with the new mappings. The array is cast to Map.Entry[] when it is handed to
     * the renderer.
     */
    protected void updateCustomerMappingsView(final CodeValueMap[] CUSTOMER_MAPPINGS) {
    	Runnable UI_JOB = new Runnable() {
    		public void run() {
    			customerRenderer.setMappings((Map.Entry[]) CUSTOMER_MAPPINGS);
    			fireTableDataChanged();
    		} 
    	};

    	// fuehre Gui-Update im UI-Thread durch
    	GuiUtilities.invokeLater(UI_JOB);
    }

	/**
	 * Acts only on DSP_CUSTOMER_MAPPINGS events whose source is a DSPModel; its new value must be
	 * a CodeValueMap array. Every other event is ignored.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent pce) {
		if(pce.getSource() instanceof DSPModel) {
			if(pce.getPropertyName().equals("DSP_CUSTOMER_MAPPINGS")) {
				CodeValueMap[] CUSTOMER_MAPPINGS = (CodeValueMap[]) pce.getNewValue();
				updateCustomerMappingsView(CUSTOMER_MAPPINGS);
				return;
			}
			return;
		}
	}
	
	/**
	 * Required by MouseListener and empty on purpose; only mouseClicked reacts.
	 */
	public void mousePressed(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	/**
	 * Acts on double-clicks only; a click count of 1 returns at once.
	 */
	public void mouseClicked(MouseEvent me) {
		if(me.getClickCount()<2) return;
		
		// Spalte suchen
		int ROW = getTable().getSelectedRow();
		// COL is a view index, and the three column indices below are also view indices found by
		// key. The comparison therefore still matches after the user moves columns.
		int COL = getTable().getSelectedColumn();
		int SPERR_COLUMN = getTable().getColumnModel().getColumnIndex("TXT_COL_SPERR_COMMENT");
		int PRODUKT_REV_COLUMN = getTable().getColumnModel().getColumnIndex("TXT_COL_PRODUCT_REV");
		int WP_ALT_COLUMN = getTable().getColumnModel().getColumnIndex("TXT_COL_WP_ALT");
		
		// Auswahl neuer Ver
		if(COL==SPERR_COLUMN) {
			// ROW is a view row, used only for positioning. The popup opens one row height below
			// the cell's top-left corner, so with the cell at y = 40 and a row height of 16 it
			// appears at y = 56.
			Rectangle CELL_RECT = getTable().getCellRect(ROW,COL,false);
			Point LOCATION = new Point(CELL_RECT.x,CELL_RECT.y+getTable().getRowHeight());
	
			// getSelectedRowSorted gives the index into daten for the selected row. This is what
			// makes a sorted view pick the right record, whereas ROW above is only used for the
			// screen position.
			int row = ((EasyWorksDefaultTable) getTable()).getSelectedRowSorted();
			BedarfErpStruct SELECTED_ORDER = daten[row];
			// An empty slot in the array opens no popup.
			if(SELECTED_ORDER==null) return;
			changeNoteView.setText(SELECTED_ORDER.sperrComment);
			changeNoteView.show(getTable(),LOCATION.x,LOCATION.y);
		}
		else if(COL==PRODUKT_REV_COLUMN) {
			// Same row mapping as for the comment column, so a sorted view still sends the clicked
			// record.
			int row = ((EasyWorksDefaultTable) getTable()).getSelectedRowSorted();
			BedarfErpStruct SELECTED_ORDER = daten[row];
			Object[] DSP_ORDERS = daten;
			if(SELECTED_ORDER==null) return;
			if(DSP_ORDERS==null) return;
			// Listeners get the clicked record under SELECTED_ORDER and the full array under
			// DSP_ORDERS, and are called synchronously on the thread that delivered the click.
			BoundActionEvent SELECT_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, "SELECT_BOM_VERSION");
			SELECT_EVENT.putParameter("SELECTED_ORDER",SELECTED_ORDER);
			SELECT_EVENT.putParameter("DSP_ORDERS",DSP_ORDERS);
			fireActionEvent(SELECT_EVENT);
		}
		else if(COL==WP_ALT_COLUMN) {
			// Same flow as the product-revision column, except that the command sent is
			// SELECT_WP_VERSION.
			int row = ((EasyWorksDefaultTable) getTable()).getSelectedRowSorted();
			BedarfErpStruct SELECTED_ORDER = daten[row];
			Object[] DSP_ORDERS = daten;
			if(SELECTED_ORDER==null) return;
			if(DSP_ORDERS==null) return;
			// Carries the same two parameters as SELECT_BOM_VERSION; listeners tell the two apart
			// by the action command.
			BoundActionEvent SELECT_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED, "SELECT_WP_VERSION");
			SELECT_EVENT.putParameter("SELECTED_ORDER",SELECTED_ORDER);
			SELECT_EVENT.putParameter("DSP_ORDERS",DSP_ORDERS);
			fireActionEvent(SELECT_EVENT);
		}
	}
	
	/**
	 * Stored in listenerList under the ActionListener class, which keeps them apart from other
	 * listener types in the same list.
	 */
	public void addActionListener(ActionListener pcl) {
		listenerList.add(ActionListener.class,pcl);
	}

	/**
	 * Removes the listener stored under the ActionListener class; other listener types in
	 * listenerList are untouched.
	 */
	public void removeActionListener(ActionListener pcl) {
		listenerList.remove(ActionListener.class,pcl);
	}

	/**
	 * Calls each registered ActionListener in turn, in the order they were added. An exception
	 * thrown by one listener stops the remaining ones from being called.
	 */
	protected void fireActionEvent(ActionEvent ae) {
		EventListener[] ACTION_LISTENERS = listenerList.getListeners(ActionListener.class);
		for(int l=0; l<ACTION_LISTENERS.length; l++) {
			((ActionListener)ACTION_LISTENERS[l]).actionPerformed(ae);
		}
	}

}
