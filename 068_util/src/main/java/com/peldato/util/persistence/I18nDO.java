package com.peldato.util.persistence;

/**
 * The data object of a translation table: one row a locale and translated record; the record it
 * translates is named by the class's I18nTranslatable annotation.
 */
public interface I18nDO extends DO {

	/**
	 * Sets the locale (e.g. de_DE) of this row's translations.
	 * 
	 * @return this
	 */
	I18nDO setI18nLocale(String aValue);
}
