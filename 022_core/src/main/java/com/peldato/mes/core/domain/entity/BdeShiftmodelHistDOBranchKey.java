/*
 * Holds the composite primary key of BdeShiftmodelHistDO: the id plus the change timestamp,
 * matching that entity's two @Id fields by name and type. The two-argument constructor and both
 * setters validate through DataObjectUtility.testFormat with the same column settings as the
 * entity, and the timestamp is copied on the way in and on the way out. equals and hashCode
 * compare only these two fields, and hashCode throws when either is null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Class for the compounded primary key to the database.
 * 
 */
@Embeddable
public class BdeShiftmodelHistDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = -1714670465L;
	private Long id;
	@Temporal( TemporalType.TIMESTAMP )
	private Date changeStamp;

	/**
	 * JPA needs a no-argument constructor for a key class. Both fields stay null until set, so
	 * calling hashCode on such a key throws IllegalStateException.
	 */
	public BdeShiftmodelHistDOBranchKey() {}

	public BdeShiftmodelHistDOBranchKey(Long aId, Date aChangeStamp) {
		DataObjectUtility.testFormat( aId, false, "SHIFTMODEL_HIST", "ID", 19, 0, false );
		this.id = aId;
		DataObjectUtility.testFormat( aChangeStamp, false, "SHIFTMODEL_HIST", "CHANGE_STAMP", 11, 3, false );
		this.changeStamp = new Date( aChangeStamp.getTime() );
	}

	public Long getId() {
		return this.id;
	}

	public BdeShiftmodelHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat( aValue, false, "SHIFTMODEL_HIST", "ID", 19, 0, false );
		this.id = aValue;
		return this;
	}

	public Date getChangeStamp() {
		// Like the entity getter, calling this on a key built with the
		// no-argument constructor returns null.
		return this.changeStamp == null ? null : new Date( this.changeStamp.getTime() );
	}

	public BdeShiftmodelHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat( aValue, false, "SHIFTMODEL_HIST", "CHANGE_STAMP", 11, 3, false );
		this.changeStamp = new Date( aValue.getTime() );
		return this;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		// The mixing order, id first and then changeStamp, is the same as in the entity's
		// hashCode, so a key and an entity with equal fields produce the same hash value.
		if( this.id == null )
			throw new IllegalStateException( "Identifier id is null!" );

		hashCode = (PRIME * hashCode) + this.id.hashCode();

		if( this.changeStamp == null )
			throw new IllegalStateException( "Identifier changeStamp is null!" );

		hashCode = (PRIME * hashCode) + this.changeStamp.hashCode();

		return hashCode;
	}

	@Override
	public boolean equals(Object aObject) {
		if( this == aObject ) return true;

		if( aObject == null ) return false;

		if( this.getClass() != aObject.getClass() ) return false;

		BdeShiftmodelHistDOBranchKey other = (BdeShiftmodelHistDOBranchKey) aObject;

		if( this.id == null ) {
			if( other.id != null ) return false;
		}
		else if( !this.id.equals( other.id ) ) return false;
		if( this.changeStamp == null ) {
			if( other.changeStamp != null ) return false;
		}
		else if( !this.changeStamp.equals( other.changeStamp ) ) return false;
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString( this, true );
	}

}
