/*
 * Carries the three values attributeCodeId, attributeConditionId and created that identify one
 * ERP_GRP_REF_ATTRIB_COND_GRP row, and serves as the JPA id class of BdeErpGrpRefAttribCondGrpDO.
 * The full constructor and each setter validate their value with DataObjectUtility.testFormat
 * before storing it, and created is copied both in and out. equals and hashCode use the same
 * fields and the same formula as the entity, so a key gives the same hash as an entity holding the
 * same three values.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entity BdeErpGrpRefAttribCondGrpDOBranchKey
 * BDE Attribute Condition Group, primary key of table ERP_GRP_REF_ATTRIB_COND_GRP
 */
@Embeddable
public class BdeErpGrpRefAttribCondGrpDOBranchKey implements Serializable
{
    @Transient
    private static final long serialVersionUID = -1162496169;

    private Long attributeCodeId;
    
    private Long attributeConditionId;
    
    /**
     * Mapped as a timestamp to match the entity's CREATED column.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    
    /**
     * No-argument constructor leaves all fields null; hashCode then throws until the
     * fields are set.
     */
    public BdeErpGrpRefAttribCondGrpDOBranchKey()
    {
        super();
    }
    
    /**
     * Validates and assigns the fields in order. If a later check throws, the constructor never
     * returns an object, so no partly built key can be used.
     */
    public BdeErpGrpRefAttribCondGrpDOBranchKey(final Long aAttributeCodeId, final Long aAttributeConditionId, final Date aCreated)
    {
        super();
        
        DataObjectUtility.testFormat(aAttributeCodeId, false, "ERP_GRP_REF_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
        this.attributeCodeId = aAttributeCodeId;

        DataObjectUtility.testFormat(aAttributeConditionId, false, "ERP_GRP_REF_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
        this.attributeConditionId = aAttributeConditionId;

        DataObjectUtility.testFormat(aCreated, false, "ERP_GRP_REF_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
        // Stores a copy, so the caller's Date can change afterwards without altering this key's
        // equality or hash.
        this.created = new Date(aCreated.getTime());
    }    

    public Long getAttributeCodeId()
    {
        return attributeCodeId;
    }
    
    /**
     * Like the other setters, it returns this for chaining. Changing any field of a key already
     * held in a hash-based collection moves its hash.
     */
    public BdeErpGrpRefAttribCondGrpDOBranchKey setAttributeCodeId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
        this.attributeCodeId = aValue;
        
        return this;
    }
    
    public Long getAttributeConditionId()
    {
        return attributeConditionId;
    }
    
    public BdeErpGrpRefAttribCondGrpDOBranchKey setAttributeConditionId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
        this.attributeConditionId = aValue;
        
        return this;
    }
    
    public Date getCreated()
    {
        // Returns a copy of created, or null while created is still null, for
        // example after the no-argument constructor.
        return this.created == null ? null : new Date(this.created.getTime());
    }
    
    public BdeErpGrpRefAttribCondGrpDOBranchKey setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
        // Copies the argument so that the stored value is independent of the caller's Date object.
        this.created = new Date(aValue.getTime());
        
        return this;
    }
    
    @Override
    public int hashCode()
    {
        // Checks the fields in declaration order and throws IllegalStateException at the first
        // null one. A key from the no-argument constructor therefore reports attributeCodeId
        // first.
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
    public boolean equals(Object aObject)
    {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        
        final BdeErpGrpRefAttribCondGrpDOBranchKey other = (BdeErpGrpRefAttribCondGrpDOBranchKey) aObject;
        // Null-safe on each field, so two keys with all fields null are equal even though neither
        // of them can be hashed.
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
    public String toString()
    {
        // Uses trace true, matching the entity's default toString.
        return DataObjectUtility.toString(this, true);
    }
}
