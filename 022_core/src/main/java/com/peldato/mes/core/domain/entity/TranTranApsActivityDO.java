/*
 * Maps one row of TRAN.TRAN_APS_ACTIVITY to a JPA entity whose only @Id, tranId, is filled through
 * the SEQ_TRAN_APS_ACTIVITY generator, while @UniqueKeys points at
 * TranTranApsActivityUniqueUniqueKey, which holds idocId, activityId and activityType. The nested
 * COLUMN enum repeats each mapped column's nullability, maximum length and Java type as ColumnInfo
 * metadata, in the same order as the fields. Each setter first hands the value, its nullability
 * and the column's length and precision to DataObjectUtility.testFormat, assigns the field only
 * when that call returns normally, and returns this so calls can be chained. Equality and hashing
 * rest on tranId alone, and text output is delegated to DataObjectUtility.toString.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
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

@UniqueKeys(TranTranApsActivityUniqueUniqueKey.class)
@Entity
@Table(name = "TRAN_APS_ACTIVITY", schema = "TRAN")
@SuppressWarnings("unused")

public class TranTranApsActivityDO implements Serializable, DO {
	@Transient
	private static final long serialVersionUID = 325986702;
	/**
	 * Enum to represent columns of TRAN_APS_ACTIVITY table.
	 */
	public enum COLUMN implements
			ColumnInfo {
		IDOC_ID(0, false, 19, Long.class),
		TRAN_ID(0, false, 19, Long.class),
		CLIENT_NO(0, false, 20, String.class),
		COMPANY_NO(0, false, 20, String.class),
		PLANT_NO(0, false, 20, String.class),
		SOURCE(0, false, 3, Integer.class),
		STATUS(0, false, 4, Integer.class),
		CREATED(0, false, 14, java.util.Date.class),
		STAMP(0, false, 14, java.util.Date.class),
		ACTIVITY_ID(0, false, 19, Long.class),
		ACTIVITY_TYPE(0, false, 1, String.class),
		WORKCENTER_ALLOCATION(0, true, 14, Double.class),
		TIME_QUANTITY_DEPENDENT(0, true, 14, Double.class),
		TIME_QUANTITY_INDEPENDENT(0, true, 14, Double.class);
		
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		
		/**
		 * Returns the type.
		 * @return type of column
		 */
		public Class getType() {
			return type;
		}
		
		/**
		 * Returns maximum length of this column.
		 * @return maximum length
		 */
		public int getMaxLength() {
			return maxLen;
		}
		
		/**
		 * Returns the localized column name if a resource ID is set, otherwise the constant name.
		 * @return Column name
		 */
		public String toString() {
			// Every constant here is built with resource ID 0, so this branch never reaches
			// ResourcePool and the result is the constant name, e.g. "SOURCE". A positive ID would
			// switch to the text ResourcePool returns for that ID.
			if(resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);
			else
				return this.name();
		}
		
		/**
		 * Test if column is nullable.
		 * @return true if column is nullable
		 */
		public boolean isNullable(){
			return nullable;
		}

		/**
		 * Returns resource ID for Column.
		 * @return resource ID
		 */
		public int getResourceId()	{
			return this.resourceId;
		}
		
	};

	@Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_APS_ACTIVITY", nullable = false)
	private Long idocId; 
	
	/**
	 * equals and hashCode depend on this field, so it stays null until a caller sets it or the
	 * persistence provider assigns the generated value.
	 */
	@Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_APS_ACTIVITY", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_APS_ACTIVITY")
	private Long tranId; 
	
	@Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_APS_ACTIVITY", nullable = false)
	private String clientNo; 
	
	@Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_APS_ACTIVITY", nullable = false)
	private String companyNo; 
	
	@Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_APS_ACTIVITY", nullable = false)
	private String plantNo; 
	
	@Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_APS_ACTIVITY", nullable = false)
	private Integer source; 
	
	@Column(name = "STATUS", precision = 0, length = 4, table = "TRAN_APS_ACTIVITY", nullable = false)
	private Integer status; 
	
	@Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_APS_ACTIVITY", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date(); 
	
	@Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_APS_ACTIVITY", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date(); 
	
	@Column(name = "ACTIVITY_ID", precision = 0, length = 19, table = "TRAN_APS_ACTIVITY", nullable = false)
	private Long activityId; 
	
	@Column(name = "ACTIVITY_TYPE", precision = 0, length = 1, table = "TRAN_APS_ACTIVITY", nullable = false)
	private String activityType; 
	
	@Column(name = "WORKCENTER_ALLOCATION", precision = 3, length = 14, table = "TRAN_APS_ACTIVITY", nullable = true)
	private Double workcenterAllocation; 
	
	@Column(name = "TIME_QUANTITY_DEPENDENT", precision = 3, length = 14, table = "TRAN_APS_ACTIVITY", nullable = true)
	private Double timeQuantityDependent; 
	
	@Column(name = "TIME_QUANTITY_INDEPENDENT", precision = 3, length = 14, table = "TRAN_APS_ACTIVITY", nullable = true)
	private Double timeQuantityIndependent; 
	
	public TranTranApsActivityDO() {
	}
	
	public Long getIdocId() {
		return idocId; 
	}
	
	public TranTranApsActivityDO setIdocId(Long aValue) {
		// The arguments are the value, nullable=false, table, column, length 19 and precision 0,
		// matching the @Column above; if testFormat throws, the old value is kept.
		DataObjectUtility.testFormat(aValue, false, "TRAN_APS_ACTIVITY",
				"IDOC_ID", 19, 0, false);
		this.idocId = aValue;
		return this;
	}
	
	public Long getTranId() {
		return tranId; 
	}
	
	/**
	 * The generated key can also be set by hand, and it goes through the same format check as the
	 * other columns.
	 */
	public TranTranApsActivityDO setTranId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_APS_ACTIVITY",
				"TRAN_ID", 19, 0, false);
		this.tranId = aValue;
		return this;
	}
	
	public String getClientNo() {
		return clientNo; 
	}
	
	public TranTranApsActivityDO setClientNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_APS_ACTIVITY",
				"CLIENT_NO", 20, 0, false);
		this.clientNo = aValue;
		return this;
	}
	
	public String getCompanyNo() {
		return companyNo; 
	}
	
	public TranTranApsActivityDO setCompanyNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_APS_ACTIVITY",
				"COMPANY_NO", 20, 0, false);
		this.companyNo = aValue;
		return this;
	}
	
	public String getPlantNo() {
		return plantNo; 
	}
	
	public TranTranApsActivityDO setPlantNo(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_APS_ACTIVITY",
				"PLANT_NO", 20, 0, false);
		this.plantNo = aValue;
		return this;
	}
	
	public Integer getSource() {
		return source; 
	}
	
	public TranTranApsActivityDO setSource(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_APS_ACTIVITY",
				"SOURCE", 3, 0, false);
		this.source = aValue;
		return this;
	}
	
	public Integer getStatus() {
		return status; 
	}
	
	public TranTranApsActivityDO setStatus(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_APS_ACTIVITY",
				"STATUS", 4, 0, false);
		this.status = aValue;
		return this;
	}
	
	public Date getCreated() { 
		// Returns a copy, so changing the returned Date cannot alter the stored timestamp; a null
		// field gives null.
		return created != null ? new Date(created.getTime()) : null; 
	}
	
	public TranTranApsActivityDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_APS_ACTIVITY",
				"CREATED", 14, 3, false);
		// Stores a copy of the caller's Date rather than its reference, so later changes to the
		// argument do not reach the entity.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Date getStamp() { 
		return stamp != null ? new Date(stamp.getTime()) : null; 
	}
	
	public TranTranApsActivityDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_APS_ACTIVITY",
				"STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Long getActivityId() {
		return activityId; 
	}
	
	public TranTranApsActivityDO setActivityId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_APS_ACTIVITY",
				"ACTIVITY_ID", 19, 0, false);
		this.activityId = aValue;
		return this;
	}
	
	public String getActivityType() {
		return activityType; 
	}
	
	/**
	 * Length 1 allows a single character; the same column check is repeated in the unique-key
	 * class's constructor and setter.
	 */
	public TranTranApsActivityDO setActivityType(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_APS_ACTIVITY",
				"ACTIVITY_TYPE", 1, 0, false);
		this.activityType = aValue;
		return this;
	}
	
	public Double getWorkcenterAllocation() {
		return workcenterAllocation; 
	}
	
	public TranTranApsActivityDO setWorkcenterAllocation(Double aValue) {
		// This setter and the two below are the only ones here passing nullable=true, matching the
		// three optional columns; precision 3 mirrors their @Column.
		DataObjectUtility.testFormat(aValue, true, "TRAN_APS_ACTIVITY",
				"WORKCENTER_ALLOCATION", 14, 3, false);
		this.workcenterAllocation = aValue;
		return this;
	}
	
	public Double getTimeQuantityDependent() {
		return timeQuantityDependent; 
	}
	
	public TranTranApsActivityDO setTimeQuantityDependent(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_APS_ACTIVITY",
				"TIME_QUANTITY_DEPENDENT", 14, 3, false);
		this.timeQuantityDependent = aValue;
		return this;
	}
	
	public Double getTimeQuantityIndependent() {
		return timeQuantityIndependent; 
	}
	
	public TranTranApsActivityDO setTimeQuantityIndependent(Double aValue) {
		DataObjectUtility.testFormat(aValue, true, "TRAN_APS_ACTIVITY",
				"TIME_QUANTITY_INDEPENDENT", 14, 3, false);
		this.timeQuantityIndependent = aValue;
		return this;
	}
	
	
	/**
	 * {@inheritDoc}
	 * <p>
	 * 
	 * Two entities are equal if they are the same object or of the same class with equal identifiers.
	 * 
	 * @param aObject the object to compare with
	 * @return true if this instance is the same as the aObject argument; otherwise,
	 * false.
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final TranTranApsActivityDO other = (TranTranApsActivityDO) aObject;
		// Two instances that both lack a tranId compare equal. Otherwise the Long values are
		// compared with equals, so two separate Long objects holding 7 match. No other field is
		// compared, so rows that differ only in, say, status are equal.
		if (tranId == null) {
			if ( other.tranId != null)
				return false;
		}
		else if(!tranId.equals(other.tranId)) {
			return false;
		}
		return true;
	}
		
	
	/**
	 * {@inheritDoc}
	 * <p>
	 * 
	 * The hash code is derived from the identifier; an unset identifier is rejected.
	 * 
	 * @return Returns a hash code for this instance.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (tranId == null) {
			// A null tranId throws IllegalStateException, so the identifier must be set before the
			// instance is hashed, e.g. added to a HashSet or used as a HashMap key.
			throw new IllegalStateException("Identifier " + "tranId" + " is null!");
		}
		// With hashCode fixed at 1 the result is 31 + tranId.hashCode(); for tranId 5 that is 31 +
		// 5 = 36.
		return PRIME * hashCode + tranId.hashCode();
	}
		
		
	/**
	 * {@inheritDoc}
	 * 
	 * @return Returns the string representation.
	 */
	@Override
	public String toString() {
		// Uses the identifier-only form by default.
		return toString(true);
	}
		
		
	/**
	 * Returns a string representation of the object built by DataObjectUtility.
	 * @param aIsIdentifierOnly flag passed on to DataObjectUtility
	 * @return the string representation.
	 */
	public String toString(boolean aIsIdentifierOnly) {
		// The flag is passed on unchanged; the layout of the text comes from DataObjectUtility.
		return DataObjectUtility.toString(this, aIsIdentifierOnly);
	}
	
}
