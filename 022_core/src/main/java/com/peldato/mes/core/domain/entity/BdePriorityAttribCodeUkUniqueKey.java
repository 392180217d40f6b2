package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * The class
 * {@link com.peldato.mes.core.domain.entity.BdePriorityAttribCodeUkUniqueKey BdePriorityAttribCodeUkUniqueKey}
 * is used as a DTO for the unique key of the table PRIORITY_ATTRIB_CODE.
 * This class is not a persistency class, i.e. the business logic is able to
 * create instances manually.
 */
public class BdePriorityAttribCodeUkUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -393082542;
    /**
     * The code and plantId together form the unique index of PRIORITY_ATTRIB_CODE, not of the
     * history table. Checks therefore name that table.
     */
    private String code;
    private Long plantId;

    /**
     * The default constructor creates an empty key, i.e. setting attributes
     * requires the use of set methods with constraint checks.
     */
    public BdePriorityAttribCodeUkUniqueKey() {
        super();
    }

    /**
     * Constructs a new unique key of the type {@link com.peldato.mes.core.domain.entity.BdePriorityAttribCodeUkUniqueKey}
     * with all fields which constitute the unique index.
     *
     * <table border="1">
     * <tr><th align="left">Parameter</th><th align="left">Remark</th></tr>
     * <tr><td>aCode</td><td>The code of the attribute code</td></tr>
     * <tr><td>aPlantId</td><td>plantId</td></tr>
     * </table>
     *
     * @param aCode - - as described above
     * @param aPlantId - - as described above
     */
    public BdePriorityAttribCodeUkUniqueKey(String aCode, Long aPlantId) {
        super();

        // Both parts must be non-null and within column length: code at most 100 characters,
        // plantId at most 19 digits.
        DataObjectUtility.testFormat(aCode, false, "PRIORITY_ATTRIB_CODE", "A_CODE", 100, 0, false);
        this.code = aCode;
        DataObjectUtility.testFormat(aPlantId, false, "PRIORITY_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;
    }

    /**
     * Get the value of the field CODE.
     * @return - value
     */
    public String getCode() {
        return code;
    }

    /**
     * Set the code of the attribute code.
     * @param aValue - new value
     * @return this instance
     */
    public BdePriorityAttribCodeUkUniqueKey setCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_CODE", "A_CODE", 100, 0, false);
        this.code = aValue;
        return this;
    }

    /**
     * Get the value of the field PLANT_ID.
     * @return - value
     */
    public Long getPlantId() {
        return plantId;
    }

    /**
     * Set the plant identifier.
     * @param aValue - new value
     * @return this instance
     */
    public BdePriorityAttribCodeUkUniqueKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRIORITY_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    /**
     * Unlike the primary key classes, this tolerates null fields, so an empty key built with the
     * default constructor can still be hashed. For example, with both fields null the result is 37
     * * 7 + 0 = 259, then 37 * 259 + 0 = 9583.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (code != null ? code.hashCode() : 0);
        hash = 37 * hash + (plantId != null ? plantId.hashCode() : 0);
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
        BdePriorityAttribCodeUkUniqueKey other = (BdePriorityAttribCodeUkUniqueKey) aObject;
        // Objects.equals treats two null parts as equal, which matches the null handling in
        // hashCode.
        if (!Objects.equals(this.code, other.code)) {
            return false;
        }
        if (!Objects.equals(this.plantId, other.plantId)) {
            return false;
        }
        return true;
    }

    /**
     * Returns content of the data object as a single String
     * @return - content of the data object
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
