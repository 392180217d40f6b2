/*
 * Maps one row of BDE.PRIORITY_ATTRIB, which assigns an attribute code to a plant-specific code.
 * The row holds the attribute's raw data string plus the name and optional id of the Java class
 * that interprets it. Rows are identified by code, plantId, attributeCodeId and
 * attributeClassName, declared through @IdClass with BdePriorityAttribDOBranchKey. Setters pass
 * each value to DataObjectUtility.testFormat with the column's table, name, length and precision
 * before storing it, and return this for chaining; the validation failure is handled differently
 * and is stored as an integer flag. The attribute code object and the attribute class object are
 * transient and are set only through their setters.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.attribute.AttributeFor;
import com.peldato.util.persistence.AttributeDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Entity class for table PRIORITY_ATTRIB
 *
 */
@Entity
@Table(
    name="PRIORITY_ATTRIB",
    schema="BDE"
)
@AttributeFor (BdePriorityDO.class)
@IdClass(BdePriorityAttribDOBranchKey.class)
@SuppressWarnings({"serial"})
public class BdePriorityAttribDO
    implements
        Serializable,
        AttributeDataObject<BdePriorityAttribCodeDO, BdePriorityAttribDO, GloAttributeClassDO>
{
    /**
     * Version UID for serialization.
     */
    @javax.persistence.Transient
    private static final long serialVersionUID = 334842110L;




    // Always returns the BdePriorityAttribHistDO class literal; no instance state is read.
    public Class<BdePriorityAttribHistDO> getHistoryDataObjectClass()
    {
        return BdePriorityAttribHistDO.class;
    }




    /**
     * Enumeration for column list of table PRIORITY_ATTRIB.
     */
    public enum COLUMN
        implements
            com.peldato.util.persistence.ColumnInfo
    {
        /**
         * Arguments are resource id, nullable flag, maximum length and Java type. Only A_DATA,
         * USER_ID, STAMP and CREATED have positive resource ids, so toString prints the constant
         * name for the other six.
         */
        CODE(0, false, 50, String.class),
        PLANT_ID(0, false, 19, Long.class),
        ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
        ATTRIBUTE_CLASS_NAME(0, false, 80, String.class),
        A_DATA(78119, true, 1024, String.class),
        ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),
        /**
         * This constant reports the ValidationFailure enum type with length 9. The mapped field
         * itself holds an Integer flag, which the getter and setter convert.
         */
        VALIDATION_FAILURE(0, true, 9, AttributeDataObject.ValidationFailure.class),
        USER_ID(81537, false, 19, Long.class),
        STAMP(79790, false, 11, Date.class),
        CREATED(77851, false, 11, Date.class);


        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * Constructor
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen     = aMaxLen;
            this.nullable   = isNullable;
            this.type       = aType;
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
            // A positive resource id is resolved through ResourcePool on every call. Zero falls
            // back to name().
            if (resourceId > 0)
            {
                return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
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




    // ========================================================================
    /*
     * Instance attributes
     */
    //=========================================================================



    /**
     * Plant-specific bde code
     */
    @javax.persistence.Column(
        name      = "CODE",
        precision = 0,
        length    = 50,
        table     = "PRIORITY_ATTRIB",
        nullable  = false
    )
    @javax.persistence.Id
    private String code;

    /**
     * Plant Id to which this assignment is valid
     */
    @javax.persistence.Column(
        name      = "PLANT_ID",
        precision = 0,
        length    = 19,
        table     = "PRIORITY_ATTRIB",
        nullable  = false
    )
    @javax.persistence.Id
    private Long plantId;

    /**
     * FK to master data table providing codes for bde attributes to be used
     */
    @javax.persistence.Column(
        name      = "ATTRIBUTE_CODE_ID",
        precision = 0,
        length    = 19,
        table     = "PRIORITY_ATTRIB",
        nullable  = false
    )
    @javax.persistence.Id
    private Long attributeCodeId;

    /**
     * FQDN of Java class that holds the interpreted attribute value(s) for this attribute assignment.
     */
    @javax.persistence.Column(
        name      = "ATTRIBUTE_CLASS_NAME",
        precision = 0,
        length    = 80,
        table     = "PRIORITY_ATTRIB",
        nullable  = false
    )
    @javax.persistence.Id
    private String attributeClassName = "-";

    /**
     * Contains the attribute value(s) according to the attribute code
     */
    @javax.persistence.Column(
        name      = "A_DATA",
        precision = 0,
        length    = 1024,
        table     = "PRIORITY_ATTRIB",
        nullable  = true
    )
    private String data;

    /**
     * Id of the corresponding attribute class.
     */
    @javax.persistence.Column(
        name      = "ATTRIBUTE_CLASS_ID",
        precision = 0,
        length    = 19,
        table     = "PRIORITY_ATTRIB",
        nullable  = true
    )
    private Long attributeClassId;

    // Holds the flag of a ValidationFailure rather than the enum itself; null means no flag is
    // stored. Within this class, only setValidationFailure writes it and only getValidationFailure
    // reads it.
    @javax.persistence.Column(
        name      = "VALIDATION_FAILURE",
        precision = 0,
        length    = 9,
        table     = "PRIORITY_ATTRIB",
        nullable  = true
    )
    private Integer validationFailure;

    /**
     * ID of user who has changed data last.
     */
    @javax.persistence.Column(
        name      = "USER_ID",
        precision = 0,
        length    = 19,
        table     = "PRIORITY_ATTRIB",
        nullable  = false
    )
    private Long userId = 0l;

    /**
     * Timestamp of last change.
     */
    @javax.persistence.Column(
        name      = "STAMP",
        precision = 3,
        length    = 11,
        table     = "PRIORITY_ATTRIB",
        nullable  = false
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * Creation date of PRIORITY_ATTRIB
     */
    @javax.persistence.Column(
        name      = "CREATED",
        precision = 3,
        length    = 11,
        table     = "PRIORITY_ATTRIB",
        nullable  = false
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();


    /**
     * Virtual t_attribute_code columns
     */
    @I18nTranslatable
    @javax.persistence.Transient
    private BdePriorityAttribCodeDO attribCodeDataObject;

    /**
     * Virtual t_glo_attribute_class column
     */
    @javax.persistence.Transient
    private GloAttributeClassDO attribClass;





    //=========================================================================
    /**
     * @see AttributeDataObject
     */
    //=========================================================================

    public String getCode()
    {
        return this.code;
    }

    // code is the first key field. Changing it on an instance already held in a hash-based set or
    // map leaves the instance under its old hash code.
    public BdePriorityAttribDO setCode(String aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB", "CODE", 50, 0, false);
        this.code = aValue;
        return this;
    }


    public Long getPlantId()
    {
        return this.plantId;
    }

    public BdePriorityAttribDO setPlantId(Long aValue)
    {
        // plantId is a key field with no default, so it is null until this setter runs.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }


    @Override
    public Long getAttributeCodeId()
    {
        return this.attributeCodeId;
    }

    @Override
    public BdePriorityAttribDO setAttributeCodeId(Long aValue)
    {
        // attributeCodeId is the third key field. Here it only identifies the code; the loaded
        // code object itself is kept separately in the transient attribCodeDataObject.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false);
        this.attributeCodeId = aValue;
        return this;
    }


    @Override
    public String getAttributeClassName()
    {
        return this.attributeClassName;
    }

    @Override
    public BdePriorityAttribDO setAttributeClassName(String aValue)
    {
        // attributeClassName is the fourth key field and defaults to "-". A new instance therefore
        // already has a non-null value here, and hashCode won't fail on this field.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        this.attributeClassName = aValue;
        return this;
    }


    @Override
    public String getData()
    {
        return this.data;
    }

    @Override
    public BdePriorityAttribDO setData(String aValue)
    {
        // Passes true as the nullable flag, matching the nullable A_DATA column, with 1024 as the
        // length limit.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "PRIORITY_ATTRIB", "A_DATA", 1024, 0, false);
        this.data = aValue;
        return this;
    }


    public Long getAttributeClassId()
    {
        return this.attributeClassId;
    }

    @Override
    public BdePriorityAttribDO setAttributeClassId(Long aValue)
    {
        // Passes true as the nullable flag, since ATTRIBUTE_CLASS_ID is the only nullable Long
        // column of this table.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "PRIORITY_ATTRIB", "ATTRIBUTE_CLASS_ID", 19, 0, false);
        this.attributeClassId = aValue;
        return this;
    }


    @Override
    public AttributeDataObject.ValidationFailure getValidationFailure()
    {
        // Converts the stored integer back to the enum through ValidationFailure.getForFlag. That
        // method also receives null when no flag is stored.
        return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
    }

    @Override
    public BdePriorityAttribDO setValidationFailure(AttributeDataObject.ValidationFailure aValue)
    {
        // Skips testFormat. The enum's getFlag supplies the integer to store, and null clears the
        // field.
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

    @Override
    public BdePriorityAttribDO setUserId(Long aValue)
    {
        // userId starts at 0 rather than null, so a new instance already has a value for this
        // non-null column before this setter is called.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }


    @Override
    public Date getStamp()
    {
        // Returns a copy so the entity's Date cannot be mutated from outside. A null field stays
        // null.
        return (this.stamp != null ? new Date(this.stamp.getTime()) : null);
    }

    @Override
    public BdePriorityAttribDO setStamp(Date aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB", "STAMP", 11, 3, false);
        // Stores a copy of aValue so later changes to the caller's Date don't reach the entity.
        this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }


    public Date getCreated()
    {
        return (this.created != null ? new Date(this.created.getTime()) : null);
    }

    @Override
    public BdePriorityAttribDO setCreated(Date aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB", "CREATED", 11, 3, false);
        // created is not a key field here, unlike in the condition group entity, so changing it
        // does not affect equals or hashCode.
        this.created = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }


    //=========================================================================
    /**
     * @see AttributeDataObject
     */
    //=========================================================================

    @Override
    public BdePriorityAttribDO setAttributeCodeDataObject(BdePriorityAttribCodeDO aAttributeCodeDataObject)
    {
        // Stores the reference as given, not a copy. The field is @Transient, so JPA neither
        // persists nor loads it, and a loaded entity has null here until it is set.
        this.attribCodeDataObject = aAttributeCodeDataObject;
        return this;
    }

    @Override
    public BdePriorityAttribCodeDO getAttributeCodeDataObject()
    {
        return this.attribCodeDataObject;
    }


    @Override
    public BdePriorityAttribDO setAttributeClass(GloAttributeClassDO aAttributeClass)
    {
        // Same as the code object: the reference is kept as given and is not persisted.
        this.attribClass = aAttributeClass;
        return this;
    }

    @Override
    public GloAttributeClassDO getAttributeClass()
    {
        return attribClass;
    }



    //=========================================================================
    /**
     * Implement {@link #equals(Object)} and {@link #hashCode()}
     */
    //=========================================================================

    @SuppressWarnings("all")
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
        // Requires an exact class match, so an instance of a subclass never equals an instance of
        // this class.
        if (this.getClass() != aObject.getClass())
        {
            return false;
        }
        final BdePriorityAttribDO other = (BdePriorityAttribDO) aObject;
        // Compares the four key fields in order. data, attributeClassId, the validation flag,
        // userId, both timestamps and both transient references take no part.
        if (this.code == null)
        {
            if (other.code != null)
            {
                return false;
            }
        }
        else if (!this.code.equals(other.code))
        {
            return false;
        }
        if (this.plantId == null)
        {
            if (other.plantId != null)
            {
                return false;
            }
        }
        else if (!this.plantId.equals(other.plantId))
        {
            return false;
        }
        if (this.attributeCodeId == null)
        {
            if (other.attributeCodeId != null)
            {
                return false;
            }
        }
        else if (!this.attributeCodeId.equals(other.attributeCodeId))
        {
            return false;
        }
        if (this.attributeClassName == null)
        {
            if (other.attributeClassName != null)
            {
                return false;
            }
        }
        else if (!this.attributeClassName.equals(other.attributeClassName))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds in each key field as 31 * h + fieldHash, starting from 1. With code "A" (hash 65),
        // plantId 1, attributeCodeId 2 and the default class name "-" (hash 45) this gives 96,
        // then 2977, then 92289, then 31 * 92289 + 45 = 2861004.
        int hashCode = 1;
        final int PRIME = 31;
        // Throws IllegalStateException on any null key field. code, plantId and attributeCodeId
        // start as null, so a new instance throws here until all three are set.
        if (code == null)
        {
            throw new java.lang.IllegalStateException("Identifier code is null!");
        }
        hashCode = PRIME * hashCode + this.code.hashCode();
        if (plantId == null)
        {
            throw new java.lang.IllegalStateException("Identifier plantId is null!");
        }
        hashCode = PRIME * hashCode + this.plantId.hashCode();
        if (attributeCodeId == null)
        {
            throw new java.lang.IllegalStateException("Identifier attributeCodeId is null!");
        }
        hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
        if (attributeClassName == null)
        {
            throw new java.lang.IllegalStateException("Identifier attributeClassName is null!");
        }
        hashCode = PRIME * hashCode + this.attributeClassName.hashCode();
        return hashCode;
    }


    @Override
    public String toString()
    {
        return toString(true);
    }

    // The trace flag goes unchanged to DataObjectUtility.toString; the no-argument toString always
    // passes true.
    public String toString(boolean trace)
    {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
    }


}
