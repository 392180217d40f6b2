package com.peldato.gui.date;

import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import javax.swing.JTextField;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.feature.VerifierEnabled;
import com.peldato.gui.feature.verify.Verifier;
import com.peldato.gui.util.swing.EWSwingComponentConstants;

/**
 * Field for a date. The text is read and written with the field's formatter; a text that
 * does not read as a date (or that the verifier refuses) is shown as invalid and gives no date.
 * Whenever the date read from the text changes, the actions created with {@link #CHANGE_ACTION}
 * are fired.
 */
public class GuiDateField extends GuiComponent implements VerifierEnabled {

	private static final long serialVersionUID = 1L;

	/** Fired when the date of the field changes. */
	public static final GuiActionId CHANGE_ACTION = new GuiActionId();

	private final JTextField field = new JTextField();
	private SimpleDateFormat formatter;
	private Verifier<String> verifier;
	private boolean mandatory;
	private Date lastValue;
	private Color validBackground;

	/** A field showing the current date. */
	public GuiDateField() {
		this(new Date());
	}

	public GuiDateField(Date value) {
		setWrappedComponent(field);
		formatter = createFormatter(getDefaultPattern());
		formatter.setLenient(false);
		field.setColumns(getDefaultPattern().length());
		field.addActionListener(e -> commit());
		field.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				commit();
			}
		});
		setDate(value);
	}

	/**
	 * @param column a name for the field (e.g. the column it edits), or null
	 */
	public GuiDateField(Object column, Date value) {
		this(value);
		if (column != null)
			setName(column.toString());
	}

	public String getText() {
		return field.getText();
	}

	public void setText(String text) {
		field.setText(text);
	}

	@Override
	public void setEditable(boolean editable) {
		super.setEditable(editable);
		field.setEditable(editable);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		field.setEnabled(enabled);
	}

	/**
	 * Colours the text field.
	 */
	@Override
	public void setBackground(Color background) {
		super.setBackground(background);
		if (field != null)
			field.setBackground(background);
	}

	/**
	 * @return the pattern the default formatter is made with
	 */
	protected String getDefaultPattern() {
		return "dd.MM.yyyy";
	}

	/**
	 * Makes the formatter of the field; subclasses may take it from elsewhere.
	 */
	public SimpleDateFormat createFormatter(String dateformat) {
		return new SimpleDateFormat(dateformat);
	}

	public SimpleDateFormat getFormatter() {
		return formatter;
	}

	/**
	 * Sets the formatter; it reads strictly, and the shown date is written again with it.
	 */
	public void setFormatter(SimpleDateFormat formatter) {
		Date value = getDate();
		this.formatter = formatter;
		formatter.setLenient(false);
		setDate(value);
	}

	/**
	 * @param verifier checks the text in addition to the formatter, or null for none
	 */
	public void setVerifier(Verifier<String> verifier) {
		this.verifier = verifier;
	}

	@Override
	public boolean isMandatory() {
		return mandatory;
	}

	@Override
	public void setMandatory(boolean mandatory) {
		super.setMandatory(mandatory);
		this.mandatory = mandatory;
	}

	/**
	 * @return the date the text reads as, or null for an empty or unreadable text
	 */
	public Date getDate() {
		String text = getText() == null ? "" : getText().trim();
		if (text.isEmpty())
			return null;
		ParsePosition pos = new ParsePosition(0);
		Date date = formatter.parse(text, pos);
		if (date == null || pos.getIndex() != text.length())
			return null;
		return date;
	}

	/**
	 * Shows the date; null empties the field.
	 */
	public void setDate(Date date) {
		setText(date == null ? "" : formatter.format(date));
		commit();
	}

	public Date getValue() {
		return getDate();
	}

	public void setValue(Date date) {
		setDate(date);
	}

	/**
	 * @return true when the text is empty and the field not mandatory, or when it reads as a date
	 *         that the verifier accepts
	 */
	@Override
	public boolean doVerify() {
		String text = getText() == null ? "" : getText().trim();
		if (text.isEmpty())
			return !mandatory;
		if (getDate() == null)
			return false;
		return verifier == null || verifier.accept(text);
	}

	/**
	 * Takes over the text of the given field (normally this one) again: checks it and fires the
	 * change actions when its date differs from the last one.
	 *
	 * @return whether the text is valid
	 */
	public boolean accept(GuiDateField field) {
		if (field != this)
			setText(field.getText());
		return commit();
	}

	@Override
	public JTextField getWrappedComponent() {
		return field;
	}

	/**
	 * Checks the text, marks it and fires the change actions when the date changed.
	 */
	protected boolean commit() {
		boolean valid = doVerify();
		if (validBackground == null)
			validBackground = field.getBackground();
		field.setBackground(valid ? validBackground : EWSwingComponentConstants.COLOR_INVALID);
		Date value = getDate();
		if (!Objects.equals(value, lastValue)) {
			lastValue = value;
			fireAction(CHANGE_ACTION);
		}
		return valid;
	}
}
