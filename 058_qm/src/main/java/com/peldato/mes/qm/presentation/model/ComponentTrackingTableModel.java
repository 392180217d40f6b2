/*
 * Shows ComponentTrackingNode rows in a flat table with four columns: period start, period end,
 * produced total and erroneous count. initColumns defines the columns, and getValueAt reads each
 * value from the node by column index. An unknown index returns null.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.gui.table.GuiDefaultTableColumn;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * TableModel für ComponentTrackingNodes, um die Werte der Tree-/TableNodes zu binden.
 *
 */
public class ComponentTrackingTableModel extends MesDefaultTableModel<ComponentTrackingNode> {    

    /** Spalte Arbeitsauftrag (ungenutzt). */
    GuiDefaultTableColumn workorderColumn;
	
	
    /**
     * Standardkonstruktor.
     */
    public ComponentTrackingTableModel() {	        
        super(ComponentTrackingTableModel.class.getSimpleName());
    }
    
    /* (non-Javadoc)
     * @see com.peldato.mes.gui.table.MesDefaultTableModel#initColumns()
     */
    @Override
    public void initColumns() {

        // Indexes 0 to 3 must stay in step with the cases in getValueAt.
        super.addColumn("From", new ResourceString(64230), 0, 120);
        super.addColumn("To", new ResourceString(64316), 1, 120);
        super.addColumn("Total", new ResourceString(64154), 2, 75);
        super.addColumn("Erroneous", new ResourceString(64184), 3, 75);
        
    }
    
	/* (non-Javadoc)
	 * @see com.peldato.mes.gui.table.MesDefaultTableModel#getValueAt(java.lang.Object, int)
	 */
	@Override
	public Object getValueAt(ComponentTrackingNode value,
			int columnIndex) {	
		
		Object result = null;
		
		switch (columnIndex) {
        case 0:
            // The dates are returned as Date objects. They are null on any node whose setters were
            // never called.
            result = value.getDateFrom();
            break;
        case 1:
            result = value.getDateTo();
            break;
        case 2:
            // getQuantity sums the children for TIME nodes, returns the node's own count for
            // COMPONENT nodes, and returns 0 for the rest. Example: a time node with components
            // 100 and 50 shows 150.
            result = value.getQuantity() > 0 ? value.getQuantity() : Integer.valueOf(0).intValue();
            break;
        case 3:
            // getFailureQty returns the node's own count for error-type nodes and sums the
            // children recursively for all other types.
            result = value.getFailureQty() > 0 ? value.getFailureQty() : Integer.valueOf(0).intValue();
            break;
        }
		
		return result;
	}
	
	
	
}
