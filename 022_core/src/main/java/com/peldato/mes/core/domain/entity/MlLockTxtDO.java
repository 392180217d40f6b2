package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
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
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Data object used to mapped persistent table ML.LOCK_TXT of schema ML
 */
@Entity
@Table(name = "LOCK_TXT", schema = "ML")
@IdClass(com.peldato.mes.core.domain.entity.MlLockTxtDOBranchKey.class)
public class MlLockTxtDO implements Serializable, DO
{
	@Transient
	private static final long serialVersionUID = -1737676011L;

	/**
	 * Container for column and column properties
	 */
	public enum COLUMN implements ColumnInfo
	{
		/**
		 * Column ID of type Long and unique key
		 */
		ID(0, false, 19, Long.class), 
		/**
		 * Column LINE_NO of type Integer and unique key
		 */
		LINE_NO(0, false, 9, Integer.class), 
		/**
		 * Column A_TEXT of type String
		 */
		A_TEXT(0, true, 120, String.class), 
		/**
		 * Column CREATED of type Date
		 */
		CREATED(0, false, 14, Date.class), 
		/**
		 * Column USER_ID of type Long
		 */
		USER_ID(0, false, 19, Long.class), 
		/**
		 * Column STAMP of type Date
		 */
		STAMP(0, false, 14, Date.class), 
		
		;
		
		private final int maxLen;

		private final boolean nullable;
		
		private final int resourceId;

		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/**
		 * Accessor for column data type
		 * 
		 * @return the column data type
		 */
		public Class getType()
		{
			return type;
		}

		/**
		 * Accessor for column max lenght
		 * 
		 * @return the maximal lenght of the column
		 */
		public int getMaxLength()
		{
			return maxLen;
		}

		/**
		 * Overwrite of toString() prints the resource text if a resource id is set, else the column name
		 */
		@Override
		public String toString()
		{
			// A resource id of 0 or less falls back to the enum constant name. Every constant here
			// uses 0, so the name is what gets printed.
			if (resourceId > 0)
			{
				return ResourcePool.getInstance().getString(resourceId);
			}
			return this.name();
		}

		/**
		 * Accessor to determine if the column is nullable
		 * 
		 * @return true if this column is nullable
		 */
		public boolean isNullable()
		{
			return nullable;
		}

		/**
		 * Return the associated id in the resource bundle.
		 */
		public int getResourceId()
		{
			return resourceId;
		}
	}
		
	/**
	 * ID and LINE_NO together make up the composite identity. Their names and types must match
	 * MlLockTxtDOBranchKey, which is the IdClass.
	 */
	@Id
	@Column(name = "ID", precision = 0, length = 19, table = "LOCK_TXT", nullable = false)
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_LOCK_TXT")
	private Long id;
		
	@Id
	@Column(name = "LINE_NO", precision = 0, length = 9, table = "LOCK_TXT", nullable = false)
	private Integer lineNo;
		
	@Column(name = "A_TEXT", precision = 0, length = 120, table = "LOCK_TXT", nullable = true)
	private String text;
	
	/**
	 * CREATED and STAMP are stored as timestamps with precision 3, and the setters pass the same
	 * length 14 and precision 3 to testFormat.
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "LOCK_TXT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
		
	@Column(name = "USER_ID", precision = 0, length = 19, table = "LOCK_TXT", nullable = false)
	private Long userId;
		
	@Column(name = "STAMP", precision = 3, length = 14, table = "LOCK_TXT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	
	// Default constructor
	public MlLockTxtDO()
	{
		// Both dates start at construction time, so a new object meets the non-null CREATED and
		// STAMP columns before any setter is called.
		this.created = new Date();
		this.stamp = new Date();
	}
	
	/**
	 * Accessor for field id of type Long<br>
	 * <br>
	 * Column ID is unique key<br>
	 * <br>
	 * Column ID is primary key<br>
	 *  
	 * @return the field id
	 */
	public Long getId()
	{
		return id;
	}

	/**
	 * Setter for field id of type Long<br>
	 * <br>
	 * Column ID is unique key<br>
	 * <br>
	 * Column ID is primary key<br>
	 * 
	 * @param aValue the new value for the field id
	 */
	public MlLockTxtDO setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LOCK_TXT", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}
	
	/**
	 * Accessor for field lineNo of type Integer<br>
	 * <br>
	 * Column LINE_NO is unique key<br>
	 * <br>
	 * Column LINE_NO is primary key<br>
	 *  
	 * @return the field lineNo
	 */
	public Integer getLineNo()
	{
		return lineNo;
	}

