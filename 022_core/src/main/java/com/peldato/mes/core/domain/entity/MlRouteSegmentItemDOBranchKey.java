package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite primary key class MlRouteSegmentItemDOBranchKey.<p>
 * This composite key class contains all primary key fields used in the MlRouteSegmentItemDO entity. It implements
 * the Serializable interface and has an unnamed constructor and an additional constructor with all primary key fields
 * as parameters.
 *
 * @see MlRouteSegmentItemDO
 */
@Embeddable
public class MlRouteSegmentItemDOBranchKey implements Serializable {
    /**
     * Required serialVersionUID.
     */
    @Transient
    private static final long serialVersionUID = -1960426551;

    /**
     * routeSegmentId represents the ROUTE_SEGMENT_ID attribute.
     *
     * @see java.lang.Long
     */
    private Long routeSegmentId;

    /**
     * transportOrderId represents the TRANSPORT_ORDER_ID attribute.
     *
     * @see java.lang.Long
     */
    private Long transportOrderId;

    /**
     * Unnamed Constructor. Required by javax.persistence.
     */
    public MlRouteSegmentItemDOBranchKey() {
        super();
    }

    /**
     * Constructor with all PK fields.
     *
     * @param aRouteSegmentId routeSegmentId value.
     * @param aTransportOrderId transportOrderId value.
     */
    public MlRouteSegmentItemDOBranchKey(Long aRouteSegmentId, Long aTransportOrderId) {
        super();
        DataObjectUtility.testFormat(aRouteSegmentId, false, "ROUTE_SEGMENT_ITEM", "ROUTE_SEGMENT_ID", 19, 0, false);
        this.routeSegmentId = aRouteSegmentId;
        // Both IDs are validated before assignment, so a value rejected by testFormat leaves the
        // field unset, which is null when this constructor runs.
        DataObjectUtility.testFormat(aTransportOrderId, false, "ROUTE_SEGMENT_ITEM", "TRANSPORT_ORDER_ID", 19, 0,
                                     false);
        this.transportOrderId = aTransportOrderId;
    }

    /**
     * Returns the routeSegmentId attribute.
     *
     * @return the value of the routeSegmentId attribute.
     */
    public Long getRouteSegmentId() {
        return routeSegmentId;
    }

    /**
     * Sets the routeSegmentId attribute.
     *
     * @param aValue routeSegmentId value.
     * @return the updated object.
     */
    public MlRouteSegmentItemDOBranchKey setRouteSegmentId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_SEGMENT_ITEM", "ROUTE_SEGMENT_ID", 19, 0, false);
        this.routeSegmentId = aValue;
        return this;
    }

    /**
     * Returns the transportOrderId attribute.
     *
     * @return the value of the transportOrderId attribute.
     */
    public Long getTransportOrderId() {
        return transportOrderId;
    }

    /**
     * Sets the transportOrderId attribute.
     *
     * @param aValue transportOrderId value.
     * @return the updated object.
     */
    public MlRouteSegmentItemDOBranchKey setTransportOrderId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_SEGMENT_ITEM", "TRANSPORT_ORDER_ID", 19, 0, false);
        this.transportOrderId = aValue;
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
        // This throws for keys built with the no-argument constructor until both setters have run.
        if (routeSegmentId == null) {
            throw new IllegalStateException("Identifier routeSegmentId is null!");
        }
        // The order matters: hashing routeSegmentId first and then transportOrderId gives the same
        // results as MlRouteSegmentItemDO.hashCode. The keys (1, 2) and (2, 1) hash differently,
        // to 994 and 1025.
        hashCode = PRIME * hashCode + routeSegmentId.hashCode();
        if (transportOrderId == null) {
            throw new IllegalStateException("Identifier transportOrderId is null!");
        }
        hashCode = PRIME * hashCode + transportOrderId.hashCode();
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

        if (getClass() != aObject.getClass()) {
            return false;
        }

        MlRouteSegmentItemDOBranchKey other = (MlRouteSegmentItemDOBranchKey) aObject;

        // Check the field routeSegmentId
        if (routeSegmentId == null) {
            if (other.routeSegmentId != null) {
                return false;
            }
        } else if (!routeSegmentId.equals(other.routeSegmentId)) {
            return false;
        }

        // Check the field transportOrderId
        if (transportOrderId == null) {
            if (other.transportOrderId != null) {
                return false;
            }
        } else if (!transportOrderId.equals(other.transportOrderId)) {
            return false;
        }

        return true;
    }

    /**
     * Gives the PK of the ML.ROUTE_SEGMENT_ITEM table.
     *
     * @return The PK of the ML.ROUTE_SEGMENT_ITEM table.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
