/*
 * Shows tracking nodes as a tree table with three columns: the node, its produced total and its
 * erroneous count. Column 0 returns the node itself, so its toString supplies the label, for
 * example a formatted "from - to" range for TIME nodes. An unknown column index returns null.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

/**
 * TreeTableModel für ein ComponentTrackingTree, um die Werte der Tree-/TableNodes zu binden.
 */
public class ComponentTrackingTreeTableModel extends MesDefaultTreeTableModel<ComponentTrackingNode, ComponentTrackingNode> {
	
    /**
     * Standardkonstruktor.
     */
    public ComponentTrackingTreeTableModel() {	        
        super(ComponentTrackingTreeTableModel.class.getSimpleName());        
    }
    
	public void initColumns() {

        super.addColumn("Component", new ResourceString(64337), 0, 250);
        super.addColumn("Total", new ResourceString(64154), 1, 75);
        super.addColumn("Erroneous", new ResourceString(64184), 2, 75);
    }
	
	/* (non-Javadoc)
	 * @see com.peldato.mes.gui.treetable.MesDefaultTreeTableModel#getValueAt(java.lang.Object, int)
	 */
	@Override
	public Object getValueAt(ComponentTrackingNode node, int column) {
		Object result = null;
		
		switch (column) {
		case 0:
			result = node;
			break;
		case 1:
			// The total is blank for EMPTY nodes and null for error-type nodes, since getQuantity
			// always returns 0 for both. TIME and COMPONENT nodes show the quantity, or 0 when it
			// is not positive.
			if (node.getType() == ComponentTrackingNode.Type.EMPTY) {
			    result = "";
			}
			else if (node.getType() != ComponentTrackingNode.Type.ERRORTYPE) {
			    result = node.getQuantity() > 0 ? node.getQuantity() : Integer.valueOf(0).intValue();
			}
			else {
			    result = null;
			}
			break;
		case 2:
		    // Every type shows a failure count here. An EMPTY root sums all error-type descendants
		    // below it.
		    result = node.getFailureQty() > 0 ? node.getFailureQty() : Integer.valueOf(0).intValue();
			break;
		}
		
		return result;
	}
	

}
