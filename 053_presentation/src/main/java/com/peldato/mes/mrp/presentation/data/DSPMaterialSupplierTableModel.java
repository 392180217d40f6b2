/*
 * Table model that lists material request records (MatRequestEwBedarfStruct) with request number,
 * quantity, required date and info text; the last three can be edited until the request is fully
 * ordered. setRows keeps the whole array but builds rowIndex, which maps each visible row to an
 * array position and hides records whose update code is 2. All row access goes through getRow and
 * that map. setValueAt checks edits against the ordered quantity and the date, writes them
 * straight into the record and stamps its update info. A separate trigger object is published
 * under DSP_MATERIAL_TRIGGER, and a counted controller flag decides which controller may update.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatRequestEwBedarfStruct;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.Datum;
import com.peldato.util.tool.KeyListTable;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * <code>DSPMaterialSupplierTableModel</code>
 */
public class DSPMaterialSupplierTableModel extends EasyWorksDefaultTableModel implements Model, PropertyChangeListener {

	/**
	 * Property name used to notify listeners when setDSPMaterialTrigger replaces the trigger.
	 */
	public final static String DSP_MATERIAL_TRIGGER = "DSP_MATERIAL_TRIGGER";
	/**
	 * columnNames
	 */
	protected String[] columnNames = {DSPResource.DSPMaterialSupplierTableModel_TXT_COL_REQUEST_NO, 
									  DSPResource.DSPMaterialSupplierTableModel_TXT_COL_QTY_ASKED_FOR,
									  DSPResource.DSPMaterialSupplierTableModel_TXT_COL_REQUIRED_BY,
									  DSPResource.DSPMaterialSupplierTableModel_TXT_COL_INFOTEXT};

	/**
	 * updatingController
	 */
	private Controller updatingController = null;

	/**
	 * locks
	 */
	private int locks = 0;
	/**
	 * parameter
	 */
	private KeyListTable parameter = new KeyListTable();

	/**
	 * pcSupport
	 */
	private PropertyChangeSupport pcSupport = new PropertyChangeSupport(this);

	/**
	 * rows
	 */
	private Object[] rows = new Object[0];

	/**
	 * EVENT_ROWS = "DSPMaterialSupplierTableModelEVENT_ROWS";
	 */
	public static final String EVENT_ROWS = "DSPMaterialSupplierTableModelEVENT_ROWS";

	/**
	 * rowIndex
	 */
	protected int[] rowIndex = new int[0];
	
	/**
	 * Holds any object a caller sets; this model only stores it and reports changes.
	 */
	protected Object dspMaterialTrigger = null;

	/**
	 * DSPMaterialSupplierTableModel
	 */
	public DSPMaterialSupplierTableModel() {
		super("DSPMaterialSupplierTableModelROWS");
		createColumnModel2();
	}

	/**
	 * createColumnModel2
	 */
	private void createColumnModel2() {
		// The table id is set to the same string that was passed to super.
		setTableId("DSPMaterialSupplierTableModelROWS");
		// Every column gets the same width of 100.
		for (int i = 0; i < columnNames.length; i++)
			addColumn(columnNames[i], columnNames[i], i, 100);
	}

	/**
	 * getRecord
	 * @param row int
	 * @return Object
	 */
	public Object getRecord(int row) { 
		// Indexes rows directly and skips rowIndex, so the argument is an array position, not a
		// visible row number; getRow does the mapping.
		return rows[row]; 
	}

	/**
	 * getRows
	 * @return Object[]
	 */
	public Object[] getRows() { 
		return rows; 
	}
	
	/**
	 * getColumnCount
	 * @return int
	 */
	public int getColumnCount() { 
		return columnNames.length; 
	}

	/**
	 * getColumnName
	 * @param col int
	 * @return String
	 */
	public String getColumnName(int col) { 
		return columnNames[col]; 
	}

	/**
	 * isCellEditable
	 * @param row int
	 * @param col int
	 * @return boolean
	 */
	public boolean isCellEditable(int row, int col) {

		// The row is a visible index and is resolved through rowIndex.
		MatRequestEwBedarfStruct SUPPLIER = (MatRequestEwBedarfStruct) getRow(row);
		
		//supplier row already ordered!
		if(SUPPLIER.matRequest.ME_NEED <= SUPPLIER.matRequest.ME_BESTELLT) return false;
		
		// Reached only while ME_NEED is above ME_BESTELLT, e.g. need 12 with 10 ordered leaves
		// columns 1 to 3 editable. Need 10 with 10 ordered locks the whole row.
		switch (col) {
			case  0: return false; 
			case  1: return true;
			case  2: return true;
			case  3: return true;
		  	default: return false;
		}
	}

