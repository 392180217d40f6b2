/*
 * Maps one row of the GLO.PM_REF_ATTRIB_HIST table, identified by pmId, attributeCodeId,
 * attributeClassName and changeStamp through GloPmRefAttribHistDOBranchKey as the id class.
 * Besides the attribute data, each row carries the change stamp, change user, change comment and
 * deleted stamp that the HistoryDataObject methods expose. Most setters check their value with
 * DataObjectUtility.testFormat, copy dates on the way in and out, and return this for chaining.
 * The nested COLUMN enum describes each mapped column's Java type, nullability, maximum length and
 * display resource. equals and hashCode use only the four key fields, and hashCode requires all
 * four to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
@Table(name = "PM_REF_ATTRIB_HIST", schema = "GLO" )
@IdClass(GloPmRefAttribHistDOBranchKey.class)
public class GloPmRefAttribHistDO implements Serializable,HistoryDataObject
{
    @Transient
    private static final long serialVersionUID = 310480752L;

    @Column(name = "PM_ID", precision = 0, length = 19, table = "PM_REF_ATTRIB_HIST", nullable = false)
    @Id
    private Long pmId;
    
    @Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "PM_REF_ATTRIB_HIST", nullable = false)
    @Id
    private Long attributeCodeId;
    
    @Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "PM_REF_ATTRIB_HIST", nullable = false)
    @Id
    private String attributeClassName;
    
    /**
     * The column is A_DATA while the field is named data. The COLUMN enum uses the column name.
     */
    @Column(name = "A_DATA", precision = 0, length = 1024, table = "PM_REF_ATTRIB_HIST", nullable = true)
    private String data;
    
    @Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "PM_REF_ATTRIB_HIST", nullable = true)
    private Long attributeClassId;
    
    /**
     * Holds the integer flag of AttributeDataObject.ValidationFailure rather than the enum itself.
     * Only getValidationFailure and setValidationFailure convert between the two.
     */
    @Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "PM_REF_ATTRIB_HIST", nullable = true)
    private Integer validationFailure;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "PM_REF_ATTRIB_HIST", nullable = false)
    private Long userId;
    
    @Column(name = "STAMP", precision = 3, length =  11, table = "PM_REF_ATTRIB_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date stamp;
    
    @Column(name = "CREATED", precision = 3, length =  11, table = "PM_REF_ATTRIB_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created;
    /**
     * This field is part of the key together with the three attribute identifiers. Several rows
     * for the same attribute can therefore exist, differing only in this timestamp.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length =  11, table = "PM_REF_ATTRIB_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;
    
    @Column(name = "CHANGE_USER_ID", precision = 0, length =  20, table = "PM_REF_ATTRIB_HIST", nullable = false)
    private Long changeUserId;
    @Column(name = "CHANGE_COMMENT", precision = 0, length =  80, table = "PM_REF_ATTRIB_HIST", nullable = true)
    private String changeComment;
    @Column(name = "DELETED_STAMP", precision = 3, length =  11, table = "PM_REF_ATTRIB_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date deletedStamp;

    /**
     * Per-column metadata, declared in the same order as the fields above. The constructor
     * arguments are, in order, the resource id, the nullable flag, the maximum length and the Java
     * type. A resource id of 0 means the constant has no display text of its own.
     */
    public enum COLUMN implements ColumnInfo
    {
        /**
         * USER_ID and CHANGE_USER_ID share one resource id, so both show the same label.
         * VALIDATION_FAILURE declares the enum type as its Java type, even though the field stores
         * an Integer.
         */
        PM_ID(0, false, 19, Long.class)
        ,ATTRIBUTE_CODE_ID(0, false, 19, Long.class)
        ,ATTRIBUTE_CLASS_NAME(0, false, 80, String.class)
        ,A_DATA(78119, true, 1024, String.class)
        ,ATTRIBUTE_CLASS_ID(0, true, 19, Long.class)
        ,VALIDATION_FAILURE(0, true, 9, AttributeDataObject.ValidationFailure.class)
        ,USER_ID(81537, false, 19, Long.class)
        ,STAMP(79790, false, 11, Date.class)
        ,CREATED(77851, false, 11, Date.class)
        ,CHANGE_STAMP(93007, false, 11, Date.class)
        ,CHANGE_USER_ID(81537, false, 20, Long.class)
        ,CHANGE_COMMENT(93008, true, 80, String.class)
        ,DELETED_STAMP(93009, true, 11, Date.class)
        ;       
        
        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId; 

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            this.resourceId = aResourceId; 
        }
        
        @Override
        public Class getType()
        {
            return type;
        }
        
        @Override
        public int getMaxLength()
        {
            return maxLen;
        }
        @Override
        public String toString()
        {
            // Text is looked up only for positive ids. For example, PM_ID with id 0 prints as
            // "PM_ID", while A_DATA prints whatever ResourcePool returns for its id.
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }
        
        @Override
        public boolean isNullable()
        {
            return nullable;
        }

        @Override
        public int getResourceId()
        {
            return resourceId;
        }
    }
    /**
     * JPA needs this no-arg constructor. All fields start null, so hashCode throws until the four
     * key fields are set.
     */
    public GloPmRefAttribHistDO()
    {
    }

    public Long getPmId()
    {
        return this.pmId;
    }
    
    public GloPmRefAttribHistDO setPmId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_HIST", "PM_ID", 19, 0, false);
        this.pmId  = aValue;
        return this;
    }
    public Long getAttributeCodeId()
    {
        return this.attributeCodeId;
    }
    
    public GloPmRefAttribHistDO setAttributeCodeId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
        this.attributeCodeId  = aValue;
        return this;
    }
    public String getAttributeClassName()
    {
        return this.attributeClassName;
    }
    
    public GloPmRefAttribHistDO setAttributeClassName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        this.attributeClassName  = aValue;
        return this;
    }
    public String getData()
    {
        return this.data;
    }
    
    public GloPmRefAttribHistDO setData(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "PM_REF_ATTRIB_HIST", "A_DATA", 1024, 0, false);
        this.data  = aValue;
        return this;
    }
    public Long getAttributeClassId()
    {
        return this.attributeClassId;
    }
    
    public GloPmRefAttribHistDO setAttributeClassId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "PM_REF_ATTRIB_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false);
        this.attributeClassId  = aValue;
        return this;
    }
    /**
     * getForFlag maps the stored Integer, which may be null, back to the enum.
     */
    public AttributeDataObject.ValidationFailure getValidationFailure()
    {
        return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
    }
    /**
     * This setter does not call testFormat. A null argument clears the column instead of calling
     * getFlag on it.
     */
    public GloPmRefAttribHistDO setValidationFailure(AttributeDataObject.ValidationFailure aValue)
    {
        if (aValue != null)
        {
            this.validationFailure = aValue.getFlag();
        }
        else
        {
            this.validationFailure = null;
        }
        return this;
    }
    public Long getUserId()
    {
        return this.userId;
    }
    
    public GloPmRefAttribHistDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_HIST", "USER_ID", 19, 0, false);
        this.userId  = aValue;
        return this;
    }
    public java.util.Date getStamp()
    {
        // Returns a copy, so a caller that changes the returned Date does not change this entity's
        // stamp.
        return (stamp != null) ? new Date(stamp.getTime()) : null;
    }
    
    public GloPmRefAttribHistDO setStamp(java.util.Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_HIST", "STAMP", 11, 3, false);
        // Stores a copy of the argument for the same reason. A null argument that testFormat lets
        // through is stored as null.
        this.stamp  = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }
    public java.util.Date getCreated()
    {
        return (created != null) ? new Date(created.getTime()) : null;
    }
    
    public GloPmRefAttribHistDO setCreated(java.util.Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_HIST", "CREATED", 11, 3, false);
        this.created  = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }
    /**
     * The change stamp, change user and change comment accessors implement HistoryDataObject.
     * Their setters return this entity type so chaining still works.
     */
    @Override
    public java.util.Date getChangeStamp()
    {
        return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
    }
    
    @Override
    public GloPmRefAttribHistDO setChangeStamp(java.util.Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp  = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }
    @Override
    public Long getChangeUserId()
    {
        return this.changeUserId;
    }
    
    @Override
    public GloPmRefAttribHistDO setChangeUserId(Long aValue)
    {
        // CHANGE_USER_ID is checked with length 20, while USER_ID uses 19, matching their two
        // @Column lengths.
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId  = aValue;
        return this;
    }
    @Override
    public String getChangeComment()
    {
        return this.changeComment;
    }
    
    @Override
    public GloPmRefAttribHistDO setChangeComment(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "PM_REF_ATTRIB_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment  = aValue;
        return this;
    }
    public java.util.Date getDeletedStamp()
    {
        return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
    }
    
    @Override
    public GloPmRefAttribHistDO setDeletedStamp(java.util.Date aValue)
    {
        // Unlike the other dates, this one is checked with the nullable flag set to true, so null
        // is an accepted value here.
        DataObjectUtility.testFormat(aValue, true, "PM_REF_ATTRIB_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp  = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }
        
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        if (getClass() != aObject.getClass())
        {
            return false;
        }

        GloPmRefAttribHistDO other = (GloPmRefAttribHistDO)aObject;
        
        // Compares only the four key fields. Rows with equal keys but different data, user or
        // dates are treated as equal.
        if (pmId == null)
        {
            if (other.pmId != null)
            {
                return false;
            }
        }
        else if (!pmId.equals(other.pmId))
        {
            return false;
        }
        
        if (attributeCodeId == null)
        {
            if (other.attributeCodeId != null)
            {
                return false;
            }
        }
        else if (!attributeCodeId.equals(other.attributeCodeId))
        {
            return false;
        }
        
        if (attributeClassName == null)
        {
            if (other.attributeClassName != null)
            {
                return false;
            }
        }
        else if (!attributeClassName.equals(other.attributeClassName))
        {
            return false;
        }
        
        if (changeStamp == null)
        {
            if (other.changeStamp != null)
            {
                return false;
            }
        }
        else if (!changeStamp.equals(other.changeStamp))
        {
            return false;
        }

        return true;
    }
        
    @Override
    public int hashCode()
    {
        // Same scheme as the key class, extended with a fourth step. Starting from 30879 for the
        // first three parts, a changeStamp of 1000 ms (Date hash 1000) gives 31 * 30879 + 1000 =
        // 958249.
        int hashCode = 1;
        final int PRIME = 31;

        // Each key field must be non-null, or IllegalStateException is thrown. A freshly built
        // entity therefore cannot be hashed before its key is filled in.
        if (pmId == null)
        {
            throw new IllegalStateException("Identifier pmId is null!");
        }
        hashCode = PRIME * hashCode + pmId.hashCode();
        
        if (attributeCodeId == null)
        {
            throw new IllegalStateException("Identifier attributeCodeId is null!");
        }
        hashCode = PRIME * hashCode + attributeCodeId.hashCode();
        
        if (attributeClassName == null)
        {
            throw new IllegalStateException("Identifier attributeClassName is null!");
        }
        hashCode = PRIME * hashCode + attributeClassName.hashCode();
        
        if (changeStamp == null)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();

        return hashCode;
    }
    
    @Override
    public String toString()
    {
        // Uses true for the trace flag. Call toString(false) to pass false to
        // DataObjectUtility.toString instead.
        return toString(true);
    }

    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }    
}
