package com.peldato.gui.event;

import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * Identifies an action: its label (a resource string), its icon and its key strokes.
 * Two ids are the same only when they are the same object; an id also equals a
 * {@link GuiAction} that carries it.
 */
public class GuiActionId {

	private final ResourceString resource;
	private Icon icon;
	private int iconId;
	private final List<KeyStroke> keyStrokes = new ArrayList<KeyStroke>();

	public GuiActionId() {
		this(new ResourceString(""), (Icon) null);
	}

	public GuiActionId(int textId) {
		this(textId, 0);
	}

	public GuiActionId(int textId, int iconId) {
		this(textId > 0 ? new ResourceString(textId) : new ResourceString(""), (Icon) null);
		this.iconId = iconId;
	}

	public GuiActionId(int textId, Icon icon) {
		this(textId > 0 ? new ResourceString(textId) : new ResourceString(""), icon);
	}

	public GuiActionId(String text) {
		this(new ResourceString(text), (Icon) null);
	}

	public GuiActionId(String text, Icon icon) {
		this(new ResourceString(text), icon);
	}

	public GuiActionId(ResourceString resource, Icon icon) {
		this.resource = resource == null ? new ResourceString("") : resource;
		this.icon = icon;
	}

	public ResourceString getResource() {
		return resource;
	}

	public String getText() {
		return resource.toString();
	}

	/** The icon, loaded from the pool on first use when the id names one. */
	public Icon getIcon() {
		if (icon == null && iconId > 0) {
			icon = ResourcePool.getInstance().getImageIcon(iconId);
		}
		return icon;
	}

	public int getIconResourceId() {
		return iconId;
	}

	public int getIconId() {
		return iconId;
	}

	/** A new id like this one, with another text. */
	public GuiActionId clone(int textId) {
		GuiActionId copy = new GuiActionId(textId, iconId);
		copy.icon = icon;
		copy.keyStrokes.addAll(keyStrokes);
		return copy;
	}

	public GuiActionId addKeyStroke(int modifiers, int keyCode) {
		keyStrokes.add(KeyStroke.getKeyStroke(keyCode, modifiers));
		return this;
	}

	public GuiActionId addKeyStroke(KeyStroke keyStroke) {
		keyStrokes.add(keyStroke);
		return this;
	}

	public List<KeyStroke> getKeyStrokes() {
		return keyStrokes;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof GuiAction) {
			return ((GuiAction) obj).getActionId() == this;
		}
		return obj == this;
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(this);
	}

	@Override
	public String toString() {
		return getText();
	}
}
