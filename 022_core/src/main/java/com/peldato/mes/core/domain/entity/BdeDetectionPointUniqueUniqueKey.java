/*
 * Holds the unique key of a BdeDetectionPointDO row in the DETECTION_POINT table, the pair of name
 * and plant id, as a UniqueKey. The constructor and the setters check each value with
 * DataObjectUtility.testFormat as not nullable, the name against a 120-character limit and the
 * plant id against 19 digits, before storing it. equals and hashCode both use the two fields, and
 * both accept null parts.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique identifier for DO {@link BdeDetectionPointDO}.
 */
public class BdeDetectionPointUniqueUniqueKey implements UniqueKey, Serializable {

    /**
     * Implements bean/entity serial identifier for this class.
     */
    @Transient
    private static final long serialVersionUID = -1764811315L;

    private String name;

    private Long plantId;

    /*
     * Constructor.
     */
    public BdeDetectionPointUniqueUniqueKey() {
        // nothing to do here
    }

    /**
     * The name is checked and stored before the plant id, so a failing plant id check leaves the
     * name already set.
     */
    public BdeDetectionPointUniqueUniqueKey(final String aName, final Long aPlantId) {
        DataObjectUtility.testFormat( aName, false, "DETECTION_POINT", "NAME", 120, 0, false );
        name = aName;
        DataObjectUtility.testFormat( aPlantId, false, "DETECTION_POINT", "PLANT_ID", 19, 0, false );
        plantId = aPlantId;
    }

    public String getName() {
        return name;
    }

    public BdeDetectionPointUniqueUniqueKey setName(final String aValue) {
        DataObjectUtility.testFormat( aValue, false, "DETECTION_POINT", "NAME", 120, 0, false );
        name = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeDetectionPointUniqueUniqueKey setPlantId(final Long aValue) {
        DataObjectUtility.testFormat( aValue, false, "DETECTION_POINT", "PLANT_ID", 19, 0, false );
        plantId = aValue;
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Unlike the entity keys, a null field counts as 0 here instead of throwing, so a key
        // built by the no-argument constructor hashes to 37 * (37 * 7) = 9583.
        int hash = 7;
        hash = 37 * hash + ( name != null ? name.hashCode() : 0 );
        hash = 37 * hash + ( plantId != null ? plantId.hashCode() : 0 );
        return hash;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeDetectionPointUniqueUniqueKey other = BdeDetectionPointUniqueUniqueKey.class.cast( aObject );
        // Objects.equals treats two null names, or two null plant ids, as equal.
        if (!Objects.equals( name, other.name )) {
            return false;
        }
        if (!Objects.equals( plantId, other.plantId )) {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString( this, true );
    }
}
