package com.peldato.gui.util.swing;

import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import com.peldato.resource.ResourcePool;

/**
 * Button of a given size with an action command and listener.
 */
public class EWButton extends JButton {

	private static final long serialVersionUID = 1L;

	public EWButton(String text, Dimension size, String actionCommand, ActionListener listener) {
		super(text);
		if (size != null) {
			setPreferredSize(size);
			setMinimumSize(size);
		}
		setActionCommand(actionCommand);
		if (listener != null)
			addActionListener(listener);
	}

	/**
	 * @param textId resource id of the caption
	 */
	public EWButton(int textId, Dimension size, String actionCommand, ActionListener listener) {
		this(ResourcePool.getInstance().getString(textId), size, actionCommand, listener);
	}
}
