/*
 * Holds a code string and a plant id together as a value key for CUSTOM_ENTITY_ATTRIB_CODE,
 * passing each value through DataObjectUtility.testFormat before storing it. Equality and hashing
 * both use both fields and accept nulls, so instances can serve as map keys.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloCustomEntityAttribCodeUkUniqueKey implements UniqueKey, Serializable {
	@Transient
	private static final long serialVersionUID = -986972918;
	private String code;
	private Long plantId;

	public GloCustomEntityAttribCodeUkUniqueKey() {

	}

	/**
	 * Each argument is checked before it is assigned; the no-arg constructor skips these checks
	 * and leaves both fields null.
	 */
	public GloCustomEntityAttribCodeUkUniqueKey(String aCode, Long aPlantId) {
		DataObjectUtility.testFormat(aCode, false, "CUSTOM_ENTITY_ATTRIB_CODE", "A_CODE", 100, 0, false);
		this.code = aCode;
		DataObjectUtility.testFormat(aPlantId, false, "CUSTOM_ENTITY_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
		this.plantId = aPlantId;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Returns this, so calls can be chained, as in key.setCode(c).setPlantId(p).
	 */
	public GloCustomEntityAttribCodeUkUniqueKey setCode(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_CODE", "A_CODE", 100, 0, false);
		this.code = aValue;
		return this;
	}

	public Long getPlantId() {
		return plantId;
	}

	public GloCustomEntityAttribCodeUkUniqueKey setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	@Override
	public int hashCode() {
		// Null fields add 0, so a key with both fields null hashes to 37 * (37 * 7) = 9583.
		int hash = 7;
		hash = 37 * hash + (this.code != null ? this.code.hashCode() : 0);
		hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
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

		GloCustomEntityAttribCodeUkUniqueKey other = (GloCustomEntityAttribCodeUkUniqueKey) aObject;

		if (false == Objects.equals(this.code, other.code))
			return false;

		if (false == Objects.equals(this.plantId, other.plantId))
			return false;

		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
