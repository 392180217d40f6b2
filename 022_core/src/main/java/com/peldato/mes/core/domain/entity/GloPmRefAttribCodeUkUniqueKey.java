package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Holds the code and plant id pair of the PM_REF_ATTRIB_CODE table, not of the history table, as
 * its format checks show.
 */
public class GloPmRefAttribCodeUkUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -32901558;

    private String code;

    private Long plantId;

    /**
     * An empty key from this constructor has both fields null; unlike the other classes, its
     * hashCode and equals still work then.
     */
    public GloPmRefAttribCodeUkUniqueKey() {
    }

    public GloPmRefAttribCodeUkUniqueKey(String aCode, Long aPlantId) {
        // Null is rejected for both parts, matching their not-null columns.
        DataObjectUtility.testFormat(aCode, false, "PM_REF_ATTRIB_CODE", "A_CODE", 100, 0, false);
        code = aCode;
        DataObjectUtility.testFormat(aPlantId, false, "PM_REF_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        plantId = aPlantId;
    }

    /**
     * Returns the 'Code'.
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the 'Code'.
     * @param aValue New data value for 'code'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    public GloPmRefAttribCodeUkUniqueKey setCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_CODE", "A_CODE", 100, 0, false);
        code = aValue;
        return this;
    }

    /**
     * Returns the 'Plant Id'.
     */
    public Long getPlantId() {
        return plantId;
    }

    /**
     * Sets the 'Plant Id'.
     * @param aValue New data value for 'plantId'.
     * @return Reference to the changed data object.
     * @throws RuntimeException if data value does not match column format.
     */
    public GloPmRefAttribCodeUkUniqueKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_REF_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Null parts count as 0, so hashing never throws: with both null the result is 37 * 37 *
        // 7, that is 9583.
        hash = 37 * hash + (this.code != null ? this.code.hashCode() : 0);
        hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        final GloPmRefAttribCodeUkUniqueKey other = (GloPmRefAttribCodeUkUniqueKey) aObject;
        // Objects.equals treats two nulls as equal, so two empty keys compare equal.
        if (!Objects.equals(this.code, other.code)) return false;
        if (!Objects.equals(this.plantId, other.plantId)) return false;
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
