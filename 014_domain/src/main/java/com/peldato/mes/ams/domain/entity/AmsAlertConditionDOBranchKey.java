/*
 * Holds the composite identity of an ALERT_CONDITION row, alertId plus seqNo, as named by the
 * entity's IdClass annotation. The constructor and setters run the same testFormat checks as the
 * entity. equals and hashCode follow the same rules as well, so a key and the entity it identifies
 * agree on both.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class AmsAlertConditionDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 1722447139L;

	/**
	 * Standardkonstruktor
	 */
	public AmsAlertConditionDOBranchKey() {
		// Leaves both fields null; hashCode throws IllegalStateException until both are set.
		super();
	}

	/**
	 * Konstruktor mit allen Parametern des Identitaetsschluessels
	 * 
	 * @param aAlertId
	 * @param aSeqNo
	 */
	public AmsAlertConditionDOBranchKey(Long aAlertId, Integer aSeqNo) {

		// Each value is checked before it is stored, in the same order as the parameters.
		DataObjectUtility.testFormat(aAlertId, false, "ALERT_CONDITION", "ALERT_ID", 19, 0, false);
		this.alertId = aAlertId;
		DataObjectUtility.testFormat(aSeqNo, false, "ALERT_CONDITION", "SEQ_NO", 9, 0, false);
		this.seqNo = aSeqNo;
	}

	private Long alertId;
	private Integer seqNo;

	public Long getAlertId() {
		return alertId;
	}

	public AmsAlertConditionDOBranchKey setAlertId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION", "ALERT_ID", 19, 0, false);
		alertId = aValue;
		return this;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public AmsAlertConditionDOBranchKey setSeqNo(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION", "SEQ_NO", 9, 0, false);
		seqNo = aValue;
		return this;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// A null field throws rather than being hashed, while equals below treats two null fields
		// as matching.
		if (alertId != null) {
			hashCode = PRIME * hashCode + alertId.hashCode();
		} else {
			throw new IllegalStateException("Identifier alertId is null!");
		}
		if (seqNo != null) {
			hashCode = PRIME * hashCode + seqNo.hashCode();
		} else {
			throw new IllegalStateException("Identifier seqNo is null!");
		}
		return hashCode;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final AmsAlertConditionDOBranchKey other = (AmsAlertConditionDOBranchKey) aObject;
		// Compares both fields with null-safe equality, so a key with only alertId set equals
		// another such key only when both seqNo values are null.
		if (alertId == null) {
			if (other.alertId != null)
				return false;
		} else if (!alertId.equals(other.alertId))
			return false;
		if (seqNo == null) {
			if (other.seqNo != null)
				return false;
		} else if (!seqNo.equals(other.seqNo))
			return false;
		return true;
	}

	/**
	 * @return String-Darstellung des Data Objects
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
