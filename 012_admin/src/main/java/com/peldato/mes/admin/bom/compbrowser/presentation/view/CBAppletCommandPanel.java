/*
 * Panel with a single "Load BOM-Data" button that asks the registered CBController for the master
 * BOM list. It registers as a CBView but ignores every property change. Its update and lock
 * methods do nothing, and it never reports itself locked.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.control.CBController;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

public class CBAppletCommandPanel extends JPanel
         implements CBView {

    FlowLayout lyCBAppletCommandPanel = new FlowLayout();
    JButton bLoadBOMData = new JButton();
    protected CBController cbController;
    protected CommandButtonListener cbListener = new CommandButtonListener();


    public CBAppletCommandPanel(CBController cbController) {
        // Registration with the controller happens before the button is laid out.
        setCBController(cbController);
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The listener is added after the try block, so the button gets it even if jbInit throws.
        this.bLoadBOMData.addActionListener(cbListener);
    }


    private void jbInit() throws Exception {
        this.setLayout(lyCBAppletCommandPanel);
        this.setBorder(BorderFactory.createRaisedBevelBorder());

        // Components sit left-aligned, with 20-pixel horizontal and 2-pixel vertical gaps.
        lyCBAppletCommandPanel.setAlignment(FlowLayout.LEFT);
        lyCBAppletCommandPanel.setHgap(20);
        lyCBAppletCommandPanel.setVgap(2);
        bLoadBOMData.setFont(new Font("Dialog", Font.BOLD, 12));
        // Fixed preferred size of 130x20, with 14-pixel left and right margins inside the button.
        bLoadBOMData.setPreferredSize(new Dimension(130, 20));
        bLoadBOMData.setMargin(new Insets(1, 14, 1, 14));
        bLoadBOMData.setText("Load BOM-Data");
        this.add(bLoadBOMData, null);
    }


    //Überschriebene Methoden

    public void updateCBData() {
    }


    public void propertyChange(PropertyChangeEvent pce) {
    }


    public void setViewLocked(boolean locked) {
    }


    public boolean isLocked() {
        return false;
    }


    public Component getCBViewComponent() {
        return this;
    }


    public void setCBController(CBController aCbController) {
        // Detaches from the previous controller before attaching the new one; null leaves the
        // panel unregistered.
        if (cbController != null) {
            cbController.removeCBView(this);
        }

        cbController = aCbController;

        if (cbController != null) {
            cbController.addCBView(this);
        }
    }


    public CBController getCBController() {
        return cbController;
    }


    private class CommandButtonListener implements ActionListener {

        public void actionPerformed(ActionEvent ae) {
            Object INVOKER = ae.getSource();

            if (INVOKER == bLoadBOMData) {
                // The controller can be set to null through setCBController; a click then does
                // nothing.
                if (cbController == null)
                    return;

                // Any result of the call is not used here.
                cbController.getMasterBOMList();
                return;
            }
        }
    }
}
