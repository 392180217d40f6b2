/*
 * Pairs a KST number with a plant id as a value object whose equality covers both fields. Each
 * value is checked against the limits of the KST table's KST_NR and PLANT_ID columns, and the
 * setters return this for chaining. Unlike the KST_TXT and KST_VALIDITY key classes, its hashCode
 * accepts null fields instead of throwing.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeKstUniqueKeyUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -971184494L;

    private String kstNr;
    private Long plantId;

    /**
     * Default constructor
     */
    public BdeKstUniqueKeyUniqueKey() {
    }

    /**
     * Checks kstNr with length 20 and plantId with length 19, and marks both as not nullable.
     */
    public BdeKstUniqueKeyUniqueKey(String aKstNr, Long aPlantId) {
        DataObjectUtility.testFormat(aKstNr, false, "KST", "KST_NR", 20, 0, false);
        this.kstNr = aKstNr;
        DataObjectUtility.testFormat(aPlantId, false, "KST", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;
    }

    public String getKstNr() {
        return kstNr;
    }

    public BdeKstUniqueKeyUniqueKey setKstNr(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "KST", "KST_NR", 20, 0, false);
        this.kstNr = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeKstUniqueKeyUniqueKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "KST", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    /**
     * A null field contributes 0. With kstNr null and plantId 3: 37*7+0 = 259, then 37*259+3 =
     * 9586.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (kstNr != null ? kstNr.hashCode() : 0);
        hash = 37 * hash + (plantId != null ? plantId.hashCode() : 0);
        return hash;
    }

    /**
     * Objects.equals treats two nulls as equal, which matches how hashCode handles nulls.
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
        final BdeKstUniqueKeyUniqueKey other = (BdeKstUniqueKeyUniqueKey) aObject;
        if (!Objects.equals(this.kstNr, other.kstNr)) {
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
