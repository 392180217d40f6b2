package com.peldato.mes.admin.station.presentation;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards popup-trigger mouse events to the PnKapWerk panel.
 */
class PnWerk_MouseListener extends MouseAdapter {
    PnKapWerk adaptee;

    /**
     * Default Konstruktor
     * @param aAdaptee PnKapWerk
     */
    public PnWerk_MouseListener(PnKapWerk aAdaptee) {
      this.adaptee = aAdaptee;
    }

    /**
     * Zeigt das Popup-Menü, wenn das Event ein Popup-Trigger ist
     * @param e MouseEvent
     */
    public void mousePressed(MouseEvent e) {
       if (e.isPopupTrigger())
           adaptee.CheckPmPnShow(e);


     }

    /**
     * Zeigt das Popup-Menü, wenn das Event ein Popup-Trigger ist
     * @param e MouseEvent
     */
    public void mouseClicked(MouseEvent e) {
       if (e.isPopupTrigger())
           adaptee.CheckPmPnShow(e);

     }
     /**
      * Zeigt das Popup-Menü, wenn das Event ein Popup-Trigger ist
       * @param e MouseEvent
      */
     public void mouseReleased(MouseEvent e) {
        if (e.isPopupTrigger())
            adaptee.CheckPmPnShow(e);

      }
}
