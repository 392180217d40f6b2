/*
 * JPA entity for GLO.SKSL_VER_AC_I18N_HIST, where each row records the values of one
 * SKSL_VER_AC_I18N row at one change stamp. Its composite key (i18nLocale, id and changeStamp,
 * described by GloSkslVerAcI18nHistDOBranchKey) lets one translation have many history rows, one
 * per change stamp. Besides the copied columns, it holds the change user, change comment and
 * deleted stamp that HistoryDataObject exposes. Setters validate their values with
 * DataObjectUtility.testFormat before storing and return this for chaining, and Date fields are
 * copied in and out. equals and hashCode look only at the three key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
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
import javax.persistence.Transient;

@SuppressWarnings("unused")
@Entity
@Table(name = "SKSL_VER_AC_I18N_HIST", schema = "GLO")
@IdClass(GloSkslVerAcI18nHistDOBranchKey.class)
public class GloSkslVerAcI18nHistDO implements Serializable, HistoryDataObject
{
    @Transient
    private static final long serialVersionUID = 994692153L;
    
    /**
     * Repeats the six columns of the live table, then adds the four change columns; as in the live
     * entity, a resource id of 0 makes toString print the constant name.
     */
    public enum COLUMN implements ColumnInfo 
    {
        USER_ID(81537, false, 19, Long.class),
        STAMP(79790, false, 11, Date.class),
        CREATED(77851, false, 11, Date.class),
        I18N_LOCALE(0, false, 10, String.class),
        ID(0, false, 19, Long.class),
        DESCRIPTION(68162, true, 256, String.class),
        CHANGE_STAMP(93007, false, 11, Date.class),
        /**
         * Shares label resource 81537 with USER_ID, so both columns show the same label; its
         * maximum length is 20, against 19 for USER_ID.
         */
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class),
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
	    // Only a positive resource id is looked up in ResourcePool; otherwise the enum constant
	    // name is returned.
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
    
    /**
     * Unlike the live entity, none of the audit fields here has a default, so userId, stamp and
     * created stay null until set, even though their columns are non-null.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "SKSL_VER_AC_I18N_HIST", nullable = false)
    private Long userId;
    @Column(name = "STAMP", precision = 3, length = 11, table = "SKSL_VER_AC_I18N_HIST", nullable = false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date stamp;
    @Column(name = "CREATED", precision = 3, length = 11, table = "SKSL_VER_AC_I18N_HIST", nullable = false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date created;
    @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "SKSL_VER_AC_I18N_HIST", nullable = false)
    @Id
    private String i18nLocale;
    @Column(name = "ID", precision = 0, length = 19, table = "SKSL_VER_AC_I18N_HIST", nullable = false)
    @Id
    private Long id;
    @Column(name = "DESCRIPTION", precision = 0, length = 256, table = "SKSL_VER_AC_I18N_HIST", nullable = true)
    private String description;
    /**
     * Third key part: it separates successive history rows of the same locale and id.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "SKSL_VER_AC_I18N_HIST", nullable = false)
    @Id
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date changeStamp;
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "SKSL_VER_AC_I18N_HIST", nullable = false)
    private Long changeUserId;
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "SKSL_VER_AC_I18N_HIST", nullable = true)
    private String changeComment;
    /**
     * The only nullable Date column, so setDeletedStamp passes true for nullability, unlike the
     * other three date setters.
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "SKSL_VER_AC_I18N_HIST", nullable = true)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date deletedStamp;
    
    public GloSkslVerAcI18nHistDO()
    {
        
    }
    
    public Long getUserId()
    {
        return this.userId;
    }
    
    public GloSkslVerAcI18nHistDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_AC_I18N_HIST", "USER_ID", 19, 0, false);
        
        this.userId = aValue;
        
        return this;
    }
    
    public Date getStamp()
    {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }
    
    public GloSkslVerAcI18nHistDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_AC_I18N_HIST", "STAMP", 11, 3, false);
        
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        
        return this;
    }
    
    public Date getCreated()
    {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }
    
    public GloSkslVerAcI18nHistDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_AC_I18N_HIST", "CREATED", 11, 3, false);
        
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        
        return this;
    }
    
    public String getI18nLocale()
    {
        return this.i18nLocale;
    }
    
    public GloSkslVerAcI18nHistDO setI18nLocale(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_AC_I18N_HIST", "I18N_LOCALE", 10, 0, false);
        
        this.i18nLocale = aValue;
        
        return this;
    }
    
    public Long getId()
    {
        return this.id;
    }
    
    public GloSkslVerAcI18nHistDO setId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_AC_I18N_HIST", "ID", 19, 0, false);

        this.id = aValue;
        
        return this;
    }
    
    public String getDescription()
    {
        return this.description;
    }
    
    public GloSkslVerAcI18nHistDO setDescription(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "SKSL_VER_AC_I18N_HIST", "DESCRIPTION", 256, 0, false);
        
        this.description = aValue;
        
        return this;
    }
    
    @Override
    public Date getChangeStamp()
    {
        // Returns a copy, so callers cannot change the key value held by this object; it is null
        // until setChangeStamp is called.
        return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
    }
    
    @Override
    public GloSkslVerAcI18nHistDO setChangeStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_AC_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
        
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        
        return this;
    }
    
    @Override
    public Long getChangeUserId()
    {
        return this.changeUserId;
    }
    
    @Override
    public GloSkslVerAcI18nHistDO setChangeUserId(Long aValue)
    {
        // Checked with length 20, matching this column's @Column length and its COLUMN entry.
        DataObjectUtility.testFormat(aValue, false, "SKSL_VER_AC_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
        
        this.changeUserId = aValue;
        
        return this;
    }
    
    @Override
    public String getChangeComment()
    {
        return this.changeComment;
    }
    
    @Override
    public GloSkslVerAcI18nHistDO setChangeComment(String aValue)
    {
        // A nullable check with an 80 character limit, so null clears the comment.
        DataObjectUtility.testFormat(aValue, true, "SKSL_VER_AC_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
        
        this.changeComment = aValue;
        
        return this;
    }
    
    public Date getDeletedStamp()
    {
        // Returns a copy, or null when no deleted stamp has been set.
        return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
    }
    
    @Override
    public GloSkslVerAcI18nHistDO setDeletedStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "SKSL_VER_AC_I18N_HIST", "DELETED_STAMP", 11, 3, false);
        
        // Because testFormat is called with nullability true, a null value passes and is stored as
        // null rather than copied.
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        
        return this;
    }
    
    @Override
    public boolean equals(Object aObject)
    {
        if(this == aObject)  return true;
        if(aObject == null)  return false;
        if(this.getClass() != aObject.getClass()) return false;
        
        final GloSkslVerAcI18nHistDO other = (GloSkslVerAcI18nHistDO) aObject;
        
        // Only the three key fields are compared: two rows for the same locale and id whose change
        // stamps differ by one millisecond are not equal, while rows that differ only in
        // description are equal.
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
        
        if(this.changeStamp == null)
        {
            if(other.changeStamp != null) return false;
        } 
        else
        {
            if(!this.changeStamp.equals(other.changeStamp)) return false;
        }
        
        return true;
    }
    
    @Override
    @SuppressWarnings("PMD")
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        
        // Throws on whichever key field is null first, so a history object can be put in a hash
        // set or map only after locale, id and change stamp are all set.
        if(this.i18nLocale == null)
        {
            throw new IllegalStateException("Identifier i18nLocale is null!");
        }
        
        hashCode = PRIME * hashCode + this.i18nLocale.hashCode();
       
        if(this.id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        }
        
        hashCode = PRIME * hashCode + this.id.hashCode();
       
        if(this.changeStamp == null)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        
        // Date.hashCode folds the millisecond time into an int, so a stamp at time 0 adds 0:
        // locale "de" and id 5 give 100197, and the final step gives 31*100197+0 = 3106107.
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
       
        return hashCode;
    }
    
    @Override
    public String toString()
    {
        return toString(true);
    }

    /**
     * toString() passes true; this overload lets callers pass another aTrace flag to
     * DataObjectUtility.
     */
    public String toString(boolean aTrace) 
    {
        return DataObjectUtility.toString(this, aTrace);
    }
}
