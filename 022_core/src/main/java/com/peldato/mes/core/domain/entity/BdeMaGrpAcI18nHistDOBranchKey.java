/*
 * Holds the composite primary key of the MA_GRP_AC_I18N_HIST entity: locale, id and change
 * timestamp, matching that entity's @Id fields. The three-argument constructor and the setters
 * check each value with DataObjectUtility.testFormat, using the same flags as the entity, before
 * storing it. equals and hashCode follow the same rules as the entity, so a key and an entity with
 * the same three values produce the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeMaGrpAcI18nHistDOBranchKey  implements Serializable {
	/**
	 * unique identifier
	 */
	@Transient
	private static final long serialVersionUID = -1327506757L;


	private String i18nLocale;


	private Long id;


	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * JPA needs a no-argument constructor to create the key. All three parts start out null, and
	 * hashCode throws until each one is set.
	 */
	public BdeMaGrpAcI18nHistDOBranchKey() { }

	public BdeMaGrpAcI18nHistDOBranchKey(
		String aI18nLocale,
		Long aId,
		Date aChangeStamp) {

		DataObjectUtility.testFormat(aI18nLocale, false, "MA_GRP_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aI18nLocale;

		DataObjectUtility.testFormat(aId, false, "MA_GRP_AC_I18N_HIST", "ID", 19, 0, false);
		this.id = aId;

		DataObjectUtility.testFormat(aChangeStamp, false, "MA_GRP_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		// The Date is copied, but there is no null branch: a null aChangeStamp reaches getTime()
		// and throws NullPointerException unless testFormat has already rejected it.
		this.changeStamp = new Date(aChangeStamp.getTime());

	}


	public String getI18nLocale() {
		return this.i18nLocale;
	}

	public BdeMaGrpAcI18nHistDOBranchKey setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
		return this;
	}

	public Long getId() {
		return this.id;
	}

	public BdeMaGrpAcI18nHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_AC_I18N_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public Date getChangeStamp() {
		// Like the entity getter, this returns null on a key
		// built with the no-argument constructor until changeStamp is set.
		return this.changeStamp == null ? null : new Date( this.changeStamp.getTime() );
	}

	public BdeMaGrpAcI18nHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		// As in the constructor, the Date is copied and a null argument ends in getTime() throwing
		// NullPointerException.
		this.changeStamp = new Date( aValue.getTime() );
		return this;
	}



	/**
	 * Uses the same field order and multiplier as the entity's hashCode, so a key and an entity
	 * carrying equal values give the same hash. Throws IllegalStateException when any part is
	 * null.
	 */
	public int hashCode() {
	    final int PRIME = 31;
	    int hashCode = 1;

		if (this.i18nLocale == null) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + this.i18nLocale.hashCode();

		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();

		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();

		return hashCode;
	}


	/**
	 * Equal only to another instance of exactly this class with matching locale, id and
	 * changeStamp; an entity with the same values is not equal, because getClass differs.
	 */
	public boolean equals(Object aObject) {
	    if ( this == aObject ) {
	    	return true;
	    }

	    if ( aObject == null ) {
	    	return false;
	    }

	    if ( getClass() != aObject.getClass() ) {
	    	return false;
		}

		BdeMaGrpAcI18nHistDOBranchKey other = (BdeMaGrpAcI18nHistDOBranchKey) aObject;

		if (this.i18nLocale == null) {
			if (other.i18nLocale != null)
				return false;
		} else if (!this.i18nLocale.equals(other.i18nLocale))
			return false;

		if (this.id == null) {
			if (other.id != null)
				return false;
		} else if (!this.id.equals(other.id))
			return false;

		if (this.changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!this.changeStamp.equals(other.changeStamp))
			return false;

		return true;
	}


	/**
	 * toString produces a String with trace information
	 */
	public String toString() {
		// Formats with trace information through DataObjectUtility; unlike the entity, this class
		// has no overload without trace.
		return DataObjectUtility.toString(this,true);
	}



}
