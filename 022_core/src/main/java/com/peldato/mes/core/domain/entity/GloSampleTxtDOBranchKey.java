/*
 * Holds the id and line number that together identify a GloSampleTxtDO, acting as its JPA IdClass.
 * Both values pass through DataObjectUtility.testFormat whether they are given to the constructor
 * or to a setter. equals and hashCode use the same two fields and formula as the entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloSampleTxtDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -888043055;

    private Long id;

	private Long lineNo;

    /**
     * No-arg constructor for JPA; both fields stay null until set.
     */
    public GloSampleTxtDOBranchKey() {
        // Do nothing but safe
    }

    public GloSampleTxtDOBranchKey(Long aId, Long aLineNo) {

        DataObjectUtility.testFormat(aId, false, "SAMPLE_TXT", "ID", 19, 0, false);
		this.id = aId;

		DataObjectUtility.testFormat(aLineNo, false, "SAMPLE_TXT", "LINE_NO", 19, 0, false);
		this.lineNo = aLineNo;
	}

    public Long getId() {
		return this.id;
	}

    public GloSampleTxtDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SAMPLE_TXT", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public Long getLineNo() {
		return this.lineNo;
	}

    public GloSampleTxtDOBranchKey setLineNo(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_TXT", "LINE_NO", 19, 0, false);
		this.lineNo = aValue;
		return this;
	}

    /**
     * Throws IllegalStateException if either field is null. Id 7 and lineNo 2 hash to 1180, the
     * same as the matching entity.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();
		if (this.lineNo == null) {
			throw new IllegalStateException("Identifier lineNo is null!");
		}
		hashCode = PRIME * hashCode + this.lineNo.hashCode();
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
        // A null field matches only a null field, so equals can succeed on keys that hashCode
        // would reject.
        GloSampleTxtDOBranchKey other = (GloSampleTxtDOBranchKey) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else
			if (!this.id.equals(other.id)) {
				return false;
			}
		if (this.lineNo == null) {
			if (other.lineNo != null) {
				return false;
			}
		}
		else if (!this.lineNo.equals(other.lineNo)) {
			return false;
		}
		return true;
	}

	@Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
