/*
 * A modal dialog that asks for a service name and turns it into a DBCorbaServerAddress. The
 * constructor builds the dialog, centres it on the screen and shows it, then returns only after OK
 * or Cancel has closed it. After construction, getDBCorbaServerAddress holds the result: a new
 * address built from the trimmed field text after OK, or null after Cancel. The dialog owns a
 * hidden JFrame that it disposes once the dialog has closed.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.view;

import com.peldato.mes.admin.bom.compbrowser.presentation.model.DBCorbaServerAddress;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class CBServerAddressDialog extends JDialog {

    JPanel pnDialog = new JPanel();
    GridBagLayout lyDialog = new GridBagLayout();
    JLabel lbTitle = new JLabel();
    JLabel lbServiceName = new JLabel();
    JTextField tfServiceName = new JTextField();
    JButton bOk = new JButton();
    JButton bCancel = new JButton();
    protected Point dialogLocation;
    /**
     * Written only by the button listener. It stays null if neither button was pressed, and Cancel
     * also sets it to null.
     */
    protected DBCorbaServerAddress dbCorbaServerAddress;
    protected ButtonActionListener buttonActionListener = new ButtonActionListener();

    public CBServerAddressDialog() {
        // A fresh, invisible JFrame serves as owner because the caller passes no parent window. It
        // is disposed at the end of the constructor.
        super(new JFrame(), "Input DB Server Address", true);

        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // add action listeners
        bCancel.addActionListener(buttonActionListener);
        // Both buttons share one listener. Any source other than bCancel is treated as OK.
        bOk.addActionListener(buttonActionListener);

        // set dialog location
        setLocation(getDialogLocation());

        // display modal dialog
        setVisible(true);
        // Runs only after the modal dialog has been closed, because setVisible(true) on a modal
        // dialog blocks until then.
        getOwner().dispose();
    }

    void jbInit() throws Exception {
        pnDialog.setLayout(lyDialog);
        lbTitle.setHorizontalAlignment(SwingConstants.CENTER);
        lbTitle.setHorizontalTextPosition(SwingConstants.CENTER);
        lbTitle.setText("please enter server address");
        lbServiceName.setHorizontalAlignment(SwingConstants.RIGHT);
        lbServiceName.setText("service name:");
        tfServiceName.setColumns(16);
        tfServiceName.setName("tfServiceName");
        bOk.setText("OK");
        bOk.setName("bOk");
        bCancel.setText("Cancel");
        bCancel.setName("bCancel");
        getContentPane().add(pnDialog);
        pnDialog.add(lbTitle, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 20, 10), 0, 0));
        pnDialog.add(lbServiceName, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
        pnDialog.add(tfServiceName, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        pnDialog.add(bOk, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(20, 0, 0, 0), 0, 0));
        pnDialog.add(bCancel, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(20, 0, 0, 0), 0, 0));
        // Closing from the title bar does nothing, so the dialog can only be left through OK or
        // Cancel, and one of them always sets the result.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        // The size must be set here, before getDialogLocation is called in the constructor,
        // because the centring uses getSize.
        this.setSize(360, 200);
        setResizable(false);
    }

    protected Point getDialogLocation() {
        // Centres the dialog on the screen. For example, on a 1280 by 1024 screen the 360 by 200
        // dialog is placed at x = (1280 - 360) / 2 = 460 and y = (1024 - 200) / 2 = 412.
        int xPos = (Toolkit.getDefaultToolkit().getScreenSize().width - getSize().width) / 2;
        int yPos = (Toolkit.getDefaultToolkit().getScreenSize().height - getSize().height) / 2;
        return new Point(xPos, yPos);
    }

    // getter and setter
    public DBCorbaServerAddress getDBCorbaServerAddress() {
        return dbCorbaServerAddress;
    }

    private class ButtonActionListener implements ActionListener {

        public void actionPerformed(ActionEvent ae) {
            Object invoker = ae.getSource();
            if (invoker == bCancel) {
                // create a null-object
                dbCorbaServerAddress = null;
            } else {
                // create a not null-object
                dbCorbaServerAddress = new DBCorbaServerAddress(tfServiceName.getText().trim());
            }
            // Disposing the dialog ends the modal block, so the constructor continues by disposing
            // the owner frame and then returns.
            dispose();
        }
    }
}
