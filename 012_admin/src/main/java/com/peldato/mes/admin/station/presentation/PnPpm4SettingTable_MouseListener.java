/*
 * Forwards mouse events from a PnPpm4Setting table to that panel. A popup trigger in press, click
 * or release calls CheckPmPnTable. A double click shows pmPnTable at the pointer, unless isWorking
 * is set.
 */
package com.peldato.mes.admin.station.presentation;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class PnPpm4SettingTable_MouseListener implements MouseListener {
	
	PnPpm4Setting adaptee;

	public PnPpm4SettingTable_MouseListener(PnPpm4Setting adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void mousePressed(java.awt.event.MouseEvent e) {
		// Popup triggers are checked in all three handlers because Swing platforms raise them on
		// different mouse events.
		if (e.isPopupTrigger()) {
			adaptee.CheckPmPnTable(e);
		}
	}

	@Override
	public void mouseClicked(java.awt.event.MouseEvent e) {
		if (e.isPopupTrigger()) {
			adaptee.CheckPmPnTable(e);
		} else if (e.getClickCount() == 2) {
			if (!adaptee.isWorking) {
				adaptee.pmPnTable.show(e.getComponent(), e.getX(), e.getY());
			}
		}
	}

	@Override
	public void mouseReleased(java.awt.event.MouseEvent e) {
		if (e.isPopupTrigger()) {
			adaptee.CheckPmPnTable(e);
		}
	}

	@Override
	public void mouseExited(java.awt.event.MouseEvent e) {
	}

	@Override
	public void mouseEntered(java.awt.event.MouseEvent e) {
	}

}
