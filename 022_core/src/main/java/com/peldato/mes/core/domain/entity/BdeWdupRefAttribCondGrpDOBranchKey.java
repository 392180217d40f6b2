package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * 
 * Branch key Class for BdeWdupRefAttribCondGrpDO
 * 
 */
@Embeddable
public class BdeWdupRefAttribCondGrpDOBranchKey implements Serializable{
    @Transient
    private static final long serialVersionUID = -355188611L;


    /**
     * This field represents the database column BdeWdupRefAttribCondGrpDO.ATTRIBUTE_CODE_ID
     *
     * Long, last loaded value.
     *
     */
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
    public BdeWdupRefAttribCondGrpDOBranchKey setAttributeCodeId(Long aValue) {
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
    public BdeWdupRefAttribCondGrpDOBranchKey setAttributeConditionId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
        attributeConditionId = aValue;
        return this;
    } 

    /**
     * This field represents the database column BdeWdupRefAttribCondGrpDO.CREATED
     *
     * Date, last loaded value.
     *
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    /**
     * @return the created
     */
    public Date getCreated() {
        // Calling this before created is set returns null,
        // like the entity getter.
        return created == null ? null : new Date(created.getTime());
    }

    /**
     * @param aValue the created to set
     * @return this object as result from super.
     */
    public BdeWdupRefAttribCondGrpDOBranchKey setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
        // The Date is copied so later changes to the caller's object do not alter this key; a null
        // argument that passes testFormat fails here.
        created = new Date(aValue.getTime());
        return this;
    } 

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Every key field must be set before hashing or an IllegalStateException is thrown, while
        // equals still accepts null fields on both sides.
        if (this.attributeCodeId == null) {
            throw new IllegalStateException("Identifier attributeCodeId is null!");
        } else {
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
        final BdeWdupRefAttribCondGrpDOBranchKey other = (BdeWdupRefAttribCondGrpDOBranchKey) aObject;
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

    /**
     * Default Constructor, necessary for Java Persistence API.
     */
    public BdeWdupRefAttribCondGrpDOBranchKey() {
        // The no-argument constructor leaves every field null; the fields must be filled in
        // through the setters before hashCode is used.
        super();
    }

    /**
     * Constructor with all necessary (identifying) attributes.
     *
     * @param aAttributeCodeId
     * @param aAttributeConditionId
     * @param aCreated
     */
    public BdeWdupRefAttribCondGrpDOBranchKey(final Long aAttributeCodeId, final Long aAttributeConditionId, final Date aCreated) {
        // Each argument is checked before it is assigned, so a failing check leaves the remaining
        // fields unset.
        super();
        DataObjectUtility.testFormat(aAttributeCodeId, false, "WDUP_REF_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
        this.attributeCodeId = aAttributeCodeId;
        DataObjectUtility.testFormat(aAttributeConditionId, false, "WDUP_REF_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
        this.attributeConditionId = aAttributeConditionId;
        DataObjectUtility.testFormat(aCreated, false, "WDUP_REF_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
        // Copying aCreated keeps the key independent of the caller's Date.
        this.created = new Date(aCreated.getTime());
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
