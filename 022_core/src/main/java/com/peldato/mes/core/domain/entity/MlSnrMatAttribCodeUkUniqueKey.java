/*
 * Represents the code and plant pair of the SNR_MAT_ATTRIB_CODE table as a UniqueKey value. Both
 * values are checked as non-nullable columns of that table when set, and equality and hashing use
 * both fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class MlSnrMatAttribCodeUkUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 532847080;

    /**
     * The two fields are validated against A_CODE (100 characters) and PLANT_ID (19 digits) of
     * SNR_MAT_ATTRIB_CODE, not the history table.
     */
    private String code;
    private Long plantId;

    /**
     * Leaves both fields null; hashCode and equals still work on such a key.
     */
    public MlSnrMatAttribCodeUkUniqueKey() {
    }

    public MlSnrMatAttribCodeUkUniqueKey(String aCode, Long aPlantId) {
        
        DataObjectUtility.testFormat(aCode, false, "SNR_MAT_ATTRIB_CODE", "A_CODE", 100, 0, false);
        code = aCode;
        DataObjectUtility.testFormat(aPlantId, false, "SNR_MAT_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        plantId = aPlantId;
    }

    /**
     * Result: java.lang.String
     */
    public String getCode() {
        return code;
    }

    public MlSnrMatAttribCodeUkUniqueKey setCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_CODE", "A_CODE", 100, 0, false);
        code = aValue;
        return this;
    }

    /**
     * Result: java.lang.Long
     */
    public java.lang.Long getPlantId() {
        return plantId;
    }

    public MlSnrMatAttribCodeUkUniqueKey setPlantId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SNR_MAT_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Nulls count as 0, so a key with no code and plantId 2 hashes to 37 * (37 * 7 + 0) + 2 =
        // 9585.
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
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final MlSnrMatAttribCodeUkUniqueKey other = (MlSnrMatAttribCodeUkUniqueKey) aObject;
        // Objects.equals treats two nulls as equal, so two empty keys compare equal.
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
