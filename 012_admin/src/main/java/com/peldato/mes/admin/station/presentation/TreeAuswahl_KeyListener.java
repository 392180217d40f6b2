/*
 * Keyboard handler for the station tree: the keypad multiply key calls expandSpez(-1) on the
 * PnKapAuswahl panel, the keypad divide key calls its collapseAll, and any other key does nothing.
 */
package com.peldato.mes.admin.station.presentation;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Key Event for Station tree
 * 
 */
class TreeAuswahl_KeyListener extends KeyAdapter {
	PnKapAuswahl adaptee;

	/**
	 * Constructor
	 * 
	 * @param aAdaptee
	 */
	public TreeAuswahl_KeyListener(PnKapAuswahl aAdaptee) {
		adaptee = aAdaptee;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_MULTIPLY)
			adaptee.expandSpez(-1);
		else if (e.getKeyCode() == KeyEvent.VK_DIVIDE)
			adaptee.collapseAll();
	}
}
