/*
 * Forwards mouse events from a table in PnKapKonfig back to that panel. Popup-trigger presses,
 * clicks and releases go to its CheckPmPnTable method. A plain double click shows its pmPnTable
 * popup at the click position.
 */
package com.peldato.mes.admin.station.presentation;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 *Klasse fuer Mouseevents der Tabelle in PnKapKonfig
 */
class PnKapKonfig_MouseListener extends MouseAdapter {
    
    PnKapKonfig pnKapKonfig;
    
    /** Creates a new instance of PnKapKonfig_MouseListener */
    public PnKapKonfig_MouseListener(PnKapKonfig aPnKapKonfig) {
        pnKapKonfig = aPnKapKonfig;
    }
    
    /**
     * The popup trigger is checked on press, click and release because the event that reports
     * isPopupTrigger differs by platform.
     */
    public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger())
            pnKapKonfig.CheckPmPnTable(e);
    }
    
    public void mouseClicked(MouseEvent e) {
        if (e.isPopupTrigger())
            pnKapKonfig.CheckPmPnTable(e);
        else if (e.getClickCount() == 2)
            pnKapKonfig.pmPnTable.show(e.getComponent(), e.getX(),e.getY());
    }        
    
    public void mouseReleased(MouseEvent e) {
        if (e.isPopupTrigger())
            pnKapKonfig.CheckPmPnTable(e);
    }        
}
