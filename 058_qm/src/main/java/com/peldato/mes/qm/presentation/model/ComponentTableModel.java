/*
 * Shows ComponentNode rows in six columns: component, location, quantity, prospects, component dpm
 * and pin dpm. initColumns fixes the column ids, texts, indexes and widths. getValueAt maps each
 * index to a value computed by the node. detailMode changes only column 0, and only for error-type
 * nodes, which then show component and failure text together. An index outside 0 to 5 yields null.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * TableModel für Bauteil-Nodes.
 */
public class ComponentTableModel extends MesDefaultTableModel<ComponentNode> {

    /** Mode: detail / repair. */
	private boolean detailMode;
	
    /**
     * Standardkonstruktor.
     */
    public ComponentTableModel() {	        
        super(ComponentTableModel.class.getSimpleName());
    }

	/**
	 * @param detailMode the detailMode to set
	 */
	public void setDetailMode(boolean detailMode) {
		// The flag starts false. getValueAt reads it on every call, so setting it changes the
		// following renderings without rebuilding the columns.
		this.detailMode = detailMode;
	}
	
    /* (non-Javadoc)
     * @see com.peldato.mes.gui.table.MesDefaultTableModel#initColumns()
     */
    @Override
    public void initColumns() {
	    // The third argument is the column index and must match the case labels in getValueAt.
	    // Reordering one without the other shifts values under the wrong header.
	    super.addColumn("Component", new ResourceString(64337), 0, 250);
        super.addColumn("Location",  new ResourceString(64294), 1, 75);
        super.addColumn("Qty",  new ResourceString(64198), 2, 75);
        super.addColumn("Prospects", new ResourceString(64312), 3, 75);
        super.addColumn("Komponente-dpm", new ResourceString(78351), 4, 75);
        super.addColumn("Pin-dpm", new ResourceString(96285), 5, 75);
    }
    
	/* (non-Javadoc)
	 * @see com.peldato.mes.gui.table.MesDefaultTableModel#getValueAt(java.lang.Object, int)
	 */
    @Override
	public Object getValueAt(ComponentNode node, int column) {
    
        Object result = null;
    
        switch (column) {
        case 0:
            // Example: in detail mode, an error-type node with component "R12 Widerstand" and
            // failure "F3 Kurzschluss" becomes "R12 Widerstand#F3 Kurzschluss". Otherwise the node
            // itself is returned and shown through its toString.
            if (detailMode  && node.getType() == ComponentNode.Type.ERRORTYPE) {
            	result = node.getComponentNumber() +  " " + node.getComponentDesc() 
            		   + "#" + node.getNumber() + " " + node.getDesc();
            }
            else {
            	result = node;
            }
            break;
        case 1:
            result = node.getLocation();
            break;
        case 2:            
        	// For non-error-type nodes getQuantity sums the children recursively, and it runs
        	// twice here. Both branches are int, so the cell holds an Integer, and anything not
        	// positive shows as 0.
        	result = node.getQuantity() > 0 ? node.getQuantity() : Integer.valueOf(0).intValue();
            break;
        case 3:
        	// getProspects is the component prospects times the produced count for error-type and
        	// component nodes, and 0 for empty nodes.
        	result = node.getProspects() > 0 ? node.getProspects() : Integer.valueOf(0).intValue();
            break;
        case 4:
            // The cast makes both branches double, so the cell is always a Double. It is 0.0 when
            // getPpm returns 0, which happens whenever the prospects are 0.
            result = node.getPpm() > 0 ? node.getPpm() : (double) Integer.valueOf(0).intValue();
            break;
        case 5:
        	// The soldering dpm divides the soldering failures by the soldering-point prospects of
        	// the user object. It is 0.0 when there is no user object or those prospects are null
        	// or 0.
        	result = node.getPpmSolderingPoint() > 0 ? node.getPpmSolderingPoint() : (double) Integer.valueOf(0).intValue();
        	break;
        }
    
        return result;
    }
}
