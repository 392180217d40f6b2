/*
 * Holds the pair of code and plantId as a UniqueKey for the ADIS_ATTRIB_CODE table, and each value
 * is checked against that table's A_CODE and PLANT_ID limits before it is stored. Unlike the
 * history keys, its equals and hashCode accept null parts.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloAdisAttribCodeUkUniqueKey implements UniqueKey, Serializable {

    @Transient
    private final static long serialVersionUID = 73094050L;
    private String code;
    private Long plantId;

    public GloAdisAttribCodeUkUniqueKey() {
        super();
    }

    public GloAdisAttribCodeUkUniqueKey(final String aCode, final Long aPlantId) {
        super();
        // Both parts are validated as non-nullable here, yet the no-argument constructor leaves
        // them null.
        DataObjectUtility.testFormat(aCode, false, "ADIS_ATTRIB_CODE", "A_CODE", 100, 0, false);
        this.code = aCode;
        DataObjectUtility.testFormat(aPlantId, false, "ADIS_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;
    }

    public String getCode() {
        return this.code;
    }

    public GloAdisAttribCodeUkUniqueKey setCode(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_CODE", "A_CODE", 100, 0, false);
        this.code = aValue;
        return this;
    }

    public Long getPlantId() {
        return this.plantId;
    }

    public GloAdisAttribCodeUkUniqueKey setPlantId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ADIS_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Nulls add 0 instead of throwing, so a fresh key is hashable: with both parts null, the
        // result is 37 * (37 * 7 + 0) + 0 = 9583.
        int hash = 7;
        hash = 37 * hash + (this.code != null ? this.code.hashCode() : 0);
        hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final GloAdisAttribCodeUkUniqueKey other = (GloAdisAttribCodeUkUniqueKey) aObject;
        // Objects.equals treats two nulls as equal, which matches the zero that null parts add in
        // hashCode.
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
