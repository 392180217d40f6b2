/*
 * Holds the composite primary key (id, changeStamp) of a WE_POS_ATTRIB_CODE_HIST row and serves as
 * the IdClass of MlWePosAttribCodeHistDO, so its field names and types match that entity's two @Id
 * fields. Constructor and setters check values with DataObjectUtility.testFormat, store the
 * timestamp as a copy and return this; equals and hashCode treat both fields the same way as the
 * entity does.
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
 * Primary key of the position attribute codes history data object.
 * 
 */
@Embeddable
public class MlWePosAttribCodeHistDOBranchKey implements Serializable {

	/** Serializable object. */
	@Transient
    private static final long serialVersionUID = 1420387345;

	private Long id;

	@Temporal(value=TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * No-arg constructor for the persistence provider; it leaves both fields null, so hashCode
	 * fails until they are set.
	 */
	public MlWePosAttribCodeHistDOBranchKey() {
	}

	/**
	 * A null aChangeStamp ends in a NullPointerException at getTime() at the latest, and by then
	 * id has already been assigned.
	 */
	public MlWePosAttribCodeHistDOBranchKey(Long aId, Date aChangeStamp) {
		DataObjectUtility.testFormat(aId, false, "WE_POS_ATTRIB_CODE_HIST", "ID", 19, 0, false);
		this.id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "WE_POS_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	public Long getId() {
		return this.id;
	}

	public MlWePosAttribCodeHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_CODE_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public Date getChangeStamp() {
		// Returns null when the stamp has not been set.
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}

	/**
	 * Unlike the entity's setter there is no null branch, so a null value reaches getTime() and
	 * throws NullPointerException.
	 */
	public MlWePosAttribCodeHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Same formula as the entity's hashCode, so a key and the entity it identifies hash alike;
	 * e.g. id 5 with getTime() 1000 gives 2116.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;

		final int PRIME = 31;

		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
        hashCode = PRIME * hashCode + this.id.hashCode();

		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();

		return hashCode;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}

		if (this.getClass() != aObject.getClass()) {
			return false;
		}

		MlWePosAttribCodeHistDOBranchKey other = (MlWePosAttribCodeHistDOBranchKey) aObject;

		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}

		if (this.changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!this.changeStamp.equals(other.changeStamp)) {
			return false;
		}

		return true;
	}
	
	/**
	 * Create a string representation of this data object.
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
