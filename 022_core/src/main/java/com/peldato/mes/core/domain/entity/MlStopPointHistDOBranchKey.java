/*
 * Holds the composite primary key of MlStopPointHistDO, the stop point id and the change stamp, as
 * JPA's IdClass for that entity. The field names and types match the entity's two @Id fields,
 * which JPA requires for the mapping. The public constructor and setters run the same
 * DataObjectUtility.testFormat checks as the entity and copy the stamp, while equals and hashCode
 * compare both fields the way the entity's own methods do.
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
 * <strong>DO NOT</strong> use this class.
 *
 * It is only a technical key required by JPA to hold the primary key of {@link MlStopPointHistDO}.
 */
@Embeddable
public class MlStopPointHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 1226151064L;

    private Long id;

    /**
     * The TIMESTAMP temporal type matches the entity's mapping of changeStamp.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Default constructor, needed by JPA
     */
    public MlStopPointHistDOBranchKey() {
    }

    /**
     * Creates a new instance with primary key value
     */
    public MlStopPointHistDOBranchKey(
            Long aId,
            Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "STOP_POINT_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "STOP_POINT_HIST", "CHANGE_STAMP", 11, 3, false);
        // The stamp is copied unconditionally, so a null aChangeStamp cannot be stored; it fails
        // at the latest on getTime.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public java.lang.Long getId() {
        return this.id;
    }

    public MlStopPointHistDOBranchKey setId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STOP_POINT_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // On an object built by the no-argument constructor, this getter
        // returns null until setChangeStamp has been called.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    public MlStopPointHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "STOP_POINT_HIST", "CHANGE_STAMP", 11, 3, false);
        // Unlike the entity's setter, there is no null branch here: a null value ends in an
        // exception at the latest on the copy.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Throws while either key field is unset, so a key built by the no-argument constructor
        // must be filled in before it is hashed. With both fields set, it yields the same value as
        // MlStopPointHistDO.hashCode for the same id and stamp.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        } else {
            hashCode = PRIME * hashCode + id.hashCode();
        }

        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        } else {
            hashCode = PRIME * hashCode + changeStamp.hashCode();
        }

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
        final MlStopPointHistDOBranchKey other = (MlStopPointHistDOBranchKey) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else {
            if (!id.equals(other.id)) {
                return false;
            }
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else {
            if (!changeStamp.equals(other.changeStamp)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
