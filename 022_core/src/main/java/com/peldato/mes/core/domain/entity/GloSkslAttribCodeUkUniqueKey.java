package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/** table to describe symbolic codes including pre calculated values related to a symbolic code/numeric Pairs<br> The relation to the numeric value is made from other tables, if the e.g. Group Condition relates to it or if the ProductStructureOperation refers to it, or if values are pre-collected and pre-calculated like in case of Centigrades<br>
 */
public class GloSkslAttribCodeUkUniqueKey implements UniqueKey, Serializable {

    /**
     * Serialized form version; changing it breaks deserializing stored keys.
     */
    @Transient private static final long serialVersionUID = -621836184L;
    private String code;
    private Long plantId;

    public GloSkslAttribCodeUkUniqueKey() {}


    /**
     * Unique key over code and plant, validated against the SKSL_ATTRIB_CODE table rather than the
     * history table.
     */
    public GloSkslAttribCodeUkUniqueKey(String aCode,
                                    Long aPlantId) {
        DataObjectUtility.testFormat(aCode, false, "SKSL_ATTRIB_CODE", "A_CODE", 100, 0, false);
        code = aCode;
        DataObjectUtility.testFormat(aPlantId, false, "SKSL_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        plantId = aPlantId;
    }


    /** code*/
    public String getCode() {
        return code;
    }

    /** code*/
    public GloSkslAttribCodeUkUniqueKey setCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_CODE", "A_CODE", 100, 0, false);
        code = aValue;
        return this;
    }

    /** plant currently owning the symbolic code*/
    public Long getPlantId() {
        return plantId;
    }

    /** plant currently owning the symbolic code*/
    public GloSkslAttribCodeUkUniqueKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKSL_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    /**
     * returns hash for the unique key and returns it
     *
     * @return the hash
     */
    @Override
    public int hashCode() {
        // Unlike the history keys, nulls are allowed and hash as 0. For example, a null code and
        // null plantId give 37 * (37 * 7) = 9583.
        int hash = 7;
        hash = 37 * hash + (this.code != null ? this.code.hashCode() : 0);
        hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
        return hash;
    }

    /**
     * checks if the unique key is equal to aObject
     *
     * @param aObject instance to compare
     * @return true if equal, else false
     */
    @Override
    public boolean equals(Object aObject) {

        if (this == aObject)
            return true;

        if (aObject == null)
            return false;

        if (getClass() != aObject.getClass())
            return false;

        final GloSkslAttribCodeUkUniqueKey other = (GloSkslAttribCodeUkUniqueKey)aObject;

        // Objects.equals treats two null values as equal, which matches the null handling in
        // hashCode.
        if(!Objects.equals(this.code, other.code)) {
            return false;
        }

        if(!Objects.equals(this.plantId, other.plantId)) {
            return false;
        }

        return true;
    }

    /**
     * returns a string representation of the non transient attributes:
     *
     * @return a string representation of the the non transient attributes.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
