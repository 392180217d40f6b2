/*
 * Maps one row of BDE.APP_DEFINITION_HIST, which holds the same nine data columns as
 * APP_DEFINITION plus four history columns: the time and user of a change, an optional change
 * comment and an optional deletion stamp. The primary key is composite, appKey together with
 * changeStamp, and @IdClass names BdeAppDefinitionHistDOBranchKey as the class that carries both
 * parts. Setters validate through DataObjectUtility.testFormat before assigning and return this
 * for chaining, and the four history setters implement HistoryDataObject, so code that only knows
 * that interface can fill them. Unlike the live entity, no field has a default, so every value,
 * including isLocked, created and stamp, stays null until set.
 */
package com.peldato.mes.admin.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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
 * DO class for APP_DEFINITION_HIST.
 * <p>
 * @overview A simple data object represents a row of the table APP_DEFINITION_HIST.
 * <p>
 * @see BdeAppDefinitionHistDOBranchKey - contains all primary key attributes of this table.
 * 
 */
@Entity
@Table(name = "APP_DEFINITION_HIST", schema = "BDE")
@IdClass(BdeAppDefinitionHistDOBranchKey.class)
public class BdeAppDefinitionHistDO implements Serializable, HistoryDataObject
{
	
	@Transient
	private static final long serialVersionUID = -1268744055L;
	
	/**
	 * @overview Column meta data of the table APP_DEFINITION_HIST.
	 * 
	 */
	public static enum COLUMN implements ColumnInfo
	{
		/*===========================================================*/
		/* attributes                                                */
		/*===========================================================*/
		APP_KEY(0, false, 255, String.class),
		
		/*===========================================================*/
		/* attributes                                                */
		/*===========================================================*/
		APP_DESC(0, false, 80, String.class),
		
		/*===========================================================*/
		/* attributes                                                */
		/*===========================================================*/
		APP_COMMENT(0, true, 250, String.class),
		
		/*===========================================================*/
		/* attributes                                                */
		/*===========================================================*/
		IS_LOCKED(0, false, 1, Boolean.class),
		
		/*===========================================================*/
		/* attributes                                                */
		/*===========================================================*/
		LOCK_DATE(0, true, 14, Date.class),
		
		/*===========================================================*/
		/* attributes                                                */
		/*===========================================================*/
		LOCK_USER_ID(0, true, 19, Long.class),
		
		/*===========================================================*/
		/* attributes                                                */
		/*===========================================================*/
		CREATED(0, false, 14, Date.class),
		
		/*===========================================================*/
		/* attributes                                                */
		/*===========================================================*/
		STAMP(0, false, 14, Date.class),
		
		/*===========================================================*/
		/* attributes                                                */
		/*===========================================================*/
		USER_ID(0, false, 19, Long.class),
		
		/*===========================================================*/
		/* attributes                                                */
		/*===========================================================*/
		CHANGE_STAMP(93007, false, 11, Date.class),
		
		/*===========================================================*/
		/* attributes                                                */
		/*===========================================================*/
		CHANGE_USER_ID(81537, false, 20, Long.class),
		
		/*===========================================================*/
		/* attributes                                                */
		/*===========================================================*/
		CHANGE_COMMENT(93008, true, 80, String.class),
		
		/*===========================================================*/
		/* attributes                                                */
		/*===========================================================*/
		DELETED_STAMP(93009, true, 11, Date.class);
		/**
		 * The constructor takes its arguments in the order resource id, nullable, maximum length,
		 * type; CHANGE_USER_ID(81537, false, 20, Long.class), for instance, is a non-nullable Long
		 * of length 20 with a positive resource id.
		 */
		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;
		
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		
		/**
		 * Reports the accessor type, so IS_LOCKED gives Boolean while the mapped field is an
		 * Integer.
		 */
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
			// Only the four history constants carry positive resource ids, so CHANGE_STAMP,
			// CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP return text from ResourcePool,
			// while the columns shared with APP_DEFINITION return their constant names, for
			// example APP_DESC.
			if(resourceId > 0)
			{
				return ResourcePool.getInstance().getString(resourceId);
			}
			else
			{
				return name();
			}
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
	
	
	/*===========================================================*/
	/* attributes                                                */
	/*===========================================================*/
	@Id
	@Column(name = "APP_KEY", precision = 0, length = 255, nullable = false, table = "APP_DEFINITION_HIST")
	private String appKey;
	
