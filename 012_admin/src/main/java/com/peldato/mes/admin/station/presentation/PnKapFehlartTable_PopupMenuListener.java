/*
 * Receives the visibility changes of PnKapFehlart's table popup and ignores them. All three
 * handlers are empty, so showing, hiding or cancelling the popup changes no state.
 */
package com.peldato.mes.admin.station.presentation;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Popup menu listener for the table popup of PnKapFehlart.
 */
class PnKapFehlartTable_PopupMenuListener implements PopupMenuListener {
    PnKapFehlart adaptee;

    public PnKapFehlartTable_PopupMenuListener(PnKapFehlart aAdaptee) {
        adaptee = aAdaptee;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
    }

    public void popupMenuCanceled(PopupMenuEvent e) {
    }
}
