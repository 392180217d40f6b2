/*
 * Maps one row of the MNT.SCHEME table as a JPA entity and exposes the same fields through the
 * REST mapping annotations, with validation groups that decide which fields a POST or PUT request
 * may or must carry. The nested COLUMN enum repeats each column's nullability, maximum length and
 * Java type, and the setters pass these same facts to DataObjectUtility.testFormat before storing
 * a value. Flag columns are held as Integer 0 or 1 but read and written as Boolean. Date fields
 * are copied on the way in and out. Equality and hash code depend only on the id.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;
import com.peldato.util.tool.ValueParser;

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
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 *
 * MaintenanceScheme Business Object
 */
@MappedClass(name="MaintenanceScheme", since = "9.20.01")
@UniqueKeys(MntSchemeModelUniqueUniqueKey.class)
@Entity
@Table(name = "SCHEME", schema = "MNT")
public class MntSchemeDO
implements Serializable, HasHistory
,OptimisticLockable
 {

	/**
	 * Static fields are never persisted columns, so this value only identifies the class layout
	 * for Java serialization.
	 */
	@Transient
    private static final long serialVersionUID = 948339331L;

	public enum COLUMN implements ColumnInfo {
		/**
		 * Every constant passes 0 as its resource id, so toString returns the constant name for
		 * all of them.
		 */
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
		 * ACTIVE and the four GROUP_BY entries report Boolean with length 1, even though the
		 * entity fields behind them are Integer holding 0 or 1.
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
		;

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * The arguments come in the order resource id, nullable, max length, type. For example,
		 * DESCR(0, true, 250, String.class) describes a nullable column of up to 250 characters.
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		@Override
		public Class getType() {
			return type;
		}
		@Override
		public int getMaxLength() {
			return maxLen;
		}
		@Override
		public String toString() {
			// Only a positive resource id triggers a lookup in the ResourcePool. A zero or
			// negative id returns the constant name, so NAME.toString() gives "NAME".
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return name();
		}
		@Override
		public boolean isNullable() {
			return nullable;
		}
		@Override
		public int getResourceId() {
			return this.resourceId;
		}
	}

	/**
	 * The id is generated on persist through the SEQ_PLAN_MODEL generator. Under the POST
	 * validation group it must be null, so a create lets the database assign it. Under PUT it must
	 * be non-null, so an update has to name the row it changes.
	 */
	@Column(
		name="ID",
		precision = 0,
		length = 19,
		table = "SCHEME",
		nullable = false
	)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PLAN_MODEL" )
	@MappedField(
		name = "Id",
		description = "Unique internal Id of the MaintenanceScheme",
		since = "9.20.01"
	)
	@NotNull(groups={PUT.class})
	@Null(groups={POST.class})
	private Long id;

	@Column(
		name="STAMP",
		precision = 3,
		length = 14,
		table = "SCHEME",
		nullable = false
	)
	@Temporal(TemporalType.TIMESTAMP)
	@Version
	@MappedField(
		name = "stamp",
		description = "Last change-stamp of the MaintenanceScheme",
		since = "9.20.01"
	)
	@Null(groups={POST.class})
	private Date stamp = new Date();

	@Column(
		name="CREATED",
		precision = 3,
		length = 14,
		table = "SCHEME",
		nullable = false
	)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(
		name = "created",
		description = "Creation-date of the MaintenanceScheme",
		since = "9.20.01"
	)
	@Null(groups={POST.class, PUT.class})
	private Date created = new Date();

	/**
	 * Like created, this is forbidden in both request groups, so it has to be filled in
	 * server-side through setUserId.
	 */
	@Column(
		name="USER_ID",
		precision = 0,
		length = 19,
		table = "SCHEME",
		nullable = false
	)
	@MappedField(
		name = "userId",
		description = "Internal Id of the user that created the MaintenanceScheme",
		since = "9.20.01"
	)
	@Null(groups={POST.class, PUT.class})
	private Long userId;

	@Column(
		name="NAME",
		precision = 0,
		length = 100,
		table = "SCHEME",
		nullable = false
	)
	@MappedField(
		name = "name",
		description = "Name of the MaintenanceScheme",
		since = "9.20.01"
	)
	@NotNull(groups={POST.class, PUT.class})
	@Size(max=100)
	private String name;

	@Column(
		name="DESCR",
		precision = 0,
		length = 250,
		table = "SCHEME",
		nullable = true
	)
	@MappedField(
		name = "descr",
		description = "Description of the MaintenanceScheme",
		since = "9.20.01"
	)
	@Size(max=250)
	private String descr;

	@Column(
		name="PLAN_HORIZON",
		precision = 0,
		length = 9,
		table = "SCHEME",
		nullable = false
	)
	@MappedField(
		name = "planHorizon",
		description = "The Horizon of the MaintenanceScheme",
		since = "9.20.01"
	)
	@NotNull(groups={POST.class})
	private Integer planHorizon;

	@Column(
		name="PLAN_INTERVAL",
		precision = 0,
		length = 19,
		table = "SCHEME",
		nullable = false
	)
	@MappedField(
		name = "planInterval",
		description = "The Time between replanning of the MaintenanceScheme",
		since = "9.20.01"
	)
	@NotNull(groups={POST.class})
	private Long planInterval;

	@Column(
		name="EXECUTION",
		precision = 0,
		length = 9,
		table = "SCHEME",
		nullable = false
	)
	@MappedField(
		name = "execution",
		description = "The Execution time of the MaintenanceScheme",
		since = "9.20.01"
	)
	@NotNull(groups={POST.class})
	private Integer execution;

	@Column(
		name="EXECUTION_INTERVAL",
		precision = 0,
		length = 19,
		table = "SCHEME",
		nullable = false
	)
	@MappedField(
		name = "executionInterval",
		description = "The time between executions of the MaintenanceScheme",
		since = "9.20.01"
	)
	@NotNull(groups={POST.class})
	private Long executionInterval;

	/**
	 * Stored as an Integer 0 or 1, but the REST mapping declares Boolean. The default of 0 means a
	 * newly constructed scheme is inactive.
	 */
	@Column(
		name="ACTIVE",
		precision = 0,
		length = 1,
		table = "SCHEME",
		nullable = false
	)
	@MappedField(
		name = "active",
		type = Boolean.class,
		description = "Used to activate the MaintenanceScheme",
		since = "9.20.01"
	)
	@NotNull(groups={POST.class})
	private Integer active = 0;

	@Column(
		name="VERSION",
		precision = 0,
		length = 9,
		table = "SCHEME",
		nullable = false
	)
	@MappedField(
		name = "version",
		description = "The version of the MaintenanceScheme",
		since = "9.20.01"
	)
	@NotNull(groups={POST.class})
	private Integer version;

	@Column(
		name="STATE_ID",
		precision = 0,
		length = 19,
		table = "SCHEME",
		nullable = false
	)
	@MappedField(
		name = "stateId",
		description = "Unique internal Id of the MaintenanceScheme's state:  New = 0, Edit = 1, Released = 2, Deleted = 3, etc.",
		since = "9.20.01"
	)
	@NotNull(groups={POST.class})
	private Long stateId;

	@Column(
		name="STRATEGY_ID",
		precision = 0,
		length = 19,
		table = "SCHEME",
		nullable = false
	)
	@MappedField(
		name = "strategyId",
		description = "The exectution strategy of the MaintenanceScheme 1: All unplanned task, 2: Open task with available material only",
		since = "9.20.01"
	)
	@NotNull(groups={POST.class})
	private Long strategyId;

	/**
	 * Required in both groups. This class does not check how validFrom and validTo are ordered
	 * against each other.
	 */
	@Column(
		name="VALID_FROM",
		precision = 3,
		length = 14,
		table = "SCHEME",
		nullable = false
	)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(
		name = "validFrom",
		description = "Validity of the MaintenanceScheme",
		since = "9.20.01"
	)
	@NotNull(groups={PUT.class, POST.class})
	private Date validFrom;

	@Column(
		name="VALID_TO",
		precision = 3,
		length = 14,
		table = "SCHEME",
		nullable = false
	)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(
		name = "validTo",
		description = "Validity of the MaintenanceScheme",
		since = "9.20.01"
	)
	@NotNull(groups={POST.class, PUT.class})
	private Date validTo;

	@Column(
		name="PART_NUMBER",
		precision = 0,
		length = 50,
		table = "SCHEME",
		nullable = false
	)
	@MappedField(
		name = "partNumber",
		description = "Part number of the MaintenanceScheme",
		since = "9.20.01"
	)
	@NotNull(groups={POST.class, PUT.class})
	@Size(max=50)
	private String partNumber;

	@Column(
		name="ORDER_NAME_TEMPLATE",
		precision = 0,
		length = 100,
		table = "SCHEME",
		nullable = false
	)
	@MappedField(
		name = "orderNameTemplate",
		description = "Template Number of the MaintenanceScheme",
		since = "9.20.01"
	)
	@NotNull(groups={POST.class, PUT.class})
	@Size(max=100)
	private String orderNameTemplate;

	@Column(
		name="ORDER_DESCR_TEMPLATE",
		precision = 0,
		length = 100,
		table = "SCHEME",
		nullable = true
	)
	@MappedField(
		name = "orderDescrTemplate",
		description = "Template Description of the MaintenanceScheme",
		since = "9.20.01"
	)
	@Size(max=100)
	private String orderDescrTemplate;

	/**
	 * Forbidden in both request groups, yet the column is declared not nullable. The value
	 * therefore has to be set through setSiteId before the row is written.
	 */
	@Column(
		name="SITE_ID",
		precision = 0,
		length = 19,
		table = "SCHEME",
		nullable = false
	)
	@MappedField(
		name = "siteId",
		description = "Internal unique ID of the station's plant",
		since = "9.20.01"
	)
	@Null(groups={POST.class, PUT.class})
	private Long siteId;

	/**
	 * The four grouping flags are Integer 0 or 1 and default to 0. They carry no validation-group
	 * annotations, so requests may omit them.
	 */
	@Column(
		name="GROUP_BY_STATION_ID",
		precision = 0,
		length = 1,
		table = "SCHEME",
		nullable = false
	)
	@MappedField(
		name = "groupByStationId",
		type = Boolean.class,
		description = "active / inactive grouping by stationId",
		since = "9.52.00"
	)
	private Integer groupByStationId = 0;

	@Column(
		name="GROUP_BY_IDENT_NUMBER",
		precision = 0,
		length = 1,
		table = "SCHEME",
		nullable = false
	)
	@MappedField(
		name = "groupByIdentNumber",
		type = Boolean.class,
		description = "active / inactive grouping by IdentNumber",
		since = "9.52.00"
	)
	private Integer groupByIdentNumber = 0;

	@Column(
		name="GROUP_BY_FUNCTION_GROUP",
		precision = 0,
		length = 1,
		table = "SCHEME",
		nullable = false
	)
	@MappedField(
		name = "groupByFunctionGroup",
		type = Boolean.class,
		description = "active / inactive grouping by FunctionGroup",
		since = "9.52.00"
	)
	private Integer groupByFunctionGroup = 0;

	@Column(
		name="GROUP_BY_FUNCTION_ELEMENT",
		precision = 0,
		length = 1,
		table = "SCHEME",
		nullable = false
	)
	@MappedField(
		name = "groupByFunctionElement",
		type = Boolean.class,
		description = "active / inactive grouping by FunctionElement",
		since = "9.52.00"
	)
	private Integer groupByFunctionElement = 0;

	/**
	 * This field and the next two are nullable Long columns, and null leaves the setting unset.
	 */
	@Column(
		name="PLAN_WORKORDER_DURATION",
		precision = 0,
		length = 19,
		table = "SCHEME",
		nullable = true
	)
	@MappedField(
		name = "planWorkorderDuration",
		description = "duration (in [sec]) of all tasks for a workorder",
		since = "9.52.00"
	)
	private Long planWorkorderDuration;

	@Column(
		name="TIMER_TIMESPAN",
		precision = 0,
		length = 19,
		table = "SCHEME",
		nullable = true
	)
	@MappedField(
		name = "timespan",
		description = "time span (in [sec]) to limit timer loops",
		since = "9.52.00"
	)
	private Long timerTimespan;

	@Column(
		name="PLAN_TIMESHIFT",
		precision = 0,
		length = 19,
		table = "SCHEME",
		nullable = true
	)
	@MappedField(
		name = "planTimeshift",
		description = "time shift (in [sec]) to move the planed interval",
		since = "9.52.00"
	)
	private Long planTimeshift;

	/**
	 * Kept as one comma-separated string of up to 1000 characters. This class does not split or
	 * check the individual entries.
	 */
	@Column(
		name="MAINTENANCE_PLANS",
		precision = 0,
		length = 1000,
		table = "SCHEME",
		nullable = true
	)
	@MappedField(
		name = "maintenancePlan",
		description = "maintenance plans separated by ','",
		since = "9.52.00"
	)
	private String maintenancePlans;

	@Column(
		name="TASK_TYPES",
		precision = 0,
		length = 1000,
		table = "SCHEME",
		nullable = true
	)
	@MappedField(
		name = "taskType",
		description = "task types separated by ','",
		since = "9.52.00"
	)
	private String taskTypes;


	static final String MAINTENANCE_SCHEME = "MaintenanceScheme";
	
	/**
	 * Tells the HasHistory contract which entity class holds history rows for this one.
	 */
	@Override
	public Class<MntSchemeHistDO> getHistoryDataObjectClass() {
		return MntSchemeHistDO.class;
	}


	/**
	 * Unique internal Id of the MaintenanceScheme<br/>
	 * @return Long The identifier.
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Same pattern for every setter: testFormat receives the value, the nullable flag, the table,
	 * the column, the length and the precision from the column definition. If that call throws,
	 * the field keeps its old value. The method returns this, so setters can be chained.
	 */
	public MntSchemeDO setId(Long aValue){
		DataObjectUtility.testFormat(aValue, false, "SCHEME", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Last change-stamp of the MaintenanceScheme<br/>
	 * @return Date The last change-stamp of the MaintenanceScheme
	 */
	public Date getStamp() {
		// Returns a copy, so a caller that changes the returned Date cannot change the stored
		// stamp.
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public MntSchemeDO setStamp(Date aValue){
		DataObjectUtility.testFormat(aValue, false, "SCHEME", "STAMP", 14, 3, false);
		// Stores a copy of the argument for the same reason; null stays null.
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Creation-date of the MaintenanceScheme<br/>
	 * @return Date The Creation-date of the MaintenanceScheme
	 */
	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public MntSchemeDO setCreated(Date aValue){
		DataObjectUtility.testFormat(aValue, false, "SCHEME", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Internal Id of the user that created the MaintenanceScheme<br/>
	 * @return Long The internal Id of the user that created the MaintenanceScheme
	 */
	public Long getUserId() {
		return userId;
	}

	public MntSchemeDO setUserId(Long aValue){
		DataObjectUtility.testFormat(aValue, false, "SCHEME", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Name of the MaintenanceScheme<br/>
	 * @return String The Name of the MaintenanceScheme
	 */
	public String getName() {
		return name;
	}

	public MntSchemeDO setName(String aValue){
		DataObjectUtility.testFormat(aValue, false, "SCHEME", "NAME", 100, 0, false);
		this.name = aValue;
		return this;
	}

	/**
	 * Description of the MaintenanceScheme<br/>
	 * @return String The Description of the MaintenanceScheme
	 */
	public String getDescr() {
		return descr;
	}

	public MntSchemeDO setDescr(String aValue){
		// Passes nullable true, matching DESCR in COLUMN, while NAME above passes false.
		DataObjectUtility.testFormat(aValue, true, "SCHEME", "DESCR", 250, 0, false);
		this.descr = aValue;
		return this;
	}

	/**
	 * The Horizon of the MaintenanceScheme<br/>
	 * @return Integer The Horizon of the MaintenanceScheme
	 */
	public Integer getPlanHorizon() {
		return planHorizon;
	}

	public MntSchemeDO setPlanHorizon(Integer aValue){
		DataObjectUtility.testFormat(aValue, false, "SCHEME", "PLAN_HORIZON", 9, 0, false);
		this.planHorizon = aValue;
		return this;
	}

	/**
	 * The Time between replanning of the MaintenanceScheme<br/>
	 * @return Long The Time between replanning of the MaintenanceScheme
	 */
	public Long getPlanInterval() {
		return planInterval;
	}

	public MntSchemeDO setPlanInterval(Long aValue){
		DataObjectUtility.testFormat(aValue, false, "SCHEME", "PLAN_INTERVAL", 19, 0, false);
		this.planInterval = aValue;
		return this;
	}

	/**
	 * The Execution time of the MaintenanceScheme<br/>
	 * @return Integer The Execution time of the MaintenanceScheme
	 */
	public Integer getExecution() {
		return execution;
	}

	public MntSchemeDO setExecution(Integer aValue){
		DataObjectUtility.testFormat(aValue, false, "SCHEME", "EXECUTION", 9, 0, false);
		this.execution = aValue;
		return this;
	}

	/**
	 * The time between executions of the MaintenanceScheme<br/>
	 * @return Long The time between executions of the MaintenanceScheme
	 */
	public Long getExecutionInterval() {
		return executionInterval;
	}

	public MntSchemeDO setExecutionInterval(Long aValue){
		DataObjectUtility.testFormat(aValue, false, "SCHEME", "EXECUTION_INTERVAL", 19, 0, false);
		this.executionInterval = aValue;
		return this;
	}

	/**
	 * Used to activate the MaintenanceScheme<br/>
	 * @return Boolean Used to activate the MaintenanceScheme
	 */
	public Boolean isActive() {
		// Turns the stored integer into text and parses it as a Boolean, so a stored 1 is passed
		// in as "1". A null field becomes the text "null" before parsing.
		return ValueParser.format(Boolean.class, String.valueOf(active));
	}

	/**
	 * Maps true to 1 and false to 0, and only then calls testFormat. A null argument skips
	 * testFormat and stores null.
	 */
	public MntSchemeDO setActive(Boolean aValue){
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "SCHEME", "ACTIVE", 1, 0, false);
		}
		this.active = temp;
		return this;
	}

	/**
	 * The version of the MaintenanceScheme<br/>
	 * @return Integer The version of the MaintenanceScheme
	 */
	public Integer getVersion() {
		return version;
	}

	public MntSchemeDO setVersion(Integer aValue){
		DataObjectUtility.testFormat(aValue, false, "SCHEME", "VERSION", 9, 0, false);
		this.version = aValue;
		return this;
	}

	/**
	 * Unique internal Id of the MaintenanceScheme's state:  New = 0, Edit = 1, Released = 2, Deleted = 3, etc.<br/>
	 * @return Long Unique internal Id of the MaintenanceScheme's state
	 */
	public Long getStateId() {
		return stateId;
	}

	public MntSchemeDO setStateId(Long aValue){
		DataObjectUtility.testFormat(aValue, false, "SCHEME", "STATE_ID", 19, 0, false);
		this.stateId = aValue;
		return this;
	}

	/**
	 * The exectution strategy of the MaintenanceScheme 1: All unplanned task, 2: Open task with available material only<br/>
	 * @return Long The exectution strategy of the MaintenanceScheme 1: All unplanned task, 2: Open task with available material only
	 */
	public Long getStrategyId() {
		return strategyId;
	}

	public MntSchemeDO setStrategyId(Long aValue){
		DataObjectUtility.testFormat(aValue, false, "SCHEME", "STRATEGY_ID", 19, 0, false);
		this.strategyId = aValue;
		return this;
	}

	/**
	 * Validity of the MaintenanceScheme<br/>
	 * @return Date Validity of the MaintenanceScheme
	 */
	public Date getValidFrom() {
		return this.validFrom != null ? new Date(this.validFrom.getTime()) : null;
	}

	public MntSchemeDO setValidFrom(Date aValue){
		DataObjectUtility.testFormat(aValue, false, "SCHEME", "VALID_FROM", 14, 3, false);
		this.validFrom = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Validity of the MaintenanceScheme<br/>
	 * @return Date Validity of the MaintenanceScheme
	 */
	public Date getValidTo() {
		return this.validTo != null ? new Date(this.validTo.getTime()) : null;
	}

	public MntSchemeDO setValidTo(Date aValue){
		DataObjectUtility.testFormat(aValue, false, "SCHEME", "VALID_TO", 14, 3, false);
		this.validTo = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Part number of the MaintenanceScheme<br/>
	 * @return String Part number of the MaintenanceScheme
	 */
	public String getPartNumber() {
		return partNumber;
	}

	public MntSchemeDO setPartNumber(String aValue){
		DataObjectUtility.testFormat(aValue, false, "SCHEME", "PART_NUMBER", 50, 0, false);
		this.partNumber = aValue;
		return this;
	}

	/**
	 * Template Number of the MaintenanceScheme<br/>
	 * @return String Template Number of the MaintenanceScheme
	 */
	public String getOrderNameTemplate() {
		return orderNameTemplate;
	}

	public MntSchemeDO setOrderNameTemplate(String aValue){
		DataObjectUtility.testFormat(aValue, false, "SCHEME", "ORDER_NAME_TEMPLATE", 100, 0, false);
		this.orderNameTemplate = aValue;
		return this;
	}

	/**
	 * Template Description of the MaintenanceScheme<br/>
	 * @return String Template Description of the MaintenanceScheme
	 */
	public String getOrderDescrTemplate() {
		return orderDescrTemplate;
	}

	public MntSchemeDO setOrderDescrTemplate(String aValue){
		DataObjectUtility.testFormat(aValue, true, "SCHEME", "ORDER_DESCR_TEMPLATE", 100, 0, false);
		this.orderDescrTemplate = aValue;
		return this;
	}

	/**
	 * Internal unique ID of the station's plant<br/>
	 * @return Long Internal unique ID of the station's plant
	 */
	public Long getSiteId() {
		return siteId;
	}

	public MntSchemeDO setSiteId(Long aValue){
		DataObjectUtility.testFormat(aValue, false, "SCHEME", "SITE_ID", 19, 0, false);
		this.siteId = aValue;
		return this;
	}

	/**
	 * active / inactive grouping by stationId<br/>
	 * @return Boolean The isGroupByStationId.
	 */
	public Boolean isGroupByStationId() {
		// Reads the flag the same way isActive does, by parsing the text form of the stored
		// integer.
		return ValueParser.format(Boolean.class, String.valueOf(groupByStationId));
	}

	/**
	 * Follows the same conversion as setActive: true becomes 1, false becomes 0, and null is
	 * stored without the format check.
	 */
	public MntSchemeDO setGroupByStationId(Boolean aValue){
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "SCHEME", "GROUP_BY_STATION_ID", 1, 0, false);
		}
		this.groupByStationId = temp;
		return this;
	}

	/**
	 * active / inactive grouping by IdentNumber<br/>
	 * @return Boolean The isGroupByIdentNumber.
	 */
	public Boolean isGroupByIdentNumber() {
		return ValueParser.format(Boolean.class, String.valueOf(groupByIdentNumber));
	}

	public MntSchemeDO setGroupByIdentNumber(Boolean aValue){
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "SCHEME", "GROUP_BY_IDENT_NUMBER", 1, 0, false);
		}
		this.groupByIdentNumber = temp;
		return this;
	}

	/**
	 * active / inactive grouping by FunctionGroup<br/>
	 * @return Boolean The isGroupByFunctionGroup.
	 */
	public Boolean isGroupByFunctionGroup() {
		return ValueParser.format(Boolean.class, String.valueOf(groupByFunctionGroup));
	}

	public MntSchemeDO setGroupByFunctionGroup(Boolean aValue){
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "SCHEME", "GROUP_BY_FUNCTION_GROUP", 1, 0, false);
		}
		this.groupByFunctionGroup = temp;
		return this;
	}

	/**
	 * active / inactive grouping by FunctionElement<br/>
	 * @return Boolean The isGroupByFunctionElement.
	 */
	public Boolean isGroupByFunctionElement() {
		return ValueParser.format(Boolean.class, String.valueOf(groupByFunctionElement));
	}

	public MntSchemeDO setGroupByFunctionElement(Boolean aValue){
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "SCHEME", "GROUP_BY_FUNCTION_ELEMENT", 1, 0, false);
		}
		this.groupByFunctionElement = temp;
		return this;
	}

	/**
	 * duration (in [sec]) of all tasks for a workorder<br/>
	 * @return Long The planWorkorderDuration.
	 */
	public Long getPlanWorkorderDuration() {
		return planWorkorderDuration;
	}

	public MntSchemeDO setPlanWorkorderDuration(Long aValue){
		// Passes nullable true, so null is an allowed value for this column.
		DataObjectUtility.testFormat(aValue, true, "SCHEME", "PLAN_WORKORDER_DURATION", 19, 0, false);
		this.planWorkorderDuration = aValue;
		return this;
	}

	/**
	 * time span (in [sec]) to limit timer loops<br/>
	 * @return Long The timespan.
	 */
	public Long getTimerTimespan() {
		return timerTimespan;
	}

	public MntSchemeDO setTimerTimespan(Long aValue){
		DataObjectUtility.testFormat(aValue, true, "SCHEME", "TIMER_TIMESPAN", 19, 0, false);
		this.timerTimespan = aValue;
		return this;
	}

	/**
	 * time shift (in [sec]) to move the planed interval<br/>
	 * @return Long The planTimeshift.
	 */
	public Long getPlanTimeshift() {
		return planTimeshift;
	}

	public MntSchemeDO setPlanTimeshift(Long aValue){
		DataObjectUtility.testFormat(aValue, true, "SCHEME", "PLAN_TIMESHIFT", 19, 0, false);
		this.planTimeshift = aValue;
		return this;
	}

	/**
	 * maintenance plans separated by ','<br/>
	 * @return String The maintenancePlan.
	 */
	public String getMaintenancePlans() {
		return maintenancePlans;
	}

	public MntSchemeDO setMaintenancePlans(String aValue){
		DataObjectUtility.testFormat(aValue, true, "SCHEME", "MAINTENANCE_PLANS", 1000, 0, false);
		this.maintenancePlans = aValue;
		return this;
	}

	/**
	 * task types separated by ','<br/>
	 * @return String The taskType.
	 */
	public String getTaskTypes() {
		return taskTypes;
	}

	public MntSchemeDO setTaskTypes(String aValue){
		DataObjectUtility.testFormat(aValue, true, "SCHEME", "TASK_TYPES", 1000, 0, false);
		this.taskTypes = aValue;
		return this;
	}

	/**
	 * After the identity, null and exact-class checks, only the id is compared. Two instances with
	 * the same id are equal even when their names differ, and an instance of a subclass never
	 * equals one of this class.
	 */
	@Override
	public boolean equals( Object aObject ) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		MntSchemeDO other = (MntSchemeDO) aObject;
		// When both ids are null, the objects count as equal.
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		}
		else
			if (!id.equals(other.id)) {
				return false;
			}
		return true;
	}


	@Override
	public int hashCode() {
		int hashCode = 1;
		int PRIME = 31;
		// Precondition: the id must be set before the object is hashed, for example before it is
		// put into a HashSet or used as a HashMap key. With an id of 7, the result is 31 * 1 + 7 =
		// 38.
		if (id == null) throw new IllegalStateException( "Identifier id is null!" );
		hashCode = PRIME * hashCode + id.hashCode();
		return hashCode;
	}


	/**
	 * Uses the traced form of the string.
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Builds the text through DataObjectUtility.toString, passing the trace flag on unchanged.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}



}
