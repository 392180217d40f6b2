/*
 * Passes action events from the add-one control straight to PnChooseList.addOne_actionPerformed on
 * the wrapped instance.
 */
package com.peldato.mes.gui.appletClient.beans;

import java.awt.event.ActionEvent;

class PnChooseList_addOne_actionAdapter implements java.awt.event.ActionListener {
  PnChooseList adaptee;

  PnChooseList_addOne_actionAdapter(PnChooseList adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.addOne_actionPerformed(e);
  }
}
