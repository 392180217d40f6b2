/*
 * Holds a three-part key of chargeNr, asNr and agNr for the WDUP_POS_APS table and compares keys
 * by value. The full constructor and each setter pass the value, table, column, digit length and
 * scale to DataObjectUtility.testFormat before storing it, with false as the second argument for
 * all three columns. Setters return this so calls can be chained, and the no-argument constructor
 * leaves every field null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

public class BdeWdupPosApsUniqueUniqueKey implements UniqueKey, Serializable {
 	@javax.persistence.Transient
 	private static final long serialVersionUID = 1515384668L;

	private Long chargeNr;
	private Integer asNr;
	private Integer agNr;

	public BdeWdupPosApsUniqueUniqueKey() {
	}
	public BdeWdupPosApsUniqueUniqueKey(Long aChargeNr, Integer aAsNr, Integer aAgNr) {
		super();
		DataObjectUtility.testFormat(aChargeNr, false, "WDUP_POS_APS", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aChargeNr;
		DataObjectUtility.testFormat(aAsNr, false, "WDUP_POS_APS", "AS_NR", 9, 0, false);
		this.asNr = aAsNr;
		DataObjectUtility.testFormat(aAgNr, false, "WDUP_POS_APS", "AG_NR", 9, 0, false);
		this.agNr = aAgNr;
	}

	public Long getChargeNr() {
		return this.chargeNr;
	}

	public BdeWdupPosApsUniqueUniqueKey setChargeNr(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_APS", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aValue;
		return this;
	}

	public Integer getAsNr() {
		return this.asNr;
	}

	public BdeWdupPosApsUniqueUniqueKey setAsNr(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_APS", "AS_NR", 9, 0, false);
		this.asNr = aValue;
		return this;
	}

	public Integer getAgNr() {
		return this.agNr;
	}

	public BdeWdupPosApsUniqueUniqueKey setAgNr(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_APS", "AG_NR", 9, 0, false);
		this.agNr = aValue;
		return this;
	}

	/**
	 * Folds the fields in order with multiplier 37, using 0 for a null field; e.g. chargeNr 1,
	 * asNr 2, agNr 3 gives 7*37+1=260, then 260*37+2=9622, then 9622*37+3=356017, while an
	 * all-null key gives 354571.
	 */
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 37 * hash + (this.chargeNr != null ? this.chargeNr.hashCode() : 0);
		hash = 37 * hash + (this.asNr != null ? this.asNr.hashCode() : 0);
		hash = 37 * hash + (this.agNr != null ? this.agNr.hashCode() : 0);
		return hash;
	}
	/**
	 * Equal only to an object of exactly the same runtime class whose three fields match under
	 * Objects.equals, so null equals null field by field, in line with hashCode mapping null to 0.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) return true;
         if (aObject == null) return false;
         if (getClass() != aObject.getClass()) return false;
		BdeWdupPosApsUniqueUniqueKey other = (BdeWdupPosApsUniqueUniqueKey) aObject;
		if (!Objects.equals(this.chargeNr, other.chargeNr)) return false;
		if (!Objects.equals(this.asNr, other.asNr)) return false;
		if (!Objects.equals(this.agNr, other.agNr)) return false;
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
