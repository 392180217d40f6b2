/*
 * Composite key of a translation row, pairing the locale with the record id;
 * BdeMdeNotificationI18nDO names it as its @IdClass and uses the same two fields. The constructor
 * and the setters check each value with DataObjectUtility.testFormat against the
 * MDE_NOTIFICATION_I18N column limits before storing it.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@SuppressWarnings("serial")
@Embeddable
public class BdeMdeNotificationI18nDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 600388737L;
	/**
	 * Locale identifier (language).
	 */
	private String i18nLocale;
	/**
	 * Unique data object record identifier.
	 */
	private Long id;

	/**
	 * Default primary key constructor.
	 */
	public BdeMdeNotificationI18nDOBranchKey() {
	}

	/**
	 * Convenience constructor.
	 */
	public BdeMdeNotificationI18nDOBranchKey(String aI18nLocale, Long aId) {
		// Checks and stores the locale first and the id second, the same order as the arguments
		// and as the hash.
		DataObjectUtility.testFormat(aI18nLocale, false, "MDE_NOTIFICATION_I18N", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aId, false, "MDE_NOTIFICATION_I18N", "ID", 19, 0, false);
		id = aId;
	}

	/**
	 * Locale identifier (language).
	 */
	public String getI18nLocale() {
		return i18nLocale;
	}

	public BdeMdeNotificationI18nDOBranchKey setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_I18N", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aValue;
		return this;
	}

	/**
	 * Unique data object record identifier.
	 */
	public Long getId() {
		return id;
	}

	public BdeMdeNotificationI18nDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_I18N", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * Throws IllegalStateException if either part is unset, so a key built with the no-argument
	 * constructor must be filled before it is hashed. Locale "de" with id 7 gives 100199, the same
	 * hash as the entity with that key.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if ( i18nLocale == null ) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + (i18nLocale.hashCode());
		if ( id == null ) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + (id.hashCode());
		return hashCode;
	}

	@Override
	public boolean equals(Object aObject) {
		if ( this == aObject ) {
			return true;
		}
		if ( aObject == null ) {
			return false;
		}
		// Requiring the exact same class keeps keys of subclasses apart and keeps equals
		// symmetric.
		if ( getClass() != aObject.getClass() ) {
			return false;
		}
		final BdeMdeNotificationI18nDOBranchKey other = (BdeMdeNotificationI18nDOBranchKey) aObject;
		if ( this.i18nLocale == null ) {
			if ( other.i18nLocale != null ) {
				return false;
			}
		} else if ( !this.i18nLocale.equals(other.i18nLocale)) {
			return false;
		}
		if ( this.id == null ) {
			if ( other.id != null ) {
				return false;
			}
		} else if ( !this.id.equals(other.id)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
