package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class MntSchemeExecHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 902004760L;

	private Long id; // ID Data column: ID

	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp; // Data column: CHANGE_STAMP

	/**
	 * The no-argument constructor leaves both fields null, so hashCode fails
	 * until both are set.
	 */
	public MntSchemeExecHistDOBranchKey() {
	}

	/**
	 * Both parts go through testFormat with the same limits as the matching history columns before
	 * they are stored.
	 */
	public MntSchemeExecHistDOBranchKey(final Long aId, final Date aChangeStamp) {
		DataObjectUtility.testFormat(aId, false, "SCHEME_EXEC_HIST", "ID", 19, 0, false);
		this.id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "SCHEME_EXEC_HIST", "CHANGE_STAMP", 11, 3, false);
		// a defensive copy is stored; a null value raises a NullPointerException here
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	/**
	 * Can be null
	 */
	public Long getId() {
		return this.id;
	}

	public MntSchemeExecHistDOBranchKey setId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SCHEME_EXEC_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public Date getChangeStamp() {
		// Returns a copy, or null while changeStamp is still unset.
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}

	public MntSchemeExecHistDOBranchKey setChangeStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SCHEME_EXEC_HIST", "CHANGE_STAMP", 11, 3, false);
		// a defensive copy is stored; a null value raises a NullPointerException here
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Returns the hashcode of this object
	 *
	 * @return the hashcode based on his identity-fields.
	 */
	@Override
	public int hashCode() {
		// Uses the same formula as MntSchemeExecHistDO, so a key and an entity with the same id
		// and changeStamp give equal hash codes.
		int hashCode = 1;
		final int PRIME = 31;
		// calculate value for non-null fields, throw an exception if a null-field are used for the identity
		if (null == this.id) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = hashCode * PRIME + this.id.hashCode();
		if (null == this.changeStamp) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = hashCode * PRIME + this.changeStamp.hashCode();

		return hashCode;
	}

	/**
	 * Checks if this branch key is equal with the other branch key.
	 *
	 * @param aObject
	 *            the object to check
	 *
	 * @return true if and only if the two branch keys are equal in all elements of the primary key
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}

		// pay attention on using instanceof operator here, since this method has be symmetric
		if (null == aObject) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}

		final MntSchemeExecHistDOBranchKey other = (MntSchemeExecHistDOBranchKey) aObject;

		if (null == this.id) {
			if (null != other.id) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		if (null == this.changeStamp) {
			if (null != other.changeStamp) {
				return false;
			}
		} else if (!this.changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;

	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
