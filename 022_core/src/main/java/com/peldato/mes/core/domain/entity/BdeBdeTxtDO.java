/*
 * Maps one row of the BDE.BDE_TXT table, identified by the pair txtCode and txtLfd, whose key
 * class BdeBdeTxtDOBranchKey is named in @IdClass. Each setter passes the value to
 * DataObjectUtility.testFormat together with the table name, column name, length, precision and
 * the column's nullable flag. It then stores the value and returns this, so calls can be chained.
 * Date values are copied on the way in and on the way out, so no caller shares the stored Date.
 * equals and hashCode rest only on the two key fields, and the nested COLUMN enum repeats each
 * column's type, length and nullability as ColumnInfo metadata.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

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
 * A new instance starts with created and stamp at its construction time and with txtLfd and userId
 * at 0. txtCode and txtText start null, so setTxtCode must run before hashCode can succeed.
 */
@SuppressWarnings({"unused"})
@Entity
@Table(name = "BDE_TXT", schema = "BDE")
@IdClass(value = BdeBdeTxtDOBranchKey.class)
public class BdeBdeTxtDO implements Serializable, DO
{
	@Transient
	private static final long serialVersionUID = -1677289427L;

	/**
	 * Attribute information for column CREATED
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "BDE_TXT", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * Attribute information for column STAMP
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "BDE_TXT", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	/**
	 * Attribute information for column TXT_CODE
	 */
	@Column(name = "TXT_CODE", precision = 0, length = 10, table = "BDE_TXT", nullable = false)
	@Id
	private Long txtCode;

	/**
	 * Attribute information for column TXT_LFD
	 */
	@Column(name = "TXT_LFD", precision = 0, length = 10, table = "BDE_TXT", nullable = false)
	@Id
	private Long txtLfd = Long.valueOf(0);

	/**
	 * Attribute information for column TXT_TEXT
	 */
	@Column(name = "TXT_TEXT", precision = 0, length = 80, table = "BDE_TXT", nullable = false)
	private String txtText;

	/**
	 * Attribute information for column USER_ID
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "BDE_TXT", nullable = true)
	private Long userId = Long.valueOf(0);

	public Date getCreated()
	{
		// Returns a fresh copy, so changing the returned Date does not move the stored time; a
		// null field stays null.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public BdeBdeTxtDO setCreated(Date aValue)
	{
		// The second argument is true here, matching nullable = true on CREATED, while the key and
		// text setters pass false; the value is then copied rather than kept by reference.
		DataObjectUtility.testFormat(aValue, true, "BDE_TXT", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	public Date getStamp()
	{
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public BdeBdeTxtDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "BDE_TXT", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	public Long getTxtCode()
	{
		return this.txtCode;
	}

	public BdeBdeTxtDO setTxtCode(Long aValue)
	{
		// As a key column, TXT_CODE is checked with nullable false and length 10, the same figures
		// as its @Column annotation.
		DataObjectUtility.testFormat(aValue, false, "BDE_TXT", "TXT_CODE", 10, 0, false);
		this.txtCode = aValue;

		return this;
	}

	public Long getTxtLfd()
	{
		return this.txtLfd;
	}

	public BdeBdeTxtDO setTxtLfd(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "BDE_TXT", "TXT_LFD", 10, 0, false);
		this.txtLfd = aValue;

		return this;
	}

	public String getTxtText()
	{
		return this.txtText;
	}

	public BdeBdeTxtDO setTxtText(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "BDE_TXT", "TXT_TEXT", 80, 0, false);
		this.txtText = aValue;

		return this;
	}

	public Long getUserId()
	{
		return this.userId;
	}

	public BdeBdeTxtDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "BDE_TXT", "USER_ID", 19, 0, false);
		this.userId = aValue;

		return this;
	}

	@Override
	public boolean equals(Object aObject)
	{
		// Only the two key fields count, so two instances with the same txtCode and txtLfd but
		// different text or timestamps are equal; the getClass check keeps a subclass instance
		// from being equal to this class.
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
		final BdeBdeTxtDO other = (BdeBdeTxtDO) aObject;
		// A null key part on both sides counts as a match for that part.
		if (this.txtCode == null)
		{
			if (other.txtCode != null)
			{
				return false;
			}
		}
		else if (!this.txtCode.equals(other.txtCode))
		{
			return false;
		}
		if (this.txtLfd == null)
		{
			if (other.txtLfd != null)
			{
				return false;
			}
		}
		else if (!this.txtLfd.equals(other.txtLfd))
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		int hashCode = 1;
		int PRIME = 31;
		// Unlike equals, which accepts null key parts, hashCode throws IllegalStateException when
		// either part is null, so both must be set before the instance goes into a HashSet or
		// serves as a HashMap key. For txtCode 5 and txtLfd 0 the result is 31 * 1 + 5 = 36, then
		// 31 * 36 + 0 = 1116, since a small non-negative Long hashes to its own value.
		if (this.txtCode == null)
		{
			throw new IllegalStateException("Identifier txtCode is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + this.txtCode.hashCode();
		}
		if (this.txtLfd == null)
		{
			throw new IllegalStateException("Identifier txtLfd is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + this.txtLfd.hashCode();
		}
		return hashCode;
	}

	@Override
	public String toString()
	{
		// Delegates with trace set to true; what the flag changes is decided inside
		// DataObjectUtility.toString.
		return toString(true);
	}

	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}

	// Every constant passes resource id 0, so toString on any of them returns the bare constant
	// name, such as TXT_CODE, and never reaches the ResourcePool. The lengths and nullable flags
	// equal those in the matching @Column annotations.
	public static enum COLUMN implements ColumnInfo
	{
		/**
		 * Metadata for column CREATED
		 */
		CREATED(0, true, 11, Date.class),

		/**
		 * Metadata for column STAMP
		 */
		STAMP(0, true, 11, Date.class),

		/**
		 * Metadata for column TXT_CODE
		 */
		TXT_CODE(0, false, 10, Long.class),

		/**
		 * Metadata for column TXT_LFD
		 */
		TXT_LFD(0, false, 10, Long.class),

		/**
		 * Metadata for column TXT_TEXT
		 */
		TXT_TEXT(0, false, 80, String.class),

		/**
		 * Metadata for column USER_ID
		 */
		USER_ID(0, true, 19, Long.class);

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
		 * Returns the type of this column.
		 */
		@Override
		public Class getType()
		{
			return this.type;
		}

		/**
		 * Returns the maximum length of this column.
		 */
		@Override
		public int getMaxLength()
		{
			return this.maxLen;
		}

		/**
		 * Returns the label of this column. If this column has a resource id assigned the text for this column is
		 * retrieved from the resource pool, otherwise the name of this column is used.
		 */
		@Override
		public String toString()
		{
			if (this.resourceId > 0)
			{
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return name();
		}

		/**
		 * Returns true if this column is nullable, false otherwise.
		 */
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
}
