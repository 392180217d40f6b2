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

/** Value Object for TRAN. */
@Entity
@Table(name = "TRAN_MATERIAL_CONTACT", schema = "TRAN")
public class TranTranMaterialContactDO implements Serializable, DO {
	@Transient
	private static final long serialVersionUID = -1153440998;

	/**
	 * Column definitions for table TRAN_MATERIAL_CONTACT.
	 */
	public enum COLUMN implements ColumnInfo {
		TRAN_ID(0, false, 19, Long.class), //
		SOURCE(0, false, 1, Integer.class), //
		STATUS(0, false, 3, Integer.class), //
		CREATED(0, false, 14, Date.class), //
		STAMP(0, false, 14, Date.class), //
		CONTACT_CODE(0, false, 80, String.class), //
		MATERIAL_NO(0, false, 80, String.class), //
		MATERIAL_NO_EXT(0, false, 80, String.class), //
		MATERIAL_DESC_EXT(0, false, 80, String.class), //
		CONTACT_TYPE(0, false, 1, Integer.class), //
		DELETE_FLAG(0, true, 1, Integer.class), //
		PLANT_NO(0, false, 20, String.class), //
		COMPANY_NO(0, false, 20, String.class), //
		CLIENT_NO(0, false, 20, String.class), //
		IDOC_ID(0, false, 19, Long.class), //
		;

		/** The maximum size of the column.  */
		private final int maxLen;
		/** Allow null as column value.  */
		private final boolean nullable;
		/** Column type.  */
		@SuppressWarnings("rawtypes")
		private final Class type;
		/** The resource id.  */
		private final int resourceId;
		/**
		 * Constructor.
		 * @param aResourceId The  resourceId
		 * @param isNullable The  isNullable
		 * @param aMaxLen The  aMaxLen
		 * @param aType The  aType
		 */
		@SuppressWarnings({
				"rawtypes", 
				"unchecked"
		}
		)
		private COLUMN(final int aResourceId, 
		final boolean isNullable, 
		final int aMaxLen, 
		@SuppressWarnings("rawtypes") final Class aType) {
			// The assignment order differs from the parameter order; each field still gets its own
			// argument.
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/** {@inheritDoc} */
		@SuppressWarnings("rawtypes")
		@Override
		public Class getType() {
			return this.type;
		}

		/** {@inheritDoc} */
		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		/** {@inheritDoc} */
		@Override
		public String toString() {
			// Every constant here is built with resource id 0, so this branch is not taken and the
			// constant's name is returned.
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return this.name();
		}
		/** {@inheritDoc} */
		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		public int getResourceId() {
			return this.resourceId;
		}
	}
	/**
	 * Both timestamps start at construction time, so a new instance already carries values for
	 * these non-nullable columns.
	 */
	@Column(name = "CREATED",  precision = 3, length = 14, table = "TRAN_MATERIAL_CONTACT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	@Column(name = "STAMP",  precision = 3, length = 14, table = "TRAN_MATERIAL_CONTACT", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	/**
	 * The id is produced through the SEQ_TRAN_MATERIAL_CONTACT generator when the row is
	 * persisted; until then it may be null, which affects hashCode.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator="SEQ_TRAN_MATERIAL_CONTACT")
	@Column(name = "TRAN_ID",  precision = 0, length = 19, table = "TRAN_MATERIAL_CONTACT", nullable = false)
	private Long tranId;
	@Column(name = "SOURCE",  precision = 0, length = 1, table = "TRAN_MATERIAL_CONTACT", nullable = false)
	private Integer source;
	@Column(name = "STATUS",  precision = 0, length = 3, table = "TRAN_MATERIAL_CONTACT", nullable = false)
	private Integer status;
	@Column(name = "CONTACT_CODE",  precision = 0, length = 80, table = "TRAN_MATERIAL_CONTACT", nullable = false)
	private String contactCode;
	@Column(name = "MATERIAL_NO",  precision = 0, length = 80, table = "TRAN_MATERIAL_CONTACT", nullable = false)
	private String materialNo;
	@Column(name = "MATERIAL_NO_EXT",  precision = 0, length = 80, table = "TRAN_MATERIAL_CONTACT", nullable = false)
	private String materialNoExt;
	@Column(name = "MATERIAL_DESC_EXT",  precision = 0, length = 80, table = "TRAN_MATERIAL_CONTACT", nullable = false)
	private String materialDescExt;
	@Column(name = "CONTACT_TYPE",  precision = 0, length = 1, table = "TRAN_MATERIAL_CONTACT", nullable = false)
	private Integer contactType;
	@Column(name = "DELETE_FLAG",  precision = 0, length = 1, table = "TRAN_MATERIAL_CONTACT", nullable = true)
	private Integer deleteFlag;
	@Column(name = "PLANT_NO",  precision = 0, length = 20, table = "TRAN_MATERIAL_CONTACT", nullable = false)
	private String plantNo;
	@Column(name = "COMPANY_NO",  precision = 0, length = 20, table = "TRAN_MATERIAL_CONTACT", nullable = false)
	private String companyNo;
	@Column(name = "CLIENT_NO",  precision = 0, length = 20, table = "TRAN_MATERIAL_CONTACT", nullable = false)
	private String clientNo;
	@Column(name = "IDOC_ID",  precision = 0, length = 19, table = "TRAN_MATERIAL_CONTACT", nullable = false)
	private Long idocId;

