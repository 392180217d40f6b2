/*
 * JPA entity for one row of the MNT table MNT_TASK, also described to the REST layer through
 * MappedClass and MappedField annotations. Each column setter passes the value to
 * DataObjectUtility.testFormat with that column's nullability, length and precision before storing
 * it, and returns this so calls can be chained. The COLUMN enum repeats the same per-column
 * metadata in ColumnInfo form. The acknowledge state and the latest report state are held as raw
 * flags and converted to and from enums through getForFlag. Identity rests only on id, so equals
 * and hashCode depend on the entity having been given an id.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.maintenance.domain.MmNextMaintenance;
import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;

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
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

@MappedClass(name = "MntTask", description = "Maintenance Task", since = "9.20.01")
@UniqueKeys(MntMntTaskUniqueUniqueKey.class)
@Entity
@Table(name = "MNT_TASK", schema = "MNT")
public class MntMntTaskDO implements Serializable, HasHistory, OptimisticLockable {
	@Transient
	private static final long serialVersionUID = -1638780385L;

	public static enum COLUMN implements ColumnInfo {
		/**
		 * Constructor arguments are (resourceId, nullable, maxLen, type), not the order the fields
		 * are declared in; every constant passes resourceId 0.
		 */
		ID(0, false, 19, Long.class),
		
		STAMP(0, false, 14, Date.class),
		
		CREATED(0, false, 14, Date.class),

		USER_ID(0, false, 19, Long.class),
		
		SITE_ID(0, false, 19, Long.class),
		
		IDENT_NUMBER(0, false, 80, String.class),
		
		FUNCTION_GROUP(0, false, 80, String.class),

		FUNCTION_ELEMENT(0, false, 80, String.class),

		STATION_NUMBER(0, false, 80, String.class),

		STATION_ID(0, false, 19, Long.class),
		
		COMPONENT(0, true, 200, String.class),
		
		SHORT_DESCRIPTION(0, true, 200, String.class),
		
		DESCRIPTION(0, true, 1000, String.class),
		
		NEXT_MAINTENANCE(0, false, 14, Date.class),
		
		TASK_INSTANCE_ID(0, false, 19, Long.class),
		
		MASTER_TASK_ID(0, true, 19, Long.class),
		
		WORK_ORDER_ID(0, false, 19, Long.class),
		
		TIME_CONS(0, true, 19, Long.class),
		
		WORKORDER_NUMBER(0, false, 80, String.class),
		
		WORKSTEP_NUMBER(0, false, 19, Long.class),
		
		TASK_TYPE(0, true, 1000, String.class),
		
		/**
		 * Typed as the enum class even though the backing field acknowledgeState is an Integer
		 * flag of length 1.
		 */
		ACKNOWLEDGE_STATE(0, true, 1, ACKNOWLEDGESTATE.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return this.type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		/**
		 * Because every constant has resourceId 0, the else branch runs and the raw name is
		 * returned, for example "SITE_ID"; a positive id would switch to the localized
		 * ResourcePool text.
		 */
		@Override
		public String toString() {
			if( this.resourceId > 0 ) {
				return ResourcePool.getInstance().getString(this.resourceId);
			} else {
				return this.name();
			}
		}

		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		@Override
		public int getResourceId() {
			return this.resourceId;
		}
	}

	@Column(name = "ID", nullable = false, precision = 0, length = 19, table = "MNT_TASK")
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_MNT_TASK")
	@MappedField(name = "Id", description = "Unique internal Id of the MntTask", since = "9.20.01")
	@Null(groups = {
	    POST.class,
	    PUT.class
	})
	private Long id;

	@Column(name = "STAMP", nullable = false, precision = 3, length = 14, table = "MNT_TASK")
	@Temporal(TemporalType.TIMESTAMP)
	@Version
	@MappedField(name = "stamp", description = "Last change-stamp of the MntTask", since = "9.20.01")
	@Null(groups = {
	    POST.class,
	    PUT.class
	})
	private Date stamp = new Date();

	/**
	 * Set to the construction time, so a freshly built object already has a creation date before
	 * it is persisted.
	 */
	@Column(name = "CREATED", nullable = false, precision = 3, length = 14, table = "MNT_TASK")
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "created", description = "Creation-date of the MntTask", since = "9.20.01")
	@Null(groups = {
	    POST.class,
	    PUT.class
	})
	private Date created = new Date();

	/**
	 * Must be null in POST and PUT requests, so it is filled on the server side rather than taken
	 * from the request.
	 */
	@Column(name = "USER_ID", nullable = false, precision = 0, length = 19, table = "MNT_TASK")
	@MappedField(name = "userId", description = "Internal Id of the user that created the MntTask", since = "9.20.01")
	@Null(groups = {
	    POST.class,
	    PUT.class
	})
	private Long userId;

	@Column(name = "SITE_ID", nullable = false, precision = 0, length = 19, table = "MNT_TASK")
	@MappedField(name = "siteId", description = "Internal unique ID of the station's plant", since = "9.20.01")
	@Null(groups = {
	    POST.class,
	    PUT.class
	})
	private Long siteId;
	
	/**
	 * Required only in the POST validation group, so a PUT body may omit it under bean validation.
	 */
	@Column(name = "IDENT_NUMBER", nullable = false, precision = 0, length = 80, table = "MNT_TASK")
	@MappedField(name = "identNumber", description = "ident Number from DXQe.m", since = "9.20.01")
	@NotNull(groups = {
	    POST.class
	})
	private String identNumber;
	
	@Column(name = "FUNCTION_GROUP", nullable = false, precision = 0, length = 80, table = "MNT_TASK")
	@MappedField(name = "functionGroup", description = "Function Group from DXQe.m", since = "9.20.01")
	@NotNull(groups = {
	    POST.class
	})
	private String functionGroup;
	

	@Column(name = "FUNCTION_ELEMENT", nullable = false, precision = 0, length = 80, table = "MNT_TASK")
	@MappedField(name = "functionElement", description = "Function element from DXQe.m", since = "9.20.01")
	@NotNull(groups = {
	    POST.class
	})
	private String functionElement;

	/**
	 * Has no bean-validation constraint, yet setStationNumber passes the non-nullable flag to
	 * testFormat, matching the NOT NULL column.
	 */
	@Column(name = "STATION_NUMBER", nullable = false, precision = 0, length = 80, table = "MNT_TASK")
	@MappedField(name = "stationNumber", description = "stationNumber", since = "9.20.01")
	private String stationNumber;

	@Column(name = "STATION_ID", nullable = false, precision = 0, length = 19, table = "MNT_TASK")
	@MappedField(name = "stationId", description = "stationId", since = "9.20.01")
	private Long stationId;

	@Column(name = "COMPONENT", nullable = true, precision = 0, length = 200, table = "MNT_TASK")
	@MappedField(name = "component", description = "component", since = "9.20.01")
	private String component;

	@Column(name = "SHORT_DESCRIPTION", nullable = true, precision = 0, length = 200, table = "MNT_TASK")
	@MappedField(name = "shortDescription", description = "short Description", since = "9.20.01")
	private String shortDescription;

	@Column(name = "DESCRIPTION", nullable = true, precision = 0, length = 1000, table = "MNT_TASK")
	@MappedField(name = "description", description = "description", since = "9.20.01")
	private String description;

	/**
	 * Stored as a timestamp with precision 3, the same precision setNextMaintenance passes to
	 * testFormat.
	 */
	@Column(name = "NEXT_MAINTENANCE", nullable = false, precision = 3, length = 14, table = "MNT_TASK")
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "nextMaintenance", description = "next maintenance date", since = "9.20.01")
	private Date nextMaintenance;

	@Column(name = "TASK_INSTANCE_ID", nullable = false, precision = 0, length = 19, table = "MNT_TASK")
	@MappedField(name = "taskInstanceId", description = "taskInstanceId", since = "9.20.01")
	private Long taskInstanceId;
	
	/**
	 * The column allows null and the setter passes nullable true, but POST validation still
	 * demands a value.
	 */
	@Column(name = "MASTER_TASK_ID", nullable = true, precision = 0, length = 19, table = "MNT_TASK")
	@MappedField(name = "masterTaskId", description = "masterTaskId", since = "9.20.01")
	@NotNull(groups = {
	    POST.class
	})
	private Long masterTaskId;
	
	@Column(name = "WORK_ORDER_ID", nullable = false, precision = 0, length = 19, table = "MNT_TASK")
	@MappedField(name = "workOrderId", description = "workOrderId", since = "9.20.01")
	private Long workOrderId;
	
	/**
	 * Same pattern as masterTaskId: nullable in the table, required only when creating through
	 * POST.
	 */
	@Column(name = "TIME_CONS", nullable = true, precision = 0, length = 19, table = "MNT_TASK")
	@MappedField(name = "timeCons", description = "timeCons", since = "9.20.01")
	@NotNull(groups = {
	    POST.class
	})
	private Long timeCons;
	
	@Column(name = "WORKORDER_NUMBER", nullable = false, precision = 0, length = 80, table = "MNT_TASK")
	@MappedField(name = "workorderNumber", description = "workorderNumber", since = "9.20.01")
	private String workorderNumber;
	
	@Column(name = "WORKSTEP_NUMBER", nullable = false, precision = 0, length = 19, table = "MNT_TASK")
	@MappedField(name = "workstepNumber", description = "workstepNumber", since = "9.20.01")
	private Long workstepNumber;

	@Column(name = "TASK_TYPE", nullable = true, precision = 0, length = 1000, table = "MNT_TASK")
	@MappedField(name = "taskType", description = "taskType", since = "9.52.00")
	private String taskType;

    /**
     * Values are persisted as their Integer flag, not their ordinal; the constants are declared
     * out of flag order (FIRST_LEVEL with flag 2 comes first), so ordinal() must never stand in
     * for the flag.
     */
    @MappedClass(name = "AcknowledgeState", since = "10.0.0")
	public static enum ACKNOWLEDGESTATE implements FlaggedEnum<ACKNOWLEDGESTATE, Integer> {

    	@MappedEnumConstant(name = "FIRST_LEVEL", since = "10.0.0")
        FIRST_LEVEL(2, 116646),
    	
        @MappedEnumConstant(name = "NOT_READY", since = "10.0.0")
        NOT_READY(0, 116645),
        
        @MappedEnumConstant(name = "READY", since = "10.0.0")
        READY(1, 116644),
        
        @MappedEnumConstant(name = "SECOND_LEVEL", since = "10.0.0")
        SECOND_LEVEL(3, 116647),
        
        /**
         * Has a null flag, and setAcknowledgeState ignores it, so UNDEF is never written to the
         * column.
         */
        @Deprecated
        UNDEF(null, 75008);

        private final Integer flag;

		private final Integer resourceId;

		private ACKNOWLEDGESTATE(Integer aFlag, Integer aResourceId) {
			this.flag = aFlag;
			this.resourceId = aResourceId;
		}

		@Override
		public Integer getFlag() {
			return this.flag;
		}
		
		/**
		 * Uses the ResourcePool text when a resource id is set and falls back to the constant name
		 * only when it is null.
		 */
		@Override
		public String toString() {
			if (this.resourceId != null) {
				return ResourcePool.getInstance().getString(this.resourceId.intValue());
			} else {
				return this.name();
			}
		}

		/**
		 * Maps a stored flag back to a constant by delegating to FlaggedEnumUtility, passing UNDEF
		 * as the third argument.
		 */
		public static ACKNOWLEDGESTATE getForFlag(Integer aFlag) {
			return FlaggedEnumUtility.getForFlag(ACKNOWLEDGESTATE.class, aFlag, UNDEF);
		}
	}

	/**
	 * Holds the raw flag of an ACKNOWLEDGESTATE, for example 3 for SECOND_LEVEL; callers go
	 * through getAcknowledgeState and setAcknowledgeState rather than reading the number.
	 */
	@Column(name = "ACKNOWLEDGE_STATE", nullable = true, precision = 0, length = 1, table = "MNT_TASK")
	@MappedField(name = "acknowledgeState", description = "acknowledgement state of the MntTask", since = "10.0.0", type = ACKNOWLEDGESTATE.class)
	private Integer acknowledgeState;

	static final String MNT_TASK = "MntTask";  

    /**
     * Names the history entity that pairs with this class for the HasHistory contract.
     */
    public Class<MntMntTaskHistDO> getHistoryDataObjectClass() {
		return MntMntTaskHistDO.class;
	}
    
	public Long getId() {
		return this.id;
	}

	/**
	 * The arguments are the value, whether null is allowed, table, column, length and precision;
	 * the check runs before the field is assigned, and the same pattern repeats for every column
	 * setter below.
	 */
	public MntMntTaskDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MNT_TASK", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Returns a copy because Date is mutable; changing the returned object cannot alter the
	 * version stamp JPA compares.
	 */
	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	/**
	 * Copies the argument too, so a caller changing its own Date afterwards does not move the
	 * stored stamp.
	 */
	public MntMntTaskDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MNT_TASK", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public MntMntTaskDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MNT_TASK", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return this.userId;
	}

	public MntMntTaskDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MNT_TASK", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Long getSiteId() {
		return this.siteId;
	}

	public MntMntTaskDO setSiteId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MNT_TASK", "SITE_ID", 19, 0, false);
		this.siteId = aValue;
		return this;
	}
	
	public String getIdentNumber() {
		return this.identNumber;
	}

	public MntMntTaskDO setIdentNumber(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MNT_TASK", "IDENT_NUMBER", 80, 0, false);
		this.identNumber = aValue;
		return this;
	}
	
	public String getFunctionGroup() {
		return this.functionGroup;
	}

	public MntMntTaskDO setFunctionGroup(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MNT_TASK", "FUNCTION_GROUP", 80, 0, false);
		this.functionGroup = aValue;
		return this;
	}
	

	public String getFunctionElement() {
		return this.functionElement;
	}

	public MntMntTaskDO setFunctionElement(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MNT_TASK", "FUNCTION_ELEMENT", 80, 0, false);
		this.functionElement = aValue;
		return this;
	}

	public String getStationNumber() {
		return this.stationNumber;
	}

	public MntMntTaskDO setStationNumber(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MNT_TASK", "STATION_NUMBER", 80, 0, false);
		this.stationNumber = aValue;
		return this;
	}
	
	public Long getStationId() {
		return this.stationId;
	}

	public MntMntTaskDO setStationId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MNT_TASK", "STATION_ID", 19, 0, false);
		this.stationId = aValue;
		return this;
	}

	public String getComponent() {
		return this.component;
	}

	public MntMntTaskDO setComponent(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MNT_TASK", "COMPONENT", 200, 0, false);
		this.component = aValue;
		return this;
	}

	public String getShortDescription() {
		return this.shortDescription;
	}

	public MntMntTaskDO setShortDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MNT_TASK", "SHORT_DESCRIPTION", 200, 0, false);
		this.shortDescription = aValue;
		return this;
	}

	public String getDescription() {
		return this.description;
	}

	public MntMntTaskDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MNT_TASK", "DESCRIPTION", 1000, 0, false);
		this.description = aValue;
		return this;
	}

	/**
	 * Returns a copy, so a caller changing the result cannot shift the stored maintenance date.
	 */
	public Date getNextMaintenance() {
		return this.nextMaintenance != null ? new Date(this.nextMaintenance.getTime()) : null;
	}

	/**
	 * Stores a copy of the argument for the same reason.
	 */
	public MntMntTaskDO setNextMaintenance(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MNT_TASK", "NEXT_MAINTENANCE", 14, 3, false);
		this.nextMaintenance = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Long getTaskInstanceId() {
		return this.taskInstanceId;
	}

	public MntMntTaskDO setTaskInstanceId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MNT_TASK", "TASK_INSTANCE_ID", 19, 0, false);
		this.taskInstanceId = aValue;
		return this;
	}
	
	public Long getMasterTaskId() {
		return this.masterTaskId;
	}

	/**
	 * Passes nullable true, the only difference from setTaskInstanceId, matching the nullable
	 * MASTER_TASK_ID column.
	 */
	public MntMntTaskDO setMasterTaskId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MNT_TASK", "MASTER_TASK_ID", 19, 0, false);
		this.masterTaskId = aValue;
		return this;
	}
	
	public Long getWorkOrderId() {
		return this.workOrderId;
	}

	public MntMntTaskDO setWorkOrderId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MNT_TASK", "WORK_ORDER_ID", 19, 0, false);
		this.workOrderId = aValue;
		return this;
	}
	
	public Long getTimeCons() {
		return this.timeCons;
	}

	public MntMntTaskDO setTimeCons(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "MNT_TASK", "TIME_CONS", 19, 0, false);
		this.timeCons = aValue;
		return this;
	}
	
	public String getWorkorderNumber() {
		return this.workorderNumber;
	}

	public MntMntTaskDO setWorkorderNumber(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MNT_TASK", "WORKORDER_NUMBER", 80, 0, false);
		this.workorderNumber = aValue;
		return this;
	}
	
	public Long getWorkstepNumber() {
		return this.workstepNumber;
	}

	public MntMntTaskDO setWorkstepNumber(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MNT_TASK", "WORKSTEP_NUMBER", 19, 0, false);
		this.workstepNumber = aValue;
		return this;
	}

	public String getTaskType() {
		return this.taskType;
	}

	public MntMntTaskDO setTaskType(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "MNT_TASK", "TASK_TYPE", 1000, 0, false);
		this.taskType = aValue;
		return this;
	}

	/**
	 * A null field is also handed to getForFlag instead of returning null directly.
	 */
	public ACKNOWLEDGESTATE getAcknowledgeState() {
		return ACKNOWLEDGESTATE.getForFlag(this.acknowledgeState);
	}

	/**
	 * Null clears the column; UNDEF skips the assignment and leaves the current flag untouched;
	 * any other constant stores its flag, so READY stores 1.
	 */
	public MntMntTaskDO setAcknowledgeState(ACKNOWLEDGESTATE aValue) {
		if (aValue == null) {
			this.acknowledgeState = null;
		} else if (aValue != ACKNOWLEDGESTATE.UNDEF) {
			this.acknowledgeState = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Two entities are equal when they are of exactly the same class and have the same id; two
	 * unsaved objects, both with null ids, therefore compare equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {return true;}
		if (aObject == null) {return false;}
		if (getClass() != aObject.getClass()) {return false;}
		MntMntTaskDO other = (MntMntTaskDO) aObject;
		if (this.id == null) {
			if (other.id != null) {return false;}
		} else if (!this.id.equals(other.id)) {return false;}
		return true;
	}

	/**
	 * Throws for a null id, so an entity must be persisted or given an id before it goes into a
	 * HashSet or becomes a HashMap key. Otherwise the result is 31 + id.hashCode(); with id 5 that
	 * is 31 * 1 + 5 = 36.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();
		return hashCode;
	}

	/**
	 * Uses the trace variant with trace set to true.
	 */
	@Override
	public String toString() {
		return this.toString(true);
	}

	/**
	 * Formatting is left to DataObjectUtility; trace is passed through unchanged.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * Not persisted by JPA, and it carries no MappedField, unlike the list fields below.
	 */
	@Transient
	private Long erpGrpId;
	
	@MappedField(name = "maintenancePlan", description = "The DXQ Plan for the Task", since = "9.20.01")
	private String maintenancePlan;
	
	/**
	 * Not persisted; holds the required parts of the task alongside the entity.
	 */
	@Transient
	@MappedField(name = "maintenanceTaskReqParts", description = "The Parts required for the Task", since = "9.20.01")
	private List<MntTaskReqPartDO> maintenanceTaskReqParts;
	
	@Transient
	@MappedField(name = "skillIds", description = "The skills required for the Task", since = "9.20.01")
	private List<Long> skillIds;
	
	/**
	 * Not persisted; kept next to taskInstanceId, which is a stored column.
	 */
	@Transient
	private Long previousTaskInstanceId;
	
	@Transient
	@MappedField(name = "maintenanceTaskUsedPartReports", description = "The MaintenanceTaskUsedPartReport attached to this Task", since = "10.0.0")
	private List<MntTaskUsedPartReportDO> maintenanceTaskUsedPartReports;
	
	/**
	 * The setters for these non-column fields skip testFormat and store the caller's reference as
	 * is, so lists passed in are shared rather than copied.
	 */
	public Long getErpGrpId() {
		return this.erpGrpId;
	}

	public MntMntTaskDO setErpGrpId(Long erpGrpId) {
		this.erpGrpId = erpGrpId;
		return this;
	}

	public String getMaintenancePlan() {
		return this.maintenancePlan;
	}

	public MntMntTaskDO setMaintenancePlan(String maintenancePlan) {
		this.maintenancePlan = maintenancePlan;
		return this;
	}
	
	public List<MntTaskReqPartDO> getMaintenanceTaskReqParts() {
		return this.maintenanceTaskReqParts;
	}

	public MntMntTaskDO setMaintenanceTaskReqParts(List<MntTaskReqPartDO> maintenanceTaskReqPartList) {
		this.maintenanceTaskReqParts = maintenanceTaskReqPartList;
		return this;
	}
	
	public List<Long> getSkillIds() {
		return skillIds;
	}

	public MntMntTaskDO setSkillIds(List<Long> skillIds) {
		this.skillIds = skillIds;
		return this;
	}
	
	public Long getPreviousTaskInstanceId() {
		return previousTaskInstanceId;
	}

	public MntMntTaskDO setPreviousTaskInstanceId(Long previousTaskInstanceId) {
		this.previousTaskInstanceId = previousTaskInstanceId;
		return this;
	}

	public List<MntTaskUsedPartReportDO> getMaintenanceTaskUsedPartReports() {
		return this.maintenanceTaskUsedPartReports;
	}

	public MntMntTaskDO setMaintenanceTaskUsedPartReports(
			List<MntTaskUsedPartReportDO> maintenanceTaskUsedPartReports) {
		this.maintenanceTaskUsedPartReports = maintenanceTaskUsedPartReports;
		return this;
	}
	
	/**
	 * Converts the stored latestReportState flag through MntTaskReportDO.STATE.getForFlag, just as
	 * getAcknowledgeState does for its enum.
	 */
	public MntTaskReportDO.STATE getLatestReportState() {
        return MntTaskReportDO.STATE.getForFlag(this.latestReportState);
    }

    /**
     * Same rules as setAcknowledgeState: null clears the field, UNDEF leaves it unchanged, and any
     * other state stores its getFlag() value.
     */
    public MntMntTaskDO setLatestReportState(MntTaskReportDO.STATE state) {
        if (state == null) {
            this.latestReportState = null;
        } else if (state != MntTaskReportDO.STATE.UNDEF) {
            this.latestReportState = state.getFlag();
        }
        return this;
    }
    
    /**
     * Holds the flag of a MntTaskReportDO.STATE as a String; it is read and written only through
     * the two accessors above.
     */
    @MappedField(name = "latestReportState", description = "The latest Task report state", since = "10.0.0", type = MntTaskReportDO.STATE.class)
    private String latestReportState;
    
    /**
     * Not persisted; carries an MmNextMaintenance object alongside the task, separate from the
     * stored nextMaintenance date.
     */
    @Transient
    private MmNextMaintenance mmNextMaintenance;
    
    public MmNextMaintenance getMmNextMaintenance() {
		return mmNextMaintenance;
	}

	public MntMntTaskDO setMmNextMaintenance(MmNextMaintenance mmNextMaintenance) {
		this.mmNextMaintenance = mmNextMaintenance;
		return this;
	}
	
}
