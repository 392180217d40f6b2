/*
 * Maps one row of BDE.WERK_ATTRIB_COND_GRP, which pairs an attribute code id with an attribute
 * condition id over a validity window, as a JPA entity whose composite key is spelled out by
 * BdeWerkAttribCondGrpDOBranchKey. Each setter first hands the value and its column facts to
 * DataObjectUtility.testFormat, then stores it and returns this so calls can be chained. Date
 * fields are copied on the way in and out, so a caller never shares a Date with the entity. equals
 * and hashCode use just the three key fields, and hashCode needs all three to be set.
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
@Table(name = "WERK_ATTRIB_COND_GRP", schema = "BDE")
@IdClass(BdeWerkAttribCondGrpDOBranchKey.class)
public class BdeWerkAttribCondGrpDO implements Serializable, AttributeConditionGroup<BdeWerkAttribCondGrpDO> {

    @Transient
    private static final long serialVersionUID = 1187559714;


    /**
     * Column metadata for the table; the constructor takes the display-label resource id,
     * nullability, maximum length and Java type, in that order.
     */
    public enum COLUMN implements ColumnInfo {
        ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
        ATTRIBUTE_CONDITION_ID(73525, false, 19, Long.class),
        /**
         * VALID_FROM, VALID_TO and CREATED pass the same resource id, so toString looks up the
         * same label for all three.
         */
        VALID_FROM(77851, false, 11, Date.class),
        VALID_TO(77851, false, 11, Date.class),
        CREATED(77851, false, 11, Date.class),
        STAMP(79790, false, 11, Date.class),
        USER_ID(73525, false, 19, Long.class);
        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
            // Constants with a positive resource id are labelled from ResourcePool;
            // ATTRIBUTE_CODE_ID has 0, so its toString falls back to the constant name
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
     * Defaults to the moment the object is constructed, as do created and stamp.
     */
    @Column(name = "VALID_FROM", precision = 3, length = 11, table = "WERK_ATTRIB_COND_GRP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date validFrom = new Date();
    /**
     * Defaults to a fixed constant instant rather than the construction time, so the non-null
     * column is filled even if setValidTo is never called.
     */
    @Column(name = "VALID_TO", precision = 3, length = 11, table = "WERK_ATTRIB_COND_GRP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date validTo = new Date(32535212399000L);
    @Column(name = "ATTRIBUTE_CONDITION_ID", precision = 0, length = 19, table = "WERK_ATTRIB_COND_GRP", nullable = false)
    @Id
    private Long attributeConditionId;
    /**
     * Part of the key, so the construction time becomes part of the row identity unless setCreated
     * replaces it.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "WERK_ATTRIB_COND_GRP", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    @Column(name = "STAMP", precision = 3, length = 11, table = "WERK_ATTRIB_COND_GRP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    @Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "WERK_ATTRIB_COND_GRP", nullable = false)
    @Id
    private Long attributeCodeId;
    /**
     * Has no default, so it stays null until setUserId is called.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "WERK_ATTRIB_COND_GRP", nullable = false)
    private Long userId;

    public BdeWerkAttribCondGrpDO() {
    }

    public Long getAttributeCodeId() {
        return attributeCodeId;
    }

    @Override
    public BdeWerkAttribCondGrpDO setAttributeCodeId(Long aValue) {
        // testFormat gets the value, nullable false, the table and column name, length 19 and
        // precision 0; if it throws, the field keeps its old value.
        DataObjectUtility.testFormat(aValue, false, "WERK_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);

        attributeCodeId = aValue;
        return this;
    }

    public Long getAttributeConditionId() {
        return attributeConditionId;
    }

    @Override
    public BdeWerkAttribCondGrpDO setAttributeConditionId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WERK_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);

        attributeConditionId = aValue;
        return this;
    }

    public Date getValidFrom() {
        // Returns a copy, so changing the returned Date does not change the entity.
        return validFrom != null ? new Date(validFrom.getTime()) : null;
    }

    @Override
    public BdeWerkAttribCondGrpDO setValidFrom(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WERK_ATTRIB_COND_GRP", "VALID_FROM", 11, 3, false);

        // Stores a copy of the caller's Date for the same reason; the null branch can store null
        // only if testFormat lets a null through.
        validFrom = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getValidTo() {
        return validTo != null ? new Date(validTo.getTime()) : null;
    }

    @Override
    public BdeWerkAttribCondGrpDO setValidTo(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WERK_ATTRIB_COND_GRP", "VALID_TO", 11, 3, false);

        validTo = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    @Override
    public BdeWerkAttribCondGrpDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WERK_ATTRIB_COND_GRP", "CREATED", 11, 3, false);

        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    @Override
    public BdeWerkAttribCondGrpDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WERK_ATTRIB_COND_GRP", "STAMP", 11, 3, false);

        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public BdeWerkAttribCondGrpDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WERK_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);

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
        if (getClass() != aObject.getClass()) {
            return false;
        }

        BdeWerkAttribCondGrpDO other = (BdeWerkAttribCondGrpDO) aObject;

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
        int hashCode = 1;
        final int PRIME = 31;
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

    /**
     * trace is passed straight to DataObjectUtility.toString; the no-argument toString always
     * passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
