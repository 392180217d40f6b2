/*
 * Builds an empty Swing container panel for other components; the default constructor gives it a
 * fixed component name and a BorderLayout through jbInit, and logs any failure instead of
 * throwing.
 */
package com.peldato.mes.tr.info.presentation.view;

import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.LayoutManager;

import javax.swing.JPanel;

public class BgHistInfoContPanel extends JPanel {


    private static final long serialVersionUID = -957419615500515829L;


    public BgHistInfoContPanel() {
        try {
            jbInit();
        }
        //if exception occurs
        catch (Exception e) {
            LogHandler.error("BgHistInfoContPanel:jbInit failed", e);
        }
    }
    
    /**
     * Uses the given layout instead and skips jbInit, so a panel built this way gets no component
     * name.
     */
    public BgHistInfoContPanel( LayoutManager layout ) {
    	super( layout );
    }

    private void handleException(Throwable exception) {
    }

    private void jbInit() throws Exception {

        setName("BgHistInfoContPanel");
        setLayout( new BorderLayout() );

    }


}
