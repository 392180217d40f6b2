package com.peldato.mes.admin.tool.presentation.gui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Popup menu listener for the table popup of PnTableSetting; like the other panels' popup
 * listeners it reacts to no transition, PnTableSetting has no handler for them.
 */
class PnTableSetting_PopupMenuListener implements PopupMenuListener
{
  PnTableSetting adaptee;

  public PnTableSetting_PopupMenuListener(PnTableSetting adaptee)
  {
    this.adaptee = adaptee;
  }

  public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
  }

  public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
  }

  public void popupMenuCanceled(PopupMenuEvent e) {
  }
}
