package com.peldato.gui;

import com.peldato.util.container.Value2StringPair;

import java.util.Locale;

/**
 * A combo box of locales, shown by their names in the default locale.
 */
public class GuiLocaleChooser extends GuiComboBox {

	private static final long serialVersionUID = 1L;

	public void addLocales(Locale... locales) {
		for (Locale locale : locales) {
			getModel().addValue(new Value2StringPair<Locale>(locale, locale.getDisplayName()));
		}
	}

	public Locale getSelectedLocale() {
		return (Locale) getSelectedValue();
	}
}
