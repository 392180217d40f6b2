/*
 * Holds the composite key of columns TXT_CODE and TXT_LFD in table INFO_TXT as one embeddable
 * value, so the pair can be compared and hashed as a single identifier. The constructor with
 * arguments and both setters first pass each value to DataObjectUtility.testFormat, along with its
 * table name, column name and digit width, and only then store it. equals and hashCode read the
 * two parts in the same order.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeInfoTxtDOBranchKey implements Serializable {


	@Transient
	private static final long serialVersionUID = 655837592L;

	private Long txtCode;
	private Long txtLfd;
	
	public BdeInfoTxtDOBranchKey() {
		super();
	}
	
	public BdeInfoTxtDOBranchKey(Long aTxtCode, Long aTxtLfd) {
		super();
		DataObjectUtility.testFormat(aTxtCode, false, "INFO_TXT", "TXT_CODE", 11, 0, false);
		this.txtCode = aTxtCode;
		DataObjectUtility.testFormat(aTxtLfd, false, "INFO_TXT", "TXT_LFD", 12, 0, false);
		this.txtLfd = aTxtLfd;
	}

	public Long getTxtCode() {
		return this.txtCode;
	}

	public BdeInfoTxtDOBranchKey setTxtCode(Long aValue) {
    	DataObjectUtility.testFormat(aValue, false, "INFO_TXT", "TXT_CODE", 11, 0, false);
		this.txtCode = aValue;
		return this;
	}

	public Long getTxtLfd() {
		return this.txtLfd;
	}

	public BdeInfoTxtDOBranchKey setTxtLfd(Long aValue) {
    	DataObjectUtility.testFormat(aValue, false, "INFO_TXT", "TXT_LFD", 12, 0, false);
		this.txtLfd = aValue;
		return this;
	}

	/**
	 * Folds the two parts with prime 31, starting from 1. For txtCode 1 and txtLfd 2 it gives
	 * 31*1+1 = 32, then 32*31+2 = 994. A null in either part throws IllegalStateException, so both
	 * must be set before the key goes into a hash-based collection, even though equals accepts
	 * nulls.
	 */
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (this.txtCode == null) throw new IllegalStateException("Identifier txtCode is null!");
		hashCode = PRIME * hashCode + this.txtCode.hashCode();
		if (this.txtLfd == null) throw new IllegalStateException("Identifier txtLfd is null!");
		hashCode = PRIME * hashCode + this.txtLfd.hashCode();
		return hashCode;
	}

	public boolean equals(final Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		final BdeInfoTxtDOBranchKey other = (BdeInfoTxtDOBranchKey) aObject;
		if (this.txtCode == null) {		if (other.txtCode != null) return false;		} else if (!this.txtCode.equals(other.txtCode)) return false;
		if (this.txtLfd == null) {		if (other.txtLfd != null) return false;		} else if (!this.txtLfd.equals(other.txtLfd)) return false;
		return true;
	}

	public String toString() {
    	return DataObjectUtility.toString(this, true);
	}
}
