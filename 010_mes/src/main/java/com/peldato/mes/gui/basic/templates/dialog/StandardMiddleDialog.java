package com.peldato.mes.gui.basic.templates.dialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.JDialog;

/**
 * Tempelatklasse für Dialoge, die beim Anzeigen mittig über ihrem Besitzer positioniert werden.
 * Ohne Besitzer wird der Dialog mittig auf dem Bildschirm positioniert.
 * 
 */
public class StandardMiddleDialog extends JDialog {

	private static final long serialVersionUID = -2254464529965354151L;

	public StandardMiddleDialog(Frame owner) {
		super(owner);
	}

	public StandardMiddleDialog(Frame owner, String title) {
		super(owner, title, false);
	}

	public StandardMiddleDialog(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
	}

	@Override
	public void setVisible(boolean b) {
		// Placement runs only on the hidden-to-visible transition, so repeated setVisible(true)
		// calls never move a dialog the user has already dragged.
		if (b && !isVisible()) {
			adjustLocationAndSize();
		}
		super.setVisible(b);
	}

	protected void adjustLocationAndSize() {
		// center in the owner's bounds
		Window owner = getOwner();
		if (owner != null) {
			setComponentOrientation(owner.getComponentOrientation());
			setLocationRelativeTo(owner);
		} else {
			// Without an owner the dialog is centred on the primary screen using its current size,
			// so it must be sized before it is shown.
			Dimension SCREEN_SIZE = Toolkit.getDefaultToolkit().getScreenSize();
			setLocation((SCREEN_SIZE.width / 2) - (getSize().width / 2),
					(SCREEN_SIZE.height / 2) - (getSize().height / 2));
		}
	}
}
