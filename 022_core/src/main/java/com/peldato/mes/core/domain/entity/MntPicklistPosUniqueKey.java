/*
 * Pairs position and orderId as a UniqueKey value, and the constructor and setters check them
 * against the POSITION and ORDER_ID columns of PICK_POSITION. Unlike the history key, its hashCode
 * accepts nulls, so a freshly constructed empty key can still be hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class MntPicklistPosUniqueKey implements UniqueKey, Serializable {

    @Transient
    private final static long serialVersionUID = -1492229578L;

    private Integer position;

    private Long orderId;

    /**
     * Leaves both fields null; equals then treats two empty keys as equal, and hashCode gives 7 *
     * 37 * 37 = 9583.
     */
    public MntPicklistPosUniqueKey() {
    }

    public MntPicklistPosUniqueKey(Integer aPosition, Long aOrderId) {
        DataObjectUtility.testFormat(aPosition, false, "PICK_POSITION", "POSITION", 9, 0, false);
        this.position = aPosition;

        DataObjectUtility.testFormat(aOrderId, false, "PICK_POSITION", "ORDER_ID", 19, 0, false);
        this.orderId = aOrderId;
    }

    public Integer getPosition() {
        return this.position;
    }

    public MntPicklistPosUniqueKey setPosition(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "PICK_POSITION", "POSITION", 9, 0, false);
        this.position = aValue;
        return this;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public MntPicklistPosUniqueKey setOrderId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PICK_POSITION", "ORDER_ID", 19, 0, false);
        this.orderId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Example: position 2 and orderId 5 give 37 * 7 + 2 = 261, then 37 * 261 + 5 = 9662; a
        // null field adds 0.
        int hash = 7;
        hash = 37 * hash + (this.position != null ? this.position.hashCode() : 0);
        hash = 37 * hash + (this.orderId != null ? this.orderId.hashCode() : 0);
        return hash;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final MntPicklistPosUniqueKey other = (MntPicklistPosUniqueKey) aObject;

        // Objects.equals treats two nulls as equal and a null against a value as different,
        // matching the null handling in hashCode.
        if (!Objects.equals(this.position, other.position)) {
            return false;
        }

        if (!Objects.equals(this.orderId, other.orderId)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
