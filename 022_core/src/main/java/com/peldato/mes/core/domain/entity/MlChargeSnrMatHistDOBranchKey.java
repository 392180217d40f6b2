/*
 * Holds the two-part identifier of a CHARGE_SNR_MAT_HIST row, a snrMatId plus a changeStamp
 * timestamp, as a JPA embeddable key. The two-argument constructor and both setters check each
 * value as non-nullable through DataObjectUtility.testFormat and copy the Date. equals and
 * hashCode combine both parts, so both must be set before the key is hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class MlChargeSnrMatHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -1635241068L;
	private Long snrMatId;
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * The no-argument constructor leaves both fields null. hashCode then throws
	 * until the fields are set.
	 */
	public MlChargeSnrMatHistDOBranchKey() {
		//proxy constructor!
		super();

	}

	/**
	 * A null aChangeStamp fails here, either in testFormat or at getTime with a
	 * NullPointerException; the stored Date is a copy, so later changes to the caller's Date don't
	 * move the key.
	 */
	public MlChargeSnrMatHistDOBranchKey(Long aSnrMatId, Date aChangeStamp) {
		DataObjectUtility.testFormat(aSnrMatId, false,
				"CHARGE_SNR_MAT_HIST", "SNR_MAT_ID", 19, 0, false);
		this.snrMatId = aSnrMatId;
		DataObjectUtility.testFormat(aChangeStamp, false,
				"CHARGE_SNR_MAT_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new java.util.Date(aChangeStamp.getTime());

	}

	public Long getSnrMatId() {
		return snrMatId;

	}

	public MlChargeSnrMatHistDOBranchKey setSnrMatId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false,
				"CHARGE_SNR_MAT_HIST", "SNR_MAT_ID", 19, 0, false);
		this.snrMatId = aValue;
		return this;

	}

	/**
	 * Returns null if changeStamp was never set.
	 */
	public Date getChangeStamp() {
		return changeStamp == null ? null : new java.util.Date(changeStamp.getTime());

	}

	public MlChargeSnrMatHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false,
				"CHARGE_SNR_MAT_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new java.util.Date(aValue.getTime());
		return this;

	}

	/**
	 * Example: snrMatId 5 and changeStamp new Date(0) give 31 * (31 * 1 + 5) + 0 = 1116, since
	 * Date.hashCode of time 0 is 0.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		int PRIME = 31;
		if (snrMatId == null) {
			throw new IllegalStateException(
					"Identifier snrMatId is null!");

		} else {
			hashCode = PRIME * hashCode + snrMatId.hashCode();

		}
		if (changeStamp == null) {
			throw new IllegalStateException(
					"Identifier changeStamp is null!");

		} else {
			hashCode = PRIME * hashCode + changeStamp.hashCode();

		}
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

		MlChargeSnrMatHistDOBranchKey other =
				(MlChargeSnrMatHistDOBranchKey) aObject;
		if (snrMatId == null) {
			if (other.snrMatId != null) {
				return false;

			}

		} else {
			if (!snrMatId.equals(other.snrMatId)) {
				return false;

			}

		}

		// Date.equals compares millisecond times, so two keys built from separate Date objects
		// with the same time are equal.
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;

			}

		} else {
			if (!changeStamp.equals(other.changeStamp)) {
				return false;

			}

		}

		return true;

	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);

	}

}
