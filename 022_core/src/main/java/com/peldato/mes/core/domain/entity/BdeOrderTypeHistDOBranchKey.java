/*
 * Serves as the composite primary-key class for BdeOrderTypeHistDO. It holds the same id and
 * changeStamp pair, checks each value with DataObjectUtility.testFormat against the
 * ORDER_TYPE_HIST limits, and bases equality on both fields. changeStamp is copied when stored and
 * when read, so a key cannot be altered through a Date a caller still holds.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeOrderTypeHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -960242696L;

    private Long id;

    private Date changeStamp;

    /**
     * No-argument constructor leaves both fields null; hashCode fails until both are
     * set.
     */
    public BdeOrderTypeHistDOBranchKey() {
    }

    public BdeOrderTypeHistDOBranchKey(Long aId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "ORDER_TYPE_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "ORDER_TYPE_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies aChangeStamp without a null test, so the date must be non-null here; a null date
        // throws NullPointerException on this line.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return id;
    } 

    public BdeOrderTypeHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ORDER_TYPE_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    } 

    public Date getChangeStamp() {
        // Returns null while changeStamp is unset, as after the no-argument
        // constructor.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    } 

    public BdeOrderTypeHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ORDER_TYPE_HIST", "CHANGE_STAMP", 11, 3, false);
        // As in the constructor, aValue must be non-null because the copy dereferences it
        // directly.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    } 

    @Override
    public int hashCode() {
        // Uses the same formula as BdeOrderTypeHistDO.hashCode, so a key and an entity with the
        // same id and changeStamp hash alike; for id 2 and new Date(0) both give 1023.
        final int PRIME = 31;
        int hashCode = 1;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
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
        final BdeOrderTypeHistDOBranchKey other = (BdeOrderTypeHistDOBranchKey) aObject;
        // Two keys are equal only when both fields match; two keys with both fields null, such as
        // fresh no-argument instances, are equal.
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
} // End class BdeOrderTypeHistDOBranchKey
