/*
 * Passes action events from the entry-up button straight to
 * PnChooseList.btnEntryUp_actionPerformed on the wrapped instance.
 */
package com.peldato.mes.gui.appletClient.beans;

import java.awt.event.ActionEvent;

class PnChooseList_btnEntryUp_actionAdapter implements java.awt.event.ActionListener {
  PnChooseList adaptee;

  PnChooseList_btnEntryUp_actionAdapter(PnChooseList adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.btnEntryUp_actionPerformed(e);
  }
}
