/*
 * Holds the composite primary key of a CHARGE_ATTRIB_HIST row, the id plus changeStamp.
 * BdeChargeAttribHistDO names it with @IdClass, so its field names and types must match that
 * entity's @Id fields. Values pass through DataObjectUtility.testFormat with the same column
 * settings as the entity before they are stored. equals and hashCode use the same two fields and
 * the same null rules as the entity.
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
 * Primary Key DataObject CHARGE_ATTRIB_HIST.
 */
@Embeddable
public class BdeChargeAttribHistDOBranchKey implements Serializable {

    private Long id;
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    @Transient
    private static final long serialVersionUID = -92449866L;

    public BdeChargeAttribHistDOBranchKey() {
    }

    public BdeChargeAttribHistDOBranchKey(
    		Long aId,
    		Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "CHARGE_ATTRIB_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "CHARGE_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
        // Unlike the entity's date setters, there is no null check before copying. A null
        // aChangeStamp that gets past testFormat throws NullPointerException at getTime.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return id;
    }

    public BdeChargeAttribHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Returns null while changeStamp is unset, as after the no-argument
     * constructor.
     */
    public Date getChangeStamp() {
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public BdeChargeAttribHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
        // As in the constructor, the Date is copied and a null value reaches getTime directly,
        // even though the getter can return null after the no-argument constructor.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Throws for a key from the no-argument constructor until both fields are set. Example: id
        // 7 gives 31 * 1 + 7 = 38, and the result is 31 * 38 = 1178 plus the changeStamp hash.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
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
        BdeChargeAttribHistDOBranchKey other = (BdeChargeAttribHistDOBranchKey) aObject;
        // Null fields are allowed here and match only null, so two empty keys are equal even
        // though hashing either of them throws.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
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
        return DataObjectUtility.toString(this, true);
    }

}
