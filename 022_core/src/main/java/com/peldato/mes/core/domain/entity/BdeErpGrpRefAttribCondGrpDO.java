/*
 * Maps one row of BDE.ERP_GRP_REF_ATTRIB_COND_GRP as a JPA entity whose composite identity is
 * attributeCodeId, attributeConditionId and created, mirrored field for field by the id class
 * BdeErpGrpRefAttribCondGrpDOBranchKey. The nested COLUMN enum exposes per-column metadata through
 * ColumnInfo and takes display names from ResourcePool. Each setter validates its value with
 * DataObjectUtility.testFormat, stores it and returns this for chaining. Date values are copied
 * both on the way in and on the way out, so callers never share the stored instance. equals and
 * hashCode use only the three identity fields.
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

/**
 * Entity BdeErpGrpRefAttribCondGrpDO
 * BDE Attribute Condition Group, table ERP_GRP_REF_ATTRIB_COND_GRP
 */
@Entity
@Table(name = "ERP_GRP_REF_ATTRIB_COND_GRP", schema = "BDE")
@IdClass(BdeErpGrpRefAttribCondGrpDOBranchKey.class)
public class BdeErpGrpRefAttribCondGrpDO implements Serializable, AttributeConditionGroup<BdeErpGrpRefAttribCondGrpDO>
{
    @Transient
    private static final long serialVersionUID = 1446445338;

    /**
     * Column metadata types for the {@link BdeErpGrpRefAttribCondGrpDO entities} (ERP_GRP_REF_ATTRIB_COND_GRP).
     */
    public static enum COLUMN implements ColumnInfo
    {
        /**
         * The constructor arguments are resource id, nullable flag, maximum length and Java type.
         * ATTRIBUTE_CODE_ID has resource id 0, so its toString falls back to the constant's name.
         * VALID_FROM, VALID_TO and CREATED share one resource id and therefore show the same
         * display text.
         */
        ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
        ATTRIBUTE_CONDITION_ID(73525, false, 19, Long.class),
        VALID_FROM(77851, false, 11, Date.class),
        VALID_TO(77851, false, 11, Date.class),
        CREATED(77851, false, 11, Date.class),
        STAMP(79790, false, 11, Date.class),
        USER_ID(73525, false, 19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;
        
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }
        
        // Implement ColumnInfo
        
        /**
         * {@inheritDoc}
         */
        @Override
        public Class getType()
        {
            return this.type;
        }
        
        /**
         * {@inheritDoc}
         */
        @Override
        public int getMaxLength()
        {
            return this.maxLen;
        }
        
        @Override
        public String toString()
        {
            // Looks up the text on every call through the ResourcePool singleton, so the result
            // follows whatever the pool holds at that moment; a resource id of 0 or below uses
            // name() instead.
            return this.resourceId > 0 ? ResourcePool.getInstance().getString(this.resourceId) : this.name();
        }
        
        /**
         * {@inheritDoc}
         */
        @Override
        public boolean isNullable()
        {
            return nullable;
        }
        
        /**
         * {@inheritDoc}
         */
        @Override
        public int getResourceId()
        {
            return this.resourceId;
        }
    }
    
