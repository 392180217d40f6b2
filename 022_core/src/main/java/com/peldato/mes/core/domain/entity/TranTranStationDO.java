/*
 * Maps one row of the TRAN.TRAN_STATION table to a JPA entity whose primary key TRAN_ID comes from
 * the SEQ_TRAN_STATION generator. Each persistent field has a fluent setter that first passes the
 * value to DataObjectUtility.testFormat, along with its table, column, length and precision, and
 * only then stores it. The nested COLUMN enum repeats each column's nullability, maximum length
 * and Java type for code that works by column rather than by field. Equality and hashing rest on
 * tranId alone, and a group of transient long IDs carries extra values that JPA neither reads nor
 * writes.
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
@Table(name = "TRAN_STATION", schema = "TRAN")
public class TranTranStationDO implements Serializable, DO {

	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize into this class.
	 */
	@Transient
	private static final long serialVersionUID = 903568206L;

	@Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_STATION", nullable = false)
	private Long idocId;

	/**
	 * Primary key, filled by the provider through the SEQ_TRAN_STATION generator with AUTO
	 * strategy, though setTranId can also set it. It is the only field equals and hashCode look
	 * at.
	 */
	@Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_STATION", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator="SEQ_TRAN_STATION")
	private Long tranId;

	@Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_STATION", nullable = false)
	private Integer source;

	@Column(name = "STATUS", precision = 0, length = 4, table = "TRAN_STATION", nullable = false)
	private Integer status;

	/**
	 * Both timestamps default to the moment the object is constructed; a row loaded by JPA
	 * overwrites them with the stored values.
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_STATION", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_STATION", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_STATION", nullable = false)
	private String plantNo;

	@Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_STATION", nullable = false)
	private String companyNo;

	@Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_STATION", nullable = false)
	private String clientNo;

	@Column(name = "PARENT_MACHINE_GROUP_NUMBER", precision = 0, length = 100, table = "TRAN_STATION", nullable = false)
	private String parentMachineGroupNumber;

	@Column(name = "STATION_NUMBER", precision = 0, length = 100, table = "TRAN_STATION", nullable = false)
	private String stationNumber;

	@Column(name = "STATION_DESC", precision = 0, length = 100, table = "TRAN_STATION", nullable = false)
	private String stationDesc;

	/**
	 * A new station starts with active set to 1 and stationType set to B; both columns are
	 * nullable, so their setters also accept null.
	 */
	@Column(name = "ACTIVE", precision = 0, length = 1, table = "TRAN_STATION", nullable = true)
	private Integer active = 1;

	@Column(name = "STATION_TYPE", precision = 0, length = 1, table = "TRAN_STATION", nullable = true)
	private String stationType = "B";
	
	/**
	 * validFrom defaults to the epoch (0 ms) and validTo to a much larger fixed millisecond count,
	 * so by default validFrom lies before validTo.
	 */
	@Column(name = "VALID_FROM", precision = 3, length = 14, table = "TRAN_STATION", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validFrom = new Date(0L);

	@Column(name = "VALID_TO", precision = 3, length = 14, table = "TRAN_STATION", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validTo = new Date(32535212399000l);

	@Column(name = "ATTRIB_ID", precision = 0, length = 19, table = "TRAN_STATION", nullable = true)
	private Long attribId;

	@Column(name = "MDA_ID", precision = 0, length = 19, table = "TRAN_STATION", nullable = true)
	private Long mdaId;

	@Column(name = "MATERIAL_NO", precision = 0, length = 80, table = "TRAN_STATION", nullable = true)
	private String materialNo;

	public enum COLUMN implements ColumnInfo {

		IDOC_ID(0, false, 19, Long.class),

		TRAN_ID(0, false, 19, Long.class),

		SOURCE(0, false, 3, Integer.class),

		STATUS(0, false, 4, Integer.class),

		CREATED(0, true, 14, Date.class),

		STAMP(0, true, 14, Date.class),

		PLANT_NO(0, false, 20, String.class),

		COMPANY_NO(0, false, 20, String.class),

		CLIENT_NO(0, false, 20, String.class),

		PARENT_MACHINE_GROUP_NUMBER(0, false, 100, String.class),

		STATION_NUMBER(0, false, 100, String.class),

		STATION_DESC(0, false, 100, String.class),

		ACTIVE(0, true, 1, Integer.class),

		STATION_TYPE(0, true, 1, String.class),
		
		VALID_FROM(0, true, 14, Date.class),

		VALID_TO(0, true, 14, Date.class),

		ATTRIB_ID(0, true, 19, Long.class),

		MDA_ID(0, true, 19, Long.class),

		MATERIAL_NO(0, true, 80, String.class),;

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

		public Class getType() {
			return type;
		}

		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			// A positive resource id would yield a label from ResourcePool; since every constant
			// has 0, this returns the constant's own name, e.g. "STATION_NUMBER".
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}

	}

	public Long getIdocId() {
		return idocId;
	}

	/**
	 * The check runs before the assignment, so if testFormat throws, the field keeps its previous
	 * value. The setter returns this so calls chain, as in setPlantNo(p).setStationNumber(s). The
	 * second argument mirrors the column's nullable flag, false for this column.
	 */
	public TranTranStationDO setIdocId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_STATION", "IDOC_ID", 19, 0, false);
		idocId = aValue;
		return this;
	}

	public Long getTranId() {
		return tranId;
	}

	public TranTranStationDO setTranId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_STATION", "TRAN_ID", 19, 0, false);
		tranId = aValue;
		return this;
	}

	public Integer getSource() {
		return source;
	}

	public TranTranStationDO setSource(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_STATION", "SOURCE", 3, 0, false);
		source = aValue;
		return this;
	}

	public Integer getStatus() {
		return status;
	}

	public TranTranStationDO setStatus(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_STATION", "STATUS", 4, 0, false);
		status = aValue;
		return this;
	}

	/**
	 * Date values are copied both when read and when stored, so a caller that mutates its Date
	 * cannot change this entity's state; null passes through unchanged.
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public TranTranStationDO setCreated(Date aValue) {
		// Precision 3 is passed for timestamp columns, while every numeric and text column passes
		// 0.
		DataObjectUtility.testFormat(aValue, true, "TRAN_STATION", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public TranTranStationDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_STATION", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getPlantNo() {
		return plantNo;
	}

	public TranTranStationDO setPlantNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_STATION", "PLANT_NO", 20, 0, false);
		plantNo = aValue;
		return this;
	}

	public String getCompanyNo() {
		return companyNo;
	}

	public TranTranStationDO setCompanyNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_STATION", "COMPANY_NO", 20, 0, false);
		companyNo = aValue;
		return this;
	}

	public String getClientNo() {
		return clientNo;
	}

	public TranTranStationDO setClientNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_STATION", "CLIENT_NO", 20, 0, false);
		clientNo = aValue;
		return this;
	}

	public String getParentMachineGroupNumber() {
		return parentMachineGroupNumber;
	}

	public TranTranStationDO setParentMachineGroupNumber(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_STATION", "PARENT_MACHINE_GROUP_NUMBER", 100, 0, false);
		parentMachineGroupNumber = aValue;
		return this;
	}

	public String getStationNumber() {
		return stationNumber;
	}

	public TranTranStationDO setStationNumber(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_STATION", "STATION_NUMBER", 100, 0, false);
		stationNumber = aValue;
		return this;
	}

	public String getStationDesc() {
		return stationDesc;
	}

	public TranTranStationDO setStationDesc(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_STATION", "STATION_DESC", 100, 0, false);
		stationDesc = aValue;
		return this;
	}

	public Integer getActive() {
		return active;
	}

	public TranTranStationDO setActive(Integer aValue) {
		// From ACTIVE on, the columns are nullable, so these setters pass true as the second
		// argument, matching nullable = true in the mapping.
		DataObjectUtility.testFormat(aValue, true, "TRAN_STATION", "ACTIVE", 1, 0, false);
		active = aValue;
		return this;
	}

	public String getStationType() {
		return stationType;
	}

	public TranTranStationDO setStationType(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_STATION", "STATION_TYPE", 1, 0, false);
		stationType = aValue;
		return this;
	}

	public Date getValidFrom() {
		return validFrom != null ? new Date(validFrom.getTime()) : null;
	}

	public TranTranStationDO setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_STATION", "VALID_FROM", 14, 3, false);
		validFrom = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getValidTo() {
		return validTo != null ? new Date(validTo.getTime()) : null;
	}

	public TranTranStationDO setValidTo(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_STATION", "VALID_TO", 14, 3, false);
		validTo = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getAttribId() {
		return attribId;
	}

	public TranTranStationDO setAttribId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_STATION", "ATTRIB_ID", 19, 0, false);
		attribId = aValue;
		return this;
	}

	public Long getMdaId() {
		return mdaId;
	}

	public TranTranStationDO setMdaId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_STATION", "MDA_ID", 19, 0, false);
		mdaId = aValue;
		return this;
	}

	public String getMaterialNo() {
		return materialNo;
	}

	public TranTranStationDO setMaterialNo(String aValue) {
		// MATERIAL_NO is the only 80-character text column; the station number, description and
		// parent group columns allow 100 and the plant, company and client numbers allow 20.
		DataObjectUtility.testFormat(aValue, true, "TRAN_STATION", "MATERIAL_NO", 80, 0, false);
		materialNo = aValue;
		return this;
	}

	/**
	 * Two instances are equal when they have exactly the same class and equal tranId values; two
	 * instances whose tranId are both null also compare equal. No other column is compared, so
	 * rows with the same key but different descriptions are equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		TranTranStationDO other = (TranTranStationDO) aObject;
		if (tranId == null) {
			if (other.tranId != null) {
				return false;
			}
		} else if (!tranId.equals(other.tranId)) {
			return false;
		}
		return true;
	}

	/**
	 * Derived from tranId alone to agree with equals: for tranId 5 the result is 31 * 1 + 5 = 36.
	 * Throws IllegalStateException while tranId is null, so an instance needs its key before it is
	 * put into a HashSet or used as a HashMap key.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (tranId == null) {
			throw new IllegalStateException("Identifier tranId is null!");
		}
		hashCode = PRIME * hashCode + tranId.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * trace is handed straight to DataObjectUtility.toString; the no-argument toString above
	 * always passes true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	
	/**
	 * ID von Tabelle WERK.
	 */
	@Transient
	long werkId;
	
	/**
	 * ID von Tabelle COMPANY.
	 */
	@Transient
	long companyId;
	
	/**
	 * Not mapped by JPA; being a primitive long, it reads 0 rather than null until its setter is
	 * called.
	 */
	@Transient
	long clientId;
	
	/**
	 * Also transient and 0 by default; nothing in this class reads it apart from its getter.
	 */
	@Transient
	long objectId;
	
	/**
	 * ID von Tabelle MA_GRP.
	 */
	@Transient
	long parentMaGrpId;

	/**
	 * The transient-ID accessors skip testFormat and return void, unlike the persistent setters,
	 * so they cannot be chained and accept any long, including 0 or negative values.
	 */
	public long getWerkId() {
		return werkId;
	}

	public void setWerkId(long werkId) {
		this.werkId = werkId;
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

	public long getObjectId() {
		return objectId;
	}

	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}

	public long getParentMaGrpId() {
		return parentMaGrpId;
	}

	public void setParentMaGrpId(long parentMaGrpId) {
		this.parentMaGrpId = parentMaGrpId;
	}
	
}
