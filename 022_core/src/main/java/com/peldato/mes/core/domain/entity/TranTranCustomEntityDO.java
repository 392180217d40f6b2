/*
 * Maps one row of TRAN.TRAN_CUSTOM_ENTITY to a JPA entity whose fields mirror the table's columns.
 * The nested COLUMN enum repeats each column's nullability, maximum length and Java type as
 * ColumnInfo metadata. Every column setter first passes the value to DataObjectUtility.testFormat
 * with that same nullability, length and precision, then stores it and returns the entity so calls
 * can be chained. Identity rests on tranId alone: equals compares only that field, and hashCode
 * refuses to run until it is set. Three transient numeric ids are held in memory only and are not
 * mapped to columns.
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
 * The table lives in the TRAN schema; tranId is the primary key, while idocId is an ordinary
 * non-null column.
 */
@Entity
@Table(name = "TRAN_CUSTOM_ENTITY", schema="TRAN")
public class TranTranCustomEntityDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = 866134521L;

	/**
	 * Constants follow the field order below. Every constant passes resource id 0, so toString
	 * yields the bare constant name, for example ENTITY_DESC. ENTITY_DATA has max length 0 to go
	 * with its StringBuilder type.
	 */
	public enum COLUMN implements ColumnInfo {
		IDOC_ID(0, false, 19, java.lang.Long.class),
		TRAN_ID(0, false, 19, java.lang.Long.class),
		STATUS(0, false, 4, java.lang.Integer.class),
		SOURCE(0, false, 3, java.lang.Integer.class),
		CREATED(0, false, 14, java.util.Date.class),
		STAMP(0, false, 14, java.util.Date.class),
		CLIENT_NO(0, false, 20, java.lang.String.class),
		COMPANY_NO(0, false, 20, java.lang.String.class),
		PLANT_NO(0, false, 20, java.lang.String.class),
		ENTITY_NAME(0, false, 255, java.lang.String.class),
		ENTITY_TYPE(0, false, 100, java.lang.String.class),
		ENTITY_DESC(0, true, 120, java.lang.String.class),
		ENTITY_TYPE_DESC(0, true, 120, java.lang.String.class),
		ENTITY_DATA(0, true, 0, java.lang.StringBuilder.class),
		ATTRIB_ID(0, true, 19, java.lang.Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		/**
		 * Raw Class values taken from the constants, such as java.util.Date for CREATED and STAMP.
		 */
		private final Class type;

		/**
		 * Constructor.
		 * 
		 * @param aResourceId
		 *            resource identifier (0 means no localized name)
		 * @param isNullable
		 *            true if the field can be NULL
		 * @param aMaxLen
		 *            maximum field length
		 * @param aType
		 *            Class providing type
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		public Class getType() {
			return type;
		}

		public int getMaxLength() {
			return maxLen;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.lang.Enum#toString()
		 */
		public String toString() {
			// Return localized resource
			if (resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);

			// Reached whenever resourceId is 0 or below; since every constant here passes 0, this
			// is the only path taken.
			return name();
		}

		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		};
	};

	/**
	 * Declared non-nullable and not generated, so its value has to come through setIdocId.
	 */
	@Column(name = "IDOC_ID", nullable = false, precision = 0, length = 19, table = "TRAN_CUSTOM_ENTITY")
	private Long idocId;

	/**
	 * Primary key. With GenerationType.AUTO the JPA provider decides how to use the
	 * SEQ_TRAN_CUSTOM_ENTITY generator, so the field stays null on a new object until the provider
	 * assigns it.
	 */
	@Column(name = "TRAN_ID", nullable = false, precision = 0, length = 19, table = "TRAN_CUSTOM_ENTITY")
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_CUSTOM_ENTITY")
	private Long tranId;

	@Column(name = "STATUS", nullable = false, precision = 0, length = 4, table = "TRAN_CUSTOM_ENTITY")
	private Integer status;

	@Column(name = "SOURCE", nullable = false, precision = 0, length = 3, table = "TRAN_CUSTOM_ENTITY")
	private Integer source;

	/**
	 * Starts at the construction time, so a fresh object already has a value for this non-null
	 * column. Precision 3 here and in its setter check differs from the 0 used by every other
	 * column.
	 */
	@Column(name = "CREATED", nullable = false, precision = 3, length = 14, table = "TRAN_CUSTOM_ENTITY")
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * Initialized the same way as created, so both hold nearly the same instant on a new object
	 * until one is set.
	 */
	@Column(name = "STAMP", nullable = false, precision = 3, length = 14, table = "TRAN_CUSTOM_ENTITY")
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "CLIENT_NO", nullable = false, precision = 0, length = 20, table = "TRAN_CUSTOM_ENTITY")
	private String clientNo;

	@Column(name = "COMPANY_NO", nullable = false, precision = 0, length = 20, table = "TRAN_CUSTOM_ENTITY")
	private String companyNo;

	@Column(name = "PLANT_NO", nullable = false, precision = 0, length = 20, table = "TRAN_CUSTOM_ENTITY")
	private String plantNo;

	@Column(name = "ENTITY_NAME", nullable = false, precision = 0, length = 255, table = "TRAN_CUSTOM_ENTITY")
	private String entityName;

	@Column(name = "ENTITY_TYPE", nullable = false, precision = 0, length = 100, table = "TRAN_CUSTOM_ENTITY")
	private String entityType;

	@Column(name = "ENTITY_DESC", nullable = true, precision = 0, length = 120, table = "TRAN_CUSTOM_ENTITY")
	private String entityDesc;

	@Column(name = "ENTITY_TYPE_DESC", nullable = true, precision = 0, length = 120, table = "TRAN_CUSTOM_ENTITY")
	private String entityTypeDesc;

	/**
	 * Kept as a mutable StringBuilder, with length 0 in both the annotation and the setter check,
	 * unlike the bounded String columns.
	 */
	@Column(name = "ENTITY_DATA", nullable = true, precision = 0, length = 0, table = "TRAN_CUSTOM_ENTITY")
	private StringBuilder entityData;

	@Column(name = "ATTRIB_ID", nullable = true, precision = 0, length = 19, table = "TRAN_CUSTOM_ENTITY")
	private Long attribId;

	/**
	 * These three fields are not persisted and stay 0 unless set. They take no part in equals,
	 * hashCode or the COLUMN enum.
	 */
	@Transient
	long plantId;

	@Transient
	long companyId;

	@Transient
	long clientId;

	public TranTranCustomEntityDO() {

	}

	public Long getIdocId() {
		return idocId;
	}

	public TranTranCustomEntityDO setIdocId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_CUSTOM_ENTITY", "IDOC_ID", 19, 0, false);
		idocId = aValue;
		return this;
	}

	public Long getTranId() {
		return tranId;
	}

	public TranTranCustomEntityDO setTranId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_CUSTOM_ENTITY", "TRAN_ID", 19, 0, false);
		tranId = aValue;
		return this;
	}

	public Integer getStatus() {
		return status;
	}

	public TranTranCustomEntityDO setStatus(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_CUSTOM_ENTITY", "STATUS", 4, 0, false);
		status = aValue;
		return this;
	}

	public Integer getSource() {
		return source;
	}

	public TranTranCustomEntityDO setSource(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_CUSTOM_ENTITY", "SOURCE", 3, 0, false);
		source = aValue;
		return this;
	}

	public Date getCreated() {
		// Returns a copy, so a caller changing the returned Date cannot alter the entity; a null
		// field stays null.
		return created != null ? new Date(created.getTime()) : null;
	}

	public TranTranCustomEntityDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_CUSTOM_ENTITY", "CREATED", 14, 3, false);
		// Copies the incoming Date, so later changes to the caller's object do not reach this
		// entity.
		created = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public TranTranCustomEntityDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_CUSTOM_ENTITY", "STAMP", 14, 3, false);
		stamp = (aValue != null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public String getClientNo() {
		return clientNo;
	}

	public TranTranCustomEntityDO setClientNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_CUSTOM_ENTITY", "CLIENT_NO", 20, 0, false);
		clientNo = aValue;
		return this;
	}

	public String getCompanyNo() {
		return companyNo;
	}

	public TranTranCustomEntityDO setCompanyNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_CUSTOM_ENTITY", "COMPANY_NO", 20, 0, false);
		companyNo = aValue;
		return this;
	}

	public String getPlantNo() {
		return plantNo;
	}

	public TranTranCustomEntityDO setPlantNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_CUSTOM_ENTITY", "PLANT_NO", 20, 0, false);
		plantNo = aValue;
		return this;
	}

	public String getEntityName() {
		return entityName;
	}

	public TranTranCustomEntityDO setEntityName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_CUSTOM_ENTITY", "ENTITY_NAME", 255, 0, false);
		entityName = aValue;
		return this;
	}

	public String getEntityType() {
		return entityType;
	}

	public TranTranCustomEntityDO setEntityType(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_CUSTOM_ENTITY", "ENTITY_TYPE", 100, 0, false);
		entityType = aValue;
		return this;
	}

	public String getEntityDesc() {
		return entityDesc;
	}

	public TranTranCustomEntityDO setEntityDesc(String aValue) {
		// Passes true as the nullable flag, as the setters for the other three nullable columns
		// do.
		DataObjectUtility.testFormat(aValue, true, "TRAN_CUSTOM_ENTITY", "ENTITY_DESC", 120, 0, false);
		entityDesc = aValue;
		return this;
	}

	public String getEntityTypeDesc() {
		return entityTypeDesc;
	}

	public TranTranCustomEntityDO setEntityTypeDesc(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_CUSTOM_ENTITY", "ENTITY_TYPE_DESC", 120, 0, false);
		entityTypeDesc = aValue;
		return this;
	}

	public StringBuilder getEntityData() {
		// Returns the held builder itself, not a copy, so appending to it changes this entity's
		// data.
		return entityData;
	}

	public TranTranCustomEntityDO setEntityData(StringBuilder aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_CUSTOM_ENTITY", "ENTITY_DATA", 0, 0, false);
		entityData = aValue;
		return this;
	}

	public Long getAttribId() {
		return attribId;
	}

	public TranTranCustomEntityDO setAttribId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_CUSTOM_ENTITY", "ATTRIB_ID", 19, 0, false);
		attribId = aValue;
		return this;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		TranTranCustomEntityDO other = (TranTranCustomEntityDO) aObject;
		// Only tranId is compared, so two unsaved objects with null ids count as equal whatever
		// their other fields hold.
		if (tranId == null) {
			if (other.tranId != null) {
				return false;
			}
		} else if (!tranId.equals(other.tranId)) {
			return false;
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Throws for an entity without tranId, so such an entity cannot be put into a hash-based
		// collection. For tranId 5 the result is 31 * 1 + 5 = 36.
		if (tranId == null) {
			throw new IllegalStateException("Identifier tranId is null!");
		} else {
			hashCode = PRIME * hashCode + tranId.hashCode();
		}
		return hashCode;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Delegates to the overload with trace set to true.
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * The transient ids have plain accessors without any testFormat check, because they are not
	 * columns.
	 */
	public long getPlantId() {
		return plantId;
	}

	public void setPlantId(long plantId) {
		this.plantId = plantId;
	}

	public long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public long getClientId() {
		return clientId;
	}

	public void setClientId(long clientId) {
		this.clientId = clientId;
	}

}
