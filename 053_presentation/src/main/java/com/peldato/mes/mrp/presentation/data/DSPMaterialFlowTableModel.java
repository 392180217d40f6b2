/*
 * Table model that shows one MrpResultGrpStruct material record per row across thirteen fixed
 * columns, reading each cell from the record's req fields. Rows are replaced as a whole through
 * setRows, which notifies this model's own property listeners and then the table. Code-to-text
 * mappings for customer, material type and quantity unit arrive as property changes from a
 * DSPModel and are pushed into the column renderers that the constructor attached. A counted,
 * controller-owned update flag decides which controller may update, and a key table holds free
 * parameters. No cell is editable; asking whether the material info cell is editable opens an info
 * text dialog instead.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;
import com.peldato.mes.gui.basic.adis.InfoTextDialog;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.mrp.presentation.gui.DSPInfoRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPQtyUnitRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.util.tool.KeyListTable;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * <code>DSPMaterialFlowTableModel</code>
 */
public class DSPMaterialFlowTableModel extends EasyWorksDefaultTableModel implements Model, PropertyChangeListener {

	/**
	 * columnNames
	 */
	protected String[] columnNames = {DSPResource.DSP_TXT_COL_PART_NUMBER, 
								      DSPResource.DSP_TXT_COL_PART_NAME,
									  DSPResource.DSP_TXT_COL_MEH ,
									  DSPResource.DSP_TXT_COL_QTY_ON_STOCK_ACT,
		                              DSPResource.DSP_TXT_COL_QTY_REQUESTED,
		                              DSPResource.DSP_TXT_COL_QTY_ORDERED,
		                              DSPResource.DSP_TXT_COL_DELIVERY_TIME,
		                              DSPResource.DSP_TXT_COL_SAFETY_STOCK,
		                              DSPResource.DSP_TXT_COL_MEHRVERBRAUCH_PROZ,
		                              DSPResource.DSP_TXT_COL_MEHRVERBRAUCH_ANZ,
		                              DSPResource.DSP_TXT_COL_MAT_TYPE,
		                              DSPResource.DSP_TXT_COL_MAT_CUSTOMER,
		                              DSPResource.DSP_TXT_COL_MAT_INFO };

	/**
	 * columnWidths
	 */
	protected int[]    columnWidths = {80,150,50,80,80,80,80,80,80,80,80,80,80};

	/**
	 * EVENT_ROWS = "DSPMaterialFlowTableModelEVENT_ROWS";
	 */
	public static final String EVENT_ROWS = "DSPMaterialFlowTableModelEVENT_ROWS";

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
	protected KeyListTable parameter = new KeyListTable();

	/**
	 * pcSupport
	 */
	private PropertyChangeSupport pcSupport = new PropertyChangeSupport(this);

	/**
	 * rows
	 */
	private Object[] rows = new Object[0];
    
    /**
     * customerRenderer
     */
    MappingCellRenderer customerRenderer = new MappingCellRenderer();
    
    /**
     * matTypeRenderer
     */
    MappingCellRenderer matTypeRenderer = new MappingCellRenderer();
    
    /**
     * qtyUnitRenderer
     */
    MappingCellRenderer qtyUnitRenderer = new DSPQtyUnitRenderer();
    
	/**
	 * Attached to the material info column by createColumnModel2; getValueAt hands it req.mInfo as
	 * the cell value.
	 */
	protected DSPInfoRenderer matInfoRenderer = new DSPInfoRenderer(DSPResource.DSPMaterialTable_TXT_MATERIAL_INFO);
    
	/**
	 * DSPMaterialFlowTableModel
	 */
	public DSPMaterialFlowTableModel() {
		super("DSPMaterialFlowTableModelROWS");
		// Must run in the constructor body rather than earlier, because Java runs the field
		// initializers for columnNames, columnWidths and the renderers only after super returns,
		// and they are all null until then.
		createColumnModel2();
	}

