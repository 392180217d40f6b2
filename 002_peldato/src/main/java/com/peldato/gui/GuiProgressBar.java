/*
 * Wraps one JProgressBar that paints its progress string; only the indeterminate mode is exposed
 * here.
 */
package com.peldato.gui;

import javax.swing.JProgressBar;

/**
 * A progress bar.
 */
public class GuiProgressBar extends GuiComponent {

	private static final long serialVersionUID = 1L;

	private final JProgressBar bar = new JProgressBar();

	public GuiProgressBar() {
		// Makes the bar draw its text, which by default is the percentage done.
		bar.setStringPainted(true);
		setWrappedComponent(bar);
	}

	@Override
	public JProgressBar getWrappedComponent() {
		return bar;
	}

	public void setIndeterminate(boolean indeterminate) {
		bar.setIndeterminate(indeterminate);
	}
}
