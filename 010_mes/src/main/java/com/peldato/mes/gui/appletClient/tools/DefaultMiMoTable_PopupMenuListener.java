/*
 * Forwards every popup menu callback, whether the menu is about to show, about to hide or was
 * canceled, to the owning DefaultMiMoTableComp, so all three reach checkPopupMenuEvent with only
 * the event object.
 */
package com.peldato.mes.gui.appletClient.tools;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class DefaultMiMoTable_PopupMenuListener implements PopupMenuListener  {
  DefaultMiMoTableComp adaptee;
  public DefaultMiMoTable_PopupMenuListener(DefaultMiMoTableComp adaptee) {
     this.adaptee = adaptee;
 }
  public void popupMenuWillBecomeVisible (PopupMenuEvent e) {
    adaptee.checkPopupMenuEvent(e);
  }

  public void popupMenuWillBecomeInvisible (PopupMenuEvent e) {
    adaptee.checkPopupMenuEvent(e);
 }

  public void popupMenuCanceled (PopupMenuEvent e) {
    adaptee.checkPopupMenuEvent(e);
  }

}
