/*
 * Forwards presses of the entry-up button to PnChooseList.btnEntryUp_actionPerformed, passing the
 * event along unchanged.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PnChooseList_btnEntryUp_actionAdapter implements ActionListener
{
    PnChooseList adaptee;

    PnChooseList_btnEntryUp_actionAdapter(PnChooseList adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.btnEntryUp_actionPerformed(e);
    }
}
