/*
 * Holds the three-part primary key of a QS_PPM1 row, fehlart, kapId and objectId, under the same
 * names and types as the @Id fields of GloQsPpm1DO, which names this class in @IdClass. The
 * constructor and setters run the same format checks as the entity's id setters. hashCode folds
 * the same fields in the same order from the same seed, so a key built from an entity's ids hashes
 * to the same value as that entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloQsPpm1DOBranchKey implements Serializable {
    

    // Primitive column attributes

    /**
     * type of defect, refers to defect table
     */
    private Long fehlart;

    /**
     * reference to the checkpoint
     */
    private Long kapId;

    /**
     * reference to the test object
     */
    private Long objectId;

    /**
     * Default class identifier for Serialization
     */
    @Transient
    private static final long serialVersionUID = 2052269799L;

    /**
     * Leaves all three fields null, unlike the entity, whose ids start at 0; hashCode throws until
     * each field has been set.
     */
    public GloQsPpm1DOBranchKey() {
    }

    /**
     * Each argument goes through the same check, with nullable false and length 10, that its
     * setter below uses, and is stored only after its check.
     */
    public GloQsPpm1DOBranchKey(final Long aFehlart, final Long aKapId, final Long aObjectId) {
        DataObjectUtility.testFormat(aFehlart, false, "QS_PPM1", "FEHLART", 10, 0, false);        
        this.fehlart = aFehlart;
        DataObjectUtility.testFormat(aKapId, false, "QS_PPM1", "KAP_ID", 10, 0, false);        
        this.kapId = aKapId;
        DataObjectUtility.testFormat(aObjectId, false, "QS_PPM1", "OBJECT_ID", 10, 0, false);        
        this.objectId = aObjectId;
    }

    // Getters/Setters

    public Long getFehlart() {
        return fehlart;
    }

    public GloQsPpm1DOBranchKey setFehlart(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_PPM1", "FEHLART", 10, 0, false);        
        fehlart = aValue;
        return this;
    }

    public Long getKapId() {
        return kapId;
    }

    public GloQsPpm1DOBranchKey setKapId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_PPM1", "KAP_ID", 10, 0, false);        
        kapId = aValue;
        return this;
    }

    public Long getObjectId() {
        return objectId;
    }

    public GloQsPpm1DOBranchKey setObjectId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_PPM1", "OBJECT_ID", 10, 0, false);        
        objectId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // For the key (1, 2, 3) the result is 30817, as 31*1+1=32, 31*32+2=994 and 31*994+3=30817,
        // the same as an entity with those ids.
        int hashCode = 1;
        final int PRIME = 31;
        if (fehlart == null) {
            throw new IllegalStateException("Identifier fehlart is null!");
        }
        hashCode = PRIME * hashCode + (fehlart.hashCode());
        if (kapId == null) {
            throw new IllegalStateException("Identifier kapId is null!");
        }
        hashCode = PRIME * hashCode + (kapId.hashCode());
        if (objectId == null) {
            throw new IllegalStateException("Identifier objectId is null!");
        }
        hashCode = PRIME * hashCode + (objectId.hashCode());
        return hashCode;
    }

    /**
     * Compares the three fields in the order hashCode uses them; two keys with all fields null are
     * equal here even though hashCode throws for them.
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
        final GloQsPpm1DOBranchKey other = (GloQsPpm1DOBranchKey) aObject;
        if (fehlart == null) {
            if (other.fehlart != null) {
                return false;
            }
        } else if (!fehlart.equals(other.fehlart)) {
            return false;
        }
        if (kapId == null) {
            if (other.kapId != null) {
                return false;
            }
        } else if (!kapId.equals(other.kapId)) {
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
