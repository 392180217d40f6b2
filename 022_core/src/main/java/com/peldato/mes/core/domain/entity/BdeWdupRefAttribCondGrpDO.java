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

/**
 * 
 * Entity Class for BdeWdupRefAttribCondGrpDO
 * 
 */
@Entity
@Table(name = "WDUP_REF_ATTRIB_COND_GRP", schema = "BDE")
@IdClass(value = BdeWdupRefAttribCondGrpDOBranchKey.class)
public class BdeWdupRefAttribCondGrpDO implements Serializable, AttributeConditionGroup<BdeWdupRefAttribCondGrpDO> {
    @Transient
    private static final long serialVersionUID = 574142156L;

    /**
     * This enum provides information about the columns.
     */
    public enum COLUMN implements ColumnInfo{
        /**
         * Each entry gives resource id, nullable flag, maximum length and Java type; a resource id
         * of 0 makes toString fall back to the enum name.
         */
        ATTRIBUTE_CODE_ID(0, false, 19, Long.class), 
        ATTRIBUTE_CONDITION_ID(73525, false, 19, Long.class), 
        VALID_FROM(77851, false, 11, Date.class), 
        VALID_TO(77851, false, 11, Date.class), 
        CREATED(77851, false, 11, Date.class), 
        STAMP(79790, false, 11, Date.class), 
        USER_ID(73525, false, 19, Long.class);

        /**
         * Maximum allowed string length.
         */
        private final int maxLen;

        /**
         * If true, column is allowed to contain a null value.
         */
        private final boolean nullable;

        private final Class type;

        private final int resourceId;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        @Override
        public Class getType() {
            return this.type;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        /* (non-Javadoc)
         * @see java.lang.Enum#toString()
         */
        @Override
        public String toString() {
            // Only a positive resource id is looked up in the ResourcePool, so zero or negative
            // ids never reach it and the constant name is shown instead.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        @Override
        public int getResourceId() {
            return resourceId;
        }
    }// end of enum COLUMN


    /**
     * This field represents the database column BdeWdupRefAttribCondGrpDO.ATTRIBUTE_CODE_ID
     *
     * Long, last loaded value.
     *
     */
    @Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "WDUP_REF_ATTRIB_COND_GRP", nullable = false)
    @Id
    private Long attributeCodeId;

    /**
     * @return the attributeCodeId
     */
    public Long getAttributeCodeId() {
        return attributeCodeId;
    }

    /**
     * @param aValue the attributeCodeId to set
     * @return this object as result from super.
     */
    @Override
    public BdeWdupRefAttribCondGrpDO setAttributeCodeId(Long aValue) {
        // Every setter runs the value through testFormat against the table, column, length and
        // precision before storing it, with the nullable flag false here, so the field only
        // changes after the check returns.
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
        attributeCodeId = aValue;
        return this;
    } 

    /**
     * This field represents the database column BdeWdupRefAttribCondGrpDO.ATTRIBUTE_CONDITION_ID
     *
     * Long, last loaded value.
     *
     */
    @Column(name = "ATTRIBUTE_CONDITION_ID", precision = 0, length = 19, table = "WDUP_REF_ATTRIB_COND_GRP", nullable = false)
    @Id
    private Long attributeConditionId;

    /**
     * @return the attributeConditionId
     */
    public Long getAttributeConditionId() {
        return attributeConditionId;
    }

    /**
     * @param aValue the attributeConditionId to set
     * @return this object as result from super.
     */
    @Override
    public BdeWdupRefAttribCondGrpDO setAttributeConditionId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
        attributeConditionId = aValue;
        return this;
    } 

