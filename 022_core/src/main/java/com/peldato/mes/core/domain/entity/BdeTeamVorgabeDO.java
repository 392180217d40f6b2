/*
 * Maps one row of BDE.TEAM_VORGABE to a JPA entity identified by anlauf, laId and teamId, with
 * BdeTeamVorgabeDOBranchKey as its @IdClass. Besides the key, it carries auslauf, the two user
 * ids, the created and stamp times, the nullable numeric columns fhl, fhlFix and gesTeamMa, and
 * the one-character useSapCo. Each setter checks the value with DataObjectUtility.testFormat using
 * its @Column's nullable flag, length and precision, stores it and returns this for chaining.
 * Dates are copied in and out. equals compares only the key fields, and hashCode throws until they
 * are all set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@javax.persistence.Entity
@javax.persistence.Table(name="TEAM_VORGABE", schema="BDE")
@IdClass(BdeTeamVorgabeDOBranchKey.class)
public class BdeTeamVorgabeDO implements java.io.Serializable, DO {

	@Transient
	private static final long serialVersionUID = -816024483L;
	
	/**
	 * This enum contains all columns from the table TEAM_VORGABE
	 */
	public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {

		/**
		 * The constructor arguments are resource id, nullable flag, maximum length and type. FHL,
		 * FHL_FIX and GES_TEAM_MA are nullable Long columns of length 10, and USE_SAP_CO is a
		 * nullable String of length 1.
		 */
		ANLAUF(0,false,11,java.util.Date.class),
		AUSLAUF(0,false,11,java.util.Date.class),
		CHG_USER_ID(0,false,19,Long.class),
		CREATED(0,true,11,java.util.Date.class),
		FHL(0,true,10,Long.class),
		FHL_FIX(0,true,10,Long.class),
		GES_TEAM_MA(0,true,10,Long.class),
		LA_ID(0,false,19,Long.class),
		STAMP(0,true,11,java.util.Date.class),
		TEAM_ID(0,false,19,Long.class),
		USER_ID(0,false,19,Long.class),
		USE_SAP_CO(0,true,1,String.class);
				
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
		
		@Override
		public Class getType() {
			
			return this.type;
		}
		
		@Override
		public int getMaxLength() {
			
			return this.maxLen;
		}

		@Override
		public String toString() {
			
			// Every constant has resource id 0, so this returns name(); for example,
			// FHL_FIX.toString() returns "FHL_FIX".
			if (this.resourceId > 0) {
				
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			
			return name();
		}
		
		@Override
		public boolean isNullable() {
			
			return this.nullable;
		}

		@Override
		public int getResourceId() {

			return this.resourceId;
		}
	}

	public BdeTeamVorgabeDO() {
		super();
	}

	/**
	 * Unlike in BdeTeamVerantDO, anlauf here starts at the same fixed timestamp as auslauf. A new
	 * instance therefore already has a non-null anlauf, and hashCode fails only on laId or teamId
	 * until those are set.
	 */
	@Column(name="ANLAUF",unique=false,nullable=false,insertable=true,updatable=true,table="TEAM_VORGABE",precision=3,length=11)
	@Temporal(TemporalType.TIMESTAMP)
	@Id
	private java.util.Date anlauf = new java.util.Date(32535212399000L);

	public java.util.Date getAnlauf(){
		
		return anlauf != null ? new java.util.Date(anlauf.getTime()) : null;
	}
	
	public BdeTeamVorgabeDO setAnlauf(java.util.Date aValue){

		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"TEAM_VORGABE","ANLAUF",11,3,false);
			// Copying the value means later changes to the caller's Date cannot shift this
			// entity's key.
			anlauf = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
		}
	/**
	 * Defaults to a fixed timestamp, so a new entity has an end value without the caller setting
	 * one.
	 */
	@Column(name="AUSLAUF",unique=false,nullable=false,insertable=true,updatable=true,table="TEAM_VORGABE",precision=3,length=11)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date auslauf = new java.util.Date(32535212399000L);

	public java.util.Date getAuslauf(){
		
		return auslauf != null ? new java.util.Date(auslauf.getTime()) : null;
	}
	
	public BdeTeamVorgabeDO setAuslauf(java.util.Date aValue){

		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"TEAM_VORGABE","AUSLAUF",11,3,false);
			auslauf = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
		}
	/**
	 * chgUserId and userId default to 0 rather than null, which gives their not-null columns a
	 * value on a new entity.
	 */
	@Column(name="CHG_USER_ID",unique=false,nullable=false,insertable=true,updatable=true,table="TEAM_VORGABE",precision=0,length=19)
	private Long chgUserId = 0L;

	public Long getChgUserId(){
		
		return chgUserId;
	}
	
	public BdeTeamVorgabeDO setChgUserId(Long aValue){

		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"TEAM_VORGABE","CHG_USER_ID",19,0,false);
		chgUserId = aValue;
		return this;
		}
	/**
	 * created and stamp default to the moment the object is constructed.
	 */
	@Column(name="CREATED",unique=false,nullable=true,insertable=true,updatable=true,table="TEAM_VORGABE",precision=3,length=11)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created = new java.util.Date();

	public java.util.Date getCreated(){
		
		return created != null ? new java.util.Date(created.getTime()) : null;
	}
	
	public BdeTeamVorgabeDO setCreated(java.util.Date aValue){

		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"TEAM_VORGABE","CREATED",11,3,false);
			created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
		}
	/**
	 * fhl, fhlFix and gesTeamMa default to 0 even though their columns allow null.
	 */
	@Column(name="FHL",unique=false,nullable=true,insertable=true,updatable=true,table="TEAM_VORGABE",precision=0,length=10)
	private Long fhl = 0L;

	public Long getFhl(){
		
		return fhl;
	}
	
	public BdeTeamVorgabeDO setFhl(Long aValue){

		// The second argument is true here, matching nullable=true on the column, whereas the key
		// setters pass false.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"TEAM_VORGABE","FHL",10,0,false);
		fhl = aValue;
		return this;
		}
	@Column(name="FHL_FIX",unique=false,nullable=true,insertable=true,updatable=true,table="TEAM_VORGABE",precision=0,length=10)
	private Long fhlFix = 0L;

	public Long getFhlFix(){
		
		return fhlFix;
	}
	
	public BdeTeamVorgabeDO setFhlFix(Long aValue){

		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"TEAM_VORGABE","FHL_FIX",10,0,false);
		fhlFix = aValue;
		return this;
		}
	@Column(name="GES_TEAM_MA",unique=false,nullable=true,insertable=true,updatable=true,table="TEAM_VORGABE",precision=0,length=10)
	private Long gesTeamMa = 0L;

	public Long getGesTeamMa(){
		
		return gesTeamMa;
	}
	
	public BdeTeamVorgabeDO setGesTeamMa(Long aValue){

		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"TEAM_VORGABE","GES_TEAM_MA",10,0,false);
		gesTeamMa = aValue;
		return this;
		}
	/**
	 * laId starts null and, together with anlauf and teamId, forms the key compared by equals and
	 * hashed by hashCode.
	 */
	@Column(name="LA_ID",unique=false,nullable=false,insertable=true,updatable=true,table="TEAM_VORGABE",precision=0,length=19)
	@Id
	private Long laId;

	public Long getLaId(){
		
		return laId;
	}
	
	public BdeTeamVorgabeDO setLaId(Long aValue){

		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"TEAM_VORGABE","LA_ID",19,0,false);
		laId = aValue;
		return this;
		}
	@Column(name="STAMP",unique=false,nullable=true,insertable=true,updatable=true,table="TEAM_VORGABE",precision=3,length=11)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp = new java.util.Date();

	public java.util.Date getStamp(){
		
		return stamp != null ? new java.util.Date(stamp.getTime()) : null;
	}
	
	public BdeTeamVorgabeDO setStamp(java.util.Date aValue){

		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"TEAM_VORGABE","STAMP",11,3,false);
			stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
		}
	@Column(name="TEAM_ID",unique=false,nullable=false,insertable=true,updatable=true,table="TEAM_VORGABE",precision=0,length=19)
	@Id
	private Long teamId;

	public Long getTeamId(){
		
		return teamId;
	}
	
	public BdeTeamVorgabeDO setTeamId(Long aValue){

		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"TEAM_VORGABE","TEAM_ID",19,0,false);
		teamId = aValue;
		return this;
		}
	@Column(name="USER_ID",unique=false,nullable=false,insertable=true,updatable=true,table="TEAM_VORGABE",precision=0,length=19)
	private Long userId = 0L;

	public Long getUserId(){
		
		return userId;
	}
	
	public BdeTeamVorgabeDO setUserId(Long aValue){

		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"TEAM_VORGABE","USER_ID",19,0,false);
		userId = aValue;
		return this;
		}
	/**
	 * Defaults to "N"; the column and the testFormat call both allow at most one character.
	 */
	@Column(name="USE_SAP_CO",unique=false,nullable=true,insertable=true,updatable=true,table="TEAM_VORGABE",precision=0,length=1)
	private String useSapCo = "N";

	public String getUseSapCo(){
		
		return useSapCo;
	}
	
	public BdeTeamVorgabeDO setUseSapCo(String aValue){

		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"TEAM_VORGABE","USE_SAP_CO",1,0,false);
		useSapCo = aValue;
		return this;
		}

	/**
	 * Compares the object with a object of the same class and with the same persistent identifier
	 */
	@Override
	public boolean equals(Object aObject) {
		
		if(this == aObject) {
			return true;
		}
		if(aObject == null) {
			return false;
		}
		// Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
		// instance of this class.
		if(getClass() != aObject.getClass()) {
			return false;
		}
		
		final BdeTeamVorgabeDO other = (BdeTeamVorgabeDO) aObject;
		
		// Only anlauf, laId and teamId are compared, so two instances that differ only in fhl,
		// gesTeamMa or useSapCo are equal. A field that is null on both sides counts as a match.
		if (anlauf == null) {
			
			if (other.anlauf != null) {
				
				return false;
			}
		} else if (!anlauf.equals(other.anlauf)) {
			
			return false;
		}
		
		if (laId == null) {
			
			if (other.laId != null) {
				
				return false;
			}
		} else if (!laId.equals(other.laId)) {
			
			return false;
		}
		
		if (teamId == null) {
			
			if (other.teamId != null) {
				
				return false;
			}
		} else if (!teamId.equals(other.teamId)) {
			
			return false;
		}
		
		return true;
	}

	@Override
	public int hashCode() {
		
		final int PRIME = 31;
		int hashCode = 1;
		
		// Unlike equals, any null key field causes an IllegalStateException, so laId and teamId
		// must be set before the entity is used in hash-based collections.
		if (anlauf == null) {
			
			throw new IllegalStateException("Identifier anlauf is null!");
		}	
		
		// The result is 31*(31*(31+a)+l)+t. For example, with anlauf at epoch time 0 (Date hash
		// 0), laId 2 and teamId 3, the steps give 31, then 31*31+2=963, then 31*963+3=29856.
		hashCode = PRIME * hashCode + anlauf.hashCode();
		
		if (laId == null) {
			
			throw new IllegalStateException("Identifier laId is null!");
		}	
		
		hashCode = PRIME * hashCode + laId.hashCode();
		
		if (teamId == null) {
			
			throw new IllegalStateException("Identifier teamId is null!");
		}	
		
		hashCode = PRIME * hashCode + teamId.hashCode();
		
		return hashCode;
	}
	
	/**
	 * Returns a String representation of the attributes.
	 */
	@Override
	public String toString() {
			
		// The no-argument form passes true as the trace flag.
		return toString(true);
	}
	
	/**
	 * Returns a String representation of the attributes.
	 * @param trace - passed on to DataObjectUtility.toString
	 */
	public String toString(boolean trace) {
			
		return DataObjectUtility.toString(this, trace);
	}
}
