package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Zusammengesetzter Schlüssel für {@link GloQsCodeI18nDO}.
 */
@Embeddable
public class GloQsCodeI18nDOBranchKey implements Serializable{

	@Transient 
	private static final long serialVersionUID = -1745728221L; //UID to detect class variances

	private String i18nLocale;
	private Long code;

	/**
	 * Default Konstruktor für klassischen JEE-Einsatz
	 */
	public GloQsCodeI18nDOBranchKey(){
		
	}
	
	/**
	 * @param aI18nLocale Wert für {@link #i18nLocale}.
	 * @param aCode Wert für {@link #code}.
	 */
	public GloQsCodeI18nDOBranchKey(final String aI18nLocale, final Long aCode){
		//formale Prüfungen.
		DataObjectUtility.testFormat(aI18nLocale, false, "QS_CODE_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aCode, false, "QS_CODE_I18N", "CODE", 19, 0, false);
		this.code = aCode;
	}
	
	/**
	 * SInnvolles toString
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString(){
		return DataObjectUtility.toString(this, true);
	}
	
	/**
	 * @return Liefert den Wert von {@link #i18nLocale}.
	 */
	public String getI18nLocale () {
		return i18nLocale;
	}
	
	/**
	 * @param aValue Wert für {@link #i18nLocale}.
	 * @return Instanz der Datenklasse (für chainable Methoden.
	 */
	public GloQsCodeI18nDOBranchKey setI18nLocale(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_CODE_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}
		
	/**
	 * @return Liefert den Wert von {@link #code}.
	 */
	public Long getCode() {
		return code;
	}
	
	/**
	 * @param aValue Wert für {@link #code}.
	 * @return Instanz der Datenklasse (für chainable Methoden.
	 */
	public GloQsCodeI18nDOBranchKey setCode(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_CODE_I18N", "CODE", 19, 0, false);
		this.code = aValue;
		return this;
	}
		
	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (this.i18nLocale == null) {
			throw new IllegalStateException(
					"Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if (this.code == null) {
			throw new IllegalStateException(
					"Identifier code is null!");
		}
		// For a non-null Long this folds the upper and lower 32 bits together, the same value as
		// Long.hashCode(), so the key hashes the same way as the entity; e.g. code 5 contributes
		// 5.
		hashCode = PRIME * hashCode + (int)(code ^ (code >>> 32));
		return hashCode;
	}
	
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final GloQsCodeI18nDOBranchKey other = (GloQsCodeI18nDOBranchKey) aObject;
		// The same two fields as the entity's equals, so a key and the matching entity identify
		// the same row.
		if (i18nLocale == null) {
			if (other.i18nLocale != null) {
				return false;
			}
		} else if (!i18nLocale.equals(other.i18nLocale)) {
			return false;
		}
		if (code == null) {
			if (other.code != null) {
				return false;
			}
		} else if (!code.equals(other.code)) {
			return false;
		}
		return true;
	}
}
