/*
 * A panel with a title label above a field component of any type T, which is kept for
 * getTextField.
 */
package com.peldato.gui.util.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

import com.peldato.gui.feature.GuiWrappedComponent;

/**
 * A field with its title above it.
 *
 * @param <T> the field component
 */
public class TitleTextField<T> extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JLabel lbTitle = new JLabel();
	private final T textField;

	public TitleTextField(T textField) {
		super(new BorderLayout());
		this.textField = textField;
		add(lbTitle, BorderLayout.NORTH);
		// A Component is added directly; otherwise a GuiWrappedComponent contributes its wrapped
		// component, and any other object is kept but nothing shows below the title. The Component
		// check comes first, so a class that is both is added itself.
		if (textField instanceof Component)
			add((Component) textField, BorderLayout.CENTER);
		else if (textField instanceof GuiWrappedComponent)
			add(((GuiWrappedComponent) textField).getWrappedComponent(), BorderLayout.CENTER);
	}

	public T getTextField() {
		return textField;
	}

	public void setTitle(String title) {
		lbTitle.setText(title);
	}

	public void setTitleFont(Font font) {
		lbTitle.setFont(font);
	}
}
