/*
 * Holds the three-part primary key of ML.WE_POS_TPV_RESULT_HIST, named by @IdClass on
 * MlWePosTpvResultHistDO. It adds the change stamp to the test result id and sequence number of
 * the live table's key. Each value passes through DataObjectUtility.testFormat with the same
 * table, column, length and scale as the entity's setters before it is stored. The change stamp is
 * held as a private copy. equals and hashCode use the three fields in the same order as the
 * entity, so the key and the entity agree on identity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlWePosTpvResultHistDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = 11764448L;

	private Long wePosTestResultId;

	private Integer seqNo;

	/**
	 * Only written through the three-argument constructor or setChangeStamp, and both store a
	 * fresh Date.
	 */
	private Date changeStamp;

	public MlWePosTpvResultHistDOBranchKey() {
	}

	/**
	 * Runs the checks in column order. A failure on one argument therefore happens before any
	 * later field is assigned.
	 */
	public MlWePosTpvResultHistDOBranchKey(Long aWePosTestResultId, Integer aSeqNo, Date aChangeStamp) {
		{
			DataObjectUtility.testFormat(aWePosTestResultId, false, "WE_POS_TPV_RESULT_HIST", "WE_POS_TEST_RESULT_ID", 19, 0, false);
			wePosTestResultId = aWePosTestResultId;
		}
		{
			DataObjectUtility.testFormat(aSeqNo, false, "WE_POS_TPV_RESULT_HIST", "SEQ_NO", 9, 0, false);
			seqNo = aSeqNo;
		}
		{
			DataObjectUtility.testFormat(aChangeStamp, false, "WE_POS_TPV_RESULT_HIST", "CHANGE_STAMP", 11, 3, false);
			// Copies the instant so that changing the caller's Date afterwards cannot alter this
			// key's hash or equality.
			changeStamp = new Date(aChangeStamp.getTime());
		}
	}

	public Long getWePosTestResultId() {
		return wePosTestResultId;
	}

	public MlWePosTpvResultHistDOBranchKey setWePosTestResultId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_TPV_RESULT_HIST", "WE_POS_TEST_RESULT_ID", 19, 0, false);
		wePosTestResultId = aValue;
		return this;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public MlWePosTpvResultHistDOBranchKey setSeqNo(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_TPV_RESULT_HIST", "SEQ_NO", 9, 0, false);
		seqNo = aValue;
		return this;
	}

	public Date getChangeStamp() {
		// Copies on read; a key made with the no-arg constructor returns null here until setChangeStamp
		// is called.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	/**
	 * Checked with length 11 and scale 3, the same values the entity uses for CHANGE_STAMP.
	 */
	public MlWePosTpvResultHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_TPV_RESULT_HIST", "CHANGE_STAMP", 11, 3, false);
		// Unlike the getter, there is no null branch here. The copy is made straight from
		// aValue.getTime().
		changeStamp = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Throws IllegalStateException if any key field is null. Example: id 5L, seqNo 2 and a stamp
	 * whose hash is h give 31*(31*36... more precisely 31*(31*1+5)+2 = 1118, then 31*1118+h =
	 * 34658+h.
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
		if (changeStamp == null) {
			throw new java.lang.IllegalStateException("Identifier changeStamp is null!");
		} else {
			hashCode = PRIME * hashCode + changeStamp.hashCode();
		}
		return hashCode;
	}

	/**
	 * Date.equals compares millisecond values, so a copied stamp still equals the original and the
	 * entity's changeStamp.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final MlWePosTpvResultHistDOBranchKey other = (MlWePosTpvResultHistDOBranchKey) aObject;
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
		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
