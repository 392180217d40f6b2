/*
 * Holds one row of the TRAN_PERSGROUP_MEMBER table in schema TRAN as a JPA entity, linking a user
 * ID and member state to client, company, plant and persgroup numbers along with audit timestamps
 * and the IDOC_ID, SOURCE and STATUS columns. Every column setter passes the value, with that
 * column's nullability, length and precision, to DataObjectUtility.testFormat before storing it,
 * and returns this so calls can be chained. Identity rests only on the generated tranId, which
 * drives equals and hashCode. The nested COLUMN enum restates each column's nullability, maximum
 * length and Java type. A few transient fields carry working values that are never persisted.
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
@Table(name = "TRAN_PERSGROUP_MEMBER",
schema = "TRAN")
public class TranTranPersgroupMemberDO
implements Serializable, DO {

	/**
	 * Initialised to the construction time, so a new instance already has a non-null value for
	 * this non-nullable column without any setter call.
	 */
	@Column(name="CREATED",precision=3,length=14,table="TRAN_PERSGROUP_MEMBER",nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	public Date getCreated() 
	{
		// Returns a copy, so a caller that mutates the returned Date cannot change the stored
		// timestamp.
		return created != null ? new Date(created.getTime()) : null;
	}
	public TranTranPersgroupMemberDO setCreated(Date aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_MEMBER", "CREATED", 14, 3, false);
		// Stores a copy of the argument rather than the caller's object; null passes through as
		// null.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	@Column(name="STAMP",precision=3,length=14,table="TRAN_PERSGROUP_MEMBER",nullable=false)
	@Temporal(TemporalType.TIMESTAMP) 
	private Date stamp = new Date();

	public Date getStamp() 
	{
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	public TranTranPersgroupMemberDO setStamp(Date aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_MEMBER", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * CLIENT_NO, COMPANY_NO, PLANT_NO and PERSGROUP_NO are each declared non-nullable with length
	 * 20 and precision 0, and their setters pass those same figures to testFormat.
	 */
	@Column(name="CLIENT_NO",precision=0,length=20,table="TRAN_PERSGROUP_MEMBER",nullable=false)
	private String clientNo;

	public String getClientNo() 
	{
		return clientNo;
	}
	/**
	 * Returning this permits chaining, for example new
	 * TranTranPersgroupMemberDO().setClientNo(c).setUserId(u).
	 */
	public TranTranPersgroupMemberDO setClientNo(String aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_MEMBER", "CLIENT_NO", 20, 0, false);
		this.clientNo = aValue;
		return this;
	}
	@Column(name="COMPANY_NO",precision=0,length=20,table="TRAN_PERSGROUP_MEMBER",nullable=false)
	private String companyNo;

	public String getCompanyNo() 
	{
		return companyNo;
	}
	public TranTranPersgroupMemberDO setCompanyNo(String aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_MEMBER", "COMPANY_NO", 20, 0, false);
		this.companyNo = aValue;
		return this;
	}
	@Column(name="PLANT_NO",precision=0,length=20,table="TRAN_PERSGROUP_MEMBER",nullable=false)
	private String plantNo;

	public String getPlantNo() 
	{
		return plantNo;
	}
	public TranTranPersgroupMemberDO setPlantNo(String aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_MEMBER", "PLANT_NO", 20, 0, false);
		this.plantNo = aValue;
		return this;
	}

	@Column(name="PERSGROUP_NO",precision=0,length=20,table="TRAN_PERSGROUP_MEMBER",nullable=false)
	private String persgroupNo;

	public String getPersgroupNo() 
	{
		return persgroupNo;
	}
	public TranTranPersgroupMemberDO setPersgroupNo(String aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_MEMBER", "PERSGROUP_NO", 20, 0, false);
		this.persgroupNo = aValue;
		return this;
	}

	/**
	 * USER_ID is the widest text column here, at length 50, and setUserId passes 50 to testFormat
	 * to match.
	 */
	@Column(name="USER_ID",precision=0,length=50,table="TRAN_PERSGROUP_MEMBER",nullable=false)
	private String userId;

	public String getUserId() 
	{
		return userId;
	}
	public TranTranPersgroupMemberDO setUserId(String aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_MEMBER", "USER_ID", 50, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Declared with length 1, and setMemberState passes that length of 1 to testFormat.
	 */
	@Column(name="MEMBER_STATE",precision=0,length=1,table="TRAN_PERSGROUP_MEMBER",nullable=false)
	private Integer memberState;

	public Integer getMemberState() 
	{
		return memberState;
	}
	public TranTranPersgroupMemberDO setMemberState(Integer aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_MEMBER", "MEMBER_STATE", 1, 0, false);
		this.memberState = aValue;
		return this;
	}

	/* **************************************************
	 * J2 E E   P E R S I S T E N C E   S T U F F
	 * ************************************************** */
	@Transient
	private static final long 
	serialVersionUID = -1354411873L;

	/**
	 * Primary key, filled from the generator named SEQ_TRAN_PERSGROUP_MEMBER under the AUTO
	 * strategy, so it stays null on a new instance until it is set or generated.
	 */
	@Column(name="TRAN_ID",precision=0,length=19,table="TRAN_PERSGROUP_MEMBER",
	nullable=false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="SEQ_TRAN_PERSGROUP_MEMBER")
	private Long tranId;

	@Column(name="IDOC_ID",precision=0,length=19,table="TRAN_PERSGROUP_MEMBER",nullable=false)
	private Long idocId;

	@Column(name="SOURCE",precision=0,length=3,table="TRAN_PERSGROUP_MEMBER",nullable=false)
	private Integer source;

	@Column(name="STATUS",precision=0,length=5,table="TRAN_PERSGROUP_MEMBER",nullable=false)
	private Integer status;

	/**
	 * Leaves tranId, the text columns and the integers null; only created and stamp start
	 * non-null.
	 */
	public TranTranPersgroupMemberDO() { }

	public Long getTranId() {
		return this.tranId;
	}
	public TranTranPersgroupMemberDO setTranId(Long aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_MEMBER", "TRAN_ID", 19, 0, false);
		this.tranId = aValue;
		return this;
	}

	public Long getIdocId() {
		return this.idocId;
	}
	public TranTranPersgroupMemberDO setIdocId(Long aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_MEMBER", "IDOC_ID", 19, 0, false);
		this.idocId = aValue;
		return this;
	}

	public Integer getSource() {
		return this.source;
	}
	public TranTranPersgroupMemberDO setSource(Integer aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_MEMBER", "SOURCE", 3, 0, false);
		this.source = aValue;
		return this;
	}

	public Integer getStatus() {
		return this.status;
	}
	public TranTranPersgroupMemberDO setStatus(Integer aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_MEMBER", "STATUS", 5, 0, false);
		this.status = aValue;
		return this;
	}

	/**
	 * Equality looks only at tranId and the exact runtime class; other columns are ignored, so two
	 * rows with the same tranId but different user IDs are equal.
	 */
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

		TranTranPersgroupMemberDO other = 
				(TranTranPersgroupMemberDO) aObject;

		// When this tranId is null, the result is true only if the other tranId is also null, so
		// two instances that both lack an id compare equal.
		if (this.tranId == null) {

			if (other.tranId != null) {
				return false;
			}
		}
		else {
			if (!this.tranId.equals(other.tranId)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Requires tranId to be set: with id 5 the result is 31 * 1 + Long.valueOf(5).hashCode() = 36,
	 * but a null id throws IllegalStateException. Put instances into hash-based collections only
	 * after an id exists.
	 */
	public int hashCode() {

		final int PRIME = 31;
		int hashCode = 1;

		if (this.tranId == null) {

			throw new IllegalStateException(
					"Identifier tranId is null!"
			);
		}
		else {
			hashCode = PRIME * hashCode + this.tranId.hashCode();
		}

		return hashCode;
	}

	public String toString() {
		return toString(true);
	}

	/**
	 * The trace flag is passed straight to DataObjectUtility.toString; the no-argument toString
	 * always passes true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this,trace);
	}

	public static enum COLUMN implements ColumnInfo {

		//
		//					Resource	Nullable	Maximal		Java
		//					Id			Status		Length		Type
		//					----------	----------	---------	---------

		TRAN_ID(				0,			false,		19,			Long.class			),
		IDOC_ID(				0,			false,		19,			Long.class			),
		SOURCE(					0,			false,		3,			Integer.class		),
		STATUS(					0,			false,		5,			Integer.class		),
		CREATED(				0,			false,		14,			Date.class			),
		STAMP(					0,			false,		14,			Date.class			),
		CLIENT_NO(				0,			false,		20,			String.class		),
		COMPANY_NO(				0,			false,		20,			String.class		),
		PLANT_NO(				0,			false,		20,			String.class		),
		PERSGROUP_NO(			0,			false,		20,			String.class		),
		USER_ID(				0,			false,		50,			String.class		),
		MEMBER_STATE(			0,			false,		1,			Integer.class		);

		private final int 
		maxLen;

		private final boolean 
		nullable;

		private final int 
		resourceId;

		private final Class 
		type;

		private COLUMN( 
				final int aResourceId,
				final boolean isNullable, 
				final int aMaxLen, 
				final Class aType ) {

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

		/**
		 * A resourceId above zero makes the label come from ResourcePool; every constant here uses
		 * 0, so each returns its own name, for example "USER_ID".
		 */
		public String toString() {

			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			else {
				return name();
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
	private long
	werkId;

	@Transient
	private long
	clientId;

	@Transient
	private long
	companyId;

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

	/**
	 * A transient working value with no column behind it, defaulting to 0.
	 */
	@Transient
	private int
	errorCode;

	public int getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
}