    @Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "ERP_GRP_REF_ATTRIB_COND_GRP", nullable = false)
    @Id
    private Long attributeCodeId;
    
    @Column(name = "ATTRIBUTE_CONDITION_ID", precision = 0, length = 19, table = "ERP_GRP_REF_ATTRIB_COND_GRP", nullable = false)
    @Id
    private Long attributeConditionId;
    
    /**
     * Set to the moment of construction, so a new object already holds a non-null value for every
     * Date column before any setter runs.
     */
    @Column(name = "VALID_FROM", precision = 3, length = 11, table = "ERP_GRP_REF_ATTRIB_COND_GRP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date validFrom = new Date();
    
    /**
     * Defaults to a fixed constant instant rather than to the construction time, unlike the other
     * three Date columns.
     */
    @Column(name = "VALID_TO", precision = 3, length = 11, table = "ERP_GRP_REF_ATTRIB_COND_GRP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date validTo = new Date(32535212399000L);
    
    /**
     * Part of the identity. Two entities with the same two ids built in the same millisecond are
     * therefore equal, and changing created on an entity already held in a hash-based collection
     * changes its hash.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "ERP_GRP_REF_ATTRIB_COND_GRP", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();
    
    @Column(name = "STAMP", precision = 3, length = 11, table = "ERP_GRP_REF_ATTRIB_COND_GRP", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    
    @Column(name = "USER_ID", precision = 0, length = 19, table = "ERP_GRP_REF_ATTRIB_COND_GRP", nullable = false)
    private Long userId;
    
    public Long getAttributeCodeId()
    {
        return attributeCodeId;
    }

    /**
     * Overrides the AttributeConditionGroup setter. A value that testFormat rejects never reaches
     * the field.
     */
    @Override
    public BdeErpGrpRefAttribCondGrpDO setAttributeCodeId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
        this.attributeCodeId = aValue;
        
        return this;
    }

    public Long getAttributeConditionId()
    {
        return attributeConditionId;
    }

    @Override
    public BdeErpGrpRefAttribCondGrpDO setAttributeConditionId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
        this.attributeConditionId = aValue;
        
        return this;
    }

    public Date getValidFrom()
    {
        // Returns a copy, so modifying the returned Date does not alter this entity; the other
        // Date getters work the same way.
        return this.validFrom != null ? new Date(this.validFrom.getTime()) : null;
    }

    @Override
    public BdeErpGrpRefAttribCondGrpDO setValidFrom(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_COND_GRP", "VALID_FROM", 11, 3, false);
        // Copies the argument so that later changes by the caller do not reach the entity; null is
        // stored as null.
        this.validFrom = aValue != null ? new Date(aValue.getTime()) : null;
        
        return this;
    }

    public Date getValidTo()
    {
        return this.validTo != null ? new Date(this.validTo.getTime()) : null;
    }

    @Override
    public BdeErpGrpRefAttribCondGrpDO setValidTo(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_COND_GRP", "VALID_TO", 11, 3, false);
        this.validTo = aValue != null ? new Date(aValue.getTime()) : null;
        
        return this;
    }

    public Date getCreated()
    {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    @Override
    public BdeErpGrpRefAttribCondGrpDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        
        return this;
    }

    public Date getStamp()
    {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    @Override
    public BdeErpGrpRefAttribCondGrpDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_COND_GRP", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        
        return this;
    }

    public Long getUserId()
    {
        return userId;
    }

    @Override
    public BdeErpGrpRefAttribCondGrpDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_COND_GRP", "USER_ID", 19, 0, false);
        this.userId = aValue;
        
        return this;
    }
    
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        
        final BdeErpGrpRefAttribCondGrpDO other = (BdeErpGrpRefAttribCondGrpDO) aObject;
        // Compares only the three identity fields, each null-safely. Two entities that differ only
        // in validFrom, validTo, stamp or userId are equal.
        if (this.attributeCodeId == null)
        {
            if (other.attributeCodeId != null) return false;
        }
        else if (!this.attributeCodeId.equals(other.attributeCodeId)) return false;
        if (this.attributeConditionId == null)
        {
            if (other.attributeConditionId != null) return false;
        }
        else if (!this.attributeConditionId.equals(other.attributeConditionId)) return false;
        if (this.created == null)
        {
            if (other.created != null) return false;
        }
        else if (!this.created.equals(other.created)) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Throws IllegalStateException at the first null identity field, so an entity can go into
        // a hash-based collection only once all three are set. Otherwise the result is a 31-based
        // hash: for code id 1 and condition id 2 it is 31 * (31 * (31 + 1) + 2) +
        // created.hashCode() = 30814 + created.hashCode().
        int hashCode = 1;
        final int PRIME = 31;
        if (this.attributeCodeId == null)
        {
            throw new IllegalStateException("Identifier attributeCodeId is null!");
        }
        hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
        if (this.attributeConditionId == null)
        {
            throw new IllegalStateException("Identifier attributeConditionId is null!");
        }
        hashCode = PRIME * hashCode + this.attributeConditionId.hashCode();
        if (this.created == null)
        {
            throw new IllegalStateException("Identifier created is null!");
        }
        hashCode = PRIME * hashCode + this.created.hashCode();
        return hashCode;
    }
    
    @Override
    public String toString()
    {
        // Delegates with the trace flag set to true.
        return this.toString(true);
    }
    
    /**
     * String representation built by {@link DataObjectUtility}.
     * 
     * @param trace trace flag passed on to {@link DataObjectUtility}
     * @return string representation of object
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }
}