	/**
	 * createColumnModel2
	 */
	private void createColumnModel2() {
		
		// Each column's identifier is its header text, so the getColumnIndex lookups below find
		// columns by name. Widths are taken from columnWidths by position, so both arrays must
		// keep the same length (13). Index 2 is the unit column, 10 the material type and 11 the
		// customer.
		for (int i = 0; i < columnNames.length; i++)
			addColumn(columnNames[i], columnNames[i], i, columnWidths[i]);
        
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(
                columnModel.getColumnIndex(columnNames[2]))).setCellRenderer(qtyUnitRenderer);
		
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(
                columnModel.getColumnIndex(columnNames[10]))).setCellRenderer(matTypeRenderer);
        
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(
                columnModel.getColumnIndex(columnNames[11]))).setCellRenderer(customerRenderer);
		
        ((EasyWorksDefaultTableColumn)columnModel.getColumn(
				columnModel.getColumnIndex(DSPResource.DSP_TXT_COL_MAT_INFO))).setCellRenderer(matInfoRenderer);
	}

	/**
	 * getRecord
	 * @param row int
	 * @return Object
	 */
	public Object getRecord(int row) {
		// The row is a direct array index with no bounds check; getValueAt indexes the same array.
		return rows[row];
	}

	/**
	 * getRowCount
	 * @return int
	 */
	public int getRowCount() {
		// setRows never stores null, so in practice this returns the array length.
		if (rows != null) return rows.length;
		else return 0;
	}

	/**
	 * setRows
	 * @param dataIn Object[]
	 */
	public void setRows(Object[] dataIn) {
		// Fired before the field changes, so listeners get the previous array as the old value;
		// PropertyChangeSupport sends nothing if the same non-null array is passed again.
		pcSupport.firePropertyChange(EVENT_ROWS, rows, dataIn);
		// A null argument leaves an empty array, so getRowCount returns 0 instead of failing.
		rows = new Object[0];
		if (dataIn != null) rows = dataIn;
		fireTableDataChanged();
	}

	/**
	 * getColumnCount
	 * @return int
	 */
	public int getColumnCount() {
		// The count comes from the names array, not from the columns added to the column model.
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

		((EasyWorksDefaultTable)getTable()).getSelectedRow();
		// The selected column and the info column index are both view positions from the table's
		// column model, so the comparison still holds after the user reorders columns.
		int col2edit=((EasyWorksDefaultTable)getTable()).getSelectedColumn();

		int  col_idx = ((EasyWorksDefaultTable)getTable()).getColumnModel().getColumnIndex(
				DSPResource.DSP_TXT_COL_MAT_INFO);

		// The JTable's editability query is used as the trigger: when the info column is selected,
		// the dialog opens. The method still always returns false, so nothing is edited in place.
		if (col2edit==col_idx) processActionShowMatInfo();
		return false;
	}

	/**
	 * processActionShowMatInfo
	 */
	protected void processActionShowMatInfo(){

		int     row;
		long    newId  = -1L;
		boolean format;

		try {

			// The selected row is read through getSelectedRowSorted before it is used as an index
			// into rows.
			row = ((EasyWorksDefaultTable)getTable()).getSelectedRowSorted();

			MrpResultGrpStruct rowData = (MrpResultGrpStruct)getRecord(row);

			format = false;
			// The dialog gets the record's current info id, its werkId and KOMPONENTE_ID, and the
			// constant 12.
			InfoTextDialog qsText = new InfoTextDialog(rowData.req.mInfo,rowData.req.werkId,
															  rowData.req.KOMPONENTE_ID,
															  12);
			if (format) qsText.setViewMode();
			qsText.setVisible(true);
			newId = qsText.getNewId();
			// newId starts at -1, so only a non-negative id returned by the dialog replaces
			// req.mInfo; the table shows it on the next read of column 12.
			if (newId>=0) rowData.req.mInfo = newId;

		} catch (Throwable t) {
			// Every throwable, including a failed cast or a bad index, goes to the GUI exception
			// handler, so nothing escapes back into the table's isCellEditable call.
			EwExceptionHandlerGUI.instance().consumeAll(t);
		}
	}

	/**
	 * getValueAt
	 * @param row int
	 * @param col int
	 * @return Object
	 */
	public Object getValueAt(int row, int col) {
		
		// Every element of rows must be an MrpResultGrpStruct, or this cast throws.
		MrpResultGrpStruct MATERIAL = (MrpResultGrpStruct) rows[row];
		
		// Numeric fields are boxed as Double, e.g. column 3 gives ME_ON_STOCK. Columns 2, 10, 11
		// and 12 return raw codes or ids that the mapping and info renderers turn into display
		// text.
		switch (col) {
			case  0: return MATERIAL.req.ARTIKEL; 
			case  1: return MATERIAL.req.ARTBEZ; 
			case  2: return MATERIAL.req.MEH; 
            case  3: return new Double(MATERIAL.req.ME_ON_STOCK);
            case  4: return new Double(MATERIAL.req.ME_ON_REQUEST);
            case  5: return new Double(MATERIAL.req.ME_ON_ORDER);
            case  6: return MATERIAL.req.LIEFERZEIT;
            case  7: return new Double(MATERIAL.req.SICHBESTAND);
			case  8: return new Double(MATERIAL.req.MEHRVERBRAUCH_PERC);
            case  9: return new Double(MATERIAL.req.MEHRVERBRAUCH_UNIT);
            case 10: return MATERIAL.req.MAT_TYP;
            case 11: return MATERIAL.req.CUST_ID;
            case 12: return MATERIAL.req.mInfo;
		}
		// Any column outside 0..12 gets the whole record.
		return MATERIAL;
	}

	/**
	 * getColumnContext
	 * @param col int
	 * @return Context
	 */
	public Context getColumnContext(final int col) {
		return new Context() {
			public void putParameter(String name, Object parameter) {}
			public Object getParameter(String name) {
				// Only the "WIDTH" key is answered, e.g. column 1 gives 150. Other keys give null,
				// and putParameter ignores its input.
				if (name.equals("WIDTH")) return columnWidths[col];
				else return null;
			}
		};
	}

	/**
	 * startUpdate
	 * @param controller Controller
	 * @return boolean
	 */
	public synchronized boolean startUpdate(Controller controller) {
		// Ownership is re-entrant and counted. If controller A starts twice, locks is 2 and
		// controller B gets false. A must stop twice before B can start.
		if (updatingController != null && updatingController != controller) return false;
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
		// Only the owning controller may release. A call with no owner and a null controller
		// passes this check and leaves locks at 0.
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
	 * propertyChange
	 * @param pce PropertyChangeEvent
	 */
	public void propertyChange(PropertyChangeEvent pce) {
		
		// Only events whose source is a DSPModel count. The property name picks the renderer, and
		// the new value must be a CodeValueMap array.
		if(pce.getSource() instanceof DSPModel) {
			if(pce.getPropertyName().equals("DSP_CUSTOMER_MAPPINGS")){
				CodeValueMap[] customerMappings = (CodeValueMap[])pce.getNewValue();
				updateCustomerMappingsView(customerMappings);
			}else if(pce.getPropertyName().equals("DSP_MAT_TYPE_MAPPINGS")){
				CodeValueMap[] matTypeMappings = (CodeValueMap[])pce.getNewValue();
				updateMatTypeMappingsView(matTypeMappings);
			}else if(pce.getPropertyName().equals("DSP_QTY_UNIT_MAPPINGS")){
				CodeValueMap[] qtyUnitMappings = (CodeValueMap[])pce.getNewValue();
				updateQtyUnitMappingsView(qtyUnitMappings);
			}
		}
	}
    
    /**
     * updateMatTypeMappingsView
     * @param matTypeMappings CodeValueMap[]
     */
    protected void updateMatTypeMappingsView(final CodeValueMap[] matTypeMappings) {
        Runnable uiJob = new Runnable() {
            public void run() {
                matTypeRenderer.setMappings(matTypeMappings);
            }                
        };
        
        // The renderer change is handed to GuiUtilities.invokeLater and not applied inside the
        // property change callback. The final parameter is captured by the Runnable.
        GuiUtilities.invokeLater(uiJob);
    }
    
    /**
     * updateQtyUnitMappingsView
     * @param qtyUnitMappings CodeValueMap[]
     */
    protected void updateQtyUnitMappingsView(final CodeValueMap[] qtyUnitMappings) {
        Runnable uiJob = new Runnable() {
            public void run() {
                qtyUnitRenderer.setMappings(qtyUnitMappings);
            }                
        };
        
        GuiUtilities.invokeLater(uiJob);
    }
    
    /**
     * updateCustomerMappingsView
     * @param customerMappings CodeValueMap[]
     */
    protected void updateCustomerMappingsView(final CodeValueMap[] customerMappings) {
        Runnable uiJob = new Runnable() {
            public void run() {
                customerRenderer.setMappings(customerMappings);
                // Only the customer update refreshes the table data; the material type and unit
                // updates just swap the renderer mappings.
                fireTableDataChanged();
            }                
        };
        
        GuiUtilities.invokeLater(uiJob);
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
