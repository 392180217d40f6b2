package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Composite natural key class for table WDUP_POS_ATTRIB_CODE
 *
 */
public class BdeWdupPosAttribCodeUkUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -1660524099L;
    /**
     * Attribute code UNIQUE_KEY for table WDUP_POS_ATTRIB_CODE
     *
     */
    private String code;

    /**
     * Attribute plantId UNIQUE_KEY for table WDUP_POS_ATTRIB_CODE
     *
     */
    private Long plantId;

    /**
     * Default constructor for table WDUP_POS_ATTRIB_CODE
     *
     */
    public BdeWdupPosAttribCodeUkUniqueKey() {
    }

    /**
     * Parameterized constructor for table WDUP_POS_ATTRIB_CODE
     *
     */
    public BdeWdupPosAttribCodeUkUniqueKey(String aCode, Long aPlantId) {
        // Natural key of the live table (code plus plant), not of the history table; both parts
        // are required.
        DataObjectUtility.testFormat(aCode, false, "WDUP_POS_ATTRIB_CODE", "A_CODE", 100, 0, false);
        code = aCode;

        DataObjectUtility.testFormat(aPlantId, false, "WDUP_POS_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        plantId = aPlantId;
    }

    /**
     * Get the value of code
     *
     * @return the value of code
     *
     */
    public String getCode() {
        return code;
    }

    /**
     * Set the value of code
     *
     * @param aValue new value for code
     *
     * @return this for chaining
     *
     */
    public BdeWdupPosAttribCodeUkUniqueKey setCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_CODE", "A_CODE", 100, 0, false);

        code = aValue;
        return this;
    }

    /**
     * Get the value of plantId
     *
     * @return the value of plantId
     *
     */
    public Long getPlantId() {
        return plantId;
    }

    /**
     * Set the value of plantId
     *
     * @param aValue new value for plantId
     *
     * @return this for chaining
     *
     */
    public BdeWdupPosAttribCodeUkUniqueKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_ATTRIB_CODE", "PLANT_ID", 19, 0, false);

        plantId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Unlike the history key, nulls hash as 0 instead of throwing, so an empty key can still
        // be placed in a map.
        int hash = 7;
        // With code null and plantId 3: 37*(37*7+0)+3 = 9586.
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
        BdeWdupPosAttribCodeUkUniqueKey other = (BdeWdupPosAttribCodeUkUniqueKey) aObject;
        // Objects.equals treats two nulls as equal, which matches the null handling in hashCode.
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
