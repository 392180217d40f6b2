/*
 * Holds the composite key (id, lineNo) that MlMatBestandHistTxtDO names as its IdClass, so a
 * lookup can pass both parts as one object. Its field names and types match the entity's @Id
 * fields, as JPA requires of an id class. Its setters and its two-argument constructor apply the
 * same format checks as the entity's setters.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlMatBestandHistTxtDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = -1609589422L;

	/**
	 * No-argument constructor for the persistence provider; it leaves both parts null, so hashCode
	 * throws until both setters have run.
	 */
	public MlMatBestandHistTxtDOBranchKey() {
	}

	public MlMatBestandHistTxtDOBranchKey(Long aId, Integer aLineNo) {
		DataObjectUtility.testFormat(aId, false, "MAT_BESTAND_HIST_TXT", "ID", 19, 0, false);
		this.id = aId;
		DataObjectUtility.testFormat(aLineNo, false, "MAT_BESTAND_HIST_TXT", "LINE_NO", 9, 0, false);
		this.lineNo = aLineNo;
	}

	private Long id;

	public Long getId() {
		return id;
	} 

	public MlMatBestandHistTxtDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST_TXT", "ID", 19, 0, false);
		id = aValue;
		return this;
	} 

	private Integer lineNo;

	public Integer getLineNo() {
		return lineNo;
	} 

	public MlMatBestandHistTxtDOBranchKey setLineNo(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_BESTAND_HIST_TXT", "LINE_NO", 9, 0, false);
		lineNo = aValue;
		return this;
	} 

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Uses the same formula as the entity's hashCode, so a key and an entity with the same id
		// and lineNo hash alike, for example 1118 for id 5 and lineNo 2.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		if (lineNo == null) {
			throw new IllegalStateException("Identifier lineNo is null!");
		}
		hashCode = PRIME * hashCode + lineNo.hashCode();
		return hashCode;
	}

	@Override
	public boolean equals (Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		MlMatBestandHistTxtDOBranchKey other = (MlMatBestandHistTxtDOBranchKey)aObject;
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if(!id.equals(other.id)) {
			return false;
		}
		if (lineNo == null) {
			if (other.lineNo != null) {
				return false;
			}
		} else if(!lineNo.equals(other.lineNo)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
