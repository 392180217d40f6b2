/*
 * Serves as the composite key class for MlLagerortAttribCodeHistDO, holding the id and change
 * stamp pair named by its @IdClass. It applies the same testFormat column checks and date copying
 * as the entity. Its equals and hashCode follow the entity's rules, so a key and the row it
 * identifies agree.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class MlLagerortAttribCodeHistDOBranchKey implements Serializable {
 
	@Transient
    private static final long serialVersionUID = -1070704603L;

	private Long id;

	@Temporal(value=TemporalType.TIMESTAMP)
	private Date changeStamp;

	public MlLagerortAttribCodeHistDOBranchKey() {
		super();
	}

	/**
	 * Checks each value with the same column metadata the entity uses, then stores the id and a
	 * copy of the stamp. A null stamp cannot be kept, because making the copy calls getTime on it.
	 */
	public MlLagerortAttribCodeHistDOBranchKey(final Long aId,final Date aChangeStamp) {
		super();
		DataObjectUtility.testFormat(aId,false,"LAGERORT_ATTRIB_CODE_HIST","ID",19,0,false);
		this.id=aId;
		DataObjectUtility.testFormat(aChangeStamp,false,"LAGERORT_ATTRIB_CODE_HIST","CHANGE_STAMP",11,3,false);
		this.changeStamp=new Date(aChangeStamp.getTime());
	}

	public Long getId() {
		return id;
	}

	public MlLagerortAttribCodeHistDOBranchKey setId(final Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"LAGERORT_ATTRIB_CODE_HIST","ID",19,0,false);
		id=aValue;
		return this;
	}

	/**
	 * Calling this on a key made with the no-argument constructor returns
	 * null.
	 */
	public Date getChangeStamp() {
		// Returns a copy so callers cannot change the key's stamp in place.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	public MlLagerortAttribCodeHistDOBranchKey setChangeStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue,false,"LAGERORT_ATTRIB_CODE_HIST","CHANGE_STAMP",11,3,false);
		// Unlike the entity's setter, this copies without a null test, so null ends in a
		// NullPointerException unless testFormat rejects it first.
		changeStamp=new Date(aValue.getTime());
		return this;
	}

	/**
	 * Uses the same formula as the entity's hashCode, so a key and its row hash alike; it throws
	 * IllegalStateException while id or changeStamp is null.
	 */
	@Override
	public int hashCode() {
		final int PRIME=31;
		int hashCode=1;
		if( id==null ) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode=PRIME*hashCode+id.hashCode();
		if( changeStamp==null ) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode=PRIME*hashCode+changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * Compares both fields null-safely and requires the exact same class.
	 */
	@Override
	public boolean equals(final Object aObject) {
		if( this==aObject ) {
			return true;
		}
		if( aObject==null ) {
			return false;
		}
		if( getClass()!=aObject.getClass() ) {
			return false;
		}
		final MlLagerortAttribCodeHistDOBranchKey other=(MlLagerortAttribCodeHistDOBranchKey)aObject;
		if( id==null ) {
			if( other.id!=null ) {
				return false;
			}
		} else if( !id.equals(other.id) ) {
			return false;
		}
		if( changeStamp==null ) {
			if( other.changeStamp!=null ) {
				return false;
			}
		} else if( !changeStamp.equals(other.changeStamp) ) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this,true);
	}
}
