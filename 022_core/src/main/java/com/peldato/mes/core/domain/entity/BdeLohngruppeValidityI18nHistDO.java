/*
 * Maps one row of a locale-keyed history table through JPA, where a row is identified by its
 * locale and change stamp, the same pair held by the branch key class named in @IdClass. The
 * nested COLUMN enum describes each column's label resource, nullability, maximum length and Java
 * type. Each setter passes its value to DataObjectUtility.testFormat along with the table name,
 * column name, nullability, length and precision before storing it, and returns this so calls can
 * be chained. Date fields are copied on the way in and on the way out. Equality and hashing use
 * only the two identifier fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.TemporalType;

/**
 * DataObject class for history table <b>LOHNGRUPPE_V6Y_I18N_HIST</b>
 */
@Entity
@Table(schema = "BDE", name = "LOHNGRUPPE_V6Y_I18N_HIST")
@IdClass(BdeLohngruppeValidityI18nHistDOBranchKey.class)
public class BdeLohngruppeValidityI18nHistDO implements Serializable, HistoryDataObject
{
	@javax.persistence.Transient
	private static final long serialVersionUID = 1186053071l;
		
	/**
	 * The columns of this table with attributes.
	 */
	public static enum COLUMN implements ColumnInfo
	{
		/**
		 * Each constant passes a label resource id, a nullable flag, a maximum length and a Java
		 * type, in that order. I18N_LOCALE has resource id 0, so it has no resource label. USER_ID
		 * and CHANGE_USER_ID share the same resource id, so they show the same label.
		 */
		USER_ID(81537, false, 19, Long.class)
		,STAMP(79790, false, 11, Date.class)
		,CREATED(77851, false, 11, Date.class)
		,I18N_LOCALE(0, false, 10, String.class)
		,CHANGE_STAMP(93007, false, 11, Date.class)
		,CHANGE_USER_ID(81537, false, 20, Long.class)
		,CHANGE_COMMENT(93008, true, 80, String.class)
		,DELETED_STAMP(93009, true, 11, Date.class)
		
		;
		
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
		
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		
		public Class getType()
		{
			return type;
		}
		public int getMaxLength()
		{
			return maxLen;
		}
		@Override
		public String toString()
		{
			  // Only a positive resource id is looked up in the ResourcePool. For zero or a
			  // negative id the constant's own name is returned, so I18N_LOCALE prints as
			  // "I18N_LOCALE".
			  if (resourceId > 0)
				  return ResourcePool.getInstance().getString(resourceId);
			  else
				  return name();
		}
		public boolean isNullable()
		{
			return nullable;
		}
		public int getResourceId()
		{
			return resourceId;
		}
	}

    /**
     * There is no initial value, so userId stays null until setUserId is called or the row is
     * loaded.
     */
    @javax.persistence.Column(name="USER_ID", precision=0, length=19, table="LOHNGRUPPE_VALIDITY_I18N_HIST", nullable=false)
	private Long userId;

    @javax.persistence.Column(name="STAMP", precision=3, length=11, table="LOHNGRUPPE_VALIDITY_I18N_HIST", nullable=false)
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

    @javax.persistence.Column(name="CREATED", precision=3, length=11, table="LOHNGRUPPE_VALIDITY_I18N_HIST", nullable=false)
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
	private Date created;

    @javax.persistence.Id
    @javax.persistence.Column(name="I18N_LOCALE", precision=0, length=10, table="LOHNGRUPPE_VALIDITY_I18N_HIST", nullable=false)
	private String i18nLocale;

	@javax.persistence.Id
    @javax.persistence.Column(name="CHANGE_STAMP", precision=3, length=11, table="LOHNGRUPPE_VALIDITY_I18N_HIST", nullable=false)
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

    @javax.persistence.Column(name="CHANGE_USER_ID", precision=0, length=20, table="LOHNGRUPPE_VALIDITY_I18N_HIST", nullable=false)
	private Long changeUserId;

    @javax.persistence.Column(name="CHANGE_COMMENT", precision=0, length=80, table="LOHNGRUPPE_VALIDITY_I18N_HIST", nullable=true)
	private String changeComment;

    @javax.persistence.Column(name="DELETED_STAMP", precision=3, length=11, table="LOHNGRUPPE_VALIDITY_I18N_HIST", nullable=true)
    @javax.persistence.Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/**
	 * Returns userId
	 *
	 * @return userId
	 */
	public Long getUserId()
	{
		return userId;
	}

