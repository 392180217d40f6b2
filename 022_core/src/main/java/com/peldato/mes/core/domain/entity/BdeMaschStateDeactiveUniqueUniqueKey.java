/*
 * Represents the composite unique key of MASCH_STATE_DEACTIVE: capacity id, charge number, AS
 * number and the from and to dates. The BdeMaschStateDeactiveDO entity refers to this key through
 * its UniqueKeys annotation. Values pass through the same DataObjectUtility format checks and
 * column limits that the entity's setters use, and dates are copied in both directions. Unlike the
 * other key types, hashCode and equals both accept null fields, so a partly filled key can still
 * be hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Composite unique key from table 'MASCH_STATE_DEACTIVE'
 *
 */
public class BdeMaschStateDeactiveUniqueUniqueKey implements UniqueKey, Serializable {
	@Transient
	private static final long serialVersionUID = 284480818;
	/**
	 * The field order here matches the order used by hashCode and equals, which must stay in step
	 * for equal keys to hash equally.
	 */
	private Long kapId;
	private Long chargeNr;
	private Integer asNr;
	private Date fromDate;
	private Date toDate;

	/**
	 * All fields start null; getFromDate and getToDate return null until both dates
	 * are set.
	 */
	public BdeMaschStateDeactiveUniqueUniqueKey() {
	}

	/**
	 * Both dates are copied with getTime(), so passing a null date ends in a NullPointerException
	 * unless testFormat has already thrown.
	 */
	public BdeMaschStateDeactiveUniqueUniqueKey(Long aKapId, Long aChargeNr, Integer aAsNr, Date aFromDate, Date aToDate) {
		DataObjectUtility.testFormat(aKapId, false, "MASCH_STATE_DEACTIVE", "KAP_ID", 19, 0, false);
		this.kapId = aKapId;
		DataObjectUtility.testFormat(aChargeNr, false, "MASCH_STATE_DEACTIVE", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aChargeNr;
		DataObjectUtility.testFormat(aAsNr, false, "MASCH_STATE_DEACTIVE", "AS_NR", 9, 0, false);
		this.asNr = aAsNr;
		DataObjectUtility.testFormat(aFromDate, false, "MASCH_STATE_DEACTIVE", "FROM_DATE", 14, 3, false);
		this.fromDate = new Date(aFromDate.getTime());
		DataObjectUtility.testFormat(aToDate, false, "MASCH_STATE_DEACTIVE", "TO_DATE", 14, 3, false);
		this.toDate = new Date(aToDate.getTime());
	}

	public Long getKapId() {
		return kapId;
	}

	public BdeMaschStateDeactiveUniqueUniqueKey setKapId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_DEACTIVE", "KAP_ID", 19, 0, false);
		this.kapId = aValue;
		return this;
	}

	public Long getChargeNr() {
		return chargeNr;
	}

	public BdeMaschStateDeactiveUniqueUniqueKey setChargeNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_DEACTIVE", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aValue;
		return this;
	}

	public Integer getAsNr() {
		return asNr;
	}

	public BdeMaschStateDeactiveUniqueUniqueKey setAsNr(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_DEACTIVE", "AS_NR", 9, 0, false);
		this.asNr = aValue;
		return this;
	}

	public Date getFromDate() {
		// Returns a copy so the caller cannot change the key's date, or null if the date was never
		// set.
		return fromDate == null ? null : new Date(fromDate.getTime());
	}

	public BdeMaschStateDeactiveUniqueUniqueKey setFromDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_DEACTIVE", "FROM_DATE", 14, 3, false);
		// Copies the argument, so a null argument throws NullPointerException here instead of
		// clearing the date.
		this.fromDate = new Date(aValue.getTime());
		return this;
	}

	public Date getToDate() {
		return toDate == null ? null : new Date(toDate.getTime());
	}

	public BdeMaschStateDeactiveUniqueUniqueKey setToDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_DEACTIVE", "TO_DATE", 14, 3, false);
		this.toDate = new Date(aValue.getTime());
		return this;
	}

	@Override
	public int hashCode() {
		// Uses seed 7 and multiplier 37, and counts a null field as 0. A key with all fields null
		// hashes to 7*37^5 = 485407699.
		int hash = 7;
		hash = 37 * hash + (this.kapId != null ? this.kapId.hashCode() : 0);
		hash = 37 * hash + (this.chargeNr != null ? this.chargeNr.hashCode() : 0);
		hash = 37 * hash + (this.asNr != null ? this.asNr.hashCode() : 0);
		hash = 37 * hash + (this.fromDate != null ? this.fromDate.hashCode() : 0);
		hash = 37 * hash + (this.toDate != null ? this.toDate.hashCode() : 0);

		return hash;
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

		final BdeMaschStateDeactiveUniqueUniqueKey other = (BdeMaschStateDeactiveUniqueUniqueKey) aObject;

		// Objects.equals treats two nulls as equal. Dates compare by their millisecond value, so
		// copies of the same instant match.
		if (!Objects.equals(this.kapId, other.kapId)) {
			return false;
		}
		if (!Objects.equals(this.chargeNr, other.chargeNr)) {
			return false;
		}
		if (!Objects.equals(this.asNr, other.asNr)) {
			return false;
		}
		if (!Objects.equals(this.fromDate, other.fromDate)) {
			return false;
		}
		if (!Objects.equals(this.toDate, other.toDate)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
