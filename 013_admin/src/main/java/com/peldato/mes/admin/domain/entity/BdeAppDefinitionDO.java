/*
 * Maps one row of the BDE.APP_DEFINITION table to a JPA entity whose fields are read and written
 * through chained setters. Each setter first hands DataObjectUtility.testFormat the value, a
 * nullable flag, the table and column names, a length and a precision, and only then assigns the
 * value. The nested COLUMN enum repeats each column's type, nullability, maximum length and
 * resource id for code that reads column metadata through ColumnInfo. Identity for equals and
 * hashCode rests on appKey alone, and getHistoryDataObjectClass names BdeAppDefinitionHistDO as
 * the history counterpart of this entity. Date fields are copied on both read and write, and
 * checkForChange compares two instances on their descriptive fields and lock flag.
 */
package com.peldato.mes.admin.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * DO class for APP_DEFINITION.
 * <p>
 * @overview A simple data object represents a row of the table APP_DEFINITION.
 * <p>
 * @see HasHistory - data objects of this interface are stored in history tables.
 * 
 */
@Entity
@Table(name = "APP_DEFINITION", schema = "BDE")
public class BdeAppDefinitionDO implements Serializable, HasHistory
{

	@Transient
	private static final long serialVersionUID = 1804761968L;

	/**
	 * @overview Column meta data of the table APP_DEFINITION.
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
		USER_ID(0, false, 19, Long.class);
		/**
		 * The constructor takes its arguments in the order resource id, nullable, maximum length,
		 * type; for example APP_DESC(0, false, 80, String.class) is a non-nullable string of at
		 * most 80 characters with no resource text.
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
		 * Reports the type seen through the accessors, so IS_LOCKED gives Boolean even though the
		 * mapped field holds an Integer of 0 or 1.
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
			// Every constant in this enum is built with resource id 0, so for this table toString
			// always yields the constant name, such as APP_KEY; only a positive id would fetch
			// display text from ResourcePool.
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
	@Column(name = "APP_KEY", precision = 0, length = 255, nullable = false, table = "APP_DEFINITION")
	private String appKey;
	
	/*===========================================================*/
	/* attributes                                                */
	/*===========================================================*/
	@Column(name = "APP_DESC", precision = 0, length = 80, nullable = false, table = "APP_DEFINITION")
	private String appDesc;
	
	/*===========================================================*/
	/* attributes                                                */
	/*===========================================================*/
	@Column(name = "APP_COMMENT", precision = 0, length = 250, nullable = true, table = "APP_DEFINITION")
	private String appComment;
	
	/*===========================================================*/
	/* attributes                                                */
	/*===========================================================*/
	@Column(name = "IS_LOCKED", precision = 0, length = 1, nullable = false, table = "APP_DEFINITION")
	private Integer isLocked = 0;
	
	/*===========================================================*/
	/* attributes                                                */
	/*===========================================================*/
	@Column(name = "LOCK_DATE", precision = 3, length = 14, nullable = true, table = "APP_DEFINITION")
	@Temporal(TemporalType.TIMESTAMP)
	private Date lockDate;
	
	/*===========================================================*/
	/* attributes                                                */
	/*===========================================================*/
	@Column(name = "LOCK_USER_ID", precision = 0, length = 19, nullable = true, table = "APP_DEFINITION")
	private Long lockUserId;
	
	/*===========================================================*/
	/* attributes                                                */
	/*===========================================================*/
	@Column(name = "CREATED", precision = 3, length = 14, nullable = false, table = "APP_DEFINITION")
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	
	/*===========================================================*/
	/* attributes                                                */
	/*===========================================================*/
	@Column(name = "STAMP", precision = 3, length = 14, nullable = false, table = "APP_DEFINITION")
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	
	/*===========================================================*/
	/* attributes                                                */
	/*===========================================================*/
	@Column(name = "USER_ID", precision = 0, length = 19, nullable = false, table = "APP_DEFINITION")
	private Long userId;
	
	
	
