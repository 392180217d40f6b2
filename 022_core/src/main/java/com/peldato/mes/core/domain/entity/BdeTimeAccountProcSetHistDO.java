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
 *<p><b>Persistent history object.<br><br>
 *Table:</b> BDE.TIME_ACCOUNT_PROC_SET_HIST</p>
 */
@Entity
@Table(name="TIME_ACCOUNT_PROC_SET_HIST", schema="BDE")
@IdClass(value=BdeTimeAccountProcSetHistDOBranchKey.class)
public class BdeTimeAccountProcSetHistDO implements Serializable, HistoryDataObject {

	/* Table columns and their features */
	public static enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		NAME(0, false, 80, String.class),
		DESCRIPTION(0, true, 200, String.class),
		INFO(0, true, 4000, String.class),
		TIME_ACCOUNT_ALGORITHM_ID(0, false, 19, Long.class),
		/**
		 * The Class entry for enum-backed columns names the domain enum, while the mapped field
		 * holds its flag, a String here and an Integer for FIRST_DAY_OF_WEEK.
		 */
		STATE(0, false, 20, BdeTimeAccountProcSetDO.STATE.class),
		INITIAL_START_DATE(0, false, 14, Date.class),
		LAST_START_DATE(0, true, 14, Date.class),
		PROCESSING_PERIOD(0, false, 20, BdeTimeAccountProcSetDO.PROCESSINGPERIOD.class),
		SHIFTMODEL_ID(0, true, 19, Long.class),
		FIRST_DAY_OF_WEEK(0, true, 9, BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.class),
		WAITING_PERIOD(0, false, 9, Integer.class),
		PLANT_ID(0, false, 19, Long.class),
		/**
		 * A positive resource id makes toString return a localized label from ResourcePool instead
		 * of the enum name; zero means the plain column name is used.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class)
		;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

		/** {@inheritDoc} */
		@Override
		public java.lang.Class getType() 
		{
			return type;
		}

		/** {@inheritDoc} */
		@Override
		public int getMaxLength() 
		{
			return maxLen;
		}

		/** {@inheritDoc} */
		@Override
		public String toString() 
		{
			// Only values above zero are looked up, so the columns declared with 0 always print
			// their constant name.
			if(resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}

		/** {@inheritDoc} */
		@Override
		public boolean isNullable() 
		{
			return nullable;
		}

		/** {@inheritDoc} */
		@Override
		public int getResourceId() 
		{
			return resourceId;
		}
	}

	@Transient
	private static final long serialVersionUID = 1319241786L;

	@Column(name="ID", precision=0, length=19, table="TIME_ACCOUNT_PROC_SET_HIST", nullable=false)
	@Id
	private Long id;

