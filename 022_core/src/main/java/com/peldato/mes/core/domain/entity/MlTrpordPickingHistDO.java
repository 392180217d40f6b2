/*
 * Maps one row of the ML.TRPORD_PICKING_HIST table as a JPA entity whose composite key is
 * transportOrderId, pickingPosition and changeStamp, bound through the key class named in
 * @IdClass. The nested COLUMN enum gives each column's type, maximum length, nullability and
 * resource id to code that works through ColumnInfo. Every setter passes the new value to
 * DataObjectUtility.testFormat with the column's nullability, length and precision before storing
 * it, and returns this so calls can be chained. Date values are copied on the way in and out. The
 * change stamp, change user, change comment and deleted stamp setters implement HistoryDataObject.
 */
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

@Entity
@Table(name = "TRPORD_PICKING_HIST", schema = "ML")
@IdClass(MlTrpordPickingHistDOBranchKey.class)
public class MlTrpordPickingHistDO implements Serializable, HistoryDataObject {
    @Transient
    private static final long serialVersionUID = 1202392226L;

    /**
     * Constants for all columns and attributes of the MlTrpordPickingHistDO DO.
     */
    public static enum COLUMN implements ColumnInfo {
        CREATED(0, false, 14, Date.class),
        TRANSPORT_ORDER_ID(0, false, 19, Long.class),
        PICKING_POSITION(0, false, 9, Integer.class),
        OBJECT_ID(0, false, 19, Long.class),
        QUANTITY(0, false, 19, Double.class),
        A_COMMENT(0, true, 2000, String.class),
        COMP_NAMES(0, true, 1000, String.class),
        LAGER_ID(0, true, 19, Long.class),
        DEST_KAP_ID(0, true, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CHARGE_NR(0, true, 19, Long.class),
        PROCESS_LAYER(0, true, 9, Integer.class),
        /**
         * Only these last four entries have a resource id above zero, so only their toString looks
         * up a text in ResourcePool. All the others print their enum name.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * The parameter order differs from the order in which the fields are declared, so new
         * entries must follow the parameter list, not the field list.
         */
        private COLUMN(int aResourceId, boolean isNullable, final int aMaxLen, Class aType) {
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
            // A resource id of 0 falls through to name(). CREATED therefore prints "CREATED",
            // while CHANGE_STAMP prints whatever string ResourcePool holds for its id.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return this.name();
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
     * TIMESTAMP keeps the time of day as well as the date. Precision 3 and length 14 come back as
     * the last two numbers in setCreated's testFormat call.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "TRPORD_PICKING_HIST", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date created;
    /**
     * Key field. It is read by equals and hashCode, so changing it while the entity sits in a
     * hash-based collection makes the entity unreachable there.
     */
    @Column(name = "TRANSPORT_ORDER_ID", precision = 0, length = 19, table = "TRPORD_PICKING_HIST", nullable = false)
    @Id
    private Long transportOrderId;
    @Column(name = "PICKING_POSITION", precision = 0, length = 9, table = "TRPORD_PICKING_HIST", nullable = false)
    @Id
    private Integer pickingPosition;
    @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "TRPORD_PICKING_HIST", nullable = false)
    private Long objectId;
    @Column(name = "QUANTITY", precision = 5, length = 19, table = "TRPORD_PICKING_HIST", nullable = false)
    private Double quantity;
    @Column(name = "A_COMMENT", precision = 0, length = 2000, table = "TRPORD_PICKING_HIST", nullable = true)
    private String comment;
    @Column(name = "COMP_NAMES", precision = 0, length = 1000, table = "TRPORD_PICKING_HIST", nullable = true)
    private String compNames;
    @Column(name = "LAGER_ID", precision = 0, length = 19, table = "TRPORD_PICKING_HIST", nullable = true)
    private Long lagerId;
    @Column(name = "DEST_KAP_ID", precision = 0, length = 19, table = "TRPORD_PICKING_HIST", nullable = true)
    private Long destKapId;
    @Column(name = "STAMP", precision = 3, length = 14, table = "TRPORD_PICKING_HIST", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date stamp;
    @Column(name = "CHARGE_NR", precision = 0, length = 19, table = "TRPORD_PICKING_HIST", nullable = true)
    private Long chargeNr;
    @Column(name = "PROCESS_LAYER", precision = 0, length = 9, table = "TRPORD_PICKING_HIST", nullable = true)
    private Integer processLayer;
    /**
     * Third key field. Unlike the other two key fields, it is set through the HistoryDataObject
     * setter.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "TRPORD_PICKING_HIST", nullable = false)
    @Id
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date changeStamp;
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "TRPORD_PICKING_HIST", nullable = false)
    private Long changeUserId;
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "TRPORD_PICKING_HIST", nullable = true)
    private String changeComment;
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "TRPORD_PICKING_HIST", nullable = true)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * 
     * @return a copy of created or null
     */
    public Date getCreated() {
        // Returning a new Date means a caller that mutates the result cannot change the stored
        // creation time.
        return created != null ? new Date(created.getTime()) : null;
    }

    public MlTrpordPickingHistDO setCreated(final Date aValue) {
        // testFormat runs before the assignment, so if it throws, created keeps its previous
        // value. The arguments are the value, the nullable flag, the table, the column, the length
        // and the precision.
        DataObjectUtility.testFormat(aValue, false, "TRPORD_PICKING_HIST", "CREATED", 14, 3, false);
        // Copying the argument means that later changes to the caller's Date object do not reach
        // this entity.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getTransportOrderId() {
        return transportOrderId;
    }

    public MlTrpordPickingHistDO setTransportOrderId(final Long aValue) {
        // Non-nullable key column, so false is passed as the nullable flag.
        DataObjectUtility.testFormat(aValue, false, "TRPORD_PICKING_HIST", "TRANSPORT_ORDER_ID", 19, 0, false);
        this.transportOrderId = aValue;
        return this;
    }

    public Integer getPickingPosition() {
        return pickingPosition;
    }

    public MlTrpordPickingHistDO setPickingPosition(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRPORD_PICKING_HIST", "PICKING_POSITION", 9, 0, false);
        this.pickingPosition = aValue;
        return this;
    }

    public Long getObjectId() {
        return objectId;
    }

    public MlTrpordPickingHistDO setObjectId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRPORD_PICKING_HIST", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    public Double getQuantity() {
        return quantity;
    }

    public MlTrpordPickingHistDO setQuantity(final Double aValue) {
        // QUANTITY is the only numeric column checked with a precision above zero (5), matching
        // its @Column precision.
        DataObjectUtility.testFormat(aValue, false, "TRPORD_PICKING_HIST", "QUANTITY", 19, 5, false);
        this.quantity = aValue;
        return this;
    }

    /**
     * 
     * @return the value or null 
     */
    public String getComment() {
        return comment;
    }

    public MlTrpordPickingHistDO setComment(final String aValue) {
        // Passes true as the nullable flag, so the check is told that a null comment is allowed
        // for this column.
        DataObjectUtility.testFormat(aValue, true, "TRPORD_PICKING_HIST", "A_COMMENT", 2000, 0, false);
        this.comment = aValue;
        return this;
    }

    /**
     * 
     * @return the value or null 
     */
    public String getCompNames() {
        return compNames;
    }

    public MlTrpordPickingHistDO setCompNames(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRPORD_PICKING_HIST", "COMP_NAMES", 1000, 0, false);
        this.compNames = aValue;
        return this;
    }

    /**
     * 
     * @return the value or null 
     */
    public Long getLagerId() {
        return lagerId;
    }

    public MlTrpordPickingHistDO setLagerId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRPORD_PICKING_HIST", "LAGER_ID", 19, 0, false);
        this.lagerId = aValue;
        return this;
    }

