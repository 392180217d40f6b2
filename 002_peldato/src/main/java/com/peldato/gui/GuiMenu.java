package com.peldato.gui;

import com.peldato.gui.event.GuiAction;
import com.peldato.resource.ResourcePool;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * A menu titled with a resource text.
 */
public class GuiMenu extends JMenu {

	private static final long serialVersionUID = 1L;

	public GuiMenu() {
		super();
	}

	private int textId;

	public GuiMenu(int textId) {
		super(ResourcePool.getInstance().getString(textId));
		this.textId = textId;
	}

	/** Reads the text again from the resources, e.g. after the language changed. */
	public void reloadResource() {
		if (textId > 0) {
			setText(ResourcePool.getInstance().getString(textId));
		}
	}

	public GuiMenu(int textId, int iconId) {
		this(textId);
		setIcon(ResourcePool.getInstance().getImageIcon(iconId));
	}

	public GuiMenu(String text) {
		super(text);
	}

	/** Adds a menu item for the action. */
	public GuiMenuItem add(GuiAction action) {
		GuiMenuItem item = new GuiMenuItem(action);
		add(item);
		return item;
	}
}
