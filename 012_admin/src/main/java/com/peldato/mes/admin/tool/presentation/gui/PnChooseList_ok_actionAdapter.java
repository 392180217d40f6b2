/*
 * Routes the OK button's action events to PnChooseList.ok_actionPerformed, keeping the event
 * unchanged.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PnChooseList_ok_actionAdapter implements ActionListener
{
    PnChooseList adaptee;

    PnChooseList_ok_actionAdapter(PnChooseList adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.ok_actionPerformed(e);
    }
}
