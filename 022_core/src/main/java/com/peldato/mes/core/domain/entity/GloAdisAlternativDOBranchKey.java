/*
 * Holds the composite primary key of the GLO.ADIS_ALTERNATIV entity: the lfdNr and objectId pair
 * that JPA uses to identify one row. The no-argument constructor leaves both fields null, while
 * the two-argument constructor and the setters pass each value and its column limits to
 * DataObjectUtility.testFormat before storing it. hashCode uses the same formula as the entity, so
 * a key and an entity with equal values hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloAdisAlternativDOBranchKey implements Serializable {
    @Transient
    private final static long serialVersionUID = 678275309;

    private Long lfdNr;
    private Long objectId;

    /**
     * Leaves both fields null; hashCode throws until both are set.
     */
    public GloAdisAlternativDOBranchKey() {
        super();
    }

    public GloAdisAlternativDOBranchKey(Long aLfdNr, Long aObjectId) {
        super();
        // Each value is checked against its column limits before it is assigned, in the same order
        // as the fields.
        DataObjectUtility.testFormat(aLfdNr, false, "ADIS_ALTERNATIV", "LFD_NR", 10, 0, false);
        lfdNr = aLfdNr;
        DataObjectUtility.testFormat(aObjectId, false, "ADIS_ALTERNATIV", "OBJECT_ID", 19, 0, false);
        objectId = aObjectId;
    }

    public Long getLfdNr() {
        return lfdNr;
    }

    public GloAdisAlternativDOBranchKey setLfdNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ADIS_ALTERNATIV", "LFD_NR", 10, 0, false);
        lfdNr = aValue;
        return this;
    }

    public Long getObjectId() {
        return objectId;
    }

    public GloAdisAlternativDOBranchKey setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ADIS_ALTERNATIV", "OBJECT_ID", 19, 0, false);
        objectId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        int p = 31;
        // A null field throws instead of hashing; for lfdNr 1 and objectId 2 the result is 994,
        // matching the entity's hash.
        if (lfdNr == null) {
            throw new IllegalStateException("Identifier lfdNr is null!");
        }
        hashCode = p * hashCode + lfdNr.hashCode();
        if (objectId == null) {
            throw new IllegalStateException("Identifier objectId is null!");
        }
        hashCode = p * hashCode + objectId.hashCode();
        return hashCode;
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
        GloAdisAlternativDOBranchKey other = (GloAdisAlternativDOBranchKey) aObject;
        // Null fields are compared null-safely, so two empty keys are equal even though neither
        // can be hashed.
        if (lfdNr == null) {
            if (other.lfdNr != null) {
                return false;
            }
        } else if (!lfdNr.equals(other.lfdNr)) {
            return false;
        }
        if (objectId == null) {
            if (other.objectId != null) {
                return false;
            }
        } else if (!objectId.equals(other.objectId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
