/*
 * Represents a unique key on the table CHARGE_ATTRIB_CODE, not the history table, made of the code
 * together with the plantId. The constructor and setters check each value against that table's
 * A_CODE and PLANT_ID columns through DataObjectUtility.testFormat before storing it. equals and
 * hashCode accept null fields, so a key can be compared or hashed while still only partly filled.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeChargeAttribCodeUkUniqueKey implements UniqueKey, Serializable {

	@Transient
	private static final long serialVersionUID = 1082848166L;

	private String code;

	private Long plantId;

	/**
	 * Default constructor for UniqueKey ChargeAttribCodeUk.
	 */
	public BdeChargeAttribCodeUkUniqueKey() {
	}

	/**
	 * Constructor with all columns for UniqueKey ChargeAttribCodeUk.
	 */
	public BdeChargeAttribCodeUkUniqueKey(String aCode, Long aPlantId) {
		// Both values are checked as non-nullable, code with length 100 and plantId with length
		// 19, and each is stored only after its own check.
		DataObjectUtility.testFormat(aCode, false, "CHARGE_ATTRIB_CODE", "A_CODE", 100, 0, false);
		this.code = aCode;
		DataObjectUtility.testFormat(aPlantId, false, "CHARGE_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
		this.plantId = aPlantId;
	}

	public String getCode() {
		return this.code;
	}

	public BdeChargeAttribCodeUkUniqueKey setCode(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_CODE", "A_CODE", 100, 0, false);
		this.code = aValue;
		return this;
	}

	public Long getPlantId() {
		return this.plantId;
	}

	public BdeChargeAttribCodeUkUniqueKey setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	/**
	 * A null field adds 0 instead of throwing. Example: code "A" (hash 65) and plantId 1 give
	 * 37*7+65 = 324, then 37*324+1 = 11989.
	 */
	public int hashCode() {
		int hash = 7;
		hash = 37 * hash + (this.code != null ? this.code.hashCode() : 0);
		hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
		return hash;
	}

	/**
	 * Objects.equals treats two nulls as equal, so two empty keys made with the default
	 * constructor are equal to each other.
	 */
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final BdeChargeAttribCodeUkUniqueKey other = (BdeChargeAttribCodeUkUniqueKey) aObject;
		if (!Objects.equals(this.code, other.code)) {
			return false;
		}
		if (!Objects.equals(this.plantId, other.plantId)) {
			return false;
		}
		return true;
	}

	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
