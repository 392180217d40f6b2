/*
 * Base Swing panel for parameter editors: subclasses move the value into and out of their child
 * components, and this class keeps the changed flag and shows it as a border. Loading a value
 * through setEditorValue clears the flag, which only becomes true again through setChanged(true).
 */
package com.peldato.config.presentation.editor;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * Panel based editor: subclasses show and build the value in setPanelValue and getPanelValue; a
 * changed editor gets the changed border.
 */
public abstract class ParameterEditorPanel<T> extends JPanel implements ParameterEditor, ParameterEditorValue<T> {

	private boolean changed;

	public ParameterEditorPanel() {
		this(new FlowLayout(FlowLayout.LEFT));
	}

	public ParameterEditorPanel(LayoutManager layout) {
		super(layout);
	}

	public abstract T getPanelValue();

	public abstract void setPanelValue(T value);

	@Override
	public T getEditorValue() {
		return getPanelValue();
	}

	@Override
	public void setEditorValue(T value) {
		setPanelValue(value);
		// A freshly loaded value counts as unchanged, so its border is removed.
		setChanged(false);
	}

	@Override
	public boolean hasChanged() {
		return changed;
	}

	@Override
	public void setChanged(boolean changed) {
		this.changed = changed;
		setBorder(changed ? BORDER_CHANGED : null);
	}

	@Override
	public void setEditable(boolean editable) {
		// Only direct children are switched, since enabling a container does not reach its nested
		// components.
		for (Component component : getComponents()) {
			component.setEnabled(editable);
		}
	}
}
