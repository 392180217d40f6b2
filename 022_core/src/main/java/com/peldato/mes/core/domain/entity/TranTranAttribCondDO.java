/*
 * Maps one row of the TRAN.TRAN_ATTRIB_COND table to a JPA entity. Each row holds a condition
 * name, its data type and optional minimum, maximum and value-list strings, alongside the shared
 * transaction columns. Every mapped setter passes its value to DataObjectUtility.testFormat with
 * the same nullability, length and precision as its @Column annotation before assigning it. Each
 * mapped setter then returns this, so calls can be chained. The nested COLUMN enum repeats that
 * column metadata for code that works through ColumnInfo, and identity rests on tranId alone while
 * the IDOC_ID and COND_NAME pair is described by the key class named in @UniqueKeys.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.DaoGeneratedValue;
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

/**
 * Data object class for table <i>TRAN_ATTRIB_COND</i>.
 */
@UniqueKeys(TranTranAttribCondUniqueUniqueKey.class)
@Entity
@Table(name = "TRAN_ATTRIB_COND", schema="TRAN")
public class TranTranAttribCondDO implements Serializable, DO
{

	public enum COLUMN implements ColumnInfo {

		TRAN_ID(0, false, 19, Long.class),

		IDOC_ID(0, false, 19, Long.class),

		SOURCE(0, false, 3, Integer.class),

		STATUS(0, false, 4, Integer.class),

		CREATED(0, false, 14, Date.class),

		STAMP(0, false, 14, Date.class),

		PLANT_NO(0, false, 20, String.class),

		COMPANY_NO(0, false, 20, String.class),

		CLIENT_NO(0, false, 20, String.class),

		COND_NAME(0, false, 80, String.class),

		DESCRIPTION(0, true, 120, String.class),

		DATA_TYPE(0, false, 10, String.class),

		MIN_VAL(0, true, 1024, String.class),

		MAX_VAL(0, true, 1024, String.class),

		VALUE_LIST(0, true, 2048, String.class);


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
			// Every constant here is built with resource id 0, so this branch is skipped; for
			// example, COND_NAME.toString() yields "COND_NAME". A positive id would instead return
			// the text ResourcePool holds for that id.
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
	private static final long serialVersionUID = -715436685;

	/**
	 * Primary key filled from the SEQ_TRAN_ATTRIB_COND generator. It stays null on a new object
	 * until set or generated, which matters for equals and hashCode below.
	 */
	@Id
	@Column(name="TRAN_ID", nullable=false, precision=0, length=19 , table="TRAN_ATTRIB_COND")
	@GeneratedValue(generator="SEQ_TRAN_ATTRIB_COND", strategy = GenerationType.AUTO)
	private Long tranId;

	@Column(name="IDOC_ID", nullable=false, precision=0, length=19 , table="TRAN_ATTRIB_COND")
	private Long idocId;

	@Column(name="SOURCE", nullable=false, precision=0, length=3 , table="TRAN_ATTRIB_COND")
	private Integer source;

	@Column(name="STATUS", nullable=false, precision=0, length=4 , table="TRAN_ATTRIB_COND")
	private Integer status;

