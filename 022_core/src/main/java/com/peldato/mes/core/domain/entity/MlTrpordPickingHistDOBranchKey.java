/*
 * Holds the three-part primary key of MlTrpordPickingHistDO and is named by that entity's
 * @IdClass, so its field names and types match the entity's @Id fields. The constructor and
 * setters pass each value to DataObjectUtility.testFormat as non-nullable before storing it. The
 * change stamp is copied on the way in and out. equals and hashCode use all three fields in the
 * same order as the entity, and hashCode throws until every field is set.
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
public class MlTrpordPickingHistDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = -1623195762L;
    private Long transportOrderId;
    private Integer pickingPosition;
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * The no-argument constructor leaves every field null; hashCode then fails
     * until the fields are set.
     */
    public MlTrpordPickingHistDOBranchKey() {
    }

    /**
     * Each value is checked before it is assigned. If a later check throws, the earlier fields
     * have already been set on this half-built object.
     */
    public MlTrpordPickingHistDOBranchKey(final Long aTransportOrderId, final Integer aPickingPosition,
            final Date aChangeStamp) {
        super();
        DataObjectUtility.testFormat(aTransportOrderId, false, "TRPORD_PICKING_HIST", "TRANSPORT_ORDER_ID", 19, 0,
                false);
        this.transportOrderId = aTransportOrderId;

        DataObjectUtility.testFormat(aPickingPosition, false, "TRPORD_PICKING_HIST", "PICKING_POSITION", 9, 0, false);
        this.pickingPosition = aPickingPosition;

        DataObjectUtility.testFormat(aChangeStamp, false, "TRPORD_PICKING_HIST", "CHANGE_STAMP", 11, 3, false);
        // The stamp is copied without a null guard, so a null stamp that got past testFormat would
        // throw NullPointerException here.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getTransportOrderId() {
        return transportOrderId;
    }

    /**
     * Setters return this, so a key can be filled in one chained expression after the no-argument
     * constructor.
     */
    public MlTrpordPickingHistDOBranchKey setTransportOrderId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRPORD_PICKING_HIST", "TRANSPORT_ORDER_ID", 19, 0, false);
        this.transportOrderId = aValue;
        return this;
    }

    public Integer getPickingPosition() {
        return pickingPosition;
    }

    public MlTrpordPickingHistDOBranchKey setPickingPosition(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRPORD_PICKING_HIST", "PICKING_POSITION", 9, 0, false);
        this.pickingPosition = aValue;
        return this;
    }

    /**
     * 
     * @return a copy of changeStamp 
     */
    public Date getChangeStamp() {
        // Calling this on a key whose stamp was never set returns
        // null.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public MlTrpordPickingHistDOBranchKey setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRPORD_PICKING_HIST", "CHANGE_STAMP", 11, 3, false);
        // As in the constructor, the stamp is copied without a null guard, unlike the entity's
        // setter, which stores null for a null argument.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Generates the hashCode for this dataobject based on the value of the following identifiers:<br/>
     * transportOrderId, pickingPosition, changeStamp<br/>
     *  
     * @return the hashCode.
     */
    @Override
    public int hashCode() {
        // This uses the same formula and field order as MlTrpordPickingHistDO.hashCode, so a key
        // and an entity with equal ids produce the same hash.
        int hashCode = 1;

        final int PRIME = 31;

        if (transportOrderId == null) {
            throw new IllegalStateException("Identifier transportOrderId is null!");
        }
        hashCode = PRIME * hashCode + transportOrderId.hashCode();
        if (pickingPosition == null) {
            throw new IllegalStateException("Identifier pickingPosition is null!");
        }
        hashCode = PRIME * hashCode + pickingPosition.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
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

        final MlTrpordPickingHistDOBranchKey other = (MlTrpordPickingHistDOBranchKey) aObject;
        // Fields are compared one by one with null matching only null, and the method returns
        // false at the first difference.
        if (transportOrderId == null) {
            if (other.transportOrderId != null) {
                return false;
            }
        } else if (!transportOrderId.equals(other.transportOrderId)) {
            return false;
        }

        if (pickingPosition == null) {
            if (other.pickingPosition != null) {
                return false;
            }
        } else if (!pickingPosition.equals(other.pickingPosition)) {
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
        // Always requests trace output from DataObjectUtility.toString.
        return DataObjectUtility.toString(this, true);
    }
}
