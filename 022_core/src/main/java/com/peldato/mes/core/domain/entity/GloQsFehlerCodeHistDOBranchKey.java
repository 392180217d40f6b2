/*
 * Composite key for the history table QS_FEHLER_CODE_HIST, pairing a row id with the change
 * timestamp, and named as the @IdClass of GloQsFehlerCodeHistDO. Each history version of a record
 * therefore has its own key. Both setters and the full constructor pass their value through
 * DataObjectUtility.testFormat as non-nullable before storing it.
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
public class GloQsFehlerCodeHistDOBranchKey implements Serializable {

    /** Generated. */
    @Transient
    private static final long serialVersionUID = 1236704661L;

    private Long id;
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Default constructor.
     */
    public GloQsFehlerCodeHistDOBranchKey() {
    }

    /**
     * The timestamp is stored as a new Date built from its millisecond value, so a caller changing
     * its own Date afterwards does not change this key or its hash.
     */
    public GloQsFehlerCodeHistDOBranchKey(Long aId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "QS_FEHLER_CODE_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "QS_FEHLER_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return id;
    }

    /**
     * Setter for id.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    public GloQsFehlerCodeHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_CODE_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Calling this on a key built with the default constructor before
        // setChangeStamp returns null.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Setter for changeStamp.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    public GloQsFehlerCodeHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        // The value is copied for the same reason as in the constructor.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * A key needs both parts set before it goes into a hash-based collection, because a null part
     * throws instead of being hashed. For example, with id 5 and stamp hash h the result is 31 *
     * (31 * 1 + 5) + h = 1116 + h.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = (PRIME * hashCode) + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = (PRIME * hashCode) + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Compares by id and then by stamp. Date.equals matches on the millisecond value, so two
     * separately built Dates for the same instant are equal. Two keys whose parts are both null
     * count as equal here.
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
        GloQsFehlerCodeHistDOBranchKey other = (GloQsFehlerCodeHistDOBranchKey) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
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
