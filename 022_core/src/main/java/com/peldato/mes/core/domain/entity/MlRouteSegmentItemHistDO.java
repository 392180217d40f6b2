package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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

/**
 * The history row adds CHANGE_STAMP to the key of the live table, so one item can hold many
 * history rows, one per change instant. The key mirrors MlRouteSegmentItemHistDOBranchKey.
 */
@Entity
@Table(name = "ROUTE_SEGMENT_ITEM_HIST", schema = "ML")
@IdClass(MlRouteSegmentItemHistDOBranchKey.class)
public class MlRouteSegmentItemHistDO implements Serializable, HistoryDataObject {
    @Transient
    private static final long serialVersionUID = -1580496371;

    public enum COLUMN implements ColumnInfo {
        CREATED(0, false, 14, Date.class), USER_ID(0, false, 19, Long.class), ROUTE_SEGMENT_ID(0, false, 19, Long.class),
        TRANSPORT_ORDER_ID(0, false, 19, Long.class),
        /**
         * The history columns carry positive resource IDs, so their toString returns localized
         * labels from ResourcePool. Only CHANGE_COMMENT and DELETED_STAMP may be null.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        /**
         * CHANGE_USER_ID allows 20 digits, while the other ID columns allow 19. testFormat in
         * setChangeUserId uses the same limit of 20.
         */
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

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
     * Entity ML.ROUTE_SEGMENT_ITEM_HIST: column Created
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "ROUTE_SEGMENT_ITEM_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    /**
     * Entity ML.ROUTE_SEGMENT_ITEM_HIST: column User ID
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "ROUTE_SEGMENT_ITEM_HIST", nullable = false)
    private Long userId;

    /**
     * Entity ML.ROUTE_SEGMENT_ITEM_HIST: column Route Segment ID
     */
    @Column(name = "ROUTE_SEGMENT_ID", precision = 0, length = 19, table = "ROUTE_SEGMENT_ITEM_HIST", nullable = false)
    @Id
    private Long routeSegmentId;

    /**
     * Entity ML.ROUTE_SEGMENT_ITEM_HIST: column Transport Order ID
     */
    @Column(name = "TRANSPORT_ORDER_ID", precision = 0, length = 19, table = "ROUTE_SEGMENT_ITEM_HIST",
            nullable = false)
    @Id
    private Long transportOrderId;

    /**
     * Entity ML.ROUTE_SEGMENT_ITEM_HIST: column Change Stamp
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ROUTE_SEGMENT_ITEM_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Entity ML.ROUTE_SEGMENT_ITEM_HIST: column Change User ID
     */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ROUTE_SEGMENT_ITEM_HIST", nullable = false)
    private Long changeUserId;

    /**
     * Entity ML.ROUTE_SEGMENT_ITEM_HIST: column Change Comment
     */
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ROUTE_SEGMENT_ITEM_HIST", nullable = true)
    private String changeComment;

    /**
     * Entity ML.ROUTE_SEGMENT_ITEM_HIST: column Deleted Stamp
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ROUTE_SEGMENT_ITEM_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Gives a copy of the CREATED timestamp value.
     *
     * @return the date representation of the timestamp value.
     */
    public Date getCreated() {
        return (this.created != null) ? new Date(this.created.getTime()) : null;
    }

