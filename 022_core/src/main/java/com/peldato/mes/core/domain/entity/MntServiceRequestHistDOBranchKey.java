/*
 * Composite key class named by @IdClass on MntServiceRequestHistDO, holding the same id and
 * changeStamp fields under the same names. The two-argument constructor and the setters check
 * values the way the entity does and copy the Date. equals and hashCode follow the entity's rules,
 * so a key and an entity with equal values hash alike.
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
public class MntServiceRequestHistDOBranchKey implements Serializable { 


   	@Transient
   	private static final long serialVersionUID = 1507960318L;

	private Long id ;		

	@Temporal(TemporalType.TIMESTAMP)
	
	private Date changeStamp ;		

	/**
	 * Constructor for default field values.
	 */
	public MntServiceRequestHistDOBranchKey() {
		// JPA needs this constructor. It leaves both fields null, so hashCode throws until both
		// setters have been called.
		super();
	}

	/**
	 * Constructor for identifier fields.
	 */
	public MntServiceRequestHistDOBranchKey(Long aId,  Date aChangeStamp) {
		DataObjectUtility.testFormat(aId, false, "SERVICE_REQUEST_HIST", "ID",
				19, 0, false);
		this.id = aId;

		DataObjectUtility.testFormat(aChangeStamp, false, "SERVICE_REQUEST_HIST", "CHANGE_STAMP", 11,
				3, false);
		// getTime is called on the argument, so a null stamp fails here with a
		// NullPointerException if testFormat has not already rejected it.
		this.changeStamp = new Date(aChangeStamp.getTime());

	}

	/**
	* Getter of the current Long
	*/
	public Long getId() {
	    return id;
	}
	
	/**
	* Setter of the Long
	*/
	public MntServiceRequestHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SERVICE_REQUEST_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	
	/**
	* Getter of the current Date
	*/
	public Date getChangeStamp() {
		// Like the entity getter, calling this on a key built with the
		// no-argument constructor returns null.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}
	
	/**
	* Setter of the Date
	*/
	public MntServiceRequestHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SERVICE_REQUEST_HIST", "CHANGE_STAMP", 11, 3, false);
		// Like the constructor, a null argument reaches getTime and throws a NullPointerException,
		// so this setter cannot clear the field.
		changeStamp = new Date(aValue.getTime());
		return this;
	}


	/**
	 * Same formula as MntServiceRequestHistDO.hashCode: (31 + id.hashCode()) * 31 +
	 * changeStamp.hashCode().
	 */
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;

		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		result = PRIME * result + id.hashCode();

		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		result = PRIME * result + changeStamp.hashCode();

		return result;
	}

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

		final MntServiceRequestHistDOBranchKey other = (MntServiceRequestHistDOBranchKey) aObject;
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}

		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}


	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
