/*
 * Maps one row of the TRAN.TRAN_COSTCENTER table to a JPA entity, and pairs it with a COLUMN enum
 * that records each column's nullability, maximum length and Java type for generic code. Each
 * column setter first passes the value to DataObjectUtility.testFormat with the same nullability,
 * length and precision as the field's @Column annotation, then stores it and returns this so
 * setters can be chained. Identity rests only on tranId: equals compares it, and hashCode throws
 * while it is null. Four @Transient fields travel with the object but are not persisted.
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

/**
 * Schema and table names here must match the table name that every setter passes to testFormat.
 */
@Entity
@Table(name = "TRAN_COSTCENTER", schema = "TRAN")
public class TranTranCostcenterDO implements Serializable, DO {

	/**
	 * ColumnInfo for database columns.
	 */
	public static enum COLUMN implements ColumnInfo {

		/** 0 */
		COST_CENTER_NUMBER(0, false, 20, String.class),
		/** 1 */
		COST_CENTER_DESC(0, true, 40, String.class),
		/** 2 */
		COST_CENTER_TYPE(0, false, 20, String.class),
		/** 3 */
		COST_CENTER_ORG(0, true, 40, String.class),
		/** 4 */
		COST_CENTER_SUPERIOR(0, true, 40, String.class),
		/** 5 */
		COST_CENTER_EXT(0, true, 40, String.class),
		/** 6 */
		INFO_TEXT(0, true, 2000, String.class),
		/** 7 */
		CALC_COST_FIX(0, true, 10, Double.class),
		/** 8 */
		CALC_COST_VAR(0, true, 10, Double.class),
		/** 9 */
		ACTIVE(0, false, 1, String.class),
		/** 10 */
		IDOC_ID(0, false, 19, Long.class),
		/** 11 */
		TRAN_ID(0, false, 19, Long.class),
		/** 12 */
		SOURCE(0, false, 3, Integer.class),
		/** 13 */
		STATUS(0, false, 3, Integer.class),
		/** 14 */
		CREATED(0, false, 14, Date.class),
		/** 15 */
		STAMP(0, false, 14, Date.class),
		/** 16 */
		PLANT_NO(0, false, 20, String.class),
		/** 17 */
		COMPANY_NO(0, false, 20, String.class),
		/** 18 */
		CLIENT_NO(0, false, 20, String.class),
		/** 19 */
		PRODUCTIVE(0, false, 1, String.class),
		/** 20 */
		INVOICING_DEPARTMENT(0, true, 20, String.class),
		/** 21 */
		INVOICING_COSTCENTER(0, true, 20, String.class),
		/**
		 * This lone semicolon ends the constant list; the comma before it is legal Java.
		 */
		;


		private final int maxLen;
		private final boolean nullable;
		/**
		 * Every constant below passes 0, so toString never reaches ResourcePool for this enum.
		 */
		private final int resourceId;
		private final Class type;

		/**
		 * The argument order is resourceId, nullable, maxLen, type; CALC_COST_FIX(0, true, 10,
		 * Double.class) gives resourceId 0, nullable true, maxLen 10 and type Double.
		 */
		COLUMN(final int aResourceId, final boolean isNullable,
				final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/**
		 * {@inheritDoc }
		 */
		public Class getType() {
			return this.type;
		}

		/**
		 * {@inheritDoc }
		 */
		public int getMaxLength() {
			return this.maxLen;
		}

		/**
		 * {@inheritDoc }
		 */
		public String toString() {
			// Only a positive id is looked up as a resource string; with 0,
			// COST_CENTER_DESC.toString() returns "COST_CENTER_DESC".
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			}

			return name();
		}

		/**
		 * {@inheritDoc }
		 */
		public boolean isNullable() {
			return this.nullable;
		}

		/**
		 * {@inheritDoc }
		 */
		public int getResourceId() {
			return this.resourceId;
		}
	}


	@Transient
	private static final long serialVersionUID = -939292597L;

	
	@Column(name = "COST_CENTER_NUMBER", table = "TRAN_COSTCENTER", length = 20, precision = 0, nullable = false)

	private String costCenterNumber;
	
