/*
 * Receives the visibility changes of PnKapKonfig's table popup and ignores them. All three
 * handlers are empty, so showing, hiding or cancelling the popup changes no state.
 */
package com.peldato.mes.admin.station.presentation;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Popup menu listener for the table popup of PnKapKonfig.
 */
class PnKapKonfig_PopupMenuListener implements PopupMenuListener {
    PnKapKonfig adaptee;

    public PnKapKonfig_PopupMenuListener(PnKapKonfig aAdaptee) {
        adaptee = aAdaptee;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
    }

    public void popupMenuCanceled(PopupMenuEvent e) {
    }
}
