/*
 * Holds the (code, plant) pair that forms a unique key of the WE_POS_ATTRIB_CODE table and exposes
 * it through the UniqueKey type. The constructor and setters check each value against the A_CODE
 * and PLANT_ID columns of that table before storing it, and equals and hashCode compare both
 * fields null-safely.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key (code, plant) of the position attribute codes data object.
 * 
 */
public class MlWePosAttribCodeUkUniqueKey implements UniqueKey, Serializable {

	/** Serializable object. */
	@Transient
    private static final long serialVersionUID = 1721528500;

	private String code;
	private Long plantId;

	/**
	 * Leaves both fields null; unlike the history key, hashCode and equals still work in that
	 * state.
	 */
	public MlWePosAttribCodeUkUniqueKey() {
	}

	/**
	 * Checks and assigns code first, so if the plant check throws, the partly built key is never
	 * returned.
	 */
	public MlWePosAttribCodeUkUniqueKey(String aCode, Long aPlantId) {
		DataObjectUtility.testFormat(aCode, false, "WE_POS_ATTRIB_CODE", "A_CODE", 100, 0, false);
		this.code = aCode;
		DataObjectUtility.testFormat(aPlantId, false, "WE_POS_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
		this.plantId = aPlantId;
	}

	public String getCode() {
		return this.code;
	}

	public MlWePosAttribCodeUkUniqueKey setCode(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_CODE", "A_CODE", 100, 0, false);
		this.code = aValue;
		return this;
	}

	public Long getPlantId() {
		return this.plantId;
	}

	public MlWePosAttribCodeUkUniqueKey setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

    /**
     * Starts at 7 and folds in each field with factor 37, a null field counting as 0; e.g. code
     * "A" and plant 2 give 37 * (37 * 7 + 65) + 2 = 11990.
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

        MlWePosAttribCodeUkUniqueKey other = (MlWePosAttribCodeUkUniqueKey) aObject;

        // Objects.equals treats two nulls as equal, so keys with the same missing field still
        // match.
        if (!Objects.equals(this.code, other.code)) {
            return false;
        }

        if (!Objects.equals(this.plantId, other.plantId)) {
            return false;
        }

        return true;
    }

	/**
	 * Create a string representation of this data object.
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
