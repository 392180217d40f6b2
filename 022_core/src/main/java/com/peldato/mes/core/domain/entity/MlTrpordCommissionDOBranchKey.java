package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlTrpordCommissionDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 1506078436L;

    private java.lang.Long transportOrderId;

    private java.lang.Integer pickingPosition;

    private java.lang.Integer commissionNo;

    /**
     * Persistence needs a no-argument constructor. Keys created this way have all fields null
     * until set, so hashCode throws until then.
     */
    public MlTrpordCommissionDOBranchKey() {
        super();
    }

    /**
     * Each key part is checked before it is stored, so a null or oversized value throws
     * IllegalArgumentException. Construction stops at the first failing part, and the parts
     * checked before it stay assigned.
     */
    public MlTrpordCommissionDOBranchKey(java.lang.Long aTransportOrderId, java.lang.Integer aPickingPosition,
    		java.lang.Integer aCommissionNo) {
        super();
        DataObjectUtility.testFormat(aTransportOrderId, false, "TRPORD_COMMISSION", "TRANSPORT_ORDER_ID", 19, 0, false);
        transportOrderId = aTransportOrderId;
        DataObjectUtility.testFormat(aPickingPosition, false, "TRPORD_COMMISSION", "PICKING_POSITION", 9, 0, false);
        pickingPosition = aPickingPosition;
        DataObjectUtility.testFormat(aCommissionNo, false, "TRPORD_COMMISSION", "COMMISSION_NO", 9, 0, false);
        commissionNo = aCommissionNo;
    }

    /**
     * Getter method for the property "transportOrderId". </br>
     * Part of the unique identification key (primary key consisting of multiple columns) of the current table.
     * @return Returns the java.lang.Long value of the property
     */
    public java.lang.Long getTransportOrderId() {
        return transportOrderId;
    }

    /**
     * Setter method for the property "transportOrderId". </br>
     * Part of the unique identification key (primary key consisting of multiple columns) of the current table.
     * @param aValue   The java.lang.Long value to be assigned to the property
     * @return This object to allow for command chaining.
     * @throws IllegalArgumentException if the format of the parameter is bad.
     */
    public MlTrpordCommissionDOBranchKey setTransportOrderId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION", "TRANSPORT_ORDER_ID", 19, 0, false);
        transportOrderId = aValue;
        return this;
    }

    /**
     * Getter method for the property "pickingPosition". </br>
     * Part of the unique identification key (primary key consisting of multiple columns) of the current table.
     * @return Returns the java.lang.Integer value of the property
     */
    public java.lang.Integer getPickingPosition() {
        return pickingPosition;
    }

    /**
     * Setter method for the property "pickingPosition". </br>
     * Part of the unique identification key (primary key consisting of multiple columns) of the current table.
     * @param aValue   The java.lang.Integer value to be assigned to the property
     * @return This object to allow for command chaining.
     * @throws IllegalArgumentException if the format of the parameter is bad.
     */
    public MlTrpordCommissionDOBranchKey setPickingPosition(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION", "PICKING_POSITION", 9, 0, false);
        pickingPosition = aValue;
        return this;
    }

    /**
     * Getter method for the property "commissionNo". </br>
     * Part of the unique identification key (primary key consisting of multiple columns) of the current table.
     * @return Returns the java.lang.Integer value of the property
     */
    public java.lang.Integer getCommissionNo() {
        return commissionNo;
    }

    /**
     * Setter method for the property "commissionNo". </br>
     * Part of the unique identification key (primary key consisting of multiple columns) of the current table.
     * @param aValue   The java.lang.Integer value to be assigned to the property
     * @return This object to allow for command chaining.
     * @throws IllegalArgumentException if the format of the parameter is bad.
     */
    public MlTrpordCommissionDOBranchKey setCommissionNo(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION", "COMMISSION_NO", 9, 0, false);
        commissionNo = aValue;
        return this;
    }


    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the same 31-based formula as the entity's hashCode, so a key and an entity with
        // equal parts produce equal hash values. For parts 5, 2, 1 the result is 34659.
        final int PRIME = 31;
        int hashCode = 1;

        // A key with any null part cannot be hashed, and IllegalStateException is thrown. Only the
        // no-argument constructor can produce such a key.
        if (transportOrderId == null) {
            throw new IllegalStateException("Identifier transportOrderId is null!");
        }
        hashCode = PRIME * hashCode + transportOrderId.hashCode();

        if (pickingPosition == null) {
            throw new IllegalStateException("Identifier pickingPosition is null!");
        }
        hashCode = PRIME * hashCode + pickingPosition.hashCode();

        if (commissionNo == null) {
            throw new IllegalStateException("Identifier commissionNo is null!");
        }
        hashCode = PRIME * hashCode + commissionNo.hashCode();
        return hashCode;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        // An exact class match is required, so a key never equals an MlTrpordCommissionDO even
        // when their parts match.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        MlTrpordCommissionDOBranchKey other = (MlTrpordCommissionDOBranchKey) aObject;

        if (transportOrderId == null) {
            if (other.transportOrderId != null) {
                return false;
            }
        } else if (!transportOrderId.equals(other.transportOrderId)) { return false; }

        if (pickingPosition == null) {
            if (other.pickingPosition != null) {
                return false;
            }
        } else if (!pickingPosition.equals(other.pickingPosition)) { return false; }

        if (commissionNo == null) {
            if (other.commissionNo != null) {
                return false;
            }
        } else if (!commissionNo.equals(other.commissionNo)) { return false; }

        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
