/*
 * Holds the two-part key, transport order id plus charge number, for rows of TRPORD_WORKORDER, and
 * gives it value equality over both parts. The two-argument constructor and the chained setters
 * pass each value to DataObjectUtility.testFormat with the table and column name, width 19 and
 * scale 0 before storing it. The no-argument constructor leaves both parts null, and hashCode then
 * throws until both are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * <p>
 * Zusammengesetzter Schl\u00FCssel f\u00FCr DO-Objekte der Klasse MlTrpordWorkorderDO.
 * </p>
 * 
 * @see MlTrpordWorkorderDO
 */
@Embeddable
public class MlTrpordWorkorderDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -303680533L;

	private Long transportOrderId;

	private Long chargeNr;

	/**
	 * Leaves both parts null; set both through the setters before the key is hashed.
	 */
	public MlTrpordWorkorderDOBranchKey() {
	}

	/**
	 * <p>
	 * Schl\u00FCssel Konstruktor.
	 * </p>
	 * 
	 * @param aTransportOrderId
	 *            NOT NULL BIGINT(19).
	 * @param aChargeNr
	 *            NOT NULL BIGINT(19).
	 * 
	 * @see MlTrpordWorkorderDO
	 */
	public MlTrpordWorkorderDOBranchKey(Long aTransportOrderId, Long aChargeNr) {
		super();

		DataObjectUtility.testFormat(aTransportOrderId, false, "TRPORD_WORKORDER", "TRANSPORT_ORDER_ID", 19, 0, false);
		this.transportOrderId = aTransportOrderId;

		DataObjectUtility.testFormat(aChargeNr, false, "TRPORD_WORKORDER", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aChargeNr;
	}

	/**
	 * <p>
	 * NOT NULL BIGINT(19).
	 * </p>
	 * 
	 */
	public Long getTransportOrderId() {
		return this.transportOrderId;
	}

	/**
	 * <p>
	 * NOT NULL BIGINT(19).
	 * </p>
	 * 
	 */
	public MlTrpordWorkorderDOBranchKey setTransportOrderId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRPORD_WORKORDER", "TRANSPORT_ORDER_ID", 19, 0, false);
		this.transportOrderId = aValue;

		// Returns this so calls can be chained, e.g. new
		// key().setTransportOrderId(5L).setChargeNr(7L).
		return this;
	}

	/**
	 * <p>
	 * NOT NULL BIGINT(19).
	 * </p>
	 * 
	 */
	public Long getChargeNr() {
		return this.chargeNr;
	}

	/**
	 * <p>
	 * NOT NULL BIGINT(19).
	 * </p>
	 * 
	 */
	public MlTrpordWorkorderDOBranchKey setChargeNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRPORD_WORKORDER", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aValue;

		return this;
	}

	@Override
	public int hashCode() {
		// Combines the parts in field order as 31*(31*1+h(transportOrderId))+h(chargeNr). For ids
		// 5 and 7, whose Long hash values are 5 and 7, this gives 31*36+7 = 1123. A null part
		// throws IllegalStateException instead of hashing as zero.
		final int PRIME = 31;
		int hashCode = 1;

		if (this.transportOrderId == null) {
			throw new IllegalStateException("Identifier transportOrderId is null!");
		}
		hashCode = PRIME * hashCode + this.transportOrderId.hashCode();

		if (this.chargeNr == null) {
			throw new IllegalStateException("Identifier chargeNr is null!");
		}
		hashCode = PRIME * hashCode + this.chargeNr.hashCode();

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

		MlTrpordWorkorderDOBranchKey other = (MlTrpordWorkorderDOBranchKey) aObject;

		// Unlike hashCode, null parts are compared here: two keys whose parts are both null are
		// equal, so equals works on a half-filled key that hashCode rejects.
		if (this.transportOrderId == null) {
			if (other.transportOrderId != null) {
				return false;
			}
		} else if (!this.transportOrderId.equals(other.transportOrderId)) {
			return false;
		}

		if (this.chargeNr == null) {
			if (other.chargeNr != null) {
				return false;
			}
		} else if (!this.chargeNr.equals(other.chargeNr)) {
			return false;
		}

		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
