/*
 * Backs a Swing table of production orders whose rows are tree nodes wrapping BedarfErpStruct
 * records, mapping each record's fields to 23 columns and letting the quantity and start-date
 * columns be edited. setRows installs the node array and registers the model as a mouse listener
 * on its table. Edits flow through setValueAt into routines that, in production-order mode and
 * after a confirmation dialog, push the new quantity or shifted dates down the node's subtree
 * before refreshing the view. The mode field decides whether those dialogs appear and which
 * property event fireDataChangedEvent raises. A per-controller update lock and listener lists for
 * property and action events are kept alongside.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.date.GuiDateCellEditor;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPDateTimeRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderBOMRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderMinStartDateRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderStartDateRenderer;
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EventListener;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * DSPProductionOrderTableModel is a specialized EasyWorksDefaultTableModel for DSP Production Order data
 *
 * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel
 */

public class DSPProductionOrderTableModel extends EasyWorksDefaultTableModel
	implements Model, PropertyChangeListener, MouseListener {

	/**
	 * Property name fired by fireDataChangedEvent outside MODE_SAMMEL_WORK_ORDERS, with
	 * rootDSPOrders as the new value.
	 */
	public static final String PROP_NEW_ROOT_DSP_ORDERS = "PROP_NEW_ROOT_DSP_ORDERS";
	/**
	 * Property name fired by fireDataChangedEvent in MODE_SAMMEL_WORK_ORDERS; its old and new
	 * values 0 and 1 always differ, so PropertyChangeSupport never suppresses the event.
	 */
	public static final String PROP_SAMMEL_WORK_ORDERS = "PROP_SAMMEL_WORK_ORDERS";
	
	/**
	 * Values for the mode field, which starts at 0 and so matches neither; until one setter runs,
	 * both isOrderMode checks return false and edits never show a dialog.
	 */
	public static final int MODE_PRODUCTION_ORDER = 1;
	public static final int MODE_SAMMEL_WORK_ORDERS = 2;
	
	/**
	 * Column headers in model order; getValueAt, isCellEditable, setValueAt and createColumnModel2
	 * address columns by position, so reordering this array needs matching changes in those
	 * methods and in columnWidths.
	 */
	protected String[] columnNames = {
		DSPResource.DSPProductionOrderTableModel_TXT_COL_ORDER_LEVEL,
		DSPResource.DSPProductionOrderTableModel_TXT_COL_EXT_ORDER_NUMBER,
		DSPResource.DSPProductionOrderTableModel_TXT_COL_PART_NUMBER, 
		DSPResource.DSPProductionOrderTableModel_TXT_COL_PART_NAME, 
		DSPResource.DSPProductionOrderTableModel_TXT_COL_QTY_RESULTING,
		DSPResource.DSPProductionOrderTableModel_TXT_COL_DATE_START_MIN,
		DSPResource.DSPProductionOrderTableModel_TXT_COL_DATE_DELIVERY, 
		DSPResource.DSPProductionOrderTableModel_TXT_COL_DATE_START, 
		DSPResource.DSPProductionOrderTableModel_TXT_COL_DATE_DISPO, 
		DSPResource.DSPProductionOrderTableModel_TXT_COL_MRP_VALID,
		DSPResource.DSPProductionOrderTableModel_TXT_COL_ORDER_STATE, 
		DSPResource.DSPProductionOrderTableModel_TXT_COL_ERP_STATE, 
		DSPResource.DSPProductionOrderTableModel_TXT_COL_PRODUCT_REV,
		DSPResource.DSPProductionOrderTableModel_TXT_COL_ERP_PART_VER,
		DSPResource.DSPProductionOrderTableModel_TXT_COL_WP_ALT,
		DSPResource.DSPProductionOrderTableModel_TXT_COL_PROCESS_VER,
		DSPResource.DSPProductionOrderTableModel_TXT_COL_WP_VALID_FROM,
		DSPResource.DSPProductionOrderTableModel_TXT_COL_DATE_CREATED,
		DSPResource.DSPProductionOrderTableModel_TXT_COL_DATE_CHANGED,
		DSPResource.DSPProductionOrderTableModel_TXT_COL_CUSTOMER,
		DSPResource.DSPProductionOrderTableModel_TXT_COL_ORDER_TYPE,
		DSPResource.DSPProductionOrderTableModel_TXT_COL_ORDER_NUMBER,
		DSPResource.DSPProductionOrderTableModel_TXT_COL_SUB_ORDER_GEN
		
		
		};
	/**
	 * Preferred widths, one per entry of columnNames at the same index; both arrays must stay at
	 * 23 entries, or createColumnModel2 throws ArrayIndexOutOfBoundsException.
	 */
	protected int[] columnWidths = {
		55, 100, 70, 120, 100, 80, 80, 80, 80, 50, 100, 100, 65, 65, 65, 65, 80, 80, 80,
		120, 70, 80, 80};
	
	/**
	 * Only handed out by getRootDSPOrders and sent with PROP_NEW_ROOT_DSP_ORDERS; the displayed
	 * rows live in rows.
	 */
	protected Object[] rootDSPOrders = new Object[0];

	
	private int mode = 0;

	/**
	 * Each node's user object is expected to be a BedarfErpStruct, and its children are the
	 * dependent orders walked by the quantity and date cascades; starting empty makes getRowCount
	 * return 0 before setRows.
	 */
	private DefaultMutableTreeNode[] rows = new DefaultMutableTreeNode[0];
	
	/**
	 * Holder of the update lock and the count of its startUpdate calls not yet matched by
	 * stopUpdate; the lock is released when the count returns to zero.
	 */
	private Controller updatingController = null;
	private int locks = 0;
	
	/**
	 * Kept in a field so updateCustomerMappingsView can replace its mappings later without
	 * rebuilding the column model.
	 */
	MappingCellRenderer customerRenderer = new MappingCellRenderer();

	private PropertyChangeSupport pcSupport = new PropertyChangeSupport(this);
	/**
	 * Makes validateDatesOfChildOrdersAfterSTagHasChanged return at once if it is entered again
	 * while its dialog or cascade is running.
	 */
	private boolean validateDateInProcess = false;

	/**
	 * Creates a new DSPProductionOrderTableModel object.
	 */
	public DSPProductionOrderTableModel() {
		super("DSPProductionOrderTableModelROWS");
		// Must run after the super constructor, since it uses the inherited columnModel and
		// resPool.
		createColumnModel2();
	}

	/**
	 * Creates new Table model.
	 */
	private void createColumnModel2() {

		setTableId("DSPProductionOrderTableModel");
		
		// Used only by the start-date cell editor; the date renderers below use
		// DSPResource.DATE_FORMAT instead.
		SimpleDateFormat sdf = resPool.getDateFormat(54794);

		// Renderers below find their columns again by header text, so two equal texts in
		// columnNames would attach a renderer to the wrong column.
		for (int index = 0; index < columnNames.length; index++) {
			addColumn(columnNames[index], columnNames[index], index,
				columnWidths[index]);
		}

		((EasyWorksDefaultTableColumn) columnModel.getColumn(
			columnModel.getColumnIndex(columnNames[0]))).setCellRenderer(
			new DSPOrderTypeRenderer());
		
		((EasyWorksDefaultTableColumn) columnModel.getColumn(
				columnModel.getColumnIndex(columnNames[5]))).setCellRenderer(
				new DSPOrderMinStartDateRenderer());

		((EasyWorksDefaultTableColumn) columnModel.getColumn(
			columnModel.getColumnIndex(columnNames[6]))).setCellRenderer(
			new DSPDateTimeRenderer( DSPResource.DATE_FORMAT ) );
		
		((EasyWorksDefaultTableColumn) columnModel.getColumn(
			columnModel.getColumnIndex(columnNames[7]))).setCellRenderer(
			new DSPOrderStartDateRenderer( DSPResource.DATE_FORMAT ) );

		((EasyWorksDefaultTableColumn) columnModel.getColumn(
			columnModel.getColumnIndex(columnNames[7]))).setCellEditor(
			new GuiDateCellEditor(sdf));

		((EasyWorksDefaultTableColumn) columnModel.getColumn(
			columnModel.getColumnIndex(columnNames[8]))).setCellRenderer(
			new DSPDateTimeRenderer( DSPResource.DATE_FORMAT ) );
		
		
		((EasyWorksDefaultTableColumn) columnModel.getColumn(
			columnModel.getColumnIndex(columnNames[10]))).setCellRenderer(
			new DSPOrderStateEWRenderer());
		((EasyWorksDefaultTableColumn) columnModel.getColumn(
			columnModel.getColumnIndex(columnNames[11]))).setCellRenderer(
			new DSPOrderStateERPRenderer());
		
		((EasyWorksDefaultTableColumn) columnModel.getColumn(
			columnModel.getColumnIndex(columnNames[12]))).setCellRenderer(
			new DSPOrderBOMRenderer());
		
		((EasyWorksDefaultTableColumn) columnModel.getColumn(
			columnModel.getColumnIndex(columnNames[14]))).setCellRenderer(
			new DSPOrderWPRenderer());

		
		((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel
				.getColumnIndex(columnNames[19]))).setCellRenderer(
			customerRenderer);
		
		((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel
				.getColumnIndex(columnNames[22]))).setCellRenderer(
			new DSPSubOrderGenRenderer());
	}

	/**
	 * getRecord
	 * 
	 * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getRecord(int)
	 */
	public Object getRecord(int row) {
		// Returns the tree node itself, not its BedarfErpStruct, so callers unwrap getUserObject;
		// an index outside rows throws ArrayIndexOutOfBoundsException.
		return rows[row];
	}

	/**
	 * define new dataSet for table
	 *
	 * @param dataIn array with data
	 */
	public void setRows(Object[] dataIn) {
		// A null argument yields an empty table rather than a null rows array.
		rows = new DefaultMutableTreeNode[0];
		if (dataIn != null) {
			// The cast needs an array created as DefaultMutableTreeNode[]; a plain Object[]
			// holding nodes throws ClassCastException. The array is stored as given, so edits
			// write into the caller's node objects.
			rows = (DefaultMutableTreeNode[]) dataIn;
		}
		
		// Removing before adding keeps the model registered at most once when setRows is called
		// repeatedly on the same table.
		getTable().removeMouseListener(this);
		getTable().addMouseListener(this);
		
		fireTableDataChanged();
	}


	/**
	 * getColumnCount
	 * 
	 * @return int  Number of visible columns
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public int getColumnCount() {
		return columnNames.length;
	}

	/**
	 * getColumnName
	 * 
	 * @param col column index
	 * @return String  Name of Column
	 * @see javax.swing.table.TableModel#getColumnName(int)
	 */
	public String getColumnName(int col) {
		return columnNames[col];
	}

	/**
	 * Returns if cell is editable
	 * @param row ...
	 * @param col ...
	 * @return boolean true if cell editable
	 * @see javax.swing.table.TableModel#isCellEditable(int, int)
	 */
	public boolean isCellEditable(int row, int col) {
		// Every row must wrap a BedarfErpStruct; any other user object throws ClassCastException
		// here, in getValueAt and in setValueAt.
		BedarfErpStruct order = (BedarfErpStruct) rows[row].getUserObject();

		//if not root erp-order, then no editing allowed
		if (!order.hasAuftragsNetz
			&& order.TOP_BEDARF_ID > 0
			&& (order.TOP_BEDARF_ID != order.BEDARF_ID)) {
			return false;
		}

		// Rows that passed the check above (hasAuftragsNetz set, TOP_BEDARF_ID of 0 or less, or
		// TOP_BEDARF_ID equal to BEDARF_ID) allow editing only of quantity and start date.
		// Example: TOP_BEDARF_ID 10, BEDARF_ID 12 and no hasAuftragsNetz make every column
		// read-only.
		switch (col) {
			case 4 :
				return true;
			case 7 :
				return true;
			default :
				return false;
		}
	}

	/**
	 * getValueAt
	 * 
	 * @param row row index
	 * @param col col index
	 * @return Object at given coords
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int row, int col) {
		BedarfErpStruct order = (BedarfErpStruct) rows[row].getUserObject();
		
		switch (col) {
			case 0 : //Order Typ / Ebene
				// A new wrapper object is built on every call.
				return new OrderTypCompareData(order);

			case 1 : //ERP-Auftragsnummer
				return order.BEDARF_EXT;
			case 2 : //Artikelnummer
				return order.ARTIKEL;
			case 3 : //Artikelbezeichnung
				return order.ARTBEZ;
			case 4 : //Bedarfsmenge
				// Boxed so that setValueAt can parse the edited value's text back into a double.
				return new Double(order.ME_BEAUFTRAGT);
			case 5 : //Starttermin Auftrag Min
				return DSPModel.getOrderMinStartDateState( order );
			case 6 : //Liefertermin
				// LTAG, STAG, DISPO_STAG and the other timestamps are long millisecond values,
				// wrapped in a new Date on each call.
				return new Date(order.LTAG);
			case 7 : //Starttermin Auftrag (editierbar)
				return new Date(order.STAG);
			case 8 : //Dispo Starttermin
				return new Date(order.DISPO_STAG);
			case 9 : //MRP valid flag
				return order.mrpIsValid;
			case 10 : //ITAC-Auftragsstatus
				return order.STATUS_EW.getFlag();				
			case 11 : //ERP-Auftragsstatus
				return order.STATUS_ERP.getFlag();
			case 12 : //Artikelstücklistenversion (Artikelrev.)
				// Columns 12 and 14 hand the whole record to their renderers instead of a single
				// field.
				return order;
			case 13 : //ERP-Artikelstücklistenversion
				return order.HOST_ART_VER;
			case 14 : //itac WP Alternative (Prozessrev.)
				return order;
			case 15 : //ERP-Prozess Version
				// Columns 15 and 16 read through wdup, so a record with a null wdup throws
				// NullPointerException there.
				return order.wdup.FART;
			case 16 : //Gültigkeitsdatum Prozessrev.
				return new Date(order.wdup.GUELTIG_AB);
			case 17 : //Datum Angelegt
				return new Date(order.CREATED);
			case 18 : //Datum Änderung
				return new Date(order.STAMP);

			case 19 : // customer
				return order.CUST_ID;

			case 20 : //Bedarfstyp
				return order.BEDARF_TYP;
			case 21 : //NUmmer zum Sortieren
				return order.BEDARF_NR;
				
			case 22 : // SubOrder
				return order.subOrderGen;
		}
		// Reached only for a column index outside 0 to 22.
		return order;
	}

	/**
	 * setValueAt
	 * 
	 * @param value value
	 * @param row   row index
	 * @param col   col index
	 * @see javax.swing.table.TableModel#setValueAt(Object, int, int)
	 */
	public void setValueAt(Object value, int row, int col) {
		BedarfErpStruct order = (BedarfErpStruct) rows[row].getUserObject();

		switch (col) {
			case 4 :

				try {
					// A null value or text that does not parse as a double sets the quantity to
					// 0.0, and orderQtyChanged still runs with that value.
					order.ME_BEAUFTRAGT = new Double(value.toString()).doubleValue();
				} catch (Exception e) {
					order.ME_BEAUFTRAGT = 0.0;
				}
				orderQtyChanged(row, order.ME_BEAUFTRAGT);
				break;

			case 7 :
				try {
					// The value's text must be a long millisecond count; text that does not parse
					// leaves all three dates unchanged.
					long newDate = Long.parseLong(value.toString());
					if( order.STAG != newDate ) {
						// Delivery and dispo dates move by the same amount as the start date,
						// keeping their gaps. Example: STAG 1000, LTAG 5000, DISPO_STAG 400 and a
						// new value of 2000 give diffLT 4000 and diffOT 600, so LTAG becomes 6000
						// and DISPO_STAG 1400.
						long diffLT = order.LTAG - order.STAG;
						long diffOT = order.STAG - order.DISPO_STAG;
						    order.STAG = newDate;
						    order.LTAG = order.STAG + diffLT ;
						    order.DISPO_STAG = order.STAG - diffOT;
						    // Runs before the refresh so that dates changed by the cascade are
						    // also shown.
						    validateDatesOfChildOrdersAfterSTagHasChanged(row, order);
						    fireTableDataChanged();
					}
				} catch (Exception e) {
				}
				break;

		}
	}

	/**
	 * Offers to shift the subtree only in production-order mode and only for a root order
	 * (BEDARF_ID equals TOP_BEDARF_ID) with hasAuftragsNetz set. Only a yes answer cascades;
	 * otherwise the parent's own date change stands alone.
	 */
	private void validateDatesOfChildOrdersAfterSTagHasChanged( int row, BedarfErpStruct order ) {
		
		//if method is running already, return!
		if( validateDateInProcess ) {
			return;
		}
		
		try {
			// Set before the dialog and cascade, so a nested call that reaches this method returns
			// at once.
			validateDateInProcess = true ;

			if (isOrderModeProductionOrder()) {
				int res = JOptionPane.NO_OPTION;
				if (order.BEDARF_ID == order.TOP_BEDARF_ID) {
					if (order.hasAuftragsNetz) {
						res = JOptionPane.showConfirmDialog(getTable(),
								DSPResource.DSP_ASK_MSG_CHANGE_DATE_FOR_ALL_DEPENDIG_ORDERS
									+ "\n"
									+ order.BEDARF_EXT,
								DSPResource.DSP_ASK_TITLE_CHANGE_DATE_FOR_ALL_DEPENDIG_ORDERS,
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE );
						
					}
					if( res ==  JOptionPane.YES_OPTION ) {
						changeDatesOfChildOrders(row, order);
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace(System.err);
		}
		// Cleared after the try block, so the guard is also released when an Exception was caught.
		validateDateInProcess = false ;
	}
	
	/**
	 * Decides how far a quantity edit spreads. In production-order mode, a root order or one with
	 * hasAuftragsNetz gets a yes/no dialog, and yes rescales every descendant; a no answer, any
	 * other order or the other mode sets only this row.
	 */
	protected void orderQtyChanged(int row, double newOrderQty) {
		
		if( isOrderModeProductionOrder() ) {
			Object rowObject = getRecord(row);
			if( rowObject == null ) {
				System.err.println( "Object is NULL in orderQtyChanged expected: BedarfErpStruct " );
				return ;
			} 
			
			// getRecord returns a node, so its user object is unwrapped before the type check.
			if( rowObject instanceof DefaultMutableTreeNode ) {
				DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) rowObject ;
				rowObject = treeNode.getUserObject();
			}
			
			if( !(rowObject instanceof BedarfErpStruct) ) {
				System.err.println( "Invalid DataType in orderQtyChanged expected: BedarfErpStruct found " +  rowObject.getClass() );
				return ;
			}
			
			BedarfErpStruct bedarf = (BedarfErpStruct) rowObject ;
	
			int res = JOptionPane.NO_OPTION ;
			if ( bedarf.hasAuftragsNetz || (bedarf.BEDARF_ID == bedarf.TOP_BEDARF_ID) ) {
				res = JOptionPane.showConfirmDialog(getTable(),
								DSPResource.DSPProductionOrderTable_TXT_EDIT_QTY_INFO_VIEW_MSG,
								DSPResource.DSPProductionOrderTable_TXT_EDIT_QTY_INFO_VIEW_TITLE,
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE );
			} 
			if( res ==  JOptionPane.YES_OPTION ) {
				validateOrderQtysWithChildOrders( row, newOrderQty );
			} else {
				validateOrderQtysSingleOrder( row, newOrderQty );
			}
		} else {
			validateOrderQtysSingleOrder( row, newOrderQty );
		}
	}
	
	/**
	 * Leaves this row's own quantity as setValueAt wrote it, recomputes every descendant's
	 * quantity, then refreshes the table.
	 */
	protected void validateOrderQtysWithChildOrders( int row, double newQty ) {
		Object rowObject = getRecord(row);
		if( rowObject instanceof DefaultMutableTreeNode) {
			DefaultMutableTreeNode orderNode = (DefaultMutableTreeNode ) rowObject ;
			int childCount = orderNode.getChildCount();
			for( int c = 0; c < childCount; c++ ) {
				validateOrderQtysWithChildOrders( (DefaultMutableTreeNode) orderNode.getChildAt( c ), newQty );
			}
		}
		fireTableDataChanged();
	}
	
	/**
	 * Each descendant gets its ME_FAKTOR_PARENT times the edited order's new quantity, not times
	 * its direct parent's quantity, because newQty is passed unchanged down the recursion.
	 * Example: newQty 50 and a grandchild factor of 4 give 200, whatever the parent holds.
	 */
	protected void validateOrderQtysWithChildOrders( DefaultMutableTreeNode orderNode, double newQty ) {
		if( orderNode != null ) {
			if( orderNode.getUserObject() instanceof BedarfErpStruct) {
				BedarfErpStruct order = (BedarfErpStruct) orderNode.getUserObject();
				order.ME_BEAUFTRAGT = ( order.ME_FAKTOR_PARENT ) * newQty ;
			}
			int childCount = orderNode.getChildCount();
			for( int c = 0; c < childCount; c++ ) {
				validateOrderQtysWithChildOrders( (DefaultMutableTreeNode) orderNode.getChildAt( c ), newQty );
			}
		}
	}
	
	/**
	 * Writes newQty into this row's record only, leaving children untouched, then refreshes.
	 */
	protected void validateOrderQtysSingleOrder( int row, double newQty ) {
		Object rowObject = getRecord(row);
		if( rowObject instanceof DefaultMutableTreeNode) {
			DefaultMutableTreeNode orderNode = (DefaultMutableTreeNode ) rowObject ;
			if( orderNode.getUserObject() instanceof BedarfErpStruct ) {
				BedarfErpStruct order = (BedarfErpStruct) orderNode.getUserObject();
				order.ME_BEAUFTRAGT = newQty ;
			}
		}
		fireTableDataChanged();
	}
	
	/**
	 * Walks only the children of the edited row's node, because setValueAt has already shifted the
	 * row itself.
	 */
	protected void changeDatesOfChildOrders( int row, BedarfErpStruct parentOrder ) {
		Object rowObject = getRecord(row);
		if( rowObject instanceof DefaultMutableTreeNode) {
			DefaultMutableTreeNode orderNode = (DefaultMutableTreeNode ) rowObject ;
			int childCount = orderNode.getChildCount();
			for( int c = 0; c < childCount; c++ ) {
				validateDatesWithChildOrders( (DefaultMutableTreeNode) orderNode.getChildAt( c ), parentOrder );
			}
		}
		fireTableDataChanged();
	}
	
	/**
	 * Sets each child's delivery date LTAG to its parent's start date while keeping the child's
	 * own LTAG-to-STAG and STAG-to-DISPO_STAG gaps, then recurses with the child as parent.
	 * Example: parent STAG 2000 and child LTAG 1500, STAG 1000, DISPO_STAG 900 give child LTAG
	 * 2000, STAG 1500, DISPO_STAG 1400.
	 */
	protected void validateDatesWithChildOrders( DefaultMutableTreeNode orderNode, BedarfErpStruct parentOrder ) {
		if( orderNode != null ) {
			// A node without a BedarfErpStruct passes its own parent's record on, so its children
			// align to the nearest order above it.
			BedarfErpStruct order = parentOrder ;
			if( orderNode.getUserObject() instanceof BedarfErpStruct ) {
				order = (BedarfErpStruct) orderNode.getUserObject();
				long diffLT = order.LTAG - order.STAG;
				long diffOT = order.STAG - order.DISPO_STAG;
					 order.LTAG = parentOrder.STAG;
			    	 order.STAG = parentOrder.STAG - diffLT;
			    	 order.DISPO_STAG = order.STAG - diffOT;
			}
			int childCount = orderNode.getChildCount();
			for( int c = 0; c < childCount; c++ ) {
				validateDatesWithChildOrders( (DefaultMutableTreeNode) orderNode.getChildAt( c ), order );
			}
		}
	}
	
	public void setRootDSPOrders( Object[] rootDSPOrders ) {
		this.rootDSPOrders = rootDSPOrders ;
	}

	/**
	 * The old value new Object[0] is a fresh array that never equals rootDSPOrders, so the
	 * root-orders event always fires, even for an empty array.
	 */
	public void fireDataChangedEvent() {
		if (isOrderModeSammelFreigabe()) {			
			pcSupport.firePropertyChange(PROP_SAMMEL_WORK_ORDERS, 0, 1);
		} else {
			pcSupport.firePropertyChange(PROP_NEW_ROOT_DSP_ORDERS,
					new Object[0], rootDSPOrders);
		}
	}
	
	public Object[] getRootDSPOrders() {
		return rootDSPOrders ;
	}
	
	/**
	 * get context for column based parameter/properties
	 *
	 * @param column column index
	 * @return Context  for column index
	 */
	public Context getColumnContext(final int column) {
		// Only WIDTH is answered, from columnWidths; other names give null, putParameter ignores
		// values, and column must be a valid index.
		return new Context() {

			public void putParameter(String name, Object value) {
			}

			public Object getParameter(String name) {
				if (name.equals("WIDTH")) {
					return columnWidths[column];
				}
				return null;
			}
		};
	}

	public void setOrderModeSammelFreigabe() {
		mode = MODE_SAMMEL_WORK_ORDERS;
	}
	
	/**
	 * The two modes exclude each other because both setters write the same field.
	 */
	public boolean isOrderModeSammelFreigabe() {
		if (mode == MODE_SAMMEL_WORK_ORDERS) {
			return true;
		}
		return false;
	}
	
	public void setOrderModeProductionOrder() {
		mode = MODE_PRODUCTION_ORDER;
	}

	public boolean isOrderModeProductionOrder() {
		if (mode == MODE_PRODUCTION_ORDER ) {
			return true;
		}
		return false;
	}
	
	/**
	 * Reacts only to DSP_CUSTOMER_MAPPINGS events whose source is a DSPModel, and expects a
	 * CodeValueMap[] as the new value.
	 */
	public void propertyChange(PropertyChangeEvent pce) {
		if( pce.getSource() instanceof DSPModel ) {
			if( pce.getPropertyName().equals( "DSP_CUSTOMER_MAPPINGS" ) ) {
				CodeValueMap[] customerMappings = (CodeValueMap[]) pce.getNewValue();
				updateCustomerMappingsView( customerMappings );
			}
		}
	}
	
	protected void updateCustomerMappingsView( final CodeValueMap[] customerMappings ) {
		// The renderer update and refresh are handed to GuiUtilities.invokeLater instead of
		// running inside the property-change caller.
		Runnable uiJob = new Runnable() {
			public void run() {
				customerRenderer.setMappings((Map.Entry[]) customerMappings);
				fireTableDataChanged();
			}
		};
		GuiUtilities.invokeLater(uiJob);
	}
	
	public void addPropertyChangeListener(PropertyChangeListener pcl) {
		pcSupport.addPropertyChangeListener(pcl);
	}

	public void removePropertyChangeListener(PropertyChangeListener pcl) {
		pcSupport.removePropertyChangeListener(pcl);
	}

	/**
	 * Gets the rows
	 * @return Returns a DefaultMutableTreeNode[]
	 */
	public Object[] getRows() {
		return rows;
	}

	public void addActionListener(ActionListener pcl) {
		// Action listeners share the inherited listenerList with other table model listeners and
		// are kept apart by the ActionListener class key.
		listenerList.add(ActionListener.class, pcl);
	}

	public void removeActionListener(ActionListener pcl) {
		listenerList.remove(ActionListener.class, pcl);
	}

	/**
	 * Calls listeners in the order they were added, directly on the calling thread.
	 */
	protected void fireActionEvent(ActionEvent ae) {
		EventListener[] actionListeners = listenerList
				.getListeners(ActionListener.class);
		for (int l = 0; l < actionListeners.length; l++) {
			((ActionListener) actionListeners[l]).actionPerformed(ae);
		}

	}
	
	/**
	 * Reentrant per controller: the holder may call this repeatedly, each call adding one lock,
	 * while any other controller gets false until all of those locks are released.
	 */
	public synchronized boolean startUpdate(Controller controller) {
		if (updatingController != null && updatingController != controller) {
			return false;
		}
		updatingController = controller;
		locks++;
		return true;
	}


	/**
	 * Throws if the caller is not the holder. Example: after two startUpdate calls, two stopUpdate
	 * calls are needed before another controller can start.
	 */
	public synchronized void stopUpdate(Controller controller)
			throws IllegalAccessException {
		if (controller != updatingController)
			throw new IllegalAccessException(
					"Controller has no Update Permission!");
		if (locks > 0) {
			locks--;
		}
		if (locks == 0) {
			updatingController = null;
		}
	}
	

	public Controller getUpdatingController() {
		return updatingController;
	}
	
	/**
	 * getRowCount
	 * 
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public int getRowCount() {
		if (rows != null) {
			return rows.length;
		} else {
			return 0;
		}
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}
	
	public void mouseClicked(MouseEvent me) {
		if( me.getClickCount() < 2 ) {
			return ;
		}
	}
	
}
