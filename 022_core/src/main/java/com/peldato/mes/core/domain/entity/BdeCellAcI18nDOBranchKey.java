/*
 * Holds the composite key of BdeCellAcI18nDO, a locale plus an id, for JPA through @IdClass, so
 * its field names and types must match the entity's @Id fields. The setters and the two-argument
 * constructor check values with the same testFormat arguments as the entity. equals and hashCode
 * follow the same rules as the entity's own.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeCellAcI18nDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -1198270430;
	private String i18nLocale;
	private Long id;

	/**
	 * JPA needs this no-argument constructor. It leaves both fields null, so hashCode throws until
	 * both setters have been called.
	 */
	@SuppressWarnings("java:S1186")
	public BdeCellAcI18nDOBranchKey() {
	}

	/**
	 * Validates and assigns in field order: locale first, then id.
	 */
	public BdeCellAcI18nDOBranchKey(String aI18nLocale, Long aId) {
		DataObjectUtility.testFormat(aI18nLocale, false, "CELL_AC_I18N", "I18N_LOCALE", 10, 0, false);
		this .i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aId, false, "CELL_AC_I18N", "ID", 19, 0, false);
		this .id = aId;
	}
	public String getI18nLocale() {
		return i18nLocale;
	}
	public BdeCellAcI18nDOBranchKey setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_AC_I18N", "I18N_LOCALE", 10, 0, false);
		this .i18nLocale = aValue;
		return this;
	}
	public Long getId() {
		return id;
	}
	public BdeCellAcI18nDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_AC_I18N", "ID", 19, 0, false);
		this .id = aValue;
		return this;
	}

	/**
	 * Gives the same value as BdeCellAcI18nDO.hashCode for the same locale and id; "de" and 5
	 * again give 100197.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if(i18nLocale == null) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if(id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}

	/**
	 * Like the entity, treats two null fields as equal and never throws.
	 */
	@Override
	public boolean equals(Object aObject) {
		if(this == aObject) {
			return true;
		}
		if(aObject == null) {
			return false;
		}
		if(this.getClass() != aObject.getClass()) {
			return false;
		}
		final BdeCellAcI18nDOBranchKey other = (BdeCellAcI18nDOBranchKey) aObject;
		if(i18nLocale == null) {
			if(other.i18nLocale != null) {
				return false;
			}
		} else if(!i18nLocale.equals(other.i18nLocale)) {
			return false;
		}
		if(id == null) {
			if(other.id != null) {
				return false;
			}
		} else if(!id.equals(other.id)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
