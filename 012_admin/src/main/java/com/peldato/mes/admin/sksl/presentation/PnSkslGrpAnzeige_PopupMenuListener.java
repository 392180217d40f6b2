package com.peldato.mes.admin.sksl.presentation;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Popup menu listener of the table popup of PnSkslGrpAnzeige; the panel keeps no state that follows the
 * popup's visibility, so the events need no handling.
 */
class PnSkslGrpAnzeige_PopupMenuListener implements PopupMenuListener
{
    PnSkslGrpAnzeige adaptee;

    public PnSkslGrpAnzeige_PopupMenuListener( PnSkslGrpAnzeige adaptee ) {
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
