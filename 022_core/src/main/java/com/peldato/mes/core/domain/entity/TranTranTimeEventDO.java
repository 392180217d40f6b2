/*
 * Maps one row of table TRAN.TRAN_TIME_EVENT to a JPA entity that is read through getters and
 * written through chainable setters. Each setter sends the new value to
 * DataObjectUtility.testFormat before storing it, along with the column's nullable flag, table and
 * column names, length and precision. The COLUMN enum, the @Column annotations and these calls
 * therefore all state the same limits for each column. Identity rests on tranId alone: equals
 * compares it, and hashCode will not work until it is set. Three transient ids travel with the
 * object but are never persisted.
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
@Table(name= "TRAN_TIME_EVENT", schema="TRAN")
public class TranTranTimeEventDO implements Serializable, DO{
	@Transient
	private static final long serialVersionUID = 379431264L;

	public static enum COLUMN implements ColumnInfo {
		TRAN_ID(0,false,19, Long.class),SOURCE(0,false,3, Integer.class),STATUS(0,false,4, Integer.class),CREATED(0,false,14, Date.class),STAMP(0,false,14, Date.class),CLIENT_NO(0,false,20, String.class),COMPANY_NO(0,false,20, String.class),PLANT_NO(0,false,20, String.class),NAME(0,false,80, String.class),DESCRIPTION(0,true,255, String.class),PRODUCTIVE(0,false,1, Integer.class),IDENT_CODE(0,true,10, String.class),A_TYPE(0,true,9, Integer.class),IDOC_ID(0,false,19, Long.class)
;
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
		@SuppressWarnings("unchecked")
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

		/**
		 * Every constant here has resource id 0, so this returns the constant name, for example
		 * "A_TYPE". Only a positive id would look up a label in ResourcePool.
		 */
		public String toString() {
			if(resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}
		
		public boolean isNullable() {
			return nullable;
		}
		public int getResourceId() {
			return resourceId;
		}
	}

		/** Primary key of table TRAN_TIME_EVENT
		 */
	@Column(name="TRAN_ID", precision=0, length=19, table="TRAN_TIME_EVENT", nullable=false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_TIME_EVENT")
	private Long tranId;
	
	@Column(name="SOURCE", precision=0, length=3, table="TRAN_TIME_EVENT", nullable=false)
	private Integer source;
	
	@Column(name="STATUS", precision=0, length=4, table="TRAN_TIME_EVENT", nullable=false)
	private Integer status;
	
	/**
	 * Defaults to the moment the object is constructed, so a new event has a timestamp even if
	 * setCreated is never called.
	 */
	@Column(name="CREATED", precision=3, length=14, table="TRAN_TIME_EVENT", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new java.util.Date();
	
	/**
	 * Also set at construction, like created, but the two fields can be changed independently
	 * afterwards.
	 */
	@Column(name="STAMP", precision=3, length=14, table="TRAN_TIME_EVENT", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new java.util.Date();
	
	@Column(name="CLIENT_NO", precision=0, length=20, table="TRAN_TIME_EVENT", nullable=false)
	private String clientNo;
	
	@Column(name="COMPANY_NO", precision=0, length=20, table="TRAN_TIME_EVENT", nullable=false)
	private String companyNo;
	
	@Column(name="PLANT_NO", precision=0, length=20, table="TRAN_TIME_EVENT", nullable=false)
	private String plantNo;
	
	@Column(name="NAME", precision=0, length=80, table="TRAN_TIME_EVENT", nullable=false)
	private String name;
	
	@Column(name="DESCRIPTION", precision=0, length=255, table="TRAN_TIME_EVENT", nullable=true)
	private String description;
	
	@Column(name="PRODUCTIVE", precision=0, length=1, table="TRAN_TIME_EVENT", nullable=false)
	private Integer productive;
	
	@Column(name="IDENT_CODE", precision=0, length=10, table="TRAN_TIME_EVENT", nullable=true)
	private String identCode;
	
	/**
	 * The field is named type but maps to column A_TYPE. It is one of three nullable columns here,
	 * together with DESCRIPTION and IDENT_CODE.
	 */
	@Column(name="A_TYPE", precision=0, length=9, table="TRAN_TIME_EVENT", nullable=true)
	private Integer type;
	
	@Column(name="IDOC_ID", precision=0, length=19, table="TRAN_TIME_EVENT", nullable=false)
	private Long idocId;
	
	
	/**
	 * These transient ids are not persisted and default to 0. They play no part in equals,
	 * hashCode or the column checks.
	 */
	@Transient
	long werkId;

	@Transient
	long companyId;

	@Transient
	long clientId; 
	
	/** Primary key of table TRAN_TIME_EVENT
	 * @return value
	 */
	public Long getTranId() {
		return tranId;
	}
	
		public TranTranTimeEventDO setTranId(Long aValue) {
		// Validation runs before assignment, so if testFormat throws, tranId keeps its old value;
		// every setter below follows this order.
		DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_EVENT", "TRAN_ID", 19, 0, false);
		tranId = aValue;
		// Returning this lets setters be chained, as in new
		// TranTranTimeEventDO().setSource(1).setStatus(2).
		return this;
	}
		public Integer getSource() {
		return source;
	}
	
		public TranTranTimeEventDO setSource(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_EVENT", "SOURCE", 3, 0, false);
		source = aValue;
		return this;
	}
		public Integer getStatus() {
		return status;
	}
	
		public TranTranTimeEventDO setStatus(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_EVENT", "STATUS", 4, 0, false);
		status = aValue;
		return this;
	}
		public Date getCreated() {
		// Returns a fresh copy, so a caller cannot change the stored timestamp through the
		// returned Date; a null field gives null.
		return created != null ? new java.util.Date(created.getTime()) : null;
	}
	
		public TranTranTimeEventDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_EVENT", "CREATED", 14, 3, false);
		// Stores a copy of the argument, so later changes to the caller's Date do not reach this
		// entity.
		created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}
		public Date getStamp() {
		return stamp != null ? new java.util.Date(stamp.getTime()) : null;
	}
	
		public TranTranTimeEventDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_EVENT", "STAMP", 14, 3, false);
		stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}
		public String getClientNo() {
		return clientNo;
	}
	
		public TranTranTimeEventDO setClientNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_EVENT", "CLIENT_NO", 20, 0, false);
		clientNo = aValue;
		return this;
	}
		public String getCompanyNo() {
		return companyNo;
	}
	
		public TranTranTimeEventDO setCompanyNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_EVENT", "COMPANY_NO", 20, 0, false);
		companyNo = aValue;
		return this;
	}
		public String getPlantNo() {
		return plantNo;
	}
	
		public TranTranTimeEventDO setPlantNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_EVENT", "PLANT_NO", 20, 0, false);
		plantNo = aValue;
		return this;
	}
		public String getName() {
		return name;
	}
	
		public TranTranTimeEventDO setName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_EVENT", "NAME", 80, 0, false);
		name = aValue;
		return this;
	}
		public String getDescription() {
		return description;
	}
	
		public TranTranTimeEventDO setDescription(String aValue) {
		// Passes true as the nullable flag, unlike the setters for non-nullable columns, which
		// matches DESCRIPTION(0,true,...) in COLUMN.
		DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_EVENT", "DESCRIPTION", 255, 0, false);
		description = aValue;
		return this;
	}
		public Integer getProductive() {
		return productive;
	}
	
		public TranTranTimeEventDO setProductive(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_EVENT", "PRODUCTIVE", 1, 0, false);
		productive = aValue;
		return this;
	}
		public String getIdentCode() {
		return identCode;
	}
	
		public TranTranTimeEventDO setIdentCode(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_EVENT", "IDENT_CODE", 10, 0, false);
		identCode = aValue;
		return this;
	}
		public Integer getType() {
		return type;
	}
	
		public TranTranTimeEventDO setType(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_TIME_EVENT", "A_TYPE", 9, 0, false);
		type = aValue;
		return this;
	}
		public Long getIdocId() {
		return idocId;
	}
	
		public TranTranTimeEventDO setIdocId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_TIME_EVENT", "IDOC_ID", 19, 0, false);
		idocId = aValue;
		return this;
	}

	/**
	 * Primary key field specifies identity
	 */

	public boolean equals(Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		@SuppressWarnings("unchecked") final TranTranTimeEventDO other = (TranTranTimeEventDO) aObject;
		// Two instances whose tranId is null compare equal. Otherwise Long.equals decides, so two
		// separate objects that both hold tranId 42 are equal.
		if (tranId == null) {
			if (other.tranId != null) return false;
		} else if (!tranId.equals(other.tranId)) 
					return false;
		return true;
	}

	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (tranId != null) {
			// With one field the result is 31 + tranId.hashCode(); for tranId 5 that gives 36.
			hashCode = PRIME * hashCode + tranId.hashCode();
		} else {
			// An entity without tranId cannot be hashed, so adding an instance with no id to a
			// HashSet or HashMap throws here.
			throw new IllegalStateException("Identifier tranId is null!");
		}
		return hashCode;
	}

	public String toString() {
		// Delegates with trace set to true; DataObjectUtility.toString decides what the flag
		// changes.
		return toString(true);
	}
	
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	public long getClientId() {
	
		return clientId;
	}
	
	public void setClientId(long aClientId) {
	
		clientId = aClientId;
	}
	
	public long getCompanyId() {
	
		return companyId;
	}
	
	public void setCompanyId(long aCompanyId) {
	
		companyId = aCompanyId;
	}
	
	public long getWerkId() {

		return werkId;
	}

	public void setWerkId(long aWerkId) {

		werkId = aWerkId;
	}
}
