/*
 * JPA entity for one row of TRAN.TRAN_ATTRIB_CLASS_ITEM, with a COLUMN enum that describes each
 * mapped column's type, length and nullability. Every mapped column's setter except
 * setAttribSource calls DataObjectUtility.testFormat before assigning, and all of those setters
 * return this so calls can be chained. Identity in equals and hashCode rests only on tranId, so an
 * instance should get its id before it is put in a hashed collection. The werkId, clientId,
 * companyId and errorCode fields are @Transient, so they live only in memory and are not
 * persisted.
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

@Entity
@Table(name = "TRAN_ATTRIB_CLASS_ITEM", schema = "TRAN")
public class TranTranAttribClassItemDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -1548810226L;

	/**
	 * Primary key, filled by the persistence provider through the SEQ_TRAN_ATTRIB_CLASS_ITEM
	 * generator; it is the only field that equals and hashCode look at.
	 */
	@Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_ATTRIB_CLASS_ITEM", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_ATTRIB_CLASS_ITEM")
	private Long tranId;

	@Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_ATTRIB_CLASS_ITEM", nullable = false)
	private Long idocId;

	@Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_ATTRIB_CLASS_ITEM", nullable = false)
	private Integer source;

	@Column(name = "STATUS", precision = 0, length = 4, table = "TRAN_ATTRIB_CLASS_ITEM", nullable = false)
	private Integer status;

	/**
	 * Defaults to the moment the object is constructed, so a new row has a non-null value for this
	 * NOT NULL column even if setCreated is never called.
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_ATTRIB_CLASS_ITEM", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * Also starts at construction time; nothing here refreshes it, so a new value must be set
	 * explicitly through setStamp.
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_ATTRIB_CLASS_ITEM", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_ATTRIB_CLASS_ITEM", nullable = false)
	private String plantNo;

	@Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_ATTRIB_CLASS_ITEM", nullable = false)
	private String clientNo;

	@Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_ATTRIB_CLASS_ITEM", nullable = false)
	private String companyNo;

	@Column(name = "ATTRIB_CLASS_NAME", precision = 0, length = 80, table = "TRAN_ATTRIB_CLASS_ITEM", nullable = false)
	private String attribClassName;

	@Column(name = "ATTRIB_CODE_NAME", precision = 0, length = 80, table = "TRAN_ATTRIB_CLASS_ITEM", nullable = false)
	private String attribCodeName;

	/**
	 * Flag of {@link TranTranAttribDO.ATTRIBSOURCE}.
	 */
	@Column(name = "ATTRIB_SOURCE", precision = 0, length = 5, table = "TRAN_ATTRIB_CLASS_ITEM", nullable = false)
	private Integer attribSource;
	
	/**
	 * Primitive, so it starts at 0 until set; like the next three fields it is not written to the
	 * table.
	 */
	@Transient
	private long werkId;

	@Transient
	private long clientId;

	@Transient
	private long companyId;

	@Transient
	private int errorCode;

	/**
	 * Metadata for the mapped columns, one constant per column. The constructor arguments are
	 * resource id, nullable, max length and Java type, in that order. Every constant here has
	 * resource id 0 and nullable false. ATTRIB_SOURCE reports the ATTRIBSOURCE enum as its type,
	 * although the field stores an Integer flag.
	 */
	public static enum COLUMN implements ColumnInfo {
		TRAN_ID(0, false, 19, Long.class), IDOC_ID(0, false, 19, Long.class), SOURCE(0, false, 3, Integer.class), STATUS(
				0, false, 4, Integer.class), CREATED(0, false, 14, Date.class), STAMP(0, false, 14, Date.class), PLANT_NO(
				0, false, 20, String.class), CLIENT_NO(0, false, 20, String.class), COMPANY_NO(0, false, 20,
				String.class), ATTRIB_CLASS_NAME(0, false, 80, String.class), ATTRIB_CODE_NAME(0, false, 80,
				String.class), ATTRIB_SOURCE(0, false, 5, TranTranAttribDO.ATTRIBSOURCE.class);

		private final int maxLen;

		private final boolean nullable;

		private final int resourceId;

		private final Class type;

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

		@Override
		public String toString() {
			// All constants here have resource id 0, so this falls through to name() and, for
			// example, returns "PLANT_NO" rather than a localized label.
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

	public Long getTranId() {
		return tranId;
	}

	public TranTranAttribClassItemDO setTranId(Long aValue) {
		// The length and precision passed here match the @Column annotation (19 and 0 for
		// TRAN_ID), so the two must be changed together when the column changes.
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_CLASS_ITEM", "TRAN_ID", 19, 0, false);
		this.tranId = aValue;
		return this;
	}

	public Long getIdocId() {
		return idocId;
	}

	public TranTranAttribClassItemDO setIdocId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_CLASS_ITEM", "IDOC_ID", 19, 0, false);
		this.idocId = aValue;
		return this;
	}

	public Integer getSource() {
		return source;
	}

	public TranTranAttribClassItemDO setSource(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_CLASS_ITEM", "SOURCE", 3, 0, false);
		this.source = aValue;
		return this;
	}

	public Integer getStatus() {
		return status;
	}

	public TranTranAttribClassItemDO setStatus(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_CLASS_ITEM", "STATUS", 4, 0, false);
		this.status = aValue;
		return this;
	}

	public Date getCreated() {
		// Returns a copy, so callers who mutate the returned Date do not change this entity's
		// state.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public TranTranAttribClassItemDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_CLASS_ITEM", "CREATED", 14, 3, false);
		// Stores a copy of the argument, so later changes to the caller's Date object do not leak
		// into the entity.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public TranTranAttribClassItemDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_CLASS_ITEM", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getPlantNo() {
		return plantNo;
	}

	public TranTranAttribClassItemDO setPlantNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_CLASS_ITEM", "PLANT_NO", 20, 0, false);
		this.plantNo = aValue;
		return this;
	}

	public String getClientNo() {
		return clientNo;
	}

	public TranTranAttribClassItemDO setClientNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_CLASS_ITEM", "CLIENT_NO", 20, 0, false);
		this.clientNo = aValue;
		return this;
	}

	public String getCompanyNo() {
		return companyNo;
	}

	public TranTranAttribClassItemDO setCompanyNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_CLASS_ITEM", "COMPANY_NO", 20, 0, false);
		this.companyNo = aValue;
		return this;
	}

	public String getAttribClassName() {
		return attribClassName;
	}

	public TranTranAttribClassItemDO setAttribClassName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_CLASS_ITEM", "ATTRIB_CLASS_NAME", 80, 0, false);
		this.attribClassName = aValue;
		return this;
	}

	public String getAttribCodeName() {
		return attribCodeName;
	}

	public TranTranAttribClassItemDO setAttribCodeName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_CLASS_ITEM", "ATTRIB_CODE_NAME", 80, 0, false);
		this.attribCodeName = aValue;
		return this;
	}

	public TranTranAttribDO.ATTRIBSOURCE getAttribSource() {
		// Converts the stored Integer flag back to the enum through getForFlag; the result for a
		// null flag depends on that method.
		return TranTranAttribDO.ATTRIBSOURCE.getForFlag(this.attribSource);
	}

	public TranTranAttribClassItemDO setAttribSource(TranTranAttribDO.ATTRIBSOURCE aValue) {
		// Null clears the flag, UNDEF is silently ignored and leaves the previous flag in place,
		// and any other constant stores its flag. For example, setting a real source and then
		// UNDEF keeps the first source's flag.
		if (aValue == null) {
			attribSource = null;
		} else if (aValue != TranTranAttribDO.ATTRIBSOURCE.UNDEF) {
			this.attribSource = aValue.getFlag();
		}
		return this;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// Requires the exact same runtime class, so an instance of a subclass never equals an
		// instance of this class.
		if (this.getClass() != aObject.getClass())
			return false;
		else {
			TranTranAttribClassItemDO other = (TranTranAttribClassItemDO) aObject;

			// Only tranId is compared. Two instances whose tranId is null are therefore equal to
			// each other, even if every other field differs.
			if (this.tranId == null) {
				if (other.tranId != null)
					return false;
			} else if (!this.tranId.equals(other.tranId))
				return false;

			return true;
		}
	}

	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		// Throws instead of hashing a null id, so an unsaved instance cannot be added to a HashSet
		// or used as a HashMap key. Once an id is set, a tranId of 5 gives 31 * 1 + 5 = 36.
		if (this.tranId == null) {
			throw new IllegalStateException("Identifier tranId is null!");
		}
		hashCode = PRIME * hashCode + tranId.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		// Defaults to trace mode; the meaning of the flag is left to DataObjectUtility.toString.
		return this.toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	public long getWerkId() {
		return werkId;
	}

	/**
	 * Unlike the column setters, this and the other transient setters do no format check and
	 * return void, so they cannot be chained.
	 */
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

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

}
