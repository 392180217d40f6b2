/*
 * A panel with a title label on top, an icon label on the left and an EWTextField filling the
 * rest; the fields are protected so subclasses can reach them. Text, editability and editor
 * objects pass through to the field. The field is created non-required with String values, so
 * getEditorObject returns the raw text and throws only if the field is later made required and
 * left blank.
 */
package com.peldato.gui.util.swing;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A text field with its title above it and an optional icon to its left.
 */
public class TitleEwTextField extends JPanel {

	private static final long serialVersionUID = 1L;

	protected final JLabel lbTitle = new JLabel();
	protected final JLabel lbIcon = new JLabel();
	protected final EWTextField textField = new EWTextField(false, String.class);

	public TitleEwTextField() {
		super(new BorderLayout());
		add(lbTitle, BorderLayout.NORTH);
		add(lbIcon, BorderLayout.WEST);
		add(textField, BorderLayout.CENTER);
	}

	public EWTextField getEWTextField() {
		return textField;
	}

	public void setTitle(String title) {
		lbTitle.setText(title);
	}

	public String getTitle() {
		return lbTitle.getText();
	}

	public void setTitleFont(Font font) {
		lbTitle.setFont(font);
	}

	public void setIcon(ImageIcon icon) {
		lbIcon.setIcon(icon);
		// Clearing the icon also clears any label text, so the left label shows nothing.
		if (icon == null)
			lbIcon.setText("");
	}

	public void setEditable(boolean editable) {
		textField.setEditable(editable);
	}

	public boolean isEditable() {
		return textField.isEditable();
	}

	@Override
	public void setEnabled(boolean enabled) {
		// JPanel.setEnabled does not reach its children, so the inner field is switched as well.
		super.setEnabled(enabled);
		textField.setEnabled(enabled);
	}

	public void setText(String text) {
		textField.setText(text);
	}

	public String getText() {
		return textField.getText();
	}

	public void setEditorObject(Object value) {
		textField.setEditorObject(value);
	}

	public Object getEditorObject() {
		return textField.getEditorObject();
	}
}
