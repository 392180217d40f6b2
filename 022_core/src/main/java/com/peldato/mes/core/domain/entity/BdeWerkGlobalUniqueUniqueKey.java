/*
 * Holds the GLOBAL_UNIQUE_ID value of a WERK row as a unique-key object, comparing and hashing by
 * that single value so it can serve as a lookup key.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique-Key-Class for MES-DataBase-Table <i>WERK</i> on Columns <i>GLOBAL_UNIQUE_ID</i>.
 */
public class BdeWerkGlobalUniqueUniqueKey implements UniqueKey, Serializable {

	@Transient
	private static final long serialVersionUID = -316375350L;
	
	private Long globalUniqueId;

	/**
	 * Leaves the id null; the constructor and setter that take an id run it through the format
	 * check as a non-nullable column.
	 */
	public BdeWerkGlobalUniqueUniqueKey() {
	}
		
	public BdeWerkGlobalUniqueUniqueKey(Long aGlobalUniqueId) {
		DataObjectUtility.testFormat(aGlobalUniqueId, false, "WERK", "GLOBAL_UNIQUE_ID", 19, 0, false);
		this.globalUniqueId = aGlobalUniqueId;
	}

	public Long getGlobalUniqueId() {
		return this.globalUniqueId;
	}

	public BdeWerkGlobalUniqueUniqueKey setGlobalUniqueId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WERK", "GLOBAL_UNIQUE_ID", 19, 0, false);
		this.globalUniqueId = aValue;
		return this;
	}


	@Override
	public int hashCode() {
		int hash = 7;
		// A null id gives 37 * 7 + 0 = 259, and id 5 gives 259 + 5 = 264.
		hash = 37 * hash + ( this.globalUniqueId != null ? this.globalUniqueId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
		    return true;
		if (aObject == null)
		    return false;
		if (getClass() != aObject.getClass())
		    return false;
		BdeWerkGlobalUniqueUniqueKey other = (BdeWerkGlobalUniqueUniqueKey) aObject;
		// Objects.equals treats two null ids as equal.
		if (!Objects.equals(this.globalUniqueId, other.globalUniqueId)) {
			return false;
		}

		return true;
	}


	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
