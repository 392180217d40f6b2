/*
 * Passes action events from the remove-one control straight to
 * PnChooseList.removeOne_actionPerformed on the wrapped instance.
 */
package com.peldato.mes.gui.appletClient.beans;

import java.awt.event.ActionEvent;

class PnChooseList_removeOne_actionAdapter implements java.awt.event.ActionListener {
  PnChooseList adaptee;

  PnChooseList_removeOne_actionAdapter(PnChooseList adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.removeOne_actionPerformed(e);
  }
}
