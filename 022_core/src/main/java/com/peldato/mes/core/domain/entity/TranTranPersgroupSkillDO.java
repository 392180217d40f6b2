/*
 * Holds one row of the TRAN_PERSGROUP_SKILL table in schema TRAN as a JPA entity, recording a
 * skill for a persgroup within a client, company and plant: its level, optional description, type,
 * priority and a validity window. It follows the same pattern as the member entity: every column
 * setter passes the value, with its column's nullability, length and precision, to
 * DataObjectUtility.testFormat, stores it and returns this. Date fields are copied on the way in
 * and out, so callers never share the stored Date objects. Equality and hashing use only the
 * generated tranId. A nested COLUMN enum mirrors the column definitions for code that works with
 * columns generically.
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
@Table(name = "TRAN_PERSGROUP_SKILL",
schema = "TRAN")
public class TranTranPersgroupSkillDO
implements Serializable, DO {

	/**
	 * Set to the moment the object is constructed, so a fresh instance satisfies the non-null
	 * constraint without further calls.
	 */
	@Column(name="CREATED",precision=3,length=14,table="TRAN_PERSGROUP_SKILL",nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	public Date getCreated() 
	{
		// Builds a new Date from the stored milliseconds, so changes to the returned object do not
		// reach this entity.
		return created != null ? new Date(created.getTime()) : null;
	}
	public TranTranPersgroupSkillDO setCreated(Date aValue) {

		// Passes precision 3 and length 14 to testFormat, matching the @Column annotation on
		// created.
		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_SKILL", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	@Column(name="STAMP",precision=3,length=14,table="TRAN_PERSGROUP_SKILL",nullable=false)
	@Temporal(TemporalType.TIMESTAMP) 
	private Date stamp = new Date();

	public Date getStamp() 
	{
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	public TranTranPersgroupSkillDO setStamp(Date aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_SKILL", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	@Column(name="CLIENT_NO",precision=0,length=20,table="TRAN_PERSGROUP_SKILL",nullable=false)
	private String clientNo;

	public String getClientNo() 
	{
		return clientNo;
	}
	public TranTranPersgroupSkillDO setClientNo(String aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_SKILL", "CLIENT_NO", 20, 0, false);
		this.clientNo = aValue;
		return this;
	}
	@Column(name="COMPANY_NO",precision=0,length=20,table="TRAN_PERSGROUP_SKILL",nullable=false)
	private String companyNo;

	public String getCompanyNo() 
	{
		return companyNo;
	}
	public TranTranPersgroupSkillDO setCompanyNo(String aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_SKILL", "COMPANY_NO", 20, 0, false);
		this.companyNo = aValue;
		return this;
	}
	@Column(name="PLANT_NO",precision=0,length=20,table="TRAN_PERSGROUP_SKILL",nullable=false)
	private String plantNo;

	public String getPlantNo() 
	{
		return plantNo;
	}
	public TranTranPersgroupSkillDO setPlantNo(String aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_SKILL", "PLANT_NO", 20, 0, false);
		this.plantNo = aValue;
		return this;
	}


	/**
	 * PERSGROUP_NO, together with CLIENT_NO, COMPANY_NO and PLANT_NO above, is declared
	 * non-nullable with length 20.
	 */
	@Column(name="PERSGROUP_NO",precision=0,length=20,table="TRAN_PERSGROUP_SKILL",nullable=false)
	private String persgroupNo;

	public String getPersgroupNo() 
	{
		return persgroupNo;
	}
	public TranTranPersgroupSkillDO setPersgroupNo(String aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_SKILL", "PERSGROUP_NO", 20, 0, false);
		this.persgroupNo = aValue;
		return this;
	}

	/**
	 * Although the name may suggest a number, the level is stored as text of up to 20 characters
	 * and is required.
	 */
	@Column(name="SKILL_LEVEL",precision=0,length=20,table="TRAN_PERSGROUP_SKILL",nullable=false)
	private String skillLevel;

	public String getSkillLevel() 
	{
		return skillLevel;
	}
	public TranTranPersgroupSkillDO setSkillLevel(String aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_SKILL", "SKILL_LEVEL", 20, 0, false);
		this.skillLevel = aValue;
		return this;
	}

	/**
	 * SKILL_DESC is the only nullable column in this entity, which is why its setter passes true
	 * as the nullable flag to testFormat.
	 */
	@Column(name="SKILL_DESC",precision=0,length=20,table="TRAN_PERSGROUP_SKILL",nullable=true)
	private String skillDesc;

	public String getSkillDesc() 
	{
		return skillDesc;
	}
	public TranTranPersgroupSkillDO setSkillDesc(String aValue) {

		DataObjectUtility.testFormat(aValue, true, "TRAN_PERSGROUP_SKILL", "SKILL_DESC", 20, 0, false);
		this.skillDesc = aValue;
		return this;
	}

	/**
	 * The start of the validity window defaults to construction time, just like created and stamp.
	 */
	@Column(name="SKILL_VALID_FROM",precision=3,length=14,table="TRAN_PERSGROUP_SKILL",nullable=false)
	@Temporal(TemporalType.TIMESTAMP) 
	private Date skillValidFrom = new Date();

	public Date getSkillValidFrom() 
	{
		return skillValidFrom != null ? new Date(skillValidFrom.getTime()) : null;
	}
	public TranTranPersgroupSkillDO setSkillValidFrom(Date aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_SKILL", "SKILL_VALID_FROM", 14, 3, false);
		// A null argument is stored as null rather than copied; otherwise a new Date with the same
		// milliseconds is kept.
		this.skillValidFrom = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Unlike the other date fields, the end of the validity window defaults to a fixed constant
	 * instant rather than the current time. A new skill therefore runs from construction time up
	 * to that constant unless setSkillValidTo changes it.
	 */
	@Column(name="SKILL_VALID_TO",precision=3,length=14,table="TRAN_PERSGROUP_SKILL",nullable=false)
	@Temporal(TemporalType.TIMESTAMP) 
	private Date skillValidTo = new Date(32535212399000L);

	public Date getSkillValidTo() 
	{
		return skillValidTo != null ? new Date(skillValidTo.getTime()) : null;
	}
	public TranTranPersgroupSkillDO setSkillValidTo(Date aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_SKILL", "SKILL_VALID_TO", 14, 3, false);
		this.skillValidTo = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * The single-character type is held as a String, not a char, and its setter passes length 1 to
	 * testFormat.
	 */
	@Column(name="SKILL_TYPE",precision=0,length=1,table="TRAN_PERSGROUP_SKILL",nullable=false)
	private String skillType;

	public String getSkillType() 
	{
		return skillType;
	}
	public TranTranPersgroupSkillDO setSkillType(String aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_SKILL", "SKILL_TYPE", 1, 0, false);
		this.skillType = aValue;
		return this;
	}

	/**
	 * Declared as length 5, matching the 5 passed by setSkillPriority and the SKILL_PRIORITY
	 * constant in COLUMN.
	 */
	@Column(name="SKILL_PRIORITY",precision=0,length=5,table="TRAN_PERSGROUP_SKILL",nullable=false)
	private Integer skillPriority;

	public Integer getSkillPriority() 
	{
		return skillPriority;
	}
	public TranTranPersgroupSkillDO setSkillPriority(Integer aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_SKILL", "SKILL_PRIORITY", 5, 0, false);
		this.skillPriority = aValue;
		return this;
	}

	/* **************************************************
	 * J2 E E   P E R S I S T E N C E   S T U F F
	 * ************************************************** */
	@Transient
	private static final long 
	serialVersionUID = 1914881197L;

	/**
	 * Primary key drawn from the generator SEQ_TRAN_PERSGROUP_SKILL; it remains null on a new
	 * instance until it is set or generated.
	 */
	@Column(name="TRAN_ID",precision=0,length=19,table="TRAN_PERSGROUP_SKILL",
	nullable=false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="SEQ_TRAN_PERSGROUP_SKILL")
	private Long tranId;

	@Column(name="IDOC_ID",precision=0,length=19,table="TRAN_PERSGROUP_SKILL",nullable=false)
	private Long idocId;

	@Column(name="SOURCE",precision=0,length=3,table="TRAN_PERSGROUP_SKILL",nullable=false)
	private Integer source;

	@Column(name="STATUS",precision=0,length=5,table="TRAN_PERSGROUP_SKILL",nullable=false)
	private Integer status;

	/**
	 * Only the three date fields start non-null; tranId, the text columns and the integers start
	 * as null.
	 */
	public TranTranPersgroupSkillDO() { }

	public Long getTranId() {
		return this.tranId;
	}
	public TranTranPersgroupSkillDO setTranId(Long aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_SKILL", "TRAN_ID", 19, 0, false);
		this.tranId = aValue;
		return this;
	}

	public Long getIdocId() {
		return this.idocId;
	}
	public TranTranPersgroupSkillDO setIdocId(Long aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_SKILL", "IDOC_ID", 19, 0, false);
		this.idocId = aValue;
		return this;
	}

	public Integer getSource() {
		return this.source;
	}
	public TranTranPersgroupSkillDO setSource(Integer aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_SKILL", "SOURCE", 3, 0, false);
		this.source = aValue;
		return this;
	}

	public Integer getStatus() {
		return this.status;
	}
	public TranTranPersgroupSkillDO setStatus(Integer aValue) {

		DataObjectUtility.testFormat(aValue, false, "TRAN_PERSGROUP_SKILL", "STATUS", 5, 0, false);
		this.status = aValue;
		return this;
	}

	/**
	 * Equality ignores every business column and compares only the runtime class and tranId; a
	 * subclass instance is never equal, because getClass is compared rather than instanceof.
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

		TranTranPersgroupSkillDO other = 
				(TranTranPersgroupSkillDO) aObject;

		// A null tranId matches only another null tranId; a non-null one delegates to Long.equals,
		// so 7L equals 7L.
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
	 * Hashes only tranId, giving 31 + tranId.hashCode(); for id 10 that is 41. A missing id raises
	 * IllegalStateException instead of falling back to a default, so unsaved instances cannot go
	 * into a HashSet or be used as HashMap keys.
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
	 * Output is produced entirely by DataObjectUtility.toString; toString() calls this with trace
	 * set to true.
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
		SKILL_LEVEL(			0,			false,		20,			String.class		),
		/**
		 * The only constant with the nullable flag set to true, consistent with setSkillDesc.
		 */
		SKILL_DESC(				0,			true,		20,			String.class		),
		SKILL_VALID_FROM(		0,			false,		14,			Date.class			),
		SKILL_VALID_TO(			0,			false,		14,			Date.class			),
		SKILL_TYPE(				0,			false,		1,			String.class		),
		SKILL_PRIORITY(			0,			false,		5,			Integer.class		);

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
		 * A positive resourceId would take the label from ResourcePool; all constants use 0, so
		 * name() is returned, for example "SKILL_TYPE".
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

	/**
	 * The transient ids are excluded from persistence, start at 0 and are set through void setters
	 * that do not go through testFormat.
	 */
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
	 * A transient integer that is not persisted and defaults to 0; nothing shown in this class
	 * reads or sets it apart from its own accessors.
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
