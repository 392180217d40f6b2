/*
 * Holds the code and plant id pair that forms a unique key, checked against the A_CODE and
 * PLANT_ID rules of the SKSL_VER_ATTRIB_CODE table rather than the history table. The two-argument
 * constructor and both setters validate each value before storing it, and the setters return this
 * for chaining.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * @helper Unique key
 */
public class GloSkslVerAttribCodeUkUniqueKey implements UniqueKey, Serializable {

	@Transient
	private static final long serialVersionUID = 286225593L;
	private String code;
	private Long plantId;

	public GloSkslVerAttribCodeUkUniqueKey() {
	}

	public GloSkslVerAttribCodeUkUniqueKey(String aCode, Long aPlantId) {
		DataObjectUtility.testFormat(aCode, false, "SKSL_VER_ATTRIB_CODE", "A_CODE", 100, 0, false);
		this.code = aCode;
		DataObjectUtility.testFormat(aPlantId, false, "SKSL_VER_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
		this.plantId = aPlantId;
	}

	public String getCode() {
		return code;
	}

	public GloSkslVerAttribCodeUkUniqueKey setCode(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_CODE", "A_CODE", 100, 0, false);
		this.code = aValue;
		return this;
	}

	public Long getPlantId() {
		return plantId;
	}

	public GloSkslVerAttribCodeUkUniqueKey setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	/**
	 * Accepts null fields, unlike the history keys. With both fields null the result is 37*(37*7)
	 * = 9583; otherwise each non-null field's hashCode is added in at its step of multiplying by
	 * 37.
	 */
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 37 * hash + (this.code != null ? this.code.hashCode() : 0);
		hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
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
		GloSkslVerAttribCodeUkUniqueKey other = (GloSkslVerAttribCodeUkUniqueKey) aObject;

		// Objects.equals treats two nulls as equal, so two keys left empty by the no-argument
		// constructor compare equal.
		if (!Objects.equals(this.code, other.code)) {
			return false;
		}

		if (!Objects.equals(this.plantId, other.plantId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
