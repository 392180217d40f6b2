/*
 * Holds the pair of a catalog name and a plant id that together form a unique key of
 * ATTRIBUTE_CODE_CATALOG. The constructor and the setters pass each value, with its column name
 * and limits (100 characters for NAME, 19 digits for PLANT_ID), to DataObjectUtility.testFormat
 * before storing it. equals and hashCode both use the two fields and treat null as an ordinary
 * value, so two keys match only when both name and plantId match.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloAttributeCodeCatalogUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 1609307662L;

    private String name;

    private Long plantId;

    public GloAttributeCodeCatalogUniqueUniqueKey() {}

    /**
     * The no-argument constructor skips the testFormat checks and leaves both fields null, while
     * this one checks each argument before assigning it.
     */
    public GloAttributeCodeCatalogUniqueUniqueKey(String aName, Long aPlantId) {
        // check length, count precision
        DataObjectUtility.testFormat(aName, false, "ATTRIBUTE_CODE_CATALOG", "NAME", 100, 0, false);
        this.name = aName;
        // check length, count precision
        DataObjectUtility.testFormat(aPlantId, false, "ATTRIBUTE_CODE_CATALOG", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;

    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns this so that calls can be chained, as in new key().setName(n).setPlantId(p).
     */
    public GloAttributeCodeCatalogUniqueUniqueKey setName(String aValue) {
        // check length, count precision
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG", "NAME", 100, 0, false);
        this.name = aValue;
        return this;
    }


    public Long getPlantId() {
        return this.plantId;
    }

    public GloAttributeCodeCatalogUniqueUniqueKey setPlantId(Long aValue) {
        // check length, count precision
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CODE_CATALOG", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in with factor 37, and a null field counts as 0; for name null and
        // plantId 5 the result is (7*37+0)*37+5 = 9588.
        int hash = 7;
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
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
        // Comparing exact classes means an instance of a subclass never equals an instance of this
        // class, even when the fields match.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloAttributeCodeCatalogUniqueUniqueKey other = (GloAttributeCodeCatalogUniqueUniqueKey) aObject;
        if (!Objects.equals(this.name, other.name)) {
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
