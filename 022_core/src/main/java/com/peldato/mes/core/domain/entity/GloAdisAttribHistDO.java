package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * ADIS_ATTRIB_HIST - GloAdisAttribHistDO.java
 * @see GloAdisAttribHistDOBranchKey
 */
@Entity()
@Table(name = "ADIS_ATTRIB_HIST", schema = "GLO")
@IdClass(GloAdisAttribHistDOBranchKey.class)
public class GloAdisAttribHistDO implements java.io.Serializable, HistoryDataObject
{
    @Transient
    private static final long serialVersionUID = 1715335257L;


    @Id
    @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "ADIS_ATTRIB_HIST", nullable = false)
    private Long objectId;

    @Id
    @Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "ADIS_ATTRIB_HIST", nullable = false)
    private Long attributeCodeId;

    @Id
    @Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "ADIS_ATTRIB_HIST", nullable = false)
    private String attributeClassName;

    /**
     * The column is declared with length 1024, and setData passes the same limit to testFormat.
     * Both must change together if the column is widened.
     */
    @Column(name = "A_DATA", precision = 0, length = 1024, table = "ADIS_ATTRIB_HIST", nullable = true)
    private String data;

    @Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "ADIS_ATTRIB_HIST", nullable = true)
    private Long attributeClassId;

    /**
     * Stored as the Integer flag of the enum rather than the enum itself. Only the getter and
     * setter convert between the two, and the COLUMN entry still reports the enum type.
     */
    @Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "ADIS_ATTRIB_HIST", nullable = true)
    private Integer validationFailure;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "ADIS_ATTRIB_HIST", nullable = false)
    private Long userId;

    @Column(name = "STAMP", precision = 3, length = 11, table = "ADIS_ATTRIB_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date stamp;

    @Column(name = "CREATED", precision = 3, length = 11, table = "ADIS_ATTRIB_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created;

    /**
     * The change timestamp belongs to the key, so one attribute of one object can have many
     * history rows that differ only by the moment of change. Two changes in the same millisecond
     * would collide on the key.
     */
    @Id
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ADIS_ATTRIB_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;

    /**
     * The declared length is 20, while userId uses 19 for the same Long type. The setter checks
     * against 20, so keep the annotation, the COLUMN entry and the setter in step.
     */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ADIS_ATTRIB_HIST", nullable = false)
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ADIS_ATTRIB_HIST", nullable = true)
    private String changeComment;

    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ADIS_ATTRIB_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date deletedStamp;

    /**
     * ADIS_ATTRIB_HIST
     */
    public static enum COLUMN implements ColumnInfo
    {
        /**
         * OBJECT_ID (0)
         */
        OBJECT_ID(0, false, 19, Long.class),

        /**
         * ATTRIBUTE_CODE_ID (0)
         */
        ATTRIBUTE_CODE_ID(0, false, 19, Long.class),

        /**
         * ATTRIBUTE_CLASS_NAME (0)
         */
        ATTRIBUTE_CLASS_NAME(0, false, 80, String.class),

        /**
         * Data store for various types of attributes.
         */
        A_DATA(78119, true, 1024, String.class),

        /**
         * ATTRIBUTE_CLASS_ID (0)
         */
        ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),

        /**
         * Data value of the attribute is not valid.
         */
        VALIDATION_FAILURE(0, true, 9, AttributeDataObject.ValidationFailure.class),

        /**
         * ID of the business partner that was involved with this transaction.
         */
        USER_ID(81537, false, 19, Long.class),

        /**
         * Timestamp of the active atome.
         */
        STAMP(79790, false, 11, java.util.Date.class),

        /**
         * Timestamp of creation of the active atome.
         */
        CREATED(77851, false, 11, java.util.Date.class),

        /**
         * Date when this entity was last changed or removed.
         */
        CHANGE_STAMP(93007, false, 11, java.util.Date.class),

        /**
         * User conducting the change.
         */
        CHANGE_USER_ID(81537, false, 20, Long.class),

        /**
         * A comment describing the change or deletion of this history entry.
         */
        CHANGE_COMMENT(93008, true, 80, String.class),

        /**
         * Timestamp when this entity was deleted from the active tables.
         */
        DELETED_STAMP(93009, true, 11, java.util.Date.class);

        /**
         * These fields describe the column metadata used through ColumnInfo. They are fixed per
         * constant and set once in the constructor.
         */
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * Constructor.
         * @param aResourceId id to look up name in the language resource bundle
         * @param isNullable true if column is nullable
         * @param aMaxLen maximal length of text
         * @param aType attribute type
         */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
        {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * Getter of the type attribute.
         * @return type of the column
         */
        @Override
        public Class getType()
        {
            return type;
        }

        /**
         * Returns the maximum string length of this column.
         * @return maxLen the maximum String length
         */
        @Override
        public int getMaxLength()
        {
            return maxLen;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString()
        {
            // A resource id of 0 means no translated label exists, so the constant name is shown
            // instead. USER_ID and CHANGE_USER_ID share id 81537 and therefore display the same
            // label.
            if (resourceId > 0)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else
            {
                return name();
            }
        }

        /**
         * Returns true if the attribute may be null.
         * @return true if the column is nullable
         */
        @Override
        public boolean isNullable()
        {
            return nullable;
        }

        /**
         * Resource id for this object.
         * @return resource ID for this object
         */
        @Override
        public int getResourceId()
        {
            return resourceId;
        }
    }

    /**
     * Constructor.
     */
    public GloAdisAttribHistDO()
    {
    }

    /**
     * Getter of the objectId attribute. This is a required attribute.
     * <br/>
     * OBJECT_ID (0)
     * @return objectId
     */
    public Long getObjectId()
    {
        return objectId;
    }

    /**
     * Setter of the objectId attribute. This is a required attribute.
     * <br/>
     * OBJECT_ID (0)
     * @param aValue the new value for objectId
     */
    public GloAdisAttribHistDO setObjectId(final Long aValue)
    {
        // Nullable is false here, so the key part is checked before assignment. Any value that
        // fails the check leaves the field unchanged.
        DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_HIST", "OBJECT_ID", 19, 0, false);

        objectId = aValue;
        return this;
    }

    /**
     * Getter of the attributeCodeId attribute. This is a required attribute.
     * <br/>
     * ATTRIBUTE_CODE_ID (0)
     * @return attributeCodeId
     */
    public Long getAttributeCodeId()
    {
        return attributeCodeId;
    }

    /**
     * Setter of the attributeCodeId attribute. This is a required attribute.
     * <br/>
     * ATTRIBUTE_CODE_ID (0)
     * @param aValue the new value for attributeCodeId
     */
    public GloAdisAttribHistDO setAttributeCodeId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);

        attributeCodeId = aValue;
        return this;
    }

    /**
     * Getter of the attributeClassName attribute. This is a required attribute.
     * <br/>
     * ATTRIBUTE_CLASS_NAME (0)
     * @return attributeClassName
     */
    public String getAttributeClassName()
    {
        return attributeClassName;
    }

    /**
     * Setter of the attributeClassName attribute. This is a required attribute.
     * <br/>
     * ATTRIBUTE_CLASS_NAME (0)
     * @param aValue the new value for attributeClassName
     */
    public GloAdisAttribHistDO setAttributeClassName(final String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);

        attributeClassName = aValue;
        return this;
    }

    /**
     * Getter of the data attribute.
     * <br/>
     * Data store for various types of attributes.
     * @return data
     */
    public String getData()
    {
        return data;
    }

    /**
     * Setter of the data attribute.
     * <br/>
     * Data store for various types of attributes.
     * @param aValue the new value for data
     */
    public GloAdisAttribHistDO setData(final String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ADIS_ATTRIB_HIST", "A_DATA", 1024, 0, false);

        data = aValue;
        return this;
    }

    /**
     * Getter of the attributeClassId attribute.
     * <br/>
     * ATTRIBUTE_CLASS_ID (0)
     * @return attributeClassId
     */
    public Long getAttributeClassId()
    {
        return attributeClassId;
    }

    /**
     * Setter of the attributeClassId attribute.
     * <br/>
     * ATTRIBUTE_CLASS_ID (0)
     * @param aValue the new value for attributeClassId
     */
    public GloAdisAttribHistDO setAttributeClassId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ADIS_ATTRIB_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false);

        attributeClassId = aValue;
        return this;
    }

    /**
     * Getter of the validationFailure attribute.
     * <br/>
     * Data value of the attribute is not valid.
     * @return validationFailure
     */
    public AttributeDataObject.ValidationFailure getValidationFailure()
    {
        // The getter converts back from the stored flag on each call. A null flag is passed to
        // getForFlag as it is.
        return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
    }

    /**
     * Setter of the validationFailure attribute.
     * <br/>
     * Data value of the attribute is not valid.
     * @param aValue the new value for validationFailure
     */
    public GloAdisAttribHistDO setValidationFailure(final AttributeDataObject.ValidationFailure aValue)
    {
        // Null clears the flag instead of calling getFlag, which keeps "no validation failure
        // recorded" representable as a null column.
        if (aValue != null)
        {
            validationFailure = aValue.getFlag();
        }
        else
        {
            validationFailure = null;
        }
        return this;
    }

    /**
     * Getter of the userId attribute. This is a required attribute.
     * <br/>
     * ID of the business partner that was involved with this transaction.
     * @return userId
     */
    public Long getUserId()
    {
        return userId;
    }

    /**
     * Setter of the userId attribute. This is a required attribute.
     * <br/>
     * ID of the business partner that was involved with this transaction.
     * @param aValue the new value for userId
     */
    public GloAdisAttribHistDO setUserId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_HIST", "USER_ID", 19, 0, false);

        userId = aValue;
        return this;
    }

    /**
     * Getter of the stamp attribute. This is a required attribute.
     * <br/>
     * Timestamp of the active atome.
     * @return stamp
     */
    public java.util.Date getStamp()
    {
        // Each call returns a new Date copy, so callers cannot change the stored timestamp by
        // mutating the returned object. The same holds for the other Date getters.
        return stamp != null ? new java.util.Date(stamp.getTime()) : null;
    }

    /**
     * Setter of the stamp attribute. This is a required attribute.
     * <br/>
     * Timestamp of the active atome.
     * @param aValue the new value for stamp
     */
    public GloAdisAttribHistDO setStamp(final java.util.Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_HIST", "STAMP", 11, 3, false);

        // The incoming Date is copied, so later changes to the caller's object do not alter this
        // entity. Null stays null, although the check before it declares the column not nullable.
        stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter of the created attribute. This is a required attribute.
     * <br/>
     * Timestamp of creation of the active atome.
     * @return created
     */
    public java.util.Date getCreated()
    {
        return created != null ? new java.util.Date(created.getTime()) : null;
    }

    /**
     * Setter of the created attribute. This is a required attribute.
     * <br/>
     * Timestamp of creation of the active atome.
     * @param aValue the new value for created
     */
    public GloAdisAttribHistDO setCreated(final java.util.Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_HIST", "CREATED", 11, 3, false);

        created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter of the changeStamp attribute. This is a required attribute.
     * <br/>
     * Date when this entity was last changed or removed.
     * @return changeStamp
     */
    @Override
    public java.util.Date getChangeStamp()
    {
        // The result can be null until the key is set. hashCode throws in that case, so set the
        // key before putting the entity into hash-based collections.
        return changeStamp != null ? new java.util.Date(changeStamp.getTime()) : null;
    }

    /**
     * Setter of the changeStamp attribute. This is a required attribute.
     * <br/>
     * Date when this entity was last changed or removed.
     * @param aValue the new value for changeStamp
     */
    @Override
    public GloAdisAttribHistDO setChangeStamp(final java.util.Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);

        changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter of the changeUserId attribute. This is a required attribute.
     * <br/>
     * User conducting the change.
     * @return changeUserId
     */
    @Override
    public Long getChangeUserId()
    {
        return changeUserId;
    }

    /**
     * Setter of the changeUserId attribute. This is a required attribute.
     * <br/>
     * User conducting the change.
     * @param aValue the new value for changeUserId
     */
    @Override
    public GloAdisAttribHistDO setChangeUserId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_HIST", "CHANGE_USER_ID", 20, 0, false);

        changeUserId = aValue;
        return this;
    }

    /**
     * Getter of the changeComment attribute.
     * <br/>
     * A comment describing the change or deletion of this history entry.
     * @return changeComment
     */
    @Override
    public String getChangeComment()
    {
        return changeComment;
    }

    /**
     * Setter of the changeComment attribute.
     * <br/>
     * A comment describing the change or deletion of this history entry.
     * @param aValue the new value for changeComment
     */
    @Override
    public GloAdisAttribHistDO setChangeComment(final String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ADIS_ATTRIB_HIST", "CHANGE_COMMENT", 80, 0, false);

        changeComment = aValue;
        return this;
    }

    /**
     * Getter of the deletedStamp attribute.
     * <br/>
     * Timestamp when this entity was deleted from the active tables.
     * @return deletedStamp
     */
    public java.util.Date getDeletedStamp()
    {
        return deletedStamp != null ? new java.util.Date(deletedStamp.getTime()) : null;
    }

    /**
     * Setter of the deletedStamp attribute.
     * <br/>
     * Timestamp when this entity was deleted from the active tables.
     * @param aValue the new value for deletedStamp
     */
    @Override
    public GloAdisAttribHistDO setDeletedStamp(final java.util.Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ADIS_ATTRIB_HIST", "DELETED_STAMP", 11, 3, false);

        deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @see Object#equals(Object)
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

        // Equality compares only the four key fields. Two rows with the same key but different
        // data or user are treated as equal.
        final GloAdisAttribHistDO other = (GloAdisAttribHistDO) aObject;
        if (objectId == null)
        {
            if (other.objectId != null)
            {
                return false;
            }
        }
        else if (!objectId.equals(other.objectId))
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

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // The hash combines the key fields in fixed order with multiplier 31. For example, for key
        // parts with hashes a, b, c and d the result is ((((31+a)*31+b)*31+c)*31+d), with int
        // overflow wrapping.
        int hashCode = 1;
        final int PRIME = 31;
        if (objectId != null)
        {
            hashCode = PRIME * hashCode + objectId.hashCode();
        }
        else
        {
            // Unlike equals, which accepts null key parts, the hash refuses them. An entity
            // without a complete key therefore cannot be used in a HashSet or as a HashMap key.
            throw new IllegalStateException("Identifier objectId is null!");
        }
        if (attributeCodeId != null)
        {
            hashCode = PRIME * hashCode + attributeCodeId.hashCode();
        }
        else
        {
            throw new IllegalStateException("Identifier attributeCodeId is null!");
        }
        if (attributeClassName != null)
        {
            hashCode = PRIME * hashCode + attributeClassName.hashCode();
        }
        else
        {
            throw new IllegalStateException("Identifier attributeClassName is null!");
        }
        if (changeStamp != null)
        {
            hashCode = PRIME * hashCode + changeStamp.hashCode();
        }
        else
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        return hashCode;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override()
    public String toString()
    {
        // Nested data objects are traced by default. Use toString(false) to keep the output
        // shallow.
        return toString(true);
    }

    /**
     * @param trace if <tt>true</tt> nested DataObject will be traced
     * @return a string representation of this object.
     * @see Object#toString()
     */
    public String toString(final boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }
}
