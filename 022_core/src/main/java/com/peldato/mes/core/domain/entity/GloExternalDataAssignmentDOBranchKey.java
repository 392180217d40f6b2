/*
 * Composite primary key for GloExternalDataAssignmentDO, holding the same three fields with the
 * type kept as its flag string. The constructor and setters validate the numeric ids with
 * DataObjectUtility.testFormat, and the setters return this for chaining. equals and hashCode
 * follow the same rules as the entity, so a key and its entity agree on identity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Description: Primary key for table External Data Assignment
 */
@Embeddable
public class GloExternalDataAssignmentDOBranchKey implements Serializable
{

    @Transient
    private static final long serialVersionUID = -1966650923;
    private Long externalDataListId;
    private String assignmentType;
    private Long assignmentId;

    /**
     * No-argument constructor for JPA instantiation; it leaves all key fields null, so hashCode
     * throws until they are set.
     */
    public GloExternalDataAssignmentDOBranchKey(){}

    /**
     * Constructor of the key class GloExternalDataAssignmentDOBranchKey.
     * 
     * @param aExternalDataListId Long The value of the external_data_list_id column
     * @param aAssignmentType GloExternalDataAssignmentDO.ASSIGNMENTTYPE The Enum ASSIGNMENT_TYPE
     * @param aAssignmentId Long The value of the assignment_id column
     */
    public GloExternalDataAssignmentDOBranchKey(final Long aExternalDataListId, final GloExternalDataAssignmentDO.ASSIGNMENTTYPE aAssignmentType, final Long aAssignmentId)
    {
        // Checked against the same column limits that the entity's setter uses.
        DataObjectUtility.testFormat(aExternalDataListId, false, "EXTERNAL_DATA_ASSIGNMENT", "EXTERNAL_DATA_LIST_ID", 19, 0, false);
        this.externalDataListId = aExternalDataListId;
        // Unlike setAssignmentType, this stores UNDEF's flag, which is null, instead of ignoring
        // it.
        if (aAssignmentType != null)
        {
            this.assignmentType = aAssignmentType.getFlag();
        }
        else
        {
            this.assignmentType = null;
        }
        DataObjectUtility.testFormat(aAssignmentId, false, "EXTERNAL_DATA_ASSIGNMENT", "ASSIGNMENT_ID", 19, 0, false);
        this.assignmentId = aAssignmentId;
    }

    /**
     * Getter for primary key column externalDataListId.
     * 
     * @return Long
     */
    public Long getExternalDataListId()
    {
        return externalDataListId;
    }

    /**
     * Setter for primary key column externalDataListId.
     * 
     * @param aValue Long
     * @return GloExternalDataAssignmentDOBranchKey
     */
    public GloExternalDataAssignmentDOBranchKey setExternalDataListId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_ASSIGNMENT", "EXTERNAL_DATA_LIST_ID", 19, 0, false);
        this.externalDataListId = aValue;
        return this;
    }

    /**
     * Getter for primary key column assignmentType.
     * 
     * @return GloExternalDataAssignmentDO.ASSIGNMENTTYPE
     */
    public GloExternalDataAssignmentDO.ASSIGNMENTTYPE getAssignmentType()
    {
        // An unknown stored flag yields UNDEF.
        return GloExternalDataAssignmentDO.ASSIGNMENTTYPE.getForFlag(assignmentType);
    }

    /**
     * Setter for primary key column assignmentType.
     * 
     * @param aValue GloExternalDataAssignmentDO.ASSIGNMENTTYPE
     * @return GloExternalDataAssignmentDOBranchKey
     */
    public GloExternalDataAssignmentDOBranchKey setAssignmentType(final GloExternalDataAssignmentDO.ASSIGNMENTTYPE aValue)
    {
        // null clears the type; UNDEF is ignored and keeps the previous flag, as in the entity's
        // setter.
        if (aValue == null)
        {
            this.assignmentType = null;
        }
        else if (aValue != GloExternalDataAssignmentDO.ASSIGNMENTTYPE.UNDEF)
        {
            this.assignmentType = aValue.getFlag();
        }
        return this;
    }

    /**
     * Getter for primary key column assignmentId.
     * 
     * @return Long
     */
    public Long getAssignmentId()
    {
        return assignmentId;
    }

    /**
     * Setter for primary key column assignmentId.
     * 
     * @param aValue Long
     * @return GloExternalDataAssignmentDOBranchKey
     */
    public GloExternalDataAssignmentDOBranchKey setAssignmentId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_ASSIGNMENT", "ASSIGNMENT_ID", 19, 0, false);
        this.assignmentId = aValue;
        return this;
    }

    @Override
    public int hashCode()
    {
        // Uses the same field order and formula as the entity, so a key and its entity with equal
        // fields produce the same hash.
        int hashCode = 1;
        final int PRIME = 31;
        // A missing key field raises IllegalStateException instead of hashing as null.
        if (this.externalDataListId == null) 
        {
            throw new IllegalStateException("Identifier externalDataListId is null!");
        }
        hashCode = PRIME * hashCode + this.externalDataListId.hashCode();
        if (this.assignmentType == null) 
        {
            throw new IllegalStateException("Identifier assignmentType is null!");
        }
        hashCode = PRIME * hashCode + this.assignmentType.hashCode();
        if (this.assignmentId == null) 
        {
            throw new IllegalStateException("Identifier assignmentId is null!");
        }
        hashCode = PRIME * hashCode + this.assignmentId.hashCode();
        return hashCode;
    }

    @Override
    public boolean equals(final Object aObject)
    {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        // Compares classes exactly, so a key never equals the entity itself even when the fields
        // match.
        if (getClass() != aObject.getClass())
            return false;
        final GloExternalDataAssignmentDOBranchKey other = (GloExternalDataAssignmentDOBranchKey) aObject;
        // Null-safe comparison: two nulls are treated as equal.
        if (this.externalDataListId == null) 
        {
            if (other.externalDataListId != null)
                return false;
        }
        else if (!this.externalDataListId.equals(other.externalDataListId))
            return false;
        if (this.assignmentType == null) 
        {
            if (other.assignmentType != null)
                return false;
        }
        else if (!this.assignmentType.equals(other.assignmentType))
            return false;
        if (this.assignmentId == null) 
        {
            if (other.assignmentId != null)
                return false;
        }
        else if (!this.assignmentId.equals(other.assignmentId))
            return false;
        return true;
    }

    @Override
    public String toString()
    {
        // Always formats with trace set to true.
        return DataObjectUtility.toString(this, true);
    }

}
