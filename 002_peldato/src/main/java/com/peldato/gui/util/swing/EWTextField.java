package com.peldato.gui.util.swing;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.regex.Pattern;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import com.peldato.gui.util.swing.exception.RequieredFieldNotFilledException;

/**
 * Text field that edits a value of one type (String, Long, Integer, Double, Date ...), can be
 * marked required and can limit the length of its text.
 */
public class EWTextField extends JTextField {

	private static final long serialVersionUID = 1L;

	private boolean required;
	private Class<?> valueClass = String.class;
	private int textLength = Integer.MAX_VALUE;

	public EWTextField() {
		this(false, String.class);
	}

	public EWTextField(boolean required, Class<?> valueClass) {
		this.required = required;
		this.valueClass = valueClass == null ? String.class : valueClass;
		initDocument();
	}

	/**
	 * @param selectAllOnFocus whether the whole text gets selected when the field gains focus
	 */
	public EWTextField(boolean required, Class<?> valueClass, boolean selectAllOnFocus) {
		this(required, valueClass);
		if (selectAllOnFocus) {
			addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(FocusEvent e) {
					selectAll();
				}
			});
		}
	}

	/**
	 * @param columns the width in characters
	 */
	public EWTextField(int columns, boolean required, boolean editable, Class<?> valueClass, boolean selectAllOnFocus) {
		this(required, valueClass, selectAllOnFocus);
		setColumns(columns);
		setEditable(editable);
	}

	public boolean isRequired() {
		return required;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}

	public int getTextLength() {
		return textLength;
	}

	/**
	 * Limits the text to the given number of characters.
	 */
	public void setTextLength(int textLength) {
		this.textLength = textLength <= 0 ? Integer.MAX_VALUE : textLength;
		initDocument();
	}

	/**
	 * Installs a fresh document that keeps the text within the text length; the text stays.
	 */
	public void initDocument() {
		String text = getDocument() == null ? "" : getText();
		setDocument(new PlainDocument() {
			private static final long serialVersionUID = 1L;

			@Override
			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
				if (str == null)
					return;
				int room = textLength - getLength();
				if (room <= 0)
					return;
				super.insertString(offs, str.length() > room ? str.substring(0, room) : str, a);
			}
		});
		setText(text);
	}

	/**
	 * Shows the value as text; null shows an empty field.
	 */
	public void setEditorObject(Object value) {
		if (value == null)
			setText("");
		else if (value instanceof Date)
			setText(DateFormat.getDateTimeInstance().format((Date) value));
		else if (value instanceof Double || value instanceof Float) {
			NumberFormat format = NumberFormat.getNumberInstance();
			format.setMaximumFractionDigits(Integer.MAX_VALUE);
			setText(format.format(value instanceof Float ? Double.valueOf(value.toString()) : value));
		} else
			setText(value.toString());
	}

	/**
	 * @return the text converted to the field's value type; null for an empty or unreadable number
	 *         or date
	 * @throws RequieredFieldNotFilledException when the field is required and empty
	 */
	public Object getEditorObject() {
		String text = getText();
		if (required && text.trim().isEmpty())
			throw new RequieredFieldNotFilledException(getName());
		if (valueClass == String.class || valueClass == Object.class)
			return text;
		text = text.trim();
		if (text.isEmpty())
			return null;
		try {
			if (valueClass == Long.class)
				return Long.valueOf(text);
			if (valueClass == Integer.class)
				return Integer.valueOf(text);
			if (valueClass == Double.class)
				return Double.valueOf(NumberFormat.getNumberInstance().parse(text).doubleValue());
			if (valueClass == Date.class)
				return DateFormat.getDateTimeInstance().parse(text);
		} catch (NumberFormatException | ParseException e) {
			return null;
		}
		return text;
	}

	/**
	 * @return the text as int; 0 when it is no number
	 */
	public int getInt() {
		try {
			return Integer.parseInt(getText().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * @return the text as double; 0 when it is no number
	 */
	public double getDouble() {
		try {
			return NumberFormat.getNumberInstance().parse(getText().trim()).doubleValue();
		} catch (ParseException e) {
			return 0;
		}
	}

	/**
	 * Compares the given text with this field's text as a pattern, ignoring case: '*' stands for
	 * any characters, '?' for one.
	 */
	public boolean likeEquals(String value) {
		if (value == null)
			return false;
		StringBuilder regex = new StringBuilder();
		for (char c : getText().toUpperCase().toCharArray()) {
			if (c == '*')
				regex.append(".*");
			else if (c == '?')
				regex.append('.');
			else
				regex.append(Pattern.quote(String.valueOf(c)));
		}
		return Pattern.compile(regex.toString(), Pattern.DOTALL).matcher(value.toUpperCase()).matches();
	}
}
