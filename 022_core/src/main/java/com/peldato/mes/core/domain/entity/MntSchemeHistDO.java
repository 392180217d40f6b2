/*
 * Maps one row of the MNT.SCHEME_HIST history table to a JPA entity, with each row identified
 * jointly by the record id and the moment of the change. A nested enum describes every column with
 * its type, length, nullability and a resource id for a display label. Setters check the value
 * with DataObjectUtility.testFormat, passing the column's nullable flag, length and precision,
 * before storing it; the flag setters skip the check for null. Each setter returns this so calls
 * can be chained. Dates are copied in and out, the five flag columns are held as 1/0 integers
 * behind Boolean accessors, and equality and hashing use only the two key fields.
 */
package com.peldato.mes.core.domain.entity;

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

@Entity
@Table(name = "SCHEME_HIST", schema = "MNT")
@IdClass(MntSchemeHistDOBranchKey.class)
public class MntSchemeHistDO implements Serializable,HistoryDataObject {

	@Transient
	private static final long serialVersionUID = 1532610507;
	
	/**
	 * Column metadata, listed in the same order as the mapped fields. The first argument is a
	 * resource id: 0 for the scheme's own columns and positive for the four change-tracking
	 * columns. It is followed by nullability, maximum length and the Java type that the accessors
	 * expose.
	 */
	public static enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		NAME(0, false, 100, String.class),
		DESCR(0, true, 250, String.class),
		PLAN_HORIZON(0, false, 9, Integer.class),
		PLAN_INTERVAL(0, false, 19, Long.class),
		EXECUTION(0, false, 9, Integer.class),
		EXECUTION_INTERVAL(0, false, 19, Long.class),
		/**
		 * Declared as Boolean because isActive and setActive work with Boolean, although the
		 * mapped field holds an Integer 1 or 0; the same holds for the four GROUP_BY_ columns.
		 */
		ACTIVE(0, false, 1, Boolean.class),
		VERSION(0, false, 9, Integer.class),
		STATE_ID(0, false, 19, Long.class),
		STRATEGY_ID(0, false, 19, Long.class),
		VALID_FROM(0, false, 14, Date.class),
		VALID_TO(0, false, 14, Date.class),
		PART_NUMBER(0, false, 50, String.class),
		ORDER_NAME_TEMPLATE(0, false, 100, String.class),
		ORDER_DESCR_TEMPLATE(0, true, 100, String.class),
		SITE_ID(0, false, 19, Long.class),
		GROUP_BY_STATION_ID(0, false, 1, Boolean.class),
		GROUP_BY_IDENT_NUMBER(0, false, 1, Boolean.class),
		GROUP_BY_FUNCTION_GROUP(0, false, 1, Boolean.class),
		GROUP_BY_FUNCTION_ELEMENT(0, false, 1, Boolean.class),
		PLAN_WORKORDER_DURATION(0, true, 19, Long.class),
		TIMER_TIMESPAN(0, true, 19, Long.class),
		PLAN_TIMESHIFT(0, true, 19, Long.class),
		MAINTENANCE_PLANS(0, true, 1000, String.class),
		TASK_TYPES(0, true, 1000, String.class),
		