	/**
	 * Set userId
	 *
	 * @param aValue	The value to set
	 */
	public BdeLohngruppeValidityI18nHistDO setUserId(Long aValue)
	{
		// Validation runs before the assignment, so the field is written only after testFormat
		// returns.
		DataObjectUtility.testFormat(aValue,false,"LOHNGRUPPE_VALIDITY_I18N_HIST","USER_ID",19,0,false);
		userId = aValue;
		return this;
	}
	/**
	 * Returns stamp
	 *
	 * @return stamp
	 */
	public Date getStamp()
	{
		// A new Date is returned, so a caller who changes the result cannot change the stored
		// timestamp.
		return (stamp!=null) ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Set stamp
	 *
	 * @param aValue	The value to set
	 */
	public BdeLohngruppeValidityI18nHistDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"LOHNGRUPPE_VALIDITY_I18N_HIST","STAMP",11,3,false);
		// The incoming Date is copied, so later changes to the caller's object do not reach this
		// entity. A null value stays null.
		stamp = (aValue!=null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * Returns created
	 *
	 * @return created
	 */
	public Date getCreated()
	{
		return (created!=null) ? new Date(created.getTime()) : null;
	}

	/**
	 * Set created
	 *
	 * @param aValue	The value to set
	 */
	public BdeLohngruppeValidityI18nHistDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"LOHNGRUPPE_VALIDITY_I18N_HIST","CREATED",11,3,false);
		created = (aValue!=null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * Returns i18n_locale
	 *
	 * @return i18n_locale
	 */
	public String getI18nLocale()
	{
		return i18nLocale;
	}

	/**
	 * Set i18n_locale
	 *
	 * @param aValue	The value to set
	 */
	public BdeLohngruppeValidityI18nHistDO setI18nLocale(String aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"LOHNGRUPPE_VALIDITY_I18N_HIST","I18N_LOCALE",10,0,false);
		i18nLocale = aValue;
		return this;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Date getChangeStamp()
	{
		// changeStamp is part of the identity. Handing out a copy keeps outside code from changing
		// it while the entity sits in a hash-based collection.
		return (changeStamp!=null) ? new Date(changeStamp.getTime()) : null;
	}

	/**
	 * Set changeStamp
	 *
	 * @param aValue	The value to set
	 */
	@Override
	public BdeLohngruppeValidityI18nHistDO setChangeStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"LOHNGRUPPE_VALIDITY_I18N_HIST","CHANGE_STAMP",11,3,false);
		changeStamp = (aValue!=null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long getChangeUserId()
	{
		return changeUserId;
	}

	/**
	 * Set changeUserId
	 *
	 * @param aValue	The value to set
	 */
	@Override
	public BdeLohngruppeValidityI18nHistDO setChangeUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue,false,"LOHNGRUPPE_VALIDITY_I18N_HIST","CHANGE_USER_ID",20,0,false);
		changeUserId = aValue;
		return this;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getChangeComment()
	{
		return changeComment;
	}

	/**
	 * Set changeComment
	 *
	 * @param aValue	The value to set
	 */
	@Override
	public BdeLohngruppeValidityI18nHistDO setChangeComment(String aValue)
	{
		// This is the only String column passed to testFormat with nullable true, allowing up to
		// 80 characters.
		DataObjectUtility.testFormat(aValue,true,"LOHNGRUPPE_VALIDITY_I18N_HIST","CHANGE_COMMENT",80,0,false);
		changeComment = aValue;
		return this;
	}
	/**
	 * Returns deletedStamp
	 *
	 * @return deletedStamp
	 */
	public Date getDeletedStamp()
	{
		return (deletedStamp!=null) ? new Date(deletedStamp.getTime()) : null;
	}

	/**
	 * Set deletedStamp
	 *
	 * @param aValue	The value to set
	 */
	@Override
	public BdeLohngruppeValidityI18nHistDO setDeletedStamp(Date aValue)
	{
		// Passing null clears deletedStamp, because the column is declared nullable.
		DataObjectUtility.testFormat(aValue,true,"LOHNGRUPPE_VALIDITY_I18N_HIST","DELETED_STAMP",11,3,false);
		deletedStamp = (aValue!=null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// Exact class equality is required, so a subclass instance never equals an instance of
		// this class.
		if (getClass() != aObject.getClass())
			return false;
		final BdeLohngruppeValidityI18nHistDO other = (BdeLohngruppeValidityI18nHistDO) aObject;
		// Only the identifier fields are compared. Two rows with the same locale and change stamp
		// are equal even if their comments or user ids differ, and two nulls count as a match.
		if (i18nLocale == null)
		{
			if (other.i18nLocale != null)
				return false;
		}
		else if (!i18nLocale.equals(other.i18nLocale))
			return false;
		if (changeStamp == null)
		{
			if (other.changeStamp != null)
				return false;
		}
		else if (!changeStamp.equals(other.changeStamp))
			return false;
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		// Unlike equals, hashing rejects null identifiers by throwing IllegalStateException. A new
		// entity must have both its locale and change stamp set before it goes into a HashSet or
		// HashMap.
		if (i18nLocale == null)
            throw new java.lang.IllegalStateException("Identifier i18nLocale is null!");
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if (changeStamp == null)
            throw new java.lang.IllegalStateException("Identifier changeStamp is null!");
		// The result is 31 * (31 + locale hash) + stamp hash, computed in int and wrapping on
		// overflow. For example, a locale hash of 2 and a stamp hash of 5 give 31 * 33 + 5 = 1028.
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// The no-argument form always asks for the traced output.
		return this.toString(true);
	}

	public String toString(boolean trace)
	{
		// Formatting is delegated to DataObjectUtility, which receives the whole entity and the
		// trace flag.
		return DataObjectUtility.toString(this, trace);
	}
   
}
