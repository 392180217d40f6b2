/*
 * Routes the cancel button's action events to PnChooseList.cancel_actionPerformed with the
 * original event.
 */
package com.peldato.mes.admin.tool.presentation.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PnChooseList_cancel_actionAdapter implements ActionListener
{
  PnChooseList adaptee;

  PnChooseList_cancel_actionAdapter(PnChooseList adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.cancel_actionPerformed(e);
  }
}
