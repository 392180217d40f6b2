/*
 * Maps one row of BDE.TEAM_VERANT to a JPA entity identified by the three @Id fields anlauf,
 * persId and teamId, which BdeTeamVerantDOBranchKey mirrors as its @IdClass. Each setter first
 * passes the value to DataObjectUtility.testFormat with the nullable flag, length and precision of
 * its @Column, then stores it and returns this so calls can be chained. Date fields are copied on
 * the way in and out, so a caller never holds the same Date object as the entity. hashCode throws
 * until all three key fields are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@javax.persistence.Entity
@javax.persistence.Table(name="TEAM_VERANT", schema="BDE")
@NamedNativeQueries({
	// The query takes two positional parameters in order: the person id, then a point in time. It
	// returns that person's rows whose ANLAUF..AUSLAUF range contains the time, with both ends
	// included as SQL BETWEEN does. For example, a row running from 08:00 to 16:00 matches 08:00
	// and 16:00 but not 16:01.
	@NamedNativeQuery(name=BdeTeamVerantDO.FETCH_BY_PERS_ID_VALID, query = "select * from BDE.TEAM_VERANT where pers_id = ? and ? BETWEEN ANLAUF AND AUSLAUF")
})
@IdClass(BdeTeamVerantDOBranchKey.class)
public class BdeTeamVerantDO implements java.io.Serializable, DO {

	@Transient
	private static final long serialVersionUID = 1253943224L;
	
	// Repeats the query name used in @NamedNativeQuery above, so callers can look the query up
	// through this constant.
	@Transient
	public static final String FETCH_BY_PERS_ID_VALID="com.peldato.mes.core.domain.entity.BdeTeamVerantDO.FETCH_BY_PERS_ID_VALID";
	
	/**
	 * This enum contains all columns from the table TEAM_VERANT
	 */
	public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {

		ANLAUF(0,false,11,java.util.Date.class),
		AUSLAUF(0,false,11,java.util.Date.class),
		CHG_USER_ID(0,false,19,Long.class),
		CREATED(0,true,11,java.util.Date.class),
		PERS_ID(0,false,19,Long.class),
		STAMP(0,true,11,java.util.Date.class),
		TEAM_ID(0,false,19,Long.class),
		USER_ID(0,false,19,Long.class);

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
			
			// Only a positive resource id is resolved through ResourcePool. Every constant here
			// has 0, so for example TEAM_ID.toString() returns "TEAM_ID".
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

	public BdeTeamVerantDO() {
		super();
	}

	// This key field starts null, unlike auslauf, so it must be set before hashCode is called.
	@Column(name="ANLAUF",unique=false,nullable=false,insertable=true,updatable=true,table="TEAM_VERANT",precision=3,length=11)
	@Temporal(TemporalType.TIMESTAMP)
	@Id
	private java.util.Date anlauf;

	public java.util.Date getAnlauf(){
		
		return anlauf != null ? new java.util.Date(anlauf.getTime()) : null;
	}
	
	public BdeTeamVerantDO setAnlauf(java.util.Date aValue){

		// The check runs before the assignment, so if testFormat throws, the field keeps its
		// previous value.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"TEAM_VERANT","ANLAUF",11,3,false);
			anlauf = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
		}
	// Defaults to a fixed timestamp, so a new entity has an end value without the caller setting
	// one.
	@Column(name="AUSLAUF",unique=false,nullable=false,insertable=true,updatable=true,table="TEAM_VERANT",precision=3,length=11)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date auslauf = new java.util.Date(32535212399000L);

	public java.util.Date getAuslauf(){
		
		return auslauf != null ? new java.util.Date(auslauf.getTime()) : null;
	}
	
	public BdeTeamVerantDO setAuslauf(java.util.Date aValue){

		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"TEAM_VERANT","AUSLAUF",11,3,false);
			auslauf = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
		}
	// chgUserId and userId default to 0 rather than null, so their not-null columns already hold a
	// value on a new entity.
	@Column(name="CHG_USER_ID",unique=false,nullable=false,insertable=true,updatable=true,table="TEAM_VERANT",precision=0,length=19)
	private Long chgUserId = 0L;

	public Long getChgUserId(){
		
		return chgUserId;
	}
	
	public BdeTeamVerantDO setChgUserId(Long aValue){

		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"TEAM_VERANT","CHG_USER_ID",19,0,false);
		chgUserId = aValue;
		return this;
		}
	// created and stamp default to the moment the object is constructed, and their setters pass
	// true as testFormat's nullable argument.
	@Column(name="CREATED",unique=false,nullable=true,insertable=true,updatable=true,table="TEAM_VERANT",precision=3,length=11)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created = new java.util.Date();

	public java.util.Date getCreated(){
		
		return created != null ? new java.util.Date(created.getTime()) : null;
	}
	
	public BdeTeamVerantDO setCreated(java.util.Date aValue){

		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"TEAM_VERANT","CREATED",11,3,false);
			created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
		}
	@Column(name="PERS_ID",unique=false,nullable=false,insertable=true,updatable=true,table="TEAM_VERANT",precision=0,length=19)
	@Id
	private Long persId;

	public Long getPersId(){
		
		return persId;
	}
	
	public BdeTeamVerantDO setPersId(Long aValue){

		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"TEAM_VERANT","PERS_ID",19,0,false);
		persId = aValue;
		return this;
		}
	@Column(name="STAMP",unique=false,nullable=true,insertable=true,updatable=true,table="TEAM_VERANT",precision=3,length=11)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp = new java.util.Date();

	public java.util.Date getStamp(){
		
		return stamp != null ? new java.util.Date(stamp.getTime()) : null;
	}
	
	public BdeTeamVerantDO setStamp(java.util.Date aValue){

		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,true,"TEAM_VERANT","STAMP",11,3,false);
			stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
		}
	@Column(name="TEAM_ID",unique=false,nullable=false,insertable=true,updatable=true,table="TEAM_VERANT",precision=0,length=19)
	@Id
	private Long teamId;

	public Long getTeamId(){
		
		return teamId;
	}
	
	public BdeTeamVerantDO setTeamId(Long aValue){

		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"TEAM_VERANT","TEAM_ID",19,0,false);
		teamId = aValue;
		return this;
		}
	@Column(name="USER_ID",unique=false,nullable=false,insertable=true,updatable=true,table="TEAM_VERANT",precision=0,length=19)
	private Long userId = 0L;

	public Long getUserId(){
		
		return userId;
	}
	
	public BdeTeamVerantDO setUserId(Long aValue){

		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"TEAM_VERANT","USER_ID",19,0,false);
		userId = aValue;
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
		// Uses getClass rather than instanceof, so an instance of a subclass never equals an
		// instance of this class.
		if(getClass() != aObject.getClass()) {
			return false;
		}
		
		final BdeTeamVerantDO other = (BdeTeamVerantDO) aObject;
		
		// Only the three key fields are compared, so rows with equal anlauf, persId and teamId are
		// equal even if auslauf or userId differ. A field that is null on both sides counts as a
		// match.
		if (anlauf == null) {
			
			if (other.anlauf != null) {
				
				return false;
			}
		} else if (!anlauf.equals(other.anlauf)) {
			
			return false;
		}
		
		if (persId == null) {
			
			if (other.persId != null) {
				
				return false;
			}
		} else if (!persId.equals(other.persId)) {
			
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
		
		// Unlike equals, a null key field is not tolerated here and causes an
		// IllegalStateException, so all three keys must be set before the entity goes into a
		// HashSet or serves as a HashMap key.
		if (anlauf == null) {
			
			throw new IllegalStateException("Identifier anlauf is null!");
		}	
		
		// The result is 31*(31*(31+a)+p)+t. For example, with anlauf at epoch time 0 (Date hash
		// 0), persId 5 and teamId 7, the steps give 31, then 31*31+5=966, then 31*966+7=29953.
		hashCode = PRIME * hashCode + anlauf.hashCode();
		
		if (persId == null) {
			
			throw new IllegalStateException("Identifier persId is null!");
		}	
		
		hashCode = PRIME * hashCode + persId.hashCode();
		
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
