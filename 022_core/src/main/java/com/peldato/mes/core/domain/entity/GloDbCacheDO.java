/*
 * Maps one GLO.DB_CACHE row to a JPA entity: a Blob value stored under a cache name and a key
 * within that cache, with audit stamps and a user id. The two identifying columns are marked @Id
 * and matched by fields of the same names in GloDbCacheDOBranchKey, which @IdClass names as the
 * identifier type. Setters check each value through DataObjectUtility.testFormat with the table,
 * column and length of its @Column, store it and return this for chaining. equals and hashCode
 * both use only cacheName and key, the same pair the id class compares, so an entity and its key
 * agree on identity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.sql.Blob;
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
 * Persistent class for the GLO.DB_CACHE table.
 */
@Entity
@Table(name = "DB_CACHE", schema = "GLO")
@IdClass(GloDbCacheDOBranchKey.class)
public class GloDbCacheDO implements Serializable, DO
{

    @Transient
    private static final long serialVersionUID = 814931194L;

    /**
     * stamp and created start as the construction time of the object; setStamp and setCreated
     * replace them with copies of the given Dates.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "DB_CACHE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CREATED", precision = 3, length = 14, table = "DB_CACHE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "USER_ID", precision = 0, length = 19, table = "DB_CACHE", nullable = false)
    private Long userId;

    @Column(name = "CACHE_NAME", precision = 0, length = 80, table = "DB_CACHE", nullable = false)
    @Id
    private String cacheName;

    /**
     * The Java field is named key while the column is A_KEY; the COLUMN constant and the
     * testFormat calls use the column name.
     */
    @Column(name = "A_KEY", precision = 0, length = 200, table = "DB_CACHE", nullable = false)
    @Id
    private String key;

    /**
     * Declared with length 0, and COLUMN.VALUE and setValue use 0 as well.
     */
    @Column(name = "VALUE", precision = 0, length = 0, table = "DB_CACHE", nullable = false)
    private Blob value;

    public enum COLUMN implements ColumnInfo
    {
        /**
         * Each constant lists resource id, nullable flag, maximum length and Java type. Every
         * constant has resource id 0 and is not nullable, so for each one toString returns the
         * constant name and isNullable returns false.
         */
        STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(0, false, 19, Long.class),
        CACHE_NAME(0, false, 80, String.class), A_KEY(0, false, 200, String.class), VALUE(0, false, 0, Blob.class);

        private final int maxLen;
        private final Class type;
        private final boolean nullable;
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
            return this.type;
        }

        @Override
        public int getMaxLength()
        {
            return this.maxLen;
        }

        @Override
        public String toString()
        {
            if (this.resourceId > 0)
            {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable()
        {
            return this.nullable;
        }

        @Override
        public int getResourceId()
        {
            return this.resourceId;
        }

    }

    public GloDbCacheDO()
    {
    }

    public Date getStamp()
    {
        // Returns a copy, so the caller cannot change the stored stamp; yields null if the field
        // was set to null.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    public GloDbCacheDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "DB_CACHE", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated()
    {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    public GloDbCacheDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "DB_CACHE", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId()
    {
        return this.userId;
    }

    public GloDbCacheDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "DB_CACHE", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public String getCacheName()
    {
        return this.cacheName;
    }

    public GloDbCacheDO setCacheName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "DB_CACHE", "CACHE_NAME", 80, 0, false);
        this.cacheName = aValue;
        return this;
    }

    public String getKey()
    {
        return this.key;
    }

    public GloDbCacheDO setKey(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "DB_CACHE", "A_KEY", 200, 0, false);
        this.key = aValue;
        return this;
    }

    public Blob getValue()
    {
        // The Blob is returned as stored, with no copy, unlike the Date fields.
        return this.value;
    }

    public GloDbCacheDO setValue(Blob aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "DB_CACHE", "VALUE", 0, 0, false);
        this.value = aValue;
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

        final GloDbCacheDO other = (GloDbCacheDO) aObject;

        // A null cacheName or key equals only a null in the other object, so two new entities with
        // nothing set are equal.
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
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME = 31;

        // Example: cacheName "a" (hash 97) and key "b" (hash 98) give 31 * 1 + 97 = 128, then 128
        // * 31 + 98 = 4066, the same value GloDbCacheDOBranchKey computes for that pair. A null
        // part throws instead, so both must be set before the entity is hashed.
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
    public String toString()
    {
        return toString(true);
    }

    /**
     * trace goes straight to DataObjectUtility.toString; the no-arg toString passes true.
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

}
