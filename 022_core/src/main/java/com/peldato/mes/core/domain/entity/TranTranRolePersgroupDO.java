/*
 * Maps one row of table TRAN_ROLE_PERSGROUP in schema TRAN. A row holds a generated transaction
 * id, an idoc id, source, status, two timestamps, client, company and plant numbers, a role name,
 * a persgroup number and a state. Each column setter passes its value to
 * DataObjectUtility.testFormat with that column's length and scale before storing it, and returns
 * the object so calls can be chained. The nested COLUMN enum describes the same columns for code
 * that works through ColumnInfo. Equality and hashing rest on tranId alone, and three transient
 * longs carry ids that are never persisted.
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
@Table(name="TRAN_ROLE_PERSGROUP",schema="TRAN")
public class TranTranRolePersgroupDO implements Serializable , DO {
	public enum COLUMN implements ColumnInfo  {     
		TRAN_ID (0, false, 19 , Long.class),       
		IDOC_ID (0, false, 19 , Long.class),       
		SOURCE (0, false, 3 , Integer.class),       
		STATUS (0, false, 4 , Integer.class),       
		CREATED (0, false, 14 , Date.class),       
		STAMP (0, false, 14 , Date.class),       
		CLIENT_NO (0, false, 20 , String.class),       
		COMPANY_NO (0, false, 20 , String.class),       
		PLANT_NO (0, false, 20 , String.class),       
		ROLE_NAME (0, false, 80 , String.class),       
		PERSGROUP_NO (0, false, 20 , String.class),       
		STATE (0, false, 5 , Integer.class);  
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
		public Class getType() {          
			return this.type;
		}        
		public int getMaxLength() {          
			return this.maxLen;
		}        
		@Override        
		public String toString() {          
			// Every constant here is built with resource id 0, so this branch is never taken and
			// the constant's own name is returned, for example "ROLE_NAME". A ResourcePool lookup
			// would happen only for a positive id.
			if(this.resourceId > 0) {             
				return ResourcePool.getInstance().getString(this.resourceId);
			} 
			else {             
				return this.name();
			}
		}        
		public boolean isNullable() {          
			return this.nullable;
		}        
		public int getResourceId() {          
			return this.resourceId;
		}  
	}

	@Transient
    private static final long serialVersionUID = 838510963L;

	@Column(name="TRAN_ID",precision=0,length=19,table="TRAN_ROLE_PERSGROUP",nullable=false)    
	@Id    
	@GeneratedValue(strategy=GenerationType.AUTO,generator="SEQ_TRAN_ROLE_PERSGROUP")
	private Long tranId;

	@Column(name="IDOC_ID",precision=0,length=19,table="TRAN_ROLE_PERSGROUP",nullable=false)   
	private Long idocId;

	@Column(name="SOURCE",precision=0,length=3,table="TRAN_ROLE_PERSGROUP",nullable=false)    
	private Integer source;

	@Column(name="STATUS",precision=0,length=4,table="TRAN_ROLE_PERSGROUP",nullable=false)  
	private Integer status;

	@Column(name="CREATED",precision=3,length=14,table="TRAN_ROLE_PERSGROUP",nullable=false)   
	@Temporal(TemporalType.TIMESTAMP)    
	private Date created=new Date();

	@Column(name="STAMP",precision=3,length=14,table="TRAN_ROLE_PERSGROUP",nullable=false)   
	@Temporal(TemporalType.TIMESTAMP)    
	private Date stamp=new Date();

	@Column(name="CLIENT_NO",precision=0,length=20,table="TRAN_ROLE_PERSGROUP",nullable=false)     
	private String clientNo;

	@Column(name="COMPANY_NO",precision=0,length=20,table="TRAN_ROLE_PERSGROUP",nullable=false)    
	private String companyNo;

	@Column(name="PLANT_NO",precision=0,length=20,table="TRAN_ROLE_PERSGROUP",nullable=false)   
	private String plantNo;

	@Column(name="ROLE_NAME",precision=0,length=80,table="TRAN_ROLE_PERSGROUP",nullable=false)    
	private String roleName;

	@Column(name="PERSGROUP_NO",precision=0,length=20,table="TRAN_ROLE_PERSGROUP",nullable=false)    
	private String persgroupNo;

	@Column(name="STATE",precision=0,length=5,table="TRAN_ROLE_PERSGROUP",nullable=false)  
	private Integer state = 1;

	/**
	 * These three ids are transient, so they are not read from or written to any column. They
	 * start at 0 and change only through their setters at the end of the class.
	 */
	@Transient
	long werkId;

	@Transient
	long companyId;

	@Transient
	long clientId;

	     
    public Long getTranId() {     
		return tranId;
	}

	public TranTranRolePersgroupDO setTranId(Long aValue) {        
		// Each column setter follows this pattern. testFormat receives the table name, column
		// name, length and scale that match the @Column annotation. The field is assigned only
		// after that call returns, so if it throws, the old value stays in place.
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_PERSGROUP", "TRAN_ID", 19, 0, false);        
		tranId = aValue;        
		return this;
	}

    public Long getIdocId() {     
		return idocId;
	}

	public TranTranRolePersgroupDO setIdocId(Long aValue) {        
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_PERSGROUP", "IDOC_ID", 19, 0, false);        
		idocId = aValue;        
		return this;
	}

    public Integer getSource() {     
		return source;
	}

	public TranTranRolePersgroupDO setSource(Integer aValue) {        
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_PERSGROUP", "SOURCE", 3, 0, false);        
		source = aValue;        
		return this;
	}

    public Integer getStatus() {     
		return status;
	}

	public TranTranRolePersgroupDO setStatus(Integer aValue) {        
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_PERSGROUP", "STATUS", 4, 0, false);        
		status = aValue;        
		return this;
	}

    public Date getCreated() {     
		// Returns a copy, so a caller who changes the returned Date does not change the entity. A
		// null field gives null.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public TranTranRolePersgroupDO setCreated(Date aValue) {        
		// The scale here is 3, matching precision=3 on the CREATED column, while the plain numeric
		// and text columns pass 0.
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_PERSGROUP", "CREATED", 14, 3, false);        
		// Stores a copy, so the caller's Date object can change afterwards without affecting this
		// row.
		this.created = (aValue != null ? new Date(aValue.getTime()) : null);        
		return this;
	}

    public Date getStamp() {     
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public TranTranRolePersgroupDO setStamp(Date aValue) {        
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_PERSGROUP", "STAMP", 14, 3, false);        
		this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);        
		return this;
	}

    public String getClientNo() {     
		return clientNo;
	}

	public TranTranRolePersgroupDO setClientNo(String aValue) {        
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_PERSGROUP", "CLIENT_NO", 20, 0, false);        
		clientNo = aValue;        
		return this;
	}

    public String getCompanyNo() {     
		return companyNo;
	}

	public TranTranRolePersgroupDO setCompanyNo(String aValue) {        
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_PERSGROUP", "COMPANY_NO", 20, 0, false);        
		companyNo = aValue;        
		return this;
	}

    public String getPlantNo() {     
		return plantNo;
	}

	public TranTranRolePersgroupDO setPlantNo(String aValue) {        
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_PERSGROUP", "PLANT_NO", 20, 0, false);        
		plantNo = aValue;        
		return this;
	}

    public String getRoleName() {     
		return roleName;
	}

	public TranTranRolePersgroupDO setRoleName(String aValue) {        
		// The limit here is 80, the widest of the text columns.
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_PERSGROUP", "ROLE_NAME", 80, 0, false);        
		roleName = aValue;        
		return this;
	}

    public String getPersgroupNo() {     
		return persgroupNo;
	}

	public TranTranRolePersgroupDO setPersgroupNo(String aValue) {        
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_PERSGROUP", "PERSGROUP_NO", 20, 0, false);        
		persgroupNo = aValue;        
		return this;
	}

    public Integer getState() {     
		return state;
	}

	public TranTranRolePersgroupDO setState(Integer aValue) {        
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_PERSGROUP", "STATE", 5, 0, false);        
		state = aValue;        
		return this;
	}

	@Override
	public boolean equals(Object aObject) {
		if(this == aObject) {            
			return true;
		}
		if(aObject == null) {            
			return false;
		}
		// Uses an exact class match rather than instanceof, so an instance of a subclass is never
		// equal to an instance of this class.
		if(this.getClass() != aObject.getClass()) {   
			return false;         
		}   
		final TranTranRolePersgroupDO other = (TranTranRolePersgroupDO) aObject;      
		// Only tranId is compared. Two rows with the same id but different role names are equal,
		// and two unsaved objects whose tranId is null are also equal.
		if (this.tranId == null) {            
			if (other.tranId != null) {               
				return false;            
			}        
		}        
		else if (!this.tranId.equals(other.tranId)) {            
			return false;
		}    
		return true;
	}

	@Override   
	public int hashCode() {
		int hashCode = 1;      
		final int PRIME = 31;
		// hashCode has a precondition: tranId must be set before the object is hashed, for example
		// before it is used as a HashMap key. Otherwise this throws.
		if(this.tranId == null) {          
			throw new IllegalStateException("Identifier tranId is null!");
		}        
		// For example, tranId 5 gives 31 * 1 + Long.hashCode(5) = 31 + 5 = 36.
		hashCode = PRIME * hashCode + this.tranId.hashCode();      
		return hashCode;
	}

	/**
	 * Returns a string that contains the values of this dtv.
	 *
	 * @return the String representation of this dtv
	 */    
	@Override  
	public String toString() {
		// Passes true as the default trace flag.
		return toString(true);
	}
	
	/**
	 * Returns a string that contains the values of this dtv.
	 *
	 * @param trace the trace flag passed on to DataObjectUtility
	 *
	 * @return the String representation of this dtv
	 */ 
	public String toString(boolean trace) {       
		return DataObjectUtility.toString(this,trace);
	}

	/**
	 * Gets the plant ID.
	 * @return the plant ID
	 */
	public long getWerkId() {
		return this.werkId;
	}

	/**
	 * Sets the plant ID.
	 * @param werkId the plant ID
	 */
	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}

	/**
	 * Gets the company ID.
	 * @return the company ID
	 */
	public long getCompanyId() {
		return this.companyId;
	}

	/**
	 * Sets the company ID.
	 * @param companyId the company ID.
	 */
	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	/**
	 * Gets the client ID.
	 * @return the client ID
	 */
	public long getClientId() {
		return this.clientId;
	}

	/**
	 * Sets the client ID.
	 * @param clientId the client ID
	 */
	public void setClientId(long clientId) {
		this.clientId = clientId;
	}

}
