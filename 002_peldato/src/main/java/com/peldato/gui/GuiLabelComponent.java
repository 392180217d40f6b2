/*
 * Lays out a fixed-width label in grid cell 0 and one component in cell 1 of the same row, with
 * the component stretched horizontally to fill the spare width. The label text comes from a
 * resource id, a string or a ResourceString, or else from a LabelEnabled component's own label.
 * setComponent swaps the component on the right, and setEnabled passes the enabled state on to
 * both the label and the component.
 */
package com.peldato.gui;

import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.resource.ResourceString;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * A component with its label to the left. Without a label text the label comes from the
 * component when it is {@link LabelEnabled}.
 */
public class GuiLabelComponent extends GuiComponent {

	private static final long serialVersionUID = 1L;

	/** The width labels get, so that the components of stacked rows line up. */
	private static final int LABEL_WIDTH = 120;

	private final JLabel label = new JLabel();
	private Component component;

	public GuiLabelComponent() {
		// Only the width is fixed here; the height stays the label's own preferred height, which
		// is measured while the label is still empty.
		label.setPreferredSize(new Dimension(LABEL_WIDTH, label.getPreferredSize().height));
		add(label, new GuiGridBagConstraints(0, 0).weight(0, 0).anchor(GridBagConstraints.WEST));
	}

	public GuiLabelComponent(Component component) {
		this();
		// The component's own label is used only when it is non-null; otherwise the label stays
		// empty.
		if (component instanceof LabelEnabled && ((LabelEnabled) component).getLabel() != null) {
			setLabelText(((LabelEnabled) component).getLabel().toString());
		}
		setComponent(component);
	}

	public GuiLabelComponent(int textId, Component component) {
		this();
		setResource(textId);
		setComponent(component);
	}

	public GuiLabelComponent(String text, Component component) {
		this();
		setLabelText(text);
		setComponent(component);
	}

	public GuiLabelComponent(ResourceString text, Component component) {
		this(text == null ? "" : text.toString(), component);
	}

	/** The component beside the label. */
	@Override
	public JComponent getWrappedComponent() {
		// Returns null when the component is a plain AWT Component or when none has been set.
		return component instanceof JComponent ? (JComponent) component : null;
	}

	public JLabel getLabel() {
		return label;
	}

	public Component getComponent() {
		return component;
	}

	public Component getGuiComponent() {
		return component;
	}

	public void setIcon(Icon icon) {
		label.setIcon(icon);
	}

	public void setComponent(Component newComponent) {
		// The old component is removed first so that only one component ever sits in cell 1.
		if (component != null) {
			remove(component);
		}
		component = newComponent;
		if (newComponent != null) {
			add(newComponent, new GuiGridBagConstraints(1, 0).weight(1, 0).fill(GridBagConstraints.HORIZONTAL));
		}
		// Calling revalidate makes the layout pick up the change, also when null empties the cell.
		revalidate();
	}

	public void setResource(int textId) {
		// An id of 0 or less shows no text and is not looked up.
		setLabelText(textId > 0 ? resPool.getString(textId) : "");
	}

	public void setResource(ResourceString text) {
		setLabelText(text == null ? "" : text.toString());
	}

	public void setLabelText(String text) {
		label.setText(text);
	}

	public String getLabelText() {
		return label.getText();
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		label.setEnabled(enabled);
		if (component != null) {
			component.setEnabled(enabled);
		}
	}
}
