/*
 * Holds the three-part identifier (ukn, werkId, changeStamp) that GloErpAuftragsartenHistDO names
 * as its IdClass, so one history row is found by ukn, werkId and the time of the change. Each part
 * goes through DataObjectUtility.testFormat with the same column limits the entity uses, and the
 * change stamp is kept as a private Date copy. A key made with the empty constructor must get all
 * three parts from the setters before it is hashed, since hashCode throws on any missing part.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloErpAuftragsartenHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 375703027L;
	
	private String ukn;
	private Long werkId;
	private Date changeStamp;

	/**
	 * Constructor.
	 */
	public GloErpAuftragsartenHistDOBranchKey() {
	}

	/**
	 * Constructor.
	 */
	public GloErpAuftragsartenHistDOBranchKey(String aUkn, Long aWerkId, Date aChangeStamp) {
		DataObjectUtility.testFormat(aUkn, false, "ERP_AUFTRAGSARTEN_HIST", "UKN", 20, 0, false);
		ukn = aUkn;
		DataObjectUtility.testFormat(aWerkId, false, "ERP_AUFTRAGSARTEN_HIST", "WERK_ID", 19, 0, false);
		werkId = aWerkId;
		DataObjectUtility.testFormat(aChangeStamp, false, "ERP_AUFTRAGSARTEN_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copies the stamp, so changing the caller's Date later cannot change this key or its hash
		// code.
		changeStamp = new Date(aChangeStamp.getTime());
	}

	/**
	 * returns the order type
	 */
	public String getUkn() {
		return ukn;
	}

	/**
	 * sets the order type
	 */

	public GloErpAuftragsartenHistDOBranchKey setUkn(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ERP_AUFTRAGSARTEN_HIST", "UKN", 20, 0, false);

		this.ukn = aValue;
		return this;
	}

	public Long getWerkId() {
		return werkId;
	}

	public GloErpAuftragsartenHistDOBranchKey setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ERP_AUFTRAGSARTEN_HIST", "WERK_ID", 19, 0, false);

		this.werkId = aValue;
		return this;
	}
	/**
	 * returns the change stamp.
	 */
	public Date getChangeStamp() {
		// Returns null on a key built with the no-argument constructor until
		// setChangeStamp has been called.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	/**
	 * sets the change stamp.
	 */
	public GloErpAuftragsartenHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ERP_AUFTRAGSARTEN_HIST", "CHANGE_STAMP", 11, 3, false);

		// Same private copy as in the constructor.
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;

		// With part hashes a, b and c the result is 29791 + 961a + 31b + c, wrapping on int
		// overflow; the part order is the same as in the entity's hashCode.
		int hashCode = 1;
		if (ukn == null) {
			throw new IllegalStateException("Identifier ukn is null!"); // NLS_OFF
		}
		hashCode = PRIME * hashCode + ukn.hashCode();
		if (werkId == null) {
			throw new IllegalStateException("Identifier werkId is null!"); // NLS_OFF
		}
		hashCode = PRIME * hashCode + werkId.hashCode();
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!"); // NLS_OFF
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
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

		final GloErpAuftragsartenHistDOBranchKey other = (GloErpAuftragsartenHistDOBranchKey) aObject;

		// Parts that are null on both sides count as equal here, while hashCode throws on them.
		if (ukn == null) {
			if (other.ukn != null) {
				return false;
			}
		} else if (!ukn.equals(other.ukn)) {
			return false;
		}

		if (werkId == null) {
			if (other.werkId != null) {
				return false;
			}
		} else if (!werkId.equals(other.werkId)) {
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

	@Override
	public String toString() {
		// Passes true, the same as the entity's default toString.
		return DataObjectUtility.toString(this, true);
	}
}
