/*
 * Maps one row of TRAN_EQUIPMENT_USAGE: an equipment usage with setup start and end dates, a name,
 * a usage count and an optional attribute link. The row is keyed by four columns, equNo,
 * equUsageId, equIndex and idocId, declared through a separate id class, and equals and hashCode
 * compare exactly these four. Every setter hands its value, with table, column, nullability flag,
 * length and precision, to DataObjectUtility.testFormat before storing it, and returns this so
 * calls can be chained. The nested COLUMN enum repeats each column's nullability, maximum length
 * and Java type for code that works through ColumnInfo.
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
@Table(name = "TRAN_EQUIPMENT_USAGE", schema = "TRAN")
@IdClass(TranTranEquipmentUsageDOBranchKey.class)
public class TranTranEquipmentUsageDO implements Serializable, DO {
	@Transient
	private static final long serialVersionUID = 1452330060L;
	@Column(name = "EQU_NO", precision = 0, length = 40, table = "TRAN_EQUIPMENT_USAGE", nullable = false)
	@Id
	private String equNo;
	/**
	 * equUsageId is both a key part and filled from the SEQ_TRAN_EQUIPMENT_USAGE generator. On a
	 * new instance it stays null until the persistence provider assigns it or setEquUsageId is
	 * called, and until then hashCode throws.
	 */
	@Column(name = "EQU_USAGE_ID", precision = 0, length = 19, table = "TRAN_EQUIPMENT_USAGE", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_EQUIPMENT_USAGE")
	private Long equUsageId;
	@Column(name = "EQU_SETUP_START_DATE", precision = 3, length = 14, table = "TRAN_EQUIPMENT_USAGE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date equSetupStartDate;
	@Column(name = "EQU_SETUP_END_DATE", precision = 3, length = 14, table = "TRAN_EQUIPMENT_USAGE", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date equSetupEndDate;
	@Column(name = "EQU_INDEX", precision = 0, length = 20, table = "TRAN_EQUIPMENT_USAGE", nullable = false)
	@Id
	private String equIndex;
	@Column(name = "EQU_NAME", precision = 0, length = 40, table = "TRAN_EQUIPMENT_USAGE", nullable = false)
	private String equName;
	@Column(name = "EQU_USAGE_COUNT", precision = 0, length = 9, table = "TRAN_EQUIPMENT_USAGE", nullable = false)
	private Integer equUsageCount;
	@Column(name = "ATTRIB_ID", precision = 0, length = 19, table = "TRAN_EQUIPMENT_USAGE", nullable = true)
	private Long attribId;
	
	public enum COLUMN implements ColumnInfo {
		EQU_NO(0, false, 40, String.class),
		EQU_USAGE_ID(0, false, 19, Long.class),
		EQU_SETUP_START_DATE(0, false, 14, Date.class),
		EQU_SETUP_END_DATE(0, false, 14, Date.class),
		EQU_INDEX(0, false, 20, String.class),
		EQU_NAME(0, false, 40, String.class),
		EQU_USAGE_COUNT(0, false, 9, Integer.class),
		ATTRIB_ID(0, true, 19, Long.class),
		IDOC_ID(0, false, 19, Long.class),
		;
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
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
		 * Every constant here passes resource id 0, so toString returns the plain constant name,
		 * such as EQU_NAME. Only a positive id would look up a text through ResourcePool.
		 */
		@Override
		public String toString() {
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


	public String getEquNo() {
		return equNo;
	}

	/**
	 * Equipment Number<p>
	 * used by table EQUIPMENT, TRAN_EQUIPMENT, TRAN_EQUIPMENT_USAGE<br>
	 * MES-Global-Value <b>Precision:</b> 0<b>Length:</b> 40<b>Column:</b> EQU_NO<b>Table:</b> TRAN_EQUIPMENT_USAGE
	 */
	public TranTranEquipmentUsageDO setEquNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT_USAGE", "EQU_NO", 40, 0, false);
		this.equNo = aValue;
		return this;
	}

	public Long getEquUsageId() {
		return equUsageId;
	}

	/**
	 * Equipment-Usage-ID from TRAN_EQUIPMENT_USAGE <b>Precision:</b> 0<b>Length:</b> 19<b>Column:</b> EQU_USAGE_ID<b>Table:</b>
	 * TRAN_EQUIPMENT_USAGE
	 */
	public TranTranEquipmentUsageDO setEquUsageId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT_USAGE", "EQU_USAGE_ID", 19, 0, false);
		this.equUsageId = aValue;
		return this;
	}

	/**
	 * The date getters and setters copy the Date, so changing a returned or passed-in Date later
	 * does not change the value held here. null passes through as null.
	 */
	public Date getEquSetupStartDate() {
		return equSetupStartDate != null ? new Date(equSetupStartDate.getTime()) : null;
	}

	/**
	 * May be overwritten by MES-Server, if there is more useage available(MES-Global) <b>Precision:</b> 3<b>Length:</b>
	 * 14<b>Column:</b> EQU_SETUP_START_DATE<b>Table:</b> TRAN_EQUIPMENT_USAGE
	 */
	public TranTranEquipmentUsageDO setEquSetupStartDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT_USAGE", "EQU_SETUP_START_DATE", 14, 3, false);
		this.equSetupStartDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getEquSetupEndDate() {
		return equSetupEndDate != null ? new Date(equSetupEndDate.getTime()) : null;
	}

	/**
	 * May be overwritten by MES-Server, if there is more useage available(MES-Global) <b>Precision:</b> 3<b>Length:</b>
	 * 14<b>Column:</b> EQU_SETUP_END_DATE<b>Table:</b> TRAN_EQUIPMENT_USAGE
	 */
	public TranTranEquipmentUsageDO setEquSetupEndDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT_USAGE", "EQU_SETUP_END_DATE", 14, 3, false);
		this.equSetupEndDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getEquIndex() {
		return equIndex;
	}

	/**
	 * for mixed tray equipment at one band-tray<p>
	 * for ledgerList-line-id for NC-Connection (INDEX 2......n) Auftragspositionsnr<br>
	 * NC_QUEUE, CNC_QUEUE, MATRL_QUEUE <br>
	 * primary costcenter <b>Precision:</b> 0<b>Length:</b> 20<b>Column:</b> EQU_INDEX<b>Table:</b> TRAN_EQUIPMENT_USAGE
	 */
	public TranTranEquipmentUsageDO setEquIndex(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT_USAGE", "EQU_INDEX", 20, 0, false);
		this.equIndex = aValue;
		return this;
	}

	public String getEquName() {
		return equName;
	}

	/**
	 * ->Equipment <b>Precision:</b> 0<b>Length:</b> 40<b>Column:</b> EQU_NAME<b>Table:</b> TRAN_EQUIPMENT_USAGE
	 */
	public TranTranEquipmentUsageDO setEquName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT_USAGE", "EQU_NAME", 40, 0, false);
		this.equName = aValue;
		return this;
	}

	public Integer getEquUsageCount() {
		return equUsageCount;
	}

	/**
	 * ->Load from TRAN_EQUIPMENT_USAGE <b>Precision:</b> 0<b>Length:</b> 9<b>Column:</b> EQU_USAGE_COUNT<b>Table:</b>
	 * TRAN_EQUIPMENT_USAGE
	 */
	public TranTranEquipmentUsageDO setEquUsageCount(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT_USAGE", "EQU_USAGE_COUNT", 9, 0, false);
		this.equUsageCount = aValue;
		return this;
	}

	public Long getAttribId() {
		return attribId;
	}

	/**
	 * Link to Table AUTOATTRIB extra attributes for machine program...<br> e.g. branch supply system <b>Precision:</b> 0<b>Length:</b> 19<b>Column:</b> ATTRIB_ID<b>Table:</b>
	 * TRAN_EQUIPMENT_USAGE
	 */
	public TranTranEquipmentUsageDO setAttribId(Long aValue) {
		// attribId is the only field whose check is passed nullable true, matching the nullable
		// ATTRIB_ID column.
		DataObjectUtility.testFormat(aValue, true, "TRAN_EQUIPMENT_USAGE", "ATTRIB_ID", 19, 0, false);
		this.attribId = aValue;
		return this;
	}

	/**
	 * idocId starts at -1 rather than null, so a new instance already has a non-null value for
	 * this key part. equals and hashCode can therefore use it before an idoc number is set.
	 */
	@Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_EQUIPMENT_USAGE", nullable = false)
	@Id private Long idocId = -1L;// idoc number as part of primary key
	public Long getIdocId() {
		return idocId;
	}
	public TranTranEquipmentUsageDO setIdocId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT_USAGE", "IDOC_ID", 19, 0, false);
		this.idocId = aValue;
		return this;
	}

	
	/**
	 * Equality compares the four key parts in turn and ignores the dates, name, count and
	 * attribId. A null part equals only a null part, and objects of another class, subclasses
	 * included, never match.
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
		final TranTranEquipmentUsageDO other = (TranTranEquipmentUsageDO) aObject;
		if (this.equNo == null) {
			if (other.equNo != null)
				return false;
		} else if (!this.equNo.equals(other.equNo))
			return false;
		if (this.equUsageId == null) {
			if (other.equUsageId != null)
				return false;
		} else if (!this.equUsageId.equals(other.equUsageId))
			return false;
		if (this.equIndex == null) {
			if (other.equIndex != null)
				return false;
		} else if (!this.equIndex.equals(other.equIndex))
			return false;
		if (this.idocId == null) {
			if (other.idocId != null)
				return false;
		} else if (!this.idocId.equals(other.idocId))
			return false;
		return true;
	}

	/**
	 * The hash folds equNo, equUsageId, equIndex and idocId in that order as
	 * ((((31+h1)*31+h2)*31+h3)*31+h4), with int overflow wrapping silently. For example, parts
	 * hashing to 1, 2, 3 and 4 give 994, then 30817, then 955331. Any null part throws
	 * IllegalStateException, so an entity whose equUsageId is still null cannot be used as a
	 * HashMap key or HashSet element.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (this.equNo == null) {
			throw new IllegalStateException("Identifier equNo is null!");
		}
		hashCode = PRIME * hashCode + this.equNo.hashCode();
		if (this.equUsageId == null) {
			throw new IllegalStateException("Identifier equUsageId is null!");
		}
		hashCode = PRIME * hashCode + this.equUsageId.hashCode();
		if (this.equIndex == null) {
			throw new IllegalStateException("Identifier equIndex is null!");
		}
		hashCode = PRIME * hashCode + this.equIndex.hashCode();
		if (this.idocId == null) {
			throw new IllegalStateException("Identifier idocId is null!");
		}
		hashCode = PRIME * hashCode + this.idocId.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * The no-argument toString passes true. The flag goes unchanged to DataObjectUtility.toString.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
