/*
 * Opens the goods-receipt panel's popup menu on the platform's popup gesture.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.mes.material.stockreceipt.presentation.view.WarenEingangPanel;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class WeMouseListener implements MouseListener {

	/**
	 * Panel whose showPopupMenu receives the triggering event.
	 */
	WarenEingangPanel adaptee;

	/**
	 * Konstruktor
	 * 
	 * @param adaptee
	 */
	public WeMouseListener(WarenEingangPanel adaptee) {
		this.adaptee = adaptee;
	}

	/**
	 * Wird erzeugt, wenn eine Maustaste gedrückt wird.
	 * 
	 * @param e
	 */
	public void mousePressed(MouseEvent e) {
		// Swing reports the popup trigger on press on some platforms and on release on others, so
		// both handlers check it.
		if (e.isPopupTrigger())
			adaptee.showPopupMenu(e);
	}

	/**
	 * Wird erzeugt, wenn die Maustaste geklickt wird.
	 * 
	 * @param e
	 */
	public void mouseClicked(MouseEvent e) {
		// Same check on click, so a trigger flagged on this event also opens the menu.
		if (e.isPopupTrigger())
			adaptee.showPopupMenu(e);
	}

	/**
	 * Wird erzeugt, wenn die Maustaste losgelassen wird.
	 * 
	 * @param e
	 */
	public void mouseReleased(MouseEvent e) {
		if (e.isPopupTrigger()) {
			adaptee.showPopupMenu(e);
		}
	}

	/**
	 * Wird erzeugt, wenn die Maus die Komponente verlässt.
	 * 
	 * @param e
	 */
	public void mouseExited(MouseEvent e) {
	}

	/**
	 * wird erzeugt, wenn die Maus die Komponente betritt.
	 * 
	 * @param e
	 */
	public void mouseEntered(MouseEvent e) {
	}

}
