/*
 * Shows MrpResultDeltaGrpStruct rows that compare a material requirement's old and new quantities
 * and dates in 22 read-only columns. Headers and widths come from the parallel arrays columnNames
 * and columnWidths, indexed by position. The constructor registers the columns and attaches
 * renderers for the state column, the two date columns, material type and customer. setRows
 * replaces the row array and notifies listeners. propertyChange receives code-to-text mappings
 * from a DSPModel and applies them to the renderers and mappingTable on the GUI thread through
 * GuiUtilities.invokeLater.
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
import com.peldato.mes.mrp.presentation.gui.DSPMaterialStateRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DSPPlanPeriodCompareTableModel extends EasyWorksDefaultTableModel implements Model, PropertyChangeListener {
	/**
	 * Array positions are the column indexes used by getValueAt and createColumnModel2, so
	 * inserting a name shifts every later index; for example, index 19 would no longer be the
	 * material type column.
	 */
	protected String[] columnNames = { 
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
			DSPResource.DSP_TXT_COL_QTY_REQUESTED,
			DSPResource.DSP_TXT_COL_TOT_QTY_REQUESTED,
			DSPResource.DSP_TXT_COL_QTY_ORDERED,
			DSPResource.DSP_TXT_COL_TOT_QTY_ORDERED,
			DSPResource.DSP_TXT_COL_SAFETY_STOCK,
			DSPResource.DSP_TXT_COL_QTY_BOM,
			DSPResource.DSPOrderMaterialCompareTableModel_TXT_COL_QTY_BOM_NEW,
			DSPResource.DSP_TXT_COL_MEHRVERBRAUCH_PROZ, 
			DSPResource.DSP_TXT_COL_MEHRVERBRAUCH_ANZ,
			DSPResource.DSP_TXT_COL_MAT_TYPE,
			DSPResource.DSP_TXT_COL_MAT_CUSTOMER,
			DSPResource.DSP_TXT_COL_MEH
			};
		
	/**
	 * Holds one width per name and must be at least as long as columnNames, or createColumnModel2
	 * throws ArrayIndexOutOfBoundsException; getColumnContext also reads it.
	 */
	protected int[] columnWidths = { 50, 
	                                 80, 
	                                 100, 
	                                 150, 
	                                 75, 
	                                 100, 
	                                 75, 
	                                 100, 
	                                 50, 
	                                 75, 
	                                 75, 
	                                 75, 
	                                 75,
	                                 75, 
	                                 75, 
	                                 75, 
	                                 75,
	                                 80,
									 80,
									 100, 
									 100,
									 30};
	

	/**
	 * Never null, because setRows substitutes an empty array for null.
	 */
	private Object[] rows = new Object[0];
	/**
	 * Maps quantity-unit codes to display text for column 21; it is filled by
	 * updateQtyUnitMappingsView and looked up with the string form of MEH, so a unit without an
	 * entry shows null.
	 */
	HashMap mappingTable = new HashMap();
	
	/**
	 * The same renderer instances stay attached to their columns, and later mapping updates change
	 * them in place.
	 */
	protected MappingCellRenderer matTypeRenderer = new MappingCellRenderer();
	private MappingCellRenderer customerRenderer = new MappingCellRenderer();
	
	protected PropertyChangeSupport pcSupport = new PropertyChangeSupport(this);
	protected Controller updatingController = null;
	protected int locks = 0;
	
	/**
	 * Property name under which setRows notifies listeners registered with pcSupport.
	 */
	public static final String EVENT_ROWS = "DSPPlanPeriodCompareTableModelEVENT_ROWS";
	
	public DSPPlanPeriodCompareTableModel() {
		super("DSPPlanPeriodCompareTableModelROWS");
		createColumnModel2();
	}

	private void createColumnModel2() {
		for (int idx = 0; idx < columnNames.length; idx++) {
			// The resource text serves as both column key and header, so the getColumnIndex calls
			// below find each column by that same string.
			addColumn(columnNames[idx], columnNames[idx], idx, columnWidths[idx]);
		}
		
		((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[0]))).setCellRenderer(new DSPMaterialStateRenderer());
	
		((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[5]))).setCellRenderer(new DSPDateTimeRenderer(
				DSPResource.DATE_FORMAT));

		((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[7]))).setCellRenderer(new DSPDateTimeRenderer(
				DSPResource.DATE_FORMAT));
		
		((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[19]))).setCellRenderer(matTypeRenderer);
		((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[20]))).setCellRenderer(customerRenderer);
		
	}

	/** 
	 * Sets the new Rows for this Table View
	 * @param datas
	 */
	public void setRows(Object[] datas) {
		// Listeners are notified before rows changes; PropertyChangeSupport sends nothing if the
		// same non-null array is passed again.
		pcSupport.firePropertyChange(EVENT_ROWS, rows, datas);
		// Resetting first means a null argument leaves an empty table rather than the previous
		// rows.
		rows = new Object[0];
		
		if (datas != null) {
			rows = datas;
		}

		fireTableDataChanged();
	}

	/**
	 * @see com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel#getRecord(int)
	 */
	public Object getRecord(int row) {


		// The row is not checked, so an index outside 0..length-1 throws
		// ArrayIndexOutOfBoundsException.
		return rows[row];
	}

	/**
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public int getRowCount() {


		if(rows.length>0)
			return rows.length;
		else
			return 0;
	}

	/**
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public int getColumnCount() {


		// Always 22, whether or not any rows are present.
		return columnNames.length;
	}

	/**
	 * (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnName(int)
	 */
	public String getColumnName(int col) {
		
		
		return columnNames[col];
	}

	/**
	 * @see javax.swing.table.TableModel#isCellEditable(int, int)
	 */
	public boolean isCellEditable(int row, int col) {


		return false;
	}

	/**
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int row, int col) {

		
		// Every row must be an MrpResultDeltaGrpStruct, or this cast throws ClassCastException.
		MrpResultDeltaGrpStruct MATERIAL_COMPARE = (MrpResultDeltaGrpStruct) rows[row];

	
		switch (col) {
			// The state is derived from the whole struct and drawn by DSPMaterialStateRenderer.
			case 0: return DSPMaterialState.factoryGetDSPMaterialState(MATERIAL_COMPARE);
			case 1: return new Double(MATERIAL_COMPARE.getBewertungsfaktor() );					
			case 2: return MATERIAL_COMPARE.getReq().ARTIKEL;
			
			case 3: return MATERIAL_COMPARE.getReq().ARTBEZ;
			case 4: return new Double(MATERIAL_COMPARE.getReq().ME_NEED);
			// Wrapped in a Date so the DSPDateTimeRenderer on column 5 (and column 7 below) can
			// format it with DATE_FORMAT.
			case 5: return new Date(MATERIAL_COMPARE.getReq().DATE_NEED);
			case 6: return new Double(MATERIAL_COMPARE.getNewMeNeed());
			
			case 7: return new Date(MATERIAL_COMPARE.getNewDateNeed());
			case 8: return MATERIAL_COMPARE.getReq().LIEFERZEIT; 
			case 9: return new Double(MATERIAL_COMPARE.getReq().ME_ON_STOCK);
			case 10: return new Double(MATERIAL_COMPARE.getReq().ME_ON_REQUEST);
			
			case 11: return new Double(MATERIAL_COMPARE.getReq().ME_ON_REQUEST_GES);
			case 12: return new Double(MATERIAL_COMPARE.getReq().ME_ON_ORDER);
			case 13: return new Double(MATERIAL_COMPARE.getReq().ME_ON_ORDER_GES);
			case 14: return new Double(MATERIAL_COMPARE.getReq().SICHBESTAND);
			
			case 15: return new Double(MATERIAL_COMPARE.getReq().ME_NEED_STK);
			case 16: return new Double(MATERIAL_COMPARE.getNewMeNeedStk());
			case 17: return new Double(MATERIAL_COMPARE.getReq().MEHRVERBRAUCH_PERC);
			case 18: return new Double(MATERIAL_COMPARE.getReq().MEHRVERBRAUCH_UNIT); 
			
			// Columns 19 and 20 return raw codes, which matTypeRenderer and customerRenderer turn
			// into text once mappings have arrived.
			case 19: return MATERIAL_COMPARE.getReq().MAT_TYP;
			case 20: return MATERIAL_COMPARE.getReq().CUST_ID;
			// Returns null until a unit mapping for this code has been stored.
			case 21: return mappingTable.get(""+MATERIAL_COMPARE.getReq().MEH);
			// Any index past 21 returns the whole struct.
			default: return MATERIAL_COMPARE;   
		}
	}
	
	/**
	 * Only the WIDTH parameter is answered, using the width at position COL; putParameter ignores
	 * all values.
	 */
	public Context getColumnContext(final int COL)
	{
		return new Context()
		{
			public void putParameter(String name, Object value)
			{
			}

			public Object getParameter(String name)
			{
				if (name.equals("WIDTH")) {
					return new Integer(columnWidths[COL]);
				}
				return null;
			}

		};
			
	}
	
	public void propertyChange(PropertyChangeEvent pce) {

		// Events from any source other than a DSPModel are ignored, as are unknown property names.
		if(pce.getSource() instanceof DSPModel){

			if(pce.getPropertyName().equals("DSP_CUSTOMER_MAPPINGS")){
				// Assumes the event's new value is a CodeValueMap array; any other type throws
				// ClassCastException.
				final CodeValueMap[] CUSTOMER_MAPPINGS = (CodeValueMap[])pce.getNewValue();
				updateCustomerMappingsView(CUSTOMER_MAPPINGS);
			}
			else if(pce.getPropertyName().equals("DSP_MAT_TYPE_MAPPINGS")){
				final CodeValueMap[] MAT_TYPE_MAPPINGS = (CodeValueMap[])pce.getNewValue();
				updateMatTypeMappingsView(MAT_TYPE_MAPPINGS);
			}
			else if(pce.getPropertyName().equals("DSP_QTY_UNIT_MAPPINGS")){
					final CodeValueMap[] QTY_UNIT_MAPPINGS = (CodeValueMap[])pce.getNewValue();
					updateQtyUnitMappingsView(QTY_UNIT_MAPPINGS);
			}
		}
	}

	protected void updateCustomerMappingsView(final CodeValueMap[] CUSTOMER_MAPPINGS)
	{
		Runnable UI_JOB = new Runnable(){			
			public void run()
			{
				customerRenderer.setMappings(
						(Map.Entry[]) CUSTOMER_MAPPINGS);
				// Refreshes the table so the customer column is redrawn with the new mappings.
				fireTableDataChanged();
			}
		};
		// Runs the renderer update and table event on the GUI thread, whatever thread delivered
		// the property change.
		GuiUtilities.invokeLater(UI_JOB);

	}
	
	protected void updateQtyUnitMappingsView(final CodeValueMap[] QTY_UNIT_MAPPINGS)
	{
		Runnable UI_JOB = new Runnable(){			
			public void run() {
					// Entries are added or overwritten but never removed, so codes missing from a
					// later mapping array keep their earlier text.
					for(int i = 0;i<QTY_UNIT_MAPPINGS.length;i++){
						mappingTable.put(QTY_UNIT_MAPPINGS[i].getKey(), QTY_UNIT_MAPPINGS[i].getValue());
					}
					fireTableDataChanged();
				}
			};
			GuiUtilities.invokeLater(UI_JOB);

	}
	
	protected void updateMatTypeMappingsView(final CodeValueMap[] MAT_TYPE_MAPPINGS)
	{
		Runnable UI_JOB = new Runnable(){			
			public void run()
			{
				matTypeRenderer.setMappings(
						(Map.Entry[]) MAT_TYPE_MAPPINGS);
				fireTableDataChanged();
			}
		};
		GuiUtilities.invokeLater(UI_JOB);

	}

	// PropertyChange Stuff
	/**
	 * @see com.peldato.gui.apptoolkit.mvc.m.Model#addPropertyChangeListener(PropertyChangeListener)
	 */
	public void addPropertyChangeListener(PropertyChangeListener pcl) {
		pcSupport.addPropertyChangeListener(pcl);
	}

	/**
	 * @see com.peldato.gui.apptoolkit.mvc.m.Model#removePropertyChangeListener(PropertyChangeListener)
	 */
	public void removePropertyChangeListener(PropertyChangeListener pcl) {
		pcSupport.removePropertyChangeListener(pcl);
	}

	// UPDATE CONTROL
	/**
	 * @see com.peldato.gui.apptoolkit.mvc.m.Model#startUpdate(Controller)
	 */
	public synchronized boolean startUpdate(Controller controller) {
		// Same reentrant rule: another controller gets false at once, while the holder may lock
		// again.
		if (updatingController != null && updatingController != controller) {
			return false;
		}

		updatingController = controller;
		locks++;
		return true;
	}

	/**
	 * @see com.peldato.gui.apptoolkit.mvc.m.Model#stopUpdate(Controller)
	 */
	public synchronized void stopUpdate(Controller controller) throws IllegalAccessException {
		// Only the exact holding controller may unlock; any other reference throws.
		if (controller != updatingController) {
			throw new IllegalAccessException("Controller has no Update Permission!");
		}

		// The counter never goes below zero, and the lock is released only when it reaches zero.
		if (locks > 0) {
			locks--;
		}

		if (locks == 0) {
			updatingController = null;
		}

	}

	public Controller getUpdatingController() {
		return (updatingController);
	}

	
}
