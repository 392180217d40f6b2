/*
 * Wraps a single Swing label as a GuiComponent. Callers fill it with plain text, with a resource
 * text looked up by id through resPool, with a ResourceString or with an icon, and every setter
 * and getter works directly on the one JLabel held in label.
 */
package com.peldato.gui;

import com.peldato.resource.ResourceString;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * A label showing a resource text; an id of 0 or less shows no text.
 */
public class GuiLabel extends GuiComponent {

	private static final long serialVersionUID = 1L;

	private final JLabel label = new JLabel();

	public GuiLabel() {
		setWrappedComponent(label);
	}

	public GuiLabel(int textId) {
		this();
		if (textId > 0) {
			label.setText(resPool.getString(textId));
		}
	}

	public GuiLabel(int alignment, int textId) {
		// The alignment is applied after the text constructor has run, so a text id of 0 or less
		// still gives an empty label that has the alignment.
		this(textId);
		label.setHorizontalAlignment(alignment);
	}

	public GuiLabel(String text) {
		this();
		label.setText(text);
	}

	public GuiLabel(ResourceString text) {
		// A null ResourceString gives an empty text instead of passing null on.
		this(text == null ? "" : text.toString());
	}

	public GuiLabel(Icon icon) {
		this();
		label.setIcon(icon);
	}

	@Override
	public JLabel getWrappedComponent() {
		return label;
	}

	public void setText(String text) {
		label.setText(text);
	}

	/** Shows the text of the resource. */
	public void setText(int resourceId) {
		// Unlike the id constructor, this method does not check the id, so every id is passed to
		// resPool for lookup.
		label.setText(resPool.getString(resourceId));
	}

	public void setText(ResourceString text) {
		label.setText(text == null ? "" : text.toString());
	}

	public String getText() {
		return label.getText();
	}

	public void setIcon(Icon icon) {
		label.setIcon(icon);
	}

	public Icon getIcon() {
		return label.getIcon();
	}

	public void setIconId(int iconId) {
		label.setIcon(resPool.getImageIcon(iconId));
	}

	public void setHorizontalAlignment(int alignment) {
		label.setHorizontalAlignment(alignment);
	}
}
