/*
 * Maps one row of a history table for localized client configuration items as a JPA entity that
 * implements HistoryDataObject. Its identity is a composite of four @Id fields (locale, config id,
 * name and change stamp), mirrored field for field by BdeClientConfigItemI18nHistDOBranchKey,
 * which @IdClass names. Each setter first checks the value with DataObjectUtility.testFormat
 * against that column's table, name, length and precision, then stores it and returns this so
 * calls can be chained. Date values are copied in and out, so callers never share a mutable Date
 * with the entity. The nested COLUMN enum carries per-column metadata: a label resource id,
 * nullability, maximum length and Java type.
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
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Instances of BdeClientConfigItemI18nHistDO correspond to the rows of
 * the following database table: <BR>
 * <PRE>Table:        CLIENT_C4G_I2M_I18N_HIST</PRE>
 * <PRE>Schema:       BDE</PRE>
 * <P>
 */
@Entity @Table(name="CLIENT_C4G_I2M_I18N_HIST", schema="BDE") @IdClass(value= com.peldato.mes.core.domain.entity.BdeClientConfigItemI18nHistDOBranchKey.class) @SuppressWarnings({"unused", "RedundantIfStatement", "PMD"})
public class BdeClientConfigItemI18nHistDO implements Serializable, HistoryDataObject	
{
    @Transient
    private static final long serialVersionUID = -520438343L;
	
	/**
	 * This is the enum of all columns of the table CLIENT_CONFIG_ITEM_I18N_HIST
	 *
	 */
	public enum COLUMN implements com.peldato.util.persistence.ColumnInfo	
	{
	   
	        /**
	         * Arguments follow the constructor's order: resource id, nullable flag, maximum
	         * length, Java type. A resource id of 0 means there is no label resource, so toString
	         * falls back to the constant's name.
	         */
	        USER_ID(81537, false, 19, java.lang.Long.class),
	        STAMP(79790, false, 11, java.util.Date.class),
	        CREATED(77851, false, 11, java.util.Date.class),
	        I18N_LOCALE(0, false, 10, java.lang.String.class),
	        CLIENT_CONFIG_ID(0, false, 19, java.lang.Long.class),
	        NAME(0, false, 255, java.lang.String.class),
	        DESCRIPTION(0, true, 255, java.lang.String.class),
	        INFO1(0, true, 255, java.lang.String.class),
	        INFO2(0, true, 255, java.lang.String.class),
	        INFO3(0, true, 255, java.lang.String.class),
	        CHANGE_STAMP(93007, false, 11, java.util.Date.class),
	        CHANGE_USER_ID(81537, false, 20, java.lang.Long.class),
	        CHANGE_COMMENT(93008, true, 80, java.lang.String.class),
	        DELETED_STAMP(93009, true, 11, java.util.Date.class),
		;
		
		private final int		maxLen;
        private final boolean   nullable;
		private final Class		type;
		private final int 		resourceId;
		
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
		    maxLen      = aMaxLen;
			nullable    = isNullable;
			type        = aType;
			resourceId  = aResourceId;
		}
		
		public Class getType()
		{
		    return type;
		}

		public int getMaxLength()
		{
			return maxLen;
		}
        
        /**
         * A positive resource id is looked up through the shared ResourcePool; any other id
         * returns name(). For example, I18N_LOCALE has id 0, so it prints as "I18N_LOCALE".
         */
        public String toString()
		{
            if (resourceId > 0)
            {
                return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
            }
            else
            {
                return name();
            }
		}

        public boolean isNullable()
        {
            return nullable;
        }
        
