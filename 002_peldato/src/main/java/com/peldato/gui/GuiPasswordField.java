package com.peldato.gui;

import com.peldato.util.container.FieldInfo;

import javax.swing.JPasswordField;

/**
 * A field whose text is hidden while typed.
 */
public class GuiPasswordField extends GuiTextField {

	private static final long serialVersionUID = 1L;

	public GuiPasswordField() {
		super(new JPasswordField());
	}

	public GuiPasswordField(FieldInfo column) {
		this();
		setFieldInfo(column);
	}

	@Override
	public JPasswordField getWrappedComponent() {
		return (JPasswordField) super.getWrappedComponent();
	}

	@Override
	public String getValue() {
		return new String(getWrappedComponent().getPassword());
	}
}
