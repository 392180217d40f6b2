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
 * <p>
 * Object class for: TRAN_ERP_GROUP<br>
 * </p>
 */
@Entity
@Table(name = "TRAN_ERP_GROUP", schema = "TRAN")
public 
class TranTranErpGroupDO implements Serializable, DO {

	@Transient
	private final static long serialVersionUID = -578458583L;
	
	/**
	 * Column information
	 */
	public enum COLUMN implements ColumnInfo {
		TRAN_ID(0, false, 19, Long.class),
		IDOC_ID(0, false, 19, Long.class),
		SOURCE(0, false, 3, Integer.class),
		STATUS(0, false, 4, Integer.class),
		CREATED(0, false, 14, Date.class),
		STAMP(0, false, 14, Date.class),
		CLIENT_NO(0, false, 20, String.class),
		COMPANY_NO(0, false, 20, String.class),
		PLANT_NO(0, false, 20, String.class),
		ERP_GROUP_NUMBER(0, false, 20, String.class),
		ERP_GROUP_DESC(0, false, 40, String.class),
		SEPARATION_FLAG(0, false, 1, String.class),
		SEQUENTIAL(0, false, 1, String.class),
		ERP_GROUP_TYPE(0, true, 1, String.class),
		FIX_PROCESS_LAYER(0, true, 5, Integer.class),
		VALID(0, true, 1, Integer.class),
		ATTRIB_ID(0, true, 19, Long.class);
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
		/**
		 * Every entry is built with resourceId 0, so toString falls back to the constant name
		 * instead of a ResourcePool lookup.
		 */
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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
			// Only a positive resourceId triggers a ResourcePool lookup. Zero or a negative id
			// yields name(), for example "TRAN_ID".
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);	
			} else {
				return name();
			}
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
	 * The primary key, generated from SEQ_TRAN_ERP_GROUP. It stays null until an id is generated
	 * or set through setTranId, and hashCode throws while it is null.
	 */
	@Column(name="TRAN_ID", precision=0, length=19, table = "TRAN_ERP_GROUP", nullable = false)
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator = "SEQ_TRAN_ERP_GROUP")
	private Long tranId;
	@Column(name="IDOC_ID", precision=0, length=19, table = "TRAN_ERP_GROUP", nullable = false)
	private Long idocId;
	@Column(name="SOURCE", precision=0, length=3, table = "TRAN_ERP_GROUP", nullable = false)
	private Integer source;
	@Column(name="STATUS", precision=0, length=4, table = "TRAN_ERP_GROUP", nullable = false)
	private Integer status;
	/**
	 * CREATED and STAMP start at construction time, so a new object already satisfies their
	 * non-null rule without a setter call.
	 */
	@Column(name="CREATED", precision=3, length=14, table = "TRAN_ERP_GROUP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	@Column(name="STAMP", precision=3, length=14, table = "TRAN_ERP_GROUP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	@Column(name="CLIENT_NO", precision=0, length=20, table = "TRAN_ERP_GROUP", nullable = false)
	private String clientNo;
	@Column(name="COMPANY_NO", precision=0, length=20, table = "TRAN_ERP_GROUP", nullable = false)
	private String companyNo;
	@Column(name="PLANT_NO", precision=0, length=20, table = "TRAN_ERP_GROUP", nullable = false)
	private String plantNo;
	@Column(name="ERP_GROUP_NUMBER", precision=0, length=20, table = "TRAN_ERP_GROUP", nullable = false)
	private String erpGroupNumber;
	@Column(name="ERP_GROUP_DESC", precision=0, length=40, table = "TRAN_ERP_GROUP", nullable = false)
	private String erpGroupDesc;
	/**
	 * These field initializers mirror the column defaults ('N', 'J', 'M', -1, 1). The values are
	 * carried from Java, so the database defaults do not apply when this object is persisted.
	 */
	@Column(name="SEPARATION_FLAG", precision=0, length=1, table = "TRAN_ERP_GROUP", nullable = false)
	private String separationFlag = "N";
	@Column(name="SEQUENTIAL", precision=0, length=1, table = "TRAN_ERP_GROUP", nullable = false)
	private String sequential = "J";
	@Column(name="ERP_GROUP_TYPE", precision=0, length=1, table = "TRAN_ERP_GROUP", nullable = true)
	private String erpGroupType = "M";
	@Column(name="FIX_PROCESS_LAYER", precision=0, length=5, table = "TRAN_ERP_GROUP", nullable = true)
	private Integer fixProcessLayer = -1;
	@Column(name="VALID", precision=0, length=1, table = "TRAN_ERP_GROUP", nullable = true)
	private Integer valid = 1;
	@Column(name="ATTRIB_ID", precision=0, length=19, table = "TRAN_ERP_GROUP", nullable = true)
	private Long attribId;
	
	/**
	 * werkId, companyId and clientId are not persisted. They start at 0 and are never loaded from
	 * the table.
	 */
	@Transient
	long werkId;
	
	@Transient
	long companyId;
	
	@Transient
	long clientId;
	
	/**
	 * TRANSACTION ID
	 * @return Long.
	 */
	public Long getTranId() {
		return tranId;
	}
	/**
	 * TRANSACTION ID
	 * @param aValue <br>
	 * [Table: TRAN_ERP_GROUP]<br>
	 * [Column:  TRAN_ID]<br>
	 * [Type:  NUMBER]<br>
	 * [Length:  19]<br>
	 * [Nullable:  NO]<br>
	 * [Default value: SEQ_TRAN_ERP_GROUP.NEXTVAL]<br>
	 * @return TranTranErpGroupDO to be called fluently
	 */
	public TranTranErpGroupDO setTranId(final Long aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP", "TRAN_ID", 19, 0, false);
		tranId = aValue;
		return this;
	}
	/**
	 * IDOC ID
	 * @return Long.
	 */
	public Long getIdocId() {
		return idocId;
	}
	/**
	 * IDOC ID
	 * @param aValue <br>
	 * [Table: TRAN_ERP_GROUP]<br>
	 * [Column:  IDOC_ID]<br>
	 * [Type:  NUMBER]<br>
	 * [Length:  19]<br>
	 * [Nullable:  NO]<br>
	 * @return TranTranErpGroupDO to be called fluently
	 */
	public TranTranErpGroupDO setIdocId(final Long aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP", "IDOC_ID", 19, 0, false);
		idocId = aValue;
		return this;
	}
	/**
	 * source
	 * @return Integer.
	 */
	public Integer getSource() {
		return source;
	}
	/**
	 * source
	 * @param aValue <br>
	 * [Table: TRAN_ERP_GROUP]<br>
	 * [Column:  SOURCE]<br>
	 * [Type:  NUMBER]<br>
	 * [Length:  3]<br>
	 * [Nullable:  NO]<br>
	 * @return TranTranErpGroupDO to be called fluently
	 */
	public TranTranErpGroupDO setSource(final Integer aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP", "SOURCE", 3, 0, false);
		source = aValue;
		return this;
	}
	/**
	 * Status
	 * @return Integer.
	 */
	public Integer getStatus() {
		return status;
	}
	/**
	 * Status
	 * @param aValue <br>
	 * [Table: TRAN_ERP_GROUP]<br>
	 * [Column:  STATUS]<br>
	 * [Type:  NUMBER]<br>
	 * [Length:  4]<br>
	 * [Nullable:  NO]<br>
	 * @return TranTranErpGroupDO to be called fluently
	 */
	public TranTranErpGroupDO setStatus(final Integer aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP", "STATUS", 4, 0, false);
		status = aValue;
		return this;
	}
	/**
	 * Created
	 * @return Date.
	 */
	public Date getCreated() {
		// Returns a copy, so a caller mutating the returned Date cannot change this entity's
		// timestamp.
		return created != null ? new Date(created.getTime()) : null;
	}
	/**
	 * Created
	 * @param aValue <br>
	 * [Table: TRAN_ERP_GROUP]<br>
	 * [Column:  CREATED]<br>
	 * [Type:  TIMESTAMP(3)]<br>
	 * [Length:  14]<br>
	 * [Nullable:  NO]<br>
	 * [Default value: SYSTIMESTAMP]<br>
	 * @return TranTranErpGroupDO to be called fluently
	 */
	public TranTranErpGroupDO setCreated(final Date aValue) {
	
		// Precision 3 is passed here, matching TIMESTAMP(3). The stored Date is a copy, so later
		// changes to the caller's Date have no effect. A null value is rejected by the non-null
		// check before the copy is made.
		DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * Stamp
	 * @return Date.
	 */
	public Date getStamp() {
		// Returns a copy for the same reason as getCreated.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	/**
	 * Stamp
	 * @param aValue <br>
	 * [Table: TRAN_ERP_GROUP]<br>
	 * [Column:  STAMP]<br>
	 * [Type:  TIMESTAMP(3)]<br>
	 * [Length:  14]<br>
	 * [Nullable:  NO]<br>
	 * [Default value: SYSTIMESTAMP]<br>
	 * @return TranTranErpGroupDO to be called fluently
	 */
	public TranTranErpGroupDO setStamp(final Date aValue) {
	
		// Same precision and copying rules as setCreated.
		DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * Client number
	 * @return String.
	 */
	public String getClientNo() {
		return clientNo;
	}
	/**
	 * Client number
	 * @param aValue <br>
	 * [Table: TRAN_ERP_GROUP]<br>
	 * [Column:  CLIENT_NO]<br>
	 * [Type:  VARCHAR2]<br>
	 * [Length:  20]<br>
	 * [Nullable:  NO]<br>
	 * @return TranTranErpGroupDO to be called fluently
	 */
	public TranTranErpGroupDO setClientNo(final String aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP", "CLIENT_NO", 20, 0, false);
		clientNo = aValue;
		return this;
	}
	/**
	 * Company number
	 * @return String.
	 */
	public String getCompanyNo() {
		return companyNo;
	}
	/**
	 * Company number
	 * @param aValue <br>
	 * [Table: TRAN_ERP_GROUP]<br>
	 * [Column:  COMPANY_NO]<br>
	 * [Type:  VARCHAR2]<br>
	 * [Length:  20]<br>
	 * [Nullable:  NO]<br>
	 * @return TranTranErpGroupDO to be called fluently
	 */
	public TranTranErpGroupDO setCompanyNo(final String aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP", "COMPANY_NO", 20, 0, false);
		companyNo = aValue;
		return this;
	}
	/**
	 * Plant number
	 * @return String.
	 */
	public String getPlantNo() {
		return plantNo;
	}
	/**
	 * Plant number
	 * @param aValue <br>
	 * [Table: TRAN_ERP_GROUP]<br>
	 * [Column:  PLANT_NO]<br>
	 * [Type:  VARCHAR2]<br>
	 * [Length:  20]<br>
	 * [Nullable:  NO]<br>
	 * @return TranTranErpGroupDO to be called fluently
	 */
	public TranTranErpGroupDO setPlantNo(final String aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP", "PLANT_NO", 20, 0, false);
		plantNo = aValue;
		return this;
	}
	/**
	 * Erp Group Number
	 * @return String.
	 */
	public String getErpGroupNumber() {
		return erpGroupNumber;
	}
	/**
	 * Erp Group Number
	 * @param aValue <br>
	 * [Table: TRAN_ERP_GROUP]<br>
	 * [Column:  ERP_GROUP_NUMBER]<br>
	 * [Type:  VARCHAR2]<br>
	 * [Length:  20]<br>
	 * [Nullable:  NO]<br>
	 * @return TranTranErpGroupDO to be called fluently
	 */
	public TranTranErpGroupDO setErpGroupNumber(final String aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP", "ERP_GROUP_NUMBER", 20, 0, false);
		erpGroupNumber = aValue;
		return this;
	}
	/**
	 * Erp Group Description
	 * @return String.
	 */
	public String getErpGroupDesc() {
		return erpGroupDesc;
	}
	/**
	 * Erp Group Description
	 * @param aValue <br>
	 * [Table: TRAN_ERP_GROUP]<br>
	 * [Column:  ERP_GROUP_DESC]<br>
	 * [Type:  VARCHAR2]<br>
	 * [Length:  40]<br>
	 * [Nullable:  NO]<br>
	 * @return TranTranErpGroupDO to be called fluently
	 */
	public TranTranErpGroupDO setErpGroupDesc(final String aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP", "ERP_GROUP_DESC", 40, 0, false);
		erpGroupDesc = aValue;
		return this;
	}
	/**
	 * Flag, allowing separation of ERP Groups on Lot Split
	 * @return String.
	 */
	public String getSeparationFlag() {
		return separationFlag;
	}
	/**
	 * Flag, allowing separation of ERP Groups on Lot Split
	 * @param aValue <br>
	 * [Table: TRAN_ERP_GROUP]<br>
	 * [Column:  SEPARATION_FLAG]<br>
	 * [Type:  VARCHAR2]<br>
	 * [Length:  1]<br>
	 * [Nullable:  NO]<br>
	 * [Default value: 'N']<br>
	 * @return TranTranErpGroupDO to be called fluently
	 */
	public TranTranErpGroupDO setSeparationFlag(final String aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP", "SEPARATION_FLAG", 1, 0, false);
		separationFlag = aValue;
		return this;
	}
	/**
	 * Sequential operations field, parsed as char byte [MJ] 
				M = Mandatory
				J = Job
	 * @return String.
	 */
	public String getSequential() {
		return sequential;
	}
	/**
	 * Sequential operations field, parsed as char byte [MJ] 
				M = Mandatory
				J = Job
	 * @param aValue <br>
	 * [Table: TRAN_ERP_GROUP]<br>
	 * [Column:  SEQUENTIAL]<br>
	 * [Type:  VARCHAR2]<br>
	 * [Length:  1]<br>
	 * [Nullable:  NO]<br>
	 * [Default value: 'J']<br>
	 * @return TranTranErpGroupDO to be called fluently
	 */
	public TranTranErpGroupDO setSequential(final String aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "TRAN_ERP_GROUP", "SEQUENTIAL", 1, 0, false);
		sequential = aValue;
		return this;
	}
	/**
	 * Flag "Fertigungs-Gruppe"/"Umbuch-Gruppe" des ERP-Gruppen-Datensatzes, vom ti.MES für die Prozess-Auswahl verwendet, um einen passenden Prozess zu finden
	 * @return String.
	 */
	public String getErpGroupType() {
		return erpGroupType;
	}
	/**
	 * Flag "Fertigungs-Gruppe"/"Umbuch-Gruppe" des ERP-Gruppen-Datensatzes, vom ti.MES für die Prozess-Auswahl verwendet, um einen passenden Prozess zu finden
	 * @param aValue <br>
	 * [Table: TRAN_ERP_GROUP]<br>
	 * [Column:  ERP_GROUP_TYPE]<br>
	 * [Type:  VARCHAR2]<br>
	 * [Length:  1]<br>
	 * [Nullable:  YES]<br>
	 * [Default value: 'M']<br>
	 * @return TranTranErpGroupDO to be called fluently
	 */
	public TranTranErpGroupDO setErpGroupType(final String aValue) {
	
		// true allows null here, while the field initializer supplies 'M' for new objects.
		DataObjectUtility.testFormat(aValue, true, "TRAN_ERP_GROUP", "ERP_GROUP_TYPE", 1, 0, false);
		erpGroupType = aValue;
		return this;
	}
	/**
	 * PLs des Prozesses, auf denen der Prozess fix stattfindet (optional; Default auf -1)
	 * @return Integer.
	 */
	public Integer getFixProcessLayer() {
		return fixProcessLayer;
	}
	/**
	 * PLs des Prozesses, auf denen der Prozess fix stattfindet (optional; Default auf -1)
	 * @param aValue <br>
	 * [Table: TRAN_ERP_GROUP]<br>
	 * [Column:  FIX_PROCESS_LAYER]<br>
	 * [Type:  NUMBER]<br>
	 * [Length:  5]<br>
	 * [Nullable:  YES]<br>
	 * [Default value: -1]<br>
	 * @return TranTranErpGroupDO to be called fluently
	 */
	public TranTranErpGroupDO setFixProcessLayer(final Integer aValue) {
	
		// Null is allowed. The default for new objects is -1.
		DataObjectUtility.testFormat(aValue, true, "TRAN_ERP_GROUP", "FIX_PROCESS_LAYER", 5, 0, false);
		fixProcessLayer = aValue;
		return this;
	}
	/**
	 * Validity flag of the ERP group
	 * @return Integer.
	 */
	public Integer getValid() {
		return valid;
	}
	/**
	 * Validity flag of the ERP group
	 * @param aValue <br>
	 * [Table: TRAN_ERP_GROUP]<br>
	 * [Column:  VALID]<br>
	 * [Type:  NUMBER]<br>
	 * [Length:  1]<br>
	 * [Nullable:  YES]<br>
	 * [Default value: 1]<br>
	 * @return TranTranErpGroupDO to be called fluently
	 */
	public TranTranErpGroupDO setValid(final Integer aValue) {
	
		// Nullable with a maximum length of 1, so at most one digit is accepted.
		DataObjectUtility.testFormat(aValue, true, "TRAN_ERP_GROUP", "VALID", 1, 0, false);
		valid = aValue;
		return this;
	}
	/**
	 * Attributes list ID for ERP Group Process information
	 * @return Long.
	 */
	public Long getAttribId() {
		return attribId;
	}
	/**
	 * Attributes list ID for ERP Group Process information
	 * @param aValue <br>
	 * [Table: TRAN_ERP_GROUP]<br>
	 * [Column:  ATTRIB_ID]<br>
	 * [Type:  NUMBER]<br>
	 * [Length:  19]<br>
	 * [Nullable:  YES]<br>
	 * @return TranTranErpGroupDO to be called fluently
	 */
	public TranTranErpGroupDO setAttribId(final Long aValue) {
	
		DataObjectUtility.testFormat(aValue, true, "TRAN_ERP_GROUP", "ATTRIB_ID", 19, 0, false);
		attribId = aValue;
		return this;
	}
	/**
	 * Equality depends on tranId alone; other columns are ignored. Two objects that both have a
	 * null tranId compare equal, although hashCode throws for them.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		} else if (null == aObject) {
			return false;
		} else if (getClass() != aObject.getClass()) {
			return false;
		}
	
		TranTranErpGroupDO other = (TranTranErpGroupDO) aObject;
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
	 * Hashes tranId only, to stay consistent with equals. For example, tranId 5 gives 31 * 1 + 5 =
	 * 36. It throws IllegalStateException before an id is assigned, so unsaved instances must not
	 * go into hash-based collections.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (null == tranId) {
			throw new IllegalStateException("Identifier tranId is null!");
		} else {
			hashCode = PRIME * hashCode + tranId.hashCode();
		}
		return hashCode;
	}
	@Override
    public String toString() {
		return toString(true);
	}

	/**
	 * The trace flag is passed straight to DataObjectUtility.toString. The no-argument toString
	 * always passes true.
	 */
	public String toString(boolean trace) {
		return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
	}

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
}
