package com.peldato.mes.tr.info.presentation.control;

import com.peldato.mes.tr.evaluation.view.BgStatistikPanel;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Listens to the chart popup of the statistics panel. The popup is heavyweight over the charts,
 * so the panel is repainted when it closes.
 */
public class BgStatistikPopupMenuListener implements PopupMenuListener {
	BgStatistikPanel adaptee;

	public BgStatistikPopupMenuListener(BgStatistikPanel adaptee) {
		this.adaptee = adaptee;
	}

	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		adaptee.repaint();
	}

	public void popupMenuCanceled(PopupMenuEvent e) {
		adaptee.repaint();
	}
}
