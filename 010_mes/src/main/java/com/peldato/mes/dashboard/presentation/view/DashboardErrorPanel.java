package com.peldato.mes.dashboard.presentation.view;

import com.peldato.resource.ResourceImage;

import java.awt.Frame;

import javax.swing.JDialog;

import org.jdesktop.swingx.JXErrorPane;
import org.jdesktop.swingx.error.ErrorInfo;

/**
 * This class handles errors and displays them to the screen
 */
public class DashboardErrorPanel {

    /** Stores the error pane */
    private JXErrorPane errorPane = new JXErrorPane();

    /**
     * Constructor
     * 
     * @param info
     *            the error info
     * @param owner
     *            the parent frame
     */
    public DashboardErrorPanel(ErrorInfo info, Frame owner) {
        errorPane.setErrorInfo(info);
        init(owner);
    }

    /**
     * Init the component
     * 
     */
    public void init(Frame owner) {
        // The dialog is created and shown from the constructor. Calling init again opens another
        // dialog for the same pane.
        JDialog dialog = JXErrorPane.createDialog(owner, errorPane);
        // Closing releases the dialog, so each error needs a new instance.
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        ResourceImage image = new ResourceImage(71783);
        dialog.setIconImage(image);
        dialog.setVisible(true);
        dialog.setModal(true);
    }

}
