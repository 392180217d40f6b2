/*
 * Maps one row of the BDE.OPTIMIZATION_GROUP table as a JPA entity whose identity is the pair code
 * and plantId, with BdeOptimizationGroupDOBranchKey as its id class. Each setter first hands the
 * value to DataObjectUtility.testFormat, along with the same nullability, length and precision
 * that its @Column annotation declares. It then stores the value and returns this, so calls can be
 * chained. The nested COLUMN enum repeats those limits for callers that work column by column.
 * getHistoryDataObjectClass links the entity to BdeOptimizationGroupHistDO. Dates are copied on
 * the way in and out, so callers never share the stored Date instances.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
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
@IdClass(BdeOptimizationGroupDOBranchKey.class)
@Table(name = "OPTIMIZATION_GROUP", schema = "BDE")
public class BdeOptimizationGroupDO implements Serializable, HasHistory {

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
        MARKED_FOR_DELETE(0, true, 1, Boolean.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * Arguments come in the order resource id, nullable, maximum length, Java type; every
         * constant in this enum passes resource id 0.
         */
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
         * Since every constant here has resource id 0, this always returns the constant's name,
         * such as "VALUE_DIFF_MAX"; a positive id would instead fetch a text from ResourcePool.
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

    @Transient
    private static final long serialVersionUID = 290347319L;

    /**
     * Initialised to the construction time, so a freshly built instance already has a value for
     * the non-null STAMP column; CREATED below is set the same way.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "OPTIMIZATION_GROUP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CREATED", precision = 3, length = 14, table = "OPTIMIZATION_GROUP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "USER_ID", precision = 0, length = 19, table = "OPTIMIZATION_GROUP", nullable = false)
    private Long userId;

    @Column(name = "CODE", precision = 0, length = 50, table = "OPTIMIZATION_GROUP", nullable = false)
    @Id
    private String code;

    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "OPTIMIZATION_GROUP", nullable = false)
    @Id
    private Long plantId;

    @Column(name = "NAME", precision = 0, length = 1024, table = "OPTIMIZATION_GROUP", nullable = true)
    private String name;

    @Column(name = "INFO1", precision = 0, length = 4000, table = "OPTIMIZATION_GROUP", nullable = true)
    private String info1;

    @Column(name = "INFO2", precision = 0, length = 4000, table = "OPTIMIZATION_GROUP", nullable = true)
    private String info2;

    @Column(name = "INFO3", precision = 0, length = 4000, table = "OPTIMIZATION_GROUP", nullable = true)
    private String info3;

    @Column(name = "VALUE_DIFF_MAX", precision = 5, length = 19, table = "OPTIMIZATION_GROUP", nullable = true)
    private Double valueDiffMax;

    /**
     * Holds 1 for true and 0 for false as written by setMarkedForDelete, or null; a new instance
     * starts at 0.
     */
    @Column(name = "MARKED_FOR_DELETE", precision = 0, length = 1, table = "OPTIMIZATION_GROUP", nullable = true)
    private Integer markedForDelete = 0;

    /**
     * Returns the entity class of the OPTIMIZATION_GROUP_HIST table, whose columns repeat this
     * table's and add change metadata.
     */
    public Class<BdeOptimizationGroupHistDO> getHistoryDataObjectClass() {
        return BdeOptimizationGroupHistDO.class;
    }

    public java.util.Date getStamp() {
        // Returns a copy, so changing the returned Date never changes the stored timestamp.
        return stamp != null ? new java.util.Date(stamp.getTime()) : null;
    }

    public BdeOptimizationGroupDO setStamp(java.util.Date aValue) {
        // The check runs before the assignment, so if it throws, the field keeps its previous
        // value; nullable is passed as false to match the NOT NULL column.
        DataObjectUtility.testFormat(aValue, false, "OPTIMIZATION_GROUP", "STAMP", 14, 3, false);
        // Stores a copy of the argument for the same reason the getter returns one.
        this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public java.util.Date getCreated() {
        return created != null ? new java.util.Date(created.getTime()) : null;
    }

    public BdeOptimizationGroupDO setCreated(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "OPTIMIZATION_GROUP", "CREATED", 14, 3, false);
        this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    public BdeOptimizationGroupDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "OPTIMIZATION_GROUP", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public String getCode() {
        return this.code;
    }

    public BdeOptimizationGroupDO setCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "OPTIMIZATION_GROUP", "CODE", 50, 0, false);
        this.code = aValue;
        return this;
    }

    public Long getPlantId() {
        return this.plantId;
    }

    public BdeOptimizationGroupDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "OPTIMIZATION_GROUP", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public BdeOptimizationGroupDO setName(String aValue) {
        // Nullable columns such as NAME and the three INFO columns pass true as the second
        // argument, unlike the key and audit columns above.
        DataObjectUtility.testFormat(aValue, true, "OPTIMIZATION_GROUP", "NAME", 1024, 0, false);
        this.name = aValue;
        return this;
    }

    public String getInfo1() {
        return this.info1;
    }

    public BdeOptimizationGroupDO setInfo1(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "OPTIMIZATION_GROUP", "INFO1", 4000, 0, false);
        this.info1 = aValue;
        return this;
    }

    public String getInfo2() {
        return this.info2;
    }

    public BdeOptimizationGroupDO setInfo2(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "OPTIMIZATION_GROUP", "INFO2", 4000, 0, false);
        this.info2 = aValue;
        return this;
    }

    public String getInfo3() {
        return this.info3;
    }

    public BdeOptimizationGroupDO setInfo3(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "OPTIMIZATION_GROUP", "INFO3", 4000, 0, false);
        this.info3 = aValue;
        return this;
    }

    public Double getValueDiffMax() {
        return this.valueDiffMax;
    }

    public BdeOptimizationGroupDO setValueDiffMax(Double aValue) {
        // VALUE_DIFF_MAX is the only non-date column here passed a nonzero precision: 5, with
        // length 19.
        DataObjectUtility.testFormat(aValue, true, "OPTIMIZATION_GROUP", "VALUE_DIFF_MAX", 19, 5, false);
        this.valueDiffMax = aValue;
        return this;
    }

    public Boolean isMarkedForDelete() {
        // String.valueOf turns the Integer into "1", "0", or "null" when the field is null, and
        // ValueParser converts that text into the returned Boolean.
        return ValueParser.format(Boolean.class, String.valueOf(this.markedForDelete));

    }

    public BdeOptimizationGroupDO setMarkedForDelete(Boolean aValue) {

        // A null argument skips the format check and stores null. Otherwise true becomes 1 and
        // false becomes 0, and only that integer is checked against the one-digit column.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "OPTIMIZATION_GROUP", "MARKED_FOR_DELETE", 1, 0, false);
        }
        this.markedForDelete = temp;
        return this;
    }

    /**
     * Compares only the key fields, code and plantId, allowing nulls on both sides. Two objects
     * with the same key but different names or stamps are equal. Using getClass rather than
     * instanceof keeps subclass instances unequal to this class.
     */
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;

        BdeOptimizationGroupDO other = (BdeOptimizationGroupDO) aObject;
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
        return true;
    }

    /**
     * Unlike equals, this requires both key fields to be set and throws IllegalStateException
     * otherwise, so set the key before putting the object into a hash-based collection. Example:
     * code "A" (hash 65) and plantId 7 give 31*1+65 = 96, then 31*96+7 = 2983.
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
        return result;
    }

    public String toString() {
        return toString(true);
    }

    /**
     * The flag is passed unchanged to DataObjectUtility.toString; the no-argument toString always
     * passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
