/*
 * Maps one row of table TRAN.TRAN_BOM_ITEM onto a mutable object whose annotated fields the
 * persistence layer reads and writes. The nested COLUMN enum repeats each column's nullability,
 * maximum length and Java type, so callers can inspect columns without reading the annotations.
 * Each validated setter passes its value to DataObjectUtility.testFormat with the same table,
 * column, length and precision as the column annotation, stores the value, and returns this so
 * calls can be chained. equals and hashCode cover only the persisted fields. The @Transient fields
 * at the end carry in-memory data, such as alternative items and an error code, that never reaches
 * the table.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@UniqueKeys(TranTranBomItemUk1UniqueKey.class)
@Entity
@Table(name = "TRAN_BOM_ITEM", schema = "TRAN")
public class TranTranBomItemDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -1838676275L;

	public static enum COLUMN implements ColumnInfo {
		
		ALTERNATIVE(0, false, 1, String.class),
		ALTERNATIVE_PROPABILITY(0, false, 5, Integer.class),
		BOM_ID(0, false, 19, Long.class),
		BOM_VERSION_ERP(0, true, 30, String.class),
		COMP_NAME(0, true, 50, String.class),
		COMPONENT_NO(0, false, 80, String.class),
		ERP_POS_NO(0, true, 10, String.class),
		INFO_TXT(0, true, 256, String.class),
		LAYER(0, true, 1, String.class),
		POS_TYPE(0, true, 10, Long.class),
		POS_VALID_FROM(0, true, 11, Date.class),
		PROCESS_GROUP(0, true, 20, String.class),
		QTY(0, true, 16, Double.class),
		SETUP_FLAG(0, true, 1, String.class),
		STAMP(0, true, 11, Date.class),
		STATUS(0, true, 3, Integer.class),
		UNIT(0, true, 5, String.class),
		WORKSTEP_ERP(0, true, 10, String.class),
		COMPONENT_NO_EXT(0, true, 80, String.class),
		PLANT_NO_EXT(0, true, 20, String.class),
		COMPANY_NO_EXT(0, false, 20, String.class),
		INFO_TXT_ID(0, true, 19, Long.class),
		PRODUCT(0, true, 1, String.class),
		ATTRIB_ID(0, true, 19, Long.class),
		RESERV_ITEM(0, true, 20, String.class),
		BOM_VARIANT(0, true, 1, TranTranBomHeadDO.BOMVARIANT.class),
		SETUP_POSITION(0, true, 80, String.class),
		REPAIR_ALLOWED(0, true, 1, Integer.class),
		REPLACE_ALLOWED(0, true, 1, Integer.class),
		REPAIR_MAX_COUNT(0, true, 9, Integer.class),
		FAILURE_SCRAP_ENABLE(0, true, 1, Integer.class),
		PROC_INFO_TXT_ID(0, true, 19, Long.class);
		
		private final int maxLen;
		private final boolean nullable;
		/**
		 * Zero for every constant here, which makes toString fall back to the plain constant name.
		 */
		private final int resourceId;
		private final Class type;
		
		/**
		 * The parameter order differs from the field order, so a new constant must pass the
		 * resource id first and the type last.
		 */
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		
		public Class getType() {
			return type;
		}
		
		public int getMaxLength() {
			return maxLen;
		}
		
		@Override
		public String toString() {
			// Only a positive id triggers a ResourcePool lookup. Since every constant passes 0,
			// QTY.toString(), for example, returns "QTY".
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return this.name();
			}
		}

		@Override
		public boolean isNullable() {
			return nullable;
		}
		
		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * Not-null column; the default "0" gives a fresh object a one-character value within the
	 * column length of 1.
	 */
	@Column(name="ALTERNATIVE", precision=0, length=1, table="TRAN_BOM_ITEM", nullable=false)
	private String alternative = "0";

	/**
	 * Not-null column, defaulting to 0.
	 */
	@Column(name="ALTERNATIVE_PROPABILITY", precision=0, length=5, table="TRAN_BOM_ITEM", nullable=false)
	private Integer alternativePropability = 0;

	/**
	 * Not-null column with no default, so a new instance holds null here until setBomId is called.
	 */
	@Column(name="BOM_ID", precision=0, length=19, table="TRAN_BOM_ITEM", nullable=false)
	private Long bomId;

	@Column(name="BOM_VERSION_ERP", precision=0, length=30, table="TRAN_BOM_ITEM", nullable=true)
	private String bomVersionErp;

	@Column(name="COMP_NAME", precision=0, length=50, table="TRAN_BOM_ITEM", nullable=true)
	private String compName;

	@Column(name="COMPONENT_NO", precision=0, length=80, table="TRAN_BOM_ITEM", nullable=false)
	private String componentNo;

	@Column(name="ERP_POS_NO", precision=0, length=10, table="TRAN_BOM_ITEM", nullable=true)
	private String erpPosNo;

	@Column(name="INFO_TXT", precision=0, length=256, table="TRAN_BOM_ITEM", nullable=true)
	private String infoTxt;

	/**
	 * Defaults to "0" even though the column allows null.
	 */
	@Column(name="LAYER", precision=0, length=1, table="TRAN_BOM_ITEM", nullable=true)
	private String layer = "0";

	@Column(name="POS_TYPE", precision=0, length=10, table="TRAN_BOM_ITEM", nullable=true)
	private Long posType;

	/**
	 * Defaults to the moment the object is constructed; precision 3 here is also what
	 * setPosValidFrom passes to testFormat.
	 */
	@Column(name="POS_VALID_FROM", precision=3, length=11, table="TRAN_BOM_ITEM", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private  Date posValidFrom = new Date();

	@Column(name="PROCESS_GROUP", precision=0, length=20, table="TRAN_BOM_ITEM", nullable=true)
	private String processGroup;

	/**
	 * Defaults to 1.0; setQty hands precision 4 and length 16 to testFormat, the same values as
	 * this annotation.
	 */
	@Column(name="QTY", precision=4, length=16, table="TRAN_BOM_ITEM", nullable=true)
	private Double qty = 1.0;

	@Column(name="SETUP_FLAG", precision=0, length=1, table="TRAN_BOM_ITEM", nullable=true)
	private String setupFlag;

	/**
	 * Also defaults to construction time, so two otherwise identical new objects differ in equals
	 * and hashCode unless stamp is set explicitly.
	 */
	@Column(name="STAMP", precision=3, length=11, table="TRAN_BOM_ITEM", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	/**
	 * Defaults to 0 although the column is nullable.
	 */
	@Column(name="STATUS", precision=0, length=3, table="TRAN_BOM_ITEM", nullable=true)
	private Integer status = 0;

	@Column(name="UNIT", precision=0, length=5, table="TRAN_BOM_ITEM", nullable=true)
	private String unit;

	@Column(name="WORKSTEP_ERP", precision=0, length=10, table="TRAN_BOM_ITEM", nullable=true)
	private String workstepErp;

	@Column(name="COMPONENT_NO_EXT", precision=0, length=80, table="TRAN_BOM_ITEM", nullable=true)
	private String componentNoExt;

	@Column(name="PLANT_NO_EXT", precision=0, length=20, table="TRAN_BOM_ITEM", nullable=true)
	private String plantNoExt;

	/**
	 * Not-null column, defaulting to "01".
	 */
	@Column(name="COMPANY_NO_EXT", precision=0, length=20, table="TRAN_BOM_ITEM", nullable=false)
	private String companyNoExt = "01";

	@Column(name="INFO_TXT_ID", precision=0, length=19, table="TRAN_BOM_ITEM", nullable=true)
	private Long infoTxtId;

	@Column(name="PRODUCT", precision=0, length=1, table="TRAN_BOM_ITEM", nullable=true)
	private String product;

	@Column(name="ATTRIB_ID", precision=0, length=19, table="TRAN_BOM_ITEM", nullable=true)
	private Long attribId;

	@Column(name="RESERV_ITEM", precision=0, length=20, table="TRAN_BOM_ITEM", nullable=true)
	private String reservItem;

	/**
	 * Holds the flag string from BOMVARIANT.getFlag(), not the enum value; only setBomVariant
	 * writes it and only getBomVariant converts it back.
	 */
	@Column(name="BOM_VARIANT", precision=0, length=1, table="TRAN_BOM_ITEM", nullable=true)
	private String bomVariant;

	@Column(name="SETUP_POSITION", precision=0, length=80, table="TRAN_BOM_ITEM", nullable=true)
	private String setupPosition;

	@Column(name="REPAIR_ALLOWED", precision=0, length=1, table="TRAN_BOM_ITEM", nullable=true)
	private Integer repairAllowed;

	@Column(name="REPLACE_ALLOWED", precision=0, length=1, table="TRAN_BOM_ITEM", nullable=true)
	private Integer replaceAllowed;

	@Column(name="REPAIR_MAX_COUNT", precision=0, length=9, table="TRAN_BOM_ITEM", nullable=true)
	private Integer repairMaxCount;

	@Column(name="FAILURE_SCRAP_ENABLE", precision=0, length=1, table="TRAN_BOM_ITEM", nullable=true)
	private Integer failureScrapEnable;

	@Column(name="PROC_INFO_TXT_ID", precision=0, length=19, table="TRAN_BOM_ITEM", nullable=true)
	private Long procInfoTxtId;

	public String getAlternative()
			{
		return alternative;
			}

	/**
	 * Pattern shared by every validated setter: testFormat receives the value, the column's
	 * nullable flag (false here), table and column name, maximum length, precision and a trailing
	 * false. The field is assigned only after that call returns, so if the check throws, the
	 * previous value is kept.
	 */
	public TranTranBomItemDO setAlternative(final String aValue)
			{
		DataObjectUtility.testFormat(aValue, false, "TRAN_BOM_ITEM", "ALTERNATIVE", 1, 0, false);
		alternative = aValue;
		return this;
			}

	public Integer getAlternativePropability()
			{
		return alternativePropability;
			}

	public TranTranBomItemDO setAlternativePropability(final Integer aValue)
			{
		DataObjectUtility.testFormat(aValue, false, "TRAN_BOM_ITEM", "ALTERNATIVE_PROPABILITY", 5, 0, false);
		alternativePropability = aValue;
		return this;
			}

	public Long getBomId()
			{
		return bomId;
			}

	public TranTranBomItemDO setBomId(final Long aValue)
			{
		// Like setAlternative, setAlternativePropability, setComponentNo and setCompanyNoExt, this
		// passes false as the nullable flag, matching the not-null column.
		DataObjectUtility.testFormat(aValue, false, "TRAN_BOM_ITEM", "BOM_ID", 19, 0, false);
		bomId = aValue;
		return this;
			}

	public String getBomVersionErp()
			{
		return bomVersionErp;
			}

	public TranTranBomItemDO setBomVersionErp(final String aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "BOM_VERSION_ERP", 30, 0, false);
		bomVersionErp = aValue;
		return this;
			}

	public String getCompName()
			{
		return compName;
			}

	public TranTranBomItemDO setCompName(final String aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "COMP_NAME", 50, 0, false);
		compName = aValue;
		return this;
			}

	public String getComponentNo()
			{
		return componentNo;
			}

	public TranTranBomItemDO setComponentNo(final String aValue)
			{
		DataObjectUtility.testFormat(aValue, false, "TRAN_BOM_ITEM", "COMPONENT_NO", 80, 0, false);
		componentNo = aValue;
		return this;
			}

	public String getErpPosNo()
			{
		return erpPosNo;
			}

	public TranTranBomItemDO setErpPosNo(final String aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "ERP_POS_NO", 10, 0, false);
		erpPosNo = aValue;
		return this;
			}

	public String getInfoTxt()
			{
		return infoTxt;
			}

	public TranTranBomItemDO setInfoTxt(final String aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "INFO_TXT", 256, 0, false);
		infoTxt = aValue;
		return this;
			}

	public String getLayer()
			{
		return layer;
			}

	public TranTranBomItemDO setLayer(final String aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "LAYER", 1, 0, false);
		layer = aValue;
		return this;
			}

	public Long getPosType()
			{
		return posType;
			}

	public TranTranBomItemDO setPosType(final Long aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "POS_TYPE", 10, 0, false);
		posType = aValue;
		return this;
			}

	/**
	 * Get a copy of posValidFrom.
	 */
	public Date getPosValidFrom()
			{
		// Returns a new Date, so a caller that mutates the result with setTime cannot change this
		// entity's value; null stays null.
		return posValidFrom != null ? new Date(posValidFrom.getTime()) : null;
			}

	/**
	 * Sets a copy of posValidFrom.
	 */
	public TranTranBomItemDO setPosValidFrom(final Date aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "POS_VALID_FROM", 11, 3, false);
		// Copies the argument after the check, so later changes to the caller's Date do not reach
		// the entity.
		posValidFrom = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
			}

	public String getProcessGroup()
			{
		return processGroup;
			}

	public TranTranBomItemDO setProcessGroup(final String aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "PROCESS_GROUP", 20, 0, false);
		processGroup = aValue;
		return this;
			}

	public Double getQty()
			{
		return qty;
			}

	public TranTranBomItemDO setQty(final Double aValue)
			{
		// Precision 4 is passed here. The two Date setters pass 3, and every other validated
		// setter passes 0.
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "QTY", 16, 4, false);
		qty = aValue;
		return this;
			}

	public String getSetupFlag()
			{
		return setupFlag;
			}

	public TranTranBomItemDO setSetupFlag(final String aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "SETUP_FLAG", 1, 0, false);
		setupFlag = aValue;
		return this;
			}

	/**
	 * Get a copy of stamp.
	 */
	public Date getStamp()
			{
		// Same copy-on-read as getPosValidFrom, so the stored timestamp can only change through
		// setStamp.
		return stamp != null ? new Date(stamp.getTime()) : null;
			}

	/**
	 * Sets a copy of stamp.
	 */
	public TranTranBomItemDO setStamp(final Date aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "STAMP", 11, 3, false);
		// Same copy-on-write as setPosValidFrom; passing null clears the timestamp that the
		// constructor set.
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
			}

	public Integer getStatus()
			{
		return status;
			}

	public TranTranBomItemDO setStatus(final Integer aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "STATUS", 3, 0, false);
		status = aValue;
		return this;
			}

	public String getUnit()
			{
		return unit;
			}

	public TranTranBomItemDO setUnit(final String aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "UNIT", 5, 0, false);
		unit = aValue;
		return this;
			}

	public String getWorkstepErp()
			{
		return workstepErp;
			}

	public TranTranBomItemDO setWorkstepErp(final String aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "WORKSTEP_ERP", 10, 0, false);
		workstepErp = aValue;
		return this;
			}

	public String getComponentNoExt()
			{
		return componentNoExt;
			}

	public TranTranBomItemDO setComponentNoExt(final String aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "COMPONENT_NO_EXT", 80, 0, false);
		componentNoExt = aValue;
		return this;
			}

	public String getPlantNoExt()
			{
		return plantNoExt;
			}

	public TranTranBomItemDO setPlantNoExt(final String aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "PLANT_NO_EXT", 20, 0, false);
		plantNoExt = aValue;
		return this;
			}

	public String getCompanyNoExt()
			{
		return companyNoExt;
			}

	public TranTranBomItemDO setCompanyNoExt(final String aValue)
			{
		DataObjectUtility.testFormat(aValue, false, "TRAN_BOM_ITEM", "COMPANY_NO_EXT", 20, 0, false);
		companyNoExt = aValue;
		return this;
			}

	public Long getInfoTxtId()
			{
		return infoTxtId;
			}

	public TranTranBomItemDO setInfoTxtId(final Long aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "INFO_TXT_ID", 19, 0, false);
		infoTxtId = aValue;
		return this;
			}

	public String getProduct()
			{
		return product;
			}

	public TranTranBomItemDO setProduct(final String aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "PRODUCT", 1, 0, false);
		product = aValue;
		return this;
			}

	public Long getAttribId()
			{
		return attribId;
			}

	public TranTranBomItemDO setAttribId(final Long aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "ATTRIB_ID", 19, 0, false);
		attribId = aValue;
		return this;
			}

	public String getReservItem()
			{
		return reservItem;
			}

	public TranTranBomItemDO setReservItem(final String aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "RESERV_ITEM", 20, 0, false);
		reservItem = aValue;
		return this;
			}

	public TranTranBomHeadDO.BOMVARIANT getBomVariant()
			{
		// Converts the stored flag back through BOMVARIANT.getForFlag, so the result, including
		// for a null field, depends on that mapping.
		return TranTranBomHeadDO.BOMVARIANT.getForFlag(bomVariant);
			}

	/**
	 * Unlike the other column setters, this makes no testFormat call. Null clears the flag; UNDEF
	 * leaves whatever flag was stored before; any other constant stores its getFlag() value. For
	 * example, after setBomVariant(X) and then setBomVariant(UNDEF), the field still holds X's
	 * flag.
	 */
	public TranTranBomItemDO setBomVariant(final TranTranBomHeadDO.BOMVARIANT aValue)
			{
		if (aValue == null) {			bomVariant = null;
		} else if (aValue != TranTranBomHeadDO.BOMVARIANT.UNDEF) {			bomVariant = aValue.getFlag();
		}
		return this;
			}

	public String getSetupPosition()
			{
		return setupPosition;
			}

	public TranTranBomItemDO setSetupPosition(final String aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "SETUP_POSITION", 80, 0, false);
		setupPosition = aValue;
		return this;
			}

	public Integer getRepairAllowed()
			{
		return repairAllowed;
			}

	public TranTranBomItemDO setRepairAllowed(final Integer aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "REPAIR_ALLOWED", 1, 0, false);
		repairAllowed = aValue;
		return this;
			}

	public Integer getReplaceAllowed()
			{
		return replaceAllowed;
			}

	public TranTranBomItemDO setReplaceAllowed(final Integer aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "REPLACE_ALLOWED", 1, 0, false);
		replaceAllowed = aValue;
		return this;
			}

	public Integer getRepairMaxCount()
			{
		return repairMaxCount;
			}

	public TranTranBomItemDO setRepairMaxCount(final Integer aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "REPAIR_MAX_COUNT", 9, 0, false);
		repairMaxCount = aValue;
		return this;
			}

	public Integer getFailureScrapEnable()
			{
		return failureScrapEnable;
			}

	public TranTranBomItemDO setFailureScrapEnable(final Integer aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "FAILURE_SCRAP_ENABLE", 1, 0, false);
		failureScrapEnable = aValue;
		return this;
			}

	public Long getProcInfoTxtId()
			{
		return procInfoTxtId;
			}

	public TranTranBomItemDO setProcInfoTxtId(final Long aValue)
			{
		DataObjectUtility.testFormat(aValue, true, "TRAN_BOM_ITEM", "PROC_INFO_TXT_ID", 19, 0, false);
		procInfoTxtId = aValue;
		return this;
			}

	/**
	 * Determines if an other TranTranBomItemDO object equals this TranTranBomItemDO
	 * object.
	 */
	@Override
	public boolean equals(final Object aObject) {
		// The identity shortcut also makes equals reflexive without touching any field.
		if (this == aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}

		// Requires an exact class match rather than instanceof, so an instance of a subclass never
		// equals a TranTranBomItemDO; this keeps equals symmetric.
		if (getClass() != aObject.getClass()) {
			return false;
		}

		// Every persisted field below is compared with the same null-safe pattern: both null
		// counts as equal, one null does not, and otherwise the value's own equals decides. The
		// @Transient fields (lage, maGrpId, txtCode, skslVerList, positionNr, altivPosNr,
		// componentAdis, alternativeList, errorCode) take no part.
		final TranTranBomItemDO other = (TranTranBomItemDO) aObject;

		if (alternative == null) {
			if (other.alternative != null) {
				return false;
			}
		} else if (!alternative.equals(other.alternative)) {
			return false;
		}

		if (alternativePropability == null) {
			if (other.alternativePropability != null) {
				return false;
			}
		} else if (!alternativePropability.equals(other.alternativePropability)) {
			return false;
		}

		if (bomId == null) {
			if (other.bomId != null) {
				return false;
			}
		} else if (!bomId.equals(other.bomId)) {
			return false;
		}

		if (bomVersionErp == null) {
			if (other.bomVersionErp != null) {
				return false;
			}
		} else if (!bomVersionErp.equals(other.bomVersionErp)) {
			return false;
		}

		if (compName == null) {
			if (other.compName != null) {
				return false;
			}
		} else if (!compName.equals(other.compName)) {
			return false;
		}

		if (componentNo == null) {
			if (other.componentNo != null) {
				return false;
			}
		} else if (!componentNo.equals(other.componentNo)) {
			return false;
		}

		if (erpPosNo == null) {
			if (other.erpPosNo != null) {
				return false;
			}
		} else if (!erpPosNo.equals(other.erpPosNo)) {
			return false;
		}

		if (infoTxt == null) {
			if (other.infoTxt != null) {
				return false;
			}
		} else if (!infoTxt.equals(other.infoTxt)) {
			return false;
		}

		if (layer == null) {
			if (other.layer != null) {
				return false;
			}
		} else if (!layer.equals(other.layer)) {
			return false;
		}

		if (posType == null) {
			if (other.posType != null) {
				return false;
			}
		} else if (!posType.equals(other.posType)) {
			return false;
		}

		// Date equality compares millisecond values. Because posValidFrom and stamp default to
		// construction time, two fresh objects match here only if both were built in the same
		// millisecond.
		if (posValidFrom == null) {
			if (other.posValidFrom != null) {
				return false;
			}
		} else if (!posValidFrom.equals(other.posValidFrom)) {
			return false;
		}

		if (processGroup == null) {
			if (other.processGroup != null) {
				return false;
			}
		} else if (!processGroup.equals(other.processGroup)) {
			return false;
		}

		// Double.equals compares bit patterns, so 0.0 and -0.0 differ and NaN equals NaN, unlike
		// the == operator.
		if (qty == null) {
			if (other.qty != null) {
				return false;
			}
		} else if (!qty.equals(other.qty)) {
			return false;
		}

		if (setupFlag == null) {
			if (other.setupFlag != null) {
				return false;
			}
		} else if (!setupFlag.equals(other.setupFlag)) {
			return false;
		}

		if (stamp == null) {
			if (other.stamp != null) {
				return false;
			}
		} else if (!stamp.equals(other.stamp)) {
			return false;
		}

		if (status == null) {
			if (other.status != null) {
				return false;
			}
		} else if (!status.equals(other.status)) {
			return false;
		}

		if (unit == null) {
			if (other.unit != null) {
				return false;
			}
		} else if (!unit.equals(other.unit)) {
			return false;
		}

		if (workstepErp == null) {
			if (other.workstepErp != null) {
				return false;
			}
		} else if (!workstepErp.equals(other.workstepErp)) {
			return false;
		}

		if (componentNoExt == null) {
			if (other.componentNoExt != null) {
				return false;
			}
		} else if (!componentNoExt.equals(other.componentNoExt)) {
			return false;
		}

		if (plantNoExt == null) {
			if (other.plantNoExt != null) {
				return false;
			}
		} else if (!plantNoExt.equals(other.plantNoExt)) {
			return false;
		}

		if (companyNoExt == null) {
			if (other.companyNoExt != null) {
				return false;
			}
		} else if (!companyNoExt.equals(other.companyNoExt)) {
			return false;
		}

		if (infoTxtId == null) {
			if (other.infoTxtId != null) {
				return false;
			}
		} else if (!infoTxtId.equals(other.infoTxtId)) {
			return false;
		}

		if (product == null) {
			if (other.product != null) {
				return false;
			}
		} else if (!product.equals(other.product)) {
			return false;
		}

		if (attribId == null) {
			if (other.attribId != null) {
				return false;
			}
		} else if (!attribId.equals(other.attribId)) {
			return false;
		}

		if (reservItem == null) {
			if (other.reservItem != null) {
				return false;
			}
		} else if (!reservItem.equals(other.reservItem)) {
			return false;
		}

		// Compares the stored flag strings directly, not the BOMVARIANT values that getBomVariant
		// would return.
		if (bomVariant == null) {
			if (other.bomVariant != null) {
				return false;
			}
		} else if (!bomVariant.equals(other.bomVariant)) {
			return false;
		}

		if (setupPosition == null) {
			if (other.setupPosition != null) {
				return false;
			}
		} else if (!setupPosition.equals(other.setupPosition)) {
			return false;
		}

		if (repairAllowed == null) {
			if (other.repairAllowed != null) {
				return false;
			}
		} else if (!repairAllowed.equals(other.repairAllowed)) {
			return false;
		}

		if (replaceAllowed == null) {
			if (other.replaceAllowed != null) {
				return false;
			}
		} else if (!replaceAllowed.equals(other.replaceAllowed)) {
			return false;
		}

		if (repairMaxCount == null) {
			if (other.repairMaxCount != null) {
				return false;
			}
		} else if (!repairMaxCount.equals(other.repairMaxCount)) {
			return false;
		}

		if (failureScrapEnable == null) {
			if (other.failureScrapEnable != null) {
				return false;
			}
		} else if (!failureScrapEnable.equals(other.failureScrapEnable)) {
			return false;
		}

		if (procInfoTxtId == null) {
			if (other.procInfoTxtId != null) {
				return false;
			}
		} else if (!procInfoTxtId.equals(other.procInfoTxtId)) {
			return false;
		}

		// Reached only when every persisted field matched.
		return true;
	}

	@Override
	public int hashCode() {
		// Folds each non-null persisted field into the running value as 31 * hash + fieldHash, in
		// the same order as equals, so equal objects always get equal hashes; int overflow wraps
		// silently. Null fields are skipped rather than counted as 0. Worked example: alternative
		// "0" has hash 48, giving 31 * 1 + 48 = 79; alternativePropability 0 then gives 79 * 31 +
		// 0 = 2449.
		int hashCode = 1;
		final int PRIME = 31;
		if (alternative != null) {
			hashCode = PRIME * hashCode + alternative.hashCode();
		}
		if (alternativePropability != null) {
			hashCode = PRIME * hashCode + alternativePropability.hashCode();
		}
		if (bomId != null) {
			hashCode = PRIME * hashCode + bomId.hashCode();
		}
		if (bomVersionErp != null) {
			hashCode = PRIME * hashCode + bomVersionErp.hashCode();
		}
		if (compName != null) {
			hashCode = PRIME * hashCode + compName.hashCode();
		}
		if (componentNo != null) {
			hashCode = PRIME * hashCode + componentNo.hashCode();
		}
		if (erpPosNo != null) {
			hashCode = PRIME * hashCode + erpPosNo.hashCode();
		}
		if (infoTxt != null) {
			hashCode = PRIME * hashCode + infoTxt.hashCode();
		}
		if (layer != null) {
			hashCode = PRIME * hashCode + layer.hashCode();
		}
		if (posType != null) {
			hashCode = PRIME * hashCode + posType.hashCode();
		}
		if (posValidFrom != null) {
			hashCode = PRIME * hashCode + posValidFrom.hashCode();
		}
		if (processGroup != null) {
			hashCode = PRIME * hashCode + processGroup.hashCode();
		}
		if (qty != null) {
			hashCode = PRIME * hashCode + qty.hashCode();
		}
		if (setupFlag != null) {
			hashCode = PRIME * hashCode + setupFlag.hashCode();
		}
		if (stamp != null) {
			hashCode = PRIME * hashCode + stamp.hashCode();
		}
		if (status != null) {
			hashCode = PRIME * hashCode + status.hashCode();
		}
		if (unit != null) {
			hashCode = PRIME * hashCode + unit.hashCode();
		}
		if (workstepErp != null) {
			hashCode = PRIME * hashCode + workstepErp.hashCode();
		}
		if (componentNoExt != null) {
			hashCode = PRIME * hashCode + componentNoExt.hashCode();
		}
		if (plantNoExt != null) {
			hashCode = PRIME * hashCode + plantNoExt.hashCode();
		}
		if (companyNoExt != null) {
			hashCode = PRIME * hashCode + companyNoExt.hashCode();
		}
		if (infoTxtId != null) {
			hashCode = PRIME * hashCode + infoTxtId.hashCode();
		}
		if (product != null) {
			hashCode = PRIME * hashCode + product.hashCode();
		}
		if (attribId != null) {
			hashCode = PRIME * hashCode + attribId.hashCode();
		}
		if (reservItem != null) {
			hashCode = PRIME * hashCode + reservItem.hashCode();
		}
		// Hashes the stored flag string, consistent with the string comparison in equals.
		if (bomVariant != null) {
			hashCode = PRIME * hashCode + bomVariant.hashCode();
		}
		if (setupPosition != null) {
			hashCode = PRIME * hashCode + setupPosition.hashCode();
		}
		if (repairAllowed != null) {
			hashCode = PRIME * hashCode + repairAllowed.hashCode();
		}
		if (replaceAllowed != null) {
			hashCode = PRIME * hashCode + replaceAllowed.hashCode();
		}
		if (repairMaxCount != null) {
			hashCode = PRIME * hashCode + repairMaxCount.hashCode();
		}
		if (failureScrapEnable != null) {
			hashCode = PRIME * hashCode + failureScrapEnable.hashCode();
		}
		if (procInfoTxtId != null) {
			hashCode = PRIME * hashCode + procInfoTxtId.hashCode();
		}
		return hashCode;
	}

	/**
	 * Delegates with trace set to true; DataObjectUtility.toString produces the text.
	 */
	public String toString() {
		return toString(true);
	}

	/**
	 * Passes the trace flag through unchanged to DataObjectUtility.toString together with this
	 * object.
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	public long getAltivPosNr()
	{
		return altivPosNr;
	}

	public void setAltivPosNr(long altivPosNr)
	{
		this.altivPosNr = altivPosNr;
	}
	public long getPositionNr()
	{
		return positionNr;
	}
	public void setPositionNr(long positionNr)
	{
		this.positionNr = positionNr;
	}
	public long getTxtCode()
	{
		return txtCode;
	}
	public void setTxtCode(long txtCode)
	{
		this.txtCode = txtCode;
	}
	/**
	 * Returns the stored list reference itself, so changes made through it affect this object's
	 * list.
	 */
	public List<GloSkslVerDO> getSkslVerList()
	{
		return skslVerList;
	}
	/**
	 * Stores the caller's list reference as given, so later changes by the caller show up here.
	 */
	public void setSkslVerList(List<GloSkslVerDO> skslVerList)
	{
		this.skslVerList = skslVerList;
	}
	public long getMaGrpId()
	{
		return maGrpId;
	}
	public void setMaGrpId(long maGrpId)
	{
		this.maGrpId = maGrpId;
	}
	/**
	 * The only transient number held as an Integer, so it can be null, while the long fields
	 * default to 0.
	 */
	public Integer getLage()
	{
		return lage;
	}
	public void setLage(Integer lage)
	{
		this.lage = lage;
	}
	@Transient
	Integer lage;
	@Transient
	long maGrpId;
	
	@Transient
	long txtCode;
	@Transient
	List<GloSkslVerDO> skslVerList;
	@Transient
	long positionNr;
	@Transient
	long altivPosNr;
	/**
	 * Another entity object attached for in-memory use only; it is null until setComponentAdis is
	 * called.
	 */
	@Transient
	GloAdisDO componentAdis;

	public GloAdisDO getComponentAdis() {
		return componentAdis;
	}

	public void setComponentAdis(GloAdisDO componentAdis) {
		this.componentAdis = componentAdis;
	}
	/**
	 * Other items attached as alternatives to this one; null until addAlternative or
	 * setAlternativeList is called.
	 */
	@Transient
	List<TranTranBomItemDO> alternativeList;
	public List<TranTranBomItemDO> getAlternativeList()
	{
		return alternativeList;
	}

	public void setAlternativeList(List<TranTranBomItemDO> alternativeList)
	{
		this.alternativeList = alternativeList;
	}
	/**
	 * Creates the ArrayList lazily on the first add, so getAlternativeList returns null until an
	 * alternative is added or a list is set. Duplicates and null arguments are appended as given.
	 */
	public void addAlternative(TranTranBomItemDO alternative)
	{
		if(alternativeList == null)
			alternativeList = new ArrayList<TranTranBomItemDO>();
		alternativeList.add(alternative);
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	 /**
	  * Defaults to 0; it is read and written only through getErrorCode and setErrorCode, and
	  * neither equals nor hashCode considers it.
	  */
	 @Transient
	 int errorCode;

}
