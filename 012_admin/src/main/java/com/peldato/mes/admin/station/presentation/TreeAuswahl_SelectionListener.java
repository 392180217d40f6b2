package com.peldato.mes.admin.station.presentation;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * Klasse TreeAuswahl_SelectionListener
 * Selection Event for Station tree
 */
class TreeAuswahl_SelectionListener implements TreeSelectionListener {
    PnKapAuswahl adaptee;
    /**
     * Konstruktor der Klasse TreeAuswahl_SelectionListener
     * @param aAdaptee PnKapAuswahl
     */
    public TreeAuswahl_SelectionListener(PnKapAuswahl aAdaptee) {
        adaptee = aAdaptee;
    }
    /**
     * valueChanged
     * @param e TreeSelectionEvent
     */
    public void valueChanged(TreeSelectionEvent e) {
        // Every selection change, whether from mouse or keyboard, refreshes the info display in
        // the same way a single click does.
        adaptee.updateInfo();
    }
}
