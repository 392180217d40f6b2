package com.peldato.mes.admin.station.presentation;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Klasse TreeAuswahl_MouseListener
 * Mouse Event for Station tree
 */
class TreeAuswahl_MouseListener extends MouseAdapter {
    PnKapAuswahl adaptee;
    /**
     * Konstruktor der Klasse TreeAuswahl_MouseListener
     * @param aAdaptee PnKapAuswahl
     */
    public TreeAuswahl_MouseListener(PnKapAuswahl aAdaptee) {
        adaptee = aAdaptee;
    }
    /**
     * mousePressed
     * @param e MouseEvent
     */
    public void mousePressed(MouseEvent e) {
        // The popup trigger is checked on press, click and release, because platforms differ in
        // which mouse event carries it.
        if (e.isPopupTrigger()) 
            adaptee.checkPmPnTree(e);
    }
    /**
     * mouseClicked
     * @param e MouseEvent
     */
    public void mouseClicked(MouseEvent e) {
        // The popup check runs first, so a popup-trigger click never counts as a double click or
        // as a selection change.
        if (e.isPopupTrigger()) 
            adaptee.checkPmPnTree(e);
        else
          if (e.getClickCount()==2)
            adaptee.doubleClickDone();
          else
            adaptee.updateInfo();
    }
    /**
     * mouseReleased
     * @param e MouseEvent
     */
    public void mouseReleased(MouseEvent e) {
        if (e.isPopupTrigger()) 
            adaptee.checkPmPnTree(e);
    }
}
