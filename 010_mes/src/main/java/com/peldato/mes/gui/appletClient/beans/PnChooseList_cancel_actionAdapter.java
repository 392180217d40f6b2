/*
 * Passes action events from the cancel control straight to PnChooseList.cancel_actionPerformed on
 * the wrapped instance.
 */
package com.peldato.mes.gui.appletClient.beans;

import java.awt.event.ActionEvent;

class PnChooseList_cancel_actionAdapter implements java.awt.event.ActionListener {
  PnChooseList adaptee;

  PnChooseList_cancel_actionAdapter(PnChooseList adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cancel_actionPerformed(e);
  }
}