    /**
     * This field represents the database column BdeWdupRefAttribCondGrpDO.VALID_FROM
     *
     * Date, last loaded value.
     *
     */
    @Column(name = "VALID_FROM", precision = 3, length = 11, table = "WDUP_REF_ATTRIB_COND_GRP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date validFrom = new Date(); // Set default value to today's date.

    /**
     * @return the validFrom
     */
    public Date getValidFrom() {
        // Dates are copied on the way out and on the way in, so a caller who mutates a returned or
        // passed Date cannot change this entity's state behind its back.
        return validFrom != null ? new Date(validFrom.getTime()) : null;
    }

    /**
     * @param aValue the validFrom to set
     * @return this object as result from super.
     */
    @Override
    public BdeWdupRefAttribCondGrpDO setValidFrom(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_COND_GRP", "VALID_FROM", 11, 3, false);
        // The null branch only matters if testFormat lets null through for a non-nullable column;
        // otherwise the field keeps a copy of the argument.
        validFrom = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    } 

    /**
     * This field represents the database column BdeWdupRefAttribCondGrpDO.VALID_TO
     *
     * Date, last loaded value.
     *
     */
    @Column(name = "VALID_TO", precision = 3, length = 11, table = "WDUP_REF_ATTRIB_COND_GRP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date validTo = new Date(32535212399000l); // 31.12.3000 23:59:59 CET

    /**
     * @return the validTo
     */
    public Date getValidTo() {
        return validTo != null ? new Date(validTo.getTime()) : null;
    }

    /**
     * @param aValue the validTo to set
     * @return this object as result from super.
     */
    @Override
    public BdeWdupRefAttribCondGrpDO setValidTo(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_COND_GRP", "VALID_TO", 11, 3, false);
        validTo = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    } 

    /**
     * This field represents the database column BdeWdupRefAttribCondGrpDO.CREATED
     *
     * Date, last loaded value.
     *
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "WDUP_REF_ATTRIB_COND_GRP", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date(); // Set default value to today's date.

    /**
     * @return the created
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * @param aValue the created to set
     * @return this object as result from super.
     */
    @Override
    public BdeWdupRefAttribCondGrpDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    } 

    /**
     * This field represents the database column BdeWdupRefAttribCondGrpDO.STAMP
     *
     * Date, last loaded value.
     *
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "WDUP_REF_ATTRIB_COND_GRP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date(); // Set default value to today's date.

    /**
     * @return the stamp
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * @param aValue the stamp to set
     * @return this object as result from super.
     */
    @Override
    public BdeWdupRefAttribCondGrpDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_COND_GRP", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    } 

    /**
     * This field represents the database column BdeWdupRefAttribCondGrpDO.USER_ID
     *
     * Long, last loaded value.
     *
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "WDUP_REF_ATTRIB_COND_GRP", nullable = false)
    private Long userId;

    /**
     * @return the userId
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * @param aValue the userId to set
     * @return this object as result from super.
     */
    @Override
    public BdeWdupRefAttribCondGrpDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    } 

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeWdupRefAttribCondGrpDO other = (BdeWdupRefAttribCondGrpDO) aObject;
        // Equality uses only the three key fields; validity dates, stamp and userId are ignored,
        // so two versions of the same row compare equal.
        if (this.attributeCodeId == null) {
            if (other.attributeCodeId != null) {
                return false;
            }
        } else if (!this.attributeCodeId.equals(other.attributeCodeId)) {
            return false;
        }
        if (this.attributeConditionId == null) {
            if (other.attributeConditionId != null) {
                return false;
            }
        } else if (!this.attributeConditionId.equals(other.attributeConditionId)) {
            return false;
        }
        if (this.created == null) {
            if (other.created != null) {
                return false;
            }
        } else if (!this.created.equals(other.created)) {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Unlike equals, hashCode refuses a missing key field and throws, so an instance must have
        // all three keys set before it is put in a hash-based collection.
        if (this.attributeCodeId == null) {
            throw new IllegalStateException("Identifier attributeCodeId is null!");
        } else {
            // Standard 31-based combination over the key fields in the same order as equals; for
            // example, with hashes 2, 3 and 5 the result is ((31 + 2) * 31 + 3) * 31 + 5 = 31811.
            hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
        }
        if (this.attributeConditionId == null) {
            throw new IllegalStateException("Identifier attributeConditionId is null!");
        } else {
            hashCode = PRIME * hashCode + this.attributeConditionId.hashCode();
        }
        if (this.created == null) {
            throw new IllegalStateException("Identifier created is null!");
        } else {
            hashCode = PRIME * hashCode + this.created.hashCode();
        }
        return hashCode;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return toString(true);
    }
    
    /**
     * With trace true the shared DataObjectUtility formatting is used; the plain toString always
     * passes true.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
