package com.peldato.gui.util.table;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

import com.peldato.util.container.LocalizedString;

/**
 * Shows and edits the text of a {@link LocalizedString} in one language (the default language
 * until another is set). Editing writes the text back into that language of the value.
 */
public class LocalizedStringCellRenditor extends DefaultCellEditor implements TableCellRenderer {

	private static final long serialVersionUID = 1L;

	/** What the localized texts are: column names or tooltips. */
	public enum Type {
		NAME, TOOLTIP
	}

	private final Type type;
	private final DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
	private String language;
	private LocalizedString edited;

	public LocalizedStringCellRenditor(Type type) {
		super(new JTextField());
		this.type = type;
		setClickCountToStart(2);
	}

	public Type getType() {
		return type;
	}

	/**
	 * @param language the language code shown and edited, or null for the default language
	 */
	public void setLanguage(String language) {
		this.language = language;
	}

	private String textOf(Object value) {
		if (!(value instanceof LocalizedString))
			return value == null ? "" : value.toString();
		LocalizedString localized = (LocalizedString) value;
		String text = language == null ? localized.getDefault() : localized.getString(language);
		return text == null ? "" : text;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		String text = textOf(value);
		renderer.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, column);
		renderer.setToolTipText(type == Type.TOOLTIP && !text.isEmpty() ? text : null);
		return renderer;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
			int column) {
		edited = value instanceof LocalizedString ? ((LocalizedString) value).clone() : new LocalizedString();
		return super.getTableCellEditorComponent(table, textOf(value), isSelected, row, column);
	}

	@Override
	public Object getCellEditorValue() {
		String text = ((JTextField) getComponent()).getText();
		if (language == null)
			edited.setDefault(text);
		else
			edited.setString(language, text);
		return edited;
	}
}
