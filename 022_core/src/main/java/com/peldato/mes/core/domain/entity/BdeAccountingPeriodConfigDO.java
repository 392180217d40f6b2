package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The DO for the table ACCOUNTING_PERIOD_CONFIG.<br />
 * Instances of this class can be persisted to the database and might be stored.<br />
 *
 */
@UniqueKeys(value = { BdeAccountingPeriodConfigUkUniqueKey.class })
@Entity
@Table(schema = "BDE", name = "ACCOUNTING_PERIOD_CONFIG")
public class BdeAccountingPeriodConfigDO implements Serializable, DO {


	// The id comes from the SEQ_ACCOUNTING_PERIOD_CONFIG generator, so it stays null until the
	// record is persisted; equals and hashCode depend on it.
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_ACCOUNTING_PERIOD_CONFIG")
	@Column(name = "ID", table = "ACCOUNTING_PERIOD_CONFIG", nullable = false, length = 19, precision = 0)
	private Long id;
	@Transient
	private static final long serialVersionUID = 1813851549L;


	/**
	 * The enum representing the available columns of this DO.
	 * 
	 */
	public enum COLUMN implements ColumnInfo {
		
		
		/**
		 * Every resource id here is 0, so toString always falls back to the constant name.
		 */
		ID(0, false, 19, Long.class), 
		STAMP(0, false, 14, Date.class), 
		CREATED(0, false, 14, Date.class), 
		USER_ID(0, false, 19, Long.class), 
		/**
		 * The PERIOD column is declared with the PERIOD enum type, but its value is stored as the
		 * enum's string flag, with a maximum length of 15.
		 */
		PERIOD(0, false, 15, PERIOD.class), 
		VALID_FROM(0, false, 14, Date.class), 
		PLANT_ID(0, false, 19, Long.class), 
		WAITING_PERIOD(0, false, 9, Integer.class), 
		/**
		 * FIRST_DAY_OF_WEEK is the only nullable column of this table.
		 */
		FIRST_DAY_OF_WEEK(0, true, 9, FIRSTDAYOFWEEK.class), 
		VALID_TO(0, false, 14, Date.class), ;
		
		private final int maxLen;

		private final boolean nullable;

		private final int resourceId;

		private final Class type;

		/**
		 * Creates a new instance of this enum.
		 * 
		 * @param aResourceId
		 *            the id of the type description resource.
		 * @param isNullable
		 *            determines whether this column may be set to null
		 * @param aMaxLen
		 *            the maximum length of the column
		 * @param aType
		 *            the type of the column.
		 */
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		@Override
		public Class getType() {
			return this.type;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		/**
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return name();
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		@Override
		public int getResourceId() {
			return this.resourceId;
		}
	}

	

	public Long getId() {
		return id;
	}

	/**
	 * Set the value of id
	 * 
	 * @return this instance
	 */
	public BdeAccountingPeriodConfigDO setId(Long aValue) {
		// The arguments give the non-null rule, length 19 and precision 0 for this column; the
		// check runs before the field is assigned.
		DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD_CONFIG", "ID", 19, 0, false);

		this.id = aValue;
		return this;
	}

	@Column(name = "STAMP", table = "ACCOUNTING_PERIOD_CONFIG", nullable = false, length = 14, precision = 3)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	/**
	 * Set the value of stamp
	 * 
	 * @return this instance
	 */
	public BdeAccountingPeriodConfigDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD_CONFIG", "STAMP", 14, 3, false);

		// Stores a copy so the caller's Date can change later without altering this record.
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Column(name = "CREATED", table = "ACCOUNTING_PERIOD_CONFIG", nullable = false, length = 14, precision = 3)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date created = new Date();

	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	/**
	 * Set the value of created
	 * 
	 * @return this instance
	 */
	public BdeAccountingPeriodConfigDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD_CONFIG", "CREATED", 14, 3, false);

		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Column(name = "USER_ID", table = "ACCOUNTING_PERIOD_CONFIG", nullable = false, length = 19, precision = 0)
	private Long userId;

	public Long getUserId() {
		return userId;
	}

	/**
	 * Set the value of userId
	 * 
	 * @return this instance
	 */
	public BdeAccountingPeriodConfigDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD_CONFIG", "USER_ID", 19, 0, false);

		this.userId = aValue;
		return this;
	}

	@Column(name = "PERIOD", table = "ACCOUNTING_PERIOD_CONFIG", nullable = false, length = 15, precision = 0)
	private String period;

