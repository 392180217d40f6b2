/*
 * Maps a row of TRAN.TRAN_WAGETYPE_COSTCENTER as a JPA entity and also implements DO. The COLUMN
 * enum holds each column's nullability, maximum length and Java type, and its toString turns a
 * resource id into a display label. Mapped values are set through chaining setters that first call
 * DataObjectUtility.testFormat with the column's size and scale. Identity rests on tranId alone,
 * which is generated from SEQ_TRAN_WAGETYPE_COSTCENTER, so equals and hashCode depend on it being
 * assigned. The created and stamp timestamps default to the moment the object is built. Three
 * transient ids ride along without being persisted.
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
@Table(name = "TRAN_WAGETYPE_COSTCENTER", schema = "TRAN")
public class TranTranWagetypeCostcenterDO implements Serializable , DO{

	@Transient
	private static final long serialVersionUID = -1143388277L;


	/**
	 * The constructor takes resourceId first, then nullable, maxLen and type. So
	 * IDOC_ID(0,false,19, Long.class) has resourceId 0, is not nullable and has a maximum length
	 * of 19.
	 */
	public static enum COLUMN implements ColumnInfo{
				IDOC_ID(0,false,19, Long.class),
				WAGE_TYPE_NUMBER(0,false,40, String.class),
				COST_CENTER_NUMBER(0,false,40, String.class),
				PLANT_NO(0,false,20, String.class),
				TRAN_ID(0,false,19, Long.class),
				SOURCE(0,false,3, Integer.class),
				STATUS(0,false,3, Integer.class),
				CREATED(0,false,14, Date.class),
				STAMP(0,false,14, Date.class),
				COMPANY_NO(0,false,20, String.class),
				CLIENT_NO(0,false,20, String.class)
		;
		
		private final int maxLen;		
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		COLUMN(int aResourceId,boolean isNullable,int aMaxLen, Class aType){
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		
		public Class getType() {
			return this.type;
		}

		public int getMaxLength(){
			return this.maxLen;
		}

		/**
		 * A resource id above zero is looked up in the ResourcePool singleton. Every constant here
		 * has id 0, so IDOC_ID.toString() returns "IDOC_ID".
		 */
		@Override
		public String toString(){
			if(this.resourceId>0){
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return name();
		}
		
		public boolean isNullable(){
			return this.nullable;
		}
		
		public int getResourceId(){
			return this.resourceId;
		}
		
	}


	/**
	 * COLUMN IDOC_ID
	 */
	@Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_WAGETYPE_COSTCENTER", nullable = false)
	private Long idocId;
	/**
	 * COLUMN WAGE_TYPE_NUMBER
	 */
	@Column(name = "WAGE_TYPE_NUMBER", precision = 0, length = 40, table = "TRAN_WAGETYPE_COSTCENTER", nullable = false)
	private String wageTypeNumber;
	/**
	 * COLUMN COST_CENTER_NUMBER
	 */
	@Column(name = "COST_CENTER_NUMBER", precision = 0, length = 40, table = "TRAN_WAGETYPE_COSTCENTER", nullable = false)
	private String costCenterNumber;
	/**
	 * COLUMN PLANT_NO
	 */
	@Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_WAGETYPE_COSTCENTER", nullable = false)
	private String plantNo;
	/**
	 * COLUMN TRAN_ID
	 */
	@Id
	@Column(name = "TRAN_ID", precision = 0, length = 19, table = "TRAN_WAGETYPE_COSTCENTER", nullable = false)
	@GeneratedValue(strategy = GenerationType.AUTO,generator="SEQ_TRAN_WAGETYPE_COSTCENTER")
	private Long tranId;
	/**
	 * COLUMN SOURCE
	 */
	@Column(name = "SOURCE", precision = 0, length = 3, table = "TRAN_WAGETYPE_COSTCENTER", nullable = false)
	private Integer source;
	/**
	 * COLUMN STATUS
	 */
	@Column(name = "STATUS", precision = 0, length = 3, table = "TRAN_WAGETYPE_COSTCENTER", nullable = false)
	private Integer status;
	/**
	 * COLUMN CREATED
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "TRAN_WAGETYPE_COSTCENTER", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	/**
	 * COLUMN STAMP
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "TRAN_WAGETYPE_COSTCENTER", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	/**
	 * COLUMN COMPANY_NO
	 */
	@Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_WAGETYPE_COSTCENTER", nullable = false)
	private String companyNo;
	/**
	 * COLUMN CLIENT_NO
	 */
	@Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_WAGETYPE_COSTCENTER", nullable = false)
	private String clientNo;




	@Transient
	private long werkId;


	@Transient
	private long clientId;


	@Transient
	private long companyId;




	public Long getIdocId(){
		return this.idocId;
	}

	public TranTranWagetypeCostcenterDO setIdocId(Long aValue){
		DataObjectUtility.testFormat(aValue,false, "TRAN_WAGETYPE_COSTCENTER", "IDOC_ID",19,0,false);
		this.idocId = aValue;
		return this;
	}

	public String getWageTypeNumber(){
		return this.wageTypeNumber;
	}

	public TranTranWagetypeCostcenterDO setWageTypeNumber(String aValue){
		DataObjectUtility.testFormat(aValue,false, "TRAN_WAGETYPE_COSTCENTER", "WAGE_TYPE_NUMBER",40,0,false);
		this.wageTypeNumber = aValue;
		return this;
	}

	public String getCostCenterNumber(){
		return this.costCenterNumber;
	}

	public TranTranWagetypeCostcenterDO setCostCenterNumber(String aValue){
		DataObjectUtility.testFormat(aValue,false, "TRAN_WAGETYPE_COSTCENTER", "COST_CENTER_NUMBER",40,0,false);
		this.costCenterNumber = aValue;
		return this;
	}

	public String getPlantNo(){
		return this.plantNo;
	}

	public TranTranWagetypeCostcenterDO setPlantNo(String aValue){
		DataObjectUtility.testFormat(aValue,false, "TRAN_WAGETYPE_COSTCENTER", "PLANT_NO",20,0,false);
		this.plantNo = aValue;
		return this;
	}

	public Long getTranId(){
		return this.tranId;
	}

	/**
	 * Sets the id by hand, next to the mapped generator. Equality and hashCode follow whatever
	 * value is stored here.
	 */
	public TranTranWagetypeCostcenterDO setTranId(Long aValue){
		DataObjectUtility.testFormat(aValue,false, "TRAN_WAGETYPE_COSTCENTER", "TRAN_ID",19,0,false);
		this.tranId = aValue;
		return this;
	}

	public Integer getSource(){
		return this.source;
	}

	public TranTranWagetypeCostcenterDO setSource(Integer aValue){
		DataObjectUtility.testFormat(aValue,false, "TRAN_WAGETYPE_COSTCENTER", "SOURCE",3,0,false);
		this.source = aValue;
		return this;
	}

	public Integer getStatus(){
		return this.status;
	}

	public TranTranWagetypeCostcenterDO setStatus(Integer aValue){
		DataObjectUtility.testFormat(aValue,false, "TRAN_WAGETYPE_COSTCENTER", "STATUS",3,0,false);
		this.status = aValue;
		return this;
	}

	/**
	 * Returns a copy, so a caller who changes the returned Date does not change the entity. The
	 * field starts at the construction time, not at insert time.
	 */
	public Date getCreated(){
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	/**
	 * Stores a copy of the argument for the same reason as the getter. A null argument stays null.
	 * The size and scale passed are 14 and 3, matching the column's length and precision.
	 */
	public TranTranWagetypeCostcenterDO setCreated(Date aValue){
		DataObjectUtility.testFormat(aValue,false, "TRAN_WAGETYPE_COSTCENTER", "CREATED",14,3,false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getStamp(){
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public TranTranWagetypeCostcenterDO setStamp(Date aValue){
		DataObjectUtility.testFormat(aValue,false, "TRAN_WAGETYPE_COSTCENTER", "STAMP",14,3,false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public String getCompanyNo(){
		return this.companyNo;
	}

	public TranTranWagetypeCostcenterDO setCompanyNo(String aValue){
		DataObjectUtility.testFormat(aValue,false, "TRAN_WAGETYPE_COSTCENTER", "COMPANY_NO",20,0,false);
		this.companyNo = aValue;
		return this;
	}

	public String getClientNo(){
		return this.clientNo;
	}

	public TranTranWagetypeCostcenterDO setClientNo(String aValue){
		DataObjectUtility.testFormat(aValue,false, "TRAN_WAGETYPE_COSTCENTER", "CLIENT_NO",20,0,false);
		this.clientNo = aValue;
		return this;
	}

/**
 * Compares only tranId, so two rows with different data but the same id are equal. Two unsaved
 * instances whose tranId is null also compare as equal.
 */
@Override
public boolean equals(Object aObject){
	if (this == aObject) {
		return true;
	}
	if (aObject == null) {
		return false;
	}
	if (getClass() != aObject.getClass()) {
		return false;
	}

	final TranTranWagetypeCostcenterDO other = (TranTranWagetypeCostcenterDO) aObject;

	if (this.tranId == null) {
		if (other.tranId != null) {
			return false;
		}
	} else if (!this.tranId.equals(other.tranId)) {
		return false;
	}

	return true;
}

/**
 * Hashes only tranId, as 31 * 1 + tranId.hashCode(), so tranId 42L gives 73. It throws while
 * tranId is null, so a new entity must have its id assigned before it goes into a HashSet or is
 * used as a HashMap key.
 */
@Override
public int hashCode(){
	final int PRIME = 31;
	int result = 1;

	if (this.tranId == null) {
		throw new IllegalStateException("Identifier tranId is null!");
	}
	result = PRIME * result + this.tranId.hashCode();

	return result;
}

/**
 * Delegates with trace set to true.
 */
@Override
public String toString(){
	return toString(true);
}

/**
 * Passes the caller's trace flag straight to DataObjectUtility.toString.
 */
public String toString(final boolean trace){
	return DataObjectUtility.toString(this, trace);
}


	public long getClientId() {
		return clientId;
	}

	/**
	 * Unlike the mapped setters, these transient setters do no format check and return void, so
	 * they cannot be chained.
	 */
	public void setClientId(final long clientId) {
		this.clientId = clientId;
	}

	public long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(final long companyId) {
		this.companyId = companyId;
	}

	public long getWerkId() {
		return werkId;
	}

	public void setWerkId(final long werkId) {
		this.werkId = werkId;
	}

}
