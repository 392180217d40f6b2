/*
 * Holds the composite identifier of GloQszeichDO, the LAGE_ZN and OBJECT_ID pair, as the class
 * named by that entity's @IdClass. The two-argument constructor and both setters check each value
 * through DataObjectUtility.testFormat as non-nullable before storing it. The no-argument
 * constructor leaves both fields null. equals and hashCode follow the same rules as the entity's.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Der Identifikator von POJO <code>GloQszeichDO</code>.
 * 
 */
@Embeddable
public class GloQszeichDOBranchKey implements Serializable {

    /**
     * KONSTANTES ATTRIBUT.
     */
    @Transient
    private static final long serialVersionUID = -1215287957L;

    private Long lageZn;

    private Long objectId;

    /**
     * Standard c'tor.
     */
    public GloQszeichDOBranchKey() {
    }

    /**
     * Mit Argumenten belegt.
     * 
     * @param aLageZn
     *            {@link Long}
     * @param aObjectId
     *            {@link Long}
     */
    public GloQszeichDOBranchKey(Long aLageZn, Long aObjectId) {
        // Both ids pass false as the nullable flag, because the key columns are declared not
        // nullable.
        DataObjectUtility.testFormat(aLageZn, false, "QSZEICH", "LAGE_ZN", 10, 0, false);
        this.lageZn = aLageZn;
        DataObjectUtility.testFormat(aObjectId, false, "QSZEICH", "OBJECT_ID", 10, 0, false);
        this.objectId = aObjectId;
    }

    /**
     * @return {@link Long}
     */
    public Long getLageZn() {
        return lageZn;
    }

    /**
     * @param aValue
     *            {@link Long}
     * @return {@link GloQszeichDOBranchKey}
     */
    public GloQszeichDOBranchKey setLageZn(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QSZEICH", "LAGE_ZN", 10, 0, false);
        this.lageZn = aValue;
        return this;
    }

    /**
     * @return {@link Long}
     */
    public Long getObjectId() {
        return objectId;
    }

    /**
     * @param aValue
     *            {@link Long}
     * @return {@link GloQszeichDOBranchKey}
     */
    public GloQszeichDOBranchKey setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QSZEICH", "OBJECT_ID", 10, 0, false);
        this.objectId = aValue;
        return this;
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public int hashCode() {
        int result = 1;
        final int PRIME = 31;
        // Throws IllegalStateException for a key built with the no-argument constructor and never
        // filled in; otherwise it yields the same hash as an entity holding the same pair, for
        // example 1030 for lageZn 2 and objectId 7.
        if (lageZn == null)
            throw new IllegalStateException("Identifier lageZn is null!");
        result = PRIME * result + lageZn.hashCode();
        if (objectId == null)
            throw new IllegalStateException("Identifier objectId is null!");
        result = PRIME * result + objectId.hashCode();
        return result;
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        // Requires an exact class match, so a key never equals a GloQszeichDO entity even when
        // both hold the same pair.
        if (getClass() != aObject.getClass())
            return false;
        final GloQszeichDOBranchKey other = (GloQszeichDOBranchKey) aObject;
        if (lageZn == null) {
            if (other.lageZn != null)
                return false;
        } else if (!lageZn.equals(other.lageZn))
            return false;
        if (objectId == null) {
            if (other.objectId != null)
                return false;
        } else if (!objectId.equals(other.objectId))
            return false;
        return true;
    }

    /**
     * Liefert eine String Representation des BusinessKey.
     * 
     * @see java.lang.Object#toString()
     * @return {@link String}
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
