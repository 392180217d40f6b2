/*
 * Holds one row of the TRAN_WP_ITEM table in schema TRAN as a JPA entity whose identity is the six
 * @Id fields, with TranTranWpItemDOBranchKey named as the key class. The nested COLUMN enum
 * repeats each mapped column's nullability, maximum length and Java type, so other code can read a
 * column's rules from a constant instead of from the annotations. Each column setter first hands
 * the value to DataObjectUtility.testFormat with the same nullability, length and precision as its
 * @Column, then stores it and returns this so calls can be chained. The MSLRELEVANT enum
 * translates the Integer MSL_RELEVANT column to and from constants. Four @Transient fields carry
 * extra values that are never written to the table.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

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
@Table(name = "TRAN_WP_ITEM", schema = "TRAN")
@IdClass(TranTranWpItemDOBranchKey.class)
public class TranTranWpItemDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -1282153396;

	public enum COLUMN implements ColumnInfo {
		CONFIRMATION(0, false, 1, String.class), //
		EQU_ID(0, true, 19, Long.class), //
		ERP_GRP_DESC(0, false, 40, String.class), //
		ERP_GRP_NO(0, false, 20, String.class), //
		LAYER(0, false, 10, Long.class), //
		SEQUENTIELL(0, false, 1, String.class), //
		SETUP_FLAG(0, true, 1, String.class), //
		SETUP_TIME(0, false, 10, Double.class), //
		STAMP(0, true, 11, Date.class), //
		STATUS(0, true, 4, Integer.class), //
		TE_MACHINE(0, false, 10, Double.class), //
		TE_PERSON(0, false, 10, Double.class), //
		TE_QTY_BASE(0, false, 10, Long.class), //
		TE_TIME_BASE(0, false, 10, Double.class), //
		TIME_UNIT(0, true, 3, String.class), //
		TRACEFLAG(0, true, 1, String.class), //
		TRANSPORT_TIME(0, false, 10, Double.class), //
		WAIT_TIME(0, false, 10, Double.class), //
		WORKSTEP_DESC(0, false, 40, String.class), //
		WORKSTEP_ERP(0, false, 10, Long.class), //
		WORKSTEP_INFO_ID(0, true, 19, Long.class), //
		WORKSTEP_TYPE(0, false, 1, String.class), //
		WORKSTEP_VERSION_ERP(0, true, 30, String.class), //
		WP_ID(0, false, 19, Long.class), //
		/**
		 * The type here is the enum class, while the mslRelevant field holds its Integer flag;
		 * getType for this constant reports MSLRELEVANT, which is what getMslRelevant returns, not
		 * the stored Integer.
		 */
		MSL_RELEVANT(0, true, 2, MSLRELEVANT.class), //
		MSL_OFFSET(0, true, 9, Integer.class), //
		SKILL(0, true, 40, String.class), //
		SCT_TRANSFER(0, true, 1, String.class), //
		MAX_LOOP_COUNT(0, true, 5, Integer.class), //
		ATTRIB_ID(0, true, 19, Long.class), //
		MDA_ID(0, true, 19, Long.class), //
		ERP_SNO_CONFIRMATION(0, true, 1, String.class), //
		ERP_SEPARATION_FLAG(0, true, 1, String.class), //
		REQUIRED_WORKER_CNT_SETUP(0, true, 9, Integer.class), //
		REQUIRED_WORKER_CNT_PRODUCTION(0, true, 9, Integer.class), //
		APS_OVERLAP_TYPE(0, true, 9, Integer.class), //
		APS_OVERLAP_VALUE(0, true, 12, Double.class), //
		APS_TIME_BUFFER_MAX(0, true, 9, Integer.class), //
		APS_TIME_BUFFER_MIN(0, true, 9, Integer.class), //
		OPTIMIZATION_GROUP_CODE(0, true, 50, String.class), //
		APS_JOB_ID(0, true, 50, String.class), //
		EQU_GRP_ID(0, true, 19, Long.class), //
		ERP_AS_BUILD_CONFIRMATION(0, true, 1, Integer.class), //
		ADD_TIME_O(0, true, 10, Double.class), //
		ADD_TIME_P(0, true, 10, Double.class), //
		ADD_TIME_O_R(0, true, 10, Double.class), //
		ADD_TIME_P_R(0, true, 10, Double.class), //
		COSTCENTER_NUMBER(0, true, 20, String.class), //
		WAGETYPE_NUMBER(0, true, 40, String.class), //
		APS_JOB_ID_SEQ(0, true, 50, String.class), //
		ALTERNATIVE(0, true, 3, Integer.class), //
		OPTIMIZATION_GROUP_TYPE(0, true, 1, Integer.class), //
		WORKER_UTILIZATION_PRODUCTION(0, true, 5, Double.class), //
		WORKER_UTILIZATION_SETUP(0, true, 5, Double.class), //
		WORKSTEP_STATE(0, true, 1, String.class), //
		CONFIRMATION_NUMBER(0, true, 25, String.class), //
		SPLIT_MIN(0, true, 9, Integer.class), //
		SPLIT_MAX(0, true, 9, Integer.class), //
		SKILL_USAGE_ID(0, true, 19, Long.class), //
		OPTIMIZATION_ID(0, true, 19, Long.class), //
		EARLIEST_START_SETUP(0, true, 14, Date.class), //
		LATEST_START_SETUP(0, true, 14, Date.class), //
		EARLIEST_START_PRODUCTION(0, true, 14, Date.class), //
		LATEST_START_PRODUCTION(0, true, 14, Date.class), //
		EARLIEST_START_LAY(0, true, 14, Date.class), //
		LATEST_START_LAY(0, true, 14, Date.class), //
		EARLIEST_START_WAIT(0, true, 14, Date.class), //
		LATEST_START_WAIT(0, true, 14, Date.class), //
		LATEST_START_TRANSPORT(0, true, 14, Date.class), //
		EARLIEST_START_TRANSPORT(0, true, 14, Date.class), //
		EARLIEST_START_STRIPDOWN(0, true, 14, Date.class), //
		LATEST_START_STRIPDOWN(0, true, 14, Date.class), //
		ORDER_CLUSTER_NAME(0, true, 40, String.class), //
		ACTIVITY_ID(0, true, 19, Long.class), //
		INCLUDE_IN_CALCULATION(0, true, 1, Integer.class);
		
		/**
		 * Raw Class because the constants mix String, Long, Double, Integer, Date and the
		 * MSLRELEVANT enum; getType hands it back unchanged.
		 */
		@SuppressWarnings("rawtypes")
		private final Class type;
		private final boolean nullable;
		private final int maxLen;
		/**
		 * Zero on every constant declared here; toString treats only values above zero as a key
		 * into ResourcePool.
		 */
		private final int resourceId;
		
		/**
		 * Runs once per constant when the enum class loads, so these four values stay fixed for
		 * the life of the program.
		 */
		@SuppressWarnings("rawtypes")
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		
		/**
		 * Gives the Java class of the column value, for example Date.class for STAMP and
		 * Long.class for WP_ID.
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public Class getType() {
			return type;
		}
		
		/**
		 * The same length the matching setter passes to testFormat, for example 19 for EQU_ID and
		 * 1 for the one-character flag columns.
		 */
		@Override
		public int getMaxLength() {
			return maxLen;
		}
		
		/**
		 * Gives a label for the column: a positive resource id is looked up in the ResourcePool
		 * singleton, and any other id falls back to the constant name. With the ids declared here,
		 * CONFIRMATION.toString() therefore returns "CONFIRMATION" without touching ResourcePool.
		 */
		@Override
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}
		
		@Override
		public boolean isNullable() {
			return nullable;
		}
		
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	@Column(name = "CONFIRMATION", precision = 0, length = 1, table = "TRAN_WP_ITEM", nullable = false)
	private String confirmation;
	/**
	 * Starts at 0 rather than null, so a new item reports equipment id 0 until setEquId is called;
	 * workstepInfoId below starts at 0 the same way.
	 */
	@Column(name = "EQU_ID", precision = 0, length = 19, table = "TRAN_WP_ITEM", nullable = true)
	private Long equId = 0l;
	@Column(name = "ERP_GRP_DESC", precision = 0, length = 40, table = "TRAN_WP_ITEM", nullable = false)
	@Id
	private String erpGrpDesc;
	@Column(name = "ERP_GRP_NO", precision = 0, length = 20, table = "TRAN_WP_ITEM", nullable = false)
	@Id
	private String erpGrpNo;
	/**
	 * The only key field with a default: layer starts at 2, while the other five key fields stay
	 * null on a new object until their setters are called.
	 */
	@Column(name = "LAYER", precision = 0, length = 10, table = "TRAN_WP_ITEM", nullable = false)
	@Id
	private Long layer = 2l;
	/**
	 * Defaults to the single character "X", which fits the length 1 that setSequentiell checks.
	 */
	@Column(name = "SEQUENTIELL", precision = 0, length = 1, table = "TRAN_WP_ITEM", nullable = false)
	private String sequentiell = "X";
	@Column(name = "SETUP_FLAG", precision = 0, length = 1, table = "TRAN_WP_ITEM", nullable = true)
	private String setupFlag;
	/**
	 * The time Doubles setupTime, teMachine, tePerson, transportTime and waitTime start at 0.0,
	 * and each uses length 10 and precision 3 in both its annotation and its setter's testFormat
	 * call.
	 */
	@Column(name = "SETUP_TIME", precision = 3, length = 10, table = "TRAN_WP_ITEM", nullable = false)
	private Double setupTime = 0.0;
	@Column(name = "STAMP", precision = 3, length = 11, table = "TRAN_WP_ITEM", nullable = true)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	/**
	 * Starts at 0 rather than null, although the column and setStatus both allow null.
	 */
	@Column(name = "STATUS", precision = 0, length = 4, table = "TRAN_WP_ITEM", nullable = true)
	private Integer status = 0;
	@Column(name = "TE_MACHINE", precision = 3, length = 10, table = "TRAN_WP_ITEM", nullable = false)
	private Double teMachine = 0.0;
	@Column(name = "TE_PERSON", precision = 3, length = 10, table = "TRAN_WP_ITEM", nullable = false)
	private Double tePerson = 0.0;
	/**
	 * teQtyBase starts at 1 and teTimeBase at 1.0, so a fresh object holds one rather than zero in
	 * both base columns.
	 */
	@Column(name = "TE_QTY_BASE", precision = 0, length = 10, table = "TRAN_WP_ITEM", nullable = false)
	private Long teQtyBase = 1l;
	@Column(name = "TE_TIME_BASE", precision = 3, length = 10, table = "TRAN_WP_ITEM", nullable = false)
	private Double teTimeBase = 1.0;
	@Column(name = "TIME_UNIT", precision = 0, length = 3, table = "TRAN_WP_ITEM", nullable = true)
	private String timeUnit;
	/**
	 * traceflag and erpSeparationFlag both start as the single character "N", within their length
	 * of 1.
	 */
	@Column(name = "TRACEFLAG", precision = 0, length = 1, table = "TRAN_WP_ITEM", nullable = true)
	private String traceflag = "N";
	@Column(name = "TRANSPORT_TIME", precision = 3, length = 10, table = "TRAN_WP_ITEM", nullable = false)
	private Double transportTime = 0.0;
	@Column(name = "WAIT_TIME", precision = 3, length = 10, table = "TRAN_WP_ITEM", nullable = false)
	private Double waitTime = 0.0;
	@Column(name = "WORKSTEP_DESC", precision = 0, length = 40, table = "TRAN_WP_ITEM", nullable = false)
	@Id
	private String workstepDesc;
	@Column(name = "WORKSTEP_ERP", precision = 0, length = 10, table = "TRAN_WP_ITEM", nullable = false)
	@Id
	private Long workstepErp;
	@Column(name = "WORKSTEP_INFO_ID", precision = 0, length = 19, table = "TRAN_WP_ITEM", nullable = true)
	private Long workstepInfoId = 0l;
	@Column(name = "WORKSTEP_TYPE", precision = 0, length = 1, table = "TRAN_WP_ITEM", nullable = false)
	private String workstepType;
	@Column(name = "WORKSTEP_VERSION_ERP", precision = 0, length = 30, table = "TRAN_WP_ITEM", nullable = true)
	private String workstepVersionErp;
	/**
	 * Key field with no default; it stays null on a new object, which equals accepts but hashCode
	 * rejects.
	 */
	@Column(name = "WP_ID", precision = 0, length = 19, table = "TRAN_WP_ITEM", nullable = false)
	@Id
	private Long wpId;
	/**
	 * Holds the raw flag of an MSLRELEVANT constant, 0 or 1 for NO and YES. No accessor exposes it
	 * as an Integer, so reads and writes go through getMslRelevant and setMslRelevant, which
	 * translate it.
	 */
	@Column(name = "MSL_RELEVANT", precision = 0, length = 2, table = "TRAN_WP_ITEM", nullable = true)
	private Integer mslRelevant;
	@Column(name = "MSL_OFFSET", precision = 0, length = 9, table = "TRAN_WP_ITEM", nullable = true)
	private Integer mslOffset;
	@Column(name = "SKILL", precision = 0, length = 40, table = "TRAN_WP_ITEM", nullable = true)
	private String skill;
	@Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "TRAN_WP_ITEM", nullable = true)
	private String sctTransfer;
	@Column(name = "MAX_LOOP_COUNT", precision = 0, length = 5, table = "TRAN_WP_ITEM", nullable = true)
	private Integer maxLoopCount;
	@Column(name = "ATTRIB_ID", precision = 0, length = 19, table = "TRAN_WP_ITEM", nullable = true)
	private Long attribId;
	@Column(name = "MDA_ID", precision = 0, length = 19, table = "TRAN_WP_ITEM", nullable = true)
	private Long mdaId;
	@Column(name = "ERP_SNO_CONFIRMATION", precision = 0, length = 1, table = "TRAN_WP_ITEM", nullable = true)
	private String erpSnoConfirmation;
	@Column(name = "ERP_SEPARATION_FLAG", precision = 0, length = 1, table = "TRAN_WP_ITEM", nullable = true)
	private String erpSeparationFlag = "N";
	@Column(name = "REQUIRED_WORKER_CNT_SETUP", precision = 0, length = 9, table = "TRAN_WP_ITEM", nullable = true)
	private Integer requiredWorkerCntSetup;
	@Column(name = "REQUIRED_WORKER_CNT_PRODUCTION", precision = 0, length = 9, table = "TRAN_WP_ITEM", nullable = true)
	private Integer requiredWorkerCntProduction;
	@Column(name = "APS_OVERLAP_TYPE", precision = 0, length = 9, table = "TRAN_WP_ITEM", nullable = true)
	private Integer apsOverlapType;
	@Column(name = "APS_OVERLAP_VALUE", precision = 3, length = 12, table = "TRAN_WP_ITEM", nullable = true)
	private Double apsOverlapValue;
	@Column(name = "APS_TIME_BUFFER_MAX", precision = 0, length = 9, table = "TRAN_WP_ITEM", nullable = true)
	private Integer apsTimeBufferMax;
	@Column(name = "APS_TIME_BUFFER_MIN", precision = 0, length = 9, table = "TRAN_WP_ITEM", nullable = true)
	private Integer apsTimeBufferMin;
	@Column(name = "OPTIMIZATION_GROUP_CODE", precision = 0, length = 50, table = "TRAN_WP_ITEM", nullable = true)
	private String optimizationGroupCode;
	@Column(name = "APS_JOB_ID", precision = 0, length = 50, table = "TRAN_WP_ITEM", nullable = true)
	private String apsJobId;
	@Column(name = "EQU_GRP_ID", precision = 0, length = 19, table = "TRAN_WP_ITEM", nullable = true)
	private Long equGrpId;
	@Column(name = "ERP_AS_BUILD_CONFIRMATION", precision = 0, length = 1, table = "TRAN_WP_ITEM", nullable = true)
	private Integer erpAsBuildConfirmation;
	@Column(name = "ADD_TIME_O", precision = 3, length = 10, table = "TRAN_WP_ITEM", nullable = true)
	private Double addTimeO;
	@Column(name = "ADD_TIME_P", precision = 3, length = 10, table = "TRAN_WP_ITEM", nullable = true)
	private Double addTimeP;
	@Column(name = "ADD_TIME_O_R", precision = 3, length = 10, table = "TRAN_WP_ITEM", nullable = true)
	private Double addTimeOR;
	@Column(name = "ADD_TIME_P_R", precision = 3, length = 10, table = "TRAN_WP_ITEM", nullable = true)
	private Double addTimePR;
	@Column(name = "COSTCENTER_NUMBER", precision = 0, length = 20, table = "TRAN_WP_ITEM", nullable = true)
	private String costcenterNumber;
	@Column(name = "WAGETYPE_NUMBER", precision = 0, length = 40, table = "TRAN_WP_ITEM", nullable = true)
	private String wagetypeNumber;
	@Column(name = "APS_JOB_ID_SEQ", precision = 0, length = 50, table = "TRAN_WP_ITEM", nullable = true)
	private String apsJobIdSeq;
	@Column(name = "ALTERNATIVE", precision = 0, length = 3, table = "TRAN_WP_ITEM", nullable = true)
	private Integer alternative;
	@Column(name = "OPTIMIZATION_GROUP_TYPE", precision = 0, length = 1, table = "TRAN_WP_ITEM", nullable = true)
	private Integer optimizationGroupType;
	/**
	 * Both worker utilization values start at 100.0 and use length 5 with precision 2 in the
	 * annotation and the setter check, unlike the 10 and 3 of the time columns.
	 */
	@Column(name = "WORKER_UTILIZATION_PRODUCTION", precision = 2, length = 5, table = "TRAN_WP_ITEM", nullable = true)
	private Double workerUtilizationProduction = 100.0;
	@Column(name = "WORKER_UTILIZATION_SETUP", precision = 2, length = 5, table = "TRAN_WP_ITEM", nullable = true)
	private Double workerUtilizationSetup = 100.0;
	
	@Column(name = "WORKSTEP_STATE", precision = 0, length = 1, table = "TRAN_WP_ITEM", nullable = true)
	private String workstepState;
	@Column(name = "CONFIRMATION_NUMBER", precision = 0, length = 25, table = "TRAN_WP_ITEM", nullable = true)
	private String confirmationNumber;
	@Column(name = "SPLIT_MIN", precision = 0, length = 9, table = "TRAN_WP_ITEM", nullable = true)
	private Integer splitMin;
	@Column(name = "SPLIT_MAX", precision = 0, length = 9, table = "TRAN_WP_ITEM", nullable = true)
	private Integer splitMax;

	@Column(name = "SKILL_USAGE_ID", precision = 0, length = 19, table = "TRAN_WP_ITEM", nullable = true)
	private Long skillUsageId;
	@Column(name = "OPTIMIZATION_ID", precision = 0, length = 19, table = "TRAN_WP_ITEM", nullable = true)
	private Long optimizationId;
	/**
	 * Like stamp, each of the twelve Date columns is copied by its setter on the way in and by its
	 * getter on the way out, so callers of these accessors never share a Date instance with this
	 * object.
	 */
	@Column(name = "EARLIEST_START_SETUP", precision = 3, length = 14, table = "TRAN_WP_ITEM", nullable = true)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date earliestStartSetup;
	@Column(name = "LATEST_START_SETUP", precision = 3, length = 14, table = "TRAN_WP_ITEM", nullable = true)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date latestStartSetup;
	@Column(name = "EARLIEST_START_PRODUCTION", precision = 3, length = 14, table = "TRAN_WP_ITEM", nullable = true)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date earliestStartProduction;
	@Column(name = "LATEST_START_PRODUCTION", precision = 3, length = 14, table = "TRAN_WP_ITEM", nullable = true)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date latestStartProduction;
	@Column(name = "EARLIEST_START_LAY", precision = 3, length = 14, table = "TRAN_WP_ITEM", nullable = true)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date earliestStartLay;
	@Column(name = "LATEST_START_LAY", precision = 3, length = 14, table = "TRAN_WP_ITEM", nullable = true)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date latestStartLay;
	@Column(name = "EARLIEST_START_WAIT", precision = 3, length = 14, table = "TRAN_WP_ITEM", nullable = true)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date earliestStartWait;
	@Column(name = "LATEST_START_WAIT", precision = 3, length = 14, table = "TRAN_WP_ITEM", nullable = true)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date latestStartWait;
	@Column(name = "LATEST_START_TRANSPORT", precision = 3, length = 14, table = "TRAN_WP_ITEM", nullable = true)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date latestStartTransport;
	@Column(name = "EARLIEST_START_TRANSPORT", precision = 3, length = 14, table = "TRAN_WP_ITEM", nullable = true)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date earliestStartTransport;
	@Column(name = "EARLIEST_START_STRIPDOWN", precision = 3, length = 14, table = "TRAN_WP_ITEM", nullable = true)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date earliestStartStripdown;
	@Column(name = "LATEST_START_STRIPDOWN", precision = 3, length = 14, table = "TRAN_WP_ITEM", nullable = true)
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date latestStartStripdown;
	@Column(name = "ORDER_CLUSTER_NAME", precision = 0, length = 40, table = "TRAN_WP_ITEM", nullable = true)
	private String orderClusterName;
	@Column(name = "ACTIVITY_ID", precision = 0, length = 19, table = "TRAN_WP_ITEM", nullable = true)
	private Long activityId;
	@Column(name = "INCLUDE_IN_CALCULATION", precision = 0, length = 1, table = "TRAN_WP_ITEM", nullable = true)
	private Integer includeInCalculation;

	@Transient
	long erpGrpId;
	@Transient
	Double trMachine;
	@Transient
	Double trPerson;
	@Transient
	int errorCode;

	// --- CONSTRUCT ----------------------------------------------
	public TranTranWpItemDO() {
	}
	
	// --- SET / GET ----------------------------------------------
	public String getConfirmation() {
		return this.confirmation;
	}
	
	/**
	 * Column setters all follow this shape: testFormat receives the value, the nullable flag, the
	 * table and column names, the length, the precision and false, and the field is assigned only
	 * after it returns, so if it throws the field keeps its old value. Returning this allows
	 * chains such as new TranTranWpItemDO().setWpId(7L).setLayer(2L).
	 */
	public TranTranWpItemDO setConfirmation(final String aValue) {
		// The false matches nullable=false on the CONFIRMATION @Column; setters of nullable
		// columns, such as setEquId below, pass true in this position.
		DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM", "CONFIRMATION", 1, 0, false);
		
		this.confirmation = aValue;
		return this;
	}
	
	public Long getEquId() {
		return this.equId;
	}
	
	public TranTranWpItemDO setEquId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "EQU_ID", 19, 0, false);
		
		this.equId = aValue;
		return this;
	}
	
	public String getErpGrpDesc() {
		return this.erpGrpDesc;
	}
	
	public TranTranWpItemDO setErpGrpDesc(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM", "ERP_GRP_DESC", 40, 0, false);
		
		this.erpGrpDesc = aValue;
		return this;
	}
	
	public String getErpGrpNo() {
		return this.erpGrpNo;
	}
	
	public TranTranWpItemDO setErpGrpNo(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM", "ERP_GRP_NO", 20, 0, false);
		
		this.erpGrpNo = aValue;
		return this;
	}
	
	public Long getLayer() {
		return this.layer;
	}
	
	/**
	 * Key setter: changing layer, or any of the other five key fields, on an object already stored
	 * in a HashSet or used as a HashMap key changes its hashCode, so the collection can no longer
	 * find it.
	 */
	public TranTranWpItemDO setLayer(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM", "LAYER", 10, 0, false);
		
		this.layer = aValue;
		return this;
	}
	
	public String getSequentiell() {
		return this.sequentiell;
	}
	
	public TranTranWpItemDO setSequentiell(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM", "SEQUENTIELL", 1, 0, false);
		
		this.sequentiell = aValue;
		return this;
	}
	
	public String getSetupFlag() {
		return this.setupFlag;
	}
	
	public TranTranWpItemDO setSetupFlag(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "SETUP_FLAG", 1, 0, false);
		
		this.setupFlag = aValue;
		return this;
	}
	
	public Double getSetupTime() {
		return this.setupTime;
	}
	
	public TranTranWpItemDO setSetupTime(final Double aValue) {
		// Passes length 10 and precision 3, matching the SETUP_TIME @Column; the Long, Integer and
		// String setters pass precision 0.
		DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM", "SETUP_TIME", 10, 3, false);
		
		this.setupTime = aValue;
		return this;
	}
	
	/**
	 * Returns a copy, so changing the returned Date leaves the stored stamp unchanged; a null
	 * stamp gives null.
	 */
	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}
	
	public TranTranWpItemDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "STAMP", 11, 3, false);
		
		// Stores a copy for the same reason; passing null clears the timestamp, which the nullable
		// flag true permits.
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Integer getStatus() {
		return this.status;
	}
	
	/**
	 * status starts at 0, but passing null here goes through with the nullable flag true.
	 */
	public TranTranWpItemDO setStatus(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "STATUS", 4, 0, false);
		
		this.status = aValue;
		return this;
	}
	
	public Double getTeMachine() {
		return this.teMachine;
	}
	
	public TranTranWpItemDO setTeMachine(final Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM", "TE_MACHINE", 10, 3, false);
		
		this.teMachine = aValue;
		return this;
	}
	
	public Double getTePerson() {
		return this.tePerson;
	}
	
	public TranTranWpItemDO setTePerson(final Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM", "TE_PERSON", 10, 3, false);
		
		this.tePerson = aValue;
		return this;
	}
	
	public Long getTeQtyBase() {
		return this.teQtyBase;
	}
	
	public TranTranWpItemDO setTeQtyBase(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM", "TE_QTY_BASE", 10, 0, false);
		
		this.teQtyBase = aValue;
		return this;
	}
	
	public Double getTeTimeBase() {
		return this.teTimeBase;
	}
	
	public TranTranWpItemDO setTeTimeBase(final Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM", "TE_TIME_BASE", 10, 3, false);
		
		this.teTimeBase = aValue;
		return this;
	}
	
	public String getTimeUnit() {
		return this.timeUnit;
	}
	
	public TranTranWpItemDO setTimeUnit(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "TIME_UNIT", 3, 0, false);
		
		this.timeUnit = aValue;
		return this;
	}
	
	public String getTraceflag() {
		return this.traceflag;
	}
	
	public TranTranWpItemDO setTraceflag(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "TRACEFLAG", 1, 0, false);
		
		this.traceflag = aValue;
		return this;
	}
	
	public Double getTransportTime() {
		return this.transportTime;
	}
	
	public TranTranWpItemDO setTransportTime(final Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM", "TRANSPORT_TIME", 10, 3, false);
		
		this.transportTime = aValue;
		return this;
	}
	
	public Double getWaitTime() {
		return this.waitTime;
	}
	
	public TranTranWpItemDO setWaitTime(final Double aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM", "WAIT_TIME", 10, 3, false);
		
		this.waitTime = aValue;
		return this;
	}
	
	public String getWorkstepDesc() {
		return this.workstepDesc;
	}
	
	public TranTranWpItemDO setWorkstepDesc(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM", "WORKSTEP_DESC", 40, 0, false);
		
		this.workstepDesc = aValue;
		return this;
	}
	
	public Long getWorkstepErp() {
		return this.workstepErp;
	}
	
	public TranTranWpItemDO setWorkstepErp(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM", "WORKSTEP_ERP", 10, 0, false);
		
		this.workstepErp = aValue;
		return this;
	}
	
	public Long getWorkstepInfoId() {
		return this.workstepInfoId;
	}
	
	public TranTranWpItemDO setWorkstepInfoId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "WORKSTEP_INFO_ID", 19, 0, false);
		
		this.workstepInfoId = aValue;
		return this;
	}
	
	public String getWorkstepType() {
		return this.workstepType;
	}
	
	public TranTranWpItemDO setWorkstepType(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM", "WORKSTEP_TYPE", 1, 0, false);
		
		this.workstepType = aValue;
		return this;
	}
	
	public String getWorkstepVersionErp() {
		return this.workstepVersionErp;
	}
	
	public TranTranWpItemDO setWorkstepVersionErp(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "WORKSTEP_VERSION_ERP", 30, 0, false);
		
		this.workstepVersionErp = aValue;
		return this;
	}
	
	public Long getWpId() {
		return this.wpId;
	}
	
	public TranTranWpItemDO setWpId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_WP_ITEM", "WP_ID", 19, 0, false);
		
		this.wpId = aValue;
		return this;
	}
	
	/**
	 * Maps the stored Integer flag to a constant. NO is 0 and YES is 1. UNDEF has no flag
	 * and carries a resource id for its label.
	 */
	public enum MSLRELEVANT implements FlaggedEnum<MSLRELEVANT, Integer> {
		NO(0, null), YES(1, null), @Deprecated UNDEF(null, 75008);

		/**
		 * Null only for UNDEF; unboxing the result of getFlag for UNDEF, for example by comparing
		 * it with an int, throws a NullPointerException.
		 */
		private final Integer flag;
		private final Integer resourceId;
		
		MSLRELEVANT(final Integer aFlag, final Integer aResourceId) {
			this.flag = aFlag;
			this.resourceId = aResourceId;
		}

		@Override
		public Integer getFlag() {
			return this.flag;
		}
		
		/**
		 * NO and YES have a null resource id and print as "NO" and "YES"; only UNDEF goes through
		 * ResourcePool, with intValue unboxing its id.
		 */
		@Override
		public String toString() {
			if (this.resourceId != null) {
				return ResourcePool.getInstance().getString(this.resourceId.intValue());
			}
			return name();
		}

		/**
		 * Flags matching no constant resolve to UNDEF. For a null field, the lookup result decides
		 * whether UNDEF with a null flag comes back.
		 */
		public static MSLRELEVANT getForFlag(final Integer aFlag) {
			// The enum class, the flag and UNDEF as the fallback constant are all handed to the
			// shared FlaggedEnumUtility lookup.
			return FlaggedEnumUtility.getForFlag(MSLRELEVANT.class, aFlag, MSLRELEVANT.UNDEF);
		}
	}

	/**
	 * Translates on every call instead of caching; setMslRelevant(YES) stores 1, and this getter
	 * passes that 1 back through getForFlag.
	 */
	public MSLRELEVANT getMslRelevant() {
		return MSLRELEVANT.getForFlag(this.mslRelevant);
	}
	
	/**
	 * The only column setter that skips testFormat. It stores getFlag() of the constant. Passing
	 * UNDEF keeps the flag already stored. Passing null clears the column.
	 */
	public TranTranWpItemDO setMslRelevant(final MSLRELEVANT aValue) {
		// The null test must come first: a null argument would otherwise pass the != UNDEF test
		// and then throw a NullPointerException in getFlag.
		if (aValue == null) {
			this.mslRelevant = null;
		} else if (aValue != MSLRELEVANT.UNDEF) {
			// Stores 0 for NO and 1 for YES, both within the two-digit MSL_RELEVANT column.
			this.mslRelevant = aValue.getFlag();
		}
		return this;
	}
	
	public Integer getMslOffset() {
		return this.mslOffset;
	}
	
	public TranTranWpItemDO setMslOffset(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "MSL_OFFSET", 9, 0, false);
		
		this.mslOffset = aValue;
		return this;
	}
	
	public String getSkill() {
		return this.skill;
	}
	
	public TranTranWpItemDO setSkill(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "SKILL", 40, 0, false);
		
		this.skill = aValue;
		return this;
	}
	
	public String getSctTransfer() {
		return this.sctTransfer;
	}
	
	public TranTranWpItemDO setSctTransfer(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "SCT_TRANSFER", 1, 0, false);
		
		this.sctTransfer = aValue;
		return this;
	}
	
	public Integer getMaxLoopCount() {
		return this.maxLoopCount;
	}
	
	public TranTranWpItemDO setMaxLoopCount(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "MAX_LOOP_COUNT", 5, 0, false);
		
		this.maxLoopCount = aValue;
		return this;
	}
	
	public Long getAttribId() {
		return this.attribId;
	}
	
	public TranTranWpItemDO setAttribId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "ATTRIB_ID", 19, 0, false);
		
		this.attribId = aValue;
		return this;
	}
	
	public Long getMdaId() {
		return this.mdaId;
	}
	
	public TranTranWpItemDO setMdaId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "MDA_ID", 19, 0, false);
		
		this.mdaId = aValue;
		return this;
	}
	
	public String getErpSnoConfirmation() {
		return this.erpSnoConfirmation;
	}
	
	public TranTranWpItemDO setErpSnoConfirmation(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "ERP_SNO_CONFIRMATION", 1, 0, false);
		
		this.erpSnoConfirmation = aValue;
		return this;
	}
	
	public String getErpSeparationFlag() {
		return this.erpSeparationFlag;
	}
	
	/**
	 * erpSeparationFlag starts as "N", but this setter passes true for nullability, so null is
	 * accepted and replaces the default.
	 */
	public TranTranWpItemDO setErpSeparationFlag(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "ERP_SEPARATION_FLAG", 1, 0, false);
		
		this.erpSeparationFlag = aValue;
		return this;
	}
	
	public Integer getRequiredWorkerCntSetup() {
		return this.requiredWorkerCntSetup;
	}
	
	public TranTranWpItemDO setRequiredWorkerCntSetup(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "REQUIRED_WORKER_CNT_SETUP", 9, 0, false);
		
		this.requiredWorkerCntSetup = aValue;
		return this;
	}
	
	public Integer getRequiredWorkerCntProduction() {
		return this.requiredWorkerCntProduction;
	}
	
	public TranTranWpItemDO setRequiredWorkerCntProduction(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "REQUIRED_WORKER_CNT_PRODUCTION", 9, 0, false);
		
		this.requiredWorkerCntProduction = aValue;
		return this;
	}
	
	public Integer getApsOverlapType() {
		return this.apsOverlapType;
	}
	
	public TranTranWpItemDO setApsOverlapType(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "APS_OVERLAP_TYPE", 9, 0, false);
		
		this.apsOverlapType = aValue;
		return this;
	}
	
	public Double getApsOverlapValue() {
		return this.apsOverlapValue;
	}
	
	public TranTranWpItemDO setApsOverlapValue(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "APS_OVERLAP_VALUE", 12, 3, false);
		
		this.apsOverlapValue = aValue;
		return this;
	}
	
	public Integer getApsTimeBufferMax() {
		return this.apsTimeBufferMax;
	}
	
	public TranTranWpItemDO setApsTimeBufferMax(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "APS_TIME_BUFFER_MAX", 9, 0, false);
		
		this.apsTimeBufferMax = aValue;
		return this;
	}
	
	public Integer getApsTimeBufferMin() {
		return this.apsTimeBufferMin;
	}
	
	public TranTranWpItemDO setApsTimeBufferMin(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "APS_TIME_BUFFER_MIN", 9, 0, false);
		
		this.apsTimeBufferMin = aValue;
		return this;
	}
	
	public String getOptimizationGroupCode() {
		return this.optimizationGroupCode;
	}
	
	public TranTranWpItemDO setOptimizationGroupCode(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "OPTIMIZATION_GROUP_CODE", 50, 0, false);
		
		this.optimizationGroupCode = aValue;
		return this;
	}
	
	public String getApsJobId() {
		return this.apsJobId;
	}
	
	public TranTranWpItemDO setApsJobId(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "APS_JOB_ID", 50, 0, false);
		
		this.apsJobId = aValue;
		return this;
	}
	
	public Long getEquGrpId() {
		return this.equGrpId;
	}
	
	public TranTranWpItemDO setEquGrpId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "EQU_GRP_ID", 19, 0, false);
		
		this.equGrpId = aValue;
		return this;
	}
	
	public Integer getErpAsBuildConfirmation() {
		return this.erpAsBuildConfirmation;
	}
	
	public TranTranWpItemDO setErpAsBuildConfirmation(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "ERP_AS_BUILD_CONFIRMATION", 1, 0, false);
		
		this.erpAsBuildConfirmation = aValue;
		return this;
	}
	
	public Double getAddTimeO() {
		return this.addTimeO;
	}
	
	public TranTranWpItemDO setAddTimeO(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "ADD_TIME_O", 10, 3, false);
		
		this.addTimeO = aValue;
		return this;
	}
	
	public Double getAddTimeP() {
		return this.addTimeP;
	}
	
	public TranTranWpItemDO setAddTimeP(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "ADD_TIME_P", 10, 3, false);
		
		this.addTimeP = aValue;
		return this;
	}
	
	public Double getAddTimeOR() {
		return this.addTimeOR;
	}
	
	public TranTranWpItemDO setAddTimeOR(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "ADD_TIME_O_R", 10, 3, false);
		
		this.addTimeOR = aValue;
		return this;
	}
	
	public Double getAddTimePR() {
		return this.addTimePR;
	}
	
	public TranTranWpItemDO setAddTimePR(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "ADD_TIME_P_R", 10, 3, false);
		
		this.addTimePR = aValue;
		return this;
	}
	
	public String getCostcenterNumber() {
		return this.costcenterNumber;
	}
	
	public TranTranWpItemDO setCostcenterNumber(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "COSTCENTER_NUMBER", 20, 0, false);
		
		this.costcenterNumber = aValue;
		return this;
	}
	
	public String getWagetypeNumber() {
		return this.wagetypeNumber;
	}
	
	public TranTranWpItemDO setWagetypeNumber(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "WAGETYPE_NUMBER", 40, 0, false);
		
		this.wagetypeNumber = aValue;
		return this;
	}
	
	public String getApsJobIdSeq() {
		return this.apsJobIdSeq;
	}
	
	public TranTranWpItemDO setApsJobIdSeq(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "APS_JOB_ID_SEQ", 50, 0, false);
		
		this.apsJobIdSeq = aValue;
		return this;
	}
	
	public Integer getAlternative() {
		return this.alternative;
	}
	
	public TranTranWpItemDO setAlternative(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "ALTERNATIVE", 3, 0, false);
		
		this.alternative = aValue;
		return this;
	}
	
	public Integer getOptimizationGroupType() {
		return this.optimizationGroupType;
	}
	
	public TranTranWpItemDO setOptimizationGroupType(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "OPTIMIZATION_GROUP_TYPE", 1, 0, false);
		
		this.optimizationGroupType = aValue;
		return this;
	}
	
	public Double getWorkerUtilizationProduction() {
		return this.workerUtilizationProduction;
	}
	
	public TranTranWpItemDO setWorkerUtilizationProduction(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "WORKER_UTILIZATION_PRODUCTION", 5, 2, false);
		
		this.workerUtilizationProduction = aValue;
		return this;
	}
	
	public Double getWorkerUtilizationSetup() {
		return this.workerUtilizationSetup;
	}
	
	public TranTranWpItemDO setWorkerUtilizationSetup(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "WORKER_UTILIZATION_SETUP", 5, 2, false);
		
		this.workerUtilizationSetup = aValue;
		return this;
	}
	
	public String getWorkstepState() {
		return this.workstepState;
	}
	
	public TranTranWpItemDO setWorkstepState(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "WORKSTEP_STATE", 1, 0, false);
		
		this.workstepState = aValue;
		return this;
	}
	
	public String getConfirmationNumber() {
		return this.confirmationNumber;
	}
	
	public TranTranWpItemDO setConfirmationNumber(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "CONFIRMATION_NUMBER", 25, 0, false);
		
		this.confirmationNumber = aValue;
		return this;
	}
	
	public Integer getSplitMin() {
		return this.splitMin;
	}
	
	public TranTranWpItemDO setSplitMin(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "SPLIT_MIN", 9, 0, false);
		
		this.splitMin = aValue;
		return this;
	}
	
	public Integer getSplitMax() {
		return this.splitMax;
	}
	
	public TranTranWpItemDO setSplitMax(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "SPLIT_MAX", 9, 0, false);
		
		this.splitMax = aValue;
		return this;
	}
	
	public Long getSkillUsageId() {
		return this.skillUsageId;
	}
	
	public TranTranWpItemDO setSkillUsageId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "SKILL_USAGE_ID", 19, 0, false);
		
		this.skillUsageId = aValue;
		return this;
	}
	
	public Long getOptimizationId() {
		return this.optimizationId;
	}
	
	public TranTranWpItemDO setOptimizationId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "OPTIMIZATION_ID", 19, 0, false);
		
		this.optimizationId = aValue;
		return this;
	}
	
	/**
	 * Date getters return copies, so a caller can change the result without altering this object.
	 */
	public Date getEarliestStartSetup() {
		return this.earliestStartSetup != null ? new Date(this.earliestStartSetup.getTime()) : null;
	}
	
	public TranTranWpItemDO setEarliestStartSetup(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "EARLIEST_START_SETUP", 14, 3, false);
		
		this.earliestStartSetup = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getLatestStartSetup() {
		return this.latestStartSetup != null ? new Date(this.latestStartSetup.getTime()) : null;
	}
	
	public TranTranWpItemDO setLatestStartSetup(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "LATEST_START_SETUP", 14, 3, false);
		
		this.latestStartSetup = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getEarliestStartProduction() {
		return this.earliestStartProduction != null ? new Date(this.earliestStartProduction.getTime()) : null;
	}
	
	public TranTranWpItemDO setEarliestStartProduction(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "EARLIEST_START_PRODUCTION", 14, 3, false);
		
		this.earliestStartProduction = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getLatestStartProduction() {
		return this.latestStartProduction != null ? new Date(this.latestStartProduction.getTime()) : null;
	}
	
	public TranTranWpItemDO setLatestStartProduction(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "LATEST_START_PRODUCTION", 14, 3, false);
		
		this.latestStartProduction = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getEarliestStartLay() {
		return this.earliestStartLay != null ? new Date(this.earliestStartLay.getTime()) : null;
	}
	
	public TranTranWpItemDO setEarliestStartLay(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "EARLIEST_START_LAY", 14, 3, false);
		
		this.earliestStartLay = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getLatestStartLay() {
		return this.latestStartLay != null ? new Date(this.latestStartLay.getTime()) : null;
	}
	
	public TranTranWpItemDO setLatestStartLay(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "LATEST_START_LAY", 14, 3, false);
		
		this.latestStartLay = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getEarliestStartWait() {
		return this.earliestStartWait != null ? new Date(this.earliestStartWait.getTime()) : null;
	}
	
	public TranTranWpItemDO setEarliestStartWait(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "EARLIEST_START_WAIT", 14, 3, false);
		
		this.earliestStartWait = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getLatestStartWait() {
		return this.latestStartWait != null ? new Date(this.latestStartWait.getTime()) : null;
	}
	
	public TranTranWpItemDO setLatestStartWait(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "LATEST_START_WAIT", 14, 3, false);
		
		this.latestStartWait = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getLatestStartTransport() {
		return this.latestStartTransport != null ? new Date(this.latestStartTransport.getTime()) : null;
	}
	
	public TranTranWpItemDO setLatestStartTransport(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "LATEST_START_TRANSPORT", 14, 3, false);
		
		this.latestStartTransport = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getEarliestStartTransport() {
		return this.earliestStartTransport != null ? new Date(this.earliestStartTransport.getTime()) : null;
	}
	
	public TranTranWpItemDO setEarliestStartTransport(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "EARLIEST_START_TRANSPORT", 14, 3, false);
		
		this.earliestStartTransport = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getEarliestStartStripdown() {
		return this.earliestStartStripdown != null ? new Date(this.earliestStartStripdown.getTime()) : null;
	}
	
	public TranTranWpItemDO setEarliestStartStripdown(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "EARLIEST_START_STRIPDOWN", 14, 3, false);
		
		this.earliestStartStripdown = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getLatestStartStripdown() {
		return this.latestStartStripdown != null ? new Date(this.latestStartStripdown.getTime()) : null;
	}
	
	public TranTranWpItemDO setLatestStartStripdown(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "LATEST_START_STRIPDOWN", 14, 3, false);
		
		this.latestStartStripdown = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public String getOrderClusterName() {
		return this.orderClusterName;
	}
	
	public TranTranWpItemDO setOrderClusterName(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "ORDER_CLUSTER_NAME", 40, 0, false);
		
		this.orderClusterName = aValue;
		return this;
	}
	
	public Long getActivityId() {
		return this.activityId;
	}
	
	public TranTranWpItemDO setActivityId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "ACTIVITY_ID", 19, 0, false);
		
		this.activityId = aValue;
		return this;
	}
	
	public Integer getIncludeInCalculation() {
		return this.includeInCalculation;
	}
	
	public TranTranWpItemDO setIncludeInCalculation(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_WP_ITEM", "INCLUDE_IN_CALCULATION", 1, 0, false);
		
		this.includeInCalculation = aValue;
		return this;
	}
		
	/**
	 * Two items are equal when all six key fields match, each compared with equals and with two
	 * nulls counting as a match. Non-key columns and the transient fields are ignored, so two
	 * objects for the same key with different setup times compare equal.
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Uses getClass rather than instanceof, so an instance of a subclass never equals an
		// instance of this class.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		// The cast cannot fail because the classes matched above.
		final TranTranWpItemDO other = (TranTranWpItemDO) aObject;
		
		// Each key block follows the same pattern, and the first differing key returns false, so
		// the order of the blocks only decides how early a mismatch ends the method.
		if (this.erpGrpDesc == null) {
			if (other.erpGrpDesc != null) {
				return false;
			}
		} else if (!this.erpGrpDesc.equals(other.erpGrpDesc)) {
			return false;
		}
		if (this.erpGrpNo == null) {
			if (other.erpGrpNo != null) {
				return false;
			}
		} else if (!this.erpGrpNo.equals(other.erpGrpNo)) {
			return false;
		}
		if (this.layer == null) {
			if (other.layer != null) {
				return false;
			}
		} else if (!this.layer.equals(other.layer)) {
			return false;
		}
		if (this.workstepDesc == null) {
			if (other.workstepDesc != null) {
				return false;
			}
		} else if (!this.workstepDesc.equals(other.workstepDesc)) {
			return false;
		}
		if (this.workstepErp == null) {
			if (other.workstepErp != null) {
				return false;
			}
		} else if (!this.workstepErp.equals(other.workstepErp)) {
			return false;
		}
		if (this.wpId == null) {
			if (other.wpId != null) {
				return false;
			}
		} else if (!this.wpId.equals(other.wpId)) {
			return false;
		}
		
		// Reached only when all six keys match.
		return true;
	}
	
	/**
	 * Combines the same six keys in the same order as equals, starting from 1 and multiplying the
	 * running value by 31 before adding each key's hash. With layer 2L, whose Long hash is 2, the
	 * third step turns a running value h into 31 * h + 2. Unlike equals, it throws
	 * IllegalStateException as soon as a key is null, so all six keys must be set before the
	 * object goes into a hash-based collection.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		// The checks run in key order, so the message names the first null key, for example
		// erpGrpDesc on a new object even though five keys are missing there.
		if (this.erpGrpDesc == null) {
			throw new IllegalStateException("Identifier erpGrpDesc is null!");
		}
		hashCode = PRIME * hashCode + this.erpGrpDesc.hashCode();
		if (this.erpGrpNo == null) {
			throw new IllegalStateException("Identifier erpGrpNo is null!");
		}
		hashCode = PRIME * hashCode + this.erpGrpNo.hashCode();
		if (this.layer == null) {
			throw new IllegalStateException("Identifier layer is null!");
		}
		hashCode = PRIME * hashCode + this.layer.hashCode();
		if (this.workstepDesc == null) {
			throw new IllegalStateException("Identifier workstepDesc is null!");
		}
		hashCode = PRIME * hashCode + this.workstepDesc.hashCode();
		if (this.workstepErp == null) {
			throw new IllegalStateException("Identifier workstepErp is null!");
		}
		hashCode = PRIME * hashCode + this.workstepErp.hashCode();
		if (this.wpId == null) {
			throw new IllegalStateException("Identifier wpId is null!");
		}
		hashCode = PRIME * hashCode + this.wpId.hashCode();
		return hashCode;
	}
	
	/**
	 * Passes true for the trace argument of DataObjectUtility.toString; call toString(false)
	 * directly for the other form.
	 */
	@Override
	public String toString() {
		return toString(true);
	}
	
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	
	/**
	 * trMachine lives only in memory; equals, hashCode and the column metadata in COLUMN ignore
	 * it.
	 */
	public Double getTrMachine() {
		return trMachine;
	}

	/**
	 * Unlike the column setters, this setter returns void and runs no testFormat check, so any
	 * Double, null included, is stored as given.
	 */
	public void setTrMachine(Double trMachine) {
		this.trMachine = trMachine;
	}

	public Double getTrPerson() {
		return trPerson;
	}

	public void setTrPerson(Double trPerson) {
		this.trPerson = trPerson;
	}

	/**
	 * erpGrpId is a primitive long, so it cannot be null and reads 0 until set; nothing in this
	 * class derives it from the erpGrpNo or erpGrpDesc key columns.
	 */
	public long getErpGrpId() {
		return erpGrpId;
	}

	public void setErpGrpId(long erpGrpId) {
		this.erpGrpId = erpGrpId;
	}

	/**
	 * errorCode is a plain int that starts at 0; no method of this class reads or writes it apart
	 * from this getter and its setter.
	 */
	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
}
