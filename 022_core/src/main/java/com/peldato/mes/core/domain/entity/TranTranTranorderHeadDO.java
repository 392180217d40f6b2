/*
 * Maps one row of the TRAN_TRANORDER_HEAD table, a transport order header, to a JPA entity whose
 * column values sit in private fields behind getters and chaining setters. Each setter passes the
 * value, its nullability, the column name, length and precision to DataObjectUtility.testFormat
 * before storing it. Date fields are copied on the way in and out, so a caller's Date and the
 * stored one are separate objects. The transport order state is kept as an integer flag and read
 * through the nested TRANSPORTORDERSTATE enum, which getMesState and setErpState translate to and
 * from TransportState. Equality and hashing rest on transportOrderId alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.entity.ml.TransportState;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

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
@Table(name = "TRAN_TRANORDER_HEAD", schema="TRAN")
public class TranTranTranorderHeadDO implements java.io.Serializable, DO


	{

	@Transient
	private static final long serialVersionUID = 841824609L;


public enum COLUMN implements ColumnInfo
	{
	CREATED(0,false,14,java.util.Date.class),
	IDOC_ID(0,false,19,java.lang.Long.class),
	TRANSPORT_ORDER_ID(0,false,19,java.lang.Long.class),
	SOURCE(0,false,3,java.lang.Integer.class),
	STATUS(0,false,4,java.lang.Integer.class),
	PLANT_NO(0,false,20,java.lang.String.class),
	TRANSPORT_ORDER_NUMBER(0,true,19,java.lang.Long.class),
	TRANSPORT_ORDER_NUMBER_EXT(0,true,255,java.lang.String.class),
	TRANSPORT_ORDER_DESC(0,true,100,java.lang.String.class),
	TRANSPORT_ORDER_PRIORITY(0,true,1,java.lang.String.class),
	START_DATE(0,true,14,java.util.Date.class),
	END_DATE(0,true,14,java.util.Date.class),
	SOURCE_STORAGE(0,true,40,java.lang.String.class),
	TARGET_STORAGE(0,true,40,java.lang.String.class),
	TRANSPORT_ORDER_STATE(0,false,1,com.peldato.mes.core.domain.entity.TranTranTranorderHeadDO.TRANSPORTORDERSTATE.class),
	TRANSPORT_ORDER_COMMENT(0,true,255,java.lang.String.class),
	STAMP(0,false,14,java.util.Date.class),
	COMPANY_NO(0,false,20,java.lang.String.class),
	CLIENT_NO(0,false,20,java.lang.String.class),
;

	private final int maxLen;
	private final boolean nullable;
	private final int resourceId;
	private final Class type;
	
	/**
	 * Arguments arrive in the order resource id, nullable, max length, type, which differs from
	 * the field order above; every constant here passes 0 as the resource id.
	 */
	COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
		maxLen = aMaxLen;
		nullable = isNullable;
		type = aType;
		resourceId = aResourceId;
		}
	
	public Class getType()
		{
		return type;
		}

	public int getMaxLength()
		{
		return maxLen;
		}
	
	@Override
	public String toString() 
		{
		// A resource id of 0 means no translated label, so with the constants as declared every
		// column prints its enum name, e.g. PLANT_NO.
		if(resourceId > 0) 
			{
			return ResourcePool.getInstance().getString(resourceId);	
			}
	
		return name();
		}
	
	public boolean isNullable()
		{
		return nullable;
		}
	
	public int getResourceId()
		{
		return resourceId;
		}
}

	/**
	 * Starts as the construction time, so a new header already satisfies the non-null CREATED
	 * column before any setter runs.
	 */
	@Column(name ="CREATED" , precision = 3, length = 14, table = "TRAN_TRANORDER_HEAD", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created = new java.util.Date();

	@Column(name ="IDOC_ID" , precision = 0, length = 19, table = "TRAN_TRANORDER_HEAD", nullable = false)
	private java.lang.Long idocId;

	/**
	 * Primary key, filled from the SEQ_TRAN_TRANORDER_HEAD generator on persist; until then it is
	 * null, which affects equals and hashCode below.
	 */
	@Column(name ="TRANSPORT_ORDER_ID" , precision = 0, length = 19, table = "TRAN_TRANORDER_HEAD", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator = "SEQ_TRAN_TRANORDER_HEAD")
	private java.lang.Long transportOrderId;

	/**
	 * Source and status start at 0 so the non-null columns have a value even when never set.
	 */
	@Column(name ="SOURCE" , precision = 0, length = 3, table = "TRAN_TRANORDER_HEAD", nullable = false)
	private java.lang.Integer source = 0;

	@Column(name ="STATUS" , precision = 0, length = 4, table = "TRAN_TRANORDER_HEAD", nullable = false)
	private java.lang.Integer status = 0;

	@Column(name ="PLANT_NO" , precision = 0, length = 20, table = "TRAN_TRANORDER_HEAD", nullable = false)
	private java.lang.String plantNo;

	@Column(name ="TRANSPORT_ORDER_NUMBER" , precision = 0, length = 19, table = "TRAN_TRANORDER_HEAD", nullable = true)
	private java.lang.Long transportOrderNumber;

	@Column(name ="TRANSPORT_ORDER_NUMBER_EXT" , precision = 0, length = 255, table = "TRAN_TRANORDER_HEAD", nullable = true)
	private java.lang.String transportOrderNumberExt;

	@Column(name ="TRANSPORT_ORDER_DESC" , precision = 0, length = 100, table = "TRAN_TRANORDER_HEAD", nullable = true)
	private java.lang.String transportOrderDesc;

	@Column(name ="TRANSPORT_ORDER_PRIORITY" , precision = 0, length = 1, table = "TRAN_TRANORDER_HEAD", nullable = true)
	private java.lang.String transportOrderPriority;

	@Column(name ="START_DATE" , precision = 3, length = 14, table = "TRAN_TRANORDER_HEAD", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date startDate;

	@Column(name ="END_DATE" , precision = 3, length = 14, table = "TRAN_TRANORDER_HEAD", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date endDate;

	@Column(name ="SOURCE_STORAGE" , precision = 0, length = 40, table = "TRAN_TRANORDER_HEAD", nullable = true)
	private java.lang.String sourceStorage;

	@Column(name ="TARGET_STORAGE" , precision = 0, length = 40, table = "TRAN_TRANORDER_HEAD", nullable = true)
	private java.lang.String targetStorage;

	/**
	 * Returns a fresh copy, so changing the returned Date does not alter this entity; a null field
	 * gives null.
	 */
	public java.util.Date getCreated()
		{
		return created != null ? new java.util.Date(created.getTime()) : null;
		}


	/**
	 * Validated as non-nullable with length 14 and precision 3, then stored as a copy so later
	 * changes to the caller's Date do not reach this entity.
	 */
	public TranTranTranorderHeadDO setCreated(java.util.Date aValue)
		{
		DataObjectUtility.testFormat(aValue, false, "TRAN_TRANORDER_HEAD", "CREATED", 14, 3, false);
		created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
		}

	public java.lang.Long getIdocId()
		{
		return idocId;
		}


	/**
	 * The second argument of testFormat is the column's nullability: false here and for the other
	 * NOT NULL columns, true for the optional ones such as TRANSPORT_ORDER_NUMBER.
	 */
	public TranTranTranorderHeadDO setIdocId(java.lang.Long aValue)
		{
		DataObjectUtility.testFormat(aValue, false, "TRAN_TRANORDER_HEAD", "IDOC_ID", 19, 0, false);
		idocId = aValue;
		return this;
		}

	public java.lang.Long getTransportOrderId()
		{
		return transportOrderId;
		}


	public TranTranTranorderHeadDO setTransportOrderId(java.lang.Long aValue)
		{
		DataObjectUtility.testFormat(aValue, false, "TRAN_TRANORDER_HEAD", "TRANSPORT_ORDER_ID", 19, 0, false);
		transportOrderId = aValue;
		return this;
		}

	public java.lang.Integer getSource()
		{
		return source;
		}


	public TranTranTranorderHeadDO setSource(java.lang.Integer aValue)
		{
		DataObjectUtility.testFormat(aValue, false, "TRAN_TRANORDER_HEAD", "SOURCE", 3, 0, false);
		source = aValue;
		return this;
		}

	public java.lang.Integer getStatus()
		{
		return status;
		}


	public TranTranTranorderHeadDO setStatus(java.lang.Integer aValue)
		{
		DataObjectUtility.testFormat(aValue, false, "TRAN_TRANORDER_HEAD", "STATUS", 4, 0, false);
		status = aValue;
		return this;
		}

	public java.lang.String getPlantNo()
		{
		return plantNo;
		}


	public TranTranTranorderHeadDO setPlantNo(java.lang.String aValue)
		{
		DataObjectUtility.testFormat(aValue, false, "TRAN_TRANORDER_HEAD", "PLANT_NO", 20, 0, false);
		plantNo = aValue;
		return this;
		}

	public java.lang.Long getTransportOrderNumber()
		{
		return transportOrderNumber;
		}


	public TranTranTranorderHeadDO setTransportOrderNumber(java.lang.Long aValue)
		{
		DataObjectUtility.testFormat(aValue, true, "TRAN_TRANORDER_HEAD", "TRANSPORT_ORDER_NUMBER", 19, 0, false);
		transportOrderNumber = aValue;
		return this;
		}

	public java.lang.String getTransportOrderNumberExt()
		{
		return transportOrderNumberExt;
		}


	public TranTranTranorderHeadDO setTransportOrderNumberExt(java.lang.String aValue)
		{
		DataObjectUtility.testFormat(aValue, true, "TRAN_TRANORDER_HEAD", "TRANSPORT_ORDER_NUMBER_EXT", 255, 0, false);
		transportOrderNumberExt = aValue;
		return this;
		}

	public java.lang.String getTransportOrderDesc()
		{
		return transportOrderDesc;
		}


	public TranTranTranorderHeadDO setTransportOrderDesc(java.lang.String aValue)
		{
		DataObjectUtility.testFormat(aValue, true, "TRAN_TRANORDER_HEAD", "TRANSPORT_ORDER_DESC", 100, 0, false);
		transportOrderDesc = aValue;
		return this;
		}

	public java.lang.String getTransportOrderPriority()
		{
		return transportOrderPriority;
		}


	/**
	 * The priority column holds a single character, so length 1 is passed to the check.
	 */
	public TranTranTranorderHeadDO setTransportOrderPriority(java.lang.String aValue)
		{
		DataObjectUtility.testFormat(aValue, true, "TRAN_TRANORDER_HEAD", "TRANSPORT_ORDER_PRIORITY", 1, 0, false);
		transportOrderPriority = aValue;
		return this;
		}

	public java.util.Date getStartDate()
		{
		return startDate != null ? new java.util.Date(startDate.getTime()) : null;
		}


	public TranTranTranorderHeadDO setStartDate(java.util.Date aValue)
		{
		DataObjectUtility.testFormat(aValue, true, "TRAN_TRANORDER_HEAD", "START_DATE", 14, 3, false);
		startDate = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
		}

	public java.util.Date getEndDate()
		{
		return endDate != null ? new java.util.Date(endDate.getTime()) : null;
		}


	public TranTranTranorderHeadDO setEndDate(java.util.Date aValue)
		{
		DataObjectUtility.testFormat(aValue, true, "TRAN_TRANORDER_HEAD", "END_DATE", 14, 3, false);
		endDate = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
		}

	public java.lang.String getSourceStorage()
		{
		return sourceStorage;
		}


	public TranTranTranorderHeadDO setSourceStorage(java.lang.String aValue)
		{
		DataObjectUtility.testFormat(aValue, true, "TRAN_TRANORDER_HEAD", "SOURCE_STORAGE", 40, 0, false);
		sourceStorage = aValue;
		return this;
		}

	public java.lang.String getTargetStorage()
		{
		return targetStorage;
		}


	public TranTranTranorderHeadDO setTargetStorage(java.lang.String aValue)
		{
		DataObjectUtility.testFormat(aValue, true, "TRAN_TRANORDER_HEAD", "TARGET_STORAGE", 40, 0, false);
		targetStorage = aValue;
		return this;
		}

	/**
	 * Stored as the integer flag of a TRANSPORTORDERSTATE constant (0 to 4), not as the enum
	 * itself; use the enum-typed getter and setter rather than writing this field directly.
	 */
	@Column(name ="TRANSPORT_ORDER_STATE" , precision = 0, length = 1, table = "TRAN_TRANORDER_HEAD", nullable = false)
	private java.lang.Integer transportOrderState;

/**
 * Links each stored flag to a named state: INITIATED 0, READY 1, INTERRUPTED 2, FINISHED 3,
 * CANCELED 4; UNDEF has no flag and is used as the default when a flag is looked up.
 */
public enum TRANSPORTORDERSTATE implements FlaggedEnum<TRANSPORTORDERSTATE, Integer>
	{
	CANCELED(4,null),
	FINISHED(3,null),
	INITIATED(0,null),
	INTERRUPTED(2,null),
	READY(1,null),
	/**
	 * Carries a resource id instead of a flag, so it prints a translated label and can never be
	 * written to the column through setTransportOrderState.
	 */
	@Deprecated UNDEF(null,75008),
	;

	private final Integer flag;
	private final Integer resourceId;
	
	TRANSPORTORDERSTATE(Integer aFlag, Integer aResourceId)
		{
		flag = aFlag;
		resourceId = aResourceId;
		}
	
	public Integer getFlag()
		{
		return flag;
		}

	/**
	 * Only UNDEF has a resource id, so it alone prints text from ResourcePool; the other states
	 * print their enum name.
	 */
	@Override
	public String toString() 
		{
		if(resourceId != null) 
			{
			return ResourcePool.getInstance().getString(resourceId);
			}
	
		return name();
		}

	/**
	 * Resolves a stored flag to its constant through FlaggedEnumUtility, passing UNDEF as the
	 * default, e.g. flag 3 gives FINISHED.
	 */
	public static TRANSPORTORDERSTATE getForFlag(Integer aFlag)
		{
		return FlaggedEnumUtility.getForFlag(TRANSPORTORDERSTATE.class, aFlag, UNDEF);
		}
	}

	/**
	 * Converts the stored integer flag back to the enum on every call; no enum value is cached.
	 */
	public TRANSPORTORDERSTATE getTransportOrderState()
		{
		return TRANSPORTORDERSTATE.getForFlag(transportOrderState);
		}


	public TranTranTranorderHeadDO setTransportOrderState(TRANSPORTORDERSTATE aValue)
		{
		// Null clears the flag, UNDEF is ignored and leaves the stored flag as it was, and any
		// other state stores its flag, e.g. READY stores 1.
		if(aValue == null)
			{
			transportOrderState = null;
			}
		else if(aValue != TRANSPORTORDERSTATE.UNDEF)
			{
			transportOrderState = aValue.getFlag();
			}
		return this;
		}

	@Column(name ="TRANSPORT_ORDER_COMMENT" , precision = 0, length = 255, table = "TRAN_TRANORDER_HEAD", nullable = true)
	private java.lang.String transportOrderComment;

	public java.lang.String getTransportOrderComment()
		{
		return transportOrderComment;
		}


	public TranTranTranorderHeadDO setTransportOrderComment(java.lang.String aValue)
		{
		DataObjectUtility.testFormat(aValue, true, "TRAN_TRANORDER_HEAD", "TRANSPORT_ORDER_COMMENT", 255, 0, false);
		transportOrderComment = aValue;
		return this;
		}

	@Column(name ="STAMP" , precision = 3, length = 14, table = "TRAN_TRANORDER_HEAD", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp = new java.util.Date();

	public java.util.Date getStamp()
		{
		return stamp != null ? new java.util.Date(stamp.getTime()) : null;
		}


	public TranTranTranorderHeadDO setStamp(java.util.Date aValue)
		{
		DataObjectUtility.testFormat(aValue, false, "TRAN_TRANORDER_HEAD", "STAMP", 14, 3, false);
		stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
		}

	@Column(name ="COMPANY_NO" , precision = 0, length = 20, table = "TRAN_TRANORDER_HEAD", nullable = false)
	private java.lang.String companyNo;

	public java.lang.String getCompanyNo()
		{
		return companyNo;
		}


	public TranTranTranorderHeadDO setCompanyNo(java.lang.String aValue)
		{
		DataObjectUtility.testFormat(aValue, false, "TRAN_TRANORDER_HEAD", "COMPANY_NO", 20, 0, false);
		companyNo = aValue;
		return this;
		}

	@Column(name ="CLIENT_NO" , precision = 0, length = 20, table = "TRAN_TRANORDER_HEAD", nullable = false)
	private java.lang.String clientNo;

	public java.lang.String getClientNo()
		{
		return clientNo;
		}


	public TranTranTranorderHeadDO setClientNo(java.lang.String aValue)
		{
		DataObjectUtility.testFormat(aValue, false, "TRAN_TRANORDER_HEAD", "CLIENT_NO", 20, 0, false);
		clientNo = aValue;
		return this;
		}

		
	/**
	 * Compare primary keys for equality.
	 */
	public boolean equals(Object aObject)
		{
		// Same instance, null and exact-class checks come first, so a subclass instance is never
		// equal to this class even with the same id.
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		TranTranTranorderHeadDO other = (TranTranTranorderHeadDO)aObject;
		
		// Two headers with null ids compare equal, so unsaved entities all match each other here.
		if (transportOrderId == null)
			{
			if (other.transportOrderId != null)
				return false;
			} 
		else if (!transportOrderId.equals(other.transportOrderId))
			return false;
	
		return true;
		}

	/**
	 * Calculate hash code using primary keys.
	 */
	public int hashCode()
		{
		final int PRIME = 31;
		int hashCode = 1;
		
		// Hashing needs a saved id: calling hashCode before transportOrderId is set throws, so an
		// unsaved header must not be put in a hash-based collection.
		if (transportOrderId == null)
			{
			throw new IllegalStateException("Identifier transportOrderId is null!");
			}
		// With one key the result is 31 + id.hashCode(), e.g. an id whose hash is 10 gives 41.
		hashCode = PRIME * hashCode + ( transportOrderId.hashCode() );

		return hashCode;
		}

	/**
	 * The plain form asks DataObjectUtility for the traced output by passing true.
	 */
	public String toString()
		{
		return toString(true);
		}
	
	public String toString(boolean trace)
		{
		return DataObjectUtility.toString(this, trace);
		}
	
	@Transient
	Long companyId;
	
	@Transient
	Long clientId;
	
	@Transient
	Long plantId;
	
	/**
	 * Takes a primitive long that is boxed on assignment, so these setters cannot clear an id back
	 * to null.
	 */
	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public void setClientId(long clientId) {
		this.clientId = clientId;
	}

	public void setPlantId(long plantId) {
		this.plantId = plantId;
	}
	
	public Long getCompanyId() {
		return companyId;
	}
	
	public Long getClientId() {
		return clientId;
	}
	
	public Long getPlantId() {
		return plantId;
	}
	
	

	
	/**
	 * Translates the stored ERP state into TransportState: FINISHED becomes DELIVERED, INTERRUPTED
	 * becomes STOPPED, READY becomes READY_TO_TRANSFER, and INITIATED, UNDEF and any other value
	 * all become IN_CREATION.
	 */
	public TransportState getMesState(){
		TRANSPORTORDERSTATE state = getTransportOrderState();
		
		switch (state) {
		case CANCELED:
			return TransportState.CANCELED;
		case FINISHED:
			return TransportState.DELIVERED;
		case INITIATED:
			return TransportState.IN_CREATION;
		case INTERRUPTED:
			return TransportState.STOPPED;
		case READY:
			return TransportState.READY_TO_TRANSFER;
		case UNDEF:
			return TransportState.IN_CREATION;
		default:
			return TransportState.IN_CREATION;
		}
	};
	
	/**
	 * Inverse of getMesState, e.g. DELIVERED stores FINISHED, flag 3, so a round trip through both
	 * methods returns the same TransportState for each of the five named cases.
	 */
	public void setErpState(TransportState tState){
		switch (tState) {
		case CANCELED:
			setTransportOrderState(TRANSPORTORDERSTATE.CANCELED);
			break;
		case DELIVERED:
			setTransportOrderState(TRANSPORTORDERSTATE.FINISHED);
			break;
		case IN_CREATION:
			setTransportOrderState(TRANSPORTORDERSTATE.INITIATED);
			break;
		case STOPPED:
			setTransportOrderState(TRANSPORTORDERSTATE.INTERRUPTED);
			break;
		case READY_TO_TRANSFER:
			setTransportOrderState(TRANSPORTORDERSTATE.READY);
			break;
		// Any other TransportState is mapped to UNDEF, which setTransportOrderState ignores, so
		// the stored flag stays as it was.
		default:
			setTransportOrderState(TRANSPORTORDERSTATE.UNDEF);
			break;
		}
	};
	}
