/*
 * Maps one row of the GLO.CUSTOM_ENTITY_ATTRIB_HIST table to a JPA entity that implements
 * HistoryDataObject and carries change stamp, change user and change comment fields. Its identity
 * is the combination of id, attributeCodeId, attributeClassName and changeStamp, which
 * GloCustomEntityAttribHistDOBranchKey mirrors through @IdClass. Each setter passes its value
 * through DataObjectUtility.testFormat with the column's name, length, precision and nullable
 * flag, then stores it and returns this, so calls can be chained. Date values are copied both on
 * the way in and on the way out. equals and hashCode read only the four key fields, and hashCode
 * needs all four to be set first. The nested COLUMN enum gives generic code, through ColumnInfo,
 * each column's type, maximum length, nullability and display label.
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

@SuppressWarnings("all")
@Entity
@Table(name="CUSTOM_ENTITY_ATTRIB_HIST", schema="GLO")
@IdClass(GloCustomEntityAttribHistDOBranchKey.class)
public class GloCustomEntityAttribHistDO implements Serializable, HistoryDataObject
{
    @Transient
    private final static long serialVersionUID = -2069788354;


    @Column(name = "ID", precision=0, length=19, table = "CUSTOM_ENTITY_ATTRIB_HIST", nullable = false )
    @Id
    private Long id;


    @Column(name = "ATTRIBUTE_CODE_ID", precision=0, length=19, table = "CUSTOM_ENTITY_ATTRIB_HIST", nullable = false )
    @Id
    private Long attributeCodeId;


    @Column(name = "ATTRIBUTE_CLASS_NAME", precision=0, length=80, table = "CUSTOM_ENTITY_ATTRIB_HIST", nullable = false )
    @Id
    private String attributeClassName;


    /**
     * Nullable free-text value of up to 1024 characters, stored in the A_DATA column.
     */
    @Column(name = "A_DATA", precision=0, length=1024, table = "CUSTOM_ENTITY_ATTRIB_HIST", nullable = true )
    private String data;


    @Column(name = "ATTRIBUTE_CLASS_ID", precision=0, length=19, table = "CUSTOM_ENTITY_ATTRIB_HIST", nullable = true )
    private Long attributeClassId;


    /**
     * Holds the numeric flag of an AttributeDataObject.ValidationFailure rather than the enum
     * itself. Its getter and setter convert in both directions, so callers only ever see the enum
     * type.
     */
    @Column(name = "VALIDATION_FAILURE", precision=0, length=9, table = "CUSTOM_ENTITY_ATTRIB_HIST", nullable = true )
    private Integer validationFailure;


    @Column(name = "USER_ID", precision=0, length=19, table = "CUSTOM_ENTITY_ATTRIB_HIST", nullable = false )
    private Long userId;


    @Column(name = "STAMP", precision=3, length=11, table = "CUSTOM_ENTITY_ATTRIB_HIST", nullable = false )
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;


    @Column(name = "CREATED", precision=3, length=11, table = "CUSTOM_ENTITY_ATTRIB_HIST", nullable = false )
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;


    /**
     * Part of the key, so rows that share id, attributeCodeId and attributeClassName are told
     * apart by this timestamp.
     */
    @Column(name = "CHANGE_STAMP", precision=3, length=11, table = "CUSTOM_ENTITY_ATTRIB_HIST", nullable = false )
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;


    /**
     * Declared with length 20, while the other id columns use 19. setChangeUserId passes the same
     * 20 to testFormat.
     */
    @Column(name = "CHANGE_USER_ID", precision=0, length=20, table = "CUSTOM_ENTITY_ATTRIB_HIST", nullable = false )
    private Long changeUserId;


    @Column(name = "CHANGE_COMMENT", precision=0, length=80, table = "CUSTOM_ENTITY_ATTRIB_HIST", nullable = true )
    private String changeComment;


    /**
     * Nullable and unset until setDeletedStamp is called. Its setter passes true as the nullable
     * flag.
     */
    @Column(name = "DELETED_STAMP", precision=3, length=11, table = "CUSTOM_ENTITY_ATTRIB_HIST", nullable = true )
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;


    public GloCustomEntityAttribHistDO()
    {
        super();
    }


    public Long getId()
    {
        return id;
    }


    public GloCustomEntityAttribHistDO setId(Long aValue)
    {
        // The arguments are the value, whether null is allowed (false here, matching nullable =
        // false on the column), the table, the column, the maximum length (19) and the precision
        // (0).
        DataObjectUtility.testFormat(aValue, false,
            "CUSTOM_ENTITY_ATTRIB_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }


    public Long getAttributeCodeId()
    {
        return attributeCodeId;
    }


    public GloCustomEntityAttribHistDO setAttributeCodeId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false,
            "CUSTOM_ENTITY_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
        this.attributeCodeId = aValue;
        return this;
    }


    public String getAttributeClassName()
    {
        return attributeClassName;
    }


    public GloCustomEntityAttribHistDO setAttributeClassName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false,
            "CUSTOM_ENTITY_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        this.attributeClassName = aValue;
        return this;
    }


    public String getData()
    {
        return data;
    }


    public GloCustomEntityAttribHistDO setData(String aValue)
    {
        // A_DATA is nullable, so true is passed here. The key and NOT NULL columns pass false.
        DataObjectUtility.testFormat(aValue, true,
            "CUSTOM_ENTITY_ATTRIB_HIST", "A_DATA", 1024, 0, false);
        this.data = aValue;
        return this;
    }


    public Long getAttributeClassId()
    {
        return attributeClassId;
    }


    public GloCustomEntityAttribHistDO setAttributeClassId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true,
            "CUSTOM_ENTITY_ATTRIB_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false);
        this.attributeClassId = aValue;
        return this;
    }


    public AttributeDataObject.ValidationFailure getValidationFailure()
    {
        // The stored Integer flag is turned back into the enum through getForFlag, and a null flag
        // is passed on to it unchanged.
        return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
    }


    public GloCustomEntityAttribHistDO setValidationFailure(AttributeDataObject.ValidationFailure aValue)
    {
        // A null argument clears the stored flag instead of dereferencing it. Unlike the other
        // setters, no testFormat call is made here.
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
        return userId;
    }


    public GloCustomEntityAttribHistDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false,
            "CUSTOM_ENTITY_ATTRIB_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }


    public Date getStamp()
    {
        // Returns a copy, so a caller that changes the returned Date does not alter the entity.
        return (stamp != null) ? new Date(stamp.getTime()) : null;
    }


    public GloCustomEntityAttribHistDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false,
            "CUSTOM_ENTITY_ATTRIB_HIST", "STAMP", 11, 3, false);
        // Stores a copy, so later changes to the caller's Date do not reach the entity. Null stays
        // null.
        this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }


    public Date getCreated()
    {
        return (created != null) ? new Date(created.getTime()) : null;
    }


    public GloCustomEntityAttribHistDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false,
            "CUSTOM_ENTITY_ATTRIB_HIST", "CREATED", 11, 3, false);
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }


    @Override
    public Date getChangeStamp()
    {
        return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
    }


    @Override
    public GloCustomEntityAttribHistDO setChangeStamp(Date aValue)
    {
        // changeStamp is a key field. Changing it after the entity has been put in a hash-based
        // collection changes its hashCode.
        DataObjectUtility.testFormat(aValue, false,
            "CUSTOM_ENTITY_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) :
            null;
        return this;
    }


    @Override
    public Long getChangeUserId()
    {
        return changeUserId;
    }


    @Override
    public GloCustomEntityAttribHistDO setChangeUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false,
            "CUSTOM_ENTITY_ATTRIB_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }


    @Override
    public String getChangeComment()
    {
        return changeComment;
    }


    @Override
    public GloCustomEntityAttribHistDO setChangeComment(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true,
            "CUSTOM_ENTITY_ATTRIB_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }


    public Date getDeletedStamp()
    {
        return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
    }


    @Override
    public GloCustomEntityAttribHistDO setDeletedStamp(Date aValue)
    {
        // Passes true as the nullable flag, unlike the other Date setters, because DELETED_STAMP
        // is the only nullable timestamp column.
        DataObjectUtility.testFormat(aValue, true,
            "CUSTOM_ENTITY_ATTRIB_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) :
            null;
        return this;
    }


    /**
     * Two instances are equal when their four key fields match, even if data, user or stamp values
     * differ. A null key field matches only another null.
     */
    @Override
    public boolean equals(final Object aObject)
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
        final GloCustomEntityAttribHistDO other = (GloCustomEntityAttribHistDO) aObject;
        if (id == null)
        {
            if (other.id != null)
            {
                return false;
            }
        }
        else if (!id.equals(other.id))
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
        // Each key field is folded in as hash = 31 * hash + fieldHash. With id 1L (hash 1),
        // attributeCodeId 2L (hash 2), attributeClassName "A" (hash 65) and a changeStamp of 1000
        // ms (hash 1000): 1*31+1=32, 32*31+2=994, 994*31+65=30879, 30879*31+1000=958249.
        final int PRIME = 31;
        int hashCode = 1;
        // equals accepts null key fields but hashCode throws IllegalStateException for them. An
        // entity therefore cannot be put in a HashSet or used as a HashMap key until all four key
        // fields are set.
        if (id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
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
        // Delegates to DataObjectUtility.toString with trace set to true.
        return toString(true);
    }


    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }


    public static enum COLUMN implements ColumnInfo
    {
        /**
         * The three leading key columns have resource id 0, so toString falls back to the
         * constant's name for them.
         */
        ID(0, false, 19, Long.class),

        ATTRIBUTE_CODE_ID(0, false, 19, Long.class),

        ATTRIBUTE_CLASS_NAME(0, false, 80, String.class),

        A_DATA(78119, true, 1024, String.class),

        ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),

        VALIDATION_FAILURE(0, true, 9, AttributeDataObject.ValidationFailure.class),

        /**
         * USER_ID and CHANGE_USER_ID share one resource id, so both columns show the same label
         * text.
         */
        USER_ID(81537, false, 19, Long.class),

        STAMP(79790, false, 11, Date.class),

        CREATED(77851, false, 11, Date.class),

        CHANGE_STAMP(93007, false, 11, Date.class),

        CHANGE_USER_ID(81537, false, 20, Long.class),

        CHANGE_COMMENT(93008, true, 80, String.class),

        DELETED_STAMP(93009, true, 11, Date.class);

        private final int resourceId;
        private final int maxLen;
        private final Class type;
        private final boolean nullable;


        /**
         * The argument order is resource id, nullable, maximum length, type. This differs from the
         * order the fields are declared in, so new constants must follow the constructor.
         */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
        {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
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
            // A positive resource id is looked up in the ResourcePool singleton to get a display
            // label. Otherwise the enum constant's name is returned.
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


}
