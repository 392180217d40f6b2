/*
 * Shows a message label as the wrapped component, with a clock label beside it in grid column 1
 * that is hidden at first. A Swing timer rewrites the clock once a second while it runs.
 * setClockVisible starts and stops that timer. Adding the bar to a display restarts it if the
 * clock is shown, and removing the bar stops it.
 */
package com.peldato.gui;

import com.peldato.gui.layout.GuiGridBagConstraints;

import java.awt.GridBagConstraints;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.Timer;

/**
 * The status line of a window: a message, and a clock at the right that can be shown.
 */
public class GuiStatusBar extends GuiComponent {

	private static final long serialVersionUID = 1L;

	/**
	 * A single space keeps the label's height even when there is no message.
	 */
	private final JLabel message = new JLabel(" ");
	private final JLabel clock = new JLabel();
	private final Timer clockTimer;

	public GuiStatusBar() {
		setBorder(BorderFactory.createEtchedBorder());
		setWrappedComponent(message);
		clock.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
		add(clock, new GuiGridBagConstraints(1, 0).weight(0, 0).fill(GridBagConstraints.NONE).noInsets());
		// The timer's action runs on the event dispatch thread and formats the current time in the
		// default locale's time format.
		clockTimer = new Timer(1000, e -> clock.setText(DateFormat.getTimeInstance().format(new Date())));
		setClockVisible(false);
	}

	@Override
	public JLabel getWrappedComponent() {
		return message;
	}

	public void setMessage(String text) {
		// Null or empty becomes a space for the same reason as the initial text.
		message.setText(text == null || text.isEmpty() ? " " : text);
	}

	public String getMessage() {
		return message.getText();
	}

	public void setClockVisible(boolean visible) {
		clock.setVisible(visible);
		if (visible) {
			// Sets the time at once so the clock does not stay blank for the first second.
			clock.setText(DateFormat.getTimeInstance().format(new Date()));
			clockTimer.start();
		} else {
			clockTimer.stop();
		}
	}

	@Override
	public void addNotify() {
		super.addNotify();
		if (clock.isVisible()) {
			setClockVisible(true);
		}
	}

	@Override
	public void removeNotify() {
		clockTimer.stop();
		super.removeNotify();
	}
}
