/*
 * Stand-in for the JGoodies Framework library (com.jgoodies.framework), which Maven Central does
 * not serve: only the members the parts call.
 */
package com.jgoodies.framework.builder;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/** Builds a popup menu of items and separators, and shows it where the mouse was. */
public class PopupMenuBuilder {

	private final JPopupMenu menu;

	public PopupMenuBuilder() {
		this(null);
	}

	public PopupMenuBuilder(String title) {
		menu = new JPopupMenu(title);
	}

	public PopupMenuBuilder item(String text, ActionListener action, boolean enabled) {
		JMenuItem item = new JMenuItem(text);
		item.addActionListener(action);
		item.setEnabled(enabled);
		menu.add(item);
		return this;
	}

	public PopupMenuBuilder separator() {
		menu.addSeparator();
		return this;
	}

	public JPopupMenu build() {
		return menu;
	}

	/** Shows the menu at the event's position over the event's component. */
	public void show(MouseEvent e) {
		menu.show((Component)e.getSource(), e.getX(), e.getY());
	}
}
