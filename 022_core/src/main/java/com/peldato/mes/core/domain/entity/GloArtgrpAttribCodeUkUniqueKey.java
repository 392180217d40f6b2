/*
 * Holds the code and plant id pair of the ARTGRP_ATTRIB_CODE table as a UniqueKey value, checked
 * through DataObjectUtility.testFormat in the two-argument constructor and in each setter using
 * the column's nullability and length. Unlike the history branch key, hashCode accepts null
 * fields, so an empty key made by the no-argument constructor can still be hashed and compared.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloArtgrpAttribCodeUkUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -1133456928L;

    private String code;

    private Long plantId;

    public GloArtgrpAttribCodeUkUniqueKey() {
    }

    public GloArtgrpAttribCodeUkUniqueKey(String aCode, Long aPlantId) {

        DataObjectUtility.testFormat(aCode, false, "ARTGRP_ATTRIB_CODE", "A_CODE", 100, 0, false);
        this.code = aCode;

        DataObjectUtility.testFormat(aPlantId, false, "ARTGRP_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;
    }

    public String getCode() {
        return code;
    }

    public GloArtgrpAttribCodeUkUniqueKey setCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_CODE", "A_CODE", 100, 0, false);
        this.code = aValue;

        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public GloArtgrpAttribCodeUkUniqueKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;

        return this;
    }

    /**
     * Null fields count as 0: an empty key hashes to 37 * (37 * 7 + 0) + 0 = 9583, and plant id 2
     * with no code gives 9585.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.code != null ? this.code.hashCode() : 0);
        hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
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
        final GloArtgrpAttribCodeUkUniqueKey other = (GloArtgrpAttribCodeUkUniqueKey) aObject;

        // Objects.equals treats two nulls as equal, which keeps equals in step with hashCode using
        // 0 for null.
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
