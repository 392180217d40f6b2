/*
 * Builds a Swing menu item in one of three ways: from a text id, optionally with an icon id, both
 * looked up in the shared ResourcePool; from a plain string; or from a GuiAction.
 */
package com.peldato.gui;

import com.peldato.gui.event.GuiAction;
import com.peldato.resource.ResourcePool;

import javax.swing.JMenuItem;

/**
 * A menu item showing a resource text, or performing a {@link GuiAction}.
 */
public class GuiMenuItem extends JMenuItem {

	private static final long serialVersionUID = 1L;

	public GuiMenuItem() {
		super();
	}

	public GuiMenuItem(int textId) {
		super(ResourcePool.getInstance().getString(textId));
	}

	public GuiMenuItem(int textId, int iconId) {
		super(ResourcePool.getInstance().getString(textId), ResourcePool.getInstance().getImageIcon(iconId));
	}

	public GuiMenuItem(String text) {
		super(text);
	}

	public GuiMenuItem(GuiAction action) {
		super(action);
	}

	public void setText(com.peldato.resource.ResourceString text) {
		// A null ResourceString clears the text instead of passing null on.
		setText(text == null ? "" : text.toString());
	}
}
