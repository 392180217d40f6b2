/*
 * Maps one row of the MNT.PICK_POSITION_HIST table: a dated snapshot of a pick position with its
 * part, order, storage location, quantities and picked flag, plus change metadata. Rows are keyed
 * by the pair id and changeStamp. That pair is declared both as the @Id fields here and as the
 * fields of MntPickPositionHistDOBranchKey named by @IdClass, and equals and hashCode use only
 * that pair. Each setter passes its value to DataObjectUtility.testFormat with the same nullable
 * flag, length and precision as the field's @Column before storing it, then returns this so calls
 * can be chained. Date fields are copied on the way in and out, so callers never hold the stored
 * Date instance. The nested COLUMN enum repeats each column's type, nullability and length for
 * code that works through ColumnInfo.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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
@Table(name = "PICK_POSITION_HIST", schema = "MNT")
@IdClass(value = MntPickPositionHistDOBranchKey.class)
public class MntPickPositionHistDO implements Serializable, HistoryDataObject {

    @Transient
    private final static long serialVersionUID = 1438884404L;

    /** Primary key of the object */
    @Column(name = "ID", precision = 0, length = 19, table = "PICK_POSITION_HIST", nullable = false)
    @Id
    private Long id;

    @Column(name = "STAMP", precision = 3, length = 14, table = "PICK_POSITION_HIST", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", precision = 3, length = 14, table = "PICK_POSITION_HIST", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "PICK_POSITION_HIST", nullable = false)
    private Long userId;

    @Column(name = "POSITION", precision = 0, length = 9, table = "PICK_POSITION_HIST", nullable = false)
    private Integer position;

    @Column(name = "PART_ID", precision = 0, length = 19, table = "PICK_POSITION_HIST", nullable = false)
    private Long partId;

    @Column(name = "STORAGE_LOCATION", precision = 0, length = 50, table = "PICK_POSITION_HIST", nullable = false)
    private String storageLocation;

    @Column(name = "CARRIER", precision = 0, length = 50, table = "PICK_POSITION_HIST", nullable = true)
    private String carrier;

    @Column(name = "QUANTITY", precision = 5, length = 19, table = "PICK_POSITION_HIST", nullable = false)
    private Double quantity;

    @Column(name = "ORDER_ID", precision = 0, length = 19, table = "PICK_POSITION_HIST", nullable = false)
    private Long orderId;

    @Column(name = "MAX_ALLOWED", precision = 5, length = 19, table = "PICK_POSITION_HIST", nullable = false)
    private Double maxAllowed;

    @Column(name = "MATERIAL_BIN", precision = 0, length = 50, table = "PICK_POSITION_HIST", nullable = true)
    private String materialBin;

    /**
     * Stored as a number; isPicked and setPicked translate it to and from Boolean, with true kept
     * as 1 and false as 0.
     */
    @Column(name = "PICKED", precision = 0, length = 1, table = "PICK_POSITION_HIST", nullable = false)
    private Integer picked;

    /**
     * Second half of the composite key, so the same id can appear in many rows that differ only by
     * change time.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "PICK_POSITION_HIST", nullable = false)
    @Id
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "PICK_POSITION_HIST", nullable = false)
    private Long changeUserId;

    /** Comment for the change */
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "PICK_POSITION_HIST", nullable = true)
    private String changeComment;

    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "PICK_POSITION_HIST", nullable = true)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date deletedStamp;

    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        POSITION(0, false, 9, Integer.class),
        PART_ID(0, false, 19, Long.class),
        STORAGE_LOCATION(0, false, 50, String.class),
        CARRIER(0, true, 50, String.class),
        QUANTITY(0, false, 19, Double.class),
        ORDER_ID(0, false, 19, Long.class),
        MAX_ALLOWED(0, false, 19, Double.class),
        MATERIAL_BIN(0, true, 50, String.class),
        PICKED(0, false, 1, Boolean.class),
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        /**
         * A positive value selects a display label from ResourcePool; zero makes toString fall
         * back to the enum name.
         */
        private final int resourceId;

        /**
         * Arguments come in the order resource id, nullable, length, type, which every constant
         * above follows.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
            // Example: CHANGE_STAMP has a positive resource id, so its label comes from
            // ResourcePool.getInstance().getString(93007), while ID has 0 and prints as "ID".
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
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

    public Long getId() {
        return this.id;
    }

    /**
     * Changes one half of the identity used by equals and hashCode, so do not call it on an object
     * already held in a HashSet or used as a HashMap key.
     */
    public MntPickPositionHistDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PICK_POSITION_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getStamp() {
        return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
    }

    public MntPickPositionHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PICK_POSITION_HIST", "STAMP", 14, 3, false);
        // testFormat sees the original argument before the null test, with nullable false; the
        // copy is only made for a non-null value.
        this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return (this.created != null) ? new Date(this.created.getTime()) : null;
    }

    public MntPickPositionHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PICK_POSITION_HIST", "CREATED", 14, 3, false);
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    public MntPickPositionHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PICK_POSITION_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Integer getPosition() {
        return this.position;
    }

    public MntPickPositionHistDO setPosition(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "PICK_POSITION_HIST", "POSITION", 9, 0, false);
        this.position = aValue;
        return this;
    }

    public Long getPartId() {
        return this.partId;
    }

    public MntPickPositionHistDO setPartId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PICK_POSITION_HIST", "PART_ID", 19, 0, false);
        this.partId = aValue;
        return this;
    }

    public String getStorageLocation() {
        return this.storageLocation;
    }

    public MntPickPositionHistDO setStorageLocation(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PICK_POSITION_HIST", "STORAGE_LOCATION", 50, 0, false);
        this.storageLocation = aValue;
        return this;
    }

    public String getCarrier() {
        return this.carrier;
    }

    public MntPickPositionHistDO setCarrier(String aValue) {
        // testFormat is told this column is nullable (true), unlike the non-null columns set
        // above.
        DataObjectUtility.testFormat(aValue, true, "PICK_POSITION_HIST", "CARRIER", 50, 0, false);
        this.carrier = aValue;
        return this;
    }

    public Double getQuantity() {
        return this.quantity;
    }

    public MntPickPositionHistDO setQuantity(Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "PICK_POSITION_HIST", "QUANTITY", 19, 5, false);
        this.quantity = aValue;
        return this;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public MntPickPositionHistDO setOrderId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PICK_POSITION_HIST", "ORDER_ID", 19, 0, false);
        this.orderId = aValue;
        return this;
    }

    public Double getMaxAllowed() {
        return this.maxAllowed;
    }

    public MntPickPositionHistDO setMaxAllowed(Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "PICK_POSITION_HIST", "MAX_ALLOWED", 19, 5, false);
        this.maxAllowed = aValue;
        return this;
    }

    public String getMaterialBin() {
        return this.materialBin;
    }

    public MntPickPositionHistDO setMaterialBin(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "PICK_POSITION_HIST", "MATERIAL_BIN", 50, 0, false);
        this.materialBin = aValue;
        return this;
    }

    public Boolean isPicked() {
        // String.valueOf turns the stored Integer into "1" or "0" for ValueParser to read as a
        // Boolean; a null field becomes the string "null", and the result then depends on
        // ValueParser.
        return ValueParser.format(Boolean.class, String.valueOf(this.picked));
    }

    public MntPickPositionHistDO setPicked(Boolean aValue) {
        Integer temp = null;
        // A null argument skips the check and clears the field; only a non-null value is converted
        // and checked against the one-digit PICKED column.
        if (aValue != null) {
            // Example: setPicked(Boolean.TRUE) stores 1 and setPicked(false) stores 0, both within
            // length 1.
            temp = (aValue) ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "PICK_POSITION_HIST", "PICKED", 1, 0, false);
        }
        this.picked = temp;
        return this;
    }

    @Override
    public Date getChangeStamp() {
        return (this.changeStamp != null) ? new Date(this.changeStamp.getTime()) : null;
    }

    /**
     * Also changes one half of the primary key, so changing it on an object already placed in a
     * hash-based collection leaves it under a stale hash.
     */
    @Override
    public MntPickPositionHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PICK_POSITION_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return this.changeUserId;
    }

    @Override
    public MntPickPositionHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PICK_POSITION_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Comment for the change
     */
    @Override
    public String getChangeComment() {
        return this.changeComment;
    }

    /**
     * Comment for the change
     */
    @Override
    public MntPickPositionHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "PICK_POSITION_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return (this.deletedStamp != null) ? new Date(this.deletedStamp.getTime()) : null;
    }

    @Override
    public MntPickPositionHistDO setDeletedStamp(Date aValue) {
        // The nullable flag is true here; DELETED_STAMP is the only one of the four timestamp
        // columns declared nullable.
        DataObjectUtility.testFormat(aValue, true, "PICK_POSITION_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Compares only id and changeStamp, so two snapshots with the same key but different
     * quantities or flags are equal; a null key field equals only another null.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class match rather than instanceof, so a subclass instance never equals a plain
        // MntPickPositionHistDO.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final MntPickPositionHistDO other = (MntPickPositionHistDO) aObject;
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
     * Unlike equals, which accepts null key fields, this throws IllegalStateException if either is
     * null, so both must be set before the object is hashed.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        // Example: id 10 gives 31 * 1 + 10 = 41, and the result is then 41 * 31 = 1271 plus the
        // changeStamp hash.
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * The trace flag is passed unchanged to DataObjectUtility.toString; toString() always passes
     * true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
