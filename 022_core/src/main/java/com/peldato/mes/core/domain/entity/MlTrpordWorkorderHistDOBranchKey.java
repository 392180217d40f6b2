package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * <p>
 * Zusammengesetzter Schl\u00FCssel f\u00FCr DO-Objekte der Klasse
 * MlTrpordWorkorderHistDO.
 * </p>
 * 
 * @see MlTrpordWorkorderHistDO
 */
@Embeddable
public class MlTrpordWorkorderHistDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -2010049262L;

	private Long transportOrderId;

	private Long chargeNr;

	/**
	 * Mapped as a timestamp to match the CHANGE_STAMP column of the entity.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * Used by the persistence provider; until all three fields are set,
	 * hashCode fails.
	 */
	public MlTrpordWorkorderHistDOBranchKey() {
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
	 * @param aChangeStamp
	 *            NOT NULL DATETIME.
	 * 
	 * @see MlTrpordWorkorderHistDO
	 */
	public MlTrpordWorkorderHistDOBranchKey(Long aTransportOrderId, Long aChargeNr, Date aChangeStamp) {
		super();

		DataObjectUtility.testFormat(aTransportOrderId, false, "TRPORD_WORKORDER_HIST", "TRANSPORT_ORDER_ID", 19, 0, false);
		this.transportOrderId = aTransportOrderId;

		DataObjectUtility.testFormat(aChargeNr, false, "TRPORD_WORKORDER_HIST", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aChargeNr;

		// The format check runs first; the copy on the next line dereferences the argument, so a
		// null stamp fails there if the check lets it pass.
		DataObjectUtility.testFormat(aChangeStamp, false, "TRPORD_WORKORDER_HIST", "CHANGE_STAMP", 11, 3, false);
		// Stores a copy, so later changes to the caller's Date do not change the key.
		this.changeStamp = new Date(aChangeStamp.getTime());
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
	public MlTrpordWorkorderHistDOBranchKey setTransportOrderId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRPORD_WORKORDER_HIST", "TRANSPORT_ORDER_ID", 19, 0, false);
		this.transportOrderId = aValue;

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
	public MlTrpordWorkorderHistDOBranchKey setChargeNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRPORD_WORKORDER_HIST", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aValue;

		return this;
	}

	/**
	 * <p>
	 * NOT NULL DATETIME.
	 * </p>
	 * 
	 */
	public Date getChangeStamp() {
		// Like the entity getter, this returns null while changeStamp is unset.
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}

	/**
	 * <p>
	 * NOT NULL DATETIME.
	 * </p>
	 * 
	 */
	public MlTrpordWorkorderHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRPORD_WORKORDER_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copies the value, keeping the key's identity independent of the caller's Date.
		this.changeStamp = new Date(aValue.getTime());

		return this;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		// Each key part must be set before hashing; the checks run in the same order as in the
		// entity.
		if (this.transportOrderId == null) {
			throw new IllegalStateException("Identifier transportOrderId is null!");
		}
		hashCode = PRIME * hashCode + this.transportOrderId.hashCode();

		if (this.chargeNr == null) {
			throw new IllegalStateException("Identifier chargeNr is null!");
		}
		hashCode = PRIME * hashCode + this.chargeNr.hashCode();

		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();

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

		MlTrpordWorkorderHistDOBranchKey other = (MlTrpordWorkorderHistDOBranchKey) aObject;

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

		// Null-safe comparison, so two keys with unset stamps compare equal even though hashCode
		// would throw for them.
		if (this.changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!this.changeStamp.equals(other.changeStamp)) {
			return false;
		}

		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
