/*
 * Maps one row of the GLO.V_AQDEF view to a Java object that exposes its columns through getters
 * only. Every column is mapped as neither insertable nor updatable, and the class never assigns
 * its fields, so values arrive from outside the class and are not changed by it. The nested COLUMN
 * enum lists the same columns in the same order, with the same length, nullability and Java type
 * as the field mappings. Each COLUMN constant also gives a display label, looked up by resource id
 * when one is set. equals and hashCode cover every field with null-aware checks, and the Date
 * getters hand out copies so callers cannot alter the stored timestamps.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.View;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@View(schema = "GLO", name = "V_AQDEF")
@SuppressWarnings("unused")
public class GloVAqdefDO implements Serializable, DO {

	/**
	 * Being static, this value is not part of an instance's persisted or serialized state; keeping
	 * it fixed lets serialized instances be read back after the class is recompiled, as long as
	 * the field layout stays compatible.
	 */
	@Transient
	private static final long serialVersionUID = -1844851121L;

	/**
	 * Each column here is marked insertable = false and updatable = false, so the persistence
	 * mapping only reads it. The nullable flag only describes the view; the field still starts as
	 * null and getters return null until a value is loaded.
	 */
	@Column(precision = 0, length = 80, table = "V_AQDEF", name = "PART_NUMBER", nullable = false, updatable = false, insertable = false)
	private java.lang.String partNumber;

	@Column(precision = 0, length = 19, table = "V_AQDEF", name = "OBJECT_ID", nullable = false, updatable = false, insertable = false)
	private java.lang.Long objectId;

	@Column(precision = 0, length = 80, table = "V_AQDEF", name = "PART_DESC", nullable = false, updatable = false, insertable = false)
	private java.lang.String partDesc;

	@Column(precision = 0, length = 512, table = "V_AQDEF", name = "PART_ATTRIBUT_1", nullable = true, updatable = false, insertable = false)
	private java.lang.String partAttribut1;

	@Column(precision = 0, length = 512, table = "V_AQDEF", name = "PART_ATTRIBUT_2", nullable = true, updatable = false, insertable = false)
	private java.lang.String partAttribut2;

	@Column(precision = 0, length = 512, table = "V_AQDEF", name = "PART_ATTRIBUT_3", nullable = true, updatable = false, insertable = false)
	private java.lang.String partAttribut3;

	/**
	 * Although the mapped length is 10, the Java type is Long, so the length does not limit the
	 * value range on the Java side.
	 */
	@Column(precision = 0, length = 10, table = "V_AQDEF", name = "ARTGRP_ID", nullable = false, updatable = false, insertable = false)
	private java.lang.Long artgrpId;

	@Column(precision = 0, length = 40, table = "V_AQDEF", name = "PART_GROUP", nullable = false, updatable = false, insertable = false)
	private java.lang.String partGroup;

	@Column(precision = 0, length = 80, table = "V_AQDEF", name = "PART_GROUP_DESC", nullable = false, updatable = false, insertable = false)
	private java.lang.String partGroupDesc;

	@Column(precision = 0, length = 10, table = "V_AQDEF", name = "CHARGE_NR", nullable = false, updatable = false, insertable = false)
	private java.lang.Long chargeNr;

	@Column(precision = 0, length = 40, table = "V_AQDEF", name = "WORKORDER_NUMBER", nullable = false, updatable = false, insertable = false)
	private java.lang.String workorderNumber;

	@Column(precision = 0, length = 80, table = "V_AQDEF", name = "WORKORDER_DESC", nullable = false, updatable = false, insertable = false)
	private java.lang.String workorderDesc;

	@Column(precision = 0, length = 10, table = "V_AQDEF", name = "WORKORDER_QUANTITY", nullable = false, updatable = false, insertable = false)
	private java.lang.Long workorderQuantity;

	/**
	 * Timestamp column stored as a mutable java.util.Date; getWorkorderStartDate returns a copy
	 * rather than this instance.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(precision = 3, length = 11, table = "V_AQDEF", name = "WORKORDER_START_DATE", nullable = true, updatable = false, insertable = false)
	private java.util.Date workorderStartDate;

	@Column(precision = 0, length = 19, table = "V_AQDEF", name = "SNR_ID", nullable = false, updatable = false, insertable = false)
	private java.lang.Long snrId;

	@Column(precision = 0, length = 200, table = "V_AQDEF", name = "SERIAL_NUMBER", nullable = false, updatable = false, insertable = false)
	private java.lang.String serialNumber;

	/**
	 * Nullable Integer, so a row without a position yields null rather than 0, and equals treats
	 * null and 0 as different.
	 */
	@Column(precision = 0, length = 4, table = "V_AQDEF", name = "SERIAL_NUMBER_POS", nullable = true, updatable = false, insertable = false)
	private java.lang.Integer serialNumberPos;

	@Column(precision = 0, length = 19, table = "V_AQDEF", name = "KAP_ID", nullable = false, updatable = false, insertable = false)
	private java.lang.Long kapId;

	@Column(precision = 0, length = 20, table = "V_AQDEF", name = "STATION_NUMBER", nullable = false, updatable = false, insertable = false)
	private java.lang.String stationNumber;

	@Column(precision = 0, length = 40, table = "V_AQDEF", name = "STATION_DESC", nullable = true, updatable = false, insertable = false)
	private java.lang.String stationDesc;

	@Column(precision = 0, length = 19, table = "V_AQDEF", name = "PERS_ID", nullable = false, updatable = false, insertable = false)
	private java.lang.Long persId;

	@Column(precision = 0, length = 50, table = "V_AQDEF", name = "MEASURE_USERID", nullable = false, updatable = false, insertable = false)
	private java.lang.String measureUserid;

	@Column(precision = 0, length = 80, table = "V_AQDEF", name = "MEASURE_USER_CODE", nullable = true, updatable = false, insertable = false)
	private java.lang.String measureUserCode;

	@Column(precision = 0, length = 512, table = "V_AQDEF", name = "WORKORDER_INFO_TXT_1", nullable = true, updatable = false, insertable = false)
	private java.lang.String workorderInfoTxt1;

	@Column(precision = 0, length = 512, table = "V_AQDEF", name = "WORKORDER_INFO_TXT_2", nullable = true, updatable = false, insertable = false)
	private java.lang.String workorderInfoTxt2;

	@Column(precision = 0, length = 512, table = "V_AQDEF", name = "WORKORDER_INFO_TXT_3", nullable = true, updatable = false, insertable = false)
	private java.lang.String workorderInfoTxt3;

	@Column(precision = 0, length = 512, table = "V_AQDEF", name = "WORKORDER_INFO_TXT_4", nullable = true, updatable = false, insertable = false)
	private java.lang.String workorderInfoTxt4;

	@Column(precision = 0, length = 512, table = "V_AQDEF", name = "WORKORDER_INFO_TXT_5", nullable = true, updatable = false, insertable = false)
	private java.lang.String workorderInfoTxt5;

	@Column(precision = 0, length = 512, table = "V_AQDEF", name = "WORKORDER_INFO_TXT_6", nullable = true, updatable = false, insertable = false)
	private java.lang.String workorderInfoTxt6;

	/**
	 * Marked non-nullable in the mapping, but the getter still checks for null because nothing in
	 * the class guarantees the field was set.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(precision = 3, length = 11, table = "V_AQDEF", name = "WORKORDER_DELIVER_DATE_PLANNED", nullable = false, updatable = false, insertable = false)
	private java.util.Date workorderDeliverDatePlanned;

	/**
	 * Double fields compare through Double.equals in equals, which compares bit patterns: NaN
	 * equals NaN, while 0.0 and -0.0 are unequal.
	 */
	@Column(precision = 3, length = 15, table = "V_AQDEF", name = "WORKORDER_INFO_NUMBER_1", nullable = true, updatable = false, insertable = false)
	private java.lang.Double workorderInfoNumber1;

	@Column(precision = 3, length = 15, table = "V_AQDEF", name = "WORKORDER_INFO_NUMBER_2", nullable = true, updatable = false, insertable = false)
	private java.lang.Double workorderInfoNumber2;

	@Column(precision = 3, length = 15, table = "V_AQDEF", name = "WORKORDER_INFO_NUMBER_3", nullable = true, updatable = false, insertable = false)
	private java.lang.Double workorderInfoNumber3;

	@Column(precision = 3, length = 15, table = "V_AQDEF", name = "WORKORDER_INFO_NUMBER_4", nullable = true, updatable = false, insertable = false)
	private java.lang.Double workorderInfoNumber4;

	/**
	 * Measured value held as text of up to 800 characters, so equals compares it character by
	 * character; for example "1.0" and "1.00" are not equal.
	 */
	@Column(precision = 0, length = 800, table = "V_AQDEF", name = "MEASURE_VALUE", nullable = true, updatable = false, insertable = false)
	private java.lang.String measureValue;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(precision = 3, length = 11, table = "V_AQDEF", name = "MEASURE_BOOK_DATE", nullable = true, updatable = false, insertable = false)
	private java.util.Date measureBookDate;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(precision = 3, length = 11, table = "V_AQDEF", name = "MEASURE_BOOK_DATE_CREATED", nullable = true, updatable = false, insertable = false)
	private java.util.Date measureBookDateCreated;

	@Column(precision = 0, length = 10, table = "V_AQDEF", name = "MEASURE_FAIL_CODE", nullable = true, updatable = false, insertable = false)
	private java.lang.Long measureFailCode;

	/**
	 * One-digit flag held as an Integer; null, 0 and 1 are three distinct states to equals and
	 * hashCode.
	 */
	@Column(precision = 0, length = 1, table = "V_AQDEF", name = "MEASURE_ANOMALIE", nullable = true, updatable = false, insertable = false)
	private java.lang.Integer measureAnomalie;

	@Column(precision = 0, length = 1, table = "V_AQDEF", name = "MEASURE_CPK_VIOLATION", nullable = true, updatable = false, insertable = false)
	private java.lang.Integer measureCpkViolation;

	@Column(precision = 0, length = 1, table = "V_AQDEF", name = "MEASURE_CP_VIOLATION", nullable = true, updatable = false, insertable = false)
	private java.lang.Integer measureCpViolation;

	@Column(precision = 0, length = 19, table = "V_AQDEF", name = "RC_DATA_ID", nullable = false, updatable = false, insertable = false)
	private java.lang.Long rcDataId;

	@Column(precision = 0, length = 80, table = "V_AQDEF", name = "MEASURE_NAME", nullable = false, updatable = false, insertable = false)
	private java.lang.String measureName;

	/**
	 * The limits, tolerance and nominal are held as strings, not numbers, so any numeric check
	 * against measureValue has to parse them first.
	 */
	@Column(precision = 0, length = 30, table = "V_AQDEF", name = "LOWER_LIMIT", nullable = true, updatable = false, insertable = false)
	private java.lang.String lowerLimit;

	@Column(precision = 0, length = 30, table = "V_AQDEF", name = "TOLERANCE", nullable = true, updatable = false, insertable = false)
	private java.lang.String tolerance;

	@Column(precision = 0, length = 50, table = "V_AQDEF", name = "NOMINAL", nullable = true, updatable = false, insertable = false)
	private java.lang.String nominal;

	@Column(precision = 0, length = 20, table = "V_AQDEF", name = "UNIT", nullable = true, updatable = false, insertable = false)
	private java.lang.String unit;

	@Column(precision = 0, length = 30, table = "V_AQDEF", name = "UPPER_LIMIT", nullable = true, updatable = false, insertable = false)
	private java.lang.String upperLimit;

	@Column(precision = 0, length = 60, table = "V_AQDEF", name = "FUNC_STEP_NAME", nullable = false, updatable = false, insertable = false)
	private java.lang.String funcStepName;

	@Column(precision = 0, length = 19, table = "V_AQDEF", name = "RC_FUNCSTEP_ID", nullable = false, updatable = false, insertable = false)
	private java.lang.Long rcFuncstepId;

	@Column(precision = 0, length = 60, table = "V_AQDEF", name = "FUNCTION_NAME", nullable = false, updatable = false, insertable = false)
	private java.lang.String functionName;

	@Column(precision = 0, length = 19, table = "V_AQDEF", name = "RC_FUNCTION_ID", nullable = false, updatable = false, insertable = false)
	private java.lang.Long rcFunctionId;

	@Column(precision = 0, length = 30, table = "V_AQDEF", name = "BOM_VERSION_ERP", nullable = true, updatable = false, insertable = false)
	private java.lang.String bomVersionErp;

	@Column(precision = 0, length = 20, table = "V_AQDEF", name = "BOM_INDEX", nullable = true, updatable = false, insertable = false)
	private java.lang.String bomIndex;

	/**
	 * BOM_VERSION is a non-nullable Long, whereas BOM_VERSION_ERP and BOM_INDEX above are nullable
	 * text.
	 */
	@Column(precision = 0, length = 10, table = "V_AQDEF", name = "BOM_VERSION", nullable = false, updatable = false, insertable = false)
	private java.lang.Long bomVersion;

	@Column(precision = 0, length = 10, table = "V_AQDEF", name = "WERK_ID", nullable = false, updatable = false, insertable = false)
	private java.lang.Long werkId;

	@Column(precision = 0, length = 40, table = "V_AQDEF", name = "SITE_DESC", nullable = true, updatable = false, insertable = false)
	private java.lang.String siteDesc;

	@Column(precision = 0, length = 20, table = "V_AQDEF", name = "SITE_NUMBER", nullable = false, updatable = false, insertable = false)
	private java.lang.String siteNumber;

	@Column(precision = 0, length = 20, table = "V_AQDEF", name = "SITE_NUMBER_EXT", nullable = true, updatable = false, insertable = false)
	private java.lang.String siteNumberExt;

	@Column(precision = 0, length = 10, table = "V_AQDEF", name = "MEASURE_SEQUENCE", nullable = true, updatable = false, insertable = false)
	private java.lang.Integer measureSequence;

	@Column(precision = 0, length = 10, table = "V_AQDEF", name = "AS_NR", nullable = true, updatable = false, insertable = false)
	private java.lang.Integer asNr;

	/**
	 * Unlike the other id columns, MEASURE_ID is nullable, so callers must allow for a null result
	 * from getMeasureId.
	 */
	@Column(precision = 0, length = 19, table = "V_AQDEF", name = "MEASURE_ID", nullable = true, updatable = false, insertable = false)
	private java.lang.Long measureId;

	/**
	 * Version held as a Double with precision 3, so it follows the same Double.equals rules as the
	 * numeric info fields.
	 */
	@Column(precision = 3, length = 10, table = "V_AQDEF", name = "RECIPE_VERSION", nullable = true, updatable = false, insertable = false)
	private java.lang.Double recipeVersion;

	@Column(precision = 0, length = 10, table = "V_AQDEF", name = "MESSDAT_SEQ_NO", nullable = true, updatable = false, insertable = false)
	private java.lang.Integer messdatSeqNo;

	@Column(precision = 0, length = 20, table = "V_AQDEF", name = "MESSTYP", nullable = true, updatable = false, insertable = false)
	private java.lang.String messTyp;

	@Column(precision = 0, length = 19, table = "V_AQDEF", name = "MA_GRP_ID", nullable = false, updatable = false, insertable = false)
	private java.lang.Long maGrpId;

	@Column(precision = 0, length = 20, table = "V_AQDEF", name = "MACHINEGROUP_NUMBER", nullable = false, updatable = false, insertable = false)
	private java.lang.String machineGroupNumber;

	@Column(precision = 0, length = 40, table = "V_AQDEF", name = "MACHINEGROUP_DESC", nullable = true, updatable = false, insertable = false)
	private java.lang.String machineGroupDesc;

	@Column(precision = 0, length = 10, table = "V_AQDEF", name = "PROCESS_VERSION", nullable = false, updatable = false, insertable = false)
	private java.lang.Long processVersion;

	public enum COLUMN implements ColumnInfo {

		/**
		 * Arguments are resource id, nullable flag, maximum length and Java type. Here resource id
		 * 74802 is non-zero, so toString fetches the label from ResourcePool.
		 */
		PART_NUMBER(74802, false, 80, java.lang.String.class), //
		/**
		 * Resource id 0 means no label resource, so toString falls back to the constant name and
		 * yields "OBJECT_ID".
		 */
		OBJECT_ID(0, false, 19, java.lang.Long.class), //
		PART_DESC(79789, false, 80, java.lang.String.class), //
		PART_ATTRIBUT_1(0, true, 512, java.lang.String.class), //
		PART_ATTRIBUT_2(0, true, 512, java.lang.String.class), //
		PART_ATTRIBUT_3(0, true, 512, java.lang.String.class), //
		ARTGRP_ID(0, false, 10, java.lang.Long.class), //
		PART_GROUP(78188, false, 40, java.lang.String.class), //
		PART_GROUP_DESC(78189, false, 80, java.lang.String.class), //
		CHARGE_NR(0, false, 10, java.lang.Long.class), //
		WORKORDER_NUMBER(74805, false, 40, java.lang.String.class), //
		WORKORDER_DESC(74804, false, 80, java.lang.String.class), //
		WORKORDER_QUANTITY(74808, false, 10, java.lang.Long.class), //
		WORKORDER_START_DATE(74819, true, 11, java.util.Date.class), //
		SNR_ID(0, false, 19, java.lang.Long.class), //
		SERIAL_NUMBER(83661, false, 200, java.lang.String.class), //
		SERIAL_NUMBER_POS(0, true, 4, java.lang.Integer.class), //
		KAP_ID(0, false, 19, java.lang.Long.class), //
		STATION_NUMBER(0, false, 20, java.lang.String.class), //
		STATION_DESC(0, true, 40, java.lang.String.class), //
		PERS_ID(0, false, 19, java.lang.Long.class), //
		MEASURE_USERID(0, false, 50, java.lang.String.class), //
		MEASURE_USER_CODE(0, true, 80, java.lang.String.class), //
		WORKORDER_INFO_TXT_1(74859, true, 512, java.lang.String.class), //
		WORKORDER_INFO_TXT_2(74860, true, 512, java.lang.String.class), //
		WORKORDER_INFO_TXT_3(74861, true, 512, java.lang.String.class), //
		WORKORDER_INFO_TXT_4(74862, true, 512, java.lang.String.class), //
		WORKORDER_INFO_TXT_5(74863, true, 512, java.lang.String.class), //
		WORKORDER_INFO_TXT_6(74864, true, 512, java.lang.String.class), //
		WORKORDER_DELIVER_DATE_PLANNED(74832, false, 11, java.util.Date.class), //
		WORKORDER_INFO_NUMBER_1(74855, true, 15, java.lang.Double.class), //
		WORKORDER_INFO_NUMBER_2(74856, true, 15, java.lang.Double.class), //
		WORKORDER_INFO_NUMBER_3(74857, true, 15, java.lang.Double.class), //
		WORKORDER_INFO_NUMBER_4(74858, true, 15, java.lang.Double.class), //
		MEASURE_VALUE(0, true, 800, java.lang.String.class), //
		MEASURE_BOOK_DATE(0, true, 11, java.util.Date.class), //
		MEASURE_BOOK_DATE_CREATED(0, true, 11, java.util.Date.class), //
		MEASURE_FAIL_CODE(0, true, 10, java.lang.Long.class), //
		MEASURE_ANOMALIE(0, true, 1, java.lang.Integer.class), //
		MEASURE_CPK_VIOLATION(0, true, 1, java.lang.Integer.class), //
		MEASURE_CP_VIOLATION(0, true, 1, java.lang.Integer.class), //
		RC_DATA_ID(0, false, 19, java.lang.Long.class), //
		MEASURE_NAME(0, false, 80, java.lang.String.class), //
		LOWER_LIMIT(0, true, 30, java.lang.String.class), //
		TOLERANCE(0, true, 30, java.lang.String.class), //
		NOMINAL(0, true, 50, java.lang.String.class), //
		UNIT(0, true, 20, java.lang.String.class), //
		UPPER_LIMIT(0, true, 30, java.lang.String.class), //
		FUNC_STEP_NAME(0, false, 60, java.lang.String.class), //
		RC_FUNCSTEP_ID(0, false, 19, java.lang.Long.class), //
		FUNCTION_NAME(0, false, 60, java.lang.String.class), //
		RC_FUNCTION_ID(0, false, 19, java.lang.Long.class), //
		BOM_VERSION_ERP(0, true, 30, java.lang.String.class), //
		BOM_INDEX(0, true, 20, java.lang.String.class), //
		BOM_VERSION(0, false, 10, java.lang.Long.class), //
		WERK_ID(0, false, 10, java.lang.Long.class), //
		SITE_DESC(0, true, 40, java.lang.String.class), //
		SITE_NUMBER(0, false, 20, java.lang.String.class), //
		SITE_NUMBER_EXT(0, true, 20, java.lang.String.class), //
		MEASURE_SEQUENCE(0, true, 10, java.lang.Integer.class), //
		AS_NR(0, true, 10, java.lang.Integer.class), //
		MEASURE_ID(0, true, 19, java.lang.Long.class), //
		RECIPE_VERSION(0, true, 10, java.lang.Double.class), //
		MESSDAT_SEQ_NO(0, true, 10, java.lang.Integer.class), //
		MESSTYP(0, true, 20, java.lang.String.class), //
		MA_GRP_ID(0, false, 19, java.lang.Long.class), //
		MACHINEGROUP_NUMBER(0, false, 20, java.lang.String.class), //
		MACHINEGROUP_DESC(0, true, 40, java.lang.String.class), //
		PROCESS_VERSION(0, false, 10, java.lang.Long.class), //
		;

		private final int maxLen;
		private final boolean nullable;
		/**
		 * Declared as a raw Class, so getType gives no generic type information.
		 */
		private final Class type;
		/**
		 * Values of 0 or less make toString fall back to name(), as the test there is resourceId >
		 * 0.
		 */
		private final int resourceId;

		/**
		 * The parameter order (id, nullable, length, type) differs from the field declaration
		 * order, so take care when adding constants.
		 */
		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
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
			// Only a positive id triggers a lookup; 0, as on OBJECT_ID, returns the bare constant
			// name.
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

	/**
	 * Getters for String, Long, Integer and Double return the stored reference directly; these
	 * wrapper types are immutable, so no copy is needed.
	 */
	public java.lang.String getPartNumber() {
		return partNumber;
	}

	public java.lang.Long getObjectId() {
		return objectId;
	}

	public java.lang.String getPartDesc() {
		return partDesc;
	}

	public java.lang.String getPartAttribut1() {
		return partAttribut1;
	}

	public java.lang.String getPartAttribut2() {
		return partAttribut2;
	}

	public java.lang.String getPartAttribut3() {
		return partAttribut3;
	}

	public java.lang.Long getArtgrpId() {
		return artgrpId;
	}

	public java.lang.String getPartGroup() {
		return partGroup;
	}

	public java.lang.String getPartGroupDesc() {
		return partGroupDesc;
	}

	public java.lang.Long getChargeNr() {
		return chargeNr;
	}

	public java.lang.String getWorkorderNumber() {
		return workorderNumber;
	}

	public java.lang.String getWorkorderDesc() {
		return workorderDesc;
	}

	public java.lang.Long getWorkorderQuantity() {
		return workorderQuantity;
	}

	public java.util.Date getWorkorderStartDate() {
		// Returns a fresh Date built from the stored milliseconds, so changing the returned object
		// does not change this instance or its hashCode; a null field stays null.
		return workorderStartDate != null ? new java.util.Date(workorderStartDate.getTime()) : null;
	}

	public java.lang.Long getSnrId() {
		return snrId;
	}

	public java.lang.String getSerialNumber() {
		return serialNumber;
	}

	public java.lang.Integer getSerialNumberPos() {
		return serialNumberPos;
	}

	public java.lang.Long getKapId() {
		return kapId;
	}

	public java.lang.String getStationNumber() {
		return stationNumber;
	}

	public java.lang.String getStationDesc() {
		return stationDesc;
	}

	public java.lang.Long getPersId() {
		return persId;
	}

	public java.lang.String getMeasureUserid() {
		return measureUserid;
	}

	public java.lang.String getMeasureUserCode() {
		return measureUserCode;
	}

	public java.lang.String getWorkorderInfoTxt1() {
		return workorderInfoTxt1;
	}

	public java.lang.String getWorkorderInfoTxt2() {
		return workorderInfoTxt2;
	}

	public java.lang.String getWorkorderInfoTxt3() {
		return workorderInfoTxt3;
	}

	public java.lang.String getWorkorderInfoTxt4() {
		return workorderInfoTxt4;
	}

	public java.lang.String getWorkorderInfoTxt5() {
		return workorderInfoTxt5;
	}

	public java.lang.String getWorkorderInfoTxt6() {
		return workorderInfoTxt6;
	}

	public java.util.Date getWorkorderDeliverDatePlanned() {
		// Same copy rule as getWorkorderStartDate: a new Date with the same millisecond value, or
		// null.
		return workorderDeliverDatePlanned != null ? new java.util.Date(workorderDeliverDatePlanned.getTime()) : null;
	}

	public java.lang.Double getWorkorderInfoNumber1() {
		return workorderInfoNumber1;
	}

	public java.lang.Double getWorkorderInfoNumber2() {
		return workorderInfoNumber2;
	}

	public java.lang.Double getWorkorderInfoNumber3() {
		return workorderInfoNumber3;
	}

	public java.lang.Double getWorkorderInfoNumber4() {
		return workorderInfoNumber4;
	}

	public java.lang.String getMeasureValue() {
		return measureValue;
	}

	public java.util.Date getMeasureBookDate() {
		// Copies the stored timestamp so that setTime on the result leaves the stored value
		// unchanged.
		return measureBookDate != null ? new java.util.Date(measureBookDate.getTime()) : null;
	}

	public java.util.Date getMeasureBookDateCreated() {
		// Copy or null, as with the other Date getters.
		return measureBookDateCreated != null ? new java.util.Date(measureBookDateCreated.getTime()) : null;
	}

	public java.lang.Long getMeasureFailCode() {
		return measureFailCode;
	}

	public java.lang.Integer getMeasureAnomalie() {
		return measureAnomalie;
	}

	public java.lang.Integer getMeasureCpkViolation() {
		return measureCpkViolation;
	}

	public java.lang.Integer getMeasureCpViolation() {
		return measureCpViolation;
	}

	public java.lang.Long getRcDataId() {
		return rcDataId;
	}

	public java.lang.String getMeasureName() {
		return measureName;
	}

	public java.lang.String getLowerLimit() {
		return lowerLimit;
	}

	public java.lang.String getTolerance() {
		return tolerance;
	}

	public java.lang.String getNominal() {
		return nominal;
	}

	public java.lang.String getUnit() {
		return unit;
	}

	public java.lang.String getUpperLimit() {
		return upperLimit;
	}

	public java.lang.String getFuncStepName() {
		return funcStepName;
	}

	public java.lang.Long getRcFuncstepId() {
		return rcFuncstepId;
	}

	public java.lang.String getFunctionName() {
		return functionName;
	}

	public java.lang.Long getRcFunctionId() {
		return rcFunctionId;
	}

	public java.lang.String getBomVersionErp() {
		return bomVersionErp;
	}

	public java.lang.String getBomIndex() {
		return bomIndex;
	}

	public java.lang.Long getBomVersion() {
		return bomVersion;
	}

	public java.lang.Long getWerkId() {
		return werkId;
	}

	public java.lang.String getSiteDesc() {
		return siteDesc;
	}

	public java.lang.String getSiteNumber() {
		return siteNumber;
	}

	public java.lang.String getSiteNumberExt() {
		return siteNumberExt;
	}

	public java.lang.Integer getMeasureSequence() {
		return measureSequence;
	}

	public java.lang.Integer getAsNr() {
		return asNr;
	}

	public java.lang.Long getMeasureId() {
		return measureId;
	}

	public java.lang.Double getRecipeVersion() {
		return recipeVersion;
	}

	public java.lang.Integer getMessdatSeqNo() {
		return messdatSeqNo;
	}

	public java.lang.String getMessTyp() {
		return messTyp;
	}

	public java.lang.Long getMaGrpId() {
		return maGrpId;
	}

	public java.lang.String getMachineGroupNumber() {
		return machineGroupNumber;
	}

	public java.lang.String getMachineGroupDesc() {
		return machineGroupDesc;
	}

	public java.lang.Long getProcessVersion() {
		return processVersion;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * All formatting is left to DataObjectUtility; this class only chooses the trace flag.
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	@Override
	public boolean equals(final Object aObject) {
		// Same reference short-circuits all field checks.
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Uses exact class identity rather than instanceof, so an instance of a subclass is never
		// equal to an instance of this class, and equals stays symmetric.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final GloVAqdefDO other = (GloVAqdefDO) aObject;
		// Null-aware comparison used for every field: two nulls match, null against non-null does
		// not, and otherwise the field's own equals decides.
		if (partNumber == null) {
			if (other.partNumber != null) {
				return false;
			}
		} else if (!partNumber.equals(other.partNumber)) {
			return false;
		}
		if (objectId == null) {
			if (other.objectId != null) {
				return false;
			}
		} else if (!objectId.equals(other.objectId)) {
			return false;
		}
		if (partDesc == null) {
			if (other.partDesc != null) {
				return false;
			}
		} else if (!partDesc.equals(other.partDesc)) {
			return false;
		}
		if (partAttribut1 == null) {
			if (other.partAttribut1 != null) {
				return false;
			}
		} else if (!partAttribut1.equals(other.partAttribut1)) {
			return false;
		}
		if (partAttribut2 == null) {
			if (other.partAttribut2 != null) {
				return false;
			}
		} else if (!partAttribut2.equals(other.partAttribut2)) {
			return false;
		}
		if (partAttribut3 == null) {
			if (other.partAttribut3 != null) {
				return false;
			}
		} else if (!partAttribut3.equals(other.partAttribut3)) {
			return false;
		}
		if (artgrpId == null) {
			if (other.artgrpId != null) {
				return false;
			}
		} else if (!artgrpId.equals(other.artgrpId)) {
			return false;
		}
		if (partGroup == null) {
			if (other.partGroup != null) {
				return false;
			}
		} else if (!partGroup.equals(other.partGroup)) {
			return false;
		}
		if (partGroupDesc == null) {
			if (other.partGroupDesc != null) {
				return false;
			}
		} else if (!partGroupDesc.equals(other.partGroupDesc)) {
			return false;
		}
		if (chargeNr == null) {
			if (other.chargeNr != null) {
				return false;
			}
		} else if (!chargeNr.equals(other.chargeNr)) {
			return false;
		}
		if (workorderNumber == null) {
			if (other.workorderNumber != null) {
				return false;
			}
		} else if (!workorderNumber.equals(other.workorderNumber)) {
			return false;
		}
		if (workorderDesc == null) {
			if (other.workorderDesc != null) {
				return false;
			}
		} else if (!workorderDesc.equals(other.workorderDesc)) {
			return false;
		}
		if (workorderQuantity == null) {
			if (other.workorderQuantity != null) {
				return false;
			}
		} else if (!workorderQuantity.equals(other.workorderQuantity)) {
			return false;
		}
		// Date.equals compares getTime values, so two Date objects for the same millisecond are
		// equal even though they are different objects.
		if (workorderStartDate == null) {
			if (other.workorderStartDate != null) {
				return false;
			}
		} else if (!workorderStartDate.equals(other.workorderStartDate)) {
			return false;
		}
		if (snrId == null) {
			if (other.snrId != null) {
				return false;
			}
		} else if (!snrId.equals(other.snrId)) {
			return false;
		}
		if (serialNumber == null) {
			if (other.serialNumber != null) {
				return false;
			}
		} else if (!serialNumber.equals(other.serialNumber)) {
			return false;
		}
		if (serialNumberPos == null) {
			if (other.serialNumberPos != null) {
				return false;
			}
		} else if (!serialNumberPos.equals(other.serialNumberPos)) {
			return false;
		}
		if (kapId == null) {
			if (other.kapId != null) {
				return false;
			}
		} else if (!kapId.equals(other.kapId)) {
			return false;
		}
		if (stationNumber == null) {
			if (other.stationNumber != null) {
				return false;
			}
		} else if (!stationNumber.equals(other.stationNumber)) {
			return false;
		}
		if (stationDesc == null) {
			if (other.stationDesc != null) {
				return false;
			}
		} else if (!stationDesc.equals(other.stationDesc)) {
			return false;
		}
		if (persId == null) {
			if (other.persId != null) {
				return false;
			}
		} else if (!persId.equals(other.persId)) {
			return false;
		}
		if (measureUserid == null) {
			if (other.measureUserid != null) {
				return false;
			}
		} else if (!measureUserid.equals(other.measureUserid)) {
			return false;
		}
		if (measureUserCode == null) {
			if (other.measureUserCode != null) {
				return false;
			}
		} else if (!measureUserCode.equals(other.measureUserCode)) {
			return false;
		}
		if (workorderInfoTxt1 == null) {
			if (other.workorderInfoTxt1 != null) {
				return false;
			}
		} else if (!workorderInfoTxt1.equals(other.workorderInfoTxt1)) {
			return false;
		}
		if (workorderInfoTxt2 == null) {
			if (other.workorderInfoTxt2 != null) {
				return false;
			}
		} else if (!workorderInfoTxt2.equals(other.workorderInfoTxt2)) {
			return false;
		}
		if (workorderInfoTxt3 == null) {
			if (other.workorderInfoTxt3 != null) {
				return false;
			}
		} else if (!workorderInfoTxt3.equals(other.workorderInfoTxt3)) {
			return false;
		}
		if (workorderInfoTxt4 == null) {
			if (other.workorderInfoTxt4 != null) {
				return false;
			}
		} else if (!workorderInfoTxt4.equals(other.workorderInfoTxt4)) {
			return false;
		}
		if (workorderInfoTxt5 == null) {
			if (other.workorderInfoTxt5 != null) {
				return false;
			}
		} else if (!workorderInfoTxt5.equals(other.workorderInfoTxt5)) {
			return false;
		}
		if (workorderInfoTxt6 == null) {
			if (other.workorderInfoTxt6 != null) {
				return false;
			}
		} else if (!workorderInfoTxt6.equals(other.workorderInfoTxt6)) {
			return false;
		}
		if (workorderDeliverDatePlanned == null) {
			if (other.workorderDeliverDatePlanned != null) {
				return false;
			}
		} else if (!workorderDeliverDatePlanned.equals(other.workorderDeliverDatePlanned)) {
			return false;
		}
		// Double.equals compares bit patterns, so NaN matches NaN here and 0.0 does not match
		// -0.0, unlike the == operator.
		if (workorderInfoNumber1 == null) {
			if (other.workorderInfoNumber1 != null) {
				return false;
			}
		} else if (!workorderInfoNumber1.equals(other.workorderInfoNumber1)) {
			return false;
		}
		if (workorderInfoNumber2 == null) {
			if (other.workorderInfoNumber2 != null) {
				return false;
			}
		} else if (!workorderInfoNumber2.equals(other.workorderInfoNumber2)) {
			return false;
		}
		if (workorderInfoNumber3 == null) {
			if (other.workorderInfoNumber3 != null) {
				return false;
			}
		} else if (!workorderInfoNumber3.equals(other.workorderInfoNumber3)) {
			return false;
		}
		if (workorderInfoNumber4 == null) {
			if (other.workorderInfoNumber4 != null) {
				return false;
			}
		} else if (!workorderInfoNumber4.equals(other.workorderInfoNumber4)) {
			return false;
		}
		if (measureValue == null) {
			if (other.measureValue != null) {
				return false;
			}
		} else if (!measureValue.equals(other.measureValue)) {
			return false;
		}
		if (measureBookDate == null) {
			if (other.measureBookDate != null) {
				return false;
			}
		} else if (!measureBookDate.equals(other.measureBookDate)) {
			return false;
		}
		if (measureBookDateCreated == null) {
			if (other.measureBookDateCreated != null) {
				return false;
			}
		} else if (!measureBookDateCreated.equals(other.measureBookDateCreated)) {
			return false;
		}
		if (measureFailCode == null) {
			if (other.measureFailCode != null) {
				return false;
			}
		} else if (!measureFailCode.equals(other.measureFailCode)) {
			return false;
		}
		if (measureAnomalie == null) {
			if (other.measureAnomalie != null) {
				return false;
			}
		} else if (!measureAnomalie.equals(other.measureAnomalie)) {
			return false;
		}
		if (measureCpkViolation == null) {
			if (other.measureCpkViolation != null) {
				return false;
			}
		} else if (!measureCpkViolation.equals(other.measureCpkViolation)) {
			return false;
		}
		if (measureCpViolation == null) {
			if (other.measureCpViolation != null) {
				return false;
			}
		} else if (!measureCpViolation.equals(other.measureCpViolation)) {
			return false;
		}
		if (rcDataId == null) {
			if (other.rcDataId != null) {
				return false;
			}
		} else if (!rcDataId.equals(other.rcDataId)) {
			return false;
		}
		if (measureName == null) {
			if (other.measureName != null) {
				return false;
			}
		} else if (!measureName.equals(other.measureName)) {
			return false;
		}
		// Limits are compared as text, so "5" and "5.0" count as different.
		if (lowerLimit == null) {
			if (other.lowerLimit != null) {
				return false;
			}
		} else if (!lowerLimit.equals(other.lowerLimit)) {
			return false;
		}
		if (tolerance == null) {
			if (other.tolerance != null) {
				return false;
			}
		} else if (!tolerance.equals(other.tolerance)) {
			return false;
		}
		if (nominal == null) {
			if (other.nominal != null) {
				return false;
			}
		} else if (!nominal.equals(other.nominal)) {
			return false;
		}
		if (unit == null) {
			if (other.unit != null) {
				return false;
			}
		} else if (!unit.equals(other.unit)) {
			return false;
		}
		if (upperLimit == null) {
			if (other.upperLimit != null) {
				return false;
			}
		} else if (!upperLimit.equals(other.upperLimit)) {
			return false;
		}
		if (funcStepName == null) {
			if (other.funcStepName != null) {
				return false;
			}
		} else if (!funcStepName.equals(other.funcStepName)) {
			return false;
		}
		if (rcFuncstepId == null) {
			if (other.rcFuncstepId != null) {
				return false;
			}
		} else if (!rcFuncstepId.equals(other.rcFuncstepId)) {
			return false;
		}
		if (functionName == null) {
			if (other.functionName != null) {
				return false;
			}
		} else if (!functionName.equals(other.functionName)) {
			return false;
		}
		if (rcFunctionId == null) {
			if (other.rcFunctionId != null) {
				return false;
			}
		} else if (!rcFunctionId.equals(other.rcFunctionId)) {
			return false;
		}
		if (bomVersionErp == null) {
			if (other.bomVersionErp != null) {
				return false;
			}
		} else if (!bomVersionErp.equals(other.bomVersionErp)) {
			return false;
		}
		if (bomIndex == null) {
			if (other.bomIndex != null) {
				return false;
			}
		} else if (!bomIndex.equals(other.bomIndex)) {
			return false;
		}
		if (bomVersion == null) {
			if (other.bomVersion != null) {
				return false;
			}
		} else if (!bomVersion.equals(other.bomVersion)) {
			return false;
		}
		if (werkId == null) {
			if (other.werkId != null) {
				return false;
			}
		} else if (!werkId.equals(other.werkId)) {
			return false;
		}
		if (siteDesc == null) {
			if (other.siteDesc != null) {
				return false;
			}
		} else if (!siteDesc.equals(other.siteDesc)) {
			return false;
		}
		if (siteNumber == null) {
			if (other.siteNumber != null) {
				return false;
			}
		} else if (!siteNumber.equals(other.siteNumber)) {
			return false;
		}
		if (siteNumberExt == null) {
			if (other.siteNumberExt != null) {
				return false;
			}
		} else if (!siteNumberExt.equals(other.siteNumberExt)) {
			return false;
		}
		if (measureSequence == null) {
			if (other.measureSequence != null) {
				return false;
			}
		} else if (!measureSequence.equals(other.measureSequence)) {
			return false;
		}
		if (asNr == null) {
			if (other.asNr != null) {
				return false;
			}
		} else if (!asNr.equals(other.asNr)) {
			return false;
		}
		if (measureId == null) {
			if (other.measureId != null) {
				return false;
			}
		} else if (!measureId.equals(other.measureId)) {
			return false;
		}
		// recipeVersion follows the same Double.equals rules as the numeric info fields.
		if (recipeVersion == null) {
			if (other.recipeVersion != null) {
				return false;
			}
		} else if (!recipeVersion.equals(other.recipeVersion)) {
			return false;
		}
		if (messdatSeqNo == null) {
			if (other.messdatSeqNo != null) {
				return false;
			}
		} else if (!messdatSeqNo.equals(other.messdatSeqNo)) {
			return false;
		}
		if (messTyp == null) {
			if (other.messTyp != null) {
				return false;
			}
		} else if (!messTyp.equals(other.messTyp)) {
			return false;
		}
		if (maGrpId == null) {
			if (other.maGrpId != null) {
				return false;
			}
		} else if (!maGrpId.equals(other.maGrpId)) {
			return false;
		}
		if (machineGroupNumber == null) {
			if (other.machineGroupNumber != null) {
				return false;
			}
		} else if (!machineGroupNumber.equals(other.machineGroupNumber)) {
			return false;
		}
		if (machineGroupDesc == null) {
			if (other.machineGroupDesc != null) {
				return false;
			}
		} else if (!machineGroupDesc.equals(other.machineGroupDesc)) {
			return false;
		}
		// Last field checked; the order of checks matches the field order and the hashCode order
		// below.
		if (processVersion == null) {
			if (other.processVersion != null) {
				return false;
			}
		} else if (!processVersion.equals(other.processVersion)) {
			return false;
		}
		// Reached only when every field pair matched under the null-aware rule.
		return true;
	}

	@Override
	public int hashCode() {
		// Seed of 1, so an instance whose fields are all null hashes to 1.
		int hashCode = 1;
		// Multiplier applied before each non-null field is added; int overflow wraps silently,
		// which is allowed for hash codes.
		final int PRIME = 31;
		// Worked example: with only partNumber = "A" set ("A".hashCode() is 65), hashCode becomes
		// 31 * 1 + 65 = 96; if objectId were also 5L, the next step gives 31 * 96 + 5 = 2981.
		if (partNumber != null) {
			hashCode = PRIME * hashCode + partNumber.hashCode();
		}
		if (objectId != null) {
			hashCode = PRIME * hashCode + objectId.hashCode();
		}
		if (partDesc != null) {
			hashCode = PRIME * hashCode + partDesc.hashCode();
		}
		if (partAttribut1 != null) {
			hashCode = PRIME * hashCode + partAttribut1.hashCode();
		}
		if (partAttribut2 != null) {
			hashCode = PRIME * hashCode + partAttribut2.hashCode();
		}
		if (partAttribut3 != null) {
			hashCode = PRIME * hashCode + partAttribut3.hashCode();
		}
		if (artgrpId != null) {
			hashCode = PRIME * hashCode + artgrpId.hashCode();
		}
		if (partGroup != null) {
			hashCode = PRIME * hashCode + partGroup.hashCode();
		}
		if (partGroupDesc != null) {
			hashCode = PRIME * hashCode + partGroupDesc.hashCode();
		}
		if (chargeNr != null) {
			hashCode = PRIME * hashCode + chargeNr.hashCode();
		}
		if (workorderNumber != null) {
			hashCode = PRIME * hashCode + workorderNumber.hashCode();
		}
		if (workorderDesc != null) {
			hashCode = PRIME * hashCode + workorderDesc.hashCode();
		}
		if (workorderQuantity != null) {
			hashCode = PRIME * hashCode + workorderQuantity.hashCode();
		}
		// Date.hashCode depends only on the millisecond value, which is consistent with
		// Date.equals in equals above.
		if (workorderStartDate != null) {
			hashCode = PRIME * hashCode + workorderStartDate.hashCode();
		}
		if (snrId != null) {
			hashCode = PRIME * hashCode + snrId.hashCode();
		}
		if (serialNumber != null) {
			hashCode = PRIME * hashCode + serialNumber.hashCode();
		}
		if (serialNumberPos != null) {
			hashCode = PRIME * hashCode + serialNumberPos.hashCode();
		}
		if (kapId != null) {
			hashCode = PRIME * hashCode + kapId.hashCode();
		}
		if (stationNumber != null) {
			hashCode = PRIME * hashCode + stationNumber.hashCode();
		}
		if (stationDesc != null) {
			hashCode = PRIME * hashCode + stationDesc.hashCode();
		}
		if (persId != null) {
			hashCode = PRIME * hashCode + persId.hashCode();
		}
		if (measureUserid != null) {
			hashCode = PRIME * hashCode + measureUserid.hashCode();
		}
		if (measureUserCode != null) {
			hashCode = PRIME * hashCode + measureUserCode.hashCode();
		}
		if (workorderInfoTxt1 != null) {
			hashCode = PRIME * hashCode + workorderInfoTxt1.hashCode();
		}
		if (workorderInfoTxt2 != null) {
			hashCode = PRIME * hashCode + workorderInfoTxt2.hashCode();
		}
		if (workorderInfoTxt3 != null) {
			hashCode = PRIME * hashCode + workorderInfoTxt3.hashCode();
		}
		if (workorderInfoTxt4 != null) {
			hashCode = PRIME * hashCode + workorderInfoTxt4.hashCode();
		}
		if (workorderInfoTxt5 != null) {
			hashCode = PRIME * hashCode + workorderInfoTxt5.hashCode();
		}
		if (workorderInfoTxt6 != null) {
			hashCode = PRIME * hashCode + workorderInfoTxt6.hashCode();
		}
		if (workorderDeliverDatePlanned != null) {
			hashCode = PRIME * hashCode + workorderDeliverDatePlanned.hashCode();
		}
		// Double.hashCode is built from the same bit pattern that Double.equals compares, so NaN
		// values hash alike, matching the equals behavior.
		if (workorderInfoNumber1 != null) {
			hashCode = PRIME * hashCode + workorderInfoNumber1.hashCode();
		}
		if (workorderInfoNumber2 != null) {
			hashCode = PRIME * hashCode + workorderInfoNumber2.hashCode();
		}
		if (workorderInfoNumber3 != null) {
			hashCode = PRIME * hashCode + workorderInfoNumber3.hashCode();
		}
		if (workorderInfoNumber4 != null) {
			hashCode = PRIME * hashCode + workorderInfoNumber4.hashCode();
		}
		if (measureValue != null) {
			hashCode = PRIME * hashCode + measureValue.hashCode();
		}
		if (measureBookDate != null) {
			hashCode = PRIME * hashCode + measureBookDate.hashCode();
		}
		if (measureBookDateCreated != null) {
			hashCode = PRIME * hashCode + measureBookDateCreated.hashCode();
		}
		if (measureFailCode != null) {
			hashCode = PRIME * hashCode + measureFailCode.hashCode();
		}
		if (measureAnomalie != null) {
			hashCode = PRIME * hashCode + measureAnomalie.hashCode();
		}
		if (measureCpkViolation != null) {
			hashCode = PRIME * hashCode + measureCpkViolation.hashCode();
		}
		if (measureCpViolation != null) {
			hashCode = PRIME * hashCode + measureCpViolation.hashCode();
		}
		if (rcDataId != null) {
			hashCode = PRIME * hashCode + rcDataId.hashCode();
		}
		if (measureName != null) {
			hashCode = PRIME * hashCode + measureName.hashCode();
		}
		if (lowerLimit != null) {
			hashCode = PRIME * hashCode + lowerLimit.hashCode();
		}
		if (tolerance != null) {
			hashCode = PRIME * hashCode + tolerance.hashCode();
		}
		if (nominal != null) {
			hashCode = PRIME * hashCode + nominal.hashCode();
		}
		if (unit != null) {
			hashCode = PRIME * hashCode + unit.hashCode();
		}
		if (upperLimit != null) {
			hashCode = PRIME * hashCode + upperLimit.hashCode();
		}
		if (funcStepName != null) {
			hashCode = PRIME * hashCode + funcStepName.hashCode();
		}
		if (rcFuncstepId != null) {
			hashCode = PRIME * hashCode + rcFuncstepId.hashCode();
		}
		if (functionName != null) {
			hashCode = PRIME * hashCode + functionName.hashCode();
		}
		if (rcFunctionId != null) {
			hashCode = PRIME * hashCode + rcFunctionId.hashCode();
		}
		if (bomVersionErp != null) {
			hashCode = PRIME * hashCode + bomVersionErp.hashCode();
		}
		if (bomIndex != null) {
			hashCode = PRIME * hashCode + bomIndex.hashCode();
		}
		if (bomVersion != null) {
			hashCode = PRIME * hashCode + bomVersion.hashCode();
		}
		if (werkId != null) {
			hashCode = PRIME * hashCode + werkId.hashCode();
		}
		if (siteDesc != null) {
			hashCode = PRIME * hashCode + siteDesc.hashCode();
		}
		if (siteNumber != null) {
			hashCode = PRIME * hashCode + siteNumber.hashCode();
		}
		if (siteNumberExt != null) {
			hashCode = PRIME * hashCode + siteNumberExt.hashCode();
		}
		if (measureSequence != null) {
			hashCode = PRIME * hashCode + measureSequence.hashCode();
		}
		if (asNr != null) {
			hashCode = PRIME * hashCode + asNr.hashCode();
		}
		if (measureId != null) {
			hashCode = PRIME * hashCode + measureId.hashCode();
		}
		if (recipeVersion != null) {
			hashCode = PRIME * hashCode + recipeVersion.hashCode();
		}
		if (messdatSeqNo != null) {
			hashCode = PRIME * hashCode + messdatSeqNo.hashCode();
		}
		if (messTyp != null) {
			hashCode = PRIME * hashCode + messTyp.hashCode();
		}
		if (maGrpId != null) {
			hashCode = PRIME * hashCode + maGrpId.hashCode();
		}
		if (machineGroupNumber != null) {
			hashCode = PRIME * hashCode + machineGroupNumber.hashCode();
		}
		if (machineGroupDesc != null) {
			hashCode = PRIME * hashCode + machineGroupDesc.hashCode();
		}
		// Last contribution; adding a field to the class means adding it here and in equals, or
		// equal instances could hash differently.
		if (processVersion != null) {
			hashCode = PRIME * hashCode + processVersion.hashCode();
		}
		// Result depends only on field values, so it stays stable as long as the fields are
		// unchanged, which this class never does.
		return hashCode;
	}

}
