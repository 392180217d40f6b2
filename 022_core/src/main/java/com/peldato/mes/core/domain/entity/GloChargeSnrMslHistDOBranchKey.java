package com.peldato.mes.core.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Class implementing the branch key for history.
 *
 */
@javax.persistence.Embeddable
public class GloChargeSnrMslHistDOBranchKey implements Serializable {

	@javax.persistence.Transient
	private static final long serialVersionUID = -801543072L;
	private Long snrId;

	private java.util.Date changeStamp;

	/** Default constructor.
	 */
	public GloChargeSnrMslHistDOBranchKey() {
		super();
	}

	/** An own constructor to handle the primary key.
	 *
	 * @param aSnrId the serial number id
	 * @param aChangeStamp the change time stamp
	 */
	public GloChargeSnrMslHistDOBranchKey(final Long aSnrId, final java.util.Date aChangeStamp) {
		super();
		com.peldato.util.persistence.DataObjectUtility.testFormat(aSnrId, false, "CHARGE_SNR_MSL_HIST", "SNR_ID", 19, 0, false);
		snrId = aSnrId;
		com.peldato.util.persistence.DataObjectUtility.testFormat(aChangeStamp, false, "CHARGE_SNR_MSL_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = new Date(aChangeStamp.getTime());
	}

	/** Returns SNR_ID.
	     *
	     * @return the field value.
	     */
	public Long getSnrId() {
		return snrId;
	}

	/** Sets SNR_ID.
	     *
	     * @param aValue the value to set, not NULL.
	     * @return this for convenience.
	     */
	public GloChargeSnrMslHistDOBranchKey setSnrId(final Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_HIST", "SNR_ID", 19, 0, false);
		snrId = aValue;
		return this;
	}

	/* GENERATED SECTION DO NOT EDIT HERE (changeStampTyped) BEGIN*/
	    /** Returns CHANGE_STAMP.
	     *
	     * @return a copy of the field value.
	     */
	    public java.util.Date getChangeStamp() {
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	    }

	    /** Sets CHANGE_STAMP.
	     *
	     * @param aValue the value to set, not NULL.
	     * @return this for convenience.
	     */
	    public GloChargeSnrMslHistDOBranchKey setChangeStamp(final java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = new Date(aValue.getTime());
		return this;
	    }

	/* GENERATED SECTION DO NOT EDIT HERE (changeStampTyped) END*/


	// GENERATED SECTION (equals,hashCode) BEGIN
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (snrId == null) {
			throw new IllegalStateException("Identifier snrId is null!");
		}
		hashCode = PRIME * hashCode + snrId.hashCode();
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final GloChargeSnrMslHistDOBranchKey other = (GloChargeSnrMslHistDOBranchKey) aObject;
		if (snrId == null) {
			if (other.snrId != null) {
				return false;
			}
		} else if (!snrId.equals(other.snrId)) {
			return false;
		}
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}
	// GENERATED SECTION (equals,hashCode) END

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
	    return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
	}
}
