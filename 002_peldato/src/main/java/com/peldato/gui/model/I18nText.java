package com.peldato.gui.model;

import java.util.function.Function;

/**
 * A text that exists translated and untranslated; it asks its source when it is shown, with
 * true for the translation.
 */
public class I18nText {

	private final Function<Boolean, String> source;

	public I18nText(Function<Boolean, String> source) {
		this.source = source;
	}

	public String getText(boolean translated) {
		return source.apply(Boolean.valueOf(translated));
	}

	/** The translated text. */
	public String getText() {
		return getText(true);
	}

	/** Whether there is a translation that differs from the untranslated text. */
	public static boolean isTranslated(String untranslated, String translation) {
		return translation != null && !translation.equals(untranslated);
	}

	@Override
	public String toString() {
		String text = getText();
		return text == null ? "" : text;
	}
}
