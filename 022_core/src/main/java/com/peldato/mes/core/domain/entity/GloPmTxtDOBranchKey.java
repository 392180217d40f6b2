/*
 * Holds the ID and LINE_NO pair that GloPmTxtDO names as its @IdClass, so a PM_TXT row is
 * identified by both parts of its key. Its field names and types mirror the entity's two @Id
 * fields. Its equals and hashCode follow the same rules as the entity: comparison tolerates nulls,
 * but hashing throws while either part is null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloPmTxtDOBranchKey implements Serializable {
	
	@Transient
	private static final long serialVersionUID = 54716990;

	private Long id;
	
	private Long lineNo;

	/**
	 * JPA needs a no-argument constructor for a key class. Both fields stay null until they are
	 * set.
	 */
	public GloPmTxtDOBranchKey() {
	}

	/**
	 * Each value is checked with the same column metadata the entity's setters use before it is
	 * stored.
	 */
	public GloPmTxtDOBranchKey(Long aId, Long aLineNo){
		DataObjectUtility.testFormat(aId, false, "PM_TXT", "ID",
				19, 0, false); 
		this.id = aId;
		DataObjectUtility.testFormat(aLineNo, false, "PM_TXT",
				"LINE_NO", 19, 0, false); 
		this.lineNo = aLineNo;
	}

	public Long getId() {
		return this.id;
	}
	public GloPmTxtDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TXT", "ID",
				19, 0, false);
		this.id = aValue;
		return this;
	}

	public Long getLineNo() {
		return this.lineNo;
	}
	public GloPmTxtDOBranchKey setLineNo(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_TXT",
				"LINE_NO", 19, 0, false);
		this.lineNo = aValue;
		return this;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Uses the same formula as GloPmTxtDO, so id 5 and lineNo 2 give 1118 here too, and a key
		// agrees with the entity it was built from.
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
		final GloPmTxtDOBranchKey other = (GloPmTxtDOBranchKey) aObject;
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		
		if (this.lineNo == null) {
			if (other.lineNo != null) {
				return false;
			}
		} else if (!this.lineNo.equals(other.lineNo)) {
			return false;
		}
		

		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}


}
