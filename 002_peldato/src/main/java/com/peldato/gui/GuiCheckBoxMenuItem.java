package com.peldato.gui;

import com.peldato.gui.event.GuiAction;
import com.peldato.resource.ResourcePool;

import javax.swing.JCheckBoxMenuItem;

/**
 * A menu item with a check mark, showing a resource text or performing a {@link GuiAction}.
 */
public class GuiCheckBoxMenuItem extends JCheckBoxMenuItem {

	private static final long serialVersionUID = 1L;

	public GuiCheckBoxMenuItem() {
		super();
	}

	public GuiCheckBoxMenuItem(int textId) {
		super(ResourcePool.getInstance().getString(textId));
	}

	public GuiCheckBoxMenuItem(String text) {
		super(text);
	}

	public GuiCheckBoxMenuItem(GuiAction action) {
		super(action);
	}
}
