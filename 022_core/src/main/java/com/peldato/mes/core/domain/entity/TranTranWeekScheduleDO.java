/*
 * Maps one row of the TRAN.TRAN_WEEK_SCHEDULE table to a JPA entity and keeps each in-memory value
 * within the limits the mapping declares. Each setter of a mapped column first hands the value,
 * its nullable flag, table and column name, length and precision to DataObjectUtility.testFormat,
 * then stores it and returns this so calls can be chained. The nested COLUMN enum repeats those
 * per-column limits behind the ColumnInfo interface for code that handles columns generically.
 * Equality and hashing depend on tranId alone, and three transient long ids travel with the object
 * without being stored in the table.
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
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "TRAN_WEEK_SCHEDULE", schema = "TRAN")
public class TranTranWeekScheduleDO implements Serializable, DO
{
	/** The Constant serialVersionUID. */
	@Transient
	private static final long	serialVersionUID	= 480252365L;

	/**
	 * Primary key; it stays null on a new instance until setTranId is called or the persistence
	 * provider assigns a value through the SEQ_TRAN_WEEK_SCHEDULE generator.
	 */
	@Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_WEEK_SCHEDULE", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_WEEK_SCHEDULE")
	private Long				tranId;

	@Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_WEEK_SCHEDULE", nullable = false)
	private Long				idocId;

	@Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_WEEK_SCHEDULE", nullable = false)
	private Integer				source;

	@Column(name = "STATUS", precision = 0, length = 4, table = "TRAN_WEEK_SCHEDULE", nullable = false)
	private Integer				status;

	@Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_WEEK_SCHEDULE", nullable = false)
	private String				plantNo;

	@Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_WEEK_SCHEDULE", nullable = false)
	private String				companyNo;

	@Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_WEEK_SCHEDULE", nullable = false)
	private String				clientNo;

	public static enum COLUMN implements ColumnInfo
	{
		/**
		 * Constructor arguments are resource id, nullable flag, maximum length and Java type;
		 * every constant here passes resource id 0, so none of them takes its label from the
		 * ResourcePool.
		 */
		TRAN_ID(0, false, 19, Long.class), IDOC_ID(0, false, 19, Long.class), SOURCE(0, false, 3, Integer.class), STATUS(0, false, 4, Integer.class), PLANT_NO(0, false, 20,
				String.class), COMPANY_NO(0, false, 20, String.class), CLIENT_NO(0, false, 20, String.class), CREATED(0, false, 14, Date.class), STAMP(0, false, 14,
						Date.class), NAME(0, false, 80, String.class), DESCRIPTION(0, true, 255, String.class), ACTIVE(0, false, 9, Integer.class), COLOR_BACKGROUND(0, true, 9,
								Integer.class), COLOR_FONT(0, true, 9, Integer.class);

		private final int		maxLen;

		private final boolean	nullable;

		private final int		resourceId;

		private final Class		type;

		/**
		 * All four values are final, so a constant's metadata cannot change after the enum class
		 * is loaded.
		 */
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
		{
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType()
		{
			return this.type;
		}


		@Override
		public int getMaxLength()
		{
			return this.maxLen;
		}


		@Override
		public String toString()
		{
			// Only a resource id above zero is looked up in the ResourcePool singleton; 0 or a
			// negative id falls back to the constant name, so TRAN_ID.toString() returns
			// "TRAN_ID".
			if (this.resourceId > 0)
				return ResourcePool.getInstance().getString(this.resourceId);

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
	 * Both timestamps start at the time the object is constructed, so a new instance already holds
	 * a value for the not-null CREATED and STAMP columns; precision 3 is the same value their
	 * setters pass to testFormat.
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_WEEK_SCHEDULE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date				created	= new Date();

	@Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_WEEK_SCHEDULE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date				stamp	= new Date();

	@Column(name = "NAME", precision = 0, length = 80, table = "TRAN_WEEK_SCHEDULE", nullable = false)
	private String				name;

	@Column(name = "DESCRIPTION", precision = 0, length = 255, table = "TRAN_WEEK_SCHEDULE", nullable = true)
	private String				description;

	@Column(name = "ACTIVE", precision = 0, length = 9, table = "TRAN_WEEK_SCHEDULE", nullable = false)
	private Integer				active;

	@Column(name = "COLOR_BACKGROUND", precision = 0, length = 9, table = "TRAN_WEEK_SCHEDULE", nullable = true)
	private Integer				colorBackground;

	@Column(name = "COLOR_FONT", precision = 0, length = 9, table = "TRAN_WEEK_SCHEDULE", nullable = true)
	private Integer				colorFont;

	/**
	 * Not mapped to any column: these three ids default to 0 and are set only through their plain
	 * setters, which run no format check and return void rather than this.
	 */
	@Transient
	long						werkId;

	@Transient
	long						companyId;

	@Transient
	long						clientId;

	public TranTranWeekScheduleDO()
	{
		super();
	}


	public Long getTranId()
	{
		return this.tranId;
	}


	public TranTranWeekScheduleDO setTranId(final Long aValue)
	{
		// The check runs before the assignment, so if testFormat rejects the value by throwing,
		// the field keeps its previous value; the arguments say not nullable, length 19, precision
		// 0.
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE", "TRAN_ID", 19, 0, false);

		this.tranId = aValue;
		return this;
	}


	public Long getIdocId()
	{
		return this.idocId;
	}


	public TranTranWeekScheduleDO setIdocId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE", "IDOC_ID", 19, 0, false);

		this.idocId = aValue;
		return this;
	}


	public Integer getSource()
	{
		return this.source;
	}


	public TranTranWeekScheduleDO setSource(final Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE", "SOURCE", 3, 0, false);

		this.source = aValue;
		return this;
	}


	public Integer getStatus()
	{
		return this.status;
	}


	public TranTranWeekScheduleDO setStatus(final Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE", "STATUS", 4, 0, false);

		this.status = aValue;
		return this;
	}


	public String getPlantNo()
	{
		return this.plantNo;
	}


	public TranTranWeekScheduleDO setPlantNo(final String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE", "PLANT_NO", 20, 0, false);

		this.plantNo = aValue;
		return this;
	}


	public String getCompanyNo()
	{
		return this.companyNo;
	}


	public TranTranWeekScheduleDO setCompanyNo(final String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE", "COMPANY_NO", 20, 0, false);

		this.companyNo = aValue;
		return this;
	}


	public String getClientNo()
	{
		return this.clientNo;
	}


	public TranTranWeekScheduleDO setClientNo(final String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE", "CLIENT_NO", 20, 0, false);

		this.clientNo = aValue;
		return this;
	}


	public Date getCreated()
	{
		// Returns a new Date with the same time, so a caller changing the returned object does not
		// change the stored timestamp; a null field gives null.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}


	public TranTranWeekScheduleDO setCreated(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE", "CREATED", 14, 3, false);

		// Stores a copy of the argument for the same reason, so later changes to the caller's Date
		// object do not reach this entity.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}


	public Date getStamp()
	{
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}


	public TranTranWeekScheduleDO setStamp(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE", "STAMP", 14, 3, false);

		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}


	public String getName()
	{
		return this.name;
	}


	public TranTranWeekScheduleDO setName(final String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE", "NAME", 80, 0, false);

		this.name = aValue;
		return this;
	}


	public String getDescription()
	{
		return this.description;
	}


	public TranTranWeekScheduleDO setDescription(final String aValue)
	{
		// Passes true for nullable, matching the nullable DESCRIPTION column; the two color
		// setters below do the same, while every other setter passes false.
		DataObjectUtility.testFormat(aValue, true, "TRAN_WEEK_SCHEDULE", "DESCRIPTION", 255, 0, false);

		this.description = aValue;
		return this;
	}


	public Integer getActive()
	{
		return this.active;
	}


	public TranTranWeekScheduleDO setActive(final Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE", "ACTIVE", 9, 0, false);

		this.active = aValue;
		return this;
	}


	public Integer getColorBackground()
	{
		return this.colorBackground;
	}


	public TranTranWeekScheduleDO setColorBackground(final Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "TRAN_WEEK_SCHEDULE", "COLOR_BACKGROUND", 9, 0, false);

		this.colorBackground = aValue;
		return this;
	}


	public Integer getColorFont()
	{
		return this.colorFont;
	}


	public TranTranWeekScheduleDO setColorFont(final Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "TRAN_WEEK_SCHEDULE", "COLOR_FONT", 9, 0, false);

		this.colorFont = aValue;
		return this;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see Object#equals(Object)
	 */
	@Override
	public boolean equals(final Object aObject)
	{
		// Two instances are equal only when they are of exactly the same class and their tranId
		// values are equal, with two null tranIds also counting as equal; name, status and every
		// other field are ignored.
		if (this == aObject)
			return true;

		if (aObject == null)
			return false;

		if (getClass() != aObject.getClass())
			return false;

		TranTranWeekScheduleDO other = (TranTranWeekScheduleDO) aObject;
		if (this.tranId == null)
		{
			if (other.tranId != null)
				return false;
		}
		else if (!this.tranId.equals(other.tranId))
			return false;

		return true;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		// Uses only tranId, like equals: for tranId 5 the result is 31 * 1 + 5 = 36. A null tranId
		// throws IllegalStateException instead, so an instance needs its id before it goes into a
		// hash-based collection or serves as a map key.
		int hashCode = 1;
		final int PRIME = 31;
		if (this.tranId != null)
			hashCode = PRIME * hashCode + this.tranId.hashCode();
		else
			throw new IllegalStateException("Identifier tranId is null!");

		return hashCode;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see Object#toString()
	 */
	@Override
	public String toString()
	{
		// Delegates to the traced form, toString(true); the text itself is built by
		// DataObjectUtility.toString.
		return toString(true);
	}


	public String toString(final boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}


	public long getClientId()
	{
		return clientId;
	}


	public void setClientId(long clientId)
	{
		this.clientId = clientId;
	}


	public long getCompanyId()
	{
		return companyId;
	}


	public void setCompanyId(long companyId)
	{
		this.companyId = companyId;
	}


	public long getWerkId()
	{
		return werkId;
	}


	public void setWerkId(long werkId)
	{
		this.werkId = werkId;
	}
}
