/*
 * Composite primary key for rows of the GLO.ADIS_ATTRIB_HIST history table, holding the same four
 * identifying values as the entity's @Id fields: object id, attribute code id, attribute class
 * name and change stamp. The constructor and each setter pass the value to
 * DataObjectUtility.testFormat with nullable set to false and the column's length and precision,
 * then store it. Dates are copied on the way in and out, so a caller's Date can't change a key
 * after the fact. Equality covers all four fields, and hashing needs all four to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * GLO.ADIS_ATTRIB_HIST - GloAdisAttribHistDOBranchKey.java
 */
@Embeddable()
public class GloAdisAttribHistDOBranchKey implements Serializable
{
    @Transient
    private static final long serialVersionUID = 414498237L;


    private Long objectId;

    private Long attributeCodeId;

    private String attributeClassName;

    /**
     * Mapped as a timestamp like the entity's CHANGE_STAMP column with precision 3, so the
     * milliseconds are part of the key.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;

    /**
     * Constructor.
     */
    public GloAdisAttribHistDOBranchKey()
    {
    }

    /**
     * Constructor.
     * @param aObjectId OBJECT_ID
     * @param aAttributeCodeId ATTRIBUTE_CODE_ID
     * @param aAttributeClassName ATTRIBUTE_CLASS_NAME
     * @param aChangeStamp CHANGE_STAMP
     */
    public GloAdisAttribHistDOBranchKey(final Long aObjectId,
                                        final Long aAttributeCodeId,
                                        final String aAttributeClassName,
                                        final java.util.Date aChangeStamp)
    {
        super();

        // Each value is checked before it is assigned, so if testFormat throws, that field and
        // every later field stays unset.
        DataObjectUtility.testFormat(aObjectId, false, "ADIS_ATTRIB_HIST", "OBJECT_ID", 19, 0, false);
        objectId = aObjectId;
        DataObjectUtility.testFormat(aAttributeCodeId, false, "ADIS_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
        attributeCodeId = aAttributeCodeId;
        DataObjectUtility.testFormat(aAttributeClassName, false, "ADIS_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
        attributeClassName = aAttributeClassName;
        DataObjectUtility.testFormat(aChangeStamp, false, "ADIS_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the caller's Date so that mutating it later can't change this key. A null stamp
        // fails here with NullPointerException unless testFormat has already rejected it.
        changeStamp = new java.util.Date(aChangeStamp.getTime());
    }

    /**
     * Getter of the objectId attribute.
     * <br/>
     * OBJECT_ID (0)
     * @return objectId
     */
    public Long getObjectId()
    {
        return objectId;
    }

    /**
     * Setter of the objectId attribute.
     * <br/>
     * OBJECT_ID (0)
     * @param aValue the new value for objectId
     */
    public GloAdisAttribHistDOBranchKey setObjectId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_HIST", "OBJECT_ID", 19, 0, false);

        objectId = aValue;
        return this;
    }

    /**
     * Getter of the attributeCodeId attribute.
     * <br/>
     * ATTRIBUTE_CODE_ID (0)
     * @return attributeCodeId
     */
    public Long getAttributeCodeId()
    {
        return attributeCodeId;
    }

    /**
     * Setter of the attributeCodeId attribute.
     * <br/>
     * ATTRIBUTE_CODE_ID (0)
     * @param aValue the new value for attributeCodeId
     */
    public GloAdisAttribHistDOBranchKey setAttributeCodeId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);

        attributeCodeId = aValue;
        return this;
    }

    /**
     * Getter of the attributeClassName attribute.
     * <br/>
     * ATTRIBUTE_CLASS_NAME (0)
     * @return attributeClassName
     */
    public String getAttributeClassName()
    {
        return attributeClassName;
    }

    /**
     * Setter of the attributeClassName attribute.
     * <br/>
     * ATTRIBUTE_CLASS_NAME (0)
     * @param aValue the new value for attributeClassName
     */
    public GloAdisAttribHistDOBranchKey setAttributeClassName(final String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);

        attributeClassName = aValue;
        return this;
    }

    /**
     * Getter of the changeStamp attribute.
     * <br/>
     * CHANGE_STAMP (93007)
     * @return changeStamp
     */
    public java.util.Date getChangeStamp()
    {
        // Like the entity's getter, on an instance built with the no-argument constructor
        // this returns null until setChangeStamp has been called.
        return changeStamp == null ? null : new java.util.Date(changeStamp.getTime());
    }

    /**
     * Setter of the changeStamp attribute.
     * <br/>
     * CHANGE_STAMP (93007)
     * @param aValue the new value for changeStamp
     */
    public GloAdisAttribHistDOBranchKey setChangeStamp(final java.util.Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);

        // Same copy as in the constructor. With null it throws here unless testFormat threw first.
        changeStamp = new java.util.Date(aValue.getTime());
        return this;
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Uses the usual 31-based combination in field order. For example, objectId 5 gives 31*1+5
        // = 36, and attributeCodeId 7 then gives 31*36+7 = 1123 before the class name and stamp
        // are folded in.
        int hashCode = 1;
        final int PRIME = 31;
        if (objectId != null)
        {
            hashCode = PRIME * hashCode + objectId.hashCode();
        }
        else
        {
            // A key built with the no-argument constructor can't be hashed, for example as a
            // HashMap key, until all four setters have run. Any unset field throws here.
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
        // Compares exact runtime classes rather than using instanceof, so an instance of a
        // subclass is never equal to a plain key.
        if (getClass() != aObject.getClass())
        {
            return false;
        }

        final GloAdisAttribHistDOBranchKey other = (GloAdisAttribHistDOBranchKey) aObject;
        // Unlike hashCode, equals accepts null fields. Two keys with the same field left null
        // compare as equal.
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

        // Date.equals compares epoch milliseconds, so two stamps that differ by 1 ms make
        // different keys.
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
     * @see Object#toString() 
     */
    @Override
    public String toString()
    {
        // Passes true for the trace flag, which the entity's toString(boolean) describes as
        // tracing nested DataObjects.
        return DataObjectUtility.toString(this, true);
    }
}
