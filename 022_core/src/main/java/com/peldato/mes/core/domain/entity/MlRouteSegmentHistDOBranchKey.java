package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composite primary key class MlRouteSegmentHistDOBranchKey.<p>
 * This composite key class contains all primary key fields used in the MlRouteSegmentHistDO entity. It implements
 * the Serializable interface and has an unnamed constructor and an additional constructor with all primary key fields
 * as parameters.
 *
 * @see MlRouteSegmentHistDO
 */
@Embeddable
public class MlRouteSegmentHistDOBranchKey implements Serializable {
    /**
     * Required serialVersionUID.
     */
    @Transient
    private static final long serialVersionUID = 1466384947;

    /**
     * id represents the ID (Identifier) attribute.
     *
     * @see java.lang.Long
     */
    private Long id;

    /**
     * changeStamp represents the CHANGE_STAMP attribute.
     *
     * @see java.util.Date
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Unnamed Constructor. Required by javax.persistence.
     */
    public MlRouteSegmentHistDOBranchKey() {
        super();
    }

    /**
     * Constructor with all PK fields.
     *
     * @param aId id value.
     * @param aChangeStamp changeStamp value.
     */
    public MlRouteSegmentHistDOBranchKey(Long aId, Date aChangeStamp) {
        super();
        // The key columns are mandatory: testFormat is called with nullable set to false, and the
        // ID check allows up to 19 digits with no fractional part.
        DataObjectUtility.testFormat(aId, false, "ROUTE_SEGMENT_HIST", "ID", 19, 0, false);
        id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "ROUTE_SEGMENT_HIST", "CHANGE_STAMP", 11, 3, false);
        // A defensive copy is stored, so later changes to the caller's Date cannot change this key
        // or its hash code. A null aChangeStamp fails here with a NullPointerException unless
        // testFormat has already rejected it.
        changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * Returns the id attribute.
     *
     * @return the value of the id attribute.
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the id attribute.
     *
     * @param aValue id value.
     * @return the updated object.
     */
    public MlRouteSegmentHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_SEGMENT_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * Returns the Date object representing the actual changeStamp. Returns a copy to protect the internal reference,
     * so modifying the returned object does not change this key.
     *
     * @return the value of the changeStamp attribute.
     */
    public Date getChangeStamp() {
        // A copy is returned so callers cannot mutate the stored timestamp. This returns
        // null while changeStamp is still unset, for example on a key built with
        // the no-argument constructor.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Sets the changeStamp attribute.
     *
     * @param aValue changeStamp value.
     * @return the updated object.
     */
    public MlRouteSegmentHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_SEGMENT_HIST", "CHANGE_STAMP", 11, 3, false);
        // The value is copied on the way in for the same reason as in the constructor. Unlike the
        // entity setters, there is no null guard here.
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Returns a hash code value for the object, computed from the key fields on each call.
     *
     * @return a hash code value for this object.
     * @throws IllegalStateException if a key field is null.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // A key with a null field is not hashable, and the exception fails fast rather than
        // returning a hash that could later change. By contrast, equals tolerates null fields.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        // Date.hashCode depends only on the millisecond value, so two keys whose stamps hold the
        // same instant hash alike, which keeps hashCode consistent with equals.
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Indicates whether some other object is equal to this one.
     *
     * @param aObject aObject
     * @return Returns <code>true</code> if this object is the same as the <code>aObject</code> argument.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        // An exact class match is required, so a subclass instance never equals this key. This
        // keeps equals symmetric.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        MlRouteSegmentHistDOBranchKey other = (MlRouteSegmentHistDOBranchKey) aObject;

        // Check the field id
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }

        // Check the field changeStamp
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
     * Gives the PK of the ML.ROUTE_SEGMENT_HIST table.
     *
     * @return The PK of the ML.ROUTE_SEGMENT_HIST table.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
