/*
 * Asks the user for either a lot number or an HU number, chosen by two grouped radio buttons that
 * enable only the matching text field. The dialog is modal, so the caller's setVisible(true)
 * blocks until one of three buttons, or Enter in a text field, records the outcome in two flags
 * and hides the dialog. The caller then reads isCancelled, isLoadList, isLotNrSelected and the
 * text getters. setHUNumberSelected can preset the choice beforehand.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class RegisterLotOrHUDialog extends JDialog {

    private static final long serialVersionUID = 7624006779300217803L;

    private final JPanel       contentPanel = new JPanel();

    private JPanel             buttonPane;

    private JTextField         tfLotNr;
    private JTextField         tfHUNr;
    private JLabel             lblMessage;

    private JRadioButton       rdbtnLotnr;
    private JRadioButton       rdbtnHunr;

    private JButton            btnRegister;
    private JButton            btnCancel;

    private JButton            btnLoadList;

    private ButtonGroup        btnGrp;

    /**
     * Set only by the three button handlers; true means the user asked for the list instead of
     * entering a single number.
     */
    private boolean            loadList     = false;

    /**
     * True only after Cancel; Register and Load list both clear it.
     */
    private boolean            cancelled    = false;

    private ResourcePool       res = ResourcePool.getInstance();

    /**
     * Create the dialog.
     */
    public RegisterLotOrHUDialog() {
        // setLocationRelativeTo at the end of the constructor replaces this position and centres
        // the dialog on screen, so only the 450 by 170 size remains.
        setBounds(100, 100, 450, 170);
        setIconImage(res.getImage(71783));
        setTitle(res.getString(64957, "Lot auswählen"));
        // Modality must be set before the dialog is shown, so that the caller's setVisible(true)
        // waits until a button hides the dialog again.
        setModal(true);

        initComponents();
        setLocationRelativeTo(null);
    }

    private void initComponents() {

        getContentPane().setLayout(new BorderLayout());
        contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        GridBagLayout gbl_contentPanel = new GridBagLayout();
        // There are two real columns and three real rows, each array ending in an extra slot with
        // weight Double.MIN_VALUE. Column 1 has weight 1.0, so the text fields take all the extra
        // width when the dialog grows.
        gbl_contentPanel.columnWidths = new int[] { 0, 0, 0 };
        gbl_contentPanel.rowHeights = new int[] { 0, 0, 0, 0 };
        gbl_contentPanel.columnWeights = new double[] { 0.0, 1.0, Double.MIN_VALUE };
        gbl_contentPanel.rowWeights = new double[] { 0.0, 0.0, 0.0, Double.MIN_VALUE };
        contentPanel.setLayout(gbl_contentPanel);

        // *******************************************************************************
        // Label
        // *******************************************************************************
        lblMessage = new JLabel(res.getString(87629, "Bitte Lot-Nr. oder HU-Nr. eingeben:"));
        GridBagConstraints gbc_lblMessage = new GridBagConstraints();
        gbc_lblMessage.anchor = GridBagConstraints.WEST;
        // The label spans both columns, so the prompt sits above the radio button and text field
        // pairs.
        gbc_lblMessage.gridwidth = 2;
        gbc_lblMessage.insets = new Insets(0, 0, 5, 5);
        gbc_lblMessage.gridx = 0;
        gbc_lblMessage.gridy = 0;
        contentPanel.add(lblMessage, gbc_lblMessage);
        // *******************************************************************************

        rdbtnLotnr = new JRadioButton(res.getString(78697, "Lot-Nr.:"));
        rdbtnLotnr.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                radioButtonChanged();
            }
        });
        GridBagConstraints gbc_rdbtnLotnr = new GridBagConstraints();
        gbc_rdbtnLotnr.anchor = GridBagConstraints.WEST;
        gbc_rdbtnLotnr.insets = new Insets(0, 0, 5, 5);
        gbc_rdbtnLotnr.gridx = 0;
        gbc_rdbtnLotnr.gridy = 1;
        contentPanel.add(rdbtnLotnr, gbc_rdbtnLotnr);

        tfLotNr = new JTextField();
        // Enter in the lot field runs the same handler as the Register button and closes the
        // dialog with the lot number as typed.
        tfLotNr.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    btnRegister();
                }
            }
        });
        GridBagConstraints gbc_tfLotNr = new GridBagConstraints();
        gbc_tfLotNr.insets = new Insets(0, 0, 5, 0);
        gbc_tfLotNr.fill = GridBagConstraints.HORIZONTAL;
        gbc_tfLotNr.gridx = 1;
        gbc_tfLotNr.gridy = 1;
        contentPanel.add(tfLotNr, gbc_tfLotNr);
        tfLotNr.setColumns(10);

        rdbtnHunr = new JRadioButton(res.getString(87622, "HU-Nr.:"));
        rdbtnHunr.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                radioButtonChanged();
            }
        });
        GridBagConstraints gbc_rdbtnHunr = new GridBagConstraints();
        gbc_rdbtnHunr.anchor = GridBagConstraints.WEST;
        gbc_rdbtnHunr.insets = new Insets(0, 0, 0, 5);
        gbc_rdbtnHunr.gridx = 0;
        gbc_rdbtnHunr.gridy = 2;
        contentPanel.add(rdbtnHunr, gbc_rdbtnHunr);

        tfHUNr = new JTextField();
        tfHUNr.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    btnRegister();
                }
            }
        });
        GridBagConstraints gbc_tfHUNr = new GridBagConstraints();
        gbc_tfHUNr.fill = GridBagConstraints.HORIZONTAL;
        gbc_tfHUNr.gridx = 1;
        gbc_tfHUNr.gridy = 2;
        contentPanel.add(tfHUNr, gbc_tfHUNr);
        tfHUNr.setColumns(10);

        buttonPane = new JPanel();
        buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
        getContentPane().add(buttonPane, BorderLayout.SOUTH);

        btnRegister = new JButton(res.getString(64956, "Anmelden"));
        btnRegister.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnRegister();
            }
        });
        buttonPane.add(btnRegister);

        // Register becomes the root pane's default button, so Enter elsewhere in the dialog
        // registers as well.
        this.getRootPane().setDefaultButton(btnRegister);

        btnCancel = new JButton(res.getString(64990, "Abbrechen"));
        btnCancel.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnCancel();
            }
        });

        buttonPane.add(btnCancel);

        btnLoadList = new JButton(res.getString(64994, "Liste laden"));
        btnLoadList.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnLoadList();
            }
        });
        buttonPane.add(btnLoadList);

        // The group makes the two radio buttons mutually exclusive. The listeners are already
        // attached, so selecting the lot button here fires radioButtonChanged and disables the HU
        // field from the start.
        btnGrp = new ButtonGroup();
        btnGrp.add(rdbtnHunr);
        btnGrp.add(rdbtnLotnr);
        rdbtnLotnr.setSelected(true);

    }

    /**
     * Runs for both the select and the deselect event of either button, so one switch calls it
     * twice. It reads the current selection instead of the event, so both calls give the same
     * result. Example: choosing HU enables tfHUNr and disables tfLotNr.
     */
    private void radioButtonChanged() {
        if (rdbtnLotnr.isSelected()) {
            tfHUNr.setEnabled(false);
            tfLotNr.setEnabled(true);
        } else {
            tfHUNr.setEnabled(true);
            tfLotNr.setEnabled(false);
        }
    }

    private void btnRegister() {
        // Each handler sets both flags explicitly, so a dialog that is shown again does not keep
        // the outcome of an earlier showing. Hiding the dialog releases the caller that is blocked
        // in setVisible(true).
        cancelled = false;
        loadList = false;
        setVisible(false);
    }

    private void btnCancel() {
        cancelled = true;
        loadList = false;
        setVisible(false);
    }

    private void btnLoadList() {
        cancelled = false;
        loadList = true;
        setVisible(false);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isLoadList() {
        return loadList;
    }

    /**
     * Returns the radio button state, not which field holds text. The matching text comes from
     * getLotNr when this is true and from getHUNr otherwise.
     */
    public boolean isLotNrSelected() {
        return rdbtnLotnr.isSelected();
    }

    /**
     * Returns the raw field text, which may be empty; the dialog neither checks nor trims it.
     */
    public String getLotNr() {
        return tfLotNr.getText();
    }

    public String getHUNr() {

        return tfHUNr.getText();
    }

    /**
     * @param bHUNumberSelected the bHUNumberSelected to set
     */
    public void setHUNumberSelected(boolean bHUNumberSelected) {
        // Selecting the button fires radioButtonChanged first, which enables the matching field,
        // so the focus request that follows targets an enabled field. Call this before the dialog
        // is shown, because once the modal dialog is visible it blocks the caller.
        if (bHUNumberSelected) {
            rdbtnHunr.setSelected(true);
            tfHUNr.requestFocus();
        } else {
            rdbtnLotnr.setSelected(true);
            tfLotNr.requestFocus();
        }
    }

}
