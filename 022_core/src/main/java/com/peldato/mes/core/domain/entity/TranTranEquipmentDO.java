package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Implements the persistent DO interface for the database table TRAN.TRAN_EQUIPMENT
 */
@Entity
@Table(name = "TRAN_EQUIPMENT", schema = "TRAN")
@IdClass(TranTranEquipmentDOBranchKey.class)
public class TranTranEquipmentDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -1038935482L;

	/**
	 * Enumeration with the columns of the table.
	 */
	public static enum COLUMN implements ColumnInfo {
		CREATED(0, false, 11, Date.class), EQU_ID(0, false, 19, Long.class), EQU_INDEX(0, true, 20, String.class), EQU_NAME(0, true, 40, String.class), EQU_NO(0, false, 20, String.class), EQU_TYPE(0, true, 10, String.class), MATERIAL_NO(
				0, false, 80, String.class), SEQ_NO(0, false, 10, Long.class), SERIAL_NO(0, false, 80, String.class), SOURCE(0, false, 1, Integer.class), STAMP(0, false, 11, Date.class), STATUS(0, false, 3, Integer.class), VALID_FROM(0,
						true, 11, Date.class), VALID_TO(0, true, 11, Date.class), ATTRIB_ID(0, true, 19, Long.class), MDA_ID(0, true, 19, Long.class), CAL_DATE(0, true, 14, Date.class), CAL_INTERVAL(0, true, 5, Integer.class), CAL_COMMENT(0,
								true, 100, String.class), EXPIRATION_DATE(0, true, 14, Date.class), EXPIRATION_DATE_FINAL(0, true, 14, Date.class), EXPIRE_AFTER_CNT_FAIL(0, true, 19, Long.class), EXPIRE_AFTER_CNT_FAIL_FINAL(0, true,
										19, Long.class), EXPIRE_AFTER_CNT_TOTAL(0, true, 19, Long.class), EXPIRE_AFTER_CNT_TOTAL_FINAL(0, true, 19, Long.class), EXPIRE_AFTER_TIME_USAGE(0, true, 19, Long.class), EXPIRE_AFTER_TIME_USAGE_FINAL(0,
												true, 19, Long.class), EXPIRE_CNT_THRESHOLD_PERCENT(0, true, 5, Double.class), EXPIRE_TIME_THRESHOLD_HOUR(0, true, 10, Long.class), IDOC_ID(0, true, 19, Long.class), EQU_STATUS(0, true, 2,
														Integer.class), LOCATION_NO(0, true, 40, String.class), CHANGE_COMMENT(0, true, 100, String.class), CNT_USAGE_FAIL(0, true, 19, Long.class), CNT_USAGE_FAIL_SUM(0, true, 19, Long.class), CNT_USAGE_TOTAL(0,
																true, 19, Long.class), CNT_USAGE_TOTAL_SUM(0, true, 19, Long.class), TIME_USAGE_SEC(0, true, 19, Long.class), TIME_USAGE_SEC_SUM(0, true, 19, Long.class), FIRST_USAGE_DATE(0, true, 14, Date.class), LAST_USAGE_DATE(0, true, 14,
																		Date.class), IN_MAINT_SINCE(0, true, 14, Date.class), PLANT_NO(0, true, 20, String.class), CLIENT_NO(0, true, 20, String.class), COMPANY_NO(0, true, 20, String.class), EQU_DESC(0, true, 80, String.class), WP_ITEM_EQU_GRP(0,
																				true, 40, String.class), EQU_GROUP_ID(0, true, 19, Long.class), FACTOR(0, true, 19, Double.class), DEFAULT_FACTOR(0, true, 19, Double.class), SETUP_POSITION(0, true, 80, String.class), AUTO_CREATE_MAINT_ORDER(
																						0, true, 1, Boolean.class), EQU_CLASS(0, true, 1, String.class), TRANSLATE_ID(0, true, 19, Long.class), APS_CAPACITY_TYPE(0, true, 9, Integer.class), APS_ALLOCATION_MAX(0, true, 19,
																								Double.class), APS_INFO1(0, true, 4000, String.class), APS_INFO2(0, true, 4000, String.class), APS_INFO3(0, true, 4000, String.class), APS_ALLOW_CHANGE_WORKCENTER(0, true, 9, Integer.class),
																						APS_FACTOR_PROCESSING_SPEED(0, true, 19, Double.class), APS_SETUP_TIME(0, true, 9, Integer.class), APS_MAINT_INT_QTY_UNIT_ID(0, true, 50, String.class), UPDATE_EQU_GRP_FLAG(0, true, 9, Integer.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			resourceId = aResourceId;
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
			// Only a positive resource id is looked up in ResourcePool. Zero or a negative id
			// falls back to the constant name, which avoids a lookup for unlabelled columns.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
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
			return resourceId;
		}
	}

	/**
	 * Defaults to the construction time of the object, not the time of the insert.
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "TRAN_EQUIPMENT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * First part of the composite key; its value is produced from the SEQ_TRANEQUIPMENT generator.
	 */
	@Column(name = "EQU_ID", precision = 0, length = 19, table = "TRAN_EQUIPMENT", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRANEQUIPMENT")
	private Long equId;

	@Column(name = "EQU_INDEX", precision = 0, length = 20, table = "TRAN_EQUIPMENT", nullable = true)
	private String equIndex;

	@Column(name = "EQU_NAME", precision = 0, length = 40, table = "TRAN_EQUIPMENT", nullable = true)
	private String equName;

	@Column(name = "EQU_NO", precision = 0, length = 20, table = "TRAN_EQUIPMENT", nullable = false)
	private String equNo;

	@Column(name = "EQU_TYPE", precision = 0, length = 10, table = "TRAN_EQUIPMENT", nullable = true)
	private String equType;

	@Column(name = "MATERIAL_NO", precision = 0, length = 80, table = "TRAN_EQUIPMENT", nullable = false)
	private String materialNo;

	/**
	 * Second part of the composite key. It is not generated, so the caller must set it before
	 * persisting or hashing.
	 */
	@Column(name = "SEQ_NO", precision = 0, length = 10, table = "TRAN_EQUIPMENT", nullable = false)
	@Id
	private Long seqNo;

	@Column(name = "SERIAL_NO", precision = 0, length = 80, table = "TRAN_EQUIPMENT", nullable = false)
	private String serialNo;

	@Column(name = "SOURCE", precision = 0, length = 1, table = "TRAN_EQUIPMENT", nullable = false)
	private Integer source;

	@Column(name = "STAMP", precision = 3, length = 11, table = "TRAN_EQUIPMENT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "STATUS", precision = 0, length = 3, table = "TRAN_EQUIPMENT", nullable = false)
	private Integer status;

	@Column(name = "VALID_FROM", precision = 3, length = 11, table = "TRAN_EQUIPMENT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validFrom = new Date(0L);

	@Column(name = "VALID_TO", precision = 3, length = 11, table = "TRAN_EQUIPMENT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validTo = new Date(32535212399000L);

	@Column(name = "ATTRIB_ID", precision = 0, length = 19, table = "TRAN_EQUIPMENT", nullable = true)
	private Long attribId;

	@Column(name = "MDA_ID", precision = 0, length = 19, table = "TRAN_EQUIPMENT", nullable = true)
	private Long mdaId;

	@Column(name = "CAL_DATE", precision = 3, length = 14, table = "TRAN_EQUIPMENT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date calDate;

	@Column(name = "CAL_INTERVAL", precision = 0, length = 5, table = "TRAN_EQUIPMENT", nullable = true)
	private Integer calInterval;

	@Column(name = "CAL_COMMENT", precision = 0, length = 100, table = "TRAN_EQUIPMENT", nullable = true)
	private String calComment;

	@Column(name = "EXPIRATION_DATE", precision = 3, length = 14, table = "TRAN_EQUIPMENT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date expirationDate;

	@Column(name = "EXPIRATION_DATE_FINAL", precision = 3, length = 14, table = "TRAN_EQUIPMENT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date expirationDateFinal;

	@Column(name = "EXPIRE_AFTER_CNT_FAIL", precision = 0, length = 19, table = "TRAN_EQUIPMENT", nullable = true)
	private Long expireAfterCntFail;

	@Column(name = "EXPIRE_AFTER_CNT_FAIL_FINAL", precision = 0, length = 19, table = "TRAN_EQUIPMENT", nullable = true)
	private Long expireAfterCntFailFinal;

	@Column(name = "EXPIRE_AFTER_CNT_TOTAL", precision = 0, length = 19, table = "TRAN_EQUIPMENT", nullable = true)
	private Long expireAfterCntTotal;

	@Column(name = "EXPIRE_AFTER_CNT_TOTAL_FINAL", precision = 0, length = 19, table = "TRAN_EQUIPMENT", nullable = true)
	private Long expireAfterCntTotalFinal;

	@Column(name = "EXPIRE_AFTER_TIME_USAGE", precision = 0, length = 19, table = "TRAN_EQUIPMENT", nullable = true)
	private Long expireAfterTimeUsage;

	@Column(name = "EXPIRE_AFTER_TIME_USAGE_FINAL", precision = 0, length = 19, table = "TRAN_EQUIPMENT", nullable = true)
	private Long expireAfterTimeUsageFinal;

	@Column(name = "EXPIRE_CNT_THRESHOLD_PERCENT", precision = 2, length = 5, table = "TRAN_EQUIPMENT", nullable = true)
	private Double expireCntThresholdPercent;

	@Column(name = "EXPIRE_TIME_THRESHOLD_HOUR", precision = 0, length = 10, table = "TRAN_EQUIPMENT", nullable = true)
	private Long expireTimeThresholdHour;

	@Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_EQUIPMENT", nullable = true)
	private Long idocId;

	@Column(name = "EQU_STATUS", precision = 0, length = 2, table = "TRAN_EQUIPMENT", nullable = true)
	private Integer equStatus;

	@Column(name = "LOCATION_NO", precision = 0, length = 40, table = "TRAN_EQUIPMENT", nullable = true)
	private String locationNo;

	@Column(name = "CHANGE_COMMENT", precision = 0, length = 100, table = "TRAN_EQUIPMENT", nullable = true)
	private String changeComment;

	@Column(name = "CNT_USAGE_FAIL", precision = 0, length = 19, table = "TRAN_EQUIPMENT", nullable = true)
	private Long cntUsageFail;

	@Column(name = "CNT_USAGE_FAIL_SUM", precision = 0, length = 19, table = "TRAN_EQUIPMENT", nullable = true)
	private Long cntUsageFailSum;

	@Column(name = "CNT_USAGE_TOTAL", precision = 0, length = 19, table = "TRAN_EQUIPMENT", nullable = true)
	private Long cntUsageTotal;

	@Column(name = "CNT_USAGE_TOTAL_SUM", precision = 0, length = 19, table = "TRAN_EQUIPMENT", nullable = true)
	private Long cntUsageTotalSum;

	@Column(name = "TIME_USAGE_SEC", precision = 0, length = 19, table = "TRAN_EQUIPMENT", nullable = true)
	private Long timeUsageSec;

	@Column(name = "TIME_USAGE_SEC_SUM", precision = 0, length = 19, table = "TRAN_EQUIPMENT", nullable = true)
	private Long timeUsageSecSum;

	@Column(name = "FIRST_USAGE_DATE", precision = 3, length = 14, table = "TRAN_EQUIPMENT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date firstUsageDate;

	@Column(name = "LAST_USAGE_DATE", precision = 3, length = 14, table = "TRAN_EQUIPMENT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastUsageDate;

	@Column(name = "IN_MAINT_SINCE", precision = 3, length = 14, table = "TRAN_EQUIPMENT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date inMaintSince;

	@Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_EQUIPMENT", nullable = true)
	private String plantNo;

	@Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_EQUIPMENT", nullable = true)
	private String clientNo;

	@Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_EQUIPMENT", nullable = true)
	private String companyNo;

	@Column(name = "EQU_DESC", precision = 0, length = 80, table = "TRAN_EQUIPMENT", nullable = true)
	private String equDesc;

	@Column(name = "WP_ITEM_EQU_GRP", precision = 0, length = 40, table = "TRAN_EQUIPMENT", nullable = true)
	private String wpItemEquGrp;

	@Column(name = "EQU_GROUP_ID", precision = 0, length = 19, table = "TRAN_EQUIPMENT", nullable = true)
	private Long equGroupId;

	@Column(name = "FACTOR", precision = 5, length = 19, table = "TRAN_EQUIPMENT", nullable = true)
	private Double factor;

	@Column(name = "DEFAULT_FACTOR", precision = 5, length = 19, table = "TRAN_EQUIPMENT", nullable = true)
	private Double defaultFactor;

	@Column(name = "SETUP_POSITION", precision = 0, length = 80, table = "TRAN_EQUIPMENT", nullable = true)
	private String setupPosition;

	@Column(name = "AUTO_CREATE_MAINT_ORDER", precision = 0, length = 1, table = "TRAN_EQUIPMENT", nullable = true)
	private Integer autoCreateMaintOrder = 0;

	@Column(name = "EQU_CLASS", precision = 0, length = 1, table = "TRAN_EQUIPMENT", nullable = true)
	private String equClass;

	@Column(name = "TRANSLATE_ID", precision = 0, length = 19, table = "TRAN_EQUIPMENT", nullable = true)
	private Long translateId;

	@Column(name = "APS_CAPACITY_TYPE", precision = 0, length = 9, table = "TRAN_EQUIPMENT", nullable = true)
	private Integer apsCapacityType;

	@Column(name = "APS_ALLOCATION_MAX", precision = 5, length = 19, table = "TRAN_EQUIPMENT", nullable = true)
	private Double apsAllocationMax;

	@Column(name = "APS_INFO1", precision = 0, length = 4000, table = "TRAN_EQUIPMENT", nullable = true)
	private String apsInfo1;

	@Column(name = "APS_INFO2", precision = 0, length = 4000, table = "TRAN_EQUIPMENT", nullable = true)
	private String apsInfo2;

	@Column(name = "APS_INFO3", precision = 0, length = 4000, table = "TRAN_EQUIPMENT", nullable = true)
	private String apsInfo3;

	@Column(name = "APS_ALLOW_CHANGE_WORKCENTER", precision = 0, length = 9, table = "TRAN_EQUIPMENT", nullable = true)
	private Integer apsAllowChangeWorkcenter;

	@Column(name = "APS_FACTOR_PROCESSING_SPEED", precision = 5, length = 19, table = "TRAN_EQUIPMENT", nullable = true)
	private Double apsFactorProcessingSpeed;

	@Column(name = "APS_SETUP_TIME", precision = 0, length = 9, table = "TRAN_EQUIPMENT", nullable = true)
	private Integer apsSetupTime;

	@Column(name = "APS_MAINT_INT_QTY_UNIT_ID", precision = 0, length = 50, table = "TRAN_EQUIPMENT", nullable = true)
	private String apsMaintIntQtyUnitId;

	@Column(name = "UPDATE_EQU_GRP_FLAG", precision = 0, length = 9, table = "TRAN_EQUIPMENT", nullable = true)
	private Integer updateEquGrpFlag = 0;

	/**
	 * The transient fields below are not mapped to columns. They are lost on reload and excluded
	 * from equals and hashCode.
	 */
	@Transient
	long plantId;

	@Transient
	long clientId;

	@Transient
	long companyId;

	@Transient
	long partGrpId;

	@Transient
	long objectId;

	@Transient
	int errorState;

	@Transient
	String errorText;

	@Transient
	Long wdupId;

	/**
	 * Getter for created.
	 */
	public Date getCreated() {
		// Date is mutable, so getters and setters for Date fields copy the value. A caller
		// changing the returned or passed Date never alters this object. Null stays null.
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Setter for created. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setCreated(Date aValue) {
		// Every setter validates through testFormat before assigning, using the column's nullable
		// flag, table, column name, length and precision as in the @Column annotation. A value
		// rejected there is never stored.
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for equId.
	 */
	public Long getEquId() {
		return equId;
	}

	/**
	 * Setter for equId. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setEquId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT", "EQU_ID", 19, 0, false);
		this.equId = aValue;
		return this;
	}

	/**
	 * Getter for equIndex.
	 */
	public String getEquIndex() {
		return equIndex;
	}

	/**
	 * Setter for equIndex. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setEquIndex(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "EQU_INDEX", 20, 0, false);
		this.equIndex = aValue;
		return this;
	}

	/**
	 * Getter for equName.
	 */
	public String getEquName() {
		return equName;
	}

	/**
	 * Setter for equName. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setEquName(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "EQU_NAME", 40, 0, false);
		this.equName = aValue;
		return this;
	}

	/**
	 * Getter for equNo.
	 */
	public String getEquNo() {
		return equNo;
	}

	/**
	 * Setter for equNo. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setEquNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT", "EQU_NO", 20, 0, false);
		this.equNo = aValue;
		return this;
	}

	/**
	 * Getter for equType.
	 */
	public String getEquType() {
		return equType;
	}

	/**
	 * Setter for equType. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setEquType(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "EQU_TYPE", 10, 0, false);
		this.equType = aValue;
		return this;
	}

	/**
	 * Getter for materialNo.
	 */
	public String getMaterialNo() {
		return materialNo;
	}

	/**
	 * Setter for materialNo. Note that the object itself is returned to support
	 * method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setMaterialNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT", "MATERIAL_NO", 80, 0, false);
		this.materialNo = aValue;
		return this;
	}

	/**
	 * Getter for seqNo.
	 */
	public Long getSeqNo() {
		return seqNo;
	}

	/**
	 * Setter for seqNo. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setSeqNo(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT", "SEQ_NO", 10, 0, false);
		this.seqNo = aValue;
		return this;
	}

	/**
	 * Getter for serialNo.
	 */
	public String getSerialNo() {
		return serialNo;
	}

	/**
	 * Setter for serialNo. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setSerialNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT", "SERIAL_NO", 80, 0, false);
		this.serialNo = aValue;
		return this;
	}

	/**
	 * Getter for source.
	 */
	public Integer getSource() {
		return source;
	}

	/**
	 * Setter for source. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setSource(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT", "SOURCE", 1, 0, false);
		this.source = aValue;
		return this;
	}

	/**
	 * Getter for stamp.
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Setter for stamp. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for status.
	 */
	public Integer getStatus() {
		return status;
	}

	/**
	 * Setter for status. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setStatus(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT", "STATUS", 3, 0, false);
		this.status = aValue;
		return this;
	}

	/**
	 * Getter for validFrom.
	 */
	public Date getValidFrom() {
		return validFrom != null ? new Date(validFrom.getTime()) : null;
	}

	/**
	 * Setter for validFrom. Note that the object itself is returned to support
	 * method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "VALID_FROM", 11, 3, false);
		this.validFrom = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for validTo.
	 */
	public Date getValidTo() {
		return validTo != null ? new Date(validTo.getTime()) : null;
	}

	/**
	 * Setter for validTo. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setValidTo(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "VALID_TO", 11, 3, false);
		this.validTo = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for attribId.
	 */
	public Long getAttribId() {
		return attribId;
	}

	/**
	 * Setter for attribId. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setAttribId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "ATTRIB_ID", 19, 0, false);
		this.attribId = aValue;
		return this;
	}

	/**
	 * Getter for mdaId.
	 */
	public Long getMdaId() {
		return mdaId;
	}

	/**
	 * Setter for mdaId. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setMdaId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "MDA_ID", 19, 0, false);
		this.mdaId = aValue;
		return this;
	}

	/**
	 * Getter for calDate.
	 */
	public Date getCalDate() {
		return calDate != null ? new Date(calDate.getTime()) : null;
	}

	/**
	 * Setter for calDate. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setCalDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "CAL_DATE", 14, 3, false);
		this.calDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for calInterval.
	 */
	public Integer getCalInterval() {
		return calInterval;
	}

	/**
	 * Setter for calInterval. Note that the object itself is returned to support
	 * method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setCalInterval(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "CAL_INTERVAL", 5, 0, false);
		this.calInterval = aValue;
		return this;
	}

	/**
	 * Getter for calComment.
	 */
	public String getCalComment() {
		return calComment;
	}

	/**
	 * Setter for calComment. Note that the object itself is returned to support
	 * method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setCalComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "CAL_COMMENT", 100, 0, false);
		this.calComment = aValue;
		return this;
	}

	/**
	 * Getter for expirationDate.
	 */
	public Date getExpirationDate() {
		return expirationDate != null ? new Date(expirationDate.getTime()) : null;
	}

	/**
	 * Setter for expirationDate. Note that the object itself is returned to support
	 * method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setExpirationDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "EXPIRATION_DATE", 14, 3, false);
		this.expirationDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for expirationDateFinal.
	 */
	public Date getExpirationDateFinal() {
		return expirationDateFinal != null ? new Date(expirationDateFinal.getTime()) : null;
	}

	/**
	 * Setter for expirationDateFinal. Note that the object itself is returned to
	 * support method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setExpirationDateFinal(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "EXPIRATION_DATE_FINAL", 14, 3, false);
		this.expirationDateFinal = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for expireAfterCntFail.
	 */
	public Long getExpireAfterCntFail() {
		return expireAfterCntFail;
	}

	/**
	 * Setter for expireAfterCntFail. Note that the object itself is returned to
	 * support method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setExpireAfterCntFail(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "EXPIRE_AFTER_CNT_FAIL", 19, 0, false);
		this.expireAfterCntFail = aValue;
		return this;
	}

	/**
	 * Getter for expireAfterCntFailFinal.
	 */
	public Long getExpireAfterCntFailFinal() {
		return expireAfterCntFailFinal;
	}

	/**
	 * Setter for expireAfterCntFailFinal. Note that the object itself is returned
	 * to support method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setExpireAfterCntFailFinal(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "EXPIRE_AFTER_CNT_FAIL_FINAL", 19, 0, false);
		this.expireAfterCntFailFinal = aValue;
		return this;
	}

	/**
	 * Getter for expireAfterCntTotal.
	 */
	public Long getExpireAfterCntTotal() {
		return expireAfterCntTotal;
	}

	/**
	 * Setter for expireAfterCntTotal. Note that the object itself is returned to
	 * support method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setExpireAfterCntTotal(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "EXPIRE_AFTER_CNT_TOTAL", 19, 0, false);
		this.expireAfterCntTotal = aValue;
		return this;
	}

	/**
	 * Getter for expireAfterCntTotalFinal.
	 */
	public Long getExpireAfterCntTotalFinal() {
		return expireAfterCntTotalFinal;
	}

	/**
	 * Setter for expireAfterCntTotalFinal. Note that the object itself is returned
	 * to support method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setExpireAfterCntTotalFinal(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "EXPIRE_AFTER_CNT_TOTAL_FINAL", 19, 0, false);
		this.expireAfterCntTotalFinal = aValue;
		return this;
	}

	/**
	 * Getter for expireAfterTimeUsage.
	 */
	public Long getExpireAfterTimeUsage() {
		return expireAfterTimeUsage;
	}

	/**
	 * Setter for expireAfterTimeUsage. Note that the object itself is returned to
	 * support method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setExpireAfterTimeUsage(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "EXPIRE_AFTER_TIME_USAGE", 19, 0, false);
		this.expireAfterTimeUsage = aValue;
		return this;
	}

	/**
	 * Getter for expireAfterTimeUsageFinal.
	 */
	public Long getExpireAfterTimeUsageFinal() {
		return expireAfterTimeUsageFinal;
	}

	/**
	 * Setter for expireAfterTimeUsageFinal. Note that the object itself is returned
	 * to support method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setExpireAfterTimeUsageFinal(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "EXPIRE_AFTER_TIME_USAGE_FINAL", 19, 0, false);
		this.expireAfterTimeUsageFinal = aValue;
		return this;
	}

	/**
	 * Getter for expireCntThresholdPercent.
	 */
	public Double getExpireCntThresholdPercent() {
		return expireCntThresholdPercent;
	}

	/**
	 * Setter for expireCntThresholdPercent. Note that the object itself is returned
	 * to support method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setExpireCntThresholdPercent(Double aValue) {
		// The precision 2 check applies to a five-digit column, so only two fractional digits fit.
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "EXPIRE_CNT_THRESHOLD_PERCENT", 5, 2, false);
		this.expireCntThresholdPercent = aValue;
		return this;
	}

	/**
	 * Getter for expireTimeThresholdHour.
	 */
	public Long getExpireTimeThresholdHour() {
		return expireTimeThresholdHour;
	}

	/**
	 * Setter for expireTimeThresholdHour. Note that the object itself is returned
	 * to support method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setExpireTimeThresholdHour(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "EXPIRE_TIME_THRESHOLD_HOUR", 10, 0, false);
		this.expireTimeThresholdHour = aValue;
		return this;
	}

	/**
	 * Getter for idocId.
	 */
	public Long getIdocId() {
		return idocId;
	}

	/**
	 * Setter for idocId. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setIdocId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "IDOC_ID", 19, 0, false);
		this.idocId = aValue;
		return this;
	}

	/**
	 * Getter for equStatus.
	 */
	public Integer getEquStatus() {
		return equStatus;
	}

	/**
	 * Setter for equStatus. Note that the object itself is returned to support
	 * method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setEquStatus(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "EQU_STATUS", 2, 0, false);
		this.equStatus = aValue;
		return this;
	}

	/**
	 * Getter for locationNo.
	 */
	public String getLocationNo() {
		return locationNo;
	}

	/**
	 * Setter for locationNo. Note that the object itself is returned to support
	 * method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setLocationNo(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "LOCATION_NO", 40, 0, false);
		this.locationNo = aValue;
		return this;
	}

	/**
	 * Getter for changeComment.
	 */
	public String getChangeComment() {
		return changeComment;
	}

	/**
	 * Setter for changeComment. Note that the object itself is returned to support
	 * method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "CHANGE_COMMENT", 100, 0, false);
		this.changeComment = aValue;
		return this;
	}

	/**
	 * Getter for cntUsageFail.
	 */
	public Long getCntUsageFail() {
		return cntUsageFail;
	}

	/**
	 * Setter for cntUsageFail. Note that the object itself is returned to support
	 * method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setCntUsageFail(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "CNT_USAGE_FAIL", 19, 0, false);
		this.cntUsageFail = aValue;
		return this;
	}

	/**
	 * Getter for cntUsageFailSum.
	 */
	public Long getCntUsageFailSum() {
		return cntUsageFailSum;
	}

	/**
	 * Setter for cntUsageFailSum. Note that the object itself is returned to
	 * support method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setCntUsageFailSum(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "CNT_USAGE_FAIL_SUM", 19, 0, false);
		this.cntUsageFailSum = aValue;
		return this;
	}

	/**
	 * Getter for cntUsageTotal.
	 */
	public Long getCntUsageTotal() {
		return cntUsageTotal;
	}

	/**
	 * Setter for cntUsageTotal. Note that the object itself is returned to support
	 * method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setCntUsageTotal(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "CNT_USAGE_TOTAL", 19, 0, false);
		this.cntUsageTotal = aValue;
		return this;
	}

	/**
	 * Getter for cntUsageTotalSum.
	 */
	public Long getCntUsageTotalSum() {
		return cntUsageTotalSum;
	}

	/**
	 * Setter for cntUsageTotalSum. Note that the object itself is returned to
	 * support method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setCntUsageTotalSum(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "CNT_USAGE_TOTAL_SUM", 19, 0, false);
		this.cntUsageTotalSum = aValue;
		return this;
	}

	/**
	 * Getter for timeUsageSec.
	 */
	public Long getTimeUsageSec() {
		return timeUsageSec;
	}

	/**
	 * Setter for timeUsageSec. Note that the object itself is returned to support
	 * method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setTimeUsageSec(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "TIME_USAGE_SEC", 19, 0, false);
		this.timeUsageSec = aValue;
		return this;
	}

	/**
	 * Getter for timeUsageSecSum.
	 */
	public Long getTimeUsageSecSum() {
		return timeUsageSecSum;
	}

	/**
	 * Setter for timeUsageSecSum. Note that the object itself is returned to
	 * support method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setTimeUsageSecSum(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "TIME_USAGE_SEC_SUM", 19, 0, false);
		this.timeUsageSecSum = aValue;
		return this;
	}

	/**
	 * Getter for firstUsageDate.
	 */
	public Date getFirstUsageDate() {
		return firstUsageDate != null ? new Date(firstUsageDate.getTime()) : null;
	}

	/**
	 * Setter for firstUsageDate. Note that the object itself is returned to support
	 * method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setFirstUsageDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "FIRST_USAGE_DATE", 14, 3, false);
		this.firstUsageDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for lastUsageDate.
	 */
	public Date getLastUsageDate() {
		return lastUsageDate != null ? new Date(lastUsageDate.getTime()) : null;
	}

	/**
	 * Setter for lastUsageDate. Note that the object itself is returned to support
	 * method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setLastUsageDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "LAST_USAGE_DATE", 14, 3, false);
		this.lastUsageDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for inMaintSince.
	 */
	public Date getInMaintSince() {
		return inMaintSince != null ? new Date(inMaintSince.getTime()) : null;
	}

	/**
	 * Setter for inMaintSince. Note that the object itself is returned to support
	 * method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setInMaintSince(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "IN_MAINT_SINCE", 14, 3, false);
		this.inMaintSince = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Getter for plantNo.
	 */
	public String getPlantNo() {
		return plantNo;
	}

	/**
	 * Setter for plantNo. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setPlantNo(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "PLANT_NO", 20, 0, false);
		this.plantNo = aValue;
		return this;
	}

	/**
	 * Getter for clientNo.
	 */
	public String getClientNo() {
		return clientNo;
	}

	/**
	 * Setter for clientNo. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setClientNo(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "CLIENT_NO", 20, 0, false);
		this.clientNo = aValue;
		return this;
	}

	/**
	 * Getter for companyNo.
	 */
	public String getCompanyNo() {
		return companyNo;
	}

	/**
	 * Setter for companyNo. Note that the object itself is returned to support
	 * method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setCompanyNo(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "COMPANY_NO", 20, 0, false);
		this.companyNo = aValue;
		return this;
	}

	/**
	 * Getter for equDesc.
	 */
	public String getEquDesc() {
		return equDesc;
	}

	/**
	 * Setter for equDesc. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setEquDesc(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "EQU_DESC", 80, 0, false);
		this.equDesc = aValue;
		return this;
	}

	/**
	 * Getter for wpItemEquGrp.
	 */
	public String getWpItemEquGrp() {
		return wpItemEquGrp;
	}

	/**
	 * Setter for wpItemEquGrp. Note that the object itself is returned to support
	 * method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setWpItemEquGrp(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "WP_ITEM_EQU_GRP", 40, 0, false);
		this.wpItemEquGrp = aValue;
		return this;
	}

	/**
	 * Getter for equGroupId.
	 */
	public Long getEquGroupId() {
		return equGroupId;
	}

	/**
	 * Setter for equGroupId. Note that the object itself is returned to support
	 * method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setEquGroupId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "EQU_GROUP_ID", 19, 0, false);
		this.equGroupId = aValue;
		return this;
	}

	/**
	 * Getter for factor.
	 */
	public Double getFactor() {
		return factor;
	}

	/**
	 * Setter for factor. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setFactor(Double aValue) {
		// Same precision 5 rule as DEFAULT_FACTOR and the APS_* double columns.
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "FACTOR", 19, 5, false);
		this.factor = aValue;
		return this;
	}

	/**
	 * Getter for defaultFactor.
	 */
	public Double getDefaultFactor() {
		return defaultFactor;
	}

	/**
	 * Setter for defaultFactor. Note that the object itself is returned to support
	 * method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setDefaultFactor(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "DEFAULT_FACTOR", 19, 5, false);
		this.defaultFactor = aValue;
		return this;
	}

	/**
	 * Getter for setupPosition.
	 */
	public String getSetupPosition() {
		return setupPosition;
	}

	/**
	 * Setter for setupPosition. Note that the object itself is returned to support
	 * method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setSetupPosition(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "SETUP_POSITION", 80, 0, false);
		this.setupPosition = aValue;
		return this;
	}

	/**
	 * Getter for autoCreateMaintOrder.
	 */
	public Boolean isAutoCreateMaintOrder() {
		// The stored Integer is turned into a string and parsed as a Boolean, so the result
		// depends on how ValueParser reads "1", "0" and "null". Use getAutoCreateMaintOrder for
		// the raw stored value.
		return ValueParser.format(Boolean.class, String.valueOf(this.autoCreateMaintOrder));
	}

	/**
	 * Setter for autoCreateMaintOrder. Note that the object itself is returned to
	 * support method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setAutoCreateMaintOrder(Boolean aValue) {
		// Null is stored as null without validation. Only a non-null value is mapped to 1 or 0 and
		// checked against the one-digit column. This is why the field is an Integer while the
		// COLUMN entry declares Boolean.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "TRAN_EQUIPMENT", "AUTO_CREATE_MAINT_ORDER", 1, 0, false);
		}
		// A null argument clears any previously stored 0 or 1.
		this.autoCreateMaintOrder = temp;
		return this;
	}

	/**
	 * Getter for equClass.
	 */
	public String getEquClass() {
		return equClass;
	}

	/**
	 * Setter for equClass. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setEquClass(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "EQU_CLASS", 1, 0, false);
		this.equClass = aValue;
		return this;
	}

	/**
	 * Getter for translateId.
	 */
	public Long getTranslateId() {
		return translateId;
	}

	/**
	 * Setter for translateId. Note that the object itself is returned to support
	 * method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setTranslateId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "TRANSLATE_ID", 19, 0, false);
		this.translateId = aValue;
		return this;
	}

	/**
	 * Getter for apsCapacityType.
	 */
	public Integer getApsCapacityType() {
		return apsCapacityType;
	}

	/**
	 * Setter for apsCapacityType. Note that the object itself is returned to support
	 * method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setApsCapacityType(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "APS_CAPACITY_TYPE", 9, 0, false);
		this.apsCapacityType = aValue;
		return this;
	}

	/**
	 * Getter for apsAllocationMax.
	 */
	public Double getApsAllocationMax() {
		return apsAllocationMax;
	}

	/**
	 * Setter for apsAllocationMax. Note that the object itself is returned to
	 * support method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setApsAllocationMax(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "APS_ALLOCATION_MAX", 19, 5, false);
		this.apsAllocationMax = aValue;
		return this;
	}

	/**
	 * Getter for apsInfo1.
	 */
	public String getApsInfo1() {
		return apsInfo1;
	}

	/**
	 * Setter for apsInfo1. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setApsInfo1(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "APS_INFO1", 4000, 0, false);
		this.apsInfo1 = aValue;
		return this;
	}

	/**
	 * Getter for apsInfo2.
	 */
	public String getApsInfo2() {
		return apsInfo2;
	}

	/**
	 * Setter for apsInfo2. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setApsInfo2(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "APS_INFO2", 4000, 0, false);
		this.apsInfo2 = aValue;
		return this;
	}

	/**
	 * Getter for apsInfo3.
	 */
	public String getApsInfo3() {
		return apsInfo3;
	}

	/**
	 * Setter for apsInfo3. Note that the object itself is returned to support method
	 * concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setApsInfo3(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "APS_INFO3", 4000, 0, false);
		this.apsInfo3 = aValue;
		return this;
	}

	/**
	 * Getter for apsAllowChangeWorkcenter.
	 */
	public Integer getApsAllowChangeWorkcenter() {
		return apsAllowChangeWorkcenter;
	}

	/**
	 * Setter for apsAllowChangeWorkcenter. Note that the object itself is returned
	 * to support method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setApsAllowChangeWorkcenter(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "APS_ALLOW_CHANGE_WORKCENTER", 9, 0, false);
		this.apsAllowChangeWorkcenter = aValue;
		return this;
	}

	/**
	 * Getter for apsFactorProcessingSpeed.
	 */
	public Double getApsFactorProcessingSpeed() {
		return apsFactorProcessingSpeed;
	}

	/**
	 * Setter for apsFactorProcessingSpeed. Note that the object itself is returned
	 * to support method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setApsFactorProcessingSpeed(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "APS_FACTOR_PROCESSING_SPEED", 19, 5, false);
		this.apsFactorProcessingSpeed = aValue;
		return this;
	}

	/**
	 * Getter for apsSetupTime.
	 */
	public Integer getApsSetupTime() {
		return apsSetupTime;
	}

	/**
	 * Setter for apsSetupTime. Note that the object itself is returned to support
	 * method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setApsSetupTime(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "APS_SETUP_TIME", 9, 0, false);
		this.apsSetupTime = aValue;
		return this;
	}

	/**
	 * Getter for apsMaintIntQtyUnitId.
	 */
	public String getApsMaintIntQtyUnitId() {
		return apsMaintIntQtyUnitId;
	}

	/**
	 * Setter for apsMaintIntQtyUnitId. Note that the object itself is returned to
	 * support method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setApsMaintIntQtyUnitId(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "APS_MAINT_INT_QTY_UNIT_ID", 50, 0, false);
		this.apsMaintIntQtyUnitId = aValue;
		return this;
	}

	/**
	 * Getter for updateEquGrpFlag.
	 */
	public Integer getUpdateEquGrpFlag() {
		return updateEquGrpFlag;
	}

	/**
	 * Setter for updateEquGrpFlag. Note that the object itself is returned to
	 * support method concatenation (setXXX(..).setYYY(...)).
	 *
	 * @return this
	 */
	public TranTranEquipmentDO setUpdateEquGrpFlag(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT", "UPDATE_EQU_GRP_FLAG", 9, 0, false);
		this.updateEquGrpFlag = aValue;
		return this;
	}

	/**
	 * Compare with do. Returns true if equal, false otherwise.
	 */
	@Override
	public boolean equals(Object aObject) {
		// Identity is the composite key (equId, seqNo) only, matching the @Id fields and the
		// IdClass. Two instances with the same key but different column values are equal.
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// This is an exact class match rather than instanceof, so a subclass or proxy class is
		// never equal to a plain instance with the same key.
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		TranTranEquipmentDO other = (TranTranEquipmentDO) aObject;
		// A null key part matches only another null. So two instances with no keys yet compare
		// equal here, although hashCode would throw for both.
		if (equId == null) {
			if (other.equId != null) {
				return false;
			}
		} else if (!equId.equals(other.equId)) {
			return false;
		}
		if (seqNo == null) {
			if (other.seqNo != null) {
				return false;
			}
		} else if (!seqNo.equals(other.seqNo)) {
			return false;
		}
		return true;
	}

	/**
	 * Hash of the object.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Unlike equals, this throws while either key part is null. An unsaved instance, whose
		// equId is still unassigned, must not be put into a HashSet or used as a HashMap key until
		// both equId and seqNo are set.
		if (equId == null) {
			throw new IllegalStateException("Identifier equId is null!");
		}
		// Standard 31-multiplier combination over the two key parts. For example, equId 5 and
		// seqNo 2 give 31 * (31 * 1 + 5) + 2 = 1118.
		hashCode = PRIME * hashCode + this.equId.hashCode();
		if (seqNo == null) {
			throw new IllegalStateException("Identifier seqNo is null!");
		}
		hashCode = PRIME * hashCode + this.seqNo.hashCode();
		return hashCode;
	}

	/**
	 * String representation of the object.
	 */
	@Override
	public String toString() {
		// The plain toString always uses trace mode. The formatting itself is done by
		// DataObjectUtility.
		return toString(true);
	}

	/**
	 * String representation of the object.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	public long getClientId() {
		return clientId;
	}

	public void setClientId(long clientId) {
		this.clientId = clientId;
	}

	public long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public long getPlantId() {
		return plantId;
	}

	public void setPlantId(long plantId) {
		this.plantId = plantId;
	}

	public int getErrorState() {
		return errorState;
	}

	public void setErrorState(int errorState) {
		this.errorState = errorState;
	}

	public long getPartGrpId() {
		return partGrpId;
	}

	public void setPartGrpId(long partGrpId) {
		this.partGrpId = partGrpId;
	}

	public long getObjectId() {
		return objectId;
	}

	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}

	public String getErrorText() {
		return errorText;
	}

	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}

	public double getFactorValue() {
		// A null factor is treated as 1.0, the neutral multiplier, so callers can multiply without
		// a null check.
		if (this.factor == null) {
			return 1.0D;
		}
		return this.factor;
	}

	public double getDefaultFactorValue() {
		// Same default of 1.0 as getFactorValue when no default factor is stored.
		if (this.defaultFactor == null) {
			return 1.0D;
		}
		return this.defaultFactor;
	}

	public Long getWdupId() {
		return wdupId;
	}

	public void setWdupId(Long wdupId) {
		this.wdupId = wdupId;
	}

	/**
	 * Raw stored value of autoCreateMaintOrder (1, 0 or null).
	 */
	public Integer getAutoCreateMaintOrder() {
		// Returns the column value unchanged, unlike isAutoCreateMaintOrder, which converts it to
		// a Boolean.
		return this.autoCreateMaintOrder;
	}

}
