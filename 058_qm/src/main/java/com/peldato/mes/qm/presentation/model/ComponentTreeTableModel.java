/*
 * Tree-table form of the component view, with the same six columns and indexes as
 * ComponentTableModel. Column 0 always returns the node, whatever mode is set. The prospects and
 * both dpm columns return null instead of zero when a value is not positive. The quantity column
 * still shows 0.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

/**
 * TreeTableModel für einen Baum von Bauteilen.
 */
public class ComponentTreeTableModel extends MesDefaultTreeTableModel<ComponentNode, ComponentNode> {
	
    /**
     * Standardkonstruktor.
     */
    public ComponentTreeTableModel() {	        
        super(ComponentTreeTableModel.class.getSimpleName());        
    }
    
	public void initColumns() {

        super.addColumn("Component", new ResourceString(64337), 0, 250);
        super.addColumn("Location",  new ResourceString(64294), 1, 75);
        super.addColumn("Qty",  new ResourceString(64198), 2, 75);
        super.addColumn("Prospects", new ResourceString(64312), 3, 75);
        super.addColumn("Komponente-dpm", new ResourceString(78351), 4, 75);
        super.addColumn("Pin-dpm", new ResourceString(96285), 5, 75);
    }
	
	/* (non-Javadoc)
	 * @see com.peldato.mes.gui.treetable.MesDefaultTreeTableModel#getValueAt(java.lang.Object, int)
	 */
	@Override
	public Object getValueAt(ComponentNode node, int column) {
		Object result = null;
		
		switch (column) {
		case 0:
		    // toString renders a component node as its number and description, an error-type node
		    // as the failure number and description, and an EMPTY node as an empty string.
		    result = node;
		    break;
		case 1:
            result = node.getLocation();
            break;
        case 2:            
        	result = node.getQuantity() > 0 ? node.getQuantity() : Integer.valueOf(0).intValue();
            break;
        case 3:
        	// The value is null for EMPTY nodes, because getProspects returns 0 for them. It is
        	// also null when the component prospects or the produced count is 0.
        	result = node.getProspects() > 0 ? Integer.valueOf(node.getProspects()) : null;
            break;
        case 4:
            // getPpm is 0.0 when the prospects are 0, so this column is null wherever column 3 is
            // null.
            result = node.getPpm() > 0 ? Double.valueOf(node.getPpm()) : null;
            break;
        case 5:
        	// The pin dpm is null when the user object lacks soldering-point prospects or has none
        	// failing.
        	result = node.getPpmSolderingPoint() > 0 ? Double.valueOf(node.getPpmSolderingPoint()) : null;
        	break;						    
		}				

		return result;
	}
	

}
