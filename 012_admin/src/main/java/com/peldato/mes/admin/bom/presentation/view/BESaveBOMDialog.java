/*
 * Yes/no dialog asking whether to save the BOM. It takes its title and message from the resource
 * pool and relabels the inherited OK and Cancel buttons as Yes and No, keeping their action
 * commands.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;

public class BESaveBOMDialog extends BEMessageDialog {
    /* Labels taken from the resource pool.
     */
    protected final String TXT_SAVE_DIALOG_TITLE = resPool.getString(60265);
    protected final String TXT_SAVE_DIALOG_MESSAGE = resPool.getString(60158);
    /**
     * Only the first character of each mnemonic string is used, so none of them may be empty.
     */
    protected final String MNEMONIC_BTN_YES = resPool.getString(60241);
    protected final String TXT_BTN_YES = resPool.getString(62782);
    protected final String MNEMONIC_BTN_NO = resPool.getString(60122);
    protected final String TXT_BTN_NO = resPool.getString(62198);


    /* *************************************************************************
   * Constructors
   * ************************************************************************/
    public BESaveBOMDialog() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BESaveBOMDialog(DTBController dtbController) {
        super(dtbController);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both constructors run this, so the dialog looks the same with or without a controller.
     */
    private void jbInit() throws Exception {
        setMode(1);
        setTitle(TXT_SAVE_DIALOG_TITLE);
        setMessage(TXT_SAVE_DIALOG_MESSAGE);
        btnOk.setMnemonic(MNEMONIC_BTN_YES.charAt(0));
        btnOk.setText(TXT_BTN_YES);
        btnCancel.setMnemonic(MNEMONIC_BTN_NO.charAt(0));
        btnCancel.setText(TXT_BTN_NO);
        showButtons(true);
        validate();
    }
}
