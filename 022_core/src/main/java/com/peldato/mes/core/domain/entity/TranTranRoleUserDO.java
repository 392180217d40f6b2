/*
 * Maps one row of table TRAN_ROLE_USER in schema TRAN. A row pairs a role name with a user id
 * inside a client, company and plant, next to a generated transaction id, an idoc id, source,
 * status, created and stamp timestamps and a state. The nested COLUMN enum gives generic code each
 * column's type, nullability and maximum length. Every column setter calls
 * DataObjectUtility.testFormat with that column's limits, stores the value only if the call
 * returns, and returns this for chaining. Identity rests on tranId alone, and three transient long
 * ids live only in memory.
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
@Table(name="TRAN_ROLE_USER",schema="TRAN")
public class TranTranRoleUserDO implements Serializable , DO {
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
		ROLE_NAME (0, false, 50 , String.class),       
		USER_ID (0, false, 50 , String.class),       
		STATE (0, false, 3 , Integer.class);  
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
			// All constants carry resource id 0, so toString yields the enum name, for example
			// USER_ID gives "USER_ID". Only a positive id would be looked up in the ResourcePool
			// singleton.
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
    private static final long serialVersionUID = -952021442L;

	@Column(name="TRAN_ID",precision=0,length=19,table="TRAN_ROLE_USER",nullable=false)    
	@Id    
	@GeneratedValue(strategy=GenerationType.AUTO,generator="SEQ_TRAN_ROLE_USER")
	private Long tranId;

	@Column(name="IDOC_ID",precision=0,length=19,table="TRAN_ROLE_USER",nullable=false)   
	private Long idocId;

	@Column(name="SOURCE",precision=0,length=3,table="TRAN_ROLE_USER",nullable=false)    
	private Integer source;

	@Column(name="STATUS",precision=0,length=4,table="TRAN_ROLE_USER",nullable=false)  
	private Integer status;

	@Column(name="CREATED",precision=3,length=14,table="TRAN_ROLE_USER",nullable=false)   
	@Temporal(TemporalType.TIMESTAMP)    
	private Date created=new Date();

	@Column(name="STAMP",precision=3,length=14,table="TRAN_ROLE_USER",nullable=false)   
	@Temporal(TemporalType.TIMESTAMP)    
	private Date stamp=new Date();

	@Column(name="CLIENT_NO",precision=0,length=20,table="TRAN_ROLE_USER",nullable=false)     
	private String clientNo;

	@Column(name="COMPANY_NO",precision=0,length=20,table="TRAN_ROLE_USER",nullable=false)    
	private String companyNo;

	@Column(name="PLANT_NO",precision=0,length=20,table="TRAN_ROLE_USER",nullable=false)   
	private String plantNo;

	@Column(name="ROLE_NAME",precision=0,length=50,table="TRAN_ROLE_USER",nullable=false)    
	private String roleName;

	@Column(name="USER_ID",precision=0,length=50,table="TRAN_ROLE_USER",nullable=false)    
	private String userId;

	@Column(name="STATE",precision=0,length=3,table="TRAN_ROLE_USER",nullable=false)  
	private Integer state = 1;

	@Transient
	long werkId;

	@Transient
	long companyId;

	@Transient
	long clientId;

	     
    public Long getTranId() {     
		return tranId;
	}

	public TranTranRoleUserDO setTranId(Long aValue) {        
		// Passes the value together with table TRAN_ROLE_USER, column TRAN_ID, length 19 and scale
		// 0, the same limits as its annotation. If testFormat throws, tranId keeps its previous
		// value. Returning this allows calls such as setIdocId(a).setSource(b) in one chain.
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_USER", "TRAN_ID", 19, 0, false);        
		tranId = aValue;        
		return this;
	}

    public Long getIdocId() {     
		return idocId;
	}

	public TranTranRoleUserDO setIdocId(Long aValue) {        
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_USER", "IDOC_ID", 19, 0, false);        
		idocId = aValue;        
		return this;
	}

    public Integer getSource() {     
		return source;
	}

	public TranTranRoleUserDO setSource(Integer aValue) {        
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_USER", "SOURCE", 3, 0, false);        
		source = aValue;        
		return this;
	}

    public Integer getStatus() {     
		return status;
	}

	public TranTranRoleUserDO setStatus(Integer aValue) {        
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_USER", "STATUS", 4, 0, false);        
		status = aValue;        
		return this;
	}

    public Date getCreated() {     
		// Hands out a fresh Date holding the same milliseconds, so changes made by the caller do
		// not reach the stored field. Null is returned as null.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public TranTranRoleUserDO setCreated(Date aValue) {        
		// Scale 3 matches the precision of the timestamp column.
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_USER", "CREATED", 14, 3, false);        
		// Stores a private copy of the argument, or null if the argument is null.
		this.created = (aValue != null ? new Date(aValue.getTime()) : null);        
		return this;
	}

    public Date getStamp() {     
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public TranTranRoleUserDO setStamp(Date aValue) {        
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_USER", "STAMP", 14, 3, false);        
		this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);        
		return this;
	}

    public String getClientNo() {     
		return clientNo;
	}

	public TranTranRoleUserDO setClientNo(String aValue) {        
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_USER", "CLIENT_NO", 20, 0, false);        
		clientNo = aValue;        
		return this;
	}

    public String getCompanyNo() {     
		return companyNo;
	}

	public TranTranRoleUserDO setCompanyNo(String aValue) {        
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_USER", "COMPANY_NO", 20, 0, false);        
		companyNo = aValue;        
		return this;
	}

    public String getPlantNo() {     
		return plantNo;
	}

	public TranTranRoleUserDO setPlantNo(String aValue) {        
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_USER", "PLANT_NO", 20, 0, false);        
		plantNo = aValue;        
		return this;
	}

    public String getRoleName() {     
		return roleName;
	}

	public TranTranRoleUserDO setRoleName(String aValue) {        
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_USER", "ROLE_NAME", 50, 0, false);        
		roleName = aValue;        
		return this;
	}

    public String getUserId() {     
		return userId;
	}

	public TranTranRoleUserDO setUserId(String aValue) {        
		// USER_ID is a String limited to 50, not a numeric key.
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_USER", "USER_ID", 50, 0, false);        
		userId = aValue;        
		return this;
	}

    public Integer getState() {     
		return state;
	}

	public TranTranRoleUserDO setState(Integer aValue) {        
		// STATE is checked against length 3 here.
		DataObjectUtility.testFormat(aValue, false, "TRAN_ROLE_USER", "STATE", 3, 0, false);        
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
		// Requires the exact same runtime class, so an object of a subclass is never equal to one
		// of this class.
		if(this.getClass() != aObject.getClass()) {   
			return false;         
		}   
		final TranTranRoleUserDO other = (TranTranRoleUserDO) aObject;      
		// Compares tranId only. Two unsaved objects whose ids are both null count as equal,
		// whatever their role, user or plant values.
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
		// The id must be set before the object is hashed, for example before it is added to a
		// HashSet. Otherwise this throws.
		if(this.tranId == null) {          
			throw new IllegalStateException("Identifier tranId is null!");
		}        
		// For example, tranId 7 gives 31 * 1 + 7 = 38, because Long.hashCode of a small
		// non-negative value equals that value.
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
		// Delegates with trace set to true.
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
