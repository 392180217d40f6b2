/*
 * Passes action events from the remove-all control straight to
 * PnChooseList.removeAll_actionPerformed on the wrapped instance.
 */
package com.peldato.mes.gui.appletClient.beans;

import java.awt.event.ActionEvent;

class PnChooseList_removeAll_actionAdapter implements java.awt.event.ActionListener {
  PnChooseList adaptee;

  PnChooseList_removeAll_actionAdapter(PnChooseList adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.removeAll_actionPerformed(e);
  }
}
