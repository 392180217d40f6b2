/*
 * Serves as the @IdClass of GloDbCacheDO, holding the cacheName and key pair that identifies one
 * DB_CACHE row. The constructor and setters pass values through DataObjectUtility.testFormat, with
 * the same column names and lengths as the entity, before storing them. Its hashCode and equals
 * use the same fields, order and formula as GloDbCacheDO, so a key built from an entity's two
 * values hashes and compares like the entity itself.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite identifier of the DB_CACHE table.
 */
@Embeddable
public class GloDbCacheDOBranchKey implements Serializable
{
    @Transient
    private static final long serialVersionUID = 1909785955L;

    private String cacheName;

    private String key;

    public GloDbCacheDOBranchKey()
    {
    }

    public GloDbCacheDOBranchKey(String aCacheName, String aKey)
    {
        DataObjectUtility.testFormat(aCacheName, false, "DB_CACHE", "CACHE_NAME", 80, 0, false);
        this.cacheName = aCacheName;
        DataObjectUtility.testFormat(aKey, false, "DB_CACHE", "A_KEY", 200, 0, false);
        this.key = aKey;
    }

    public String getCacheName()
    {
        return this.cacheName;
    }

    public GloDbCacheDOBranchKey setCacheName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "DB_CACHE", "CACHE_NAME", 80, 0, false);
        this.cacheName = aValue;
        return this;
    }

    public String getKey()
    {
        return this.key;
    }

    public GloDbCacheDOBranchKey setKey(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "DB_CACHE", "A_KEY", 200, 0, false);
        this.key = aValue;
        return this;
    }

    @Override
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME = 31;

        // A null part throws, so a key from the no-arg constructor needs both setters before it is
        // hashed. Example: "a" and "b" give 31 + 97 = 128, then 128 * 31 + 98 = 4066.
        if (this.cacheName == null)
        {
            throw new IllegalStateException("Identifier cacheName is null!");
        }
        hashCode = PRIME * hashCode + this.cacheName.hashCode();

        if (this.key == null)
        {
            throw new IllegalStateException("Identifier key is null!");
        }
        hashCode = PRIME * hashCode + this.key.hashCode();

        return hashCode;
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

        final GloDbCacheDOBranchKey other = (GloDbCacheDOBranchKey) aObject;

        // Nulls compare equal to nulls here, so equals works on keys that hashCode would reject.
        if (this.cacheName == null)
        {
            if (other.cacheName != null)
            {
                return false;
            }
        }
        else if (!this.cacheName.equals(other.cacheName))
        {
            return false;
        }

        if (this.key == null)
        {
            if (other.key != null)
            {
                return false;
            }
        }
        else if (!this.key.equals(other.key))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }

}
