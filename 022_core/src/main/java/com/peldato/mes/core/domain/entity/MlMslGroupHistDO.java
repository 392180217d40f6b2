/*
 * Maps one row of ML.MSL_GROUP_HIST to a JPA entity that repeats every MSL_GROUP column, with the
 * same lengths and nullability, and adds a change stamp, a change user id, a change comment and a
 * deleted stamp. These extra fields are what the HistoryDataObject methods expose. Rows are keyed
 * jointly by id and changeStamp through MlMslGroupHistDOBranchKey. As in MlMslGroupDO, each setter
 * hands its value and column details to DataObjectUtility.testFormat before storing it, then
 * returns this for chaining, and Date values are copied in both directions. Unlike MlMslGroupDO,
 * no field has an initial value, so the caller has to set each not-null column.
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
@Table(name = "MSL_GROUP_HIST", schema = "ML")
@IdClass(MlMslGroupHistDOBranchKey.class)
public class MlMslGroupHistDO implements Serializable , HistoryDataObject {

    /**
     * Same first eight constants as MlMslGroupDO.COLUMN, plus four change columns. Those four have
     * positive resource ids, so their toString reads a text from ResourcePool, while the first
     * eight print their constant names.
     */
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        NAME(0, false, 80, String.class),
        DESCRIPTION(0, true, 200, String.class),
        /**
         * Typed Boolean here as well, while the field stores 1 or 0.
         */
        DEFAULT_GROUP(0, false, 1, Boolean.class),
        WERK_ID(0, false, 19, Long.class),
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        // Java type of the column
        private final Class type;


        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        public Class getType() {
            return type;
        }


        public int getMaxLength() {
            return this.maxLen;
        }

        /**
         * Returns the resource string for the resource id, or the column name
         * if no resource id is set.
         */
        @Override
        public String toString() {
            String toStr = null;
            // A positive id picks the ResourcePool text, so CHANGE_STAMP prints that text while ID
            // prints "ID".
            if (this.resourceId > 0) {
                toStr = ResourcePool.getInstance().getString(this.resourceId);
            } else {
                toStr = this.name();
            }
            return toStr;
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


    @Column(name = "ID", precision = 0, length = 19, table = "MSL_GROUP_HIST", nullable = false)
    @Id
    private Long id;

    @Transient
    private static final long serialVersionUID = -1217076071L;

    /**
     * No initial timestamp, unlike MlMslGroupDO, so stamp and created stay null until they are
     * set.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "MSL_GROUP_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", precision = 3, length = 14, table = "MSL_GROUP_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "MSL_GROUP_HIST", nullable = false)
    private Long userId;

    @Column(name = "NAME", precision = 0, length = 80, table = "MSL_GROUP_HIST", nullable = false)
    private String name;

    @Column(name = "DESCRIPTION", precision = 0, length = 200, table = "MSL_GROUP_HIST", nullable = true)
    private String description;

    /**
     * Holds 1, 0 or null as written by setDefaultGroup, with no initial value.
     */
    @Column(name = "DEFAULT_GROUP", precision = 0, length = 1, table = "MSL_GROUP_HIST", nullable = false)
    private Integer defaultGroup;

    @Column(name = "WERK_ID", precision = 0, length = 19, table = "MSL_GROUP_HIST", nullable = false)
    private Long werkId;

    /**
     * Second half of the composite key; equals and hashCode use it together with id.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "MSL_GROUP_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "MSL_GROUP_HIST", nullable = false)
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "MSL_GROUP_HIST", nullable = true)
    private String changeComment;

    /**
     * Nullable, as are DESCRIPTION and CHANGE_COMMENT; every other column is declared not null.
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "MSL_GROUP_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    public Long getId() {
        return this.id;
    }

    public MlMslGroupHistDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_GROUP_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }


    public Date getStamp() {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    public MlMslGroupHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_GROUP_HIST", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    public MlMslGroupHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_GROUP_HIST", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    public Long getUserId() {
        return this.userId;
    }

    public MlMslGroupHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_GROUP_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }


    public String getName() {
        return this.name;
    }

    public MlMslGroupHistDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_GROUP_HIST", "NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }


    public String getDescription() {
        return this.description;
    }

    public MlMslGroupHistDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MSL_GROUP_HIST", "DESCRIPTION", 200, 0, false);
        this.description = aValue;
        return this;
    }

    public Boolean isDefaultGroup() {
        // The Integer becomes "1", "0" or "null" through String.valueOf before ValueParser parses
        // it as a Boolean.
        return ValueParser.format(Boolean.class, String.valueOf(this.defaultGroup));
    }

    public MlMslGroupHistDO setDefaultGroup(Boolean aValue) {
        // true maps to 1 and false to 0 before testFormat runs; a null argument skips the check
        // and clears the field.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "MSL_GROUP_HIST", "DEFAULT_GROUP", 1, 0, false);
        }
        this.defaultGroup = temp;
        return this;
    }


    public Long getWerkId() {
        return this.werkId;
    }

    public MlMslGroupHistDO setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_GROUP_HIST", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }


    @Override
    public Date getChangeStamp() {
        // Returns a copy, so changing the result cannot alter this row's key value.
        return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
    }

    @Override
    public MlMslGroupHistDO setChangeStamp(Date aValue) {
        // Checked with length 11 and precision 3, the same CHANGE_STAMP details
        // MlMslGroupHistDOBranchKey uses, so both accept the same values.
        DataObjectUtility.testFormat(aValue, false, "MSL_GROUP_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    @Override
    public Long getChangeUserId() {
        return this.changeUserId;
    }

    @Override
    public MlMslGroupHistDO setChangeUserId(Long aValue) {
        // Checked with length 20, whereas USER_ID uses 19.
        DataObjectUtility.testFormat(aValue, false, "MSL_GROUP_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }


    @Override
    public String getChangeComment() {
        return this.changeComment;
    }

    @Override
    public MlMslGroupHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MSL_GROUP_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }


    public Date getDeletedStamp() {
        return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
    }

    @Override
    public MlMslGroupHistDO setDeletedStamp(Date aValue) {
        // Passes nullable true, and a null argument clears the field without being dereferenced.
        DataObjectUtility.testFormat(aValue, true, "MSL_GROUP_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (this.getClass() != aObject.getClass()) return false;

        final MlMslGroupHistDO other = (MlMslGroupHistDO) aObject;

        // Compares both key parts: the same id with a different changeStamp means a different
        // history row.
        if (id == null) {
            if (other.id != null) return false;
        } else if (!id.equals(other.id)) return false;

        if (changeStamp == null) {
            if (other.changeStamp != null) return false;
        } else if (!changeStamp.equals(other.changeStamp)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // Each key part must be non-null or IllegalStateException is thrown; id is tested first.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + ((id == null ? 0 : id.hashCode()));

        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        // Example: id 5 and a changeStamp whose getTime() is 1000 give 31 * (31 * 1 + 5) + 1000 =
        // 1116 + 1000 = 2116, since Date.hashCode of 1000 ms is 1000.
        hashCode = PRIME * hashCode + ((changeStamp == null ? 0 : changeStamp.hashCode()));

        return hashCode;
    }

    @Override
    public String toString() {
        return this.toString(true);
    }

    /**
     * trace goes to DataObjectUtility.toString; the no-argument toString passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
