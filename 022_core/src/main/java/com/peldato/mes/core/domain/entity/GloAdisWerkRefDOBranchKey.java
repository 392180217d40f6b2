/*
 * Serves as the id class named by GloAdisWerkRefDO, carrying the pair objectId and objectIdOther
 * that identifies a row labelled ADIS_WERK_REF. Constructor and setters pass each value to
 * DataObjectUtility.testFormat with the same column names and figures the entity uses, and setters
 * return this for chaining. equals tolerates null ids, but hashCode requires both.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloAdisWerkRefDOBranchKey  implements Serializable {

    /**
     * Serial Version UID
     */
    @SuppressWarnings("unused")
    @Transient
    private static final long serialVersionUID = 103057028L;
    private Long objectId;
    private Long objectIdOther;

    /**
     * Default Ctor
     */
    public GloAdisWerkRefDOBranchKey() {
    }

    /**
     * Checks both ids before storing them. The entity's hashCode and this one fold the same two
     * Longs in the same order, so an entity and its key hash alike, though equals never matches
     * across the two classes because of the getClass test.
     */
    public GloAdisWerkRefDOBranchKey(Long aObjectId, Long aObjectIdOther) {

        DataObjectUtility.testFormat(aObjectId, false, "ADIS_WERK_REF", "OBJECT_ID", 19, 0, false);
        this.objectId = aObjectId;
        DataObjectUtility.testFormat(aObjectIdOther, false, "ADIS_WERK_REF", "OBJECT_ID_OTHER", 19, 0, false);
        this.objectIdOther = aObjectIdOther;
    }

    public Long getObjectId() {
        return this.objectId;
    }

    public GloAdisWerkRefDOBranchKey setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    public Long getObjectIdOther() {
        return this.objectIdOther;
    }

    public GloAdisWerkRefDOBranchKey setObjectIdOther(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ADIS_WERK_REF", "OBJECT_ID_OTHER", 19, 0, false);
        this.objectIdOther = aValue;
        return this;
    }
    /**
     * Throws IllegalStateException while either id is null, so a default-constructed key needs
     * both setters called before it is used in a hash collection. Example: ids 7 and 0 give 31*1+7
     * = 38, then 31*38+0 = 1178.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
		if (objectId == null) {
			throw new IllegalStateException("Identifier objectId is null!");
		}
        hashCode = PRIME * hashCode + objectId.hashCode();
		if (objectIdOther == null) {
			throw new IllegalStateException("Identifier objectIdOther is null!");
		}
        hashCode = PRIME * hashCode + objectIdOther.hashCode();
        return hashCode;
    }

    /**
     * A null id on both sides counts as equal here, even though hashCode throws for that same key.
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
        final GloAdisWerkRefDOBranchKey other = (GloAdisWerkRefDOBranchKey) aObject;
		if (objectId == null) {
			if (other.objectId != null) {
				return false;
			}
		} else if (!objectId.equals(other.objectId)) {
			return false;
		}
		if (objectIdOther == null) {
			if (other.objectIdOther != null) {
				return false;
			}
		} else if (!objectIdOther.equals(other.objectIdOther)) {
			return false;
		}
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
