package com.peldato.mes.admin.proz.presentation;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Popup menu listener of the table popup of PnProzAnzeige; the panel keeps no state that follows the
 * popup's visibility, so the events need no handling.
 */
class PnProzAnzeige_PopupMenuListener implements PopupMenuListener
{
    PnProzAnzeige adaptee;

    public PnProzAnzeige_PopupMenuListener( PnProzAnzeige adaptee ) {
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
