/*
 * Holds the two-part primary key of ML.WE_POS_TPV_RESULT, which MlWePosTpvResultDO names in its
 * @IdClass annotation. The key is the test result id plus a sequence number. Its equals and
 * hashCode use the same two fields in the same order as the entity, so a key and its entity agree
 * on identity. The two-argument constructor and both setters pass each value to
 * DataObjectUtility.testFormat, with the column's name, length and scale, before storing it.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Klasse fuer einen Primaerschluessel auf Basis der Datenbanktabelle ML.WE_POS_TPV_RESULT.
 * Sie ist von dem Interface {@link Serializable} erben um  unterstuetzt eine Serialisierung zu unterstuetzen.
 */
@Embeddable
public class MlWePosTpvResultDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = 1448599499L;

	/**
	 * Same names and types as the entity's identifier fields, which JPA needs to match an IdClass
	 * to its entity.
	 */
	private Long wePosTestResultId;

	private Integer seqNo;

	public MlWePosTpvResultDOBranchKey() {
	}

	/**
	 * Each value goes through testFormat before it is assigned, with length 19 and scale 0 for the
	 * id and length 9 and scale 0 for the sequence number.
	 */
	public MlWePosTpvResultDOBranchKey(final Long aWePosTestResultId, final Integer aSeqNo) {
		{
			DataObjectUtility.testFormat(aWePosTestResultId, false, "WE_POS_TPV_RESULT", "WE_POS_TEST_RESULT_ID", 19, 0, false);
			wePosTestResultId = aWePosTestResultId;
		}
		{
			DataObjectUtility.testFormat(aSeqNo, false, "WE_POS_TPV_RESULT", "SEQ_NO", 9, 0, false);
			seqNo = aSeqNo;
		}
	}

	public Long getWePosTestResultId() {
		return wePosTestResultId;
	}

	public MlWePosTpvResultDOBranchKey setWePosTestResultId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_TPV_RESULT", "WE_POS_TEST_RESULT_ID", 19, 0, false);
		wePosTestResultId = aValue;
		return this;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public MlWePosTpvResultDOBranchKey setSeqNo(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_TPV_RESULT", "SEQ_NO", 9, 0, false);
		seqNo = aValue;
		return this;
	}

	/**
	 * A key from the no-argument constructor can be compared but not hashed until both fields are
	 * set. Example: id 5L and seqNo 2 give 31*1+5 = 36, then 31*36+2 = 1118.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (wePosTestResultId == null) {
			throw new java.lang.IllegalStateException("Identifier wePosTestResultId is null!");
		} else {
			hashCode = PRIME * hashCode + wePosTestResultId.hashCode();
		}
		if (seqNo == null) {
			throw new java.lang.IllegalStateException("Identifier seqNo is null!");
		} else {
			hashCode = PRIME * hashCode + seqNo.hashCode();
		}
		return hashCode;
	}

	/**
	 * Two keys whose matching fields are both null count as equal here, even though hashCode
	 * throws for those same keys.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final MlWePosTpvResultDOBranchKey other = (MlWePosTpvResultDOBranchKey) aObject;
		if (wePosTestResultId == null) {
			if (other.wePosTestResultId != null)
				return false;
		} else if (!wePosTestResultId.equals(other.wePosTestResultId))
			return false;
		if (seqNo == null) {
			if (other.seqNo != null)
				return false;
		} else if (!seqNo.equals(other.seqNo))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