	/**
	 * getValueAt
	 * @param row int
	 * @param col int
	 * @return Object
	 */
	public Object getValueAt(int row, int col) {
		MatRequestEwBedarfStruct SUPPLIER = (MatRequestEwBedarfStruct) getRow(row);

		switch (col) {
			case  0: return SUPPLIER.matRequest.REQNUM; 
			case  1: return new Double(SUPPLIER.matRequest.ME_NEED);
			// DATE_NEED holds epoch milliseconds and is wrapped as a Date for the editor and
			// renderer.
			case  2: return new Date(SUPPLIER.matRequest.DATE_NEED);
			case  3: return SUPPLIER.matRequest.DESCRIPTION;
		}
		return SUPPLIER;
	}

	/**
	 * setValueAt
	 * @param value Object
	 * @param row int
	 * @param col int
	 */
	public void setValueAt(Object value, int row, int col) {
		MatRequestEwBedarfStruct SUPPLIER = (MatRequestEwBedarfStruct) getRow(row);

		switch(col){
			case  1: 
				try{
					// The value is parsed from its text. A parse failure or null value is
					// swallowed by the catch and leaves ME_NEED unchanged.
					double val = new Double(value.toString());
					// The quantity may not drop below what is already ordered, e.g. with 5
					// ordered, entering 3 shows the warning with "[ >=5.0]" and keeps the old
					// value.
					if(val < SUPPLIER.matRequest.ME_BESTELLT){
						JOptionPane.showMessageDialog(null,
								DSPResource.DSPMaterialSupplierTableModel_TXT_MSG_TXT_QTY_MUST_BE_EQUASLS_OR_GREATER_THAN_ORDER_QUANTITY
								+ " [ >=" + SUPPLIER.matRequest.ME_BESTELLT +"]", 
								DSPResource.DSPMaterialSupplierTableModel_TXT_MSG_TITEL_CHANGE_BANF_ERROR,
								JOptionPane.WARNING_MESSAGE);
						return;
					}
					SUPPLIER.matRequest.ME_NEED = val;
				}catch(Exception e){	
				}
				break;
				
			case 2:
				try{
					// The value must be a Date. An unchanged date returns at once, so the update
					// info is not stamped.
					Datum userDate = new Datum(((Date)value).getTime());
					if(userDate.getTime() == SUPPLIER.matRequest.DATE_NEED) return;
					
					Date aktDate = new Datum();
					// A date before a newly built Datum, which the warning text presents as the
					// actual date, is rejected and the stored date is kept.
					if(userDate.before(aktDate)){
						SimpleDateFormat sdf = ResourcePool.getInstance().getDateFormat(54794);
						JOptionPane.showMessageDialog(null,
								DSPResource.DSPMaterialSupplierTableModel_TXT_MSG_TXT_DATE_MUST_BE_EQUALS_OR_GREATER_THAN_ACTUAL_DATE
								+ "[" + sdf.format(aktDate) +"]", 
								DSPResource.DSPMaterialSupplierTableModel_TXT_MSG_TITEL_CHANGE_BANF_ERROR,
								JOptionPane.WARNING_MESSAGE);
						// Returning here also skips the update info stamp below.
						return;
					}
					SUPPLIER.matRequest.DATE_NEED = userDate.getTime();
				}catch(Exception e){	
				}  
				break;
				
			case 3:
				// Null input clears the description to an empty string.
				if(value == null || value.toString() == null){
					SUPPLIER.matRequest.DESCRIPTION = "";
					break;
				}
				
				// The description is capped at 40 characters, e.g. a 45-character entry keeps only
				// its first 40.
				if(value.toString().length() > 40) SUPPLIER.matRequest.DESCRIPTION = value.toString().substring(0, 40);
				else SUPPLIER.matRequest.DESCRIPTION = value.toString();
				
				break;
		}

		// Reached after every branch that breaks, including columns outside 1..3. Only the returns
		// in the quantity and date branches skip this. Each such edit sets
		// updateCode to 0 and the current time.
		SUPPLIER.matRequest.updateInfo.updateCode = 0;
		SUPPLIER.matRequest.updateInfo.timeStamp = System.currentTimeMillis();
	}

