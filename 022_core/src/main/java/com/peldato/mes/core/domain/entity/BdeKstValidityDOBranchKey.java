/*
 * Holds the composite key (kstId, anlauf) that BdeKstValidityDO names in @IdClass. Both values
 * pass DataObjectUtility.testFormat with the KST_VALIDITY limits. anlauf is copied on every write
 * and read, so the key's timestamp cannot be changed through a shared Date. equals and hashCode
 * use the same pair and the same formula as the entity.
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
public class BdeKstValidityDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 888134056L;

    /**
     * Mapped as a timestamp, which matches the entity's anlauf column.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date anlauf;
    private Long kstId;

    /**
     * Default constructor
     */
    public BdeKstValidityDOBranchKey() {
    }

    /**
     * Copies anlauf after the check, so later changes to the caller's Date do not alter this key.
     */
    public BdeKstValidityDOBranchKey(Long aKstId, Date aAnlauf) {
        DataObjectUtility.testFormat(aKstId, false, "KST_VALIDITY", "KST_ID", 10, 0, false);
        this.kstId = aKstId;
        DataObjectUtility.testFormat(aAnlauf, false, "KST_VALIDITY", "ANLAUF", 11, 3, false);
        this.anlauf = new Date(aAnlauf.getTime());
    }

    public Long getKstId() {
        return kstId;
    }

    public BdeKstValidityDOBranchKey setKstId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "KST_VALIDITY", "KST_ID", 10, 0, false);
        this.kstId = aValue;
        return this;
    }

    /**
     * Like the entity getter, this returns null on a default-constructed key.
     */
    public Date getAnlauf() {
        return anlauf == null ? null : new Date(anlauf.getTime());
    }

    /**
     * Stores a copy, so the caller can reuse its Date after the call without affecting the key.
     */
    public BdeKstValidityDOBranchKey setAnlauf(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "KST_VALIDITY", "ANLAUF", 11, 3, false);
        this.anlauf = new Date(aValue.getTime());
        return this;
    }

    /**
     * A default-constructed key throws IllegalStateException here. kstId 7 with anlauf at 1000 ms
     * gives 31*38+1000 = 2178, the same value as a BdeKstValidityDO with that key.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        if (kstId == null) {
            throw new IllegalStateException("Identifier kstId is null!");
        }
        hashCode = PRIME * hashCode + kstId.hashCode();

        if (anlauf == null) {
            throw new IllegalStateException("Identifier anlauf is null!");
        }
        hashCode = PRIME * hashCode + anlauf.hashCode();

        return hashCode;
    }

    /**
     * Compares anlauf with Date.equals, that is, by millisecond value. The getClass() check means
     * a key never equals a BdeKstValidityDO, even one with the same values.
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
        final BdeKstValidityDOBranchKey other = (BdeKstValidityDOBranchKey) aObject;
        if (kstId == null) {
            if (other.kstId != null) {
                return false;
            }
        } else if (!kstId.equals(other.kstId)) {
            return false;
        }
        if (anlauf == null) {
            if (other.anlauf != null) {
                return false;
            }
        } else if (!anlauf.equals(other.anlauf)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
