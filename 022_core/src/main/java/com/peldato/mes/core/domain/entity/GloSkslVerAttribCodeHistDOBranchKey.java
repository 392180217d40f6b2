/*
 * Serves as the @IdClass of the history entity, carrying its two identity fields, id and
 * changeStamp, with the same validation, date copying and equality rules. The two-argument
 * constructor checks both values and stores a copy of the date. The no-argument constructor leaves
 * both fields null until the setters run. Equality compares both fields, and hashCode throws
 * IllegalStateException while either field is null.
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
 * @helper Branch Table branch key
 */
@Embeddable
public class GloSkslVerAttribCodeHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 2017002119L;

	private Long id;
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date changeStamp;

	public GloSkslVerAttribCodeHistDOBranchKey() {
	}

	/**
	 * Each value is validated before it is stored, and the date is copied, so later changes to
	 * aChangeStamp do not alter the key.
	 */
	public GloSkslVerAttribCodeHistDOBranchKey(Long aId, Date aChangeStamp) {
		DataObjectUtility.testFormat(aId, false, "SKSL_VER_ATTRIB_CODE_HIST", "ID", 19, 0, false);
		this.id = aId;
		DataObjectUtility.testFormat(aChangeStamp, false, "SKSL_VER_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	public Long getId() {
		return id;
	}

	public GloSkslVerAttribCodeHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_CODE_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public Date getChangeStamp() {
		// Calling this on a key made by the no-argument constructor returns null before a
		// stamp is set.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	public GloSkslVerAttribCodeHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Uses the same formula as the entity's hashCode, 31*(31+id.hashCode()) +
	 * changeStamp.hashCode(), so a key and an entity with equal id and change stamp produce the
	 * same number.
	 */
	@Override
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
		GloSkslVerAttribCodeHistDOBranchKey other = (GloSkslVerAttribCodeHistDOBranchKey) aObject;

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

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
