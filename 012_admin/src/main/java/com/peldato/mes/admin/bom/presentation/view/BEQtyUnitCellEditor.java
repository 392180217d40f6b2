/*
 * Edits a quantity unit code and, when editing stops in a BETable, asks the user to confirm
 * through a message dialog. super.stopCellEditing runs at once. The confirmed code is written to
 * the cell only later, by the dialog listener on an OK command.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewListener;

import java.awt.event.ActionEvent;

public class BEQtyUnitCellEditor extends BEValueCodeCellEditor {
    /* Labels taken from the resource pool.
     */
    protected final String TXT_CHANGE_QTY_UNIT_TITLE = resPool.getString(60280);
    protected final String TXT_CHANGE_QTY_UNIT_MESSAGE = resPool.getString(60083);

    public boolean stopCellEditing() {
        if (table instanceof BETable) {
            final Object NEW_VALUE = getCellEditorValue();
            final BETable TABLE = (BETable) table;
            // Final locals let the anonymous listener use the value, the table and the dialog
            // after this method has returned.
            final BEMessageDialog DIALOG = (BEMessageDialog) BEDialogFactory.getBEDialog(BEMessageDialog.class, new Object[0]);
            DTBViewListener DIALOG_LISTENER = new DTBViewListener() {
                public void keyActionPerformed(DTBViewEvent dtbve) {
                }

                public void mouseActionPerformed(DTBViewEvent dtbve) {
                }

                public void viewActionPerformed(DTBViewEvent dtbve) {
                    String COMMAND = ((ActionEvent) dtbve.getEventObject()).getActionCommand();
                    if (COMMAND.equals("OK")) {
                        // The value's text is parsed as an integer: "12" gives 12, while
                        // non-numeric text or a null value leaves -1.
                        Integer qtyUnitCode = -1;
                        try {
                            qtyUnitCode = Integer.valueOf(NEW_VALUE.toString());

                        } catch (Exception e) {
                        }
                        TABLE.setValueAt(qtyUnitCode, row, col);
                    }

                    // Every command hides the dialog, removes this listener so a later edit does
                    // not fire it again, and clears busy.
                    DIALOG.setVisible(false);
                    DIALOG.removeDTBViewListener(this);
                    TABLE.getController().setBusy(false);
                }
            };
            DIALOG.addDTBViewListener(DIALOG_LISTENER);
            DIALOG.setMode(1);
            DIALOG.showButtons(true);
            DIALOG.setTitle(TXT_CHANGE_QTY_UNIT_TITLE);
            DIALOG.setMessage(TXT_CHANGE_QTY_UNIT_MESSAGE);
            TABLE.getController().setBusy(true);
            TABLE.getController().showUserDialog(TABLE, DIALOG);
        }
        return (super.stopCellEditing());
    }
}
