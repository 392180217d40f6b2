package com.peldato.gui.util.swing;

import javax.swing.JPopupMenu;

/**
 * Supplies the popup menu of a table or list.
 */
public interface EWPopupHandler {

	JPopupMenu getPopupMenu();
}
