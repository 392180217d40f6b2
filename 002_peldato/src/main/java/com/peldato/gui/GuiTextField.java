package com.peldato.gui;

import com.peldato.gui.feature.verify.Verifier;
import com.peldato.util.container.FieldInfo;

import javax.swing.JTextField;

/**
 * A one-line text field whose value is its text; it shows any value given as text.
 */
public class GuiTextField extends GuiValueField<Object> {

	private static final long serialVersionUID = 1L;

	/** The width of a field made without one, in characters, where a layout gives it its preferred width. */
	public static final int DEFAULT_COLUMNS = 15;

	public GuiTextField() {
		this(new JTextField(DEFAULT_COLUMNS));
	}

	public GuiTextField(int columns) {
		this(new JTextField(columns));
	}

	public GuiTextField(FieldInfo column) {
		this();
		setFieldInfo(column);
	}

	public GuiTextField(Verifier<String> verifier) {
		this();
		setVerifier(verifier);
	}

	protected GuiTextField(JTextField field) {
		super(field);
	}

	@Override
	public JTextField getWrappedComponent() {
		return (JTextField) super.getWrappedComponent();
	}

	@Override
	public String getValue() {
		return getText();
	}

	/** Shows the value as text; null empties the field. */
	@Override
	public void setValue(Object value) {
		setText(value == null ? null : value.toString());
	}

	/** Checks the text like {@link #accept(Object)}. */
	public boolean checkString(String text) {
		return accept(text);
	}
}
