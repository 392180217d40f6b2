/*
 * Maps one row of the GLO.SKSL_VER_ATTRIB_COND_GRP table to an object that the persistence layer
 * can load and store. The row is keyed by attribute code id, attribute condition id and creation
 * time. Each setter first passes the value to DataObjectUtility.testFormat, along with its table
 * name, column name, length, precision and nullable flag. The setter then assigns the value and
 * returns this, so calls can be chained. Date fields are copied both on the way in and on the way
 * out, and the COLUMN enum describes the same columns to generic code through ColumnInfo. equals
 * and hashCode use only the three key fields, which GloSkslVerAttribCondGrpDOBranchKey holds as
 * the composite key.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeConditionGroup;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;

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
@Table(schema = "GLO", name = "SKSL_VER_ATTRIB_COND_GRP")
@IdClass(GloSkslVerAttribCondGrpDOBranchKey.class)
public class GloSkslVerAttribCondGrpDO
        implements Serializable, AttributeConditionGroup<GloSkslVerAttribCondGrpDO> {

    @Transient
    private static final long serialVersionUID = 246706135;    // NO_UCD
    /**
     * This is the first part of the composite key. It stays null until setAttributeCodeId is
     * called, and hashCode throws while it is null.
     */
    @Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "SKSL_VER_ATTRIB_COND_GRP", nullable = false)
    @Id
    private Long              attributeCodeId;
    @Column(name = "ATTRIBUTE_CONDITION_ID", precision = 0, length = 19, table = "SKSL_VER_ATTRIB_COND_GRP", nullable = false)
    @Id
    private Long              attributeConditionId;

    /**
     * Each constant carries four values in constructor order: a resource id for its display text,
     * whether the column takes null, its maximum length, and its Java type.
     */
    public static enum COLUMN implements ColumnInfo {
        ATTRIBUTE_CODE_ID(0, false, 19, Long.class), ATTRIBUTE_CONDITION_ID(73525, false, 19, Long.class),
        VALID_FROM(77851, false, 11, Date.class), VALID_TO(77851, false, 11, Date.class), CREATED(77851, false, 11,
                Date.class),
        STAMP(79790, false, 11, Date.class), USER_ID(73525, false, 19, Long.class);

        private final int     maxLen;
        private final boolean nullable;
        private final int     resourceId;
        private final Class   type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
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
            // A positive resource id is looked up in the ResourcePool singleton to get the label.
            // A zero id falls back to the constant name, so ATTRIBUTE_CODE_ID prints as
            // "ATTRIBUTE_CODE_ID".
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

    /**
     * Like created and stamp below, this defaults to the moment the object is constructed.
     */
    @Column(name = "VALID_FROM", precision = 3, length = 11, table = "SKSL_VER_ATTRIB_COND_GRP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date validFrom                  = new Date();
    /**
     * Unlike the other dates, this defaults to a fixed constant instant rather than to the
     * construction time.
     */
    @Column(name = "VALID_TO", precision = 3, length = 11, table = "SKSL_VER_ATTRIB_COND_GRP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date validTo                    = new Date(32535212399000L);
    /**
     * created is both a timestamp and the third key field. Its construction-time default means the
     * third key part is already filled when the object is built, and setCreated replaces it.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "SKSL_VER_ATTRIB_COND_GRP", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date created                    = new Date();
    @Column(name = "STAMP", precision = 3, length = 11, table = "SKSL_VER_ATTRIB_COND_GRP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp                      = new Date();
    /**
     * There is no default here, so userId stays null until setUserId is called.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "SKSL_VER_ATTRIB_COND_GRP", nullable = false)
    private Long userId;

    public GloSkslVerAttribCondGrpDO() {
        // NOP
    }

    public Long getAttributeCodeId() {
        return attributeCodeId;
    }

    @Override
    public GloSkslVerAttribCondGrpDO setAttributeCodeId(Long aValue) {
        // testFormat runs before the assignment, so if it throws, the previous value stays in
        // place.
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
        attributeCodeId = aValue;
        return this;
    }

    public Long getAttributeConditionId() {
        return attributeConditionId;
    }

    @Override
    public GloSkslVerAttribCondGrpDO setAttributeConditionId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
        attributeConditionId = aValue;
        return this;
    }

    public Date getValidFrom() {
        // Returns a copy, so changing the returned Date does not alter the stored value.
        return validFrom != null ? new Date(validFrom.getTime()) : null;
    }

    @Override
    public GloSkslVerAttribCondGrpDO setValidFrom(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_COND_GRP", "VALID_FROM", 11, 3, false);
        // The incoming Date is copied, so a caller who later changes its own Date does not alter
        // this object. A null that testFormat lets through is stored as null.
        validFrom = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getValidTo() {
        return validTo != null ? new Date(validTo.getTime()) : null;
    }

    @Override
    public GloSkslVerAttribCondGrpDO setValidTo(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_COND_GRP", "VALID_TO", 11, 3, false);
        validTo = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    @Override
    public GloSkslVerAttribCondGrpDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    @Override
    public GloSkslVerAttribCondGrpDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_COND_GRP", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public GloSkslVerAttribCondGrpDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);
        userId = aValue;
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
        // Because classes are compared with getClass, an instance of a subclass is never equal to
        // a plain instance, even when the keys are identical.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        GloSkslVerAttribCondGrpDO other = (GloSkslVerAttribCondGrpDO) aObject;
        // Only the three key fields are compared. Two objects that differ only in validity dates,
        // stamp or userId are therefore equal.
        if (attributeCodeId == null) {
            if (other.attributeCodeId != null) {
                return false;
            }
        } else if (!attributeCodeId.equals(other.attributeCodeId)) {
            return false;
        }
        if (attributeConditionId == null) {
            if (other.attributeConditionId != null) {
                return false;
            }
        } else if (!attributeConditionId.equals(other.attributeConditionId)) {
            return false;
        }
        if (created == null) {
            if (other.created != null) {
                return false;
            }
        } else if (!created.equals(other.created)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The key fields are folded with 31. For example, ids 5 and 7 give 31*1+5=36, then
        // 36*31+7=1123, then 1123*31 plus created.hashCode().
        int hashCode = 1;
        final int PRIME = 31;
        // equals tolerates null keys, but this throws IllegalStateException on any null key field.
        // All three must be set before the object goes into a hash-based collection.
        if (attributeCodeId == null) {
            throw new IllegalStateException("Identifier attributeCodeId is null!");
        }
        hashCode = PRIME * hashCode + attributeCodeId.hashCode();
        if (attributeConditionId == null) {
            throw new IllegalStateException("Identifier attributeConditionId is null!");
        }
        hashCode = PRIME * hashCode + attributeConditionId.hashCode();
        if (created == null) {
            throw new IllegalStateException("Identifier created is null!");
        }
        hashCode = PRIME * hashCode + created.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        // trace is passed unchanged to DataObjectUtility.toString, and the no-argument toString
        // always passes true.
        return DataObjectUtility.toString(this, trace);
    }
}
