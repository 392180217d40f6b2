/*
 * Holds the two values, code and plant id, that together identify one row of table
 * PERS_STAMM_ATTRIB_CODE. The constructor and setters check each value with
 * DataObjectUtility.testFormat before storing it. equals and hashCode use both fields and accept
 * nulls, so the key can sit in hash-based collections even when only partly filled.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * The BdePersStammAttribCodeUkUniqueKey unique key class holds key columns
 * A_CODE,PLANT_ID of table BDE.PERS_STAMM_ATTRIB_CODE.
 *
 */
public class BdePersStammAttribCodeUkUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -951147131L;

    private String code;

    private Long plantId;

    /**
     * Leaves code and plantId null; such a key still hashes and compares.
     */
    public BdePersStammAttribCodeUkUniqueKey() { }

    public BdePersStammAttribCodeUkUniqueKey(String aCode, Long aPlantId) {
        DataObjectUtility.testFormat(aCode, false, "PERS_STAMM_ATTRIB_CODE", "A_CODE", 100, 0, false);
        code = aCode;
        DataObjectUtility.testFormat(aPlantId, false, "PERS_STAMM_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        plantId = aPlantId;
    }

    public String getCode() {
        return code;
    }

    public BdePersStammAttribCodeUkUniqueKey setCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_CODE", "A_CODE", 100, 0, false);
        code = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdePersStammAttribCodeUkUniqueKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // A null field adds 0. Example: code null, plantId 3 gives 37 * (37 * 7 + 0) + 3 = 9586.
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
        // The exact class must match, so an instance of a subclass never equals an instance of
        // this class.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        final BdePersStammAttribCodeUkUniqueKey other = (BdePersStammAttribCodeUkUniqueKey) aObject;

        // Uses String equality, so codes differing only in letter case are different keys.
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
