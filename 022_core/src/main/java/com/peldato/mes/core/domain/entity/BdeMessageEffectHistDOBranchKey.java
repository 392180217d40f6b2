/*
 * Holds the composite primary key of BdeMessageEffectHistDO, the pair id and changeStamp, in the
 * shape JPA needs for @IdClass: the field names and types match that entity's @Id fields, and
 * there is a public no-argument constructor. The initializing constructor and both setters run
 * DataObjectUtility.testFormat with the history table's limits and store a copy of the Date.
 * Because of that copy, a caller that later changes its own Date cannot alter the key or its hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeMessageEffectHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 1814331392;
	
	private Long id;
	
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;

	/**
	 * Default constructor.
	 */
	public BdeMessageEffectHistDOBranchKey(){
	}
	
	/**
	 * Initializing constructor.
	 */
	public BdeMessageEffectHistDOBranchKey(Long aId, java.util.Date aChangeStamp){
		
		DataObjectUtility.testFormat(aId, false, "MESSAGE_EFFECT_HIST", "ID", 19, 0, false);
		this.id = aId;
		
		DataObjectUtility.testFormat(aChangeStamp, false, "MESSAGE_EFFECT_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new java.util.Date(aChangeStamp.getTime());
		
	}
	
	public Long getId() {
		return this.id;
	}
	
	public BdeMessageEffectHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_EFFECT_HIST","ID", 19, 0, false);
		this.id = aValue;
		return this;
	}
	
	public java.util.Date getChangeStamp() {
		// Like the entity getters, calling this before changeStamp is
		// set returns null.
		return this.changeStamp == null ? null : new java.util.Date(this.changeStamp.getTime());
	}
	
	public BdeMessageEffectHistDOBranchKey setChangeStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue,false,"MESSAGE_EFFECT_HIST","CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new java.util.Date(aValue.getTime());
		return this;
	}	


	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		
		// Gives the same hash as BdeMessageEffectHistDO for the same key values, since both fold
		// id and then changeStamp with prime 31, starting from 1.
		if (this.id==null)
			throw new IllegalStateException("Identifier id is null!");
		
		result = PRIME * result + this.id.hashCode();
		
		if (this.changeStamp==null)
			throw new IllegalStateException("Identifier changeStamp is null!");
		
		result = PRIME * result + this.changeStamp.hashCode();
		
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		final BdeMessageEffectHistDOBranchKey other = (BdeMessageEffectHistDOBranchKey) aObject;
		// Null fields compare equal to null fields, so two keys built with the no-argument
		// constructor are equal, although calling hashCode on either of them throws.
		if (this.id == null) {
			if (other.id != null) return false;
		} else if (!(this.id.equals(other.id))) return false;
		if (this.changeStamp == null) {
			if (other.changeStamp != null) return false;
		} else if (!(this.changeStamp.equals(other.changeStamp))) return false;
		return true;
	}
	

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Unlike the entities, this class has no toString(boolean) overload, so the trace flag is
		// always true.
		return DataObjectUtility.toString(this, true);
	}
	

}
