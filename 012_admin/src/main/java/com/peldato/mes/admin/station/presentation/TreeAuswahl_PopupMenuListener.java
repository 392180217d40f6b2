package com.peldato.mes.admin.station.presentation;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Klasse TreeAuswahl_PopupMenuListener
 * Popup Menu Listener for Station tree
 */
class TreeAuswahl_PopupMenuListener implements PopupMenuListener {
    PnKapAuswahl adaptee;

    /**
     * Konstruktor der Klasse TreeAuswahl_PopupMenuListener
     * @param aAdaptee PnKapAuswahl
     */
    public TreeAuswahl_PopupMenuListener(PnKapAuswahl aAdaptee) {
        adaptee = aAdaptee;
    }

    /**
     * popupMenuWillBecomeVisible
     * @param e PopupMenuEvent
     */
    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        // The bPopupVisible flag on the panel is set and cleared only here, so it tracks whether
        // the tree popup is currently shown.
        adaptee.bPopupVisible = true;
    }

    /**
     * popupMenuWillBecomeInvisible
     * @param e PopupMenuEvent
     */
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        adaptee.bPopupVisible = false;
    }

    /**
     * popupMenuCanceled
     * @param e PopupMenuEvent
     */
    public void popupMenuCanceled(PopupMenuEvent e) {
        // Not used yet!
    }

}
