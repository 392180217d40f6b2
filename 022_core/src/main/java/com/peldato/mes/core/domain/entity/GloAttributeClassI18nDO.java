package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Translation row for an attribute class: one row per ID and locale, holding the localized
 * description.
 */
@javax.persistence.Entity
@IdClass(GloAttributeClassI18nDOBranchKey.class)
@javax.persistence.Table( name = "ATTRIBUTE_CLASS_I18N", schema = "GLO" )
@I18nTranslatable(of = GloAttributeClassDO.class)
public class GloAttributeClassI18nDO implements Serializable,I18nDO
{
    @Transient
    private static final long serialVersionUID = -992950461L;
    /**
     * Points to the history class that matches this translation entity.
     */
    public Class<GloAttributeClassI18nHistDO> getHistoryDataObjectClass()
    {
        return GloAttributeClassI18nHistDO.class;
    }

    public enum COLUMN implements ColumnInfo
    {
        USER_ID(81537,false,19,Long.class ),
        STAMP(79790,false,11,Date.class ),
        CREATED(77851,false,11,Date.class ),
        I18N_LOCALE(0,false,10,String.class ),
        ID(0,false,19,Long.class ),
        DESCRIPTION(0,true,120,String.class );

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        COLUMN(int aResourceId,boolean isNullable,int aMaxLen, Class aType)
        {
            maxLen=aMaxLen;
            nullable=isNullable;
            type=aType;
            resourceId=aResourceId;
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
            if (resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);
            else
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
     * Audit fields start with defaults: user 0, and stamp and created set to the moment the object
     * is constructed, so new rows pass the not-null checks without being set explicitly.
     */
    @javax.persistence.Column(name="USER_ID",precision=0,length=19,table="ATTRIBUTE_CLASS_I18N",nullable=false)

    private Long userId = 0L;

    @javax.persistence.Column(name="STAMP",precision=3,length=11,table="ATTRIBUTE_CLASS_I18N",nullable=false)

    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @javax.persistence.Column(name="CREATED",precision=3,length=11,table="ATTRIBUTE_CLASS_I18N",nullable=false)

    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @javax.persistence.Column(name="I18N_LOCALE",precision=0,length=10,table="ATTRIBUTE_CLASS_I18N",nullable=false)
    @Id
    private String i18nLocale;

    /**
     * ID is the ID of the attribute class, so a translation shares the ID of the row it
     * translates. The locale tells the translations
     * apart.
     */
    @javax.persistence.Column(name="ID",precision=0,length=19,table="ATTRIBUTE_CLASS_I18N",nullable=false)
    @Id
    private Long id;

    @javax.persistence.Column(name="DESCRIPTION",precision=0,length=120,table="ATTRIBUTE_CLASS_I18N",nullable=true)

    private String description;


    /**
     * Get USER_ID.
     * <p>
     * to map on column 'USER_ID' of table 'ATTRIBUTE_CLASS_I18N'
     * <p>
     */
    
    public Long getUserId()
    {
        return userId;
    }

    /**
     * Set USER_ID.
     * <p>
     * to map on  'USER_ID' of table 'ATTRIBUTE_CLASS_I18N'
     * <p>
     */
    public GloAttributeClassI18nDO setUserId( Long aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_I18N", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }


    /**
     * Get STAMP.
     * <p>
     * to map on column 'STAMP' of table 'ATTRIBUTE_CLASS_I18N'
     * <p>
     */
    
    public Date getStamp()
    {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Set STAMP.
     * <p>
     * to map on  'STAMP' of table 'ATTRIBUTE_CLASS_I18N'
     * <p>
     */
    public GloAttributeClassI18nDO setStamp( Date aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_I18N", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    /**
     * Get CREATED.
     * <p>
     * to map on column 'CREATED' of table 'ATTRIBUTE_CLASS_I18N'
     * <p>
     */
    
    public Date getCreated()
    {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Set CREATED.
     * <p>
     * to map on  'CREATED' of table 'ATTRIBUTE_CLASS_I18N'
     * <p>
     */
    public GloAttributeClassI18nDO setCreated( Date aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_I18N", "CREATED", 11, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


 
    /**
     * Get I18N_LOCALE.
     * <p>
     * Value object mapped on column 'I18N_LOCALE' of table 'ATTRIBUTE_CLASS_I18N'
     * <p>
     */
    public String getI18nLocale()
    {
        return this.i18nLocale;
    }

    /**
     * Set I18N_LOCALE.
     * <p>
     * Value object mapped on column 'I18N_LOCALE' of table 'ATTRIBUTE_CLASS_I18N'
     * <p>
     */
    @Override
    public GloAttributeClassI18nDO setI18nLocale(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_I18N", "I18N_LOCALE", 10, 0, false);
        this.i18nLocale = aValue;
        return this;
    }



    /**
     * Get ID.
     * <p>
     * to map on column 'ID' of table 'ATTRIBUTE_CLASS_I18N'
     * <p>
     */
    
    public Long getId()
    {
        return id;
    }

    /**
     * Set ID.
     * <p>
     * to map on  'ID' of table 'ATTRIBUTE_CLASS_I18N'
     * <p>
     */
    public GloAttributeClassI18nDO setId( Long aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CLASS_I18N", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }


    /**
     * Get DESCRIPTION.
     * <p>
     * to map on column 'DESCRIPTION' of table 'ATTRIBUTE_CLASS_I18N'
     * <p>
     */
    
    public String getDescription()
    {
        return description;
    }

    /**
     * Get DESCRIPTION.
     * <p>
     * to map on column 'DESCRIPTION' of table 'ATTRIBUTE_CLASS_I18N'
     * <p>
     * @param  defaultValue - Translation to return on  empty value
     */
    
    public String getDescription(String defaultValue)
    {
        // Both null and "" fall back to defaultValue. A description of only blanks is not empty
        // and is returned as it stands.
        return (description == null || description.isEmpty()) ? defaultValue : description;
    }

    /**
     * Set DESCRIPTION.
     * <p>
     * to map on  'DESCRIPTION' of table 'ATTRIBUTE_CLASS_I18N'
     * <p>
     */
    public GloAttributeClassI18nDO setDescription( String aValue )
    {
        DataObjectUtility.testFormat(aValue, true, "ATTRIBUTE_CLASS_I18N", "DESCRIPTION", 120, 0, false);
        this.description = aValue;
        return this;
    }


    /**
     * DataObject equality follows the 'Object identity equality'-contract for persistent DataObjects.
     * 
     * DataObjects are equal if and only if they are of the same class
     * and contain the same database identity.
     */
    @Override
    public boolean equals(Object aObject)
    {
        // Equality uses only I18N_LOCALE and ID; the description and audit fields are ignored.
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;

        final GloAttributeClassI18nDO other = (GloAttributeClassI18nDO) aObject;

        /* identifier properties */
        if (i18nLocale == null)
        {
            if (other.i18nLocale != null)
                return false;
        }
        else if (!i18nLocale.equals(other.i18nLocale))
            return false;
        if (id == null)
        {
            if (other.id != null)
                return false;
        }
        else if (!id.equals(other.id))
            return false;
        return true;
    }



    /**
     * Throws IllegalStateException while the locale or ID is null, so set both before putting the
     * object into a hash-based collection. Hash is 31 * (31 + locale.hashCode()) + id.hashCode().
     */
    @Override
    public int hashCode()
    {
        final int           PRIME     = 31;
        int                 hashCode  = 1;

        if (i18nLocale != null)
            hashCode = (PRIME * hashCode) + i18nLocale.hashCode();
        else
            throw new IllegalStateException("Identifier i18nLocale is null!");
            if (id != null)
            hashCode = (PRIME * hashCode) + id.hashCode();
        else
            throw new IllegalStateException("Identifier id is null!");

        return hashCode;
    }


    @Override
    public String toString()
    {
        return toString(true);
    }
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

}