	@Column(name = "COST_CENTER_DESC", table = "TRAN_COSTCENTER", length = 40, precision = 0, nullable = true)

	private String costCenterDesc;
	
	@Column(name = "COST_CENTER_TYPE", table = "TRAN_COSTCENTER", length = 20, precision = 0, nullable = false)

	private String costCenterType;
	
	@Column(name = "COST_CENTER_ORG", table = "TRAN_COSTCENTER", length = 40, precision = 0, nullable = true)

	private String costCenterOrg;
	
	@Column(name = "COST_CENTER_SUPERIOR", table = "TRAN_COSTCENTER", length = 40, precision = 0, nullable = true)

	private String costCenterSuperior;
	
	@Column(name = "COST_CENTER_EXT", table = "TRAN_COSTCENTER", length = 40, precision = 0, nullable = true)

	private String costCenterExt;
	
	@Column(name = "INFO_TEXT", table = "TRAN_COSTCENTER", length = 2000, precision = 0, nullable = true)

	private String infoText;
	
	/**
	 * Length 10 with precision 3 is what setCalcCostFix passes to testFormat as well, so
	 * annotation and check stay in step.
	 */
	@Column(name = "CALC_COST_FIX", table = "TRAN_COSTCENTER", length = 10, precision = 3, nullable = true)

	private Double calcCostFix;
	
	@Column(name = "CALC_COST_VAR", table = "TRAN_COSTCENTER", length = 10, precision = 3, nullable = true)

	private Double calcCostVar;
	
	@Column(name = "ACTIVE", table = "TRAN_COSTCENTER", length = 1, precision = 0, nullable = false)

	private String active;
	
	@Column(name = "IDOC_ID", table = "TRAN_COSTCENTER", length = 19, precision = 0, nullable = false)

	private Long idocId;
	
	/**
	 * Primary key whose value comes from the generator named SEQ_TRAN_COSTCENTER; equals and
	 * hashCode use only this field.
	 */
	@Column(name = "TRAN_ID", table = "TRAN_COSTCENTER", length = 19, precision = 0, nullable = false)
	@Id()
	@GeneratedValue(strategy= GenerationType.AUTO, generator="SEQ_TRAN_COSTCENTER")

	private Long tranId;
	
	@Column(name = "SOURCE", table = "TRAN_COSTCENTER", length = 3, precision = 0, nullable = false)

	private Integer source;
	
	@Column(name = "STATUS", table = "TRAN_COSTCENTER", length = 3, precision = 0, nullable = false)

	private Integer status;
	
