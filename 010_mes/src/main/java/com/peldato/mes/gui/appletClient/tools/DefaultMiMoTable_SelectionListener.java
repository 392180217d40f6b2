/*
 * Passes each ListSelectionEvent it receives straight to the owning DefaultMiMoTableComp's
 * checkTableSelectionEvent.
 */
package com.peldato.mes.gui.appletClient.tools;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DefaultMiMoTable_SelectionListener implements ListSelectionListener  {
  DefaultMiMoTableComp adaptee;
  public DefaultMiMoTable_SelectionListener(DefaultMiMoTableComp adaptee) {
     this.adaptee = adaptee;
 }

  public void valueChanged(ListSelectionEvent e) {
    adaptee.checkTableSelectionEvent(e);
  }
}
