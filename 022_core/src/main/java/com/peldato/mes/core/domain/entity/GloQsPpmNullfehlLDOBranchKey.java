/*
 * Holds the two-part primary key (kapId, objectId) that GloQsPpmNullfehlLDO names as its IdClass,
 * with field names and types matching the entity's @Id fields as JPA requires. The constructor and
 * setters validate through DataObjectUtility.testFormat exactly as the entity's setters do. equals
 * and hashCode use the entity's rules and formula, so a key and its entity hash to the same value.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@SuppressWarnings("all")
@Embeddable
public class GloQsPpmNullfehlLDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 1015514976L;

    /**
     * Unlike the entity's fields, these have no defaults and start null.
     */
    private java.lang.Long kapId;

    private java.lang.Long objectId;

    /**
     * Needed by JPA; both setters must run before hashCode is called, since it throws while either
     * field is null.
     */
    public GloQsPpmNullfehlLDOBranchKey() {
    }

    public GloQsPpmNullfehlLDOBranchKey(java.lang.Long aKapId, java.lang.Long aObjectId) {
        // Each value is checked before it is stored, kapId first, with false as the nullable flag
        // for both key columns.
        DataObjectUtility.testFormat(aKapId, false, "QS_PPM_NULLFEHL_L", "KAP_ID", 10, 0, false);
        kapId = aKapId;
        DataObjectUtility.testFormat(aObjectId, false, "QS_PPM_NULLFEHL_L", "OBJECT_ID", 10, 0, false);
        objectId = aObjectId;
    }

    public java.lang.Long getKapId() {
        return kapId;
    }

    public GloQsPpmNullfehlLDOBranchKey setKapId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_PPM_NULLFEHL_L", "KAP_ID", 10, 0, false);
        kapId = aValue;
        return this;
    }

    public java.lang.Long getObjectId() {
        return objectId;
    }

    public GloQsPpmNullfehlLDOBranchKey setObjectId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_PPM_NULLFEHL_L", "OBJECT_ID", 10, 0, false);
        objectId = aValue;
        return this;
    }

    /**
     * Same formula as the entity: kapId 3 and objectId 8 give 31 * (31 + 3) + 8 = 1062.
     */
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (kapId == null)
            throw new IllegalStateException("Identifier kapId is null!");
        hashCode = PRIME * hashCode + kapId.hashCode();
        if (objectId == null)
            throw new IllegalStateException("Identifier objectId is null!");
        hashCode = PRIME * hashCode + objectId.hashCode();
        return hashCode;
    }

    /**
     * Null fields are compared as equal to null, so two keys from the no-argument constructor are
     * equal even though neither can be hashed.
     */
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        final GloQsPpmNullfehlLDOBranchKey other = (GloQsPpmNullfehlLDOBranchKey) aObject;
        if (kapId == null) {
            if (other.kapId != null)
                return false;
        } else if (!kapId.equals(other.kapId))
            return false;
        if (objectId == null) {
            if (other.objectId != null)
                return false;
        } else if (!objectId.equals(other.objectId))
            return false;
        return true;
    }

    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