	/**
	 * Satisfies HasHistory by returning the entity class whose table holds the snapshot rows for
	 * this table.
	 */
	public Class<BdeAppDefinitionHistDO> getHistoryDataObjectClass()
	{
		return BdeAppDefinitionHistDO.class;
	}
	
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
	public BdeAppDefinitionDO setAppKey(String aValue)
	{
		// The check runs before the assignment, so if testFormat throws, the key keeps its
		// previous value; false marks the primary key as not nullable, and 255 is its length
		// limit.
		DataObjectUtility.testFormat(aValue, false, "APP_DEFINITION", "APP_KEY", 255, 0, false);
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
	public BdeAppDefinitionDO setAppDesc(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "APP_DEFINITION", "APP_DESC", 80, 0, false);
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
	public BdeAppDefinitionDO setAppComment(String aValue)
	{
		// Passes true as the nullable flag, so a null comment goes to the check as an allowed
		// value, unlike the description above.
		DataObjectUtility.testFormat(aValue, true, "APP_DEFINITION", "APP_COMMENT", 250, 0, false);
		appComment = aValue;
		return this;
	}
	
	/**
	 * @return isLocked
	 */
	public Boolean isIsLocked()
	{
		// The stored Integer is turned into text and parsed back as a Boolean, so 1 and 0 reach
		// ValueParser as "1" and "0"; a null field reaches it as the text "null", because
		// String.valueOf on a null object reference returns that string.
		return ValueParser.format(Boolean.class, String.valueOf(isLocked));
	}
	
	/**
	 * @param aValue
	 * @return this - for chaining
	 */
	public BdeAppDefinitionDO setIsLocked(Boolean aValue)
	{
		// A null argument is stored as null without calling testFormat; true becomes 1 and false
		// becomes 0, and only then is the integer checked against the one-digit IS_LOCKED column.
		Integer temp = null;
		if(aValue != null)
		{
			temp = aValue ? new Integer(1) : new Integer(0);
			DataObjectUtility.testFormat(temp, false, "APP_DEFINITION", "IS_LOCKED", 1, 0, false);
		}
		isLocked = temp;
		return this;
	}
	
	/**
	 * @return lockDate
	 */
	public Date getLockDate()
	{
		// Returns a fresh Date, so a caller that changes the returned object does not alter the
		// stored lock time; null stays null.
		return lockDate != null ? new Date(lockDate.getTime()) : null;
	}
	
	/**
	 * @param aValue
	 * @return this - for chaining
	 */
	public BdeAppDefinitionDO setLockDate(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "APP_DEFINITION", "LOCK_DATE", 14, 3, false);
		// Stores a copy for the same reason, so later changes to the caller's Date object do not
		// reach this entity.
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
	public BdeAppDefinitionDO setLockUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "APP_DEFINITION", "LOCK_USER_ID", 19, 0, false);
		lockUserId = aValue;
		return this;
	}
	
	/**
	 * @return created
	 */
	public Date getCreated()
	{
		return created != null ? new Date(created.getTime()) : null;
	}
	
	/**
	 * @param aValue
	 * @return this - for chaining
	 */
	public BdeAppDefinitionDO setCreated(Date aValue)
	{
		// Checked as not nullable, unlike LOCK_DATE; a new instance already holds its construction
		// time from the field initializer, so this setter only replaces that value.
		DataObjectUtility.testFormat(aValue, false, "APP_DEFINITION", "CREATED", 14, 3, false);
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
	public BdeAppDefinitionDO setStamp(Date aValue)
	{
		// Like created, STAMP starts as the construction time and is checked with length 14 and
		// precision 3.
		DataObjectUtility.testFormat(aValue, false, "APP_DEFINITION", "STAMP", 14, 3, false);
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
	public BdeAppDefinitionDO setUserId(Long aValue)
	{
		// USER_ID has no initializer, so it stays null on a new instance until this setter runs,
		// even though the check treats the column as not nullable.
		DataObjectUtility.testFormat(aValue, false, "APP_DEFINITION", "USER_ID", 19, 0, false);
		userId = aValue;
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
		// Only appKey decides equality, matching the single @Id; two instances with the same key
		// but different descriptions or lock states are equal.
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
		final BdeAppDefinitionDO other = (BdeAppDefinitionDO) aObject;
		// Two instances whose keys are both null count as equal here, although hashCode throws for
		// either of them.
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
		final int PRIME = 31;
		int hashCode = 1;
		// A null key throws instead of being hashed, so an instance needs its appKey before it
		// goes into a HashSet or serves as a HashMap key. For appKey "A" (String hash 65) the
		// result is 31 * 1 + 65 = 96.
		if(appKey == null)
		{
			throw new IllegalStateException("Identifier appKey is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + appKey.hashCode();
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
	
	
	/**
	 * Returns true at the first difference found in comment, description, key or lock flag between
	 * originDo and newDo; lock date, lock user, the timestamps and user id are not compared.
	 */
	public static boolean checkForChange(BdeAppDefinitionDO originDo, BdeAppDefinitionDO newDo)
	{
		String originComment = originDo.getAppComment();
		String newComment = newDo.getAppComment();
		//if source is empty it will cause NPE
		if(originComment == null)
		{
			originComment = "";
		}
		if(newComment == null)
		{
			newComment = "";
		}
		// Description and key are dereferenced on originDo without a null check, so both must be
		// set on it before this method is called.
		if(!originComment.equals(newComment)
				|| !originDo.getAppDesc().equals(newDo.getAppDesc())
				|| !originDo.getAppKey().equals(newDo.getAppKey())
				|| !originDo.isIsLocked().equals(newDo.isIsLocked()))
		{
			return true;
		}
		return false;
	}
	
}
