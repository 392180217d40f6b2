/*
 * Carries the locale and ID pair that BdeKastAcI18nDO names as its IdClass. The field names
 * i18nLocale and id match the entity's two @Id fields, as JPA requires for an id class. The
 * constructor and setters run the same DataObjectUtility.testFormat checks as the entity's
 * setters, using the KAST_AC_I18N column names and widths 10 and 19.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeKastAcI18nDOBranchKey implements Serializable {


	@Transient
	private static final long serialVersionUID = 1849474863L;

	private String i18nLocale;
	private Long id;
	
	public BdeKastAcI18nDOBranchKey() {
		super();
	}
	
	public BdeKastAcI18nDOBranchKey(String aI18nLocale, Long aId) {
		super();
		DataObjectUtility.testFormat(aI18nLocale, false, "KAST_AC_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aId, false, "KAST_AC_I18N", "ID", 19, 0, false);
		this.id = aId;
	}

	public String getI18nLocale() {
		return this.i18nLocale;
	}

	public BdeKastAcI18nDOBranchKey setI18nLocale(String aValue) {
    	DataObjectUtility.testFormat(aValue, false, "KAST_AC_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	public Long getId() {
		return this.id;
	}

	public BdeKastAcI18nDOBranchKey setId(Long aValue) {
    	DataObjectUtility.testFormat(aValue, false, "KAST_AC_I18N", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Both parts must be set: a null locale or a null ID throws IllegalStateException. By
	 * contrast, equals accepts nulls and treats two null parts as equal.
	 */
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (this.i18nLocale == null) throw new IllegalStateException("Identifier i18nLocale is null!");
		hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
		if (this.id == null) throw new IllegalStateException("Identifier id is null!");
		hashCode = PRIME * hashCode + this.id.hashCode();
		return hashCode;
	}

	/**
	 * getClass is compared rather than using instanceof, so an instance of a subclass never equals
	 * an instance of this class.
	 */
	public boolean equals(final Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		final BdeKastAcI18nDOBranchKey other = (BdeKastAcI18nDOBranchKey) aObject;
		if (this.i18nLocale == null) {		if (other.i18nLocale != null) return false;		} else if (!this.i18nLocale.equals(other.i18nLocale)) return false;
		if (this.id == null) {		if (other.id != null) return false;		} else if (!this.id.equals(other.id)) return false;
		return true;
	}

	public String toString() {
    	return DataObjectUtility.toString(this, true);
	}
}
