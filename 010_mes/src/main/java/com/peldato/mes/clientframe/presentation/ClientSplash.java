/*
 * Centres a borderless window on the screen each time it is shown, using the window's current
 * size, so the size must be set before showing.
 */
package com.peldato.mes.clientframe.presentation;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.JWindow;

public class ClientSplash extends JWindow {

	private void initialize() {
	}

	public void show() {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension d = this.getSize();
		Point pd = new Point();
		pd.x = (screenSize.width - d.width) / 2;
		pd.y = (screenSize.height - d.height) / 2;

		setLocation(pd);

		super.show();
	}
}