    /**
     * Sets a copy of the given date as the CREATED attribute.
     *
     * <p>
     * Following constraints must be fulfilled:
     *
     * <ul>
     * <li>precision: 3
     * <li>maximum number of digits: 14
     * <li>entity name: ROUTE_SEGMENT_ITEM_HIST
     * </ul>
     *
     * </p>
     *
     * @param aValue the specified date.
     * @return the updated object.
     */
    public MlRouteSegmentItemHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_SEGMENT_ITEM_HIST", "CREATED", 14, 3, false);
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Gives the value of the USER_ID attribute of the ML.ROUTE_SEGMENT_ITEM_HIST entity.
     *
     * @return Returns the value of the USER_ID attribute of the ML.ROUTE_SEGMENT_ITEM_HIST entity.
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * Sets the USER_ID attribute of the ML.ROUTE_SEGMENT_ITEM_HIST entity.
     * <p>
     * Following constraints must be fulfilled:
     *
     * <ul>
     * <li>precision: 0
     * <li>maximum number of digits: 19
     * <li>entity name: ROUTE_SEGMENT_ITEM_HIST
     * </ul>
     *
     * </p>
     *
     * @param aValue The new value to be set.
     * @return Returns the updated object.
     */
    public MlRouteSegmentItemHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_SEGMENT_ITEM_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Gives the value of the ROUTE_SEGMENT_ID attribute of the ML.ROUTE_SEGMENT_ITEM_HIST entity.
     * <p>
     * <b>Route Segment ID</b>: Mandatory Attribute
     * <p>
     *
     * @return Returns the value of the ROUTE_SEGMENT_ID attribute of the ML.ROUTE_SEGMENT_ITEM_HIST entity.
     */
    public Long getRouteSegmentId() {
        return this.routeSegmentId;
    }

    /**
     * Sets the ROUTE_SEGMENT_ID attribute of the ML.ROUTE_SEGMENT_ITEM_HIST entity.
     * <p>
     * Following constraints must be fulfilled:
     *
     * <ul>
     * <li>precision: 0
     * <li>maximum number of digits: 19
     * <li>entity name: ROUTE_SEGMENT_ITEM_HIST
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
    public MlRouteSegmentItemHistDO setRouteSegmentId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_SEGMENT_ITEM_HIST", "ROUTE_SEGMENT_ID", 19, 0, false);
        this.routeSegmentId = aValue;
        return this;
    }

    /**
     * Gives the value of the TRANSPORT_ORDER_ID attribute of the ML.ROUTE_SEGMENT_ITEM_HIST entity.
     *
     * @return Returns the value of the TRANSPORT_ORDER_ID attribute of the ML.ROUTE_SEGMENT_ITEM_HIST entity.
     */
    public Long getTransportOrderId() {
        return this.transportOrderId;
    }

