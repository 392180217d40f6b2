/*
 * Forwards mouse events to PnSkslAuswahl: any event that is a popup trigger goes to
 * CheckPmPnTable, and a double-click that is not a popup trigger calls showAnzeige with
 * TXT_MENU_SHOW.
 */
package com.peldato.mes.admin.sksl.presentation;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class PnSkslAuswahl_MouseListener implements MouseListener {
    PnSkslAuswahl adaptee;

    public PnSkslAuswahl_MouseListener(PnSkslAuswahl adaptee) {
        this.adaptee = adaptee;
    }

    /**
     * Press, click and release are all checked because platforms differ in which of these events
     * reports the popup trigger.
     */
    public void mousePressed(MouseEvent e) {
       if (e.isPopupTrigger()) {
            adaptee.CheckPmPnTable(e);
        }
    }

   public void mouseClicked(MouseEvent e) {
        if(e.isPopupTrigger()) {
            adaptee.CheckPmPnTable(e);
        } else{
            if (e.getClickCount()==2) adaptee.showAnzeige(PnSkslAuswahl.TXT_MENU_SHOW);
        }
    }

   public void mouseReleased(MouseEvent e) {
        if (e.isPopupTrigger()) {
            adaptee.CheckPmPnTable(e);
        }
    }

   public void mouseExited(MouseEvent e) {
    }

   public void mouseEntered(MouseEvent e) {
   }
}
