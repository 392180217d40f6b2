package com.peldato.mes.pm.info.presentation.control;

import com.peldato.mes.pm.info.presentation.view.InfoAuftrPanel;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Listens to the popup of the order info panel. The popup is heavyweight, so the panel is repainted
 * when it closes.
 */
public class AuftragPopupMenuListener implements PopupMenuListener {
	InfoAuftrPanel adaptee;

	public AuftragPopupMenuListener(final InfoAuftrPanel adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void popupMenuWillBecomeVisible(final PopupMenuEvent e) {
	}

	@Override
	public void popupMenuWillBecomeInvisible(final PopupMenuEvent e) {
		adaptee.repaint();
	}

	@Override
	public void popupMenuCanceled(final PopupMenuEvent e) {
		adaptee.repaint();
	}
}
