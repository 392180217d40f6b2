package com.peldato.gui;

import com.peldato.util.container.FieldInfo;
import com.peldato.util.text.Password;

import javax.swing.JPasswordField;

/**
 * A field whose text is hidden while typed; its value is the {@link Password} typed.
 */
public class GuiPasswordField extends GuiValueField<Password> {

	private static final long serialVersionUID = 1L;

	public GuiPasswordField() {
		super(new JPasswordField(GuiTextField.DEFAULT_COLUMNS));
	}

	public GuiPasswordField(FieldInfo column) {
		this();
		setFieldInfo(column);
	}

	@Override
	public JPasswordField getWrappedComponent() {
		return (JPasswordField) super.getWrappedComponent();
	}

	/** The password typed; a mandatory empty field throws like {@link #getText()}. */
	@Override
	public Password getValue() {
		getText();
		return new Password(getWrappedComponent().getPassword());
	}

	/** Shows the password (hidden); null empties the field. */
	@Override
	public void setValue(Password value) {
		setText(value == null ? "" : value.getDecryptedPassword());
	}
}
