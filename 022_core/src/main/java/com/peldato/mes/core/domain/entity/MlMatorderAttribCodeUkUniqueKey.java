package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key for ML.MATORDER_ATTRIB_CODE
 */
public class MlMatorderAttribCodeUkUniqueKey implements UniqueKey, Serializable {

    private String code;
	private Long plantId;

    @Transient
    private static final long serialVersionUID = 833417059;

    /**
     * Default constructor.
     */
    public MlMatorderAttribCodeUkUniqueKey() {
    }

    /**
     * Constructor with all mandatory attributes.
     * @param aCode
     * @param aPlantId
     */
    public MlMatorderAttribCodeUkUniqueKey (final String aCode, final Long aPlantId) {
        // Both parts are checked as not nullable, so this constructor always yields a complete
        // key.
        DataObjectUtility.testFormat(aCode, false, "MATORDER_ATTRIB_CODE", "A_CODE", 100, 0, false);
        code = aCode;
        DataObjectUtility.testFormat(aPlantId, false, "MATORDER_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        plantId = aPlantId;
    }

    /**
     * Getter for code.
     * @return field code
     */
    public String getCode() {
        return code;
    }

    /**
     * Setter for code
     * @param aValue: some code
     * @return this key to collect DTO properties
     */
    public MlMatorderAttribCodeUkUniqueKey setCode(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_ATTRIB_CODE", "A_CODE", 100, 0, false);
        code = aValue;
        return this;
    }

    /**
     * Getter for plantId.
     * @return field plant
     */
    public Long getPlantId() {
        return plantId;
    }

    /**
     * Setter for plantId
     * @param aValue: the plant id
     * @return this key to collect DTO properties
     */
    public MlMatorderAttribCodeUkUniqueKey setPlantId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MATORDER_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }


    /**
     * Calculates the "hash-code" for this object.
     * @return number, that identifies this object
     */
    @Override
    public int hashCode() {
        // Null parts count as 0, so this never throws; example: code null and plantId 3 give
        // 37*(37*7+0)+3 = 9586.
        int hash = 7;
        hash = 37 * hash + (code != null ? code.hashCode() : 0);
        hash = 37 * hash + (plantId != null ? plantId.hashCode() : 0);

        return hash;
    }

    /**
     * Compares this object with another object for equality.
     * @return true: Objects are equal.
     */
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
    	final MlMatorderAttribCodeUkUniqueKey other = (MlMatorderAttribCodeUkUniqueKey) aObject;
        // Objects.equals treats two nulls as equal, which matches the hashCode above.
        if (!Objects.equals(this.code, other.code)) {
            return false;
        }
        if (!Objects.equals(this.plantId, other.plantId)) {
            return false;
        }

        return true;
    }

    /**
     * Returns a string describing this key.
     * @return readable string
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
