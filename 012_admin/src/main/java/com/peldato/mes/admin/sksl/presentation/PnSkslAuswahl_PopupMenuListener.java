package com.peldato.mes.admin.sksl.presentation;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Popup menu listener of the table popup of PnSkslAuswahl; the panel keeps no state that follows the
 * popup's visibility, so the events need no handling.
 */
class PnSkslAuswahl_PopupMenuListener implements PopupMenuListener
{
    PnSkslAuswahl adaptee;

    public PnSkslAuswahl_PopupMenuListener( PnSkslAuswahl adaptee ) {
        this.adaptee = adaptee;
    }

    @Override
    public void popupMenuWillBecomeVisible( PopupMenuEvent e ) {
    }

    @Override
    public void popupMenuWillBecomeInvisible( PopupMenuEvent e ) {
    }

    @Override
    public void popupMenuCanceled( PopupMenuEvent e ) {
    }
}
