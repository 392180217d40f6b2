/*
 * Maps one GLO.CUSTOM_ENTITY_TYPE row, a named type per site with an optional description, to a
 * JPA entity. Each setter checks the value with DataObjectUtility.testFormat, using the table,
 * column and length from the field's @Column, before storing it, and returns this so calls can be
 * chained. Date fields are copied on the way in and on the way out. Identity rests on the
 * generated id alone: equals compares only id, and hashCode refuses to work until id is set. The
 * (name, site) pair is declared separately as a unique key through @UniqueKeys. The nested COLUMN
 * enum gives per-column metadata through ColumnInfo.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Persistent class for the GLO.CUSTOM_ENTITY_TYPE table.
 */
@UniqueKeys({GloCustomEntityTypeUniqueUniqueKey.class})
@Entity
@Table(name = "CUSTOM_ENTITY_TYPE", schema = "GLO")
public class GloCustomEntityTypeDO implements Serializable, DO, ImsApiKeyMapper
{
    @Transient
    private static final long serialVersionUID = 392238706L;


    // The id stays null on a new object until the JPA provider fills it from the named generator
    // under GenerationType.AUTO on persist, so code that hashes this entity must wait until then.
    @Column(name = "ID", precision = 0, length = 19, table = "CUSTOM_ENTITY_TYPE", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_FREE_ENTITY_TYPE")
    private Long id;

    // stamp and created both start as the construction time of the object; nothing in this class
    // updates stamp afterwards, so a caller that wants a newer value must call setStamp.
    @Column(name = "STAMP", precision = 3, length = 14, table = "CUSTOM_ENTITY_TYPE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @KeyParameter(key =  ImsApiKey.BOOK_DATE)
    private Date stamp = new Date();

    @Column(name = "CREATED", precision = 3, length = 14, table = "CUSTOM_ENTITY_TYPE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @KeyParameter(key =  ImsApiKey.CREATION_DATE)
    private Date created = new Date();

    @Column(name = "USER_ID", precision = 0, length = 19, table = "CUSTOM_ENTITY_TYPE", nullable = false)
    private Long userId;

    // The @Size and @KeyParameter limit of 100 matches the column length of 100 that setName
    // checks.
    @Column(name = "NAME", precision = 0, length = 100, table = "CUSTOM_ENTITY_TYPE", nullable = false)
    @NotNull
    @Size(min =1, max = 100)
    @KeyParameter(key = ImsApiKey.CUSTOM_ENTITY_TYPE, required = true, maxLength = 100)
    private String name;

    // siteId together with name forms GloCustomEntityTypeUniqueUniqueKey, the key listed in
    // @UniqueKeys on this class.
    @Column(name = "SITE_ID", precision = 0, length = 19, table = "CUSTOM_ENTITY_TYPE", nullable = false)
    private Long siteId;

    @Column(name = "DESCRIPTION", precision = 0, length = 120, table = "CUSTOM_ENTITY_TYPE", nullable = true)
    @Size(max = 120)
    @KeyParameter(key = ImsApiKey.CUSTOM_ENTITY_TYPE_DESC, maxLength = 120)
    private String description;

    // Each constant lists resource id, nullable flag, maximum length and Java type, in that order;
    // the lengths and nullability match the @Column annotations above, and DESCRIPTION is the only
    // nullable column.
    public enum COLUMN implements ColumnInfo
    {
        ID(0, false, 19, Long.class), STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(0,
                false, 19, Long.class), NAME(0, false, 100, String.class), SITE_ID(0, false, 19,
                        Long.class), DESCRIPTION(0, true, 120, String.class);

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
            // Every constant here is built with resource id 0, so this branch is not taken for
            // them and toString returns the constant name, for example "USER_ID".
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

    public GloCustomEntityTypeDO()
    {
    }

    public Long getId()
    {
        return this.id;
    }

    public GloCustomEntityTypeDO setId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_TYPE", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getStamp()
    {
        // A copy is returned, so changing the returned Date leaves the entity unchanged; a null
        // field yields null.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    public GloCustomEntityTypeDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_TYPE", "STAMP", 14, 3, false);
        // The null check keeps the copy step from failing on null; whether null is accepted at all
        // is left to testFormat, which is given false for this non-nullable column.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated()
    {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    public GloCustomEntityTypeDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_TYPE", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId()
    {
        return this.userId;
    }

    public GloCustomEntityTypeDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_TYPE", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public String getName()
    {
        return this.name;
    }

    public GloCustomEntityTypeDO setName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_TYPE", "NAME", 100, 0, false);
        this.name = aValue;
        return this;
    }

    public Long getSiteId()
    {
        return this.siteId;
    }

    public GloCustomEntityTypeDO setSiteId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_TYPE", "SITE_ID", 19, 0, false);
        this.siteId = aValue;
        return this;
    }

    public String getDescription()
    {
        return this.description;
    }

    public GloCustomEntityTypeDO setDescription(String aValue)
    {
        // Unlike the other setters this passes true as the second argument, matching the nullable
        // DESCRIPTION column and the COLUMN.DESCRIPTION constant.
        DataObjectUtility.testFormat(aValue, true, "CUSTOM_ENTITY_TYPE", "DESCRIPTION", 120, 0, false);
        this.description = aValue;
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

        final GloCustomEntityTypeDO other = (GloCustomEntityTypeDO) aObject;

        // Only id is compared, so two unsaved entities with null ids are equal whatever their
        // names, and two objects with the same id but different field values are equal too.
        if (this.id == null)
        {
            if (other.id != null)
            {
                return false;
            }
        }
        else if (!this.id.equals(other.id))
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

        // Example: id 42 gives 31 * 1 + 42 = 73. A null id throws instead, so unsaved entities
        // cannot serve as keys in hash-based sets or maps.
        if (this.id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();

        return hashCode;
    }

    @Override
    public String toString()
    {
        return toString(true);
    }

    // trace is passed through unchanged; the no-arg toString always uses true.
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

}
