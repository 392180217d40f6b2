/*
 * Maps one row of the BDE.BUCHKREIS table, identified by the single @Id field companyId. Each
 * setter checks its value through DataObjectUtility.testFormat with the column's length, precision
 * and nullable flag, stores it and returns this for chaining. Date values are copied in both
 * directions. equals and hashCode look at companyId alone, and the nested COLUMN enum exposes each
 * column's type, maximum length and nullability as ColumnInfo. Only EXT_COMPANY_NR is declared
 * nullable; every other column, the timestamps included, is not.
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * A new instance starts with clientId 1, userId 0, and created and stamp at construction time.
 * companyId, companyDesc, companyNr and extCompanyNr start null, and companyId has to be set
 * before hashCode works.
 */
@SuppressWarnings({"unused"})
@Entity
@Table(name = "BUCHKREIS", schema = "BDE")
public class BdeBuchkreisDO implements Serializable, DO
{
	@Transient
	private static final long serialVersionUID = 1894677864L;

	/**
	 * Attribute information for column CLIENT_ID
	 */
	@Column(name = "CLIENT_ID", precision = 0, length = 19, table = "BUCHKREIS", nullable = false)
	private Long clientId = Long.valueOf(1);

	/**
	 * Attribute information for column COMPANY_DESC
	 */
	@Column(name = "COMPANY_DESC", precision = 0, length = 80, table = "BUCHKREIS", nullable = false)
	private String companyDesc;

	/**
	 * Attribute information for column COMPANY_ID
	 */
	@Column(name = "COMPANY_ID", precision = 0, length = 19, table = "BUCHKREIS", nullable = false)
	@Id
	private Long companyId;

	/**
	 * Attribute information for column COMPANY_NR
	 */
	@Column(name = "COMPANY_NR", precision = 0, length = 20, table = "BUCHKREIS", nullable = false)
	private String companyNr;

	/**
	 * Attribute information for column CREATED
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "BUCHKREIS", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * Attribute information for column EXT_COMPANY_NR
	 */
	@Column(name = "EXT_COMPANY_NR", precision = 0, length = 10, table = "BUCHKREIS", nullable = true)
	private String extCompanyNr;

	/**
	 * Attribute information for column STAMP
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "BUCHKREIS", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	/**
	 * Attribute information for column USER_ID
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "BUCHKREIS", nullable = false)
	private Long userId = Long.valueOf(0);

	public Long getClientId()
	{
		return this.clientId;
	}

	public BdeBuchkreisDO setClientId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "BUCHKREIS", "CLIENT_ID", 19, 0, false);
		this.clientId = aValue;

		return this;
	}

	public String getCompanyDesc()
	{
		return this.companyDesc;
	}

	public BdeBuchkreisDO setCompanyDesc(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "BUCHKREIS", "COMPANY_DESC", 80, 0, false);
		this.companyDesc = aValue;

		return this;
	}

	public Long getCompanyId()
	{
		return this.companyId;
	}

	public BdeBuchkreisDO setCompanyId(Long aValue)
	{
		// The identifier can be replaced at any time; doing so on an instance already held in a
		// hash-based collection leaves it filed under its old hash.
		DataObjectUtility.testFormat(aValue, false, "BUCHKREIS", "COMPANY_ID", 19, 0, false);
		this.companyId = aValue;

		return this;
	}

	public String getCompanyNr()
	{
		return this.companyNr;
	}

	public BdeBuchkreisDO setCompanyNr(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "BUCHKREIS", "COMPANY_NR", 20, 0, false);
		this.companyNr = aValue;

		return this;
	}

	public Date getCreated()
	{
		// A copy is returned so callers cannot shift the stored creation time by mutating the
		// result.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public BdeBuchkreisDO setCreated(Date aValue)
	{
		// Passes false as the nullable argument because CREATED is not nullable in this table,
		// unlike CREATED in BDE_TXT. The assignment below still turns a null argument into a null
		// field rather than calling getTime on it.
		DataObjectUtility.testFormat(aValue, false, "BUCHKREIS", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	public String getExtCompanyNr()
	{
		return this.extCompanyNr;
	}

	public BdeBuchkreisDO setExtCompanyNr(String aValue)
	{
		// The only setter in this class that passes true for nullable, matching nullable = true
		// and the length of 10 on EXT_COMPANY_NR.
		DataObjectUtility.testFormat(aValue, true, "BUCHKREIS", "EXT_COMPANY_NR", 10, 0, false);
		this.extCompanyNr = aValue;

		return this;
	}

	public Date getStamp()
	{
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public BdeBuchkreisDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "BUCHKREIS", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	public Long getUserId()
	{
		return this.userId;
	}

	public BdeBuchkreisDO setUserId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "BUCHKREIS", "USER_ID", 19, 0, false);
		this.userId = aValue;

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
		final BdeBuchkreisDO other = (BdeBuchkreisDO) aObject;
		// Equality is decided by companyId alone: two objects with the same id but different
		// descriptions or numbers compare equal, and so do two objects whose ids are both null.
		if (this.companyId == null)
		{
			if (other.companyId != null)
			{
				return false;
			}
		}
		else if (!this.companyId.equals(other.companyId))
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
		// Throws IllegalStateException for a null companyId, even though equals accepts null ids.
		// For companyId 42 the result is 31 * 1 + 42 = 73, since a small non-negative Long hashes
		// to its own value.
		if (this.companyId == null)
		{
			throw new IllegalStateException("Identifier companyId is null!");
		}
		else
		{
			hashCode = PRIME * hashCode + this.companyId.hashCode();
		}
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

	// All eight constants use resource id 0, so toString returns the constant name, such as
	// COMPANY_NR. CREATED and STAMP report length 11 and type Date, and EXT_COMPANY_NR is the one
	// nullable entry.
	public static enum COLUMN implements ColumnInfo
	{
		/**
		 * Metadata for column CLIENT_ID
		 */
		CLIENT_ID(0, false, 19, Long.class),

		/**
		 * Metadata for column COMPANY_DESC
		 */
		COMPANY_DESC(0, false, 80, String.class),

		/**
		 * Metadata for column COMPANY_ID
		 */
		COMPANY_ID(0, false, 19, Long.class),

		/**
		 * Metadata for column COMPANY_NR
		 */
		COMPANY_NR(0, false, 20, String.class),

		/**
		 * Metadata for column CREATED
		 */
		CREATED(0, false, 11, Date.class),

		/**
		 * Metadata for column EXT_COMPANY_NR
		 */
		EXT_COMPANY_NR(0, true, 10, String.class),

		/**
		 * Metadata for column STAMP
		 */
		STAMP(0, false, 11, Date.class),

		/**
		 * Metadata for column USER_ID
		 */
		USER_ID(0, false, 19, Long.class);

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
