package com.peldato.gui.util;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Watches a component for the platform's popup mouse gesture and hands it to a
 * {@link PopupManager}.
 */
public class PopupTrigger extends MouseAdapter {

	private final Component component;
	private final PopupManager manager;

	public PopupTrigger(Component component, PopupManager manager) {
		this.component = component;
		this.manager = manager;
		component.addMouseListener(this);
	}

	public Component getComponent() {
		return component;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		check(e);
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		check(e);
	}

	private void check(MouseEvent e) {
		if (e.isPopupTrigger())
			manager.showPopup(this, e);
	}
}
