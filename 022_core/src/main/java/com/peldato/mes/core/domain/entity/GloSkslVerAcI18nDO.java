/*
 * JPA entity for a row of GLO.SKSL_VER_AC_I18N holding one description text per id and locale,
 * carrying @I18nTranslatable with GloSkslVerAttribCodeDO. Its primary key is the pair i18nLocale
 * and id, described to JPA by GloSkslVerAcI18nDOBranchKey through @IdClass. The COLUMN enum lists,
 * per column, the resource id for its display label, its nullability, its maximum length and its
 * Java type, with the same sizes the @Column mappings and the setters' testFormat calls use. Each
 * setter validates its value before storing it and returns this for chaining, and Date fields are
 * copied on the way in and out. getHistoryDataObjectClass points to GloSkslVerAcI18nHistDO, whose
 * table repeats these columns and adds change stamp, change user, change comment and deleted
 * stamp.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;

@SuppressWarnings("unused")
@Entity
@Table(name = "SKSL_VER_AC_I18N", schema = "GLO")
@IdClass(GloSkslVerAcI18nDOBranchKey.class)
@I18nTranslatable(of = GloSkslVerAttribCodeDO.class)
public class GloSkslVerAcI18nDO implements Serializable, I18nDO
{
    @Transient
    private static final long serialVersionUID = -1627616599L;
    
    public enum COLUMN implements ColumnInfo 
    {
        USER_ID(81537, false, 19, Long.class),
        STAMP(79790, false, 11, Date.class),
        CREATED(77851, false, 11, Date.class),
        /**
         * A resource id of 0 makes toString fall back to the constant name, so I18N_LOCALE and ID
         * print as their names, while DESCRIPTION is shown by looking up resource 68162.
         */
        I18N_LOCALE(0, false, 10, String.class),
        ID(0, false, 19, Long.class),
        DESCRIPTION(68162, true, 256, String.class),
        ;
        
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private @SuppressWarnings("rawtypes") final Class type;
        
        @SuppressWarnings("rawtypes")
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
	    	this.type = aType;
            this.resourceId = aResourceId;
        }
        
	@Override
		@SuppressWarnings("rawtypes")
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
	    // Any resource id that is not positive, zero included, skips the ResourcePool lookup.
	    if(this.resourceId > 0)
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
	    return resourceId;
	}
    }
    
    @Column(name = "USER_ID", precision = 0, length = 19, table = "SKSL_VER_AC_I18N", nullable = false)
    private Long userId = Long.valueOf(0);
    @Column(name = "STAMP", precision = 3, length = 11, table = "SKSL_VER_AC_I18N", nullable = false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    @Column(name = "CREATED", precision = 3, length = 11, table = "SKSL_VER_AC_I18N", nullable = false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date created = new Date();
    /**
     * First part of the composite key; the length of 10 is enforced again by setI18nLocale through
     * testFormat.
     */
    @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "SKSL_VER_AC_I18N", nullable = false)
    @Id
    private String i18nLocale;
    /**
     * A translation row uses the same id as the row it translates.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "SKSL_VER_AC_I18N", nullable = false)
    @Id
    private Long id;
    @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "SKSL_VER_AC_I18N", nullable = true)
    private String description;
    
    public GloSkslVerAcI18nDO()
    {
        
    }
    
    /**
     * Names the history entity that mirrors this table's columns plus the change fields; the
     * returned class is the one this method itself declares, so no lookup takes place.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public Class<GloSkslVerAcI18nHistDO> getHistoryDataObjectClass()
    {
		return GloSkslVerAcI18nHistDO.class;
    }
    
    public Long getUserId()
    {
        return this.userId;
    }
    
    public GloSkslVerAcI18nDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_AC_I18N", "USER_ID", 19, 0, false);
        
        this.userId = aValue;
        
        return this;
    }
    
    public Date getStamp()
    {
        // The copy keeps callers from changing the stored stamp through the returned Date; the
        // null branch is reached only after setStamp has stored null.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }
    
    public GloSkslVerAcI18nDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_AC_I18N", "STAMP", 11, 3, false);
        
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        
        return this;
    }
    
    public Date getCreated()
    {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }
    
    public GloSkslVerAcI18nDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_AC_I18N", "CREATED", 11, 3, false);
        
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        
        return this;
    }
    
    public String getI18nLocale()
    {
        return this.i18nLocale;
    }
    
    @Override
    public GloSkslVerAcI18nDO setI18nLocale(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_AC_I18N", "I18N_LOCALE", 10, 0, false);
        
        this.i18nLocale = aValue;
        
        return this;
    }
    
    public Long getId()
    {
        return this.id;
    }
    
    public GloSkslVerAcI18nDO setId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_AC_I18N", "ID", 19, 0, false);
        
        this.id = aValue;
        
        return this;
    }
    
    public String getDescription()
    {
        return this.description;
    }
    
    /**
     * A null or empty description both yield aDefault: with aDefault "n/a", a stored "" returns
     * "n/a", and a stored "Bolt" returns "Bolt".
     */
    public String getDescription(String aDefault)
    {
        return (this.description != null) && (!this.description.isEmpty()) ? this.description : aDefault;
    }
    
    public GloSkslVerAcI18nDO setDescription(String aValue)
    {
        // Unlike the key and audit setters, this one passes true for nullability, so null clears
        // the description; the 256 limit matches the column length.
        DataObjectUtility.testFormat(aValue, true, "SKSL_VER_AC_I18N", "DESCRIPTION", 256, 0, false);
        
        this.description = aValue;
        
        return this;
    }
    
    @Override
    public boolean equals(Object aObject)
    {
        if(this == aObject)  return true;
        if(aObject == null)  return false;
        if(this.getClass() != aObject.getClass()) return false;
        
        final GloSkslVerAcI18nDO other = (GloSkslVerAcI18nDO) aObject;
        
        // Only the two key fields are compared, so two objects for the same locale and id are
        // equal even when their descriptions or audit values differ.
        if(this.i18nLocale == null)
        {
            if(other.i18nLocale != null) return false;
        } 
        else
        {
            if(!this.i18nLocale.equals(other.i18nLocale)) return false;
        }
        
        if(this.id == null)
        {
            if(other.id != null) return false;
        } 
        else
        {
            if(!this.id.equals(other.id)) return false;
        }
        
        return true;
    }
    
    /**
     * Throws IllegalStateException until both i18nLocale and id are set, so an object waiting for
     * its id must not be put in a hash set or map.
     */
    @Override
    @SuppressWarnings("PMD")
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        
        if(this.i18nLocale == null)
        {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        
        // Example: locale "de" hashes to 100*31+101 = 3201, so the hash becomes 31*1+3201 = 3232,
        // and id 5 then gives 31*3232+5 = 100197.
        hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
       
        if(this.id == null)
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

    /**
     * toString() calls this with true; callers can pass false to pass a different aTrace flag to
     * DataObjectUtility.
     */
    public String toString(boolean aTrace) 
    {
        return DataObjectUtility.toString(this, aTrace);
    }
}