	@Column(name="STAMP", precision=3, length=14, table="TIME_ACCOUNT_PROC_SET_HIST", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name="CREATED", precision=3, length=14, table="TIME_ACCOUNT_PROC_SET_HIST", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(name="USER_ID", precision=0, length=19, table="TIME_ACCOUNT_PROC_SET_HIST", nullable=false)
	private Long userId;

	@Column(name="NAME", precision=0, length=80, table="TIME_ACCOUNT_PROC_SET_HIST", nullable=false)
	private String name;

	@Column(name="DESCRIPTION", precision=0, length=200, table="TIME_ACCOUNT_PROC_SET_HIST", nullable=true)
	private String description;

	@Column(name="INFO", precision=0, length=4000, table="TIME_ACCOUNT_PROC_SET_HIST", nullable=true)
	private String info;

	@Column(name="TIME_ACCOUNT_ALGORITHM_ID", precision=0, length=19, table="TIME_ACCOUNT_PROC_SET_HIST", nullable=false)
	private Long timeAccountAlgorithmId;

	@Column(name="STATE", precision=0, length=20, table="TIME_ACCOUNT_PROC_SET_HIST", nullable=false)
	private String state;

	@Column(name="INITIAL_START_DATE", precision=3, length=14, table="TIME_ACCOUNT_PROC_SET_HIST", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date initialStartDate;

	@Column(name="LAST_START_DATE", precision=3, length=14, table="TIME_ACCOUNT_PROC_SET_HIST", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastStartDate;

	@Column(name="PROCESSING_PERIOD", precision=0, length=20, table="TIME_ACCOUNT_PROC_SET_HIST", nullable=false)
	private String processingPeriod;

	@Column(name="SHIFTMODEL_ID", precision=0, length=19, table="TIME_ACCOUNT_PROC_SET_HIST", nullable=true)
	private Long shiftmodelId;

	@Column(name="FIRST_DAY_OF_WEEK", precision=0, length=9, table="TIME_ACCOUNT_PROC_SET_HIST", nullable=true)
	private Integer firstDayOfWeek;

	@Column(name="WAITING_PERIOD", precision=0, length=9, table="TIME_ACCOUNT_PROC_SET_HIST", nullable=false)
	private Integer waitingPeriod;

	@Column(name="PLANT_ID", precision=0, length=19, table="TIME_ACCOUNT_PROC_SET_HIST", nullable=false)
	private Long plantId;

	/**
	 * CHANGE_STAMP is the second part of the primary key, so each change to a row with the same ID
	 * must carry a distinct stamp or the history insert collides.
	 */
	@Column(name="CHANGE_STAMP", precision=3, length=11, table="TIME_ACCOUNT_PROC_SET_HIST", nullable=false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	@Column(name="CHANGE_USER_ID", precision=0, length=20, table="TIME_ACCOUNT_PROC_SET_HIST", nullable=false)
	private Long changeUserId;

	@Column(name="CHANGE_COMMENT", precision=0, length=80, table="TIME_ACCOUNT_PROC_SET_HIST", nullable=true)
	private String changeComment;

	@Column(name="DELETED_STAMP", precision=3, length=11, table="TIME_ACCOUNT_PROC_SET_HIST", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

   /*
    * Direct access to linked rows is established using transient fields.
    * Set to null by default.
    */

	@Transient
	private BdeShiftmodelDO shiftModel;

	@Transient
	private BdeTimeAccountAlgorithmDO timeAccountAlgorithm;

	/**
	 * Getter method for id column.
	 * 
	 * @return Long
	 */
	public Long getId() 
	{
		return id;
	}	

	/**
	 * Setter method for id column.
	 * 
	 * @param aValue of type Long
	 */
	public BdeTimeAccountProcSetHistDO setId(Long aValue) 
	{
		// testFormat checks the value against the column's nullability, length and precision
		// before assignment, so a rejected value leaves the field unchanged.
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * Getter method for stamp column.
	 * 
	 * @return Date
	 */
	public Date getStamp() 
	{
		// Date is mutable, so getters and setters copy it; callers that change a returned or
		// passed Date do not alter this entity.
		return(stamp != null) ? new Date(stamp.getTime()) : null;
	}	

	/**
	 * Setter method for stamp column.
	 * 
	 * @param aValue of type Date
	 */
	public BdeTimeAccountProcSetHistDO setStamp(Date aValue) 
	{
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET_HIST", "STAMP", 14, 3, false);
		stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter method for created column.
	 * 
	 * @return Date
	 */
	public Date getCreated() 
	{
		return(created != null) ? new Date(created.getTime()) : null;
	}	

	/**
	 * Setter method for created column.
	 * 
	 * @param aValue of type Date
	 */
	public BdeTimeAccountProcSetHistDO setCreated(Date aValue) 
	{
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET_HIST", "CREATED", 14, 3, false);
		created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter method for userId column.
	 * 
	 * @return Long
	 */
	public Long getUserId() 
	{
		return userId;
	}	

	/**
	 * Setter method for userId column.
	 * 
	 * @param aValue of type Long
	 */
	public BdeTimeAccountProcSetHistDO setUserId(Long aValue) 
	{
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * Getter method for name column.
	 * 
	 * @return String
	 */
	public String getName() 
	{
		return name;
	}	

	/**
	 * Setter method for name column.
	 * 
	 * @param aValue of type String
	 */
	public BdeTimeAccountProcSetHistDO setName(String aValue) 
	{
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET_HIST", "NAME", 80, 0, false);
		name = aValue;
		return this;
	}

	/**
	 * Getter method for description column.
	 * 
	 * @return String
	 */
	public String getDescription() 
	{
		return description;
	}	

	/**
	 * Setter method for description column.
	 * 
	 * @param aValue of type String
	 */
	public BdeTimeAccountProcSetHistDO setDescription(String aValue) 
	{
		DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_PROC_SET_HIST", "DESCRIPTION", 200, 0, false);
		description = aValue;
		return this;
	}

	/**
	 * Getter method for info column.
	 * 
	 * @return String
	 */
	public String getInfo() 
	{
		return info;
	}	

	/**
	 * Setter method for info column.
	 * 
	 * @param aValue of type String
	 */
	public BdeTimeAccountProcSetHistDO setInfo(String aValue) 
	{
		DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_PROC_SET_HIST", "INFO", 4000, 0, false);
		info = aValue;
		return this;
	}

	/**
	 * Getter method for timeAccountAlgorithmId column.
	 * 
	 * @return Long
	 */
	public Long getTimeAccountAlgorithmId() 
	{
		return timeAccountAlgorithmId;
	}	

	/**
	 * Setter method for timeAccountAlgorithmId column.
	 * 
	 * @param aValue of type Long
	 */
	public BdeTimeAccountProcSetHistDO setTimeAccountAlgorithmId(Long aValue) 
	{
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET_HIST", "TIME_ACCOUNT_ALGORITHM_ID", 19, 0, false);
		timeAccountAlgorithmId = aValue;
		return this;
	}

	/**
	 * Getter method for state column.
	 * 
	 * @return STATE
	 */
	public BdeTimeAccountProcSetDO.STATE getState() 
	{
		// The column stores the enum's flag string; getForFlag turns it back, so an unknown or
		// null flag depends on that lookup's behaviour.
		return BdeTimeAccountProcSetDO.STATE.getForFlag(state);
	}	

	/**
	 * Setter method for state column.
	 * This method never fails.
	 * 
	 * @param aValue of type STATE
	 */
	public BdeTimeAccountProcSetHistDO setState(BdeTimeAccountProcSetDO.STATE aValue) 
	{
		if(aValue == null) {
			state = null;
		} else if(aValue != BdeTimeAccountProcSetDO.STATE.UNDEF) {
			state = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Getter method for initialStartDate column.
	 * 
	 * @return Date
	 */
	public Date getInitialStartDate() 
	{
		return(initialStartDate != null) ? new Date(initialStartDate.getTime()) : null;
	}	

	/**
	 * Setter method for initialStartDate column.
	 * 
	 * @param aValue of type Date
	 */
	public BdeTimeAccountProcSetHistDO setInitialStartDate(Date aValue) 
	{
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET_HIST", "INITIAL_START_DATE", 14, 3, false);
		initialStartDate = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter method for lastStartDate column.
	 * 
	 * @return Date
	 */
	public Date getLastStartDate() 
	{
		return(lastStartDate != null) ? new Date(lastStartDate.getTime()) : null;
	}	

	/**
	 * Setter method for lastStartDate column.
	 * 
	 * @param aValue of type Date
	 */
	public BdeTimeAccountProcSetHistDO setLastStartDate(Date aValue) 
	{
		// Passing true allows null, matching the nullable LAST_START_DATE column.
		DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_PROC_SET_HIST", "LAST_START_DATE", 14, 3, false);
		lastStartDate = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter method for processingPeriod column.
	 * 
	 * @return PROCESSINGPERIOD
	 */
	public BdeTimeAccountProcSetDO.PROCESSINGPERIOD getProcessingPeriod() 
	{
		return BdeTimeAccountProcSetDO.PROCESSINGPERIOD.getForFlag(processingPeriod);
	}	

	/**
	 * Setter method for processingPeriod column.
	 * This method never fails.
	 * 
	 * @param aValue of type PROCESSINGPERIOD
	 */
	public BdeTimeAccountProcSetHistDO setProcessingPeriod(BdeTimeAccountProcSetDO.PROCESSINGPERIOD aValue) 
	{
		if(aValue == null) {
			processingPeriod = null;
		} else if(aValue != BdeTimeAccountProcSetDO.PROCESSINGPERIOD.UNDEF) {
			processingPeriod = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Getter method for shiftmodelId column.
	 * 
	 * @return Long
	 */
	public Long getShiftmodelId() 
	{
		return shiftmodelId;
	}	

	/**
	 * Setter method for shiftmodelId column.
	 * 
	 * @param aValue of type Long
	 */
	public BdeTimeAccountProcSetHistDO setShiftmodelId(Long aValue) 
	{
		DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_PROC_SET_HIST", "SHIFTMODEL_ID", 19, 0, false);
		shiftmodelId = aValue;
		return this;
	}

	/**
	 * Getter method for firstDayOfWeek column.
	 * 
	 * @return FIRSTDAYOFWEEK
	 */
	public BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK getFirstDayOfWeek() 
	{
		return BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.getForFlag(firstDayOfWeek);
	}	

	/**
	 * Setter method for firstDayOfWeek column.
	 * This method never fails.
	 * 
	 * @param aValue of type FIRSTDAYOFWEEK
	 */
	public BdeTimeAccountProcSetHistDO setFirstDayOfWeek(BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK aValue) 
	{
		if(aValue == null) {
			firstDayOfWeek = null;
		} else if(aValue != BdeAccountingPeriodConfigDO.FIRSTDAYOFWEEK.UNDEF) {
			firstDayOfWeek = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Getter method for waitingPeriod column.
	 * 
	 * @return Integer
	 */
	public Integer getWaitingPeriod() 
	{
		return waitingPeriod;
	}	

	/**
	 * Setter method for waitingPeriod column.
	 * 
	 * @param aValue of type Integer
	 */
	public BdeTimeAccountProcSetHistDO setWaitingPeriod(Integer aValue) 
	{
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET_HIST", "WAITING_PERIOD", 9, 0, false);
		waitingPeriod = aValue;
		return this;
	}

	/**
	 * Getter method for plantId column.
	 * 
	 * @return Long
	 */
	public Long getPlantId() 
	{
		return plantId;
	}	

	/**
	 * Setter method for plantId column.
	 * 
	 * @param aValue of type Long
	 */
	public BdeTimeAccountProcSetHistDO setPlantId(Long aValue) 
	{
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET_HIST", "PLANT_ID", 19, 0, false);
		plantId = aValue;
		return this;
	}

	/**
	 * Getter method for changeStamp column.
	 * 
	 * @return Date
	 */
	@Override
	public Date getChangeStamp() 
	{
		return(changeStamp != null) ? new Date(changeStamp.getTime()) : null;
	}	

	/**
	 * Setter method for changeStamp column.
	 * 
	 * @param aValue of type Date
	 */
	@Override
	public BdeTimeAccountProcSetHistDO setChangeStamp(Date aValue) 
	{
		// Length 11 with precision 3 differs from the 14-digit STAMP columns, so change stamps are
		// checked against the narrower format.
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter method for changeUserId column.
	 * 
	 * @return Long
	 */
	@Override
	public Long getChangeUserId() 
	{
		return changeUserId;
	}	

	/**
	 * Setter method for changeUserId column.
	 * 
	 * @param aValue of type Long
	 */
	@Override
	public BdeTimeAccountProcSetHistDO setChangeUserId(Long aValue) 
	{
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}

	/**
	 * Getter method for changeComment column.
	 * 
	 * @return String
	 */
	@Override
	public String getChangeComment() 
	{
		return changeComment;
	}	

	/**
	 * Setter method for changeComment column.
	 * 
	 * @param aValue of type String
	 */
	@Override
	public BdeTimeAccountProcSetHistDO setChangeComment(String aValue) 
	{
		DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_PROC_SET_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}

	/**
	 * Getter method for deletedStamp column.
	 * 
	 * @return Date
	 */
	public Date getDeletedStamp() 
	{
		return(deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
	}	

	/**
	 * Setter method for deletedStamp column.
	 * 
	 * @param aValue of type Date
	 */
	@Override
	public BdeTimeAccountProcSetHistDO setDeletedStamp(Date aValue) 
	{
		DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_PROC_SET_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/** {@inheritDoc} */
	@Override
	public boolean equals(Object aObject)
	{
		if(this == aObject) return true;
		if(aObject == null) return false;
		// Exact class comparison means a subclass instance never equals an instance of this class.
		if(getClass() != aObject.getClass()) return false;

		final BdeTimeAccountProcSetHistDO other = (BdeTimeAccountProcSetHistDO) aObject;

		if(id == null) {
			if(other.id != null) return false;
		} else if(!id.equals(other.id)) return false;

		// Identity is the composite key id plus changeStamp, matching the two @Id fields and the
		// branch key class; two history rows of the same id differ only by their change stamp.
		if(changeStamp == null) {
			if(other.changeStamp != null) return false;
		} else if(!changeStamp.equals(other.changeStamp)) return false;

		return true;
	}

	/** {@inheritDoc} */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;

		if(id == null) {
			// hashCode throws rather than hashing a null key, so an entity whose id or changeStamp
			// has not been set yet cannot be put in a HashSet or used as a HashMap key, while
			// equals still compares such objects without failing.
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME*hashCode + id.hashCode();

		if(changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME*hashCode + changeStamp.hashCode();

		return hashCode;
	}

	/**
	* Creates a string containing all columns.
	*
	* @return A string with all columns.
	*/
	@Override
	public String toString()
	{
		// Delegates with trace set to true, giving the fullest output DataObjectUtility offers.
		return toString(true);
	}

	/**
	* Creates a string containing all columns.
	*
	* @param trace passed on to DataObjectUtility.toString
	*
	* @return A string with all columns.
	*/
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}    

	/**
	 * Getter method for the linked shiftModel object.
	 *
	 * @return The shiftModel object.
	 */
	public BdeShiftmodelDO getShiftModel() {
		return shiftModel;
	}

	/**
	 * Setter method for shiftModel, Set the linked object.
	 * 
	 * @param shiftModel the linked object.
	 * 
	 */
	public void setShiftModel(BdeShiftmodelDO shiftModel) {
		this.shiftModel = shiftModel;
	}

	/**
	 * Getter method for the linked timeAccountAlgorithm object.
	 *
	 * @return The timeAccountAlgorithm object.
	 */
	public BdeTimeAccountAlgorithmDO getTimeAccountAlgorithm() {
		return timeAccountAlgorithm;
	}

	/**
	 * Setter method for timeAccountAlgorithm, Set the linked object.
	 * 
	 * @param timeAccountAlgorithm the linked object.
	 * 
	 */
	public void setTimeAccountAlgorithm(BdeTimeAccountAlgorithmDO timeAccountAlgorithm) {
		this.timeAccountAlgorithm = timeAccountAlgorithm;
	}

}
