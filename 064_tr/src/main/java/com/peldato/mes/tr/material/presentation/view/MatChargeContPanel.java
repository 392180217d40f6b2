/*
 * Empty named Swing container using a BorderLayout. The no-argument constructor sets this up
 * through jbInit and logs any failure instead of throwing it.
 */
package com.peldato.mes.tr.material.presentation.view;

import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * GUI component
 * 
 */
public class MatChargeContPanel extends JPanel {
    private static final long serialVersionUID = -8804321634798124239L;

    public MatChargeContPanel() {
        super();

        try {
            jbInit();
        } catch (Exception e) {
            LogHandler.error("MatChargeContPanel:" + "jbInit failed", e);
        }
    }

    /**
     * Keeps the caller's layout, and jbInit is not run, so no name is set.
     */
    public MatChargeContPanel(LayoutManager layout) {
        super(layout);
    }

    /**
     * Separate method to initialize the component.
     */
    private void jbInit() throws Exception {
        setName("MatChargeContPanel");
        setLayout(new BorderLayout());
    }

}
