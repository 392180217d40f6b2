/*
 * Carries the id and line number that make up a LOHNART_TXT key pair, as a JPA embeddable. The
 * constructor and each setter pass the value, with its table, column and length, to
 * DataObjectUtility.testFormat before storing it. The setters return this so calls can be chained.
 * equals and hashCode both use the two parts, and toString delegates to DataObjectUtility.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * The BdeLohnartTxtDOBranchKey.
 */
@SuppressWarnings("unused")
@Embeddable
public class BdeLohnartTxtDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = -2001788904L;

	private Long id;
	private Integer lineNo;

	/** Standard constructor */
	public BdeLohnartTxtDOBranchKey() {
		super();
	}

	/** Complete constructor */
	public BdeLohnartTxtDOBranchKey(Long aId, Integer aLineNo) {
		// The check comes before the assignment, so the field is set only once testFormat has
		// returned for this value.
		DataObjectUtility.testFormat(aId, false, "LOHNART_TXT", "ID", 19, 0, false);
		this.id = aId;

		DataObjectUtility.testFormat(aLineNo, false, "LOHNART_TXT", "LINE_NO", 10, 0, false);
		this.lineNo = aLineNo;

	}

	public Long getId() {
		return id;
	}

	public BdeLohnartTxtDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "LOHNART_TXT", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public Integer getLineNo() {
		return lineNo;
	}

	public BdeLohnartTxtDOBranchKey setLineNo(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "LOHNART_TXT", "LINE_NO", 10, 0, false);
		this.lineNo = aValue;
		return this;
	}

// <editor-fold defaultstate="collapsed" desc="Generated members">

	@Override
	public int hashCode() {
		// Both parts must be set before hashing. Example: id 5 and lineNo 2 give 31*1+5=36, then
		// 31*36+2=1118.
		int hashCode = 1;
		final int PRIME = 31;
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
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		final BdeLohnartTxtDOBranchKey other = (BdeLohnartTxtDOBranchKey) aObject;

		// Unlike hashCode, equals accepts null parts and treats two nulls as a match, so an
		// incomplete key can still be compared.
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
// </editor-fold>

}