        public int getResourceId()
        {
            return resourceId;
        }
    };
	
	// The nullable flags in these @Column annotations agree with the COLUMN constants and with the
	// flag each setter passes to testFormat. Keep all three in step when a column changes.
	@Column(name = "USER_ID", precision = 0, length = 19, table = "CLIENT_CONFIG_ITEM_I18N_HIST", nullable = false)
    private Long userId;

    // TemporalType.TIMESTAMP makes JPA store both date and time, not the date alone.
    @Column(name = "STAMP", precision = 3, length = 11, table = "CLIENT_CONFIG_ITEM_I18N_HIST", nullable = false)
    @Temporal(value=TemporalType.TIMESTAMP)
    private java.util.Date stamp;

    @Column(name = "CREATED", precision = 3, length = 11, table = "CLIENT_CONFIG_ITEM_I18N_HIST", nullable = false)
    @Temporal(value=TemporalType.TIMESTAMP)
    private java.util.Date created;

    // The four @Id fields must match the IdClass fields in name and type for JPA to map the
    // composite key.
    @Column(name = "I18N_LOCALE", precision = 0, length = 10, table = "CLIENT_CONFIG_ITEM_I18N_HIST", nullable = false)
    @Id
    private String i18nLocale;

    @Column(name = "CLIENT_CONFIG_ID", precision = 0, length = 19, table = "CLIENT_CONFIG_ITEM_I18N_HIST", nullable = false)
    @Id
    private Long clientConfigId;

    @Column(name = "NAME", precision = 0, length = 255, table = "CLIENT_CONFIG_ITEM_I18N_HIST", nullable = false)
    @Id
    private String name;

    @Column(name = "DESCRIPTION", precision = 0, length = 255, table = "CLIENT_CONFIG_ITEM_I18N_HIST", nullable = true)
    private String description;

    @Column(name = "INFO1", precision = 0, length = 255, table = "CLIENT_CONFIG_ITEM_I18N_HIST", nullable = true)
    private String info1;

    @Column(name = "INFO2", precision = 0, length = 255, table = "CLIENT_CONFIG_ITEM_I18N_HIST", nullable = true)
    private String info2;

    @Column(name = "INFO3", precision = 0, length = 255, table = "CLIENT_CONFIG_ITEM_I18N_HIST", nullable = true)
    private String info3;

    // Because the change stamp is part of the key, repeated changes to the same locale, config id
    // and name are stored as separate rows, told apart by their stamp.
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "CLIENT_CONFIG_ITEM_I18N_HIST", nullable = false)
    @Id
    @Temporal(value=TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "CLIENT_CONFIG_ITEM_I18N_HIST", nullable = false)
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "CLIENT_CONFIG_ITEM_I18N_HIST", nullable = true)
    private String changeComment;

    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "CLIENT_CONFIG_ITEM_I18N_HIST", nullable = true)
    @Temporal(value=TemporalType.TIMESTAMP)
    private java.util.Date deletedStamp;

    public java.lang.Long getUserId()
    {
        return userId;
    }

    public BdeClientConfigItemI18nHistDO setUserId(java.lang.Long aValue)
    {
        // The check runs before the assignment, so if testFormat throws, the field keeps its
        // previous value.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_I18N_HIST", "USER_ID", 19, 0, false);

        this.userId = aValue;
        // Returning this allows chained calls such as new
        // BdeClientConfigItemI18nHistDO().setUserId(1L).setName("x").
        return this;
    }

    public java.util.Date getStamp()
    {
        // A fresh copy is returned, so a caller that mutates the result does not change the
        // entity.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeClientConfigItemI18nHistDO setStamp(java.util.Date aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_I18N_HIST", "STAMP", 11, 3, false);

        // The incoming Date is copied, so later changes to the caller's object do not reach this
        // field; null is stored as null.
        this.stamp = aValue!=null?new Date(aValue.getTime()):null;
        return this;
    }

    public java.util.Date getCreated()
    {
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeClientConfigItemI18nHistDO setCreated(java.util.Date aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_I18N_HIST", "CREATED", 11, 3, false);

        this.created = aValue!=null?new Date(aValue.getTime()):null;
        return this;
    }

    public java.lang.String getI18nLocale()
    {
        return i18nLocale;
    }

    public BdeClientConfigItemI18nHistDO setI18nLocale(java.lang.String aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_I18N_HIST", "I18N_LOCALE", 10, 0, false);

        this.i18nLocale = aValue;
        return this;
    }

    public java.lang.Long getClientConfigId()
    {
        return clientConfigId;
    }

    public BdeClientConfigItemI18nHistDO setClientConfigId(java.lang.Long aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_I18N_HIST", "CLIENT_CONFIG_ID", 19, 0, false);

        this.clientConfigId = aValue;
        return this;
    }

    public java.lang.String getName()
    {
        return name;
    }

    public BdeClientConfigItemI18nHistDO setName(java.lang.String aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_I18N_HIST", "NAME", 255, 0, false);

        this.name = aValue;
        return this;
    }

    public java.lang.String getDescription()
    {
        return description;
    }

    public BdeClientConfigItemI18nHistDO setDescription(java.lang.String aValue)
    {
        // Unlike the key columns, DESCRIPTION and the INFO columns pass true as the nullable flag,
        // matching their nullable columns.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG_ITEM_I18N_HIST", "DESCRIPTION", 255, 0, false);

        this.description = aValue;
        return this;
    }

    public java.lang.String getInfo1()
    {
        return info1;
    }

    public BdeClientConfigItemI18nHistDO setInfo1(java.lang.String aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG_ITEM_I18N_HIST", "INFO1", 255, 0, false);

        this.info1 = aValue;
        return this;
    }

    public java.lang.String getInfo2()
    {
        return info2;
    }

    public BdeClientConfigItemI18nHistDO setInfo2(java.lang.String aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG_ITEM_I18N_HIST", "INFO2", 255, 0, false);

        this.info2 = aValue;
        return this;
    }

    public java.lang.String getInfo3()
    {
        return info3;
    }

    public BdeClientConfigItemI18nHistDO setInfo3(java.lang.String aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG_ITEM_I18N_HIST", "INFO3", 255, 0, false);

        this.info3 = aValue;
        return this;
    }

    public java.util.Date getChangeStamp()
    {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    public BdeClientConfigItemI18nHistDO setChangeStamp(java.util.Date aValue)
    {
        // This is a key field. Changing it on an object already held in a hash-based collection
        // changes its hashCode, and the collection may then fail to find it.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_I18N_HIST", "CHANGE_STAMP", 11, 3, false);

        this.changeStamp = aValue!=null?new Date(aValue.getTime()):null;
        return this;
    }

    public java.lang.Long getChangeUserId()
    {
        return changeUserId;
    }

    public BdeClientConfigItemI18nHistDO setChangeUserId(java.lang.Long aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);

        this.changeUserId = aValue;
        return this;
    }

    public java.lang.String getChangeComment()
    {
        return changeComment;
    }

    public BdeClientConfigItemI18nHistDO setChangeComment(java.lang.String aValue)
    {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG_ITEM_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);

        this.changeComment = aValue;
        return this;
    }

    public java.util.Date getDeletedStamp()
    {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    public BdeClientConfigItemI18nHistDO setDeletedStamp(java.util.Date aValue)
    {
        // DELETED_STAMP is the only nullable Date column here; null is kept as null and not
        // copied.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG_ITEM_I18N_HIST", "DELETED_STAMP", 11, 3, false);

        this.deletedStamp = aValue!=null?new Date(aValue.getTime()):null;
        return this;
    }

	/**
	 * Standard implementation of <code>equals</code> on the identifier.
	 */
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
		// Comparing exact runtime classes means an instance of any subclass is never equal to an
		// instance of this class.
		if (this.getClass() != aObject.getClass())
		{
            return false;
        }
		
		// Only the four key fields are compared. Two rows with the same key but different
		// description, user or comment are equal.
		final BdeClientConfigItemI18nHistDO other = (BdeClientConfigItemI18nHistDO) aObject;
		
		// Each key field is treated as equal when it is null on both sides, so equals never
		// throws, unlike hashCode.
		if (i18nLocale == null)
		{
			if (other.i18nLocale != null)
            {
                return false;
            }
		} else if (!i18nLocale.equals(other.i18nLocale))
		{
            return false;
        }
		if (clientConfigId == null)
		{
			if (other.clientConfigId != null)
            {
                return false;
            }
		} else if (!clientConfigId.equals(other.clientConfigId))
		{
            return false;
        }
		if (name == null)
		{
			if (other.name != null)
            {
                return false;
            }
		} else if (!name.equals(other.name))
		{
            return false;
        }
		// Date.equals compares millisecond values, so stamps that differ only by a few
		// milliseconds are not equal.
		if (changeStamp == null)
		{
			if (other.changeStamp != null)
            {
                return false;
            }
		} else if (!changeStamp.equals(other.changeStamp))
		{
            return false;
        }
		return true;
	}

    /**
	 * Standard implementation of <code>hashCode</code> on the identifier.
	 */
	public int hashCode()
	{
		// The result is 31^4 + 31^3·h(locale) + 31^2·h(configId) + 31·h(name) + h(changeStamp),
		// with int overflow wrapping silently. Start 1, then 31+h1, then 961+31·h1+h2, and so on.
		int hashCode = 1;
		final int PRIME = 31;
		
		// Each null key field throws IllegalStateException. An object whose key is not fully set
		// cannot go into a HashSet or serve as a HashMap key.
		if (i18nLocale == null)
		{
			throw new IllegalStateException("Identifier i18nLocale is null!");
		}
        hashCode = PRIME*hashCode+i18nLocale.hashCode();
        if (clientConfigId == null)
		{
			throw new IllegalStateException("Identifier clientConfigId is null!");
		}
        hashCode = PRIME*hashCode+clientConfigId.hashCode();
        if (name == null)
		{
			throw new IllegalStateException("Identifier name is null!");
		}
        hashCode = PRIME*hashCode+name.hashCode();
        if (changeStamp == null)
		{
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
        hashCode = PRIME*hashCode+changeStamp.hashCode();
        
		return hashCode;
	}
	
	/**
	 * Returns a human readable string representation of this object with a trace.
	 * 
	 * @return a human readable string representation of this object with a trace.
     */
	public String toString()
	{
		// The no-argument form always includes the trace.
		return toString(true);
	}
	
	/**
     * Returns a human readable string representation for this object.
     *
     * @param aShowTrace whether to include a trace
     * @return a human readable string representation for this object
     */
	public String toString(boolean aShowTrace)
	{
		return com.peldato.util.persistence.DataObjectUtility.toString(this, aShowTrace);
	}
}
