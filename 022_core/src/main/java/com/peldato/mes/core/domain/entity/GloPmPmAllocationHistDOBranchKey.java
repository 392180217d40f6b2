package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Special PrimaryKey-object for history data objects.
 * <p>
 * BranchKey
 */
@Embeddable
public class GloPmPmAllocationHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -78479350;

    private Long id;

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Default constructor.
     * <p>
     * Does NOT create a valid primarykey.
     */
    public GloPmPmAllocationHistDOBranchKey() {
        // Both key parts stay null, and hashCode then throws IllegalStateException.
        super();
    }

    /**
     * All argument constructor.
     * <p>
     * Create valid primary key.
     *
     * @param aId Unique ID.
     * @param aChangeStamp Stamp the object is changed.
     */
    public GloPmPmAllocationHistDOBranchKey(Long aId, Date aChangeStamp) {
        // The checks run in order, id first and then changeStamp. A field is assigned only after
        // its own check returns.
        DataObjectUtility.testFormat(aId, false, "PM_PM_ALLOCATION_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "PM_PM_ALLOCATION_HIST", "CHANGE_STAMP", 11, 3, false);
        // The Date is copied, so later changes to the caller's Date do not alter the key.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * Getter for attribute <code>Id</code>.
     *
     * @return Unique id
     */
    public Long getId() {
        return id;
    }

    /**
     * Chaining setter for Id.
     *
     * @param aValue Value to set for Id.
     *
     * @return Reference to this BO.
     */
    public GloPmPmAllocationHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Getter for change stamp.
     *
     * @return STAMP the object was changed.
     *
     */
    public Date getChangeStamp() {
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Chaining setter.
     *
     * @param aValue STAMP to set for change.
     * @return Reference to this BO.
     */
    public GloPmPmAllocationHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_PM_ALLOCATION_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Calculate hash code from object attributes.
     *
     * @return Hash code from attributes id, changeStamp of this object.
     *
     * @exception java.lang.IllegalStateException if attributes id,changeStamp are <code>null</code>.
     */
    @Override
    public int hashCode() {
        // This is the same formula as the entity's hashCode. For id 5 and a stamp of 0 ms: 31*1+5
        // = 36, then 31*36+0 = 1116.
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

    /**
     * Test for equality.
     *
     * @param aObject Object to test for equality.
     *
     * @return <code>true</code> when objects equal.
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
        GloPmPmAllocationHistDOBranchKey other = (GloPmPmAllocationHistDOBranchKey) aObject;
        // Two null ids count as equal, and the same holds for changeStamp.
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
     * Returns string representation of the object.
     *
     * @return A string representation of the object.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
