package com.peldato.gui.util.swing;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

/**
 * Mouse listener that shows the popup menu of {@link #getPopupMenu()} on the platform's popup
 * gesture.
 */
public abstract class MousePopupMenuListener extends MouseAdapter implements EWPopupHandler {

	@Override
	public void mousePressed(MouseEvent e) {
		check(e);
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		check(e);
	}

	/** The entries of the menus shown here carry their own listeners. */
	@Override
	public void actionPerformed(ActionEvent e) {
	}

	private void check(MouseEvent e) {
		if (!e.isPopupTrigger())
			return;
		JPopupMenu menu = getPopupMenu();
		if (menu != null)
			menu.show(e.getComponent(), e.getX(), e.getY());
	}
}
