package com.peldato.mes.material.stockreceipt.presentation.view;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Listens to the table popups of the goods-receipt panel. The popups are heavyweight, so the panel
 * is repainted when one closes.
 */
public class PnPopupMenuListener implements PopupMenuListener {
	WarenEingangPanel adaptee;

	public PnPopupMenuListener(WarenEingangPanel adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
	}

	@Override
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		adaptee.repaint();
	}

	@Override
	public void popupMenuCanceled(PopupMenuEvent e) {
		adaptee.repaint();
	}
}
