package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloOrderKompPrepHistDOBranchKey implements Serializable {
	
	@Transient
	private static final long serialVersionUID = 1001548343L;
	private Long id;
	private Date stamp;

	/**
	 * Default constructor
	 */
	public GloOrderKompPrepHistDOBranchKey() {
		// The no-argument constructor leaves both fields null; hashCode then throws
		// until both are set.
		super();
	}

	/**
	 * Constructor taking all values (compound primary keys) as parameter
	 */
	public GloOrderKompPrepHistDOBranchKey(final Long aId, final Date aStamp) {
		super();
		DataObjectUtility.testFormat(aId, false, "ORDER_KOMP_PREP_HIST", "ID", 19, 0, false);
		this.id = aId;
		DataObjectUtility.testFormat(aStamp, false, "ORDER_KOMP_PREP_HIST", "STAMP", 11, 3, false);
		// Copies the date after the format check, so a null aStamp fails here with a
		// NullPointerException unless the check already rejected it.
		this.stamp = new Date(aStamp.getTime());
	}

	/**
	 * Returns the ID :
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * Sets the ID :
	 * @param aValue the new value 
	 */
	public GloOrderKompPrepHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ORDER_KOMP_PREP_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Returns the STAMP :
	 */
	public Date getStamp() {
		// Like the entity's getter, on a key built with the default constructor
		// this returns null.
		return this.stamp == null ? null : new Date(this.stamp.getTime());
	}

	/**
	 * Sets the STAMP :
	 * @param aValue the new value 
	 */
	public GloOrderKompPrepHistDOBranchKey setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ORDER_KOMP_PREP_HIST", "STAMP", 11, 3, false);
		// Stored as a copy so the key cannot be changed later through the caller's Date object.
		this.stamp = new Date(aValue.getTime());
		return this;
	}

	@Override
	public int hashCode(){
		final int PRIME = 31;
		int hashCode = 1;

		// Throws rather than hashing null, the same rule as in the entity, so both classes agree
		// on which instances can be hashed.
		if(this.id == null){
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();

		if(this.stamp == null){
			throw new IllegalStateException("Identifier stamp is null!");
		}
		hashCode = PRIME * hashCode + this.stamp.hashCode();

		return hashCode;
	}

	/**
	 * Bean Equals
	 */
	@Override
	public boolean equals(final Object aObject) {
		if(this == aObject){
			return true;
		}
		if(aObject == null){
			return false;
		}
		if(this.getClass() != aObject.getClass()){
			return false;
		}
		final GloOrderKompPrepHistDOBranchKey other = (GloOrderKompPrepHistDOBranchKey) aObject;
		// Same field order and null handling as the entity's equals, so a key and its entity
		// compare the same id and stamp values.
		if(this.id == null){
			if(other.id != null){
				return false;
			}
		}
		else if(!this.id.equals(other.id)){
			return false;
		}
		if(this.stamp == null){
			if(other.stamp != null){
				return false;
			}
		}
		else if(!this.stamp.equals(other.stamp)){
			return false;
		}

		return true;
	}

	/**
	 * Standard toString
	 */
	@Override	
	public String toString(){
		return DataObjectUtility.toString(this, true);
	}

}
