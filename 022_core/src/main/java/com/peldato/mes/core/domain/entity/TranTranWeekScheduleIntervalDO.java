/*
 * Maps one row of TRAN.TRAN_WEEK_SCHEDULE_INTERVAL to a JPA entity holding a named time event with
 * a start timestamp, a duration and a week day string, tagged with client, company and plant
 * numbers. Each setter of a mapped column passes the value, its nullable flag, table and column
 * name, length and precision to DataObjectUtility.testFormat before storing it and returns this
 * for chaining. The nested COLUMN enum exposes the same per-column limits through ColumnInfo. Date
 * fields are copied on the way in and out, identity rests on tranId alone, and three transient
 * long ids are carried without being persisted.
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
@Table(name = "TRAN_WEEK_SCHEDULE_INTERVAL", schema = "TRAN")
public class TranTranWeekScheduleIntervalDO implements Serializable, DO
{
	/** The Constant serialVersionUID. */
	@Transient
	private static final long	serialVersionUID	= -905912164L;

	/**
	 * Primary key; null on a new instance until setTranId is called or the persistence provider
	 * assigns a value through the named sequence generator.
	 */
	@Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_WEEK_SCHEDULE_INTERVAL", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_WEEK_SCHEDULE_INTERVA")
	private Long				tranId;

	@Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_WEEK_SCHEDULE_INTERVAL", nullable = false)
	private Long				idocId;

	/**
	 * SOURCE and STATUS allow length 9 in this table, while the matching columns of
	 * TRAN_WEEK_SCHEDULE allow 3 and 4.
	 */
	@Column(name = "SOURCE", precision = 0, length = 9, table = "TRAN_WEEK_SCHEDULE_INTERVAL", nullable = false)
	private Integer				source;

	@Column(name = "STATUS", precision = 0, length = 9, table = "TRAN_WEEK_SCHEDULE_INTERVAL", nullable = false)
	private Integer				status;

	public static enum COLUMN implements ColumnInfo
	{
		/**
		 * Arguments are resource id, nullable flag, maximum length and type; every constant passes
		 * resource id 0 and false for nullable, so no column of this table is declared nullable
		 * here.
		 */
		TRAN_ID(0, false, 19, Long.class), IDOC_ID(0, false, 19, Long.class), SOURCE(0, false, 9, Integer.class), STATUS(0, false, 9, Integer.class), CREATED(0, false, 14,
				Date.class), STAMP(0, false, 14, Date.class), WEEK_SCHEDULE_NAME(0, false, 80, String.class), START_FROM(0, false, 14, Date.class), TIME_EVENT_NAME(0, false, 80,
						String.class), DURATION(0, false, 9, Integer.class), CLIENT_NO(0, false, 20, String.class), COMPANY_NO(0, false, 20, String.class), PLANT_NO(0, false, 20,
								String.class), WEEK_DAY(0, false, 20, String.class);

		private final int		maxLen;

		private final boolean	nullable;

		private final int		resourceId;

		private final Class		type;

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
			// A resource id above zero is resolved through the ResourcePool singleton; otherwise
			// the constant name is returned, so WEEK_DAY.toString() gives "WEEK_DAY".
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
	 * Both timestamps start at construction time, so a new instance already holds a value for the
	 * not-null CREATED and STAMP columns.
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_WEEK_SCHEDULE_INTERVAL", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date				created	= new Date();

	@Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_WEEK_SCHEDULE_INTERVAL", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date				stamp	= new Date();

	/**
	 * Holds a schedule name of up to 80 characters, the same length as the NAME column of
	 * TRAN_WEEK_SCHEDULE.
	 */
	@Column(name = "WEEK_SCHEDULE_NAME", precision = 0, length = 80, table = "TRAN_WEEK_SCHEDULE_INTERVAL", nullable = false)
	private String				weekScheduleName;

	/**
	 * Unlike created and stamp, startFrom has no default, so it stays null until setStartFrom is
	 * called.
	 */
	@Column(name = "START_FROM", precision = 3, length = 14, table = "TRAN_WEEK_SCHEDULE_INTERVAL", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date				startFrom;

	@Column(name = "TIME_EVENT_NAME", precision = 0, length = 80, table = "TRAN_WEEK_SCHEDULE_INTERVAL", nullable = false)
	private String				timeEventName;

	/**
	 * Stored as a plain integer of up to 9 digits; no unit is applied or converted anywhere in
	 * this class.
	 */
	@Column(name = "DURATION", precision = 0, length = 9, table = "TRAN_WEEK_SCHEDULE_INTERVAL", nullable = false)
	private Integer				duration;

	@Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_WEEK_SCHEDULE_INTERVAL", nullable = false)
	private String				clientNo;

	@Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_WEEK_SCHEDULE_INTERVAL", nullable = false)
	private String				companyNo;

	@Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_WEEK_SCHEDULE_INTERVAL", nullable = false)
	private String				plantNo;

	/**
	 * The week day is kept as free text of up to 20 characters rather than as a number or enum, so
	 * any string that passes testFormat is stored unchanged.
	 */
	@Column(name = "WEEK_DAY", precision = 0, length = 20, table = "TRAN_WEEK_SCHEDULE_INTERVAL", nullable = false)
	private String				weekDay;

	/**
	 * Not mapped to any column: these ids default to 0 and are set only through setters that skip
	 * the format check and return void.
	 */
	@Transient
	long						werkId;

	@Transient
	long						companyId;

	@Transient
	long						clientId;

	public TranTranWeekScheduleIntervalDO()
	{
		super();
	}


	public Long getTranId()
	{
		return this.tranId;
	}


	public TranTranWeekScheduleIntervalDO setTranId(final Long aValue)
	{
		// testFormat runs before the assignment, so if it rejects the value by throwing, the
		// entity keeps its old tranId; the arguments say not nullable, length 19, precision 0.
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE_INTERVAL", "TRAN_ID", 19, 0, false);

		this.tranId = aValue;
		return this;
	}


	public Long getIdocId()
	{
		return this.idocId;
	}


	public TranTranWeekScheduleIntervalDO setIdocId(final Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE_INTERVAL", "IDOC_ID", 19, 0, false);

		this.idocId = aValue;
		return this;
	}


	public Integer getSource()
	{
		return this.source;
	}


	public TranTranWeekScheduleIntervalDO setSource(final Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE_INTERVAL", "SOURCE", 9, 0, false);

		this.source = aValue;
		return this;
	}


	public Integer getStatus()
	{
		return this.status;
	}


	public TranTranWeekScheduleIntervalDO setStatus(final Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE_INTERVAL", "STATUS", 9, 0, false);

		this.status = aValue;
		return this;
	}


	public Date getCreated()
	{
		return this.created != null ? new Date(this.created.getTime()) : null;
	}


	public TranTranWeekScheduleIntervalDO setCreated(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE_INTERVAL", "CREATED", 14, 3, false);

		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}


	public Date getStamp()
	{
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}


	public TranTranWeekScheduleIntervalDO setStamp(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE_INTERVAL", "STAMP", 14, 3, false);

		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}


	public String getWeekScheduleName()
	{
		return this.weekScheduleName;
	}


	public TranTranWeekScheduleIntervalDO setWeekScheduleName(final String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE_INTERVAL", "WEEK_SCHEDULE_NAME", 80, 0, false);

		this.weekScheduleName = aValue;
		return this;
	}


	public Date getStartFrom()
	{
		// Returns a copy, so changing the returned Date leaves the stored start time untouched;
		// null stays null.
		return this.startFrom != null ? new Date(this.startFrom.getTime()) : null;
	}


	public TranTranWeekScheduleIntervalDO setStartFrom(final Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE_INTERVAL", "START_FROM", 14, 3, false);

		// Stores a copy of the argument, so the caller can reuse or change its Date object
		// afterwards without altering this entity.
		this.startFrom = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}


	public String getTimeEventName()
	{
		return this.timeEventName;
	}


	public TranTranWeekScheduleIntervalDO setTimeEventName(final String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE_INTERVAL", "TIME_EVENT_NAME", 80, 0, false);

		this.timeEventName = aValue;
		return this;
	}


	public Integer getDuration()
	{
		return this.duration;
	}


	public TranTranWeekScheduleIntervalDO setDuration(final Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE_INTERVAL", "DURATION", 9, 0, false);

		this.duration = aValue;
		return this;
	}


	public String getClientNo()
	{
		return this.clientNo;
	}


	public TranTranWeekScheduleIntervalDO setClientNo(final String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE_INTERVAL", "CLIENT_NO", 20, 0, false);

		this.clientNo = aValue;
		return this;
	}


	public String getCompanyNo()
	{
		return this.companyNo;
	}


	public TranTranWeekScheduleIntervalDO setCompanyNo(final String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE_INTERVAL", "COMPANY_NO", 20, 0, false);

		this.companyNo = aValue;
		return this;
	}


	public String getPlantNo()
	{
		return this.plantNo;
	}


	public TranTranWeekScheduleIntervalDO setPlantNo(final String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE_INTERVAL", "PLANT_NO", 20, 0, false);

		this.plantNo = aValue;
		return this;
	}


	public String getWeekDay()
	{
		return this.weekDay;
	}


	public TranTranWeekScheduleIntervalDO setWeekDay(final String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_WEEK_SCHEDULE_INTERVAL", "WEEK_DAY", 20, 0, false);

		this.weekDay = aValue;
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
		// Equal only for the same exact class and equal tranId values, two null tranIds included;
		// the interval's name, start, duration and other fields play no part.
		if (this == aObject)
			return true;

		if (aObject == null)
			return false;

		if (getClass() != aObject.getClass())
			return false;

		TranTranWeekScheduleIntervalDO other = (TranTranWeekScheduleIntervalDO) aObject;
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
		// Uses only tranId, matching equals: tranId 7 gives 31 * 1 + 7 = 38. With a null tranId it
		// throws IllegalStateException, so an unsaved instance without an id cannot be hashed.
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
		// Delegates to toString(true), leaving the formatting to DataObjectUtility.toString.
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