	/**
	 * setRows
	 * @param nrows Object[]
	 */
	public void setRows(Object[] nrows) {
		// Sized for the worst case where every record stays visible, then trimmed below.
		int[] tempIndex = new int[nrows == null ? 0 : nrows.length];
		
		int rowCount = 0;
		// Example: four records where element 1 has update code 2 give rowIndex {0,2,3}, so
		// getRowCount is 3 and visible row 1 is element 2. Elements of any other type are also
		// left out.
		for(int i=0;nrows != null && i<nrows.length;i++){
			if(nrows[i] instanceof MatRequestEwBedarfStruct){
				MatRequestEwBedarfStruct SUPPLIER = (MatRequestEwBedarfStruct)nrows[i];
				// rows marked as deleted (update code 2) are hidden
				if(SUPPLIER.matRequest.updateInfo.updateCode!=2) {
					tempIndex[rowCount] = i;
					rowCount++;
				}
			}
		}
		
		rowIndex = new int[rowCount];
		// The trimmed copy holds exactly the visible positions in their original order.
		System.arraycopy(tempIndex, 0, rowIndex, 0, rowCount);
		
		// Fired before rows changes, so the old value is the previous array.
		pcSupport.firePropertyChange(EVENT_ROWS, rows, nrows);
		rows = new Object[0];
		if (nrows != null) rows = nrows;
		fireTableDataChanged();
	}

	/**
	 * getRowCount
	 * @return int
	 */
	public int getRowCount() {
		// The count is the visible rows only, not the full array length.
		return rowIndex.length;
	}

	/**
	 * getRow
	 * @param row int
	 * @return Object
	 */
	public Object getRow(int row) {
		// Maps a visible row to its array position; getValueAt, setValueAt and isCellEditable all
		// rely on this.
		return rows[rowIndex[row]];
	}
	
	public void setDSPMaterialTrigger(Object dspMaterialTrigger) {
		Object oldTrigger = this.dspMaterialTrigger;
		this.dspMaterialTrigger = dspMaterialTrigger;
		// Listeners receive the old and new trigger; nothing is sent when both are equal and
		// non-null.
		pcSupport.firePropertyChange(DSP_MATERIAL_TRIGGER, oldTrigger, this.dspMaterialTrigger);
	}
	
	public Object getDSPMaterialTrigger() {
		return dspMaterialTrigger;
	}

	/**
	 * startUpdate
	 * @param controller Controller
	 * @return boolean
	 */
	public synchronized boolean startUpdate(Controller controller) {
		// Ownership is re-entrant and counted. The same controller may start again and raise
		// locks, while any other controller gets false until locks falls back to 0.
		if (updatingController != null && updatingController != controller)
			return false;
		updatingController = controller;
		locks++;
		return true;
	}

	/**
	 * stopUpdate
	 * @param controller Controller
	 * @throws IllegalAccessException
	 */
	public synchronized void stopUpdate(Controller controller) throws IllegalAccessException {
		// Only the owner may release. Each call lowers locks by one, and at 0 the owner is
		// cleared.
		if (controller != updatingController)
			throw new IllegalAccessException("Controller has no Update Permission!");
		if (locks > 0) locks--;
		if (locks == 0) updatingController = null;
	}

	/**
	 * getUpdatingController
	 * @return Controller
	 */
	public Controller getUpdatingController() {
		return updatingController;
	}

	/**
	 * addPropertyChangeListener
	 * @param pcl PropertyChangeListener
	 */
	public void addPropertyChangeListener(PropertyChangeListener pcl) {
		pcSupport.addPropertyChangeListener(pcl);
	}

	/**
	 * removePropertyChangeListener
	 * @param pcl PropertyChangeListener
	 */
	public void removePropertyChangeListener(PropertyChangeListener pcl) {
		pcSupport.removePropertyChangeListener(pcl);
	}

	/**
	 * putParameter
	 * @param key String
	 * @param value Object
	 */
	public void putParameter(String key, Object value) {
		parameter.put(key, value);
	}

	/**
	 * getParameter
	 * @param key String
	 * @return Object
	 */
	public Object getParameter(String key) {
		return parameter.get(key);
	}
}
