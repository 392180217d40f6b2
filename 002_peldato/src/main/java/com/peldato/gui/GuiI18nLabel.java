package com.peldato.gui;

/**
 * A label for a translatable text: it shows the translation and tells the untranslated text
 * in its tool tip.
 */
public class GuiI18nLabel extends GuiLabel {

	private static final long serialVersionUID = 1L;

	public GuiI18nLabel(String text) {
		super(text);
	}

	public GuiI18nLabel(String translation, String original) {
		super(translation);
		setToolTipText(original);
	}
}
