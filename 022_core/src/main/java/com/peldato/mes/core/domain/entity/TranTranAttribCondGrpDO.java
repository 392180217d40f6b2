/*
 * Maps one row of TRAN.TRAN_ATTRIB_COND_GRP to a JPA entity. Each row ties an attribute code name
 * and an attribute condition name, both up to 80 characters, to an attribute source, alongside the
 * shared transaction columns. Mapped setters pass each value to DataObjectUtility.testFormat with
 * its column's nullability, length and precision, then return this for chaining. The attribute
 * source is kept as an Integer flag in the column but exposed through the
 * TranTranAttribDO.ATTRIBSOURCE enum, with the accessors converting in both directions. Equality
 * and hashing depend on tranId only.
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
 * Data object class for table <i>TRAN_ATTRIB_COND_GRP</i>.
 */
@Entity
@Table(name = "TRAN_ATTRIB_COND_GRP", schema="TRAN")
public class TranTranAttribCondGrpDO implements Serializable, DO
{

	/**
	 * Metadata for each column in declaration order. Unlike the other entries, ATTRIB_SOURCE
	 * reports the ATTRIBSOURCE enum class as its type, although the field holding it is an
	 * Integer.
	 */
	public enum COLUMN implements ColumnInfo {

		TRAN_ID(0, false, 19, Long.class),

		IDOC_ID(0, false, 19, Long.class),

		SOURCE(0, false, 3, Integer.class),

		STATUS(0, false, 4, Integer.class),

		CREATED(0, false, 14, Date.class),

		STAMP(0, false, 14, Date.class),

		PLANT_NO(0, false, 20, String.class),

		CLIENT_NO(0, false, 20, String.class),

		COMPANY_NO(0, false, 20, String.class),

		ATTRIB_CODE_NAME(0, false, 80, String.class),

		ATTRIB_COND_NAME(0, false, 80, String.class),

		ATTRIB_SOURCE(0, false, 5, TranTranAttribDO.ATTRIBSOURCE.class);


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
			// All constants pass resource id 0, so toString returns the constant name, for
			// instance "ATTRIB_SOURCE".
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

	@Transient
	private static final long serialVersionUID = 301161300;

	/**
	 * Primary key from the SEQ_TRAN_ATTRIB_COND_GRP generator; equals and hashCode use it alone.
	 */
	@Id
	@Column(name="TRAN_ID", nullable=false, precision=0, length=19 , table="TRAN_ATTRIB_COND_GRP")
	@GeneratedValue(generator="SEQ_TRAN_ATTRIB_COND_GRP", strategy = GenerationType.AUTO)
	private Long tranId;

	@Column(name="IDOC_ID", nullable=false, precision=0, length=19 , table="TRAN_ATTRIB_COND_GRP")
	private Long idocId;

	@Column(name="SOURCE", nullable=false, precision=0, length=3 , table="TRAN_ATTRIB_COND_GRP")
	private Integer source;

	@Column(name="STATUS", nullable=false, precision=0, length=4 , table="TRAN_ATTRIB_COND_GRP")
	private Integer status;

