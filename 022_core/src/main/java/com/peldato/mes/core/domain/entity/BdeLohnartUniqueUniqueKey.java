/*
 * Carries the plant id and the LA_KA_NR value that together form a unique key on the LOHNART
 * table, implementing UniqueKey. The constructor and setters check values with
 * DataObjectUtility.testFormat and return this so calls can be chained. Unlike the branch keys,
 * equals and hashCode both tolerate null parts.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * The BdeLohnartUniqueUniqueKey
 */
@SuppressWarnings("unused")
public class BdeLohnartUniqueUniqueKey implements UniqueKey, Serializable {
	@Transient
	private static final long serialVersionUID = -1442104986L;

	private Long werkId;
	private String laKaNr;

	/**
	* Standard constructor
	*/
	public BdeLohnartUniqueUniqueKey() {
		super();
	}

	/**
	* Complete constructor
	*/
	public BdeLohnartUniqueUniqueKey(final Long aWerkId, final String aLaKaNr) {
		DataObjectUtility.testFormat(aWerkId, false, "LOHNART", "WERK_ID", 19, 0, false);
		this.werkId = aWerkId;

		DataObjectUtility.testFormat(aLaKaNr, false, "LOHNART", "LA_KA_NR", 90, 0, false);
		this.laKaNr = aLaKaNr;

	}

	public Long getWerkId() {
		return this.werkId;
	}

	public BdeLohnartUniqueUniqueKey setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "LOHNART", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}

	public String getLaKaNr() {
		return this.laKaNr;
	}

	public BdeLohnartUniqueUniqueKey setLaKaNr(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "LOHNART", "LA_KA_NR", 90, 0, false);
		this.laKaNr = aValue;
		return this;
	}

	/**
	* Generated members
	*/
	@Override
	public int hashCode() {
		// A null part adds 0. Example: werkId 3000000 and a null laKaNr give 37*7+3000000=3000259,
		// then 37*3000259+0=111009583.
		int hash = 7;
		hash = 37 * hash + (werkId != null ? werkId.hashCode() : 0);
		hash = 37 * hash + (laKaNr != null ? laKaNr.hashCode() : 0);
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
		final BdeLohnartUniqueUniqueKey other = (BdeLohnartUniqueUniqueKey) aObject;
		// Objects.equals treats two nulls as equal, which matches the zero that hashCode uses for
		// null parts.
		if (!Objects.equals(this.werkId, other.werkId)) {
			return false;
		}
		if (!Objects.equals(this.laKaNr, other.laKaNr)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
