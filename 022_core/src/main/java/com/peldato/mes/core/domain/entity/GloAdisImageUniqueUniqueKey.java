package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key of ADIS_IMAGE (OBJECT_ID, IMAGE_NAME).
 */
public class GloAdisImageUniqueUniqueKey implements UniqueKey, Serializable
{
    @Transient
    private static final long serialVersionUID = -1267502272;

    private      Long                        objectId;

    /**
     * Together with objectId this forms the unique key of ADIS_IMAGE; both parts count in equals
     * and hashCode.
     */
    private      String                      imageName;

    /**
     * Standard constructor
     */
    public GloAdisImageUniqueUniqueKey()
    {
        super();
    }

    /**
     * Constructor
     * @param aObjectId objectId attribute. Mandatory and must not be <code>null</code>!
     * @param aImageName imageName attribute. Mandatory and must not be <code>null</code>!
     */
    public GloAdisImageUniqueUniqueKey(Long aObjectId, String aImageName)
    {
        super();

        DataObjectUtility.testFormat(aObjectId, false, "ADIS_IMAGE", "OBJECT_ID", 19, 0, false);
        this.objectId = aObjectId;

        // The name is checked against the 80-character IMAGE_NAME column before it is stored, so
        // an over-long name fails here rather than at the database.
        DataObjectUtility.testFormat(aImageName, false, "ADIS_IMAGE", "IMAGE_NAME", 80, 0, false);
        this.imageName = aImageName;

    }

    public Long getObjectId()
    {
        return this.objectId;
    }

    public GloAdisImageUniqueUniqueKey setObjectId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    public String getImageName()
    {
        return this.imageName;
    }

    public GloAdisImageUniqueUniqueKey setImageName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE", "IMAGE_NAME", 80, 0, false);
        this.imageName = aValue;
        return this;
    }

    /**
     * Creates a hash code of the unique key.
     * {@inheritDoc}
     * @category Foundations
     */
    @Override
    public int hashCode()
    {
        int hash = 7;
        // Null parts hash as 0, so unlike the other keys this one can be hashed and compared while
        // incomplete, consistent with equals below.
        hash = 37 * hash + (this.objectId != null ? this.objectId.hashCode() : 0);
        hash = 37 * hash + (this.imageName != null ? this.imageName.hashCode() : 0);
        return hash;
    }

/**
 * Compares the unique key of two datasets.
 * {@inheritDoc}
 * @category Foundations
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

        if (this.getClass() != aObject.getClass())
        {
            return false;
        }

        GloAdisImageUniqueUniqueKey other = (GloAdisImageUniqueUniqueKey) aObject;

        // Objects.equals treats two nulls as equal, matching the null handling in hashCode.
        if (!Objects.equals(this.objectId, other.objectId))
        {
            return false;
        } 

        if (!Objects.equals(this.imageName, other.imageName))
        {
            return false;
        } 

        return true;
    }

    /**
     * Formats the content of class. Excludes classself.
     * {@inheritDoc}
     * @category Foundations
     */
    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}