	public enum PERIOD implements FlaggedEnum<PERIOD, String> {

		/**
		 * The second number is the resource id for the localized label, not a stored value; only
		 * the first string is written to the column.
		 */
		HALF_YEAR("HALF_YEAR", 96471),
		MONTH("MONTH", 77202),
		QUARTER("QUARTER", 96470),
		WEEK("WEEK", 77201),
		YEAR("YEAR", 77203),
		/**
		 * UNDEF has a null flag and is returned by getForFlag for any flag that is unknown or
		 * null.
		 */
		@Deprecated
		UNDEF(null, 75008);

		private final String flag;

		private final Integer resourceId;

		PERIOD(final String aFlag, final Integer aResourceId) {
			flag = aFlag;
			resourceId = aResourceId;
		}

		/**
		 * @see com.peldato.util.persistence.FlaggedEnum#getFlag()
		 */
		@Override
		public String getFlag() {
			return flag;
		}

		/**
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId.intValue());
			}
			return name();
		}

		public static PERIOD getForFlag(final String aFlag) {
			return FlaggedEnumUtility.getForFlag(PERIOD.class, aFlag, UNDEF);
		}
	}
	
	public PERIOD getPeriod() {
		// The stored value is converted on every call. A null or unknown value in the database
		// returns UNDEF rather than null.
		return PERIOD.getForFlag(period);
	}

	// Unlike the Date and number setters, this one does not call testFormat; passing null clears
	// the column even though it is declared non-null.
	public BdeAccountingPeriodConfigDO setPeriod(PERIOD aValue) {
		if (aValue == null) {
			this.period = null;
		} else if (aValue != PERIOD.UNDEF) {
			this.period = aValue.getFlag();
		}
		return this;
	}
	
	
	@Column(name = "VALID_FROM", table = "ACCOUNTING_PERIOD_CONFIG", nullable = false, length = 14, precision = 3)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date validFrom = new Date();

	public Date getValidFrom() {
		return this.validFrom != null ? new Date(this.validFrom.getTime()) : null;
	}

	/**
	 * Set the value of validFrom
	 * 
	 * @return this instance
	 */
	public BdeAccountingPeriodConfigDO setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD_CONFIG", "VALID_FROM", 14, 3, false);

		this.validFrom = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Column(name = "PLANT_ID", table = "ACCOUNTING_PERIOD_CONFIG", nullable = false, length = 19, precision = 0)
	private Long plantId;

	public Long getPlantId() {
		return plantId;
	}

	/**
	 * Set the value of plantId
	 * 
	 * @return this instance
	 */
	public BdeAccountingPeriodConfigDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD_CONFIG", "PLANT_ID", 19, 0, false);

		this.plantId = aValue;
		return this;
	}

	@Column(name = "WAITING_PERIOD", table = "ACCOUNTING_PERIOD_CONFIG", nullable = false, length = 9, precision = 0)
	private Integer waitingPeriod;

	public Integer getWaitingPeriod() {
		return waitingPeriod;
	}

	/**
	 * Set the value of waitingPeriod
	 * 
	 * @return this instance
	 */
	public BdeAccountingPeriodConfigDO setWaitingPeriod(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD_CONFIG", "WAITING_PERIOD", 9, 0, false);

		this.waitingPeriod = aValue;
		return this;
	}

	@Column(name = "FIRST_DAY_OF_WEEK", table = "ACCOUNTING_PERIOD_CONFIG", nullable = true, length = 9, precision = 0)
	private Integer firstDayOfWeek;
	
	
	
	

	// The flags follow the numbering of java.util.Calendar, with SUNDAY as 1 and SATURDAY as 7;
	// those integers are what the column stores.
	@MappedClass(name = "DayOfWeek", description = "Day of week", since = "9.10.00")
	public enum FIRSTDAYOFWEEK implements FlaggedEnum<FIRSTDAYOFWEEK, Integer> {

		@MappedEnumConstant(name = "FRIDAY", since = "9.10.00")
		FRIDAY(6, 80189), 
		@MappedEnumConstant(name = "MONDAY", since = "9.10.00")
		MONDAY(2, 80185), 
		@MappedEnumConstant(name = "SATURDAY", since = "9.10.00")
		SATURDAY(7, 80190), 
		@MappedEnumConstant(name = "SUNDAY", since = "9.10.00")
		SUNDAY(1, 80184), 
		@MappedEnumConstant(name = "THURSDAY", since = "9.10.00")
		THURSDAY(5, 80188), 
		@MappedEnumConstant(name = "TUESDAY", since = "9.10.00")
		TUESDAY(3, 80186), 
		@MappedEnumConstant(name = "WEDNESDAY", since = "9.10.00")
		WEDNESDAY(4, 80187), 
			/**
			 * Like PERIOD.UNDEF, this constant is returned for any unmatched flag, null included.
			 */
			@Deprecated
		UNDEF(null, 75008);