	@Transient
	private long werkId;
	@Transient
	private long clientId;
	@Transient
	private long companyId;
	
	/**
	 * Getter.
	 * @return the tranId
	 */
	public Long getTranId() {					
		return this.tranId;
	}

	/**
	 * Setter.
	 * @param aValue the object to ste
	 * @return this for chaining
	 */
	public TranTranMaterialContactDO setTranId(final Long aValue) {
		// Every mapped setter checks the value against the column rules (nullable flag, table,
		// column, length, scale) before storing it, so the check runs before the field changes.
		DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_CONTACT", "TRAN_ID", 19, 0, false);
		this.tranId = aValue;
		return this;					
	}
	/**
	 * Getter.
	 * @return the source
	 */
	public Integer getSource() {					
		return this.source;
	}

	/**
	 * Setter.
	 * @param aValue the object to ste
	 * @return this for chaining
	 */
	public TranTranMaterialContactDO setSource(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_CONTACT", "SOURCE", 1, 0, false);
		this.source = aValue;
		return this;					
	}
	/**
	 * Getter.
	 * @return the status
	 */
	public Integer getStatus() {					
		return this.status;
	}

	/**
	 * Setter.
	 * @param aValue the object to ste
	 * @return this for chaining
	 */
	public TranTranMaterialContactDO setStatus(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_CONTACT", "STATUS", 3, 0, false);
		this.status = aValue;
		return this;					
	}
	/**
	 * Getter.
	 * @return the created
	 */
	public Date getCreated() {					
		// A copy is returned because Date is mutable; a caller changing the result must not alter
		// the stored creation time.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	/**
	 * Setter.
	 * @param aValue the object to ste
	 * @return this for chaining
	 */
	public TranTranMaterialContactDO setCreated(final Date aValue) {
		// The date columns are checked with length 14 and scale 3, matching their @Column
		// precision, while all other columns use scale 0.
		DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_CONTACT", "CREATED", 14, 3, false);
		// The value is copied on the way in as well, so later changes to the caller's Date do not
		// reach this object; null stays null.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;					
	}
	/**
	 * Getter.
	 * @return the stamp
	 */
	public Date getStamp() {					
		// The same copy rule as for created applies to the stamp.
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	/**
	 * Setter.
	 * @param aValue the object to ste
	 * @return this for chaining
	 */
	public TranTranMaterialContactDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_CONTACT", "STAMP", 14, 3, false);
		// The stamp is copied on the way in, like created.
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;					
	}
	/**
	 * Getter.
	 * @return the contactCode
	 */
	public String getContactCode() {					
		return this.contactCode;
	}

	/**
	 * Setter.
	 * @param aValue the object to ste
	 * @return this for chaining
	 */
	public TranTranMaterialContactDO setContactCode(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_CONTACT", "CONTACT_CODE", 80, 0, false);
		this.contactCode = aValue;
		return this;					
	}
	/**
	 * Getter.
	 * @return the materialNo
	 */
	public String getMaterialNo() {					
		return this.materialNo;
	}

	/**
	 * Setter.
	 * @param aValue the object to ste
	 * @return this for chaining
	 */
	public TranTranMaterialContactDO setMaterialNo(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_CONTACT", "MATERIAL_NO", 80, 0, false);
		this.materialNo = aValue;
		return this;					
	}
	/**
	 * Getter.
	 * @return the materialNoExt
	 */
	public String getMaterialNoExt() {					
		return this.materialNoExt;
	}

	/**
	 * Setter.
	 * @param aValue the object to ste
	 * @return this for chaining
	 */
	public TranTranMaterialContactDO setMaterialNoExt(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_CONTACT", "MATERIAL_NO_EXT", 80, 0, false);
		this.materialNoExt = aValue;
		return this;					
	}
	/**
	 * Getter.
	 * @return the materialDescExt
	 */
	public String getMaterialDescExt() {					
		return this.materialDescExt;
	}

	/**
	 * Setter.
	 * @param aValue the object to ste
	 * @return this for chaining
	 */
	public TranTranMaterialContactDO setMaterialDescExt(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_CONTACT", "MATERIAL_DESC_EXT", 80, 0, false);
		this.materialDescExt = aValue;
		return this;					
	}
	/**
	 * Getter.
	 * @return the contactType
	 */
	public Integer getContactType() {					
		return this.contactType;
	}

	/**
	 * Setter.
	 * @param aValue the object to ste
	 * @return this for chaining
	 */
	public TranTranMaterialContactDO setContactType(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_CONTACT", "CONTACT_TYPE", 1, 0, false);
		this.contactType = aValue;
		return this;					
	}
	/**
	 * Getter.
	 * @return the deleteFlag
	 */
	public Integer getDeleteFlag() {					
		return this.deleteFlag;
	}

	/**
	 * Setter.
	 * @param aValue the object to ste
	 * @return this for chaining
	 */
	public TranTranMaterialContactDO setDeleteFlag(final Integer aValue) {
		// DELETE_FLAG is the only column checked as nullable, which agrees with its enum entry and
		// its @Column mapping.
		DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL_CONTACT", "DELETE_FLAG", 1, 0, false);
		this.deleteFlag = aValue;
		return this;					
	}
	/**
	 * Getter.
	 * @return the plantNo
	 */
	public String getPlantNo() {					
		return this.plantNo;
	}

	/**
	 * Setter.
	 * @param aValue the object to ste
	 * @return this for chaining
	 */
	public TranTranMaterialContactDO setPlantNo(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_CONTACT", "PLANT_NO", 20, 0, false);
		this.plantNo = aValue;
		return this;					
	}
	/**
	 * Getter.
	 * @return the companyNo
	 */
	public String getCompanyNo() {					
		return this.companyNo;
	}

	/**
	 * Setter.
	 * @param aValue the object to ste
	 * @return this for chaining
	 */
	public TranTranMaterialContactDO setCompanyNo(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_CONTACT", "COMPANY_NO", 20, 0, false);
		this.companyNo = aValue;
		return this;					
	}
	/**
	 * Getter.
	 * @return the clientNo
	 */
	public String getClientNo() {					
		return this.clientNo;
	}

	/**
	 * Setter.
	 * @param aValue the object to ste
	 * @return this for chaining
	 */
	public TranTranMaterialContactDO setClientNo(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_CONTACT", "CLIENT_NO", 20, 0, false);
		this.clientNo = aValue;
		return this;					
	}
	/**
	 * Getter.
	 * @return the idocId
	 */
	public Long getIdocId() {					
		return this.idocId;
	}

	/**
	 * Setter.
	 * @param aValue the object to ste
	 * @return this for chaining
	 */
	public TranTranMaterialContactDO setIdocId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_CONTACT", "IDOC_ID", 19, 0, false);
		this.idocId = aValue;
		return this;					
	}
	/** {@inheritDoc} */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// An exact class match is required, so a subclass instance is never equal to this class,
		// which keeps equals symmetric.
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		final TranTranMaterialContactDO other = (TranTranMaterialContactDO) aObject;
		// Identity is the tranId alone; two instances with the same id are equal even if every
		// other column differs, and two with null ids are equal too.
		if (this.tranId == null) {
			if (other.tranId != null) {
				return false;
			}
		} else if (!this.tranId.equals(other.tranId)) {
			return false;
		}
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (this.tranId == null) {
			// Hashing needs an assigned id: an instance with a null tranId throws here, so it must
			// not be put into a hash set or used as a map key before the id is set.
			throw new IllegalStateException("Identifier tranId is null!");
		}
		// With a single key column this is 31 + tranId.hashCode(), e.g. 31 + 5 = 36 for id 5,
		// which matches equals since both use only tranId.
		hashCode = PRIME * hashCode + this.tranId.hashCode();

		return hashCode;
	}

	/** {@inheritDoc} */
	@Override
	public String toString() {
		return this.toString(true);
	}

	/**
	 * Creates the string for all columns of the table.
	 * 
	 * @param trace TRUE = include internal fields
	 * @return The content of the instance as string
	 */
	public String toString(boolean trace) {
		// With trace true, internal fields are included in the output; toString() always passes
		// true.
		return DataObjectUtility.toString(this, trace);
	}

	public long getWerkId() {
		return werkId;
	}

	public void setWerkId(long werkId) {
		this.werkId = werkId;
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
}