	/*===========================================================*/
	/* attributes                                                */
	/*===========================================================*/
	@Column(name = "APP_DESC", precision = 0, length = 80, nullable = false, table = "APP_DEFINITION_HIST")
	private String appDesc;
	
	/*===========================================================*/
	/* attributes                                                */
	/*===========================================================*/
	@Column(name = "APP_COMMENT", precision = 0, length = 250, nullable = true, table = "APP_DEFINITION_HIST")
	private String appComment;
	
	/*===========================================================*/
	/* attributes                                                */
	/*===========================================================*/
	@Column(name = "IS_LOCKED", precision = 0, length = 1, nullable = false, table = "APP_DEFINITION_HIST")
	private Integer isLocked;
	
	/*===========================================================*/
	/* attributes                                                */
	/*===========================================================*/
	@Column(name = "LOCK_DATE", precision = 3, length = 14, nullable = true, table = "APP_DEFINITION_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	private Date lockDate;
	
	/*===========================================================*/
	/* attributes                                                */
	/*===========================================================*/
	@Column(name = "LOCK_USER_ID", precision = 0, length = 19, nullable = true, table = "APP_DEFINITION_HIST")
	private Long lockUserId;
	
	/*===========================================================*/
	/* attributes                                                */
	/*===========================================================*/
	@Column(name = "CREATED", precision = 3, length = 14, nullable = false, table = "APP_DEFINITION_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	
	/*===========================================================*/
	/* attributes                                                */
	/*===========================================================*/
	@Column(name = "STAMP", precision = 3, length = 14, nullable = false, table = "APP_DEFINITION_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	
	/*===========================================================*/
	/* attributes                                                */
	/*===========================================================*/
	@Column(name = "USER_ID", precision = 0, length = 19, nullable = false, table = "APP_DEFINITION_HIST")
	private Long userId;
	
	/*===========================================================*/
	/* attributes                                                */
	/*===========================================================*/
	@Id
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, nullable = false, table = "APP_DEFINITION_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	
	/*===========================================================*/
	/* attributes                                                */
	/*===========================================================*/
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, nullable = false, table = "APP_DEFINITION_HIST")
	private Long changeUserId;
	
	/*===========================================================*/
	/* attributes                                                */
	/*===========================================================*/
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, nullable = true, table = "APP_DEFINITION_HIST")
	private String changeComment;
	
	/*===========================================================*/
	/* attributes                                                */
	/*===========================================================*/
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, nullable = true, table = "APP_DEFINITION_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;
	
	
	
	
	/**
	 * @return appKey
	 */
	public String getAppKey()
	{
		return appKey;
	}
	
	/**
	 * @param aValue
	 * @return this - for chaining
	 */
	public BdeAppDefinitionHistDO setAppKey(String aValue)
	{
		// Checked with the same 255-character, non-nullable limit as APP_KEY in APP_DEFINITION;
		// this value is the first half of the composite key.
		DataObjectUtility.testFormat(aValue, false, "APP_DEFINITION_HIST", "APP_KEY", 255, 0, false);
		appKey = aValue;
		return this;
	}
	
	/**
	 * @return appDesc
	 */
	public String getAppDesc()
	{
		return appDesc;
	}
	
	/**
	 * @param aValue
	 * @return this - for chaining
	 */
	public BdeAppDefinitionHistDO setAppDesc(String aValue)
	{
		// The check precedes the assignment, so if testFormat throws, the previous description
		// stays in place.
		DataObjectUtility.testFormat(aValue, false, "APP_DEFINITION_HIST", "APP_DESC", 80, 0, false);
		appDesc = aValue;
		return this;
	}
	
	/**
	 * @return appComment
	 */
	public String getAppComment()
	{
		return appComment;
	}
	
	/**
	 * @param aValue
	 * @return this - for chaining
	 */
	public BdeAppDefinitionHistDO setAppComment(String aValue)
	{
		// The nullable flag lets a null comment through to the check, as in the live table.
		DataObjectUtility.testFormat(aValue, true, "APP_DEFINITION_HIST", "APP_COMMENT", 250, 0, false);
		appComment = aValue;
		return this;
	}
	
	/**
	 * @return isLocked
	 */
	public Boolean isIsLocked()
	{
		// As in the live entity, the Integer reaches ValueParser as text; because this class gives
		// isLocked no default of 0, a fresh instance passes the text "null".
		return ValueParser.format(Boolean.class, String.valueOf(isLocked));
	}
	
	/**
	 * @param aValue
	 * @return this - for chaining
	 */
	public BdeAppDefinitionHistDO setIsLocked(Boolean aValue)
	{
		// Null skips the check and clears the field; true is stored as 1 and false as 0 after the
		// one-digit check.
		Integer temp = null;
		if(aValue != null)
		{
			temp = aValue ? new Integer(1) : new Integer(0);
			DataObjectUtility.testFormat(temp, false, "APP_DEFINITION_HIST", "IS_LOCKED", 1, 0, false);
		}
		isLocked = temp;
		return this;
	}
	
	/**
	 * @return lockDate
	 */
	public Date getLockDate()
	{
		// Returns a copy, so callers cannot alter the stored lock time through the returned
		// object.
		return lockDate != null ? new Date(lockDate.getTime()) : null;
	}
	
	/**
	 * @param aValue
	 * @return this - for chaining
	 */
	public BdeAppDefinitionHistDO setLockDate(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "APP_DEFINITION_HIST", "LOCK_DATE", 14, 3, false);
		// Stores a copy of the caller's Date, keeping later changes to that object out of this
		// row.
		lockDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * @return lockUserId
	 */
	public Long getLockUserId()
	{
		return lockUserId;
	}
	
	/**
	 * @param aValue
	 * @return this - for chaining
	 */
	public BdeAppDefinitionHistDO setLockUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "APP_DEFINITION_HIST", "LOCK_USER_ID", 19, 0, false);
		lockUserId = aValue;
		return this;
	}
	
