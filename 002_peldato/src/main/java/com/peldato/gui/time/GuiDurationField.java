package com.peldato.gui.time;

import com.peldato.gui.GuiValueField;

import java.time.Duration;

import javax.swing.JTextField;

/**
 * A field for a duration, shown and typed as hours, minutes and seconds ("h:mm:ss", the hours
 * not limited to a day; "h:mm" is read too). Its text is the duration, so it shows as a table
 * value too.
 */
public class GuiDurationField extends GuiValueField<Duration> {

	private static final long serialVersionUID = 1L;

	public GuiDurationField() {
		super(new JTextField(8));
		setHorizontalAlignment(RIGHT);
	}

	public GuiDurationField(Duration duration) {
		this();
		setDuration(duration);
	}

	/** @return the duration typed, or null when the text is empty or no duration */
	public Duration getDuration() {
		return parse(getWrappedComponent().getText());
	}

	/** Shows the duration; null empties the field. */
	public void setDuration(Duration duration) {
		setText(duration == null ? "" : format(duration));
	}

	public void setDuration(long seconds) {
		setDuration(Duration.ofSeconds(seconds));
	}

	/** @return whether the text is a duration, or empty where that is allowed */
	public boolean isDurationValid() {
		return doVerify();
	}

	@Override
	public Duration getValue() {
		getText();
		return getDuration();
	}

	@Override
	public void setValue(Duration value) {
		setDuration(value);
	}

	@Override
	public boolean doVerify() {
		if (isEmpty()) {
			return !isMandatory();
		}
		return getDuration() != null && super.doVerify();
	}

	@Override
	public String toString() {
		return getWrappedComponent().getText();
	}

	static String format(Duration duration) {
		long seconds = duration.getSeconds();
		String sign = seconds < 0 ? "-" : "";
		seconds = Math.abs(seconds);
		return String.format("%s%d:%02d:%02d", sign, seconds / 3600, seconds / 60 % 60, seconds % 60);
	}

	/** Reads "h:mm:ss" or "h:mm"; minutes and seconds below 60. */
	static Duration parse(String text) {
		if (text == null || text.trim().isEmpty()) {
			return null;
		}
		String value = text.trim();
		boolean negative = value.startsWith("-");
		if (negative) {
			value = value.substring(1);
		}
		String[] parts = value.split(":", -1);
		if (parts.length < 2 || parts.length > 3) {
			return null;
		}
		long total = 0;
		try {
			for (int i = 0; i < parts.length; i++) {
				if (!parts[i].matches("\\d+")) {
					return null;
				}
				long part = Long.parseLong(parts[i]);
				if (i > 0 && part >= 60) {
					return null;
				}
				total = Math.addExact(Math.multiplyExact(total, 60), part);
			}
			if (parts.length == 2) {
				total = Math.multiplyExact(total, 60);
			}
		} catch (NumberFormatException | ArithmeticException e) {
			return null;
		}
		return Duration.ofSeconds(negative ? -total : total);
	}
}
