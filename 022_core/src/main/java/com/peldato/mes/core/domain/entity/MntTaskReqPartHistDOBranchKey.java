/*
 * Holds the composite primary key (id, changeStamp) of MntTaskReqPartHistDO, which names this
 * class in its @IdClass. equals and hashCode both use the two fields, and hashCode uses the same
 * formula as the entity. hashCode throws IllegalStateException while either field is null, so a
 * key needs both parts set before it is hashed.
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
 * Composite primary key (id, changeStamp) of MntTaskReqPartHistDO.
 */
@Embeddable
public class MntTaskReqPartHistDOBranchKey implements Serializable
{
	@Transient
	private static final long serialVersionUID = 353037530L;
    private Long id;

    public Long getId() {
        return this.id;
    }

    public MntTaskReqPartHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Like the entity getters, calling this before changeStamp is set
     * returns null.
     */
    public Date getChangeStamp() {
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Unlike the entity's setter, this one does not keep null: after testFormat, aValue.getTime()
     * dereferences the argument, so null ends in an exception.
     */
    public MntTaskReqPartHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    public MntTaskReqPartHistDOBranchKey() {
    }

    /**
     * Both parts are checked with the same limits as the entity's columns before being stored. The
     * stamp is copied, so later changes to the caller's Date do not alter the key, and a null
     * stamp ends in an exception at getTime().
     */
    public MntTaskReqPartHistDOBranchKey(Long aId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "TASK_REQ_PART_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "TASK_REQ_PART_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    @Override
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME = 31;

        if (id != null) {
            hashCode = PRIME * hashCode + id.hashCode();
        }
        else {
            throw new IllegalStateException("Identifier id is null!");
        }

        if (changeStamp != null) {
            hashCode = PRIME * hashCode + changeStamp.hashCode();
        }
        else {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }

        return hashCode;
    }

    /**
     * Compares id and then changeStamp, null matching null, exactly as the entity's equals does.
     */
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        MntTaskReqPartHistDOBranchKey other = (MntTaskReqPartHistDOBranchKey) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!id.equals(other.id)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        }
        else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}
