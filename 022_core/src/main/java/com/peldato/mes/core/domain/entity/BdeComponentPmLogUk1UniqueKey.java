package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique Key class for the COMPONENT_PM_LOG table.
 */
public class BdeComponentPmLogUk1UniqueKey implements UniqueKey, Serializable {

	/**
	 * Changing this value makes previously serialized keys fail to deserialize.
	 */
	@Transient private static final long serialVersionUID = 629135119;

	// Attributes

	private Long pmId;
	private Date validFrom;

//***************************************************************************
// constructors *************************************************************
//***************************************************************************

	/**
	 * Default constructor
	 */
	public BdeComponentPmLogUk1UniqueKey() {
	}

	/**
	 * Constructor with keys as parameter
	 *
	 */
	public BdeComponentPmLogUk1UniqueKey(Long aPmId, Date aValidFrom) {
		// Checks against the PM_ID column definition: not nullable, 19 digits, no scale.
		DataObjectUtility.testFormat(aPmId, false, "COMPONENT_PM_LOG", "PM_ID", 19, 0, false);
		this.pmId = aPmId;
		// VALID_FROM is checked as a 14-digit value with 3 fractional digits, and marked not
		// nullable.
		DataObjectUtility.testFormat(aValidFrom, false, "COMPONENT_PM_LOG", "VALID_FROM", 14, 3, false);
		// Keeps a private copy, so later changes to the caller's Date cannot alter this key or its
		// hash. A null argument fails here with a NullPointerException.
		this.validFrom = new Date(aValidFrom.getTime());
	}

//***************************************************************************
// get and set methods ******************************************************
//***************************************************************************

	/**
	 * Gets get PmId
	 */
	public Long getPmId() {
	  return this.pmId;
	}

	/**
	 * Sets set PmId
	 *
	 * @param aValue  new value
	 */
	public BdeComponentPmLogUk1UniqueKey setPmId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "COMPONENT_PM_LOG", "PM_ID", 19, 0, false);
		this.pmId = aValue;
	  return this;
	}

	/**
	 * Gets get ValidFrom
	 */
	public Date getValidFrom() {
	  // Returns a copy so callers cannot mutate the key. On a key built with the default
	  // constructor and never given a validFrom, this returns null.
	  return this.validFrom == null ? null : new Date(this.validFrom.getTime());
	}

	/**
	 * Sets set ValidFrom
	 *
	 * @param aValue  new value
	 */
	public BdeComponentPmLogUk1UniqueKey setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "COMPONENT_PM_LOG", "VALID_FROM", 14, 3, false);
		// Copied for the same reason as in the constructor. Mutating a key while it sits in a
		// hash-based collection would otherwise corrupt lookups.
		this.validFrom = new Date(aValue.getTime());
	  return this;
	}

//***************************************************************************
// other methods ************************************************************
//***************************************************************************

	/**
	 * Overwritten hashCode-method of
	 * the superclass
	 *
	 * @return the hashCode-number
	 */
	@Override
	public int hashCode() {
	  int hash = 7;
	  // Null fields contribute 0, so a half-filled key can still be hashed. Example: with pmId 5
	  // and validFrom null, the hash is 37*(37*7+5)+0 = 9768.
	  hash = 37 * hash + (this.pmId != null ? this.pmId.hashCode() : 0);
	  // Date.hashCode depends only on the millisecond value, which keeps it consistent with
	  // Date.equals.
	  hash = 37 * hash + (this.validFrom != null ? this.validFrom.hashCode() : 0);
	  return hash;
	}

	/**
	 * Overwritten equals-method of the
	 * superclass
	 *
	 * @param aObject  object to be compared for equality
	 */
	@Override
	public boolean equals(Object aObject) {
	  if (this == aObject) {
	      return true;
	    }
	  if (aObject == null) {
	      return false;
	    }
	  // Uses exact class comparison, so an instance of a subclass is never equal to this key.
	  if (getClass() != aObject.getClass()) {
	      return false;
	    }
	  final BdeComponentPmLogUk1UniqueKey other = (BdeComponentPmLogUk1UniqueKey) aObject;
	    if (!Objects.equals(this.pmId, other.pmId)) {
	      return false;
	    }
	    // Two Dates are equal only if their millisecond values match exactly.
	    if (!Objects.equals(this.validFrom, other.validFrom)) {
	      return false;
	    }

	  return true;
	}


	/**
	 * Overwritten toString-method of
	 * the superclass
	 *
	 * @return the string-representation of this object
	 */
	@Override
	public String toString() {
	  return DataObjectUtility.toString(this,true);
	}

} // eo class BdeComponentPmLogUk1UniqueKey
