/*
 * Identifier class named by the entity's @IdClass. It holds the same three key fields,
 * attributeCodeId, attributeConditionId and created, so JPA can build and compare composite keys
 * for PRIORITY_ATTRIB_COND_GRP rows. Its equals and hashCode use those fields in the same order
 * with the same 31-based formula as the entity, so a key and an entity with equal values produce
 * equal hash codes.
 */
package com.peldato.mes.core.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Embeddable
@SuppressWarnings({"hiding","serial"})
public class BdePriorityAttribCondGrpDOBranchKey
    implements
        Serializable
{
    /**
     * Version UID for serialization.
     */
    @javax.persistence.Transient
    private static final long serialVersionUID = -1730589734L;

    // JPA matches these fields to the entity's @Id fields by name and type, so renaming or
    // retyping a field on only one side breaks the mapping.
    private Long attributeCodeId;
    private Long attributeConditionId;
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;


    // JPA needs a no-argument constructor. All fields stay null, so hashCode throws until each of
    // the three setters has run.
    public BdePriorityAttribCondGrpDOBranchKey()
    { /* empty */ }

    // Checks and stores the three values in key order. aCreated must be non-null because the copy
    // calls getTime on it.
    public BdePriorityAttribCondGrpDOBranchKey(Long aAttributeCodeId, Long aAttributeConditionId, Date aCreated)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aAttributeCodeId, false, "PRIORITY_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
        this.attributeCodeId = aAttributeCodeId;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aAttributeConditionId, false, "PRIORITY_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
        this.attributeConditionId = aAttributeConditionId;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aCreated, false, "PRIORITY_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
        this.created = new Date(aCreated.getTime());
    }

    public Long getAttributeCodeId()
    {
        return this.attributeCodeId;
    }

    // Uses the same testFormat arguments as the entity's setter, so a value accepted by one is
    // checked the same way by the other.
    public BdePriorityAttribCondGrpDOBranchKey setAttributeCodeId(Long aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
        this.attributeCodeId = aValue;
        return this;
    }


    public Long getAttributeConditionId()
    {
        return this.attributeConditionId;
    }

    public BdePriorityAttribCondGrpDOBranchKey setAttributeConditionId(Long aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
        this.attributeConditionId = aValue;
        return this;
    }


    public Date getCreated()
    {
        // Like the entity getter, calling this on a key built with the
        // empty constructor returns null.
        return this.created == null ? null : new Date(this.created.getTime());
    }

    public BdePriorityAttribCondGrpDOBranchKey setCreated(Date aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
        // A null aValue is never stored: if testFormat returns, getTime throws
        // NullPointerException.
        this.created = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME = 31;
        // Each null key field raises IllegalStateException, so a half-filled key cannot be hashed.
        // equals, by contrast, treats two nulls as matching.
        if (attributeCodeId == null)
            throw new java.lang.IllegalStateException("Identifier attributeCodeId is null!");
        else
            hashCode = PRIME*hashCode+this.attributeCodeId.hashCode();
        if (attributeConditionId == null)
            throw new java.lang.IllegalStateException("Identifier attributeConditionId is null!");
        else
            hashCode = PRIME*hashCode+this.attributeConditionId.hashCode();
        if (created == null)
            throw new java.lang.IllegalStateException("Identifier created is null!");
        else
            hashCode = PRIME*hashCode+this.created.hashCode();
        return hashCode;
    }

    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        // Requires an exact class match, so a key never equals an entity instance, even one
        // holding the same three values.
        if (this.getClass() != aObject.getClass())
            return false;
        final BdePriorityAttribCondGrpDOBranchKey other = (BdePriorityAttribCondGrpDOBranchKey)aObject;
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
        return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }

}
