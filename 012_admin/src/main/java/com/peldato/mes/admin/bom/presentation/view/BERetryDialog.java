/*
 * Message dialog offering Retry, Ignore and Cancel. It empties the inherited button panel, adds a
 * new Retry button and relabels the OK button as Ignore, then puts the buttons back in that order.
 * The RETRY and IGNORE action commands let listeners tell which button was pressed, and
 * requestFocus puts focus on Retry.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;

import java.awt.Insets;

import javax.swing.JButton;

public class BERetryDialog extends BEMessageDialog {
    /* *************************************************************************
     *  Final Static Fields
     * ************************************************************************/
    public static final String RETRY = "RETRY";
    public static final String IGNORE = "IGNORE";

    /* Labels taken from the resource pool.
     */
    protected final String MNEMONIC_BTN_RETRY = resPool.getString(60224);
    protected final String TXT_BTN_RETRY = resPool.getString(60316);
    protected final String MNEMONIC_BTN_IGNORE = resPool.getString(60530);
    protected final String TXT_BTN_IGNORE = resPool.getString(60196);

    JButton btnRetry = new JButton();

    /* *************************************************************************
     *  Constructors
     * ************************************************************************/
    public BERetryDialog() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Buttons are shown only after jbInit has rebuilt the panel.
        showButtons(true);
    }

    public BERetryDialog(DTBController dtbController) {
        super(dtbController);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        showButtons(true);
    }

    private void jbInit() throws Exception {
        setMode(2);
        // Clearing the panel first lets the buttons be re-added in the order Retry, Ignore,
        // Cancel.
        pnButtons.removeAll();

        btnRetry.setText(TXT_BTN_RETRY);
        btnRetry.setActionCommand(RETRY);
        // The dialog handles Retry itself and receives the RETRY command from it.
        btnRetry.addActionListener(this);
        btnRetry.setName("btnRetry");

        btnOk.setText(TXT_BTN_IGNORE);
        btnOk.setActionCommand(IGNORE);

        // Focus cycles Retry, Ignore, Cancel and back to Retry; the close button and the message
        // area both lead into that cycle.
        btnClose.setNextFocusableComponent(btnRetry);
        taMessage.setNextFocusableComponent(btnRetry);
        btnRetry.setNextFocusableComponent(btnOk);
        btnOk.setNextFocusableComponent(btnCancel);
        btnCancel.setNextFocusableComponent(btnRetry);
        btnRetry.setMargin(new Insets(1, 5, 1, 5));
        btnRetry.setMnemonic(MNEMONIC_BTN_RETRY.charAt(0));
        btnOk.setMnemonic(MNEMONIC_BTN_IGNORE.charAt(0));

        pnButtons.add(btnRetry, null);
        pnButtons.add(btnOk, null);
        pnButtons.add(btnCancel, null);

        validate();
    }

    public void requestFocus() {
        super.requestFocus();
        btnRetry.requestFocus();
    }

}
