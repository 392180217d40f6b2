package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeTimeAccountGroupUniqueUniqueKey implements UniqueKey, Serializable {

	@Transient
	private static final long serialVersionUID = 827754721L;
	/**
	 * the name of the TimeAccountGroup
	 */
	private String name;

	/**
	 * standard constructor
	 */
	public BdeTimeAccountGroupUniqueUniqueKey() {
	}


	/**
	 * special constructor setting all identifiers
	 */
	public BdeTimeAccountGroupUniqueUniqueKey(String aName) {
		// Applies the same 80-character, non-null rule as the entity's name setter.
		DataObjectUtility.testFormat(aName, false, "TIME_ACCOUNT_GROUP", "NAME", 80, 0, false);
		name = aName;
	}

	/**
	 * standard getter for <code>name</code><br/>
	 * Managed field 'name' of TIME_ACCOUNT_GROUP
	 */
	public String getName() {
		return name;
	}


	/**
	 * standard setter for <code>name</code><br/>
	 * Managed field 'name' of TIME_ACCOUNT_GROUP
	 */
	public BdeTimeAccountGroupUniqueUniqueKey setName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_GROUP", "NAME", 80, 0, false);
		name = aValue;
		return this;
	}


	/**
	 * standard hashCode method - returns the hashcode of all identifiers of this in a 37-based algorithm.
	 */
	@Override
	public int hashCode() {
		// Unlike the entity classes, a null name does not throw: it adds 0, giving 37 * 7 = 259.
		int hash = 7;
		hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
		return hash;
	}

	/**
	 * standard equals method - returns boolean, if all identifiers of both objects are equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		if(this == aObject) return true;
		if(aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		BdeTimeAccountGroupUniqueUniqueKey other = (BdeTimeAccountGroupUniqueUniqueKey)aObject;
		// Objects.equals treats two null names as equal, which matches the 0 used for a null name
		// in hashCode.
		if (!Objects.equals(name, other.name)) return false;
		return true;
	}

	/*
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

	
}
