/*
 * Holds the three-part key, locale, maGrpId and changeStamp, that BdeMaGrpI18nHistDO names as its
 * @IdClass, so the fields mirror that entity's @Id fields. Each value is checked by
 * DataObjectUtility.testFormat with the history table's column arguments before it is stored, and
 * the Date is copied on the way in and on the way out. equals and hashCode use all three fields in
 * the same order and with the same formula as the entity, so a key and its entity get equal
 * hashes.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Key object for the business entity BdeMaGrp.
 * 
 * <p>
 * This class is generated from table MA_GRP_I18N_HIST
 * 
 */
@Embeddable
public class BdeMaGrpI18nHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -1876895599;


	/**
	 * I18n locale
	 */
	private String i18nLocale;

	/**
	 * Maschinengruppe ID
	 */
	private Long maGrpId;

	/**
	 * Change Date
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * Default constructor.
	 */
	public BdeMaGrpI18nHistDOBranchKey() {
		// nothing
	}

	/**
	 * Constructor.
	 * 
	 * @param aI18nLocale I18n locale
	 * @param aMaGrpId Maschinengruppe ID
	 * @param aChangeStamp Change Date
	 */
	public BdeMaGrpI18nHistDOBranchKey(String aI18nLocale, Long aMaGrpId, Date aChangeStamp) {

		DataObjectUtility.testFormat(aI18nLocale, false, "MA_GRP_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aMaGrpId, false, "MA_GRP_I18N_HIST", "MA_GRP_ID", 10, 0, false);
		this.maGrpId = aMaGrpId;
		DataObjectUtility.testFormat(aChangeStamp, false, "MA_GRP_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copies the Date, so later changes to the caller's object cannot change this key. The
		// copy calls getTime() on the argument, so a null that gets past the check above ends in a
		// NullPointerException here.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}
	public String getI18nLocale() {
		return i18nLocale;
	}

	public BdeMaGrpI18nHistDOBranchKey setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
                return this;
	}

	public Long getMaGrpId() {
		return maGrpId;
	}

	public BdeMaGrpI18nHistDOBranchKey setMaGrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_I18N_HIST", "MA_GRP_ID", 10, 0, false);
		this.maGrpId = aValue;
                return this;
	}

	public Date getChangeStamp() {
		// Builds a copy, or returns null while changeStamp is null.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	public BdeMaGrpI18nHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copies the argument in the same way as the constructor, with the same behaviour on null.
		this.changeStamp = new Date(aValue.getTime());
                return this;
	}
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + i18nLocale.hashCode();
        if (maGrpId == null) {
            throw new IllegalStateException("Identifier maGrpId is null!");
        }
        hashCode = PRIME * hashCode + maGrpId.hashCode();
        // Throws IllegalStateException while any field is null, checked in field order. A key from
        // the no-arg constructor therefore needs all three setters called before hashing.
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        // Example: "de" and 5 give 100197 first, then 31 * 100197 plus the Date hash, wrapping on
        // int overflow.
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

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
		final BdeMaGrpI18nHistDOBranchKey other = (BdeMaGrpI18nHistDOBranchKey)aObject;
		if (i18nLocale == null) {
			if (other.i18nLocale != null) {
				return false;
			}
		} else if (!i18nLocale.equals(other.i18nLocale)) {
			return false;
		}
		if (maGrpId == null) {
			if (other.maGrpId != null) {
				return false;
			}
		} else if (!maGrpId.equals(other.maGrpId)) {
			return false;
		}
		// Date.equals compares milliseconds, so two keys whose stamps differ by 1 ms are not
		// equal.
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
