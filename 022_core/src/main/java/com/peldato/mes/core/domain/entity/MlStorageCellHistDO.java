/*
 * History entity for ML.STORAGE_CELL_HIST. Each row keeps a snapshot of the storage cell columns
 * together with a change time, the changing user, an optional comment and an optional deletion
 * time. The key is the pair of id and changeStamp, declared through the
 * MlStorageCellHistDOBranchKey id class, so one id can have many rows, one per change time.
 * Setters check each value with DataObjectUtility.testFormat against this table's column sizes
 * before storing it and return this for chaining. The change-related accessors implement
 * HistoryDataObject, and equals and hashCode both use the id and changeStamp pair.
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

/**
 * Unlike the current-state entity, this class has no generated id, no version field and no
 * constructor, so every field, active included, starts null until set.
 */
@Entity
@Table(name = "STORAGE_CELL_HIST", schema = "ML")
@IdClass(MlStorageCellHistDOBranchKey.class)
public class MlStorageCellHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = -134754737L;

    //~ Instance fields ------------------------------------------------------------------------------------------------

    @Column(name = "ID", precision = 0, length = 19, table = "STORAGE_CELL_HIST", nullable = false)
    @Id
    private Long id;
    /**
     * Plain timestamp copied into the row; here it is not a version field.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "STORAGE_CELL_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
    @Column(name = "CREATED", precision = 3, length = 14, table = "STORAGE_CELL_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    @Column(name = "USER_ID", precision = 0, length = 19, table = "STORAGE_CELL_HIST", nullable = false)
    private Long userId;
    @Column(name = "CELL_NUMBER", precision = 0, length = 40, table = "STORAGE_CELL_HIST", nullable = false)
    private String cellNumber;
    @Column(name = "DESCRIPTION", precision = 0, length = 128, table = "STORAGE_CELL_HIST", nullable = true)
    private String description;
    @Column(name = "STORAGE_TYPE_ID", precision = 0, length = 19, table = "STORAGE_CELL_HIST", nullable = false)
    private Long storageTypeId;
    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "STORAGE_CELL_HIST", nullable = false)
    private Long plantId;
    @Column(name = "ACTIVE", precision = 0, length = 1, table = "STORAGE_CELL_HIST", nullable = false)
    private Integer active;
    @Column(name = "STORAGE_STATE_ID", precision = 0, length = 19, table = "STORAGE_CELL_HIST", nullable = false)
    private Long storageStateId;
    /**
     * Second half of the composite key. Its column length is 11, where stamp and created use 14.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "STORAGE_CELL_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    /**
     * Declared with length 20, one more than the other id columns, and its setter checks against
     * the same 20.
     */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "STORAGE_CELL_HIST", nullable = false)
    private Long changeUserId;
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "STORAGE_CELL_HIST", nullable = true)
    private String changeComment;
    /**
     * Nullable, unlike the snapshot timestamps; its setter passes nullable true to the check.
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "STORAGE_CELL_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    //~ Enums ----------------------------------------------------------------------------------------------------------

    public enum COLUMN implements ColumnInfo {
        //~ Enum constants ---------------------------------------------------------------------------------------------

        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        CELL_NUMBER(0, false, 40, String.class),
        DESCRIPTION(0, true, 128, String.class),
        STORAGE_TYPE_ID(0, false, 19, Long.class),
        PLANT_ID(0, false, 19, Long.class),
        ACTIVE(0, false, 1, Boolean.class),
        STORAGE_STATE_ID(0, false, 19, Long.class),
        /**
         * The four change columns carry positive resource ids, so their toString returns a label
         * from ResourcePool. The snapshot columns, with id 0, print their enum names.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);
        //~ Instance fields --------------------------------------------------------------------------------------------

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        //~ Constructors -----------------------------------------------------------------------------------------------

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        //~ Methods ----------------------------------------------------------------------------------------------------

        @Override
        public Class getType() {
            return this.type;
        }


        @Override
        public int getMaxLength() {
            return this.maxLen;
        }


        @Override
        public String toString() {
            // Only a positive resource id triggers the ResourcePool lookup.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }


        @Override
        public boolean isNullable() {
            return this.nullable;
        }


        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    }

    //~ Methods --------------------------------------------------------------------------------------------------------

    public Long getId() {
        return this.id;
    }


    public MlStorageCellHistDO setId(Long aValue) {
        // First key part, checked as non-nullable with size 19.
        DataObjectUtility.testFormat(aValue, false, "STORAGE_CELL_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }


    public Date getStamp() {
        // The Date getters and setters copy the value, so callers never share the Date instance
        // held by the row.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }


    public MlStorageCellHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "STORAGE_CELL_HIST", "STAMP", 14, 3, false);
        this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }


    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }


    public MlStorageCellHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "STORAGE_CELL_HIST", "CREATED", 14, 3, false);
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }


    public Long getUserId() {
        return this.userId;
    }


    public MlStorageCellHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STORAGE_CELL_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }


    public String getCellNumber() {
        return this.cellNumber;
    }


    public MlStorageCellHistDO setCellNumber(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "STORAGE_CELL_HIST", "CELL_NUMBER", 40, 0, false);
        this.cellNumber = aValue;
        return this;
    }


    public String getDescription() {
        return this.description;
    }


    public MlStorageCellHistDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "STORAGE_CELL_HIST", "DESCRIPTION", 128, 0, false);
        this.description = aValue;
        return this;
    }


    public Long getStorageTypeId() {
        return this.storageTypeId;
    }


    public MlStorageCellHistDO setStorageTypeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STORAGE_CELL_HIST", "STORAGE_TYPE_ID", 19, 0, false);
        this.storageTypeId = aValue;
        return this;
    }


    public Long getPlantId() {
        return this.plantId;
    }


    public MlStorageCellHistDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STORAGE_CELL_HIST", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }


    public Boolean isActive() {
        // With no constructor default, an unset active passes the text "null" to
        // ValueParser.format; otherwise it passes "1" or "0".
        return ValueParser.format(Boolean.class, String.valueOf(this.active));
    }


    public MlStorageCellHistDO setActive(Boolean aValue) {
        // Null clears the value without running the check; true and false become 1 and 0.
        Integer temp = null;
        if (aValue != null) {
            temp = (aValue ? 1 : 0);
            DataObjectUtility.testFormat(temp, false, "STORAGE_CELL_HIST", "ACTIVE", 1, 0, false);
        }
        this.active = temp;
        return this;
    }


    public Long getStorageStateId() {
        return this.storageStateId;
    }


    public MlStorageCellHistDO setStorageStateId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STORAGE_CELL_HIST", "STORAGE_STATE_ID", 19, 0, false);
        this.storageStateId = aValue;
        return this;
    }


    @Override
    public Date getChangeStamp() {
        // The copy keeps callers from changing a key field in place, which would change this row's
        // hashCode.
        return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
    }


    @Override
    public MlStorageCellHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "STORAGE_CELL_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }


    @Override
    public Long getChangeUserId() {
        return this.changeUserId;
    }


    @Override
    public MlStorageCellHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "STORAGE_CELL_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }


    @Override
    public String getChangeComment() {
        return this.changeComment;
    }


    @Override
    public MlStorageCellHistDO setChangeComment(String aValue) {
        // The comment is nullable and checked against a cap of 80 characters.
        DataObjectUtility.testFormat(aValue, true, "STORAGE_CELL_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }


    public Date getDeletedStamp() {
        return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
    }


    @Override
    public MlStorageCellHistDO setDeletedStamp(Date aValue) {
        // Passes nullable true, so a null deletion time is allowed by the check's arguments.
        DataObjectUtility.testFormat(aValue, true, "STORAGE_CELL_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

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

        final MlStorageCellHistDO other = (MlStorageCellHistDO) aObject;

        // Both key parts must match, and each is compared with null handling. Two rows with null
        // in the same part still count as equal in that part.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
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
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Each key part must be set or an IllegalStateException is thrown, so a row can go into a
        // hash-based collection only once id and changeStamp are both filled. For id 5 and a
        // changeStamp whose getTime is 1000, Date.hashCode gives 1000 and the result is 31 * (31 *
        // 1 + 5) + 1000 = 2116.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates with trace set to true to DataObjectUtility.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
