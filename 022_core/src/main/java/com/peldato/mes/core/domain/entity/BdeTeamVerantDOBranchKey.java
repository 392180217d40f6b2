/*
 * Holds the composite key of BdeTeamVerantDO, which names this class in @IdClass. Its fields
 * anlauf, persId and teamId have the same names and types as the entity's @Id fields. The
 * three-argument constructor and the setters check each value with DataObjectUtility.testFormat,
 * using the same column arguments as the entity, and the Date is copied on the way in and out.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import javax.persistence.Transient;

@javax.persistence.Embeddable
public class BdeTeamVerantDOBranchKey implements java.io.Serializable{

	@Transient
	private static final long serialVersionUID = 1492966911L;

	/**
	 * The no-argument constructor leaves every field null. hashCode then throws until
	 * all fields are set.
	 */
	public BdeTeamVerantDOBranchKey() {
		super();
	}

	/**
	 * The attributes aAnlauf, aPersId, aTeamId represent the combined primary key
	 *
	 * @param aAnlauf
	 * @param aPersId
	 * @param aTeamId
	 */
	public BdeTeamVerantDOBranchKey(java.util.Date aAnlauf, Long aPersId, Long aTeamId) {
	  // aAnlauf must not be null, because its time is read directly to build the copy.
	  super();
		DataObjectUtility.testFormat(aAnlauf, false, "TEAM_VERANT", "ANLAUF", 11, 3, false);
		anlauf = new java.util.Date(aAnlauf.getTime());
		DataObjectUtility.testFormat(aPersId, false, "TEAM_VERANT", "PERS_ID", 19, 0, false);
		persId = aPersId;
		DataObjectUtility.testFormat(aTeamId, false, "TEAM_VERANT", "TEAM_ID", 19, 0, false);
		teamId = aTeamId;
	}

	private java.util.Date anlauf;

	public java.util.Date getAnlauf(){
		// Like the entity's getter, this returns null on a key without anlauf.
		return anlauf == null ? null : new java.util.Date(anlauf.getTime());
		}

	public BdeTeamVerantDOBranchKey setAnlauf(java.util.Date aValue){
		DataObjectUtility.testFormat(aValue,false,"TEAM_VERANT","ANLAUF",11,3,false);
	// The value is dereferenced to make the copy, so null cannot be stored through this setter.
	anlauf = new java.util.Date(aValue.getTime());
	return this;
	}
	private Long persId;

	public Long getPersId(){
		return persId;
		}
	public BdeTeamVerantDOBranchKey setPersId(Long aValue){
		DataObjectUtility.testFormat(aValue,false,"TEAM_VERANT","PERS_ID",19,0,false);
	persId = aValue;
	return this;
	}
	private Long teamId;

	public Long getTeamId(){
		return teamId;
		}
	public BdeTeamVerantDOBranchKey setTeamId(Long aValue){
		DataObjectUtility.testFormat(aValue,false,"TEAM_VERANT","TEAM_ID",19,0,false);
	teamId = aValue;
	return this;
	}

	/**
	 * Throws IllegalStateException if any field is null, for example on a key made with the
	 * no-argument constructor. Otherwise it combines anlauf, persId and teamId in the same order
	 * and with the same factor 31 as the entity's hashCode, so a key and an entity with equal
	 * fields hash alike.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (anlauf == null) {
			throw new IllegalStateException("Identifier anlauf is null!");
		}	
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

	@Override
	public boolean equals(Object aObject) {
		if(this == aObject) {
			return true;
		}
		if(aObject == null) {
			return false;
		}
		if(getClass() != aObject.getClass()) {
			return false;
		}
		final BdeTeamVerantDOBranchKey other = (BdeTeamVerantDOBranchKey) aObject;

	
		// A field that is null on both sides counts as a match, so two keys from the no-argument
		// constructor are equal even though neither can be hashed.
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

	/**
	 * Returns a String representation of the attributes.
	 */
	@Override
	public String toString() {
			
		return DataObjectUtility.toString(this,true);
	}
	
}