	/**
	 * Both timestamps default to the moment the object is constructed, so a fresh object already
	 * has non-null CREATED and STAMP values.
	 */
	@Column(name="CREATED", nullable=false, precision=3, length=14 , table="TRAN_ATTRIB_COND")
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name="STAMP", nullable=false, precision=3, length=14 , table="TRAN_ATTRIB_COND")
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name="PLANT_NO", nullable=false, precision=0, length=20 , table="TRAN_ATTRIB_COND")
	private String plantNo;

	@Column(name="COMPANY_NO", nullable=false, precision=0, length=20 , table="TRAN_ATTRIB_COND")
	private String companyNo;

	@Column(name="CLIENT_NO", nullable=false, precision=0, length=20 , table="TRAN_ATTRIB_COND")
	@DaoGeneratedValue(generator="SEQ_TRAN_ATTRIB_COND", strategy = GenerationType.AUTO)
	private String clientNo;

	@Column(name="COND_NAME", nullable=false, precision=0, length=80 , table="TRAN_ATTRIB_COND")
	private String condName;

	@Column(name="DESCRIPTION", nullable=true, precision=0, length=120 , table="TRAN_ATTRIB_COND")
	private String description;

	@Column(name="DATA_TYPE", nullable=false, precision=0, length=10 , table="TRAN_ATTRIB_COND")
	private String dataType;

	@Column(name="MIN_VAL", nullable=true, precision=0, length=1024 , table="TRAN_ATTRIB_COND")
	private String minVal;

	@Column(name="MAX_VAL", nullable=true, precision=0, length=1024 , table="TRAN_ATTRIB_COND")
	private String maxVal;

	@Column(name="VALUE_LIST", nullable=true, precision=0, length=2048 , table="TRAN_ATTRIB_COND")
	private String valueList;

	public Long getTranId()
	{
		return tranId;
	}

	public TranTranAttribCondDO setTranId(Long aValue)
	{
		// The arguments are the value, its nullability, table, column, maximum length 19 and
		// precision 0, all taken from the TRAN_ID column definition. The other mapped setters
		// follow the same pattern with their own column's figures.
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND", "TRAN_ID", 19, 0, false); 
		tranId = aValue;
		return this;
	}


	public Long getIdocId()
	{
		return idocId;
	}

	public TranTranAttribCondDO setIdocId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND", "IDOC_ID", 19, 0, false); 
		idocId = aValue;
		return this;
	}


	public Integer getSource()
	{
		return source;
	}

	public TranTranAttribCondDO setSource(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND", "SOURCE", 3, 0, false); 
		source = aValue;
		return this;
	}


	public Integer getStatus()
	{
		return status;
	}

	public TranTranAttribCondDO setStatus(Integer aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND", "STATUS", 4, 0, false); 
		status = aValue;
		return this;
	}


	/**
	 * Returns a copy, so a caller changing the returned Date cannot alter this object's field;
	 * null stays null.
	 */
	public Date getCreated()
	{
		return created!=null ? new Date(created.getTime()) : null; 
	}

	public TranTranAttribCondDO setCreated(Date aValue)
	{
		// Precision 3 matches the @Column precision of the timestamp columns, unlike the 0 used
		// for the numeric and text columns.
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND", "CREATED", 14, 3, false); 
		// Stores a copy of the argument so that later changes to the caller's Date do not reach
		// this object.
		created = aValue!=null ? new Date(aValue.getTime()) : null;
		return this;
	}


	public Date getStamp()
	{
		return stamp!=null ? new Date(stamp.getTime()) : null; 
	}

	public TranTranAttribCondDO setStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND", "STAMP", 14, 3, false); 
		stamp = aValue!=null ? new Date(aValue.getTime()) : null;
		return this;
	}


	public String getPlantNo()
	{
		return plantNo;
	}

	public TranTranAttribCondDO setPlantNo(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND", "PLANT_NO", 20, 0, false); 
		plantNo = aValue;
		return this;
	}


	public String getCompanyNo()
	{
		return companyNo;
	}

	public TranTranAttribCondDO setCompanyNo(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND", "COMPANY_NO", 20, 0, false); 
		companyNo = aValue;
		return this;
	}


	public String getClientNo()
	{
		return clientNo;
	}

	public TranTranAttribCondDO setClientNo(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND", "CLIENT_NO", 20, 0, false); 
		clientNo = aValue;
		return this;
	}


	public String getCondName()
	{
		return condName;
	}

	public TranTranAttribCondDO setCondName(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND", "COND_NAME", 80, 0, false); 
		condName = aValue;
		return this;
	}


	public String getDescription()
	{
		return description;
	}

	public TranTranAttribCondDO setDescription(String aValue)
	{
		// DESCRIPTION is checked with nullable true. It is one of only four optional columns of
		// this table, together with MIN_VAL, MAX_VAL and VALUE_LIST.
		DataObjectUtility.testFormat(aValue, true, "TRAN_ATTRIB_COND", "DESCRIPTION", 120, 0, false); 
		description = aValue;
		return this;
	}


	public String getDataType()
	{
		return dataType;
	}

	public TranTranAttribCondDO setDataType(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "TRAN_ATTRIB_COND", "DATA_TYPE", 10, 0, false); 
		dataType = aValue;
		return this;
	}


	public String getMinVal()
	{
		return minVal;
	}

	public TranTranAttribCondDO setMinVal(String aValue)
	{
		// MIN_VAL and MAX_VAL are held as plain strings of up to 1024 characters whatever the
		// DATA_TYPE value is. No conversion happens in this class.
		DataObjectUtility.testFormat(aValue, true, "TRAN_ATTRIB_COND", "MIN_VAL", 1024, 0, false); 
		minVal = aValue;
		return this;
	}


	public String getMaxVal()
	{
		return maxVal;
	}

	public TranTranAttribCondDO setMaxVal(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "TRAN_ATTRIB_COND", "MAX_VAL", 1024, 0, false); 
		maxVal = aValue;
		return this;
	}


	public String getValueList()
	{
		return valueList;
	}

	public TranTranAttribCondDO setValueList(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "TRAN_ATTRIB_COND", "VALUE_LIST", 2048, 0, false); 
		valueList = aValue;
		return this;
	}




	/**
	 * Two objects are equal when their tranId values are equal or both null, and every other field
	 * is ignored. Two objects without an id therefore compare equal.
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		TranTranAttribCondDO other = (TranTranAttribCondDO) aObject;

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
		// Requires tranId to be set. Calling this while tranId is null, for example by adding the
		// object to a HashSet, throws IllegalStateException.
		if(tranId==null) throw new IllegalStateException("Identifier tranId is null!");
		// With tranId 5 the result is 31 * 1 + 5 = 36, since Long.hashCode of a small non-negative
		// value is the value itself.
		hashCode = PRIME * hashCode + tranId.hashCode();
		return hashCode;
	}

	@Override
	public String toString()
	{
		return toString(true);
	}

	/**
	 * trace is passed through to DataObjectUtility.toString; the no-argument toString always
	 * passes true.
	 */
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace) ;
	}
	
	
	
	/**
	 * These transient fields are not mapped to any column and are not validated. They take no part
	 * in equals or hashCode, and their setters return void instead of this, so they cannot be
	 * chained.
	 */
	@Transient
	private long werkId;
	@Transient
	private long clientId;
	@Transient
	private long companyId;
	@Transient
	private int errorCode;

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
