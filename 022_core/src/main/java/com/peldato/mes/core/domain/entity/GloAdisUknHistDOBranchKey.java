/*
 * Holds the three values objectId, ukn and changeStamp that together identify a row labelled
 * ADIS_UKN_HIST, in an embeddable, serializable form. The constructor and each setter pass the
 * incoming value to DataObjectUtility.testFormat with the table and column names and their length
 * and precision figures before storing it. Setters return this so calls can be chained. The stamp
 * is copied on the way in and on the way out, so no caller shares the stored Date. equals accepts
 * missing parts, but hashCode needs all three to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloAdisUknHistDOBranchKey  implements Serializable {

    /**
     * Serial Version UID
     */
    @SuppressWarnings("unused")
    @Transient
    private static final long serialVersionUID = 1052102680L;
    private Long objectId;
    private String ukn;
    private Date changeStamp;

    /**
     * Default Ctor
     */
    public GloAdisUknHistDOBranchKey() {
    }

    /**
     * Checks and stores the parts in declaration order. A null stamp never reaches the field,
     * because if testFormat returns, calling getTime() on null throws NullPointerException.
     */
    public GloAdisUknHistDOBranchKey(Long aObjectId, String aUkn, Date aChangeStamp) {

        DataObjectUtility.testFormat(aObjectId, false, "ADIS_UKN_HIST", "OBJECT_ID", 19, 0, false);
        this.objectId = aObjectId;
        DataObjectUtility.testFormat(aUkn, false, "ADIS_UKN_HIST", "UKN", 20, 0, false);
        this.ukn = aUkn;
        DataObjectUtility.testFormat(aChangeStamp, false, "ADIS_UKN_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getObjectId() {
        return this.objectId;
    }

    public GloAdisUknHistDOBranchKey setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ADIS_UKN_HIST", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    public String getUkn() {
        return this.ukn;
    }

    public GloAdisUknHistDOBranchKey setUkn(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ADIS_UKN_HIST", "UKN", 20, 0, false);
        this.ukn = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // A copy is returned so callers cannot change the stored stamp through the returned Date.
        // A key made with the default constructor returns null here until
        // a stamp is set.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    /**
     * Copies the stamp the same way as the constructor, so a null argument ends in
     * NullPointerException at getTime() if testFormat lets it through. An existing stamp therefore
     * cannot be cleared here.
     */
    public GloAdisUknHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ADIS_UKN_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }
    /**
     * Folds the parts in order with factor 31 from a seed of 1. It throws IllegalStateException on
     * the first null part, so a key built with the default constructor needs all three setters
     * called before it goes into a HashMap or HashSet.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
		if (objectId == null) {
			throw new IllegalStateException("Identifier objectId is null!");
		}
        hashCode = PRIME * hashCode + objectId.hashCode();
		if (ukn == null) {
			throw new IllegalStateException("Identifier ukn is null!");
		}
        hashCode = PRIME * hashCode + ukn.hashCode();
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Compares the parts in order, and two nulls count as equal. changeStamp uses Date.equals, so
     * the stamps must match to the millisecond.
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
        final GloAdisUknHistDOBranchKey other = (GloAdisUknHistDOBranchKey) aObject;
		if (objectId == null) {
			if (other.objectId != null) {
				return false;
			}
		} else if (!objectId.equals(other.objectId)) {
			return false;
		}
		if (ukn == null) {
			if (other.ukn != null) {
				return false;
			}
		} else if (!ukn.equals(other.ukn)) {
			return false;
		}
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
