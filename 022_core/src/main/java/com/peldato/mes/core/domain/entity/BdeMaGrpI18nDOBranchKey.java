/*
 * Holds the two-part key, locale plus maGrpId, that BdeMaGrpI18nDO names as its @IdClass, so its
 * field names and types mirror the entity's @Id fields. The constructor and both setters call
 * DataObjectUtility.testFormat with the same table, column, length and precision arguments as the
 * entity before storing a value. equals and hashCode compare the locale first and then maGrpId,
 * the same way the entity does.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Key object for the business entity BdeMaGrp.
 * 
 * <p>
 * This class is generated from table MA_GRP_I18N
 * 
 */
@Embeddable
public class BdeMaGrpI18nDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -868826269;


	/**
	 * I18n locale
	 */
	private String i18nLocale;

	/**
	 * Maschinengruppe ID
	 */
	private Long maGrpId;

	/**
	 * Default constructor.
	 */
	public BdeMaGrpI18nDOBranchKey() {
		// nothing
	}

	/**
	 * Constructor.
	 * 
	 * @param aI18nLocale I18n locale
	 * @param aMaGrpId Maschinengruppe ID
	 */
	public BdeMaGrpI18nDOBranchKey(String aI18nLocale, Long aMaGrpId) {

		DataObjectUtility.testFormat(aI18nLocale, false, "MA_GRP_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aMaGrpId, false, "MA_GRP_I18N", "MA_GRP_ID", 10, 0, false);
		this.maGrpId = aMaGrpId;
	}
	public String getI18nLocale() {
		return i18nLocale;
	}

	public BdeMaGrpI18nDOBranchKey setI18nLocale(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aValue;
                return this;
	}

	public Long getMaGrpId() {
		return maGrpId;
	}

	public BdeMaGrpI18nDOBranchKey setMaGrpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MA_GRP_I18N", "MA_GRP_ID", 10, 0, false);
		this.maGrpId = aValue;
                return this;
	}
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // As in the entity, hashCode throws IllegalStateException while either field is null. A
        // key made with the no-arg constructor therefore needs both setters called before it is
        // hashed.
        if (i18nLocale == null) {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        hashCode = PRIME * hashCode + i18nLocale.hashCode();
        if (maGrpId == null) {
            throw new IllegalStateException("Identifier maGrpId is null!");
        }
        // Gives the same hash as BdeMaGrpI18nDO for the same values, e.g. 100197 for "de" and 5.
        hashCode = PRIME * hashCode + maGrpId.hashCode();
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
		// Because of the exact class check, a subclass instance never compares equal.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final BdeMaGrpI18nDOBranchKey other = (BdeMaGrpI18nDOBranchKey)aObject;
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
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
