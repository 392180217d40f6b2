package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Zusammengesetzter Schlüssel für {@link GloQsCodeI18nHistDO}.
 */
@Embeddable
public class GloQsCodeI18nHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -100705920L; // UID to detect class variances

	private String i18nLocale;

	private Long code;

	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * Default Konstruktor für klassischen JEE-Einsatz
	 */
	public GloQsCodeI18nHistDOBranchKey() {

	}

	/**
	 * @param aI18nLocale
	 *            Wert für {@link #i18nLocale}.
	 * @param aCode
	 *            Wert für {@link #code}.
	 * @param aChangeStamp
	 *            Wert für {@link #changeStamp}.
	 */
	public GloQsCodeI18nHistDOBranchKey(final String aI18nLocale, final Long aCode, final Date aChangeStamp) {
		// formale Prüfungen.
		DataObjectUtility.testFormat(aI18nLocale, false, "QS_CODE_I18N_HIST", "I18N_LOCALE", 10,
				0, false);
		this.i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aCode, false, "QS_CODE_I18N_HIST", "CODE", 19, 0, false);
		this.code = aCode;
		DataObjectUtility.testFormat(aChangeStamp, false, "QS_CODE_I18N_HIST", "CHANGE_STAMP", 11,
				3, false);
		// Copies the Date; a null argument would fail here with a NullPointerException if
		// testFormat does not already reject it.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	/**
	 * Sinnvolles toString
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

	/**
	 * @return Liefert den Wert von {@link #i18nLocale}.
	 */
	public String getI18nLocale() {
		return i18nLocale;
	}

	/**
	 * @param aValue
	 *            Wert für {@link #i18nLocale}.
	 * @return Instanz der Datenklasse (für chainable Methoden.
	 */
	public GloQsCodeI18nHistDOBranchKey setI18nLocale(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_CODE_I18N_HIST", "I18N_LOCALE", 10, 0,
				false);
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
	 * @param aValue
	 *            Wert für {@link #code}.
	 * @return Instanz der Datenklasse (für chainable Methoden.
	 */
	public GloQsCodeI18nHistDOBranchKey setCode(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_CODE_I18N_HIST", "CODE", 19, 0, false);
		this.code = aValue;
		return this;
	}

    /**
     * Liefert den Wert von changeStamp.
     * @return Liefert den Wert von {@link #changeStamp}.
     */
    public Date getChangeStamp(){
    	// Like the entity getters, calling this on a key made with the
    	// default constructor returns null.
    	return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * @param aValue Wert für {@link #changeStamp}.
     * @return Instanz der Datenklasse (für chainable Methoden.
     */
    public GloQsCodeI18nHistDOBranchKey setChangeStamp(final Date aValue){
    	DataObjectUtility.testFormat(aValue, false, "QS_CODE_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
    	// Stores a copy, so later changes to the caller's Date do not change the key or its
    	// hashCode.
    	this.changeStamp = new Date(aValue.getTime());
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
		// Long.hashCode gives the same value as the bit folding in GloQsCodeI18nDOBranchKey.
		hashCode = PRIME * hashCode + code.hashCode();
		if (this.changeStamp == null) {
			throw new IllegalStateException(
					"Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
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
		final GloQsCodeI18nHistDOBranchKey other = (GloQsCodeI18nHistDOBranchKey) aObject;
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
		// All three key parts have to match; a record of the same code and locale at a different
		// change time is a different key.
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}
}
