package com.peldato.gui.util.swing;

import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

/**
 * Supplies the popup menu of a table or list and handles the actions of its entries.
 */
public interface EWPopupHandler extends ActionListener {

	JPopupMenu getPopupMenu();
}
