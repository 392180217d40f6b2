/*
 * Passes action events from the OK control straight to PnChooseList.ok_actionPerformed on the
 * wrapped instance.
 */
package com.peldato.mes.gui.appletClient.beans;

import java.awt.event.ActionEvent;

class PnChooseList_ok_actionAdapter implements java.awt.event.ActionListener {
  PnChooseList adaptee;

  PnChooseList_ok_actionAdapter(PnChooseList adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.ok_actionPerformed(e);
  }
}