    /**
     * 
     * @return the value or null 
     */
    public Long getDestKapId() {
        return destKapId;
    }

    public MlTrpordPickingHistDO setDestKapId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRPORD_PICKING_HIST", "DEST_KAP_ID", 19, 0, false);
        this.destKapId = aValue;
        return this;
    }

    /**
     * 
     * @return a copy of stamp or null
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public MlTrpordPickingHistDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRPORD_PICKING_HIST", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * 
     * @return the value or null 
     */
    public Long getChargeNr() {
        return chargeNr;
    }

    public MlTrpordPickingHistDO setChargeNr(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRPORD_PICKING_HIST", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    /**
     * 
     * @return the value or null 
     */
    public Integer getProcessLayer() {
        return processLayer;
    }

    public MlTrpordPickingHistDO setProcessLayer(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRPORD_PICKING_HIST", "PROCESS_LAYER", 9, 0, false);
        this.processLayer = aValue;
        return this;
    }

    /**
     * 
     * @return a copy of changeStamp or null
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public MlTrpordPickingHistDO setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRPORD_PICKING_HIST", "CHANGE_STAMP", 11, 3, false);
        // This is a key field. Resetting it on an entity already placed in a hash set or map
        // changes its hashCode.
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public MlTrpordPickingHistDO setChangeUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRPORD_PICKING_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * 
     * @return the value or null 
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public MlTrpordPickingHistDO setChangeComment(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRPORD_PICKING_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * null means the dataobject was not deleted. Otherwise, the date indicates when the dataobject was deleted.
     * 
     * @return a copy of deletedStamp or null
     */
    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public MlTrpordPickingHistDO setDeletedStamp(final Date aValue) {
        // Nullable, so clearing the deleted stamp to null is passed to testFormat as permitted.
        DataObjectUtility.testFormat(aValue, true, "TRPORD_PICKING_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object aObject) {
        // Only the three key fields are compared. Two rows with the same order, position and
        // change stamp are equal even if their quantity or comments differ.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // getClass rather than instanceof is used, so an instance of a subclass never equals an
        // instance of this class.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        final MlTrpordPickingHistDO other = (MlTrpordPickingHistDO) aObject;
        // A null id matches only a null id here, whereas hashCode throws for a null id.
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

    /**
     * Generates the hashCode for this dataobject based on the value of the following identifiers:<br/>
     * transportOrderId, pickingPosition, changeStamp<br/>
     *  
     * @return the hashCode.
     */
    @Override
    public int hashCode() {
        // Starting from 1, each key field is folded in as 31 times the running value plus the
        // field's hash. With transportOrderId 5, pickingPosition 2 and a changeStamp at epoch
        // millisecond 0, the result is 31 + 5 = 36, then 36 * 31 + 2 = 1118, then 1118 * 31 + 0 =
        // 34658.
        int hashCode = 1;

        final int PRIME = 31;

        // An entity with any key field unset cannot be hashed. It must get all three ids before it
        // goes into a HashSet or a HashMap key.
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

    @Override
    public String toString() {
        // The plain toString always asks for trace output by passing true.
        return toString(true);
    }

    /**
     * The flag is passed through unchanged to DataObjectUtility.toString, which builds the text.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
