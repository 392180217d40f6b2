/*
 * Passes action events from the add-all control straight to PnChooseList.addAll_actionPerformed on
 * the wrapped instance.
 */
package com.peldato.mes.gui.appletClient.beans;

import java.awt.event.ActionEvent;

class PnChooseList_addAll_actionAdapter implements java.awt.event.ActionListener {
  PnChooseList adaptee;

  PnChooseList_addAll_actionAdapter(PnChooseList adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.addAll_actionPerformed(e);
  }
}
