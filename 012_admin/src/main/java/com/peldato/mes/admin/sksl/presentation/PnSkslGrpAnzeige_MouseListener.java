/*
 * Forwards mouse events from the component it listens to on to the PnSkslGrpAnzeige adaptee.
 * Pressed, clicked and released events call CheckPmPnTable only when the event is a popup trigger;
 * enter and exit events are ignored.
 */
package com.peldato.mes.admin.sksl.presentation;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class PnSkslGrpAnzeige_MouseListener implements MouseListener
{
    /**
     * Receives every popup-trigger event; set once in the constructor.
     */
    PnSkslGrpAnzeige adaptee;

    /**
     * Konstruktor
     */
    public PnSkslGrpAnzeige_MouseListener( PnSkslGrpAnzeige adaptee ) {
        this.adaptee = adaptee;
    }

    /**
     * Maus wurde gedrückt
     */
    @Override
	public void mousePressed( MouseEvent e) {
        // All three handlers test the event because, depending on the platform, the popup trigger
        // arrives on press or on release.
        if ( e.isPopupTrigger() ) {
            adaptee.CheckPmPnTable( e );
        }
    }

    /**
     * Maus wurde angeklickt
     */
    @Override
	public void mouseClicked( MouseEvent e) {
        if ( e.isPopupTrigger() ) {
            adaptee.CheckPmPnTable( e );
        }
    }

    /**
     * Maus wurde losgelassen
     */
    @Override
	public void mouseReleased( MouseEvent e) {
        if ( e.isPopupTrigger() ) {
            adaptee.CheckPmPnTable( e );
        }
    }

    /**
     * Maus wurde ausserhalb der Komponente
     */
    @Override
	public void mouseExited( MouseEvent e) {
    }

    /**
     * Maus wurde über der Komponente
     */
    @Override
	public void mouseEntered( MouseEvent e) {
    }
}
