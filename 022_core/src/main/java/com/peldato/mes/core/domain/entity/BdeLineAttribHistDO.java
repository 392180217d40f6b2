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

/**
 * One history row per change of a LINE_ATTRIB entry; CHANGE_STAMP joins the three attribute key
 * columns in the identifier so that repeated changes to the same attribute remain distinct rows.
 */
@Entity
@Table(name = "LINE_ATTRIB_HIST", schema = "BDE")
@IdClass(BdeLineAttribHistDOBranchKey.class)
public class BdeLineAttribHistDO implements Serializable, HistoryDataObject
{
    
    /**
     * The static serial version is not a persistent field; the annotation only marks it for the
     * persistence provider.
     */
    @Transient

    private static final long serialVersionUID = 1959744974L;

    
    
    /** LINE_ID stored in the database: BDE.LINE_ATTRIB_HIST(LINE_ID NOT NULL NUMBER(19, 0)) */
    @Column(name = "LINE_ID", precision = 0, length = 19, table = "LINE_ATTRIB_HIST", nullable = false)
    @Id
    private Long lineId;
    
    /** ATTRIBUTE_CODE_ID stored in the database: BDE.LINE_ATTRIB_HIST(ATTRIBUTE_CODE_ID NOT NULL NUMBER(19, 0)) */
    @Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "LINE_ATTRIB_HIST", nullable = false)
    @Id
    private Long attributeCodeId;
    
    /** ATTRIBUTE_CLASS_NAME stored in the database: BDE.LINE_ATTRIB_HIST(ATTRIBUTE_CLASS_NAME NOT NULL VARCHAR2(80)) */
    @Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "LINE_ATTRIB_HIST", nullable = false)
    @Id
    private String attributeClassName;
    
    /** A_DATA stored in the database: BDE.LINE_ATTRIB_HIST(A_DATA NULL VARCHAR2(1024)) */
    @Column(name = "A_DATA", precision = 0, length = 1024, table = "LINE_ATTRIB_HIST", nullable = true)
    private String data;
    
    /** ATTRIBUTE_CLASS_ID stored in the database: BDE.LINE_ATTRIB_HIST(ATTRIBUTE_CLASS_ID NULL NUMBER(19, 0)) */
    @Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "LINE_ATTRIB_HIST", nullable = true)
    private Long attributeClassId;
    
    /** VALIDATION_FAILURE stored in the database: BDE.LINE_ATTRIB_HIST(VALIDATION_FAILURE NULL NUMBER(9, 0)) */
    @Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "LINE_ATTRIB_HIST", nullable = true)
    private Integer validationFailure;
    
    /** USER_ID stored in the database: BDE.LINE_ATTRIB_HIST(USER_ID NOT NULL NUMBER(19, 0)) */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "LINE_ATTRIB_HIST", nullable = false)
    private Long userId;
    
    /** STAMP stored in the database: BDE.LINE_ATTRIB_HIST(STAMP NOT NULL TIMESTAMP(3)) */
    @Column(name = "STAMP", precision = 3, length = 11, table = "LINE_ATTRIB_HIST", nullable = false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date stamp;
    
    /** CREATED stored in the database: BDE.LINE_ATTRIB_HIST(CREATED NOT NULL TIMESTAMP(3)) */
    @Column(name = "CREATED", precision = 3, length = 11, table = "LINE_ATTRIB_HIST", nullable = false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date created;
    
    /** CHANGE_STAMP stored in the database: BDE.LINE_ATTRIB_HIST(CHANGE_STAMP NOT NULL TIMESTAMP(3)) */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "LINE_ATTRIB_HIST", nullable = false)
    @Id
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date changeStamp;
    
    /** CHANGE_USER_ID stored in the database: BDE.LINE_ATTRIB_HIST(CHANGE_USER_ID NOT NULL NUMBER(20, 0)) */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "LINE_ATTRIB_HIST", nullable = false)
    private Long changeUserId;
    
    /** CHANGE_COMMENT stored in the database: BDE.LINE_ATTRIB_HIST(CHANGE_COMMENT NULL VARCHAR2(80)) */
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "LINE_ATTRIB_HIST", nullable = true)
    private String changeComment;
    
    /** DELETED_STAMP stored in the database: BDE.LINE_ATTRIB_HIST(DELETED_STAMP NULL TIMESTAMP(3)) */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "LINE_ATTRIB_HIST", nullable = true)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date deletedStamp;
    
    
    
    /**
     *  Enum of all columns from table LINE_ATTRIB_HIST with meta data from "LINE_ATTRIB_HIST".
     *
     */
   public enum COLUMN implements ColumnInfo
    {
        /**
         * Each constant gives the resource id for the display label, whether the column is
         * nullable, its maximum length and its Java type; a resource id of 0 means the column name
         * itself is shown.
         */
        LINE_ID(0, false, 19, Long.class),
        ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
        ATTRIBUTE_CLASS_NAME(0, false, 80, String.class),
        A_DATA(78119, true, 1024, String.class),
        ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),
        /**
         * Exposed as the enum type although the field stores an Integer flag, because callers see
         * the value through getValidationFailure.
         */
        VALIDATION_FAILURE(0, true, 9, AttributeDataObject.ValidationFailure.class),
        USER_ID(81537, false, 19, Long.class),
        STAMP(79790, false, 11, Date.class),
        CREATED(77851, false, 11, Date.class),
        CHANGE_STAMP(93007, false, 11, Date.class),
        /**
         * CHANGE_USER_ID allows 20 digits while USER_ID allows 19, following the column
         * definitions.
         */
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);
        
        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;
    
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }
    
        @Override
        public Class getType()
        {
            return(this.type);
        }
    
        @Override
        public int getMaxLength()
        {
            return(this.maxLen);
        }
    
        @Override
        public String toString()
        {
            // Only positive ids are resolved through the resource pool; zero and negative ids fall
            // back to the enum constant name.
            if (this.resourceId > 0)
            {
               return (ResourcePool.getInstance().getString(this.resourceId));
            }
            return( this.name() );
        }
        
        @Override
        public boolean isNullable()
        {
            return nullable;
        }
        
        @Override
        public int getResourceId()
        {
            return this.resourceId;
        }
    }
    
    
    
    /**
     *  Gets the value for LINE_ID stored in the database.
     *
     *  @return The value of the field "LINE_ID"; may be null, if the field should not contain a value.
     */
    public Long getLineId()
    {
        
        return this.lineId;
    }
        
    /**
     *  Sets the new value for LINE_ID stored in the database.
     *  @param aValue  The new value of the field "LINE_ID".
     *  @return This value object to use in method chaining
     * 
     *  @see #getLineId()
     */
    public BdeLineAttribHistDO setLineId(Long aValue)
    {
        
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_HIST", "LINE_ID", 19, 0, false);
        
        this.lineId = aValue;
        
        return this;
    }
        
    /**
     *  Gets the value for ATTRIBUTE_CODE_ID stored in the database.
     *
     *  @return The value of the field "ATTRIBUTE_CODE_ID"; may be null, if the field should not contain a value.
     */
    public Long getAttributeCodeId()
    {
        
        return this.attributeCodeId;
    }
        
    /**
     *  Sets the new value for ATTRIBUTE_CODE_ID stored in the database.
     *  @param aValue  The new value of the field "ATTRIBUTE_CODE_ID".
     *  @return This value object to use in method chaining
     * 
     *  @see #getAttributeCodeId()
     */
    public BdeLineAttribHistDO setAttributeCodeId(Long aValue)
    {
        
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
        
        this.attributeCodeId = aValue;
        
        return this;
    }
        
    /**
     *  Gets the value for ATTRIBUTE_CLASS_NAME stored in the database.
     *
     *  @return The value of the field "ATTRIBUTE_CLASS_NAME"; may be null, if the field should not contain a value.
     */
    public String getAttributeClassName()
    {
        
        return this.attributeClassName;
    }
        
    /**
     *  Sets the new value for ATTRIBUTE_CLASS_NAME stored in the database.
     *  @param aValue  The new value of the field "ATTRIBUTE_CLASS_NAME".
     *  @return This value object to use in method chaining
     * 
     *  @see #getAttributeClassName()
     */
    public BdeLineAttribHistDO setAttributeClassName(String aValue)
    {
        
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        
        this.attributeClassName = aValue;
        
        return this;
    }
        
    /**
     *  Gets the value for A_DATA stored in the database.
     *
     *  @return The value of the field "A_DATA"; may be null, if the field should not contain a value.
     */
    public String getData()
    {
        
        return this.data;
    }
        
    /**
     *  Sets the new value for A_DATA stored in the database.
     *  @param aValue  The new value of the field "A_DATA". May be null, if the field should not contain a value.
     *  @return This value object to use in method chaining
     * 
     *  @see #getData()
     */
    public BdeLineAttribHistDO setData(String aValue)
    {
        
        DataObjectUtility.testFormat(aValue, true, "LINE_ATTRIB_HIST", "A_DATA", 1024, 0, false);
        
        this.data = aValue;
        
        return this;
    }
        
    /**
     *  Gets the value for ATTRIBUTE_CLASS_ID stored in the database.
     *
     *  @return The value of the field "ATTRIBUTE_CLASS_ID"; may be null, if the field should not contain a value.
     */
    public Long getAttributeClassId()
    {
        
        return this.attributeClassId;
    }
        
    /**
     *  Sets the new value for ATTRIBUTE_CLASS_ID stored in the database.
     *  @param aValue  The new value of the field "ATTRIBUTE_CLASS_ID". May be null, if the field should not contain a value.
     *  @return This value object to use in method chaining
     * 
     *  @see #getAttributeClassId()
     */
    public BdeLineAttribHistDO setAttributeClassId(Long aValue)
    {
        
        DataObjectUtility.testFormat(aValue, true, "LINE_ATTRIB_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false);
        
        this.attributeClassId = aValue;
        
        return this;
    }
        
    /**
     *  Gets the value for VALIDATION_FAILURE stored in the database, mapped from its stored flag.
     *
     *  @return The value of the field "VALIDATION_FAILURE"; may be null, if the field should not contain a value.
     */
    public AttributeDataObject.ValidationFailure getValidationFailure()
    {
        
        // The stored integer flag is converted back to the enum on every read; the null handling
        // depends on getForFlag.
        return AttributeDataObject.ValidationFailure.getForFlag(this.validationFailure);
    }
        
    /**
     *  Sets the new value for VALIDATION_FAILURE stored in the database; the flag of the value is stored.
     *  @param aValue  The new value of the field "VALIDATION_FAILURE". May be null, if the field should not contain a value.
     *  @return This value object to use in method chaining
     * 
     *  @see #getValidationFailure()
     */
    public BdeLineAttribHistDO setValidationFailure(AttributeDataObject.ValidationFailure aValue)
    {
        
        // Only the flag of the enum is persisted, and null clears the column, which is nullable.
        if (aValue != null)
        {
            // No format check is made here, unlike the other setters; the enum supplies the flag
            // value.
            this.validationFailure = aValue.getFlag();
        }
        else
        {
            this.validationFailure = null;
        }
        
        return this;
    }
        
    /**
     *  Gets the value for USER_ID stored in the database.
     *
     *  @return The value of the field "USER_ID"; may be null, if the field should not contain a value.
     */
    public Long getUserId()
    {
        
        return this.userId;
    }
        
    /**
     *  Sets the new value for USER_ID stored in the database.
     *  @param aValue  The new value of the field "USER_ID".
     *  @return This value object to use in method chaining
     * 
     *  @see #getUserId()
     */
    public BdeLineAttribHistDO setUserId(Long aValue)
    {
        
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_HIST", "USER_ID", 19, 0, false);
        
        this.userId = aValue;
        
        return this;
    }
        
    /**
     *  Gets a copy of the value for STAMP stored in the database.
     *
     *  @return The value of the field "STAMP"; may be null, if the field should not contain a value.
     */
    public Date getStamp()
    {
        
        // Returns a copy so that callers cannot change the stored timestamp through the returned
        // Date.
        return( (this.stamp != null) ? new Date(this.stamp.getTime()) : null);
    }
        
    /**
     *  Sets the new value for STAMP stored in the database.
     *  @param aValue  The new value of the field "STAMP".
     *  @return This value object to use in method chaining
     * 
     *  @see #getStamp()
     */
    public BdeLineAttribHistDO setStamp(Date aValue)
    {
        
        // Length 11 with scale 3 describes TIMESTAMP(3), so millisecond precision is what the
        // column keeps.
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_HIST", "STAMP", 11, 3, false);
        
        // Stores a copy so that later changes to the caller's Date do not alter this entity or its
        // identifier.
        this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        
        return this;
    }
        
    /**
     *  Gets a copy of the value for CREATED stored in the database.
     *
     *  @return The value of the field "CREATED"; may be null, if the field should not contain a value.
     */
    public Date getCreated()
    {
        
        return( (this.created != null) ? new Date(this.created.getTime()) : null);
    }
        
    /**
     *  Sets the new value for CREATED stored in the database.
     *  @param aValue  The new value of the field "CREATED".
     *  @return This value object to use in method chaining
     * 
     *  @see #getCreated()
     */
    public BdeLineAttribHistDO setCreated(Date aValue)
    {
        
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_HIST", "CREATED", 11, 3, false);
        
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        
        return this;
    }
        
    /**
     *  Gets a copy of the value for CHANGE_STAMP stored in the database.
     *
     *  @return The value of the field "CHANGE_STAMP"; may be null, if the field should not contain a value.
     */
    @Override
    public Date getChangeStamp()
    {
        
        return( (this.changeStamp != null) ? new Date(this.changeStamp.getTime()) : null);
    }
        
    /**
     *  Sets the new value for CHANGE_STAMP stored in the database.
     *  @param aValue  The new value of the field "CHANGE_STAMP".
     *  @return This value object to use in method chaining
     * 
     *  @see #getChangeStamp()
     */
    @Override
    public BdeLineAttribHistDO setChangeStamp(Date aValue)
    {
        
        // CHANGE_STAMP is part of the identifier, so changing it after the object has been put in
        // a hash set or map makes the entry unreachable.
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
        
        // The defensive copy matters most here, because equals and hashCode read this field.
        this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        
        return this;
    }
        
    /**
     *  Gets the value for CHANGE_USER_ID stored in the database.
     *
     *  @return The value of the field "CHANGE_USER_ID"; may be null, if the field should not contain a value.
     */
    @Override
    public Long getChangeUserId()
    {
        
        return this.changeUserId;
    }
        
    /**
     *  Sets the new value for CHANGE_USER_ID stored in the database.
     *  @param aValue  The new value of the field "CHANGE_USER_ID".
     *  @return This value object to use in method chaining
     * 
     *  @see #getChangeUserId()
     */
    @Override
    public BdeLineAttribHistDO setChangeUserId(Long aValue)
    {
        
        DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_HIST", "CHANGE_USER_ID", 20, 0, false);
        
        this.changeUserId = aValue;
        
        return this;
    }
        
    /**
     *  Gets the value for CHANGE_COMMENT stored in the database.
     *
     *  @return The value of the field "CHANGE_COMMENT"; may be null, if the field should not contain a value.
     */
    @Override
    public String getChangeComment()
    {
        
        return this.changeComment;
    }
        
    /**
     *  Sets the new value for CHANGE_COMMENT stored in the database.
     *  @param aValue  The new value of the field "CHANGE_COMMENT". May be null, if the field should not contain a value.
     *  @return This value object to use in method chaining
     * 
     *  @see #getChangeComment()
     */
    @Override
    public BdeLineAttribHistDO setChangeComment(String aValue)
    {
        
        DataObjectUtility.testFormat(aValue, true, "LINE_ATTRIB_HIST", "CHANGE_COMMENT", 80, 0, false);
        
        this.changeComment = aValue;
        
        return this;
    }
        
    /**
     *  Gets a copy of the value for DELETED_STAMP stored in the database.
     *
     *  @return The value of the field "DELETED_STAMP"; may be null, if the field should not contain a value.
     */
    public Date getDeletedStamp()
    {
        
        return( (this.deletedStamp != null) ? new Date(this.deletedStamp.getTime()) : null);
    }
        
    /**
     *  Sets the new value for DELETED_STAMP stored in the database.
     *  @param aValue  The new value of the field "DELETED_STAMP". May be null, if the field should not contain a value.
     *  @return This value object to use in method chaining
     * 
     *  @see #getDeletedStamp()
     */
    @Override
    public BdeLineAttribHistDO setDeletedStamp(Date aValue)
    {
        
        // Nullable, unlike the other timestamps; null means no deletion stamp was recorded for
        // this history row.
        DataObjectUtility.testFormat(aValue, true, "LINE_ATTRIB_HIST", "DELETED_STAMP", 11, 3, false);
        
        this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        
        return this;
    }
        
    
    
    /**
     *  Compares the object passed as parameter with the current instance for equality. Only the identifier properties
     *  (LINE_ID, ATTRIBUTE_CODE_ID, ATTRIBUTE_CLASS_NAME, CHANGE_STAMP) are compared.
     *  @param aObject  Object to compare
     *  @return         True if objects are equal
     */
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
        
        // Exact class match keeps equality symmetric between entity classes.
        if (this.getClass() != aObject.getClass())
        {
            return false;
        }
    
        final BdeLineAttribHistDO other = (BdeLineAttribHistDO) aObject;
    
        if (this.lineId == null)
        {
            if (other.lineId != null)
            {
                return false;
            }
        }
        else
        {
            if (!this.lineId.equals(other.lineId))
            {
                return false;
            }
        }
        
        if (this.attributeCodeId == null)
        {
            if (other.attributeCodeId != null)
            {
                return false;
            }
        }
        else
        {
            if (!this.attributeCodeId.equals(other.attributeCodeId))
            {
                return false;
            }
        }
        
        if (this.attributeClassName == null)
        {
            if (other.attributeClassName != null)
            {
                return false;
            }
        }
        else
        {
            if (!this.attributeClassName.equals(other.attributeClassName))
            {
                return false;
            }
        }
        
        // Date.equals compares milliseconds, so two rows for the same attribute differ only if
        // their change stamps differ to the millisecond.
        if (this.changeStamp == null)
        {
            if (other.changeStamp != null)
            {
                return false;
            }
        }
        else
        {
            if (!this.changeStamp.equals(other.changeStamp))
            {
                return false;
            }
        }
        
        return true;
    }
    
    /**
     *  Gets the hash code for this object. The hash code calculation is based on the identifier properties.
     *
     *  @return Hash code for this data object
     *  @throws IllegalStateException If one of the identifier properties is null.
     *  
     *  @see Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // The hash uses the same four identifier fields as equals, in the order line, code, class
        // name, change stamp.
        final int PRIME = 31;
        
        int hashCode = 1;
    
        if (this.lineId == null)
        {
            throw new IllegalStateException("Identifier lineId is null!");
        }
    
        hashCode = PRIME * hashCode + this.lineId.hashCode();
        
        if (this.attributeCodeId == null)
        {
            throw new IllegalStateException("Identifier attributeCodeId is null!");
        }
    
        hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
        
        if (this.attributeClassName == null)
        {
            throw new IllegalStateException("Identifier attributeClassName is null!");
        }
    
        hashCode = PRIME * hashCode + this.attributeClassName.hashCode();
        
        // A row that is not yet stamped cannot be hashed; the change stamp has to be set before
        // the entity is put in a hash-based collection.
        if (this.changeStamp == null)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
    
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        
        return hashCode;
    }
    
    @Override
    public String toString()
    {
        // Delegates with trace set to true, so the plain toString always gives the traced form.
        return( toString(true));
    }
    
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }
    
}