		private final Integer flag;

		private final Integer resourceId;

		FIRSTDAYOFWEEK(final Integer aFlag, final Integer aResourceId) {
			flag = aFlag;
			resourceId = aResourceId;
		}

		/**
		 * @see com.peldato.util.persistence.FlaggedEnum#getFlag()
		 */
		@Override
		public Integer getFlag() {
			return flag;
		}

		/**
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId.intValue());
			}
			return name();
		}

		public static FIRSTDAYOFWEEK getForFlag(final Integer aFlag) {
			return FlaggedEnumUtility.getForFlag(FIRSTDAYOFWEEK.class, aFlag, UNDEF);
		}
	}
	
	public FIRSTDAYOFWEEK getFirstDayOfWeek() {
		// A null column value gives UNDEF, not null, so callers must check for UNDEF to detect an
		// unset first day.
		return FIRSTDAYOFWEEK.getForFlag(firstDayOfWeek);
	}

	public BdeAccountingPeriodConfigDO setFirstDayOfWeek(FIRSTDAYOFWEEK aValue) {
		if (aValue == null) {
			this.firstDayOfWeek = null;
		} else if (aValue != FIRSTDAYOFWEEK.UNDEF) {
			this.firstDayOfWeek = aValue.getFlag();
		}
		return this;
	}
	
	
	
	
	

	

	
	@Column(name = "VALID_TO", table = "ACCOUNTING_PERIOD_CONFIG", nullable = false, length = 14, precision = 3)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date validTo = new Date(32535212399000L);

	public Date getValidTo() {
		return this.validTo != null ? new Date(this.validTo.getTime()) : null;
	}

	/**
	 * Set the value of validTo
	 * 
	 * @return this instance
	 */
	public BdeAccountingPeriodConfigDO setValidTo(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD_CONFIG", "VALID_TO", 14, 3, false);

		this.validTo = aValue != null ? new Date(aValue.getTime()) : null;

		return this;
	}

	/**
	 * Determines whether the given {@link Object} is equal to this instance.<br />
	 * <br />
	 * 
	 * @param aObject
	 *            The object to compare with this instance.
	 * @return true, if the given object references the same table record as this instance of that class is
	 *         referencing; false otherwise.
	 */

	@Override
	public boolean equals(final Object aObject) {

		// if the same instance is passed then results are equal
		if (this == aObject) {
			return true;
		}

		// If the object which should be compared is null then results are not equal.
		if (aObject == null) {
			return false;
		}

		// Exact class comparison rather than instanceof, so a subclass instance never equals a
		// base instance that has the same id.
		if ((this.getClass() != aObject.getClass())) {
			return false;
		}

		final BdeAccountingPeriodConfigDO other = (BdeAccountingPeriodConfigDO) aObject;

		// compare the identifier itself
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else {
			if (!this.id.equals(other.id)) {
				return false;
			}

		}
		return true;
	}

	/**
	 * calculates a hash-value for this instance.<br />
	 * <br />
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// 31 is used as prime multiplier
		final int PRIME = 31;

		int hashCode = 1;

		// Hashing an unsaved record throws, so instances must get an id before they go into a
		// hash-based collection. equals does allow null ids.
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();

		return hashCode;

	}

	/**
	 * @see java.lang.Object#toString()
	 * 
	 */
	@Override
	public String toString() {
		return this.toString(true);
	}

	/**
	 * Returns the string representation built by {@link DataObjectUtility}.
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	// Not persisted; it is filled and read only through the accessors below and is null until it
	// is set.
	@Transient
	private List<BdeAccountingPeriodDO> accountingPeriodList;

	/**
	 * @return the accountingPeriodList
	 */
	public List<BdeAccountingPeriodDO> getAccountingPeriodList() {
		return accountingPeriodList;
	}

	/**
	 * @param accountingPeriodList
	 *            the accountingPeriodList to set
	 */
	public void setAccountingPeriodList(List<BdeAccountingPeriodDO> accountingPeriodList) {
		this.accountingPeriodList = accountingPeriodList;
	}

}
