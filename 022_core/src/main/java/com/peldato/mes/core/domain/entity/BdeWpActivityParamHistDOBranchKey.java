/*
 * Holds the two-part key of a history row, id plus change stamp, and serves as the @IdClass of
 * BdeWpActivityParamHistDO. The constructor and setters check each part with
 * DataObjectUtility.testFormat, using the same column arguments as the entity. The stamp is copied
 * when set and when read. Equals and hashCode use the same pair and the same hash formula as the
 * entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite key (id, changeStamp) of BdeWpActivityParamHistDO.
 *
 */
@Embeddable
public class BdeWpActivityParamHistDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = 189238331L;

    private Long id;
    private Date changeStamp;

    /**
     * No-argument constructor for the persistence layer; it leaves both fields null, and
     * getChangeStamp then returns null until a stamp is set.
     */
    public BdeWpActivityParamHistDOBranchKey() {
    }

    /**
     * Precondition: aChangeStamp must not be null, because its time is read directly to make the
     * stored copy.
     */
    public BdeWpActivityParamHistDOBranchKey(final Long aId, final Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "WP_ACTIVITY_PARAM_HIST", "ID", 19, 0, false);
        id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "WP_ACTIVITY_PARAM_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return id;
    }

    public BdeWpActivityParamHistDOBranchKey setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_PARAM_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Like the entity getter, reading before a stamp is set returns
        // null.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * A non-null stamp is required, since the copy calls getTime() on the argument itself; the
     * stored Date is never the caller's instance.
     */
    public BdeWpActivityParamHistDOBranchKey setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_PARAM_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    @SuppressWarnings("PointlessArithmeticExpression")
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Uses the same formula as the entity: seed 1, multiplier 31, and an IllegalStateException
        // when either part is null. A key built with the no-argument constructor therefore cannot
        // be hashed until both parts are set.
        hashCode = PRIME * hashCode + (id == null ? 0 : id.hashCode());
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + (changeStamp == null ? 0 : changeStamp.hashCode());
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        return hashCode;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(final Object aObject) {
        // A null-safe comparison of both parts; two keys built from the same id and the same
        // millisecond stamp are equal.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeWpActivityParamHistDOBranchKey other = (BdeWpActivityParamHistDOBranchKey) aObject;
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

    /**
     * Returns a primitive string representation of this object.
     *
     * @return  Primitive string representation of this object
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
