/*
 * A card-layout panel named "DialogContPanel" with an initial size of 426 by 240. The
 * LayoutManager constructor keeps the given layout and skips naming and sizing.
 */
package com.peldato.mes.admin.presentation;

import java.awt.CardLayout;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 *  Dialogfenster Container
 */
public class DialogContPanel extends JPanel {

    public DialogContPanel() {
        try {
            this.jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    public DialogContPanel(LayoutManager pLayout) {
        super(pLayout);
    }
    private void handleException(Throwable e) {
    }
    private void jbInit() throws Exception {
        this.setName("DialogContPanel");
        this.setLayout(new CardLayout());
        this.setSize(426, 240);
    }
}