	/**
	 * @return created
	 */
	public Date getCreated()
	{
		// No initializer here, so created is null on a fresh instance and this getter returns null
		// until setCreated runs.
		return created != null ? new Date(created.getTime()) : null;
	}
	
	/**
	 * @param aValue
	 * @return this - for chaining
	 */
	public BdeAppDefinitionHistDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "APP_DEFINITION_HIST", "CREATED", 14, 3, false);
		// Checked as not nullable with length 14 and precision 3, then stored as a copy.
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * @return stamp
	 */
	public Date getStamp()
	{
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	
	/**
	 * @param aValue
	 * @return this - for chaining
	 */
	public BdeAppDefinitionHistDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "APP_DEFINITION_HIST", "STAMP", 14, 3, false);
		// Checked the same way as created and stored as a copy.
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * @return userId
	 */
	public Long getUserId()
	{
		return userId;
	}
	
	/**
	 * @param aValue
	 * @return this - for chaining
	 */
	public BdeAppDefinitionHistDO setUserId(Long aValue)
	{
		// Checked with length 19, the same limit as USER_ID in the live table.
		DataObjectUtility.testFormat(aValue, false, "APP_DEFINITION_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}
	
	/**
	 * @return changeStamp
	 */
	public Date getChangeStamp()
	{
		// Returns a copy of the second key part, so a caller cannot shift the row's identity by
		// changing the returned object.
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}
	
	/**
	 * @param aValue
	 * @return this - for chaining
	 */
	@Override
	public BdeAppDefinitionHistDO setChangeStamp(Date aValue)
	{
		// Implements HistoryDataObject; the change stamp is checked with length 11 and precision 3
		// and stored as a copy, so the key cannot be altered through the caller's Date either.
		DataObjectUtility.testFormat(aValue, false, "APP_DEFINITION_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * @return changeUserId
	 */
	public Long getChangeUserId()
	{
		return changeUserId;
	}
	
	/**
	 * @param aValue
	 * @return this - for chaining
	 */
	@Override
	public BdeAppDefinitionHistDO setChangeUserId(Long aValue)
	{
		// Implements HistoryDataObject; CHANGE_USER_ID is checked as not nullable with length 20,
		// one more than USER_ID and LOCK_USER_ID.
		DataObjectUtility.testFormat(aValue, false, "APP_DEFINITION_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}
	
	/**
	 * @return changeComment
	 */
	public String getChangeComment()
	{
		return changeComment;
	}
	
	/**
	 * @param aValue
	 * @return this - for chaining
	 */
	@Override
	public BdeAppDefinitionHistDO setChangeComment(String aValue)
	{
		// Implements HistoryDataObject; nullable, so a history row may carry no change comment,
		// and limited to 80 characters.
		DataObjectUtility.testFormat(aValue, true, "APP_DEFINITION_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}
	
	/**
	 * @return deletedStamp
	 */
	public Date getDeletedStamp()
	{
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}
	
	/**
	 * @param aValue
	 * @return this - for chaining
	 */
	@Override
	public BdeAppDefinitionHistDO setDeletedStamp(Date aValue)
	{
		// Implements HistoryDataObject; nullable, so a row without a deletion stamp keeps null
		// here, and a non-null value is stored as a copy like the other dates.
		DataObjectUtility.testFormat(aValue, true, "APP_DEFINITION_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	//@formatter:off
	/**
	 * Compares based on primary key attribute values. Return <code>true</code> if the aObject is referencing the same database row. 
	 * Also returns <code>true</code> if the aObject is the same instance.
	 * @return <code>true</code> if equal, otherwise <code>false</code>.
	 * @param aObject the object to compare
	 * @see java.lang.Object#equals(java.lang.Object)
	 * @see java.lang.Object#hashCode()
	 */
	//@formatter:on
	@Override
	public boolean equals(Object aObject)
	{
		// Equality follows both @Id fields, so two snapshots of the same application taken at
		// different change stamps are different rows, while the data columns play no part.
		if(this == aObject)
		{
			return true;
		}
		if(aObject == null)
		{
			return false;
		}
		if(getClass() != aObject.getClass())
		{
			return false;
		}
		final BdeAppDefinitionHistDO other = (BdeAppDefinitionHistDO) aObject;
		if(appKey == null)
		{
			if(other.appKey != null)
			{
				return false;
			}
		}
		else if(!appKey.equals(other.appKey))
		{
			return false;
		}
		// Date.equals compares millisecond values, so stamps one millisecond apart make two rows
		// unequal.
		if(changeStamp == null)
		{
			if(other.changeStamp != null)
			{
				return false;
			}
		}
		else if(!changeStamp.equals(other.changeStamp))
		{
			return false;
		}
		return true;
	}
	
	//@formatter:off
	/**
	 * Calculates a hashcode from the primary key fields.
	 * @return hashcode
	 * @throws IllegalStateException if a primary key field is not initialized
	 * @see java.lang.Object#equals(java.lang.Object)
	 * @see java.lang.Object#hashCode()
	 */
    //@formatter:on
	@Override
	public int hashCode()
	{
		// Both key parts are folded in order with factor 31. For appKey "A" (hash 65) and a
		// changeStamp 1000 ms after the epoch (Date hash 1000), the steps are 31 * 1 + 65 = 96,
		// then 31 * 96 + 1000 = 3976.
		final int PRIME = 31;
		int hashCode = 1;
		if(appKey == null)
		{
			throw new IllegalStateException("Identifier appKey is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + appKey.hashCode();
		}
		// A missing stamp throws instead of being hashed, so an instance needs both key parts
		// before it enters a hash-based collection.
		if(changeStamp == null)
		{
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + changeStamp.hashCode();
		}
		return hashCode;
	}
	
	@Override
	public String toString()
	{
		// Delegates with trace set to true; DataObjectUtility builds the text.
		return toString(true);
	}
	
	
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}
	
}
