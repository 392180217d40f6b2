package com.peldato.mes.pm.info.presentation.control;

import com.peldato.mes.pm.info.presentation.view.StatistikPanel;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Listens to the popup of the statistics panel. The popup is heavyweight, so the panel is repainted
 * when it closes.
 */
public class BgStatistikPopupMenuListener implements PopupMenuListener {
	StatistikPanel adaptee;

	public BgStatistikPopupMenuListener(final StatistikPanel adaptee) {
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
