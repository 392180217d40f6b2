/*
 * Value object for the unique key of table KAST_ATTRIB_CODE, made of the code text and the plant
 * id, each checked against that table's column rules through DataObjectUtility.testFormat before
 * it is stored.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeKastAttribCodeUkUniqueKey implements UniqueKey, Serializable {
    @Transient
    private static final long serialVersionUID = 35788758L;
    private String code;
    private Long plantId;

    /**
     * Leaves both fields null, and hashCode and equals still work on such a key.
     */
    public BdeKastAttribCodeUkUniqueKey() {
        super();
    }

    public BdeKastAttribCodeUkUniqueKey(final String aCode, final Long aPlantId) {
        DataObjectUtility.testFormat(aCode, false, "KAST_ATTRIB_CODE", "A_CODE", 100, 0, false);
        code = aCode;
        DataObjectUtility.testFormat(aPlantId, false, "KAST_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        plantId = aPlantId;
    }

    public String getCode() {
        return code;
    }

    public BdeKastAttribCodeUkUniqueKey setCode(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_CODE", "A_CODE", 100, 0, false);
        code = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeKastAttribCodeUkUniqueKey setPlantId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Null-tolerant, unlike the history key classes: a null part adds 0, so a key with both
        // parts null hashes to 37*(37*7) = 9583.
        int hash = 7;
        hash = 37 * hash + (code != null ? code.hashCode() : 0);
        hash = 37 * hash + (plantId != null ? plantId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final BdeKastAttribCodeUkUniqueKey other = (BdeKastAttribCodeUkUniqueKey) aObject;
        // Objects.equals treats two nulls as equal, so two keys match when each part is either
        // equal or null on both sides.
        if (!Objects.equals(code, other.code)) {
            return false;
        }
        if (!Objects.equals(plantId, other.plantId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