	/**
	 * CREATED and STAMP default to the time the object is constructed.
	 */
	@Column(name="CREATED", nullable=false, precision=3, length=14 , table="TRAN_ATTRIB_COND_GRP")
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name="STAMP", nullable=false, precision=3, length=14 , table="TRAN_ATTRIB_COND_GRP")
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name="PLANT_NO", nullable=false, precision=0, length=20 , table="TRAN_ATTRIB_COND_GRP")
	private String plantNo;

	@Column(name="CLIENT_NO", nullable=false, precision=0, length=20 , table="TRAN_ATTRIB_COND_GRP")
	private String clientNo;

	@Column(name="COMPANY_NO", nullable=false, precision=0, length=20 , table="TRAN_ATTRIB_COND_GRP")
	private String companyNo;

	@Column(name="ATTRIB_CODE_NAME", nullable=false, precision=0, length=80 , table="TRAN_ATTRIB_COND_GRP")
	private String attribCodeName;

	@Column(name="ATTRIB_COND_NAME", nullable=false, precision=0, length=80 , table="TRAN_ATTRIB_COND_GRP")
	private String attribCondName;

	/**
	 * Stores the numeric flag of an ATTRIBSOURCE value rather than the enum itself; only the
	 * accessors further down convert between the two.
	 */
	@Column(name="ATTRIB_SOURCE", nullable=false, precision=0, length=5 , table="TRAN_ATTRIB_COND_GRP")
	private Integer attribSource;

	public Long getTranId()
	{
		return tranId;
	}

	public TranTranAttribCondGrpDO setTranId(Long aValue)
	{
		// The validation arguments are the value, nullability, table, column, maximum length and
		// precision, copied from the TRAN_ID column annotation.
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND_GRP", "TRAN_ID", 19, 0, false); 
		tranId = aValue;
		return this;
	}


	public Long getIdocId()
	{
		return idocId;
	}

	public TranTranAttribCondGrpDO setIdocId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND_GRP", "IDOC_ID", 19, 0, false); 
		idocId = aValue;
		return this;
	}


	public Integer getSource()
	{
		return source;
	}

	public TranTranAttribCondGrpDO setSource(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND_GRP", "SOURCE", 3, 0, false); 
		source = aValue;
		return this;
	}


	public Integer getStatus()
	{
		return status;
	}

	public TranTranAttribCondGrpDO setStatus(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND_GRP", "STATUS", 4, 0, false); 
		status = aValue;
		return this;
	}


	/**
	 * Hands out a copy, so the caller cannot change the stored timestamp through the returned
	 * object.
	 */
	public Date getCreated()
	{
		return created!=null ? new Date(created.getTime()) : null; 
	}

	public TranTranAttribCondGrpDO setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND_GRP", "CREATED", 14, 3, false); 
		// Keeps a private copy of the caller's Date. Precision 3 in the check above matches the
		// column annotation.
		created = aValue!=null ? new Date(aValue.getTime()) : null;
		return this;
	}


	public Date getStamp()
	{
		return stamp!=null ? new Date(stamp.getTime()) : null; 
	}

	public TranTranAttribCondGrpDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND_GRP", "STAMP", 14, 3, false); 
		stamp = aValue!=null ? new Date(aValue.getTime()) : null;
		return this;
	}


	public String getPlantNo()
	{
		return plantNo;
	}

	public TranTranAttribCondGrpDO setPlantNo(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND_GRP", "PLANT_NO", 20, 0, false); 
		plantNo = aValue;
		return this;
	}


	public String getClientNo()
	{
		return clientNo;
	}

	public TranTranAttribCondGrpDO setClientNo(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND_GRP", "CLIENT_NO", 20, 0, false); 
		clientNo = aValue;
		return this;
	}


	public String getCompanyNo()
	{
		return companyNo;
	}

	public TranTranAttribCondGrpDO setCompanyNo(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND_GRP", "COMPANY_NO", 20, 0, false); 
		companyNo = aValue;
		return this;
	}


	public String getAttribCodeName()
	{
		return attribCodeName;
	}

	public TranTranAttribCondGrpDO setAttribCodeName(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND_GRP", "ATTRIB_CODE_NAME", 80, 0, false); 
		attribCodeName = aValue;
		return this;
	}


	public String getAttribCondName()
	{
		return attribCondName;
	}

	public TranTranAttribCondGrpDO setAttribCondName(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND_GRP", "ATTRIB_COND_NAME", 80, 0, false); 
		attribCondName = aValue;
		return this;
	}


	public TranTranAttribDO.ATTRIBSOURCE getAttribSource()
	{
		// Turns the stored Integer flag back into an enum constant through
		// ATTRIBSOURCE.getForFlag.
		return TranTranAttribDO.ATTRIBSOURCE.getForFlag(attribSource);
	}

	public TranTranAttribCondGrpDO setAttribSource(TranTranAttribDO.ATTRIBSOURCE aValue)
	{

		// null clears the stored flag, UNDEF leaves the current flag untouched, and any other
		// constant stores its getFlag() value. This setter does not call testFormat.
		if (aValue == null) {
			attribSource = null; 
		} else if (aValue != TranTranAttribDO.ATTRIBSOURCE.UNDEF) {
			attribSource = aValue.getFlag();
		}


		return this;
	}




	/**
	 * Only tranId is compared, so two objects with equal ids are equal even if every other column
	 * differs. Two objects that both lack an id are equal too.
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		TranTranAttribCondGrpDO other = (TranTranAttribCondGrpDO) aObject;

		if (tranId == null) {
			if (other.tranId != null) return false;
		} else if (!tranId.equals(other.tranId)) return false;
		return true;
	}


	@Override
	public int hashCode() 
	{
		final int PRIME = 31;
		int hashCode = 1;
		// Fails with IllegalStateException while tranId is null, so the object must have its id
		// before going into a hash-based collection.
		if(tranId==null) throw new IllegalStateException("Identifier tranId is null!");
		// With tranId 42 the result is 31 * 1 + 42 = 73.
		hashCode = PRIME * hashCode + tranId.hashCode();
		return hashCode;
	}

	@Override
	public String toString()
	{
		return toString(true);
	}

	/**
	 * Delegates to DataObjectUtility.toString; toString() above passes trace as true.
	 */
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace) ;
	}
	
	
	/**
	 * These fields are transient and are ignored by equals and hashCode.
	 */
	@Transient
	private long werkId;
	@Transient
	private long clientId;
	@Transient
	private long companyId;
	@Transient
	private int errorCode;

	/**
	 * These are plain accessors without testFormat checks. The setters return void, so unlike the
	 * mapped setters they do not chain.
	 */
	public long getWerkId() {
		return werkId;
	}
	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}
	public long getClientId() {
		return clientId;
	}
	public void setClientId(long clientId) {
		this.clientId = clientId;
	}
	public long getCompanyId() {
		return companyId;
	}
	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}
	public int getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(int errorCode) {
	    this.errorCode = errorCode;
	}
}
