package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Used to select or modify a row in the database table <em>BDE.CELL_PM_LOG</em>
 * by a unique key of <em>PM_ID</em> and <em>VALID_FROM</em>.
 */
public class BdeCellPmLogUk1UniqueKey implements UniqueKey, Serializable {

	/**
	 * Marked transient so that serialVersionUID is not taken as part of the unique key.
	 */
	@Transient
	private final static long serialVersionUID = 1347358541;

	/** See {@link #getPmId()}. */
	private Long pmId;

	/** See {@link #getValidFrom()}. */
	private Date validFrom;

	/** Default constructor */
	public BdeCellPmLogUk1UniqueKey() {
	}

	/** Full constructor */
	public BdeCellPmLogUk1UniqueKey(Long aPmId, Date aValidFrom) {
		// Both values are checked as non-null columns before they are stored.
		DataObjectUtility.testFormat(aPmId, false, "CELL_PM_LOG", "PM_ID", 19, 0, false);
		pmId = aPmId;
		DataObjectUtility.testFormat(aValidFrom, false, "CELL_PM_LOG", "VALID_FROM", 14, 3, false);
		// The Date is copied, so a later change to the caller's Date cannot change this key.
		validFrom = new Date(aValidFrom.getTime());
	}

	/**
	 * Mapped from column <em>PM_ID</em>.
	 * 
	 * @return value of property <em>pmId</em>.
	 */
	public Long getPmId() {
		return pmId;
	}

	/**
	 * Mapped from column <em>PM_ID</em>.
	 * 
	 * @param aValue New value of property <em>pmId</em>.
	 * @return Returns the DO on which this method was called to build up method chains. 
	 */
	public BdeCellPmLogUk1UniqueKey setPmId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_PM_LOG", "PM_ID", 19, 0, false);
		pmId = aValue;
		return this;
	}

	/**
	 * Mapped from column <em>VALID_FROM</em>.
	 * 
	 * @return value of property <em>validFrom</em>.
	 */
	public Date getValidFrom() {
		// This getter returns null on a default-constructed key, because validFrom
		// is still null.
		return validFrom == null ? null : new Date(validFrom.getTime());
	}

	/**
	 * Mapped from column <em>VALID_FROM</em>.
	 * 
	 * @param aValue New value of property <em>validFrom</em>.
	 * @return Returns the DO on which this method was called to build up method chains. 
	 */
	public BdeCellPmLogUk1UniqueKey setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_PM_LOG", "VALID_FROM", 14, 3, false);
		validFrom = new Date(aValue.getTime());
		return this;
	}

	/**
	 * The operator calculates a hash code value for this object.
	 * 
	 *  @return Returns a hash code value for this object.
	 */
	@Override public int hashCode() {
		// Unlike the branch keys, nulls hash as 0 instead of throwing. With both fields null, the
		// hash is 37 * (37 * 7) = 9583.
		int hash = 7;
		hash = 37 * hash + (pmId != null ? pmId.hashCode() : 0);
		hash = 37 * hash + (validFrom != null ? validFrom.hashCode() : 0);
		return hash;
	}

	/**
	 * The operator checks if obj is equal to this object.
	 * 
	 * @param aObject - Object to check for equality
	 * @return Returns true if obj is equal to this object.
	 */
	@Override public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}

		if (getClass() != aObject.getClass()) {
			return false;
		}

		final BdeCellPmLogUk1UniqueKey other = (BdeCellPmLogUk1UniqueKey) aObject;
		// Objects.equals treats two nulls as equal, which is consistent with the null-tolerant
		// hashCode.
		if (!Objects.equals(this.pmId, other.pmId)) {
			return false;
		}
		if (!Objects.equals(this.validFrom, other.validFrom)) {
			return false;
		}
		return true;
	}
	
	/**
	 * The operator returns an string representation of this object.
	 * 
	 * @return String representation of this object.
	 */
	@Override public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
