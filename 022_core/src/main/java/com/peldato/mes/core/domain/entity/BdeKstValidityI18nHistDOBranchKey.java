/*
 * Identifies one KST_VALIDITY_I18N_HIST row by four values: a locale, a KST id, the ANLAUF
 * timestamp and the CHANGE_STAMP timestamp, as a key embeddable in an owning entity. The full
 * constructor and each setter first pass the value to DataObjectUtility.testFormat with the table,
 * column, length and precision, and only then store it. Date values are stored as fresh copies, so
 * later changes to the caller's object do not reach the key. Setters return this so calls can be
 * chained. equals and hashCode both cover all four fields, so two keys match only when locale, id
 * and both timestamps agree to the millisecond.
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
public class BdeKstValidityI18nHistDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = -1740436648L;

    private String i18nLocale;

    private Long kstId;

    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date anlauf;

    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;

    /**
     * Leaves all four fields null; hashCode throws until every one has been set, so a key built
     * this way must be filled through the setters before it goes into a hash-based collection.
     */
    public BdeKstValidityI18nHistDOBranchKey() { 
    	
    } 

    public BdeKstValidityI18nHistDOBranchKey(String aI18nLocale, Long aKstId, java.util.Date aAnlauf, java.util.Date aChangeStamp) {

        DataObjectUtility.testFormat(aI18nLocale, false, "KST_VALIDITY_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aI18nLocale;
        DataObjectUtility.testFormat(aKstId, false, "KST_VALIDITY_I18N_HIST", "KST_ID", 10, 0, false);
        this.kstId = aKstId;
        DataObjectUtility.testFormat(aAnlauf, false, "KST_VALIDITY_I18N_HIST", "ANLAUF", 11, 3, false);
        // Stores a new Date built from the millisecond value rather than the argument itself, so
        // mutating aAnlauf afterwards leaves the key unchanged.
        this.anlauf = new java.util.Date(aAnlauf.getTime());
        DataObjectUtility.testFormat(aChangeStamp, false, "KST_VALIDITY_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new java.util.Date(aChangeStamp.getTime());
    }

    public String getI18nLocale() {
    	
        return this.i18nLocale;
    }

    public BdeKstValidityI18nHistDOBranchKey setI18nLocale(String aValue) {
    	
        DataObjectUtility.testFormat(aValue, false, "KST_VALIDITY_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }

    public Long getKstId() {
    	
        return this.kstId;
    }

    public BdeKstValidityI18nHistDOBranchKey setKstId(Long aValue) {
    	
        DataObjectUtility.testFormat(aValue, false, "KST_VALIDITY_I18N_HIST", "KST_ID", 10, 0, false);
        this.kstId = aValue;
        return this;
    }

    /**
     * Returns a copy so callers cannot change the stored timestamp, or
     * null while anlauf is still unset.
     */
    public java.util.Date getAnlauf() {
    	
        return this.anlauf == null ? null : new java.util.Date(this.anlauf.getTime());
    }

    public BdeKstValidityI18nHistDOBranchKey setAnlauf(java.util.Date aValue) {
    	
        DataObjectUtility.testFormat(aValue, false, "KST_VALIDITY_I18N_HIST", "ANLAUF", 11, 3, false);
        this.anlauf = new java.util.Date(aValue.getTime());
        return this;
    }

    public java.util.Date getChangeStamp() {
    	
        return this.changeStamp == null ? null : new java.util.Date(this.changeStamp.getTime());
    }

    public BdeKstValidityI18nHistDOBranchKey setChangeStamp(java.util.Date aValue) {
    	
        DataObjectUtility.testFormat(aValue, false, "KST_VALIDITY_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new java.util.Date(aValue.getTime());
        return this;
    }

	/**
	 * Folds the four fields in declaration order as 31 * running value + field hash, starting from
	 * 1, and throws IllegalStateException naming the first null field instead of hashing it. For
	 * kstId the field hash is the Long's own hash, for example 5 for an id of 5. Each Date
	 * contributes the hash of its millisecond time.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		if (i18nLocale == null) {
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
		hashCode = PRIME * hashCode + i18nLocale.hashCode();

		if (kstId == null) {
			throw new IllegalStateException("Identifier kstId is null!");
		}
		hashCode = PRIME * hashCode + kstId.hashCode();

		if (anlauf == null) {
			throw new IllegalStateException("Identifier anlauf is null!");
		}
		hashCode = PRIME * hashCode + anlauf.hashCode();

		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();


		return hashCode;
	}
    
	/**
	 * Null fields are tolerated here: two keys with null in the same position count as equal
	 * there. The exact-class check means an instance of a subclass never equals a plain key.
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}

		if (this.getClass() != aObject.getClass()) {
			return false;
		}

		final BdeKstValidityI18nHistDOBranchKey other = (BdeKstValidityI18nHistDOBranchKey) aObject;


		if (this.i18nLocale == null) {
			if (other.i18nLocale != null) {
				return false;
			}
		} else if (!this.i18nLocale.equals(other.i18nLocale)) {
			return false;
		}

		if (this.kstId == null) {
			if (other.kstId != null) {
				return false;
			}
		} else if (!this.kstId.equals(other.kstId)) {
			return false;
		}

		if (this.anlauf == null) {
			if (other.anlauf != null) {
				return false;
			}
		} else if (!this.anlauf.equals(other.anlauf)) {
			return false;
		}

		if (this.changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!this.changeStamp.equals(other.changeStamp)) {
			return false;
		}


		return true;
	}

    @Override
    public String toString() {
        // Passes true as the flag, the same value BdeLaKapPersDO's no-argument toString passes.
        return DataObjectUtility.toString(this, true);
    }
}
