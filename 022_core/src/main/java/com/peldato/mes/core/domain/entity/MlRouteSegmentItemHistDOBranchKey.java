/*
 * Holds the three-part identifier of a ROUTE_SEGMENT_ITEM_HIST row as an embeddable, serializable
 * value: route segment id, transport order id and change timestamp. The full constructor and each
 * setter pass the value to DataObjectUtility.testFormat before assigning it, and setters return
 * this so calls can be chained. The change stamp is copied on the way in and on the way out, so
 * the key never shares a mutable Date with a caller. equals and hashCode both use all three
 * fields, but only equals accepts nulls.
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
 * Primary key branch class for mapping to embedded key.
 */
@Embeddable
public class MlRouteSegmentItemHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 786113974L;

    private Long routeSegmentId;
    private Long transportOrderId;
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Leaves all three fields null, so the key cannot be hashed until every setter has been
     * called.
     */
    public MlRouteSegmentItemHistDOBranchKey() {
    }

    public MlRouteSegmentItemHistDOBranchKey(Long aRouteSegmentId, Long aTransportOrderId, Date aChangeStamp) {

        DataObjectUtility.testFormat(aRouteSegmentId, false, "ROUTE_SEGMENT_ITEM_HIST", "ROUTE_SEGMENT_ID", 19, 0, false);
        this.routeSegmentId = aRouteSegmentId;
        DataObjectUtility.testFormat(aTransportOrderId, false, "ROUTE_SEGMENT_ITEM_HIST", "TRANSPORT_ORDER_ID", 19, 0, false);
        this.transportOrderId = aTransportOrderId;
        DataObjectUtility.testFormat(aChangeStamp, false, "ROUTE_SEGMENT_ITEM_HIST", "CHANGE_STAMP", 11, 3, false);
        // Stores a copy, so later changes to the caller's Date object do not alter this key or its
        // hash code.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getRouteSegmentId() {
        return this.routeSegmentId;
    }

    /**
     * The check runs before the assignment, so if testFormat throws, the previous id stays in
     * place.
     */
    public MlRouteSegmentItemHistDOBranchKey setRouteSegmentId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_SEGMENT_ITEM_HIST", "ROUTE_SEGMENT_ID", 19, 0, false);
        this.routeSegmentId = aValue;
        return this;
    }

    public Long getTransportOrderId() {
        return this.transportOrderId;
    }

    public MlRouteSegmentItemHistDOBranchKey setTransportOrderId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_SEGMENT_ITEM_HIST", "TRANSPORT_ORDER_ID", 19, 0, false);
        this.transportOrderId = aValue;
        return this;
    }

    /**
     * Returns a copy, so callers cannot change the stored stamp. Returns null on a
     * key made with the no-argument constructor whose stamp was never set.
     */
    public Date getChangeStamp() {
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    public MlRouteSegmentItemHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_SEGMENT_ITEM_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the argument for the same reason as the constructor: changing the passed Date
        // afterwards leaves the key unchanged.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31 and throws IllegalStateException at the
        // first null field. Example: routeSegmentId 5, transportOrderId 7 and a stamp at epoch
        // millis 0 give 31*1+5=36, then 31*36+7=1123, then 31*1123+0=34813, because a Date at time
        // 0 hashes to 0.
        int hashCode = 1;
        final int PRIME = 31;
        if (this.routeSegmentId == null) {
            throw new IllegalStateException("Identifier routeSegmentId is null!");
        }
        hashCode = PRIME * hashCode + this.routeSegmentId.hashCode();
        if (this.transportOrderId == null) {
            throw new IllegalStateException("Identifier transportOrderId is null!");
        }
        hashCode = PRIME * hashCode + this.transportOrderId.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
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
        // This is an exact class match, so an instance of a subclass is never equal to this key,
        // which keeps equals symmetric.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        final MlRouteSegmentItemHistDOBranchKey other = (MlRouteSegmentItemHistDOBranchKey) aObject;

        // Two null fields count as equal here, while hashCode throws on them, so keys used in
        // hash-based collections need all fields set.
        if (this.routeSegmentId == null) {
            if (other.routeSegmentId != null) {
                return false;
            }
        } else if (!this.routeSegmentId.equals(other.routeSegmentId)) {
            return false;
        }
        if (this.transportOrderId == null) {
            if (other.transportOrderId != null) {
                return false;
            }
        } else if (!this.transportOrderId.equals(other.transportOrderId)) {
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

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
