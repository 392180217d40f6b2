/*
 * Receives the visibility changes of PnPpm4Setting's table popup and ignores them. All three
 * handlers are empty, so showing, hiding or cancelling the popup changes no state.
 */
package com.peldato.mes.admin.station.presentation;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Popup menu listener for the table popup of PnPpm4Setting.
 */
class PnPpm4SettingTable_PopupMenuListener implements PopupMenuListener {
    PnPpm4Setting adaptee;

    public PnPpm4SettingTable_PopupMenuListener(PnPpm4Setting aAdaptee) {
        adaptee = aAdaptee;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
    }

    public void popupMenuCanceled(PopupMenuEvent e) {
    }
}
