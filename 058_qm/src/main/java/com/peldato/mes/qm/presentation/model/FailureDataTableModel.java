/*
 * Shows FailuredataNode rows in five columns: error type, pseudo flag, quantity, prospects and
 * failure dpm. The mode works like the one in ComponentTableModel with the roles swapped. In
 * detail mode the combined text applies to COMPONENT nodes, with the failure text first. Prospects
 * and dpm return null when not positive, and an unknown column index returns null.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * TableModel für Fehlerart-Nodes.
 */
public class FailureDataTableModel extends MesDefaultTableModel<FailuredataNode> {
    
    /** Mode: detail / repair. */
	private boolean detailMode;

	
    /**
     * Standardkonstruktor.
     */
    public FailureDataTableModel() {	        
        super(FailureDataTableModel.class.getSimpleName());
    }

	/**
	 * @param detailMode the detailMode to set
	 */
	public void setDetailMode(boolean detailMode) {
		// The flag starts false and is read on each getValueAt call, so it only affects later
		// renderings.
		this.detailMode = detailMode;
	}
	
    /* (non-Javadoc)
     * @see com.peldato.mes.gui.table.MesDefaultTableModel#initColumns()
     */
    @Override
    public void initColumns() {
    
        // Column indexes 0 to 4 must match the cases in getValueAt.
        super.addColumn("Errortype", new ResourceString(64342), 0, 250);
        super.addColumn("Pseudo", new ResourceString(64229), 1, 250);
        super.addColumn("Qty",  new ResourceString(64198), 2, 75);
        super.addColumn("Prospects", new ResourceString(64312), 3, 75);
        super.addColumn("Failure-dpm", new ResourceString(78350), 4, 75);
        
    }
    
	/* (non-Javadoc)
	 * @see com.peldato.mes.gui.table.MesDefaultTableModel#getValueAt(java.lang.Object, int)
	 */
    @Override
	public Object getValueAt(FailuredataNode node, int column) {
    
        Object result = null;
    
        switch (column) {
        case 0:                                   
        	// Example: in detail mode, a component node with failure "F3 Kurzschluss" and
        	// component "R12 Widerstand" shows "F3 Kurzschluss#R12 Widerstand". Every other case
        	// returns the node itself.
        	if (detailMode  && node.getType() == FailuredataNode.Type.COMPONENT) {
            	result = node.getNumber() +  " " + node.getDesc() 
         		   + "#" + node.getComponentNumber() + " " + node.getComponentDesc();
        	}
            else {
            	result = node;
            }
            break;
        case 1:
            // The pseudo flag is passed through unchanged.
            result = node.isPseudo();
            break;
        case 2:            
        	// Both branches are int, so a quantity that is not positive shows as 0 rather than
        	// null.
        	result = node.getQuantity() > 0 ? node.getQuantity() : Integer.valueOf(0).intValue();
            break;
        case 3:
        	// Prospects and dpm become null rather than 0 when not positive, unlike the quantity
        	// column.
        	result = node.getProspects() > 0 ? Integer.valueOf(node.getProspects()) : null;
            break;
        case 4:
            result = node.getPpm() > 0 ? Double.valueOf(node.getPpm()) : null;
            break;
        }
    
        return result;
    }
}