    /**
     * Sets the TRANSPORT_ORDER_ID attribute of the ML.ROUTE_SEGMENT_ITEM_HIST entity.
     * <p>
     * Following constraints must be fulfilled:
     *
     * <ul>
     * <li>precision: 0
     * <li>maximum number of digits: 19
     * <li>entity name: ROUTE_SEGMENT_ITEM_HIST
     * </ul>
     *
     * </p>
     *
     * @param aValue The new value to be set.
     * @return Returns the updated object.
     */
    public MlRouteSegmentItemHistDO setTransportOrderId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_SEGMENT_ITEM_HIST", "TRANSPORT_ORDER_ID", 19, 0, false);
        this.transportOrderId = aValue;
        return this;
    }

    /**
     * Gives a copy of the CHANGE_STAMP timestamp value.
     *
     * @return the date representation of the timestamp value.
     */
    @Override
    public Date getChangeStamp() {
        return (this.changeStamp != null) ? new Date(this.changeStamp.getTime()) : null;
    }

    /**
     * Sets a copy of the given date as the CHANGE_STAMP attribute.
     *
     * <p>
     * Following constraints must be fulfilled:
     *
     * <ul>
     * <li>precision: 3
     * <li>maximum number of digits: 11
     * <li>entity name: ROUTE_SEGMENT_ITEM_HIST
     * </ul>
     *
     * </p>
     *
     * @param aValue The new value to be set.
     * @return the updated object.
     */
    @Override
    public MlRouteSegmentItemHistDO setChangeStamp(Date aValue) {
        // The stamp is part of the primary key and is not nullable. Once the row is in a hashed
        // collection or managed by persistence, changing it alters both its identity and its hash.
        DataObjectUtility.testFormat(aValue, false, "ROUTE_SEGMENT_ITEM_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Gives the value of the CHANGE_USER_ID attribute of the ML.ROUTE_SEGMENT_ITEM_HIST entity.
     * <p>
     * <i>Resource ID 81537</i>
     * <p>
     *
     * @return Returns the value of the CHANGE_USER_ID attribute of the ML.ROUTE_SEGMENT_ITEM_HIST entity.
     */
    @Override
    public Long getChangeUserId() {
        return this.changeUserId;
    }

    /**
     * Sets the CHANGE_USER_ID attribute of the ML.ROUTE_SEGMENT_ITEM_HIST entity.
     * <p>
     * Following constraints must be fulfilled:
     *
     * <ul>
     * <li>precision: 0
     * <li>maximum number of digits: 20
     * <li>entity name: ROUTE_SEGMENT_ITEM_HIST
     * </ul>
     *
     * </p>
     *
     * @param aValue The new value to be set.
     * @return Returns the updated object.
     */
    @Override
    public MlRouteSegmentItemHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_SEGMENT_ITEM_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Gives the value of the CHANGE_COMMENT attribute of the ML.ROUTE_SEGMENT_ITEM_HIST entity.
     * <p>
     * <i>Resource ID 93008</i>
     * <p>
     *
     * @return Returns the value of the CHANGE_COMMENT attribute of the ML.ROUTE_SEGMENT_ITEM_HIST entity.
     */
    @Override
    public String getChangeComment() {
        return this.changeComment;
    }

    /**
     * Sets the CHANGE_COMMENT attribute of the ML.ROUTE_SEGMENT_ITEM_HIST entity.
     * <p>
     * Following constraints must be fulfilled:
     *
     * <ul>
     * <li>precision: 0
     * <li>maximum length: 80
     * <li>entity name: ROUTE_SEGMENT_ITEM_HIST
     * <li>attribute is nullable
     * </ul>
     *
     * </p>
     *
     * @param aValue The new value to be set.
     * @return Returns the updated object.
     */
    @Override
    public MlRouteSegmentItemHistDO setChangeComment(String aValue) {
        // This is the only string column: nullable, at most 80 characters, and stored without a
        // copy because String is immutable.
        DataObjectUtility.testFormat(aValue, true, "ROUTE_SEGMENT_ITEM_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * Gives a copy of the DELETED_STAMP timestamp value, or null if not set.
     *
     * @return the date representation of the timestamp value.
     */
    public Date getDeletedStamp() {
        return (this.deletedStamp != null) ? new Date(this.deletedStamp.getTime()) : null;
    }

    /**
     * Sets a copy of the given date as the DELETED_STAMP attribute.
     *
     * <p>
     * Following constraints must be fulfilled:
     *
     * <ul>
     * <li>precision: 3
     * <li>maximum number of digits: 11
     * <li>entity name: ROUTE_SEGMENT_ITEM_HIST
     * <li>attribute is nullable
     * </ul>
     *
     * </p>
     *
     * @param aValue The new value to be set.
     * @return the updated object.
     */
    @Override
    public MlRouteSegmentItemHistDO setDeletedStamp(Date aValue) {
        // The check runs with nullable set to true, so a null value is accepted and clears the
        // stamp.
        DataObjectUtility.testFormat(aValue, true, "ROUTE_SEGMENT_ITEM_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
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

        MlRouteSegmentItemHistDO other = (MlRouteSegmentItemHistDO) aObject;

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

        // Check the field changeStamp
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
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
        if (this.routeSegmentId == null) {
            throw new IllegalStateException("Identifier routeSegmentId is null!");
        }
        hashCode = PRIME * hashCode + this.routeSegmentId.hashCode();
        if (this.transportOrderId == null) {
            throw new IllegalStateException("Identifier transportOrderId is null!");
        }
        hashCode = PRIME * hashCode + this.transportOrderId.hashCode();
        // All three key parts are required. The hash folds them in the order routeSegmentId,
        // transportOrderId, changeStamp, matching the field order checked in equals.
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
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
