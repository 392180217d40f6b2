/*
 * Stand-in for the JGoodies Components library (com.jgoodies.components), which Maven Central
 * does not serve: plain Swing, with only the members the parts call.
 */
package com.jgoodies.components;

import javax.swing.JButton;
import javax.swing.JPopupMenu;

/** A button that opens its menu below itself when pressed. */
public class JGMenuButton extends JButton {

	private static final long serialVersionUID = 1L;

	private JPopupMenu menu;

	public JGMenuButton(String text, JPopupMenu menu) {
		super(text);
		this.menu = menu;
		addActionListener(e -> {
			if (this.menu != null) {
				this.menu.show(this, 0, getHeight());
			}
		});
	}

	public void setMenu(JPopupMenu menu) {
		this.menu = menu;
	}
}
