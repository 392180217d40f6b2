/*
 * Maps one row of table TRAN.TRANPUINIT to a JPA entity whose identity is the pair idocId and
 * messageid, with TranTranpuinitDOBranchKey serving as its @IdClass. The nested COLUMN enum
 * describes every column's nullability, maximum length and Java type as ColumnInfo metadata, in
 * the same order as the fields. Every setter hands the incoming value to
 * DataObjectUtility.testFormat, with the same nullable flag, length and precision as the field's
 * @Column, before storing it, and returns this so calls can be chained. Date values are copied on
 * the way in and on the way out, so a caller's Date object is not shared with the entity. equals
 * and hashCode look only at the two identifier fields.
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
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "TRANPUINIT", schema = "TRAN")
@IdClass(TranTranpuinitDOBranchKey.class)
public class TranTranpuinitDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -447968374L;

	public enum COLUMN implements ColumnInfo {
		BATCH_ID(0, true, 80, String.class),
		BATCHNUMBER(0, true, 200, String.class),
		CLASSIFICATION(0, true, 40, String.class),
		COMPANY(0, true, 5, String.class),
		CREATEDAT(0, true, 11, Date.class),
		DATECODE(0, true, 40, String.class),
		EXPIRATIONDATE(0, true, 11, Date.class),
		HUNUMBER(0, true, 200, String.class),
		IDOC_ID(0, false, 19, Long.class),
		MATERIAL(0, true, 80, String.class),
		MESSAGEID(0, false, 19, Long.class),
		PLANT(0, true, 20, String.class),
		PUNUMBER(0, true, 200, String.class),
		PU_STATUS(0, true, 1, String.class),
		QUANTITY(0, true, 15, Double.class),
		SOURCE(0, true, 1, Integer.class),
		STATUS(0, true, 4, Integer.class),
		STATUSSTAMP(0, true, 11, Date.class),
		SUPPLIERCODE(0, true, 80, String.class),
		SUPPLIERNAME(0, true, 40, String.class),
		WE_NR(0, true, 30, String.class),
		INFO_TEXT(0, true, 80, String.class),
		ATTRIB_ID(0, true, 19, Long.class),
		ERP_ERROR_TXT(0, true, 80, String.class),
		ERP_STATUS(0, true, 20, String.class),
		EXPIRATION_LEVEL(0, true, 5, String.class),
		FLOOR_LIFETIME_REMAIN(0, true, 9, Integer.class),
		THICKNESS(0, true, 15, Double.class),
		APS_TRANSFER(0, true, 1, Integer.class),
		EXPIRATIONDATE_FINAL(0, true, 14, Date.class);

		private final int resourceId;
		private final Class type;
		private final int maxLen;
		private final boolean nullable;

		/**
		 * Arguments read in the order the constants are written, so BATCH_ID(0, true, 80,
		 * String.class) means resource id 0, nullable, at most 80, type String.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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

		/**
		 * A positive resourceId would be looked up through ResourcePool.getInstance(); every
		 * constant here passes 0, so this returns the constant's own name, for example "BATCH_ID".
		 */
		@Override
		public String toString() {
			if (resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);
			else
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

	@Column(name = "BATCH_ID", precision = 0, length = 80, table = "TRANPUINIT", nullable = true)
	private String batchId;

	@Column(name = "BATCHNUMBER", precision = 0, length = 200, table = "TRANPUINIT", nullable = true)
	private String batchnumber;

	@Column(name = "CLASSIFICATION", precision = 0, length = 40, table = "TRANPUINIT", nullable = true)
	private String classification;

	@Column(name = "COMPANY", precision = 0, length = 5, table = "TRANPUINIT", nullable = true)
	private String company;

	/**
	 * Defaults to the moment the object is constructed; a row loaded by the persistence provider
	 * gets the stored value instead.
	 */
	@Column(name = "CREATEDAT", precision = 3, length = 11, table = "TRANPUINIT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdat = new Date();

	@Column(name = "DATECODE", precision = 0, length = 40, table = "TRANPUINIT", nullable = true)
	private String datecode;

	@Column(name = "EXPIRATIONDATE", precision = 3, length = 11, table = "TRANPUINIT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date expirationdate;

	@Column(name = "HUNUMBER", precision = 0, length = 200, table = "TRANPUINIT", nullable = true)
	private String hunumber;

	@Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRANPUINIT", nullable = false)
	@Id
	private Long idocId;

	@Column(name = "MATERIAL", precision = 0, length = 80, table = "TRANPUINIT", nullable = true)
	private String material;

	@Column(name = "MESSAGEID", precision = 0, length = 19, table = "TRANPUINIT", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRANPUINIT")
	private Long messageid;

	@Column(name = "PLANT", precision = 0, length = 20, table = "TRANPUINIT", nullable = true)
	private String plant;

	@Column(name = "PUNUMBER", precision = 0, length = 200, table = "TRANPUINIT", nullable = true)
	private String punumber;

	/**
	 * New rows start with status "N", which fits the one-character column.
	 */
	@Column(name = "PU_STATUS", precision = 0, length = 1, table = "TRANPUINIT", nullable = true)
	private String puStatus = "N";

	/**
	 * New rows start with a quantity of 1.0 rather than null.
	 */
	@Column(name = "QUANTITY", precision = 3, length = 15, table = "TRANPUINIT", nullable = true)
	private Double quantity = 1.0d;

	@Column(name = "SOURCE", precision = 0, length = 1, table = "TRANPUINIT", nullable = true)
	private Integer source;

	@Column(name = "STATUS", precision = 0, length = 4, table = "TRANPUINIT", nullable = true)
	private Integer status;

	/**
	 * Like createdat, defaults to construction time.
	 */
	@Column(name = "STATUSSTAMP", precision = 3, length = 11, table = "TRANPUINIT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date statusstamp = new Date();

	@Column(name = "SUPPLIERCODE", precision = 0, length = 80, table = "TRANPUINIT", nullable = true)
	private String suppliercode;

	@Column(name = "SUPPLIERNAME", precision = 0, length = 40, table = "TRANPUINIT", nullable = true)
	private String suppliername;

	/**
	 * Default is the string "0", not a number, because the column is a 30-character text.
	 */
	@Column(name = "WE_NR", precision = 0, length = 30, table = "TRANPUINIT", nullable = true)
	private String weNr = "0";

	@Column(name = "INFO_TEXT", precision = 0, length = 80, table = "TRANPUINIT", nullable = true)
	private String infoText;

	/**
	 * Defaults to 0L, so the attribute id is non-null unless a caller clears it.
	 */
	@Column(name = "ATTRIB_ID", precision = 0, length = 19, table = "TRANPUINIT", nullable = true)
	private Long attribId = 0L;

	@Column(name = "ERP_ERROR_TXT", precision = 0, length = 80, table = "TRANPUINIT", nullable = true)
	private String erpErrorTxt;

	@Column(name = "ERP_STATUS", precision = 0, length = 20, table = "TRANPUINIT", nullable = true)
	private String erpStatus;

	@Column(name = "EXPIRATION_LEVEL", precision = 0, length = 5, table = "TRANPUINIT", nullable = true)
	private String expirationLevel;

	@Column(name = "FLOOR_LIFETIME_REMAIN", precision = 0, length = 9, table = "TRANPUINIT", nullable = true)
	private Integer floorLifetimeRemain;

	/**
	 * Uses precision 5, where quantity uses 3; setThickness passes the same 5 to testFormat.
	 */
	@Column(name = "THICKNESS", precision = 5, length = 15, table = "TRANPUINIT", nullable = true)
	private Double thickness;

	@Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "TRANPUINIT", nullable = true)
	private Integer apsTransfer;

	@Column(name = "EXPIRATIONDATE_FINAL", precision = 3, length = 14, table = "TRANPUINIT", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date expirationdateFinal;

	/**
	 * No-argument constructor needed by JPA to instantiate rows; only the field initializers above
	 * run, leaving both identifiers null.
	 */
	public TranTranpuinitDO() {
	}

	public String getBatchId() {
		return batchId;
	}

	/**
	 * testFormat runs before the assignment, so if it rejects the value by throwing, the field
	 * keeps its old content; returning this allows chains such as new
	 * TranTranpuinitDO().setBatchId(b).setPlant(p).
	 */
	public TranTranpuinitDO setBatchId(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "BATCH_ID", 80, 0, false);
		this.batchId = aValue;
		return this;
	}

	public String getBatchnumber() {
		return batchnumber;
	}

	public TranTranpuinitDO setBatchnumber(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "BATCHNUMBER", 200, 0, false);
		this.batchnumber = aValue;
		return this;
	}

	public String getClassification() {
		return classification;
	}

	public TranTranpuinitDO setClassification(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "CLASSIFICATION", 40, 0, false);
		this.classification = aValue;
		return this;
	}

	public String getCompany() {
		return company;
	}

	public TranTranpuinitDO setCompany(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "COMPANY", 5, 0, false);
		this.company = aValue;
		return this;
	}

	/**
	 * (Nullable) Gets the field
	 */
	public Date getCreatedat() {
		// Hands out a copy, so changing the returned Date does not change the entity; a null field
		// returns null.
		return (createdat != null ? new Date(createdat.getTime()) : null);
	}

	public TranTranpuinitDO setCreatedat(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "CREATEDAT", 11, 3, false);
		// Stores a copy of the argument, so the caller may reuse its Date afterwards; null is kept
		// as null.
		this.createdat = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public String getDatecode() {
		return datecode;
	}

	public TranTranpuinitDO setDatecode(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "DATECODE", 40, 0, false);
		this.datecode = aValue;
		return this;
	}

	/**
	 * (Nullable) Gets the field
	 */
	public Date getExpirationdate() {
		return (expirationdate != null ? new Date(expirationdate.getTime())
				: null);
	}

	public TranTranpuinitDO setExpirationdate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "EXPIRATIONDATE", 11, 3, false);
		this.expirationdate = (aValue != null ? new Date(aValue.getTime())
				: null);
		return this;
	}

	public String getHunumber() {
		return hunumber;
	}

	public TranTranpuinitDO setHunumber(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "HUNUMBER", 200, 0, false);
		this.hunumber = aValue;
		return this;
	}

	/**
	 * (Identifier) Gets the field
	 */
	public Long getIdocId() {
		return idocId;
	}

	/**
	 * Unlike the data setters, this passes false as the nullable flag, in line with the column's
	 * NOT NULL identifier role.
	 */
	public TranTranpuinitDO setIdocId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRANPUINIT", "IDOC_ID", 19, 0, false);
		this.idocId = aValue;
		return this;
	}

	public String getMaterial() {
		return material;
	}

	public TranTranpuinitDO setMaterial(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "MATERIAL", 80, 0, false);
		this.material = aValue;
		return this;
	}

	/**
	 * (Identifier) Gets the field
	 */
	public Long getMessageid() {
		return messageid;
	}

	/**
	 * Also passes nullable false; used for rows whose message id is known beforehand rather than
	 * taken from the generator.
	 */
	public TranTranpuinitDO setMessageid(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRANPUINIT", "MESSAGEID", 19, 0, false);
		this.messageid = aValue;
		return this;
	}

	public String getPlant() {
		return plant;
	}

	public TranTranpuinitDO setPlant(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "PLANT", 20, 0, false);
		this.plant = aValue;
		return this;
	}

	public String getPunumber() {
		return punumber;
	}

	public TranTranpuinitDO setPunumber(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "PUNUMBER", 200, 0, false);
		this.punumber = aValue;
		return this;
	}

	public String getPuStatus() {
		return puStatus;
	}

	public TranTranpuinitDO setPuStatus(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "PU_STATUS", 1, 0, false);
		this.puStatus = aValue;
		return this;
	}

	public Double getQuantity() {
		return quantity;
	}

	public TranTranpuinitDO setQuantity(Double aValue) {
		// Length 15 and precision 3 match the QUANTITY @Column.
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "QUANTITY", 15, 3, false);
		this.quantity = aValue;
		return this;
	}

	public Integer getSource() {
		return source;
	}

	public TranTranpuinitDO setSource(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "SOURCE", 1, 0, false);
		this.source = aValue;
		return this;
	}

	public Integer getStatus() {
		return status;
	}

	public TranTranpuinitDO setStatus(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "STATUS", 4, 0, false);
		this.status = aValue;
		return this;
	}

	/**
	 * (Nullable) Gets the field
	 */
	public Date getStatusstamp() {
		return (statusstamp != null ? new Date(statusstamp.getTime()) : null);
	}

	public TranTranpuinitDO setStatusstamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "STATUSSTAMP", 11, 3, false);
		this.statusstamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public String getSuppliercode() {
		return suppliercode;
	}

	public TranTranpuinitDO setSuppliercode(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "SUPPLIERCODE", 80, 0, false);
		this.suppliercode = aValue;
		return this;
	}

	public String getSuppliername() {
		return suppliername;
	}

	public TranTranpuinitDO setSuppliername(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "SUPPLIERNAME", 40, 0, false);
		this.suppliername = aValue;
		return this;
	}

	public String getWeNr() {
		return weNr;
	}

	public TranTranpuinitDO setWeNr(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "WE_NR", 30, 0, false);
		this.weNr = aValue;
		return this;
	}

	public String getInfoText() {
		return infoText;
	}

	public TranTranpuinitDO setInfoText(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "INFO_TEXT", 80, 0, false);
		this.infoText = aValue;
		return this;
	}

	public Long getAttribId() {
		return attribId;
	}

	public TranTranpuinitDO setAttribId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "ATTRIB_ID", 19, 0, false);
		this.attribId = aValue;
		return this;
	}

	public String getErpErrorTxt() {
		return erpErrorTxt;
	}

	public TranTranpuinitDO setErpErrorTxt(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "ERP_ERROR_TXT", 80, 0, false);
		this.erpErrorTxt = aValue;
		return this;
	}

	public String getErpStatus() {
		return erpStatus;
	}

	public TranTranpuinitDO setErpStatus(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "ERP_STATUS", 20, 0, false);
		this.erpStatus = aValue;
		return this;
	}

	public String getExpirationLevel() {
		return expirationLevel;
	}

	public TranTranpuinitDO setExpirationLevel(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "EXPIRATION_LEVEL", 5, 0, false);
		this.expirationLevel = aValue;
		return this;
	}

	public Integer getFloorLifetimeRemain() {
		return floorLifetimeRemain;
	}

	public TranTranpuinitDO setFloorLifetimeRemain(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "FLOOR_LIFETIME_REMAIN", 9, 0, false);
		this.floorLifetimeRemain = aValue;
		return this;
	}

	public Double getThickness() {
		return thickness;
	}

	public TranTranpuinitDO setThickness(Double aValue) {
		// Precision 5 here, matching the THICKNESS @Column.
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "THICKNESS", 15, 5, false);
		this.thickness = aValue;
		return this;
	}

	public Integer getApsTransfer() {
		return apsTransfer;
	}

	public TranTranpuinitDO setApsTransfer(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "APS_TRANSFER", 1, 0, false);
		this.apsTransfer = aValue;
		return this;
	}

	/**
	 * (Nullable) Gets the field
	 */
	public Date getExpirationdateFinal() {
		return (expirationdateFinal != null ? new Date(expirationdateFinal
				.getTime()) : null);
	}

	public TranTranpuinitDO setExpirationdateFinal(Date aValue) {
		// Length 14 here, where the other date columns use 11, matching this column's @Column.
		DataObjectUtility.testFormat(aValue, true, "TRANPUINIT", "EXPIRATIONDATE_FINAL", 14, 3, false);
		this.expirationdateFinal = (aValue != null ? new Date(aValue.getTime())
				: null);
		return this;
	}

	/**
	 * Identity comparison on idocId and messageid only; the getClass test means an instance of a
	 * subclass never equals an instance of this class, and two null ids count as equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		TranTranpuinitDO other = (TranTranpuinitDO) aObject;
		if (idocId == null) {
			if (other.idocId != null)
				return false;
		} else if (!idocId.equals(other.idocId))
			return false;
		if (messageid == null) {
			if (other.messageid != null)
				return false;
		} else if (!messageid.equals(other.messageid))
			return false;
		return true;
	}

	/**
	 * Throws IllegalStateException when either identifier is null, so a new entity cannot be
	 * placed in a hash-based collection before both ids are set. Example: idocId 5 and messageid 7
	 * give 31*1+5 = 36, then 31*36+7 = 1123.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		if (idocId == null)
			throw new IllegalStateException("Identifier idocId is null!");
		hashCode = PRIME * hashCode + idocId.hashCode();

		if (messageid == null)
			throw new IllegalStateException("Identifier messageid is null!");
		hashCode = PRIME * hashCode + messageid.hashCode();

		return hashCode;
	}

	/**
	 * Delegates with trace set to true.
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Formatting is left entirely to DataObjectUtility.toString; the trace flag is passed through
	 * unchanged.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
