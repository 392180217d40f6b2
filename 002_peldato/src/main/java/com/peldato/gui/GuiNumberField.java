package com.peldato.gui;

import com.peldato.util.container.FieldInfo;

import java.text.NumberFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;

/**
 * A field for a number between a minimum and a maximum, shown in the locale's format.
 * A text that is no number, or one out of range, is invalid and gives the value null.
 *
 * It takes any value ({@link #setValue(Object)}) and gives the number ({@link #getValue()}).
 *
 * @param <N> the type of the number
 */
public abstract class GuiNumberField<N extends Number> extends GuiValueField<Object> {

	private static final long serialVersionUID = 1L;

	private N minimum;
	private N maximum;
	private int precision;

	protected GuiNumberField(N minimum, N maximum, int precision) {
		super(new JTextField());
		this.minimum = minimum;
		this.maximum = maximum;
		this.precision = precision;
		setHorizontalAlignment(RIGHT);
		markValidity();
	}

	protected GuiNumberField(FieldInfo column, N minimum, N maximum, int precision) {
		this(minimum, maximum, precision);
		setFieldInfo(column);
	}

	@Override
	public JTextField getWrappedComponent() {
		return (JTextField) super.getWrappedComponent();
	}

	/** Makes a number of this field's type from any number. */
	protected abstract N convert(Number number);

	protected NumberFormat getFormat() {
		NumberFormat format = NumberFormat.getNumberInstance(getLocale());
		format.setGroupingUsed(false);
		format.setMaximumFractionDigits(precision);
		format.setParseIntegerOnly(precision == 0);
		return format;
	}

	@Override
	public java.util.Locale getLocale() {
		return java.util.Locale.getDefault();
	}

	/** The number typed, or null when the text is empty, no number or out of range. */
	public N getNumber() {
		String text = getText().trim();
		if (text.isEmpty()) {
			return null;
		}
		ParsePosition pos = new ParsePosition(0);
		Number parsed = getFormat().parse(text, pos);
		if (parsed == null || pos.getIndex() != text.length()) {
			return null;
		}
		N number = convert(parsed);
		return inRange(parsed) ? number : null;
	}

	private boolean inRange(Number number) {
		if (minimum != null && number.doubleValue() < minimum.doubleValue()) {
			return false;
		}
		return maximum == null || number.doubleValue() <= maximum.doubleValue();
	}

	public void setNumber(Number number) {
		setText(number == null ? "" : getFormat().format(convert(number)));
	}

	@Override
	public N getValue() {
		return getNumber();
	}

	/** Shows the value: a number, a text of one, or nothing for null. */
	@Override
	public void setValue(Object value) {
		if (value == null || value instanceof Number) {
			setNumber((Number) value);
		} else {
			setText(value.toString());
		}
	}

	public boolean isValidNumber() {
		return getNumber() != null;
	}

	@Override
	public boolean doVerify() {
		if (isEmpty()) {
			return !isMandatory();
		}
		return isValidNumber() && super.doVerify();
	}

	public void setMinimum(N minimum) {
		this.minimum = minimum;
		markValidity();
	}

	public N getMinimum() {
		return minimum;
	}

	public void setMaximum(N maximum) {
		this.maximum = maximum;
		markValidity();
	}

	public N getMaximum() {
		return maximum;
	}

	/** The number of fraction digits. */
	public void setPrecision(int precision) {
		this.precision = precision;
	}

	public int getPrecision() {
		return precision;
	}

	/** Sets how many digits the number may have in all and how many of them after the point. */
	public void setPrecision(int digits, int fractionDigits) {
		setPrecision(fractionDigits);
		setMaxLength(digits + (fractionDigits > 0 ? 2 : 1));
	}

	/** Sets the number shown while the field is empty. */
	public void setDefaultValue(N value) {
		if (isEmpty()) {
			setNumber(value);
		}
	}

	public void setLimits(N minimum, N maximum) {
		setMinimum(minimum);
		setMaximum(maximum);
	}

	public void setDecimals(int decimals) {
		setPrecision(decimals);
	}
}
