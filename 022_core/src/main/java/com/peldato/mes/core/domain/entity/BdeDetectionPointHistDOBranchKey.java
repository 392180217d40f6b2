/*
 * Holds the composite primary key of BdeDetectionPointHistDO, made of the detection point id and
 * the change stamp, as the class named in that entity's @IdClass, so its field names and types
 * match the entity's key fields. The constructor and the setters check each value with
 * DataObjectUtility.testFormat, using the same table, column, length and precision as the entity,
 * before storing it. The change stamp is kept as a private copy. equals and hashCode use both
 * fields in the same way as the entity does.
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
 * Branch identifier for DO {@link BdeDetectionPointHistDO}.
 */
@Embeddable
public class BdeDetectionPointHistDOBranchKey implements Serializable {

    /**
     * Implements bean/entity serial identifier for this class.
     */
    @Transient
    private static final long serialVersionUID = -794640475L;

    private Long id;

    @Temporal( TemporalType.TIMESTAMP )
    private Date changeStamp;

    /*
     * Constructor.
     */
    public BdeDetectionPointHistDOBranchKey() {
        // nothing to do here
    }

    /**
     * Checks and assigns each part in turn; the Date is copied so that later changes to the
     * caller's object do not alter the key.
     */
    public BdeDetectionPointHistDOBranchKey(final Long aId, final Date aChangeStamp) {
        DataObjectUtility.testFormat( aId, false, "DETECTION_POINT_HIST", "ID", 19, 0, false );
        id = aId;
        DataObjectUtility.testFormat( aChangeStamp, false, "DETECTION_POINT_HIST", "CHANGE_STAMP", 11, 3, false );
        changeStamp = new Date( aChangeStamp.getTime() );
    }

    public Long getId() {
        return id;
    }

    public BdeDetectionPointHistDOBranchKey setId(final Long aValue) {
        DataObjectUtility.testFormat( aValue, false, "DETECTION_POINT_HIST", "ID", 19, 0, false );
        id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // This getter returns null while changeStamp is unset, for example after
        // the no-arg constructor, like the entity's getter.
        return changeStamp == null ? null : new Date( changeStamp.getTime() );
    }

    public BdeDetectionPointHistDOBranchKey setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat( aValue, false, "DETECTION_POINT_HIST", "CHANGE_STAMP", 11, 3, false );
        // Stores a copy of the argument, as the two-argument constructor does.
        changeStamp = new Date( aValue.getTime() );
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Throws IllegalStateException while either part is unset, as it is after the no-argument
        // constructor. For id 7 the result is 31 * (31 + 7) = 1178 plus the stamp's hash.
        final int PRIME = 31;
        int hashCode = 1;
        if (id == null) {
            throw new IllegalStateException( "Identifier id is null!" );
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException( "Identifier changeStamp is null!" );
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        // Both parts take part in equality, and a null part equals only another null part.
        final BdeDetectionPointHistDOBranchKey other = BdeDetectionPointHistDOBranchKey.class.cast( aObject );
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!id.equals( other.id )) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        }
        else if (!changeStamp.equals( other.changeStamp )) {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString( this, true );
    }
}
