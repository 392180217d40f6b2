package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique Key class for the COMPONENT table.
 */
public class BdeComponentUniqueUniqueKey implements UniqueKey, Serializable {

	/**
	 * Changing this value makes previously serialized keys fail to deserialize.
	 */
	@Transient private static final long serialVersionUID = -395236288;

	// Attributes

	private String name;

//***************************************************************************
// constructors *************************************************************
//***************************************************************************

	/**
	 * Default constructor
	 */
	public BdeComponentUniqueUniqueKey() {
	}

	/**
	 * Constructor with keys as parameter
	 *
	 */
	public BdeComponentUniqueUniqueKey(String aName) {
		// Checks against the NAME column definition: not nullable, at most 150 characters.
		DataObjectUtility.testFormat(aName, false, "COMPONENT", "NAME", 150, 0, false);
		// Strings are immutable, so the reference is kept as is, without a copy.
		this.name = aName;
	}

//***************************************************************************
// get and set methods ******************************************************
//***************************************************************************

	/**
	 * Gets get Name
	 */
	public String getName() {
	  return this.name;
	}

	/**
	 * Sets set Name
	 *
	 * @param aValue  new value
	 */
	public BdeComponentUniqueUniqueKey setName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "COMPONENT", "NAME", 150, 0, false);
		this.name = aValue;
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
	  // A null name contributes 0, so a default-constructed key hashes to 37*7 = 259 without
	  // failing.
	  hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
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
	  // Uses exact class comparison, so subclasses never compare equal.
	  if (getClass() != aObject.getClass()) {
	      return false;
	    }
	  final BdeComponentUniqueUniqueKey other = (BdeComponentUniqueUniqueKey) aObject;
	    // The comparison is case-sensitive and null-safe. Two keys with null names are equal.
	    if (!Objects.equals(this.name, other.name)) {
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

} // eo class BdeComponentUniqueUniqueKey