	/**
	 * Setter for field lineNo of type Integer<br>
	 * <br>
	 * Column LINE_NO is unique key<br>
	 * <br>
	 * Column LINE_NO is primary key<br>
	 * 
	 * @param aValue the new value for the field lineNo
	 */
	public MlLockTxtDO setLineNo(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LOCK_TXT", "LINE_NO", 9, 0, false);
		this.lineNo = aValue;
		return this;
	}
	
	/**
	 * Accessor for field text of type String<br>
	 * <br>
	 *  
	 * @return the field text
	 */
	public String getText()
	{
		return text;
	}

	/**
	 * Setter for field text of type String<br>
	 * <br>
	 * 
	 * @param aValue the new value for the field text
	 */
	public MlLockTxtDO setText(String aValue)
	{
		// A_TEXT is the only nullable column, so it is the only one checked with nullable set to
		// true.
		DataObjectUtility.testFormat(aValue, true, "LOCK_TXT", "A_TEXT", 120, 0, false);
		this.text = aValue;
		return this;
	}
	
	/**
	 * Accessor for field created of type Date<br>
	 * <br>
	 *  
	 * @return the field created
	 */
	public Date getCreated()
	{
		// The date is returned as a defensive copy, so changing the returned Date does not change
		// this entity.
		return (this.created != null) ? new Date(this.created.getTime()) : null;
	}

	/**
	 * Setter for field created of type Date<br>
	 * <br>
	 * 
	 * @param aValue the new value for the field created
	 */
	public MlLockTxtDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LOCK_TXT", "CREATED", 14, 3, false);
		// The incoming Date is copied before it is stored, so the caller cannot change it later. A
		// null value is stored as null and never dereferenced.
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * Accessor for field userId of type Long<br>
	 * <br>
	 *  
	 * @return the field userId
	 */
	public Long getUserId()
	{
		return userId;
	}

	/**
	 * Setter for field userId of type Long<br>
	 * <br>
	 * 
	 * @param aValue the new value for the field userId
	 */
	public MlLockTxtDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LOCK_TXT", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}
	
	/**
	 * Accessor for field stamp of type Date<br>
	 * <br>
	 *  
	 * @return the field stamp
	 */
	public Date getStamp()
	{
		return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
	}

	/**
	 * Setter for field stamp of type Date<br>
	 * <br>
	 * 
	 * @param aValue the new value for the field stamp
	 */
	public MlLockTxtDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LOCK_TXT", "STAMP", 14, 3, false);
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Override of equals() method. Decides whether two Ml_lock_txtDO objects are equal<br>
	 * <br>
	 * Two objects are equal, if all column of the unique key are same.<br>
	 * 
	 * @return true if all columns of unique key of both Ml_lock_txtDO objects are equal
	 */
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
		final MlLockTxtDO other = (MlLockTxtDO)aObject;
		
		// Only the two key fields are compared. Text, dates and user are ignored, so two versions
		// of the same row are equal.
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
		
		if (this.lineNo == null)
		{
			if (other.lineNo != null)
			{
				return false;
			}
		}
		else if (!this.lineNo.equals(other.lineNo))
		{
			return false;
		}
		return true;
	}

	/**
	 * Override of hashCode() method.<br>
	 * <br>
	 * The hashcode will be derived from the hashCode of all columns included in the unique key
	 * of this object.<br>
	 *
	 * @return the hashCode for this Ml_lock_txtDO object
	 * @throws IllegalStateException if any value of the unique key is null
	 */
	@Override
	public int hashCode()
	{
		// Unlike equals, this method throws when a key part is null. An entity whose id has not
		// been generated yet cannot be put in a hash-based collection.
		final int PRIME = 31;
		int hashCode = 1;
		if (id == null)
		{
			throw new IllegalStateException("Identifier id is null!");
		}
		// With PRIME 31 and a start of 1, the result is 31*(31 + id.hashCode()) +
		// lineNo.hashCode(). For id 2 and lineNo 3 that gives 31*33 + 3 = 1026.
		hashCode = PRIME * hashCode + id.hashCode();
		if (lineNo == null)
		{
			throw new IllegalStateException("Identifier lineNo is null!");
		}
		hashCode = PRIME * hashCode + lineNo.hashCode();
		return hashCode;
	}

	/**
	 * Overwrite of toString() provides a string representing all data of this object.
	 */
	@Override
	public String toString()
	{
		return toString(true);
	}

	/**
	 * Overwrite of toString() provides a string representing all data of this object.
	 * 
	 * @param trace setting to avoid possibly lazyloading or errors
	 */
	public String toString(boolean trace)
	{
		// The trace flag is passed straight through to DataObjectUtility.toString.
		return DataObjectUtility.toString(this, trace);
	}
}
