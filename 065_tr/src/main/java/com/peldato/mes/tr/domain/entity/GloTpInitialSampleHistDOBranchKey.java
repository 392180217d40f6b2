/*
 * Key value for the TP_INITIAL_SAMPLE_HIST table, made of an id, a type flag and a change stamp.
 * The constructor and the id and stamp setters pass each value to DataObjectUtility.testFormat,
 * along with the table name, column name, length and scale, before storing it. The type enum is
 * kept only as its flag string and is turned back into the enum when read. The stamp is copied
 * both on the way in and on the way out, so callers never hold the stored Date. equals tolerates
 * missing parts, but hashCode requires all three to be set.
 */
package com.peldato.mes.tr.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
/**
 * Sample: Embedded class to represent branches in entity relationships<br>
 */
public class GloTpInitialSampleHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -461098424L;

	private Long id;
	private String typ;
	private Date changeStamp;


	/**
	 * Default c'tor
	 */
	public GloTpInitialSampleHistDOBranchKey() { 
	}


	/**
	 * Default c'tor using data values
	 */
	public GloTpInitialSampleHistDOBranchKey(Long aId,GloTpInitialSampleDO.TYP aTyp,Date aChangeStamp) { 
		// The id is checked against the ID column's 19 digits with scale 0 before it is stored.
		DataObjectUtility.testFormat(aId,false,"TP_INITIAL_SAMPLE_HIST","ID",19,0,false);
		id = aId;
		if( aTyp != null) {
			// Only the flag string is stored, so equals and hashCode compare flags, not enum
			// instances.
			typ = aTyp.getFlag();
		} else {
			typ = null;
		}
		DataObjectUtility.testFormat(aChangeStamp,false,"TP_INITIAL_SAMPLE_HIST","CHANGE_STAMP",11,3,false);
		// A null stamp makes getTime throw NullPointerException here, unless testFormat has
		// already rejected it.
		changeStamp = new Date(aChangeStamp.getTime());
	}


	/**
	 * Getter of id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Setter of id
	 */
	public GloTpInitialSampleHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"TP_INITIAL_SAMPLE_HIST","ID",19,0,false);
		id = aValue;
		return this;
	}

	/**
	 * Getter of typ
	 */
	public GloTpInitialSampleDO.TYP getTyp() {
		// The stored flag is converted back with getForFlag on every call; no enum instance is
		// kept.
		return GloTpInitialSampleDO.TYP.getForFlag(typ);
	}

	/**
	 * Setter of typ
	 */
	public GloTpInitialSampleHistDOBranchKey setTyp(GloTpInitialSampleDO.TYP aValue) {
		if( aValue == null) {
			typ = null;
		} else if( aValue != GloTpInitialSampleDO.TYP.UNDEF) {
			typ = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Getter of changeStamp
	 */
	public Date getChangeStamp() {
		// Returns a copy of the stamp. On a key made with the no-arg constructor and no
		// setChangeStamp call, this returns null.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	/**
	 * Setter of changeStamp
	 */
	public GloTpInitialSampleHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue,false,"TP_INITIAL_SAMPLE_HIST","CHANGE_STAMP",11,3,false);
		changeStamp = new Date(aValue.getTime());
		return this;
	}


	/**
     * Calculate the hashCode of embedded data object<br>
     * attension: must not be changed if an identifer is modified
	 */	
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		// Unlike equals, hashCode refuses null parts. A default-constructed key can be compared
		// but not put into a hash-based collection until id, typ and changeStamp are all set.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		result = PRIME * result + id.hashCode();
		if (typ == null) {
			throw new IllegalStateException("Identifier typ is null!");
		}
		result = PRIME * result + typ.hashCode();
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		// Date.hashCode depends only on the millisecond value, so two stamps at the same instant
		// give the same hash.
		result = PRIME * result + changeStamp.hashCode();
		return result;
	}

	
	/**
     * Calculate the equals of embedded data object
	 */	
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// Uses getClass rather than instanceof, so an instance of a subclass never equals an
		// instance of this class.
		if (getClass() != aObject.getClass())
			return false;
		final GloTpInitialSampleHistDOBranchKey other = (GloTpInitialSampleHistDOBranchKey) aObject;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id)) {
			return false;
		}
		if (typ == null) {
			if (other.typ != null)
				return false;
		} else if (!typ.equals(other.typ)) {
			return false;
		}
		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}


	/**
	 * changes this in string format - use with care and only for tests 
	 */
	@Override
	public String toString() {
		
		return DataObjectUtility.toString(this,true);
	}


}
