package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "ROUTE_SEGMENT_ITEM", schema = "ML")
@IdClass(MlRouteSegmentItemDOBranchKey.class)
public class MlRouteSegmentItemDO implements Serializable, HasHistory {
    @Transient
    private static final long serialVersionUID = -1642245465;

    /**
     * This enum describes each column's nullability, maximum length and Java type. A positive
     * resource ID selects a localized display name, and 0 falls back to the constant name. Here
     * every column uses 0 and is not nullable.
     */
    public enum COLUMN implements ColumnInfo {
        CREATED(0, false, 14, Date.class), USER_ID(0, false, 19, Long.class), ROUTE_SEGMENT_ID(0, false, 19, Long.class),
        TRANSPORT_ORDER_ID(0, false, 19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // A resourceId of 0 means there is no localized label, so toString yields the enum
            // name, for example "USER_ID".
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Entity ML.ROUTE_SEGMENT_ITEM: column Created
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "ROUTE_SEGMENT_ITEM", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * Entity ML.ROUTE_SEGMENT_ITEM: column User ID
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "ROUTE_SEGMENT_ITEM", nullable = false)
    private Long userId;

    /**
     * Entity ML.ROUTE_SEGMENT_ITEM: column Route Segment ID
     */
    @Column(name = "ROUTE_SEGMENT_ID", precision = 0, length = 19, table = "ROUTE_SEGMENT_ITEM", nullable = false)
    @Id
    private Long routeSegmentId;

    /**
     * Entity ML.ROUTE_SEGMENT_ITEM: column Transport Order ID
     */
    @Column(name = "TRANSPORT_ORDER_ID", precision = 0, length = 19, table = "ROUTE_SEGMENT_ITEM", nullable = false)
    @Id
    private Long transportOrderId;

    /**
     * Returns the class of the corresponding history data object associated with the entity MlRouteSegmentItemDO.
     *
     * @return Class of history data object to be created.
     */
    public Class<MlRouteSegmentItemHistDO> getHistoryDataObjectClass() {
        return MlRouteSegmentItemHistDO.class;
    }

    /**
     * Returns a copy of the <b>Created</b> timestamp of the entity ML.ROUTE_SEGMENT_ITEM.
     *
     * @return Returns the date representation of the timestamp value.
     */
    public Date getCreated() {
        // The getter returns a copy, so the stored timestamp cannot be changed through it. A null
        // field yields null rather than an exception.
        return (this.created != null) ? new Date(this.created.getTime()) : null;
    }

    /**
     * Sets a copy of the given date as the CREATED attribute.
     * <p>
     * Following constraints must be fulfilled:
     *
     * <ul>
     * <li>precision: 3
     * <li>maximum number of digits: 14
     * <li>entity name: ROUTE_SEGMENT_ITEM
     * </ul>
     *
     * </p>
     *
     * @param aValue the specified date.
     * @return Returns the updated object.
     */
    public MlRouteSegmentItemDO setCreated(Date aValue) {
        // The check runs with nullable set to false, so a null value is expected to be rejected
        // here. The null branch on the next line only matters if testFormat lets a null through.
        DataObjectUtility.testFormat(aValue, false, "ROUTE_SEGMENT_ITEM", "CREATED", 14, 3, false);
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Gives the value of the USER_ID attribute of the ML.ROUTE_SEGMENT_ITEM entity.
     *
     * @return Returns the value of the USER_ID attribute of the ML.ROUTE_SEGMENT_ITEM entity.
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * Sets the USER_ID attribute of the ML.ROUTE_SEGMENT_ITEM entity.
     * <p>
     * Following constraints must be fulfilled:
     *
     * <ul>
     * <li>precision: 0
     * <li>maximum number of digits: 19
     * <li>entity name: ROUTE_SEGMENT_ITEM
     * </ul>
     *
     * </p>
     *
     * @param aValue The new value to be set.
     * @return Returns the updated object.
     */
    public MlRouteSegmentItemDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_SEGMENT_ITEM", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Gives the value of the ROUTE_SEGMENT_ID attribute of the ML.ROUTE_SEGMENT_ITEM entity.
     * <p>
     * <b>Route Segment ID</b>: Mandatory Attribute
     * <p>
     *
     * @return Returns the value of the ROUTE_SEGMENT_ID attribute of the ML.ROUTE_SEGMENT_ITEM entity.
     */
    public Long getRouteSegmentId() {
        return this.routeSegmentId;
    }

    /**
     * Sets the ROUTE_SEGMENT_ID attribute of the ML.ROUTE_SEGMENT_ITEM entity.
     * <p>
     * Following constraints must be fulfilled:
     *
     * <ul>
     * <li>precision: 0
     * <li>maximum number of digits: 19
     * <li>entity name: ROUTE_SEGMENT_ITEM
     * </ul>
     *
     * </p>
     *
     * <p>
     * <b>Route Segment ID</b>: Mandatory Attribute
     * <p>
     *
     * @param aValue The new value to be set.
     * @return Returns the updated object.
     */
    public MlRouteSegmentItemDO setRouteSegmentId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_SEGMENT_ITEM", "ROUTE_SEGMENT_ID", 19, 0, false);
        this.routeSegmentId = aValue;
        return this;
    }

