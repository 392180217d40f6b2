/*
 * Toggles the visibility of a panel inside a dialog each time the action fires, then repacks the
 * dialog and re-centres it over its parent so the window size follows the shown or hidden content.
 */
package com.peldato.mes.core.presentation.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 *
 * Funktionalität zum Ein/Ausblenden von Details
 *
 */
class DetailAction extends AbstractAction {

    JPanel panel;
    JDialog dialog;
    /** Inhalt oder leer */
    boolean activated;

    public DetailAction(String text, ImageIcon icon,
                        JPanel panel, JDialog dialog) {
        super(text, icon);
        this.panel = panel;
        this.dialog = dialog;
        activated = false;


    }

    /**
     *
     * Details anzeigen und Dialog an Layout anpassen
     *
     */
    public void actionPerformed(ActionEvent e) {
        // Starts false, so the first invocation makes the panel visible and the second hides it
        // again.
        activated = !activated;
        panel.setVisible(activated);
        dialog.pack();
        dialog.setLocationRelativeTo(dialog.getParent());
    }


}
