/*
 * Maps one row of BDE.OPTIMIZATION_GROUP_HIST, which repeats every column of
 * BdeOptimizationGroupDO and adds CHANGE_STAMP, CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP.
 * Its identity is code, plantId and changeStamp, so one group can have several rows that differ by
 * change time. Setters work as in the main entity: the value goes to DataObjectUtility.testFormat
 * with the column's nullability, length and precision, is then stored, and this is returned for
 * chaining. Unlike the main entity, no field has an initial value, so a new instance starts with
 * every field null, including the non-null columns.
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
@IdClass(BdeOptimizationGroupHistDOBranchKey.class)
@Table(name = "OPTIMIZATION_GROUP_HIST", schema = "BDE")
public class BdeOptimizationGroupHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = -731744935L;

    /**
     * Lists the fifteen columns in table order. The first eleven repeat the main entity's enum.
     * The four change columns carry positive resource ids, so their toString goes through
     * ResourcePool.
     */
    public static enum COLUMN implements ColumnInfo {
        STAMP(0, false, 14, java.util.Date.class),
        CREATED(0, false, 14, java.util.Date.class),
        USER_ID(0, false, 19, Long.class),
        CODE(0, false, 50, String.class),
        PLANT_ID(0, false, 19, Long.class),
        NAME(0, true, 1024, String.class),
        INFO1(0, true, 4000, String.class),
        INFO2(0, true, 4000, String.class),
        INFO3(0, true, 4000, String.class),
        VALUE_DIFF_MAX(0, true, 19, Double.class),
        MARKED_FOR_DELETE(0, true, 1, Boolean.class),
        /**
         * These resource ids are passed directly to ResourcePool.getString by toString. The
         * maximum lengths 11 and 20 differ from the 14 and 19 used for STAMP and USER_ID.
         */
        CHANGE_STAMP(93007, false, 11, java.util.Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, java.util.Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Returns the ResourcePool text for the four change columns and the constant's name for
         * the other eleven, for example "CODE".
         */
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }

    }

    /**
     * Has no initial value, unlike the main entity, so the stamp stays null until setStamp is
     * called.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "OPTIMIZATION_GROUP_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", precision = 3, length = 14, table = "OPTIMIZATION_GROUP_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "OPTIMIZATION_GROUP_HIST", nullable = false)
    private Long userId;

    @Column(name = "CODE", precision = 0, length = 50, table = "OPTIMIZATION_GROUP_HIST", nullable = false)
    @Id
    private String code;

    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "OPTIMIZATION_GROUP_HIST", nullable = false)
    @Id
    private Long plantId;

    @Column(name = "NAME", precision = 0, length = 1024, table = "OPTIMIZATION_GROUP_HIST", nullable = true)
    private String name;

    @Column(name = "INFO1", precision = 0, length = 4000, table = "OPTIMIZATION_GROUP_HIST", nullable = true)
    private String info1;

    @Column(name = "INFO2", precision = 0, length = 4000, table = "OPTIMIZATION_GROUP_HIST", nullable = true)
    private String info2;

    @Column(name = "INFO3", precision = 0, length = 4000, table = "OPTIMIZATION_GROUP_HIST", nullable = true)
    private String info3;

    @Column(name = "VALUE_DIFF_MAX", precision = 5, length = 19, table = "OPTIMIZATION_GROUP_HIST", nullable = true)
    private Double valueDiffMax;

    /**
     * Uses the same 1/0/null encoding as the main entity but has no default of 0, so a new
     * instance holds null.
     */
    @Column(name = "MARKED_FOR_DELETE", precision = 0, length = 1, table = "OPTIMIZATION_GROUP_HIST", nullable = true)
    private Integer markedForDelete;

    /**
     * Third part of the key. Together with code and plantId it separates successive rows of the
     * same group, and both equals and hashCode include it.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "OPTIMIZATION_GROUP_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "OPTIMIZATION_GROUP_HIST", nullable = false)
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "OPTIMIZATION_GROUP_HIST", nullable = true)
    private String changeComment;

    /**
     * Nullable timestamp; setDeletedStamp accepts null and stores null without creating a Date.
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "OPTIMIZATION_GROUP_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    public java.util.Date getStamp() {
        // Returns a copy, so changing the returned Date never changes the stored value.
        return stamp != null ? new java.util.Date(stamp.getTime()) : null;
    }

    public BdeOptimizationGroupHistDO setStamp(java.util.Date aValue) {
        // The check runs before the assignment, so a value it rejects never reaches the field.
        DataObjectUtility.testFormat(aValue, false, "OPTIMIZATION_GROUP_HIST", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public java.util.Date getCreated() {
        return created != null ? new java.util.Date(created.getTime()) : null;
    }

    public BdeOptimizationGroupHistDO setCreated(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "OPTIMIZATION_GROUP_HIST", "CREATED", 14, 3, false);
        this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    public BdeOptimizationGroupHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "OPTIMIZATION_GROUP_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public String getCode() {
        return this.code;
    }

    public BdeOptimizationGroupHistDO setCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "OPTIMIZATION_GROUP_HIST", "CODE", 50, 0, false);
        this.code = aValue;
        return this;
    }

    public Long getPlantId() {
        return this.plantId;
    }

    public BdeOptimizationGroupHistDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "OPTIMIZATION_GROUP_HIST", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public BdeOptimizationGroupHistDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "OPTIMIZATION_GROUP_HIST", "NAME", 1024, 0, false);
        this.name = aValue;
        return this;
    }

    public String getInfo1() {
        return this.info1;
    }

    public BdeOptimizationGroupHistDO setInfo1(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "OPTIMIZATION_GROUP_HIST", "INFO1", 4000, 0, false);
        this.info1 = aValue;
        return this;
    }

    public String getInfo2() {
        return this.info2;
    }

    public BdeOptimizationGroupHistDO setInfo2(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "OPTIMIZATION_GROUP_HIST", "INFO2", 4000, 0, false);
        this.info2 = aValue;
        return this;
    }

    public String getInfo3() {
        return this.info3;
    }

    public BdeOptimizationGroupHistDO setInfo3(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "OPTIMIZATION_GROUP_HIST", "INFO3", 4000, 0, false);
        this.info3 = aValue;
        return this;
    }

    public Double getValueDiffMax() {
        return this.valueDiffMax;
    }

    public BdeOptimizationGroupHistDO setValueDiffMax(Double aValue) {
        // Passes precision 5 and length 19, the same limits as the main entity's VALUE_DIFF_MAX
        // column.
        DataObjectUtility.testFormat(aValue, true, "OPTIMIZATION_GROUP_HIST", "VALUE_DIFF_MAX", 19, 5, false);
        this.valueDiffMax = aValue;
        return this;
    }

    public Boolean isMarkedForDelete() {
        // Because the field has no default, a new instance passes the text "null" to ValueParser
        // until setMarkedForDelete stores 1 or 0.
        return ValueParser.format(Boolean.class, String.valueOf(this.markedForDelete));

    }

    public BdeOptimizationGroupHistDO setMarkedForDelete(Boolean aValue) {

        // A null argument skips the check and clears the field; true and false become 1 and 0
        // before the one-digit check.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "OPTIMIZATION_GROUP_HIST", "MARKED_FOR_DELETE", 1, 0, false);
        }
        this.markedForDelete = temp;
        return this;
    }

    public java.util.Date getChangeStamp() {
        return changeStamp != null ? new java.util.Date(changeStamp.getTime()) : null;
    }

    public BdeOptimizationGroupHistDO setChangeStamp(java.util.Date aValue) {
        // CHANGE_STAMP is checked as non-null with length 11 and precision 3. It is then stored as
        // a copy, so later changes to the caller's Date cannot alter this key field.
        DataObjectUtility.testFormat(aValue, false, "OPTIMIZATION_GROUP_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public Long getChangeUserId() {
        return this.changeUserId;
    }

    public BdeOptimizationGroupHistDO setChangeUserId(Long aValue) {
        // Uses length 20, one more than the 19 used for USER_ID.
        DataObjectUtility.testFormat(aValue, false, "OPTIMIZATION_GROUP_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    public String getChangeComment() {
        return this.changeComment;
    }

    public BdeOptimizationGroupHistDO setChangeComment(String aValue) {
        // The change comment is nullable and limited to 80 characters.
        DataObjectUtility.testFormat(aValue, true, "OPTIMIZATION_GROUP_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public java.util.Date getDeletedStamp() {
        return deletedStamp != null ? new java.util.Date(deletedStamp.getTime()) : null;
    }

    public BdeOptimizationGroupHistDO setDeletedStamp(java.util.Date aValue) {
        // DELETED_STAMP is the only timestamp in this class passed nullable true, so null is
        // accepted and stored as null.
        DataObjectUtility.testFormat(aValue, true, "OPTIMIZATION_GROUP_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Compares the three key fields, allowing nulls on both sides. Two history rows are equal when
     * code, plantId and changeStamp match, whatever their other columns hold.
     */
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;

        BdeOptimizationGroupHistDO other = (BdeOptimizationGroupHistDO) aObject;
        if (this.code == null) {
            if (other.code != null)
                return false;
        } else {
            if (!this.code.equals(other.code))
                return false;
        }
        if (this.plantId == null) {
            if (other.plantId != null)
                return false;
        } else {
            if (!this.plantId.equals(other.plantId))
                return false;
        }
        if (this.changeStamp == null) {
            if (other.changeStamp != null)
                return false;
        } else {
            if (!this.changeStamp.equals(other.changeStamp))
                return false;
        }
        return true;
    }

    /**
     * Requires all three key fields and throws IllegalStateException naming the first one that is
     * null. It takes the main entity's hash for the same code and plantId one step further, for
     * example 31*2983 + changeStamp.hashCode() for code "A" and plantId 7.
     */
    public int hashCode() {
        int PRIME = 31;
        int result = 1;
        if (this.code == null) {
            throw new IllegalStateException("Identifier code is null!");
        } else {
            result = PRIME * result + this.code.hashCode();
        }
        if (this.plantId == null) {
            throw new IllegalStateException("Identifier plantId is null!");
        } else {
            result = PRIME * result + this.plantId.hashCode();
        }
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        } else {
            result = PRIME * result + this.changeStamp.hashCode();
        }
        return result;
    }

    public String toString() {
        return toString(true);
    }

    /**
     * Delegates to DataObjectUtility.toString; the no-argument form always passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
