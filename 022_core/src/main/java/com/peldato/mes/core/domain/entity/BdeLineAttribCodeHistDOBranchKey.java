/*
 * Composite primary key that the history entity names as its IdClass, so a row is identified by
 * its id together with its change stamp and one id can own several history rows. The constructor
 * and setters check each value with DataObjectUtility.testFormat, using the same table, column,
 * length and precision as the entity's own setters. Dates are copied on the way in and out, so a
 * caller's Date object is never stored or handed out. hashCode needs both parts set, while equals
 * also accepts unset parts.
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
 * Attribute codes for lines.
 * 
 * Primary key for DataObject: BdeLineAttribCodeHistDO.
 * 
 */
@Embeddable
public class BdeLineAttribCodeHistDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = 607934684L;

    private Long id;

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /** Default constructor. DataObject key empty. */
    public BdeLineAttribCodeHistDOBranchKey() {

    }

    /**
     * Primary key constructor for DataObject: BdeLineAttribCodeHistDO.
     *
     * @param aId
     *            Id of dataobject
     *
     * @param aChangeStamp
     *            Timestamp
     *
     */
    public BdeLineAttribCodeHistDOBranchKey(final Long aId,
            final Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "LINE_ATTRIB_CODE_HIST",
                "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "LINE_ATTRIB_CODE_HIST",
                "CHANGE_STAMP", 11, 3, false);
        // Copying the Date means a later change to the caller's object cannot alter this key or
        // its hash.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    /** Returns the id. Id of dataobject */
    public Long getId() {
        return this.id;
    }

    /** Sets the id. Id of dataobject */
    public BdeLineAttribCodeHistDOBranchKey setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_CODE_HIST",
                "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /** Returns the change stamp. Timestamp. */
    public Date getChangeStamp() {
        // Returns null when the key was built with the default constructor and no
        // stamp was set.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    /** Sets the change stamp. Timestamp. */
    public BdeLineAttribCodeHistDOBranchKey setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_CODE_HIST",
                "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Throws instead of hashing null, so a key from the default constructor cannot go into a
        // hash-based collection until both setters have run.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        // Example: id 5 gives 31 * 1 + 5 = 36, and then 36 * 31 = 1116 plus the stamp's hash.
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class comparison, so an instance of a subclass is never equal to this key.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeLineAttribCodeHistDOBranchKey other = (BdeLineAttribCodeHistDOBranchKey) aObject;
        // Null-safe comparison: two keys with the same parts unset are equal, and no exception is
        // thrown here.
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

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Passes true as the trace flag, the same value the entity's no-argument toString passes.
        return DataObjectUtility.toString(this, true);
    }
}
