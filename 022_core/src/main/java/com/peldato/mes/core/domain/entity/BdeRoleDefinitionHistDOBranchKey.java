/*
 * Composite key for a role-definition history row, named by the @IdClass of
 * BdeRoleDefinitionHistDO. It pairs the row id with a change timestamp, so one id can occur once
 * per change stamp. The constructor and setters run each value through
 * DataObjectUtility.testFormat with the entity's column limits before storing it. Dates are copied
 * on the way in and out, so a caller holding a Date cannot alter the stored key.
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
public class BdeRoleDefinitionHistDOBranchKey implements Serializable {

	/** Metadata Class Version, used for serialization */
	@Transient
	private static final long serialVersionUID = 2059617381L;
	private Long id;

	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/** Default-Constructor. */
	public BdeRoleDefinitionHistDOBranchKey() { }

	/** Parameterized-Constructor. */
	public BdeRoleDefinitionHistDOBranchKey(
			Long aId,
			Date aChangeStamp) {
		DataObjectUtility.testFormat(aId, false, "ROLE_DEFINITION_HIST", "ID", 19, 0, false);
		this.id = aId;

		DataObjectUtility.testFormat(aChangeStamp, false, "ROLE_DEFINITION_HIST", "CHANGE_STAMP", 11, 3, false);
		// Unlike the entity's setter, there is no null branch here: if a null stamp gets past
		// testFormat, getTime() throws NullPointerException.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	/**
	 * Field id.
	 * -> Column 'ID' of table 'ROLE_DEFINITION_HIST'.
	 * @return java.lang.Long
	 * @category ColumnGetter
	 */
	public Long getId() { return id; }

	/**
	 * Set-method for Field id.
	 * -> Column 'ID' of table 'ROLE_DEFINITION_HIST'.
	 * @param aValue java.lang.Long
	 * @category ColumnSetter
	 */
	public BdeRoleDefinitionHistDOBranchKey setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ROLE_DEFINITION_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Field changeStamp.
	 * -> Column 'CHANGE_STAMP' of table 'ROLE_DEFINITION_HIST'.
	 * @return java.util.Date
	 * @category ColumnGetter
	 */
	public Date getChangeStamp() { return changeStamp == null ? null : new Date(changeStamp.getTime()); }

	/**
	 * Set-method for Field changeStamp.
	 * -> Column 'CHANGE_STAMP' of table 'ROLE_DEFINITION_HIST'.
	 * @param aValue java.util.Date
	 * @category ColumnSetter
	 */
	public BdeRoleDefinitionHistDOBranchKey setChangeStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "ROLE_DEFINITION_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}

	@Override
	public int hashCode() {
		// Combines both parts as 31 * (31 + id.hashCode()) + changeStamp.hashCode(); for id 5 and
		// a stamp whose getTime() is 1000, that gives 31 * 36 + 1000 = 2116.
		final int PRIME = 31;
		int hashCode = 1;
		// Throws rather than hashing null, so both parts must be set before a key goes into a
		// hash-based collection, while equals still accepts null fields.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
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

		if (getClass() != aObject.getClass()) {
			return false;
		}

		final BdeRoleDefinitionHistDOBranchKey other = (BdeRoleDefinitionHistDOBranchKey) aObject;
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}

		// Date.equals compares millisecond values, so stamps one millisecond apart identify
		// different history rows.
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}

		return true;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
