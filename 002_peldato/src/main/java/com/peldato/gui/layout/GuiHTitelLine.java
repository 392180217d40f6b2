/*
 * A titled separator built from a text id or a resource string; a null resource string gives an
 * empty title.
 */
package com.peldato.gui.layout;

import com.peldato.gui.GuiTitledSeparator;
import com.peldato.resource.ResourceString;

/**
 * A horizontal line headed by a title.
 */
public class GuiHTitelLine extends GuiTitledSeparator {

	private static final long serialVersionUID = 1L;

	public GuiHTitelLine(int textId) {
		super(textId);
	}

	public GuiHTitelLine(ResourceString text) {
		super(text == null ? "" : text.toString());
	}
}
