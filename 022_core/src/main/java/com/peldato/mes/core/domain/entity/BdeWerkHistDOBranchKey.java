/*
 * Composite primary key of WERK_HIST history rows, pairing werkId with changeStamp; BdeWerkHistDO
 * names it as its IdClass and declares the same two @Id fields, so their names and types must stay
 * in step. The two-argument constructor and both setters check each value through
 * DataObjectUtility.testFormat as not null, with length 10 for WERK_ID and length 11 with 3
 * fraction digits for CHANGE_STAMP. equals and hashCode both use the two fields together.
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
public class BdeWerkHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -1956894900L;

    private Long werkId;
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Default Constructor.
     */
    public BdeWerkHistDOBranchKey() {
    }

    /**
     * Constructor with mandatory fields.
     */
    public BdeWerkHistDOBranchKey(Long aWerkId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aWerkId, false, "WERK_HIST", "WERK_ID", 10, 0, false);
        this.werkId = aWerkId;
        DataObjectUtility.testFormat(aChangeStamp, false, "WERK_HIST", "CHANGE_STAMP", 11, 3, false);
        // The Date is copied so that later changes to the caller's instance cannot alter this key
        // or its hash.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * Returns WERK_HIST.WERK_ID
     * 
     * @return
     */
    public Long getWerkId() {
        return werkId;
    }

    /**
     * Sets WERK_HIST.WERK_ID Constraints: Not null
     * 
     * @param aValue
     * @exception IllegalArgumentException
     */
    public BdeWerkHistDOBranchKey setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WERK_HIST", "WERK_ID", 10, 0, false);
        werkId = aValue;
        return this;
    }

    /**
     * Returns WERK_HIST.CHANGE_STAMP
     * 
     * @return
     */
    public Date getChangeStamp() {
        // On a key made with the default constructor and no stamp
        // set, this call returns null.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Sets WERK_HIST.CHANGE_STAMP Constraints: Not null
     * 
     * @param aValue
     * @exception IllegalArgumentException
     */
    public BdeWerkHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WERK_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copied for the same reason as in the constructor, so the key holds its own Date.
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // A key built with the default constructor throws here until both fields are set, so don't
        // put a half-filled key into a hash-based collection.
        if (werkId == null) {
            throw new IllegalStateException("Identifier werkId is null!");
        }
        hashCode = PRIME * hashCode + werkId.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        // With werkId 7 the running value is 31*1+7 = 38, and the result is 38*31 = 1178 plus the
        // stamp's hash.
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
        // getClass() rather than instanceof, so an instance of a subclass is never equal to a
        // plain key.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeWerkHistDOBranchKey other = (BdeWerkHistDOBranchKey) aObject;
        // Nulls compare equal here, so two empty keys are equal even though hashCode throws on
        // them.
        if (werkId == null) {
            if (other.werkId != null) {
                return false;
            }
        } else if (!werkId.equals(other.werkId)) {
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