		/**
		 * Only these four columns have a resource id, so only they get a label from ResourcePool
		 * in toString; the rest fall back to the enum constant's name.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);
		
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;

		@SuppressWarnings("rawtypes")
		COLUMN(int aResourceId,boolean isNullable,int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@SuppressWarnings("rawtypes")
		public Class getType() {
			return type;
		}

		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * Any resource id above 0 selects the pooled string: CHANGE_COMMENT looks up 93008, while
		 * NAME, with 0, returns "NAME".
		 */
		public String toString() {
			if (resourceId>0)
				return ResourcePool.getInstance().getString(resourceId);
			return name();
		}
		
		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * First half of the composite key; equals and hashCode read this field directly rather than
	 * through the getter.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "SCHEME_HIST", nullable = false)
	@Id
	private Long id;

	/**
	 * The scheme's own timestamps use length 14 with precision 3, while the change-tracking stamps
	 * further down use length 11; each date setter passes the same pair to testFormat.
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "SCHEME_HIST", nullable = false)
	@Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "CREATED", precision = 3, length = 14, table = "SCHEME_HIST", nullable = false)
	@Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "SCHEME_HIST", nullable = false)
	private Long userId;

	@Column(name = "NAME", precision = 0, length = 100, table = "SCHEME_HIST", nullable = false)
	private String name;

	@Column(name = "DESCR", precision = 0, length = 250, table = "SCHEME_HIST", nullable = true)
	private String descr;

	@Column(name = "PLAN_HORIZON", precision = 0, length = 9, table = "SCHEME_HIST", nullable = false)
	private Integer planHorizon;

	@Column(name = "PLAN_INTERVAL", precision = 0, length = 19, table = "SCHEME_HIST", nullable = false)
	private Long planInterval;

	@Column(name = "EXECUTION", precision = 0, length = 9, table = "SCHEME_HIST", nullable = false)
	private Integer execution;

	@Column(name = "EXECUTION_INTERVAL", precision = 0, length = 19, table = "SCHEME_HIST", nullable = false)
	private Long executionInterval;

	/**
	 * Stored as 1 or 0 rather than as a boolean; only setActive writes it, and isActive turns it
	 * back into a Boolean.
	 */
	@Column(name = "ACTIVE", precision = 0, length = 1, table = "SCHEME_HIST", nullable = false)
	private Integer active;

	@Column(name = "VERSION", precision = 0, length = 9, table = "SCHEME_HIST", nullable = false)
	private Integer version;

	@Column(name = "STATE_ID", precision = 0, length = 19, table = "SCHEME_HIST", nullable = false)
	private Long stateId;

	@Column(name = "STRATEGY_ID", precision = 0, length = 19, table = "SCHEME_HIST", nullable = false)
	private Long strategyId;

	@Column(name = "VALID_FROM", precision = 3, length = 14, table = "SCHEME_HIST", nullable = false)
	@Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
	private Date validFrom;

	@Column(name = "VALID_TO", precision = 3, length = 14, table = "SCHEME_HIST", nullable = false)
	@Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
	private Date validTo;

	@Column(name = "PART_NUMBER", precision = 0, length = 50, table = "SCHEME_HIST", nullable = false)
	private String partNumber;

	@Column(name = "ORDER_NAME_TEMPLATE", precision = 0, length = 100, table = "SCHEME_HIST", nullable = false)
	private String orderNameTemplate;

	@Column(name = "ORDER_DESCR_TEMPLATE", precision = 0, length = 100, table = "SCHEME_HIST", nullable = true)
	private String orderDescrTemplate;

	@Column(name = "SITE_ID", precision = 0, length = 19, table = "SCHEME_HIST", nullable = false)
	private Long siteId;

	@Column(name = "GROUP_BY_STATION_ID", precision = 0, length = 1, table = "SCHEME_HIST", nullable = false)
	private Integer groupByStationId;

	@Column(name = "GROUP_BY_IDENT_NUMBER", precision = 0, length = 1, table = "SCHEME_HIST", nullable = false)
	private Integer groupByIdentNumber;

	@Column(name = "GROUP_BY_FUNCTION_GROUP", precision = 0, length = 1, table = "SCHEME_HIST", nullable = false)
	private Integer groupByFunctionGroup;

	@Column(name = "GROUP_BY_FUNCTION_ELEMENT", precision = 0, length = 1, table = "SCHEME_HIST", nullable = false)
	private Integer groupByFunctionElement;

	@Column(name = "PLAN_WORKORDER_DURATION", precision = 0, length = 19, table = "SCHEME_HIST", nullable = true)
	private Long planWorkorderDuration;

	@Column(name = "TIMER_TIMESPAN", precision = 0, length = 19, table = "SCHEME_HIST", nullable = true)
	private Long timerTimespan;

	@Column(name = "PLAN_TIMESHIFT", precision = 0, length = 19, table = "SCHEME_HIST", nullable = true)
	private Long planTimeshift;

	@Column(name = "MAINTENANCE_PLANS", precision = 0, length = 1000, table = "SCHEME_HIST", nullable = true)
	private String maintenancePlans;

	@Column(name = "TASK_TYPES", precision = 0, length = 1000, table = "SCHEME_HIST", nullable = true)
	private String taskTypes;

	/**
	 * Second half of the composite key; each change to a scheme is told apart by this stamp, so
	 * two rows with the same id and stamp compare equal.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "SCHEME_HIST", nullable = false)
	@Id
	@Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
	private Date changeStamp;

	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "SCHEME_HIST", nullable = false)
	private Long changeUserId;

	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "SCHEME_HIST", nullable = true)
	private String changeComment;

	/**
	 * Nullable, unlike the other change-tracking stamp, so a row may carry no deletion time at
	 * all.
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "SCHEME_HIST", nullable = true)
	@Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
	private Date deletedStamp;




	
	public Long getId() {
		return id;
	}

	public MntSchemeHistDO setId(Long aValue) {
		// The check runs before the assignment, so if testFormat throws, the field keeps its
		// previous value. The arguments are the nullable flag, table, column, maximum length,
		// precision and a final false that every setter passes.
		DataObjectUtility.testFormat(aValue,  false, "SCHEME_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	public Date getStamp() {
		// Date is mutable, so the getter returns a copy and the setter stores one; changing the
		// returned or passed object later never alters this entity.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public MntSchemeHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue,  false, "SCHEME_HIST", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public MntSchemeHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue,  false, "SCHEME_HIST", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public MntSchemeHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue,  false, "SCHEME_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	public String getName() {
		return name;
	}

	public MntSchemeHistDO setName(String aValue) {
		DataObjectUtility.testFormat(aValue,  false, "SCHEME_HIST", "NAME", 100, 0, false);
		name = aValue;
		return this;
	}

	public String getDescr() {
		return descr;
	}

	public MntSchemeHistDO setDescr(String aValue) {
		DataObjectUtility.testFormat(aValue,  true, "SCHEME_HIST", "DESCR", 250, 0, false);
		descr = aValue;
		return this;
	}

	public Integer getPlanHorizon() {
		return planHorizon;
	}

	public MntSchemeHistDO setPlanHorizon(Integer aValue) {
		DataObjectUtility.testFormat(aValue,  false, "SCHEME_HIST", "PLAN_HORIZON", 9, 0, false);
		planHorizon = aValue;
		return this;
	}

	public Long getPlanInterval() {
		return planInterval;
	}

	public MntSchemeHistDO setPlanInterval(Long aValue) {
		DataObjectUtility.testFormat(aValue,  false, "SCHEME_HIST", "PLAN_INTERVAL", 19, 0, false);
		planInterval = aValue;
		return this;
	}

	public Integer getExecution() {
		return execution;
	}

	public MntSchemeHistDO setExecution(Integer aValue) {
		DataObjectUtility.testFormat(aValue,  false, "SCHEME_HIST", "EXECUTION", 9, 0, false);
		execution = aValue;
		return this;
	}

	public Long getExecutionInterval() {
		return executionInterval;
	}

	public MntSchemeHistDO setExecutionInterval(Long aValue) {
		DataObjectUtility.testFormat(aValue,  false, "SCHEME_HIST", "EXECUTION_INTERVAL", 19, 0, false);
		executionInterval = aValue;
		return this;
	}

	public Boolean isActive() {
		// String.valueOf turns the Integer into "1", "0" or, when unset, "null", and ValueParser
		// converts that text back to a Boolean.
		return ValueParser.format(Boolean.class, String.valueOf(active));
	}

	public MntSchemeHistDO setActive(Boolean aValue) {
		// A null argument skips testFormat entirely and clears the field, even though the column
		// is declared not nullable. Otherwise true becomes 1 and false becomes 0, which always
		// fits the length of 1.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue()?1:0;
			DataObjectUtility.testFormat(temp,  false, "SCHEME_HIST", "ACTIVE", 1, 0, false);
		}
		active = temp;
		return this;
	}

	public Integer getVersion() {
		return version;
	}

	public MntSchemeHistDO setVersion(Integer aValue) {
		DataObjectUtility.testFormat(aValue,  false, "SCHEME_HIST", "VERSION", 9, 0, false);
		version = aValue;
		return this;
	}

	public Long getStateId() {
		return stateId;
	}

	public MntSchemeHistDO setStateId(Long aValue) {
		DataObjectUtility.testFormat(aValue,  false, "SCHEME_HIST", "STATE_ID", 19, 0, false);
		stateId = aValue;
		return this;
	}

	public Long getStrategyId() {
		return strategyId;
	}

	public MntSchemeHistDO setStrategyId(Long aValue) {
		DataObjectUtility.testFormat(aValue,  false, "SCHEME_HIST", "STRATEGY_ID", 19, 0, false);
		strategyId = aValue;
		return this;
	}

	public Date getValidFrom() {
		return validFrom != null ? new Date(validFrom.getTime()) : null;
	}

	public MntSchemeHistDO setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue,  false, "SCHEME_HIST", "VALID_FROM", 14, 3, false);
		validFrom = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getValidTo() {
		return validTo != null ? new Date(validTo.getTime()) : null;
	}

	public MntSchemeHistDO setValidTo(Date aValue) {
		DataObjectUtility.testFormat(aValue,  false, "SCHEME_HIST", "VALID_TO", 14, 3, false);
		validTo = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public MntSchemeHistDO setPartNumber(String aValue) {
		DataObjectUtility.testFormat(aValue,  false, "SCHEME_HIST", "PART_NUMBER", 50, 0, false);
		partNumber = aValue;
		return this;
	}

	public String getOrderNameTemplate() {
		return orderNameTemplate;
	}

	public MntSchemeHistDO setOrderNameTemplate(String aValue) {
		DataObjectUtility.testFormat(aValue,  false, "SCHEME_HIST", "ORDER_NAME_TEMPLATE", 100, 0, false);
		orderNameTemplate = aValue;
		return this;
	}

	public String getOrderDescrTemplate() {
		return orderDescrTemplate;
	}

	public MntSchemeHistDO setOrderDescrTemplate(String aValue) {
		DataObjectUtility.testFormat(aValue,  true, "SCHEME_HIST", "ORDER_DESCR_TEMPLATE", 100, 0, false);
		orderDescrTemplate = aValue;
		return this;
	}

	public Long getSiteId() {
		return siteId;
	}

	public MntSchemeHistDO setSiteId(Long aValue) {
		DataObjectUtility.testFormat(aValue,  false, "SCHEME_HIST", "SITE_ID", 19, 0, false);
		siteId = aValue;
		return this;
	}

	public Boolean isGroupByStationId() {
		// Same Integer-to-text-to-Boolean round trip as isActive.
		return ValueParser.format(Boolean.class, String.valueOf(groupByStationId));
	}

	public MntSchemeHistDO setGroupByStationId(Boolean aValue) {
		// Same encoding as setActive: null clears the field without a check, otherwise true maps
		// to 1 and false to 0.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue()?1:0;
			DataObjectUtility.testFormat(temp,  false, "SCHEME_HIST", "GROUP_BY_STATION_ID", 1, 0, false);
		}
		groupByStationId = temp;
		return this;
	}

	public Boolean isGroupByIdentNumber() {
		return ValueParser.format(Boolean.class, String.valueOf(groupByIdentNumber));
	}

	public MntSchemeHistDO setGroupByIdentNumber(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue()?1:0;
			DataObjectUtility.testFormat(temp,  false, "SCHEME_HIST", "GROUP_BY_IDENT_NUMBER", 1, 0, false);
		}
		groupByIdentNumber = temp;
		return this;
	}

	public Boolean isGroupByFunctionGroup() {
		return ValueParser.format(Boolean.class, String.valueOf(groupByFunctionGroup));
	}

	public MntSchemeHistDO setGroupByFunctionGroup(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue()?1:0;
			DataObjectUtility.testFormat(temp,  false, "SCHEME_HIST", "GROUP_BY_FUNCTION_GROUP", 1, 0, false);
		}
		groupByFunctionGroup = temp;
		return this;
	}

	public Boolean isGroupByFunctionElement() {
		return ValueParser.format(Boolean.class, String.valueOf(groupByFunctionElement));
	}

	public MntSchemeHistDO setGroupByFunctionElement(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue()?1:0;
			DataObjectUtility.testFormat(temp,  false, "SCHEME_HIST", "GROUP_BY_FUNCTION_ELEMENT", 1, 0, false);
		}
		groupByFunctionElement = temp;
		return this;
	}

	public Long getPlanWorkorderDuration() {
		return planWorkorderDuration;
	}

	public MntSchemeHistDO setPlanWorkorderDuration(Long aValue) {
		// Passes true as the nullable flag, matching the column's nullable declaration, so a null
		// duration may be stored.
		DataObjectUtility.testFormat(aValue,  true, "SCHEME_HIST", "PLAN_WORKORDER_DURATION", 19, 0, false);
		planWorkorderDuration = aValue;
		return this;
	}

	public Long getTimerTimespan() {
		return timerTimespan;
	}

	public MntSchemeHistDO setTimerTimespan(Long aValue) {
		DataObjectUtility.testFormat(aValue,  true, "SCHEME_HIST", "TIMER_TIMESPAN", 19, 0, false);
		timerTimespan = aValue;
		return this;
	}

	public Long getPlanTimeshift() {
		return planTimeshift;
	}

	public MntSchemeHistDO setPlanTimeshift(Long aValue) {
		DataObjectUtility.testFormat(aValue,  true, "SCHEME_HIST", "PLAN_TIMESHIFT", 19, 0, false);
		planTimeshift = aValue;
		return this;
	}

	public String getMaintenancePlans() {
		return maintenancePlans;
	}

	public MntSchemeHistDO setMaintenancePlans(String aValue) {
		DataObjectUtility.testFormat(aValue,  true, "SCHEME_HIST", "MAINTENANCE_PLANS", 1000, 0, false);
		maintenancePlans = aValue;
		return this;
	}

	public String getTaskTypes() {
		return taskTypes;
	}

	public MntSchemeHistDO setTaskTypes(String aValue) {
		DataObjectUtility.testFormat(aValue,  true, "SCHEME_HIST", "TASK_TYPES", 1000, 0, false);
		taskTypes = aValue;
		return this;
	}

	public Date getChangeStamp() {
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	public MntSchemeHistDO setChangeStamp(Date aValue) {
		// Length 11 and precision 3 here match the change-tracking columns' declarations rather
		// than the 14 used for the scheme's own timestamps.
		DataObjectUtility.testFormat(aValue,  false, "SCHEME_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getChangeUserId() {
		return changeUserId;
	}

	public MntSchemeHistDO setChangeUserId(Long aValue) {
		// Length 20 is used for this id, one more than the 19 of the other id columns, matching
		// its column declaration.
		DataObjectUtility.testFormat(aValue,  false, "SCHEME_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}

	public String getChangeComment() {
		return changeComment;
	}

	public MntSchemeHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue,  true, "SCHEME_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}
	
	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	public MntSchemeHistDO setDeletedStamp(Date aValue) {
		// Nullable flag true, so clearing the deleted stamp with null passes the check, unlike
		// setChangeStamp.
		DataObjectUtility.testFormat(aValue,  true, "SCHEME_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	
	/**
	 * Compares only the two key fields and treats two nulls as equal, so rows that differ in any
	 * other column are still equal. The getClass test means a subclass instance never equals a
	 * plain instance.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		MntSchemeHistDO other = (MntSchemeHistDO) aObject;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;
		return true;
	}

	/**
	 * Combines the two key fields as 31 * (31 * 1 + id hash) + stamp hash; for id 5 and a stamp of
	 * 1000 ms the result is 31 * 36 + 1000 = 2116.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Unlike equals, hashing refuses a missing key and throws IllegalStateException, so both
		// id and changeStamp must be set before the object is put into a hash-based set or map.
		if (id == null)
			throw new IllegalStateException("Identifier id is null!");
		hashCode = PRIME * hashCode + id.hashCode();
		if (changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * Delegates with trace set to true; callers wanting the other form call toString(false)
	 * directly.
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * The text is built entirely by DataObjectUtility from this object and the trace flag.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
