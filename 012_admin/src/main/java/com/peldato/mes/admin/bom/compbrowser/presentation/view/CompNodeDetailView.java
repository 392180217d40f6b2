/*
 * Shows the selected component node in two tabs, "Component Properties" and "Material Charge",
 * each holding a CBSortLockTable. The view registers with its CBController and is driven by
 * property change events. "CB Detail Node" binds both table models to the new node, and "CB Data"
 * swaps in fresh models so the tables are cleared. The controller must be set before the tables
 * are built, because both tables receive it in their constructors.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBController;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBNodePropertiesTableModel;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompMaterialTableModel;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CompNode;

import java.awt.Component;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

public class CompNodeDetailView extends JTabbedPane implements CBView {

    JScrollPane spBOMStructureTable = new JScrollPane();
    JScrollPane spBOMInfoTable      = new JScrollPane();
    
    CBSortLockTable cbCompMaterialTable;
    CBSortLockTable cbNodePropertiesTable;

    protected CBController cbController;
    
	public CompNodeDetailView(CBController cbCtrl) {
		super();
        // This comes before jbInit so that the tables are built with this controller rather than
        // null.
        setCBController(cbCtrl);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		
		this.cbNodePropertiesTable = new CBSortLockTable(this.cbController);
		this.cbCompMaterialTable = new CBSortLockTable(this.cbController);
		
		spBOMStructureTable.setViewportBorder(BorderFactory.createLoweredBevelBorder());
		spBOMStructureTable.setViewportView(cbCompMaterialTable);
		spBOMInfoTable.setViewportBorder(BorderFactory.createLoweredBevelBorder());
		spBOMInfoTable.setViewportView(cbNodePropertiesTable);

		// Tabs are added in this order, so properties are the first tab and material charge the
		// second.
		this.add(spBOMInfoTable, "Component Properties");
		this.add(spBOMStructureTable, "Material Charge");
		
		// create models and set it to the component tables
		this.cbCompMaterialTable.setModel(new CompMaterialTableModel());
		this.cbNodePropertiesTable.setModel(new CBNodePropertiesTableModel());
	}

	/**
	 * The view takes its data only from property change events, so a general data update has no
	 * effect here.
	 */
	public void updateCBData() {
		// nothing to be done here ...
	}

	public void setViewLocked(boolean lock) {
		// nothing to be done here ...
	}

	/**
	 * The view has no lock state; it always reports unlocked, and setViewLocked ignores its
	 * argument.
	 */
	public boolean isLocked() {
		return false;
	}

	public Component getCBViewComponent() {
		return this;
	}

    /**
     * Removing the view from the old controller before adding it to the new one stops it from
     * receiving events from both. Passing null just detaches it.
     */
    public void setCBController(CBController cbCtrl) {
        // clear current cb controller from observer list
        if (this.cbController != null)
            this.cbController.removeCBView(this);

        // set new cb controller and subscribe this view
        this.cbController = cbCtrl;
        if (this.cbController != null)
        	this.cbController.addCBView(this);
    }
    
    public CBController getCBController() {
        return this.cbController;
    }

    public void propertyChange(PropertyChangeEvent e) {

        String property = e.getPropertyName();
        // The event's new value is taken to be the detail node. Nodes other than CompNode leave
        // both tables showing their previous content.
        if(property.equals ("CB Detail Node")) {
        	// get the current detail node
        	CBTreeNode detailNode = (CBTreeNode) e.getNewValue();
        	
        	// update the tables
    		if(detailNode instanceof CompNode) {
    			CompNode compNode = (CompNode) detailNode;
            	// The table models are read back through each table's sorter, and the casts rely
            	// on the model types set in jbInit or in the "CB Data" branch.
            	CompMaterialTableModel cmpMtlTblModel = (CompMaterialTableModel)this.cbCompMaterialTable.getCBTableSorter().getModel();
            	CBNodePropertiesTableModel cmpPropTblModel = (CBNodePropertiesTableModel)this.cbNodePropertiesTable.getCBTableSorter().getModel();
            	cmpMtlTblModel.setCBTreeNode(compNode);
            	cmpPropTblModel.setCBTreeNode(compNode);
    		} 
        } else if(property.equals("CB Data")) {
        	// clear the component tables
            this.cbCompMaterialTable.setModel(new CompMaterialTableModel());
            this.cbNodePropertiesTable.setModel(new CBNodePropertiesTableModel());	
        }
    }
    
}
