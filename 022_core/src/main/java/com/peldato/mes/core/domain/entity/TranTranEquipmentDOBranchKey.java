/*
 * Holds the two-part key of a TRAN_EQUIPMENT branch row, an equipment id plus a sequence number,
 * as an embeddable value. The two-argument constructor and both setters hand each value to
 * DataObjectUtility.testFormat before storing it, together with its table, column, nullability
 * flag, length and precision. equals and hashCode are built from both parts in the same order.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class TranTranEquipmentDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = 1517004414L;
	private Long equId;
	private Long seqNo;

	/**
	 * The empty constructor leaves both parts null, and hashCode throws until both have been set.
	 */
	public TranTranEquipmentDOBranchKey() {
	}

	public TranTranEquipmentDOBranchKey(Long aEquId, Long aSeqNo) {
		DataObjectUtility.testFormat(aEquId, false, "TRAN_EQUIPMENT", "EQU_ID", 19, 0, false);
		this.equId = aEquId;
		DataObjectUtility.testFormat(aSeqNo, false, "TRAN_EQUIPMENT", "SEQ_NO", 10, 0, false);
		this.seqNo = aSeqNo;
	}

	public Long getEquId() {
		return equId;
	}

	/**
	 * Equipment ID to which this branch belongs to. <b>Precision:</b> 0<b>Length:</b> 19<b>Column:</b> EQU_ID<b>Table:</b>
	 * TRAN_EQUIPMENT
	 */
	public TranTranEquipmentDOBranchKey setEquId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT", "EQU_ID", 19, 0, false);
		this.equId = aValue;
		return this;
	}

	public Long getSeqNo() {
		return seqNo;
	}

	/**
	 * T: Sequence number of branch for this equipment<br>
	 * F: Seq-No of Inventory Function<br>
	 * Hinweis: Equipment->Equipment <b>Precision:</b> 0<b>Length:</b> 10<b>Column:</b> SEQ_NO<b>Table:</b> TRAN_EQUIPMENT
	 */
	public TranTranEquipmentDOBranchKey setSeqNo(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_EQUIPMENT", "SEQ_NO", 10, 0, false);
		this.seqNo = aValue;
		return this;
	}

	/**
	 * The hash folds in equId and then seqNo with factor 31; for example, equId 1 and seqNo 2 give
	 * 31*(31*1+1)+2 = 994. A null part raises IllegalStateException instead of being hashed.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (this.equId == null) {
			throw new IllegalStateException("Identifier equId is null!");
		}
		hashCode = PRIME * hashCode + this.equId.hashCode();
		if (this.seqNo == null) {
			throw new IllegalStateException("Identifier seqNo is null!");
		}
		hashCode = PRIME * hashCode + this.seqNo.hashCode();
		return hashCode;
	}

	/**
	 * Unlike hashCode, equality accepts null parts, so two keys whose parts are both null are
	 * equal. Instances of another class, subclasses included, never match.
	 */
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
		final TranTranEquipmentDOBranchKey other = (TranTranEquipmentDOBranchKey) aObject;
		if (this.equId == null) {
			if (other.equId != null)
				return false;
		} else if (!this.equId.equals(other.equId))
			return false;
		if (this.seqNo == null) {
			if (other.seqNo != null)
				return false;
		} else if (!this.seqNo.equals(other.seqNo))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
