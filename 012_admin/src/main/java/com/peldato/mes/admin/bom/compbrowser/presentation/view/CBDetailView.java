package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBController;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.CBTreeNode;

import java.awt.CardLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.util.Hashtable;

import javax.swing.JPanel;

/**
 * Card view that shows one registered view per tree node class; the node's class name is the card
 * ID.
 */
public class CBDetailView extends JPanel implements CBView {

    CardLayout lyCBDetailView = new CardLayout();
    protected Hashtable nodeClassViewRef = new Hashtable();
    protected CBController cbController = null;

    public CBDetailView(CBController cbController) {
        this.setCBController(cbController);
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(lyCBDetailView);
    }

    // public methods

    // implementation of CBView
    public void updateCBData() {
        // at the moment, nothing implemented
        // no data displayed
    }

    // implementation of PropertyChangeListener
    public void propertyChange(PropertyChangeEvent pce) {
        // Property names are compared with equals on the name, so an event with a null name would
        // throw here.
        String propName = pce.getPropertyName();

        if (propName.equals("CB Detail Node")) {
            CBTreeNode node = (CBTreeNode) pce.getNewValue();
            // The exact runtime class is the lookup key; a subclass of a registered node class
            // finds no card and the current card stays.
            if (node != null) showViewForNodeClass(node.getClass());
            return;
        }

        if (propName.equals("CB Data")) {
            // New data resets to the first card added, which is the first registered view.
            lyCBDetailView.first(this);
            return;
        }

    }

    // implmentation of CBView
    public void setViewLocked(boolean isLocked) {
        // at the moment, nothing implemented
    }

    // implmentation of CBView
    public boolean isLocked() {
        // at the moment, nothing implemented
        return false;
    }

    // implmentation of CBView
    public Component getCBViewComponent() {
        return this;
    }

    // implementation of CBView
    public void setCBController(CBController aCbController) {
        // implements relationship between view and controller
        if (cbController != null)
            cbController.removeCBView(this);

        cbController = aCbController;

        if (cbController != null)
            cbController.addCBView(this);
    }

    // implmentation of CBView
    public CBController getCBController() {
        return cbController;
    }

    /**
     * Registering the same class again replaces the map entry but adds a second card under the
     * same name; the card shown for that name is the one CardLayout resolves.
     */
    public void setViewForNodeClass(Class nodeClass, CBView cbView) {
        // clients register a view for a special node class
        // referenced nodeClass-objects and views are stored in a hashtable
        nodeClassViewRef.put(nodeClass, cbView);

        // display registered CBView as a card in a card-layout
        // use name of node class as ID for view
        add(nodeClass.getName(), cbView.getCBViewComponent());
        revalidate();
    }

    public void showViewForNodeClass(Class nodeClass) {
        // check whether HashTable contains a view for the nodeClass
        if (nodeClassViewRef.containsKey(nodeClass)) {
            // Only classes registered through setViewForNodeClass are shown, so an unknown class
            // leaves the display unchanged.
            lyCBDetailView.show(this, nodeClass.getName());
            revalidate();
        }
    }
}