    /**
     * Gives the value of the TRANSPORT_ORDER_ID attribute of the ML.ROUTE_SEGMENT_ITEM entity.
     *
     * @return Returns the value of the TRANSPORT_ORDER_ID attribute of the ML.ROUTE_SEGMENT_ITEM entity.
     */
    public Long getTransportOrderId() {
        return this.transportOrderId;
    }

    /**
     * Sets the TRANSPORT_ORDER_ID attribute of the ML.ROUTE_SEGMENT_ITEM entity.
     * <p>
     * Following constraints must be fulfilled:
     *
     * <ul>
     * <li>precision: 0
     * <li>maximum number of digits: 19
     * <li>entity name: ROUTE_SEGMENT_ITEM
     * </ul>
     *
     * </p>
     *
     * @param aValue The new value to be set.
     * @return Returns the updated object.
     */
    public MlRouteSegmentItemDO setTransportOrderId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_SEGMENT_ITEM", "TRANSPORT_ORDER_ID", 19, 0, false);
        this.transportOrderId = aValue;
        return this;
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

        MlRouteSegmentItemDO other = (MlRouteSegmentItemDO) aObject;

        // Check the field routeSegmentId
        if (this.routeSegmentId == null) {
            if (other.routeSegmentId != null) {
                return false;
            }
        } else if (!this.routeSegmentId.equals(other.routeSegmentId)) {
            return false;
        }

        // Check the field transportOrderId
        if (this.transportOrderId == null) {
            if (other.transportOrderId != null) {
                return false;
            }
        } else if (!this.transportOrderId.equals(other.transportOrderId)) {
            return false;
        }

        return true;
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
        // Like the key class, this throws while either key field is unset. A new entity must get
        // both IDs before it is put into a hash-based collection.
        if (this.routeSegmentId == null) {
            throw new IllegalStateException("Identifier routeSegmentId is null!");
        }
        // The hash is built as 31 * (31 * 1 + h(routeSegmentId)) + h(transportOrderId). For IDs 1
        // and 2 this gives 31 * 32 + 2 = 994.
        hashCode = PRIME * hashCode + this.routeSegmentId.hashCode();
        if (this.transportOrderId == null) {
            throw new IllegalStateException("Identifier transportOrderId is null!");
        }
        hashCode = PRIME * hashCode + this.transportOrderId.hashCode();
        return hashCode;
    }

    /**
     * Returns the string representation of this entity, same as <b>toString(true)</b>.
     *
     * @return the string representation of this entity.
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Returns the string representation of this entity as built by DataObjectUtility.
     *
     * @param trace the trace flag passed to DataObjectUtility.
     *
     * @return the string representation of this entity.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
