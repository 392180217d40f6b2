/*
 * Empty named Swing container that lays its children out in a BorderLayout. The no-argument
 * constructor sets this up through jbInit and logs any failure instead of throwing it.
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
public class MatBgContPanel extends JPanel {
    private static final long serialVersionUID = -9201540220417009648L;

    public MatBgContPanel() {
        super();

        try {
            jbInit();
        } catch (Exception e) {
            LogHandler.error("MatBgContPanel:" + "jbInit failed", e);
        }
    }

    /**
     * This constructor skips jbInit, so the panel keeps the given layout and gets no component
     * name.
     */
    public MatBgContPanel(LayoutManager layout) {
        super(layout);
    }

    /**
     * Called when an exception is handled.
     * 
     * @param exception
     *            Throwable
     */
    private void handleException(Throwable exception) {

    }

    /**
     * Separate method to initialize the component.
     */
    private void jbInit() throws Exception {
        setName("MatBgContPanel");
        setLayout(new BorderLayout());
    }

}
