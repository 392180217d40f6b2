/*
 * Forwards popup-trigger mouse events on the statistics table of a StatistikPanel to
 * CheckBgStatistikTable.
 */
package com.peldato.mes.pm.info.presentation.control;

import com.peldato.mes.pm.info.presentation.view.StatistikPanel;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class BgStatistikMouseListener implements MouseListener {
	StatistikPanel adaptee;

	public BgStatistikMouseListener(final StatistikPanel adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void mousePressed(final MouseEvent e) {
		// The trigger is tested on press, release and click because the platform decides on which
		// of these events isPopupTrigger returns true.
		if (e.isPopupTrigger())
			adaptee.CheckBgStatistikTable(e);
	}

	@Override
	public void mouseClicked(final MouseEvent e) {
		if (e.isPopupTrigger())
			adaptee.CheckBgStatistikTable(e);
		else if (e.getClickCount() == 2)
			;
	}

	@Override
	public void mouseReleased(final MouseEvent e) {
		if (e.isPopupTrigger())
			adaptee.CheckBgStatistikTable(e);
	}

	@Override
	public void mouseEntered(final MouseEvent e) {
	}

	@Override
	public void mouseExited(final MouseEvent e) {
	}

}