	/**
	 * Initialised at construction, so a new instance already holds a value for this non-null
	 * column without a setter call.
	 */
	@Column(name = "CREATED", table = "TRAN_COSTCENTER", length = 14, precision = 3, nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	
	/**
	 * Also initialised at construction, to its own Date object.
	 */
	@Column(name = "STAMP", table = "TRAN_COSTCENTER", length = 14, precision = 3, nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	
	@Column(name = "PLANT_NO", table = "TRAN_COSTCENTER", length = 20, precision = 0, nullable = false)

	private String plantNo;
	
	@Column(name = "COMPANY_NO", table = "TRAN_COSTCENTER", length = 20, precision = 0, nullable = false)

	private String companyNo;
	
	@Column(name = "CLIENT_NO", table = "TRAN_COSTCENTER", length = 20, precision = 0, nullable = false)

	private String clientNo;
	
	@Column(name = "PRODUCTIVE", table = "TRAN_COSTCENTER", length = 1, precision = 0, nullable = false)

	private String productive;
	
	@Column(name = "INVOICING_DEPARTMENT", table = "TRAN_COSTCENTER", length = 20, precision = 0, nullable = true)

	private String invoicingDepartment;
	
	@Column(name = "INVOICING_COSTCENTER", table = "TRAN_COSTCENTER", length = 20, precision = 0, nullable = true)

	private String invoicingCostcenter;
	

	/**
	 * These four fields are not mapped to columns, and as primitives they read 0 until set.
	 */
	@Transient
	private long werkId;
	@Transient
	private long clientId;
	@Transient
	private long companyId;
	@Transient
	private int errorCode;

	public TranTranCostcenterDO() {
		super();
	}

	public String getCostCenterNumber() {
		return this.costCenterNumber;
	}

	public TranTranCostcenterDO setCostCenterNumber(final String aValue) {
		// The check runs before the assignment, so if it throws, the field keeps its previous
		// value; false matches the column's nullable=false.
		DataObjectUtility.testFormat(aValue, false, "TRAN_COSTCENTER", "COST_CENTER_NUMBER", 20, 0, false);
		this.costCenterNumber = aValue;
		return this;
	}

	public String getCostCenterDesc() {
		return this.costCenterDesc;
	}

	public TranTranCostcenterDO setCostCenterDesc(final String aValue) {
		// true here and in the other nullable setters matches nullable=true on the column, so null
		// may be passed.
		DataObjectUtility.testFormat(aValue, true, "TRAN_COSTCENTER", "COST_CENTER_DESC", 40, 0, false);
		this.costCenterDesc = aValue;
		return this;
	}

	public String getCostCenterType() {
		return this.costCenterType;
	}

	public TranTranCostcenterDO setCostCenterType(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_COSTCENTER", "COST_CENTER_TYPE", 20, 0, false);
		this.costCenterType = aValue;
		return this;
	}

	public String getCostCenterOrg() {
		return this.costCenterOrg;
	}

	public TranTranCostcenterDO setCostCenterOrg(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_COSTCENTER", "COST_CENTER_ORG", 40, 0, false);
		this.costCenterOrg = aValue;
		return this;
	}

	public String getCostCenterSuperior() {
		return this.costCenterSuperior;
	}

	public TranTranCostcenterDO setCostCenterSuperior(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_COSTCENTER", "COST_CENTER_SUPERIOR", 40, 0, false);
		this.costCenterSuperior = aValue;
		return this;
	}

	public String getCostCenterExt() {
		return this.costCenterExt;
	}

	public TranTranCostcenterDO setCostCenterExt(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_COSTCENTER", "COST_CENTER_EXT", 40, 0, false);
		this.costCenterExt = aValue;
		return this;
	}

	public String getInfoText() {
		return this.infoText;
	}

	public TranTranCostcenterDO setInfoText(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_COSTCENTER", "INFO_TEXT", 2000, 0, false);
		this.infoText = aValue;
		return this;
	}

	public Double getCalcCostFix() {
		return this.calcCostFix;
	}

	public TranTranCostcenterDO setCalcCostFix(final Double aValue) {
		// The last two numeric arguments, 10 and 3, repeat the @Column length and precision for
		// this Double column.
		DataObjectUtility.testFormat(aValue, true, "TRAN_COSTCENTER", "CALC_COST_FIX", 10, 3, false);
		this.calcCostFix = aValue;
		return this;
	}

	public Double getCalcCostVar() {
		return this.calcCostVar;
	}

	public TranTranCostcenterDO setCalcCostVar(final Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_COSTCENTER", "CALC_COST_VAR", 10, 3, false);
		this.calcCostVar = aValue;
		return this;
	}

	public String getActive() {
		return this.active;
	}

	public TranTranCostcenterDO setActive(final String aValue) {
		// Length 1 matches the single-character column, both in the annotation and in
		// COLUMN.ACTIVE.
		DataObjectUtility.testFormat(aValue, false, "TRAN_COSTCENTER", "ACTIVE", 1, 0, false);
		this.active = aValue;
		return this;
	}

	public Long getIdocId() {
		return this.idocId;
	}

	public TranTranCostcenterDO setIdocId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_COSTCENTER", "IDOC_ID", 19, 0, false);
		this.idocId = aValue;
		return this;
	}

	public Long getTranId() {
		return this.tranId;
	}

	public TranTranCostcenterDO setTranId(final Long aValue) {
		// Changing tranId changes equals and hashCode, so an instance must not be re-keyed while
		// it sits in a hash set or map.
		DataObjectUtility.testFormat(aValue, false, "TRAN_COSTCENTER", "TRAN_ID", 19, 0, false);
		this.tranId = aValue;
		return this;
	}

	public Integer getSource() {
		return this.source;
	}

	public TranTranCostcenterDO setSource(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_COSTCENTER", "SOURCE", 3, 0, false);
		this.source = aValue;
		return this;
	}

	public Integer getStatus() {
		return this.status;
	}

	public TranTranCostcenterDO setStatus(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_COSTCENTER", "STATUS", 3, 0, false);
		this.status = aValue;
		return this;
	}

	public Date getCreated() {
		// Returns a copy, so a caller that changes the returned Date does not change the entity's
		// field.
		return (this.created != null) ? new Date(this.created.getTime()) : null;
	}

	public TranTranCostcenterDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_COSTCENTER", "CREATED", 14, 3, false);
		// Stores a copy of the argument so later changes to the caller's Date do not leak in; a
		// null argument stays null after the check.
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getStamp() {
		return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
	}

	public TranTranCostcenterDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_COSTCENTER", "STAMP", 14, 3, false);
		// Same copy-in rule as setCreated, applied to the stamp value.
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getPlantNo() {
		return this.plantNo;
	}

	public TranTranCostcenterDO setPlantNo(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_COSTCENTER", "PLANT_NO", 20, 0, false);
		this.plantNo = aValue;
		return this;
	}

	public String getCompanyNo() {
		return this.companyNo;
	}

	public TranTranCostcenterDO setCompanyNo(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_COSTCENTER", "COMPANY_NO", 20, 0, false);
		this.companyNo = aValue;
		return this;
	}

	public String getClientNo() {
		return this.clientNo;
	}

	public TranTranCostcenterDO setClientNo(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_COSTCENTER", "CLIENT_NO", 20, 0, false);
		this.clientNo = aValue;
		return this;
	}

	public String getProductive() {
		return this.productive;
	}

	public TranTranCostcenterDO setProductive(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_COSTCENTER", "PRODUCTIVE", 1, 0, false);
		this.productive = aValue;
		return this;
	}

	public String getInvoicingDepartment() {
		return this.invoicingDepartment;
	}

	public TranTranCostcenterDO setInvoicingDepartment(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_COSTCENTER", "INVOICING_DEPARTMENT", 20, 0, false);
		this.invoicingDepartment = aValue;
		return this;
	}

	public String getInvoicingCostcenter() {
		return this.invoicingCostcenter;
	}

	public TranTranCostcenterDO setInvoicingCostcenter(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_COSTCENTER", "INVOICING_COSTCENTER", 20, 0, false);
		this.invoicingCostcenter = aValue;
		return this;
	}

	@Override
	public boolean equals(final Object aObject) {
		// Same instance is equal at once, without comparing fields.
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
		final TranTranCostcenterDO other = (TranTranCostcenterDO)aObject;

		// When both ids are null this branch falls through to return true, so two unsaved
		// instances compare equal; when only this id is null they differ.
		if (this.tranId == null) {
			if (other.tranId != null ) {
				return false;
			}
		} else if (!this.tranId.equals(other.tranId)) {
			return false;
		}
	
		return true;
	}

	@Override
	public int hashCode() {
		// The prime start mirrors the common generated form even though only one field
		// contributes.
		int PRIME = 31;
		int hashCode = 1;
	
		// Hashing an entity that has no id yet throws, so unsaved instances cannot go into a
		// HashSet or serve as HashMap keys.
		if (this.tranId == null) {
			throw new IllegalStateException("Identifier tranId is null!");
		}

		// For tranId 5L, Long.hashCode gives 5, so the result is 31 * 1 + 5 = 36.
		hashCode = PRIME * hashCode + this.tranId.hashCode();
	
		return hashCode;
	}

	@Override
	public String toString() {
		// The no-argument form always passes true to the overload below.
		return toString(true);
	}

	public String toString(boolean trace) {
		// Formatting is left wholly to DataObjectUtility; this class adds nothing around the
		// result.
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * This and the getters and setters below act only on the transient fields, so their values are
	 * lost whenever the entity is reloaded from the table.
	 */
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

	public long getWerkId() {
		return werkId;
	}

	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}

	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * Unlike the column setters, these plain setters do no format check and return void, so they
	 * cannot be chained.
	 */
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}


}
