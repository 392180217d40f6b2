/*
 * A strip of two command buttons for the component browser that forwards clicks to the shared
 * CBController. One button asks the controller for a stock-info server address and, if one comes
 * back, initialises that server. The other asks the controller for the master BOM list. The panel
 * registers itself with the controller as a CBView, but its data and lock methods do nothing, so
 * it only sends commands and never shows model state.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBController;
import com.peldato.mes.admin.bom.compbrowser.presentation.model.DBCorbaServerAddress;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

public class CBCommandPanel extends JPanel implements CBView {

    FlowLayout lyCBCommandPanel = new FlowLayout();
    JButton bNewDataSource = new JButton();
    JButton bLoadBOMData = new JButton();
    protected CBController cbController = null;
    /**
     * One listener instance is shared by both buttons and tells them apart by event source, so a
     * new button needs its own branch in actionPerformed.
     */
    protected CommandButtonListener cbListener = new CommandButtonListener();

    // constructor(s)
    public CBCommandPanel(CBController cbController) {
        // Runs before the layout is built, so the controller already holds this view while jbInit
        // is running.
        setCBController(cbController);
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Listeners are attached after jbInit, so the buttons are hooked up even if jbInit throws
        // and only prints the stack trace.
        bNewDataSource.addActionListener(cbListener);
        bLoadBOMData.addActionListener(cbListener);
    }

    private void jbInit() throws Exception {
        bNewDataSource.setPreferredSize(new Dimension(123, 20));
        bNewDataSource.setMargin(new Insets(1, 14, 1, 14));
        bNewDataSource.setText("Set Data Source");
        this.setLayout(lyCBCommandPanel);
        this.setBorder(BorderFactory.createRaisedBevelBorder());
        lyCBCommandPanel.setHgap(20);
        lyCBCommandPanel.setVgap(2);
        bLoadBOMData.setPreferredSize(new Dimension(121, 20));
        bLoadBOMData.setMargin(new Insets(1, 14, 1, 14));
        bLoadBOMData.setText("Load BOM-Data");
        this.add(bNewDataSource, null);
        this.add(bLoadBOMData, null);
    }

    // implmentation of CBView
    public void updateCBData() {
        // at the moment, nothing to do
        // command panel doesn't display any data
    }

    // implementation of PropertyChangeListener
    public void propertyChange(PropertyChangeEvent evt) {
        // at the moment, nothing to do
        // command panel doesn't display any data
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

    // implmentation of CBView
    public void setCBController(CBController aCbController) {
        // implements relationship between view and controller
        if (cbController != null)
            cbController.removeCBView(this);

        // Unregisters from the old controller before storing the new one, so this view is never
        // listed by two controllers. Passing null leaves it detached.
        cbController = aCbController;

        if (cbController != null)
            cbController.addCBView(this);
    }

    // implmentation of CBView
    public CBController getCBController() {
        return cbController;
    }

    private class CommandButtonListener implements ActionListener {

        public void actionPerformed(ActionEvent ae) {
            Object invoker = ae.getSource();
            // Compares by identity against the two button fields, so events from any other source
            // fall through both branches and are ignored.
            if (invoker == bNewDataSource) {
                // request for a data source
                if (cbController == null) return;
                Class serverClass = null;
                try {
                    // If this class cannot be loaded, the exception is swallowed and serverClass
                    // stays null, which is then passed on to the controller unchanged.
                    serverClass = Class.forName("com.peldato.easyworks.compbrowser.control.CompGroupStkServer");
                } catch (Exception e) {
                    // Class not Found - do nothing
                }
                DBCorbaServerAddress serverAddress = (DBCorbaServerAddress) cbController.
                        getCBStkInfoServerAddress(serverClass);
                // A null address means no server is initialised and the click has no further
                // effect.
                if (serverAddress != null)
                    cbController.initCBStkInfoServer(serverAddress);
                return;
            }

            if (invoker == bLoadBOMData) {
                if (cbController == null) return;
                // Only starts the request. Any loaded data reaches the views through the
                // controller, not through this call.
                cbController.getMasterBOMList();
                return;
            }
        }
    }
}
