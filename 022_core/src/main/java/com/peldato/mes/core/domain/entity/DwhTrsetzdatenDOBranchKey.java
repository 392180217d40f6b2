/*
 * JPA embeddable composite key made of two Long ids and a pair of timestamps, with each value
 * checked against a TRSETZDATEN column. Dates are copied both on the way in and on the way out, so
 * no caller holds the stored Date. Outside code therefore cannot change the key while it sits in a
 * hash-based collection. equals compares null-safely, whereas hashCode requires every part to be
 * set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class DwhTrsetzdatenDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 131866904L;
    private Long kapId;
    private Long objectId;
    /**
     * Both dates are mapped as TIMESTAMP. They are checked with 11 and 3, where the ids use 19 and
     * 0.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date tagBis;
    @Temporal(TemporalType.TIMESTAMP)
    private Date tagVon;

    /**
     * The no-argument constructor leaves every field null. Until all four are set,
     * hashCode throws.
     */
    public DwhTrsetzdatenDOBranchKey() {
    }

    /**
     * A null date cannot be stored through this constructor: if testFormat lets it pass, getTime()
     * throws NullPointerException. The ids, by contrast, are stored exactly as given.
     */
    public DwhTrsetzdatenDOBranchKey(Long aKapId, Long aObjectId, Date aTagBis, Date aTagVon) {
        DataObjectUtility.testFormat(aKapId, false, "TRSETZDATEN", "KAP_ID", 19, 0, false);
        this.kapId = aKapId;
        DataObjectUtility.testFormat(aObjectId, false, "TRSETZDATEN", "OBJECT_ID", 19, 0, false);
        this.objectId = aObjectId;
        DataObjectUtility.testFormat(aTagBis, false, "TRSETZDATEN", "TAG_BIS", 11, 3, false);
        // Stores a copy, so later changes to the caller's Date do not alter this key or its hash.
        this.tagBis = new Date(aTagBis.getTime());
        DataObjectUtility.testFormat(aTagVon, false, "TRSETZDATEN", "TAG_VON", 11, 3, false);
        this.tagVon = new Date(aTagVon.getTime());
    }

    public Long getKapId() {
        return this.kapId;
    }

    public DwhTrsetzdatenDOBranchKey setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRSETZDATEN", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;
    }

    public Long getObjectId() {
        return this.objectId;
    }

    public DwhTrsetzdatenDOBranchKey setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRSETZDATEN", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    public Date getTagBis() {
        // Returns a copy so that callers cannot modify the stored timestamp, or
        // null while tagBis is unset.
        return this.tagBis == null ? null : new Date(this.tagBis.getTime());
    }

    /**
     * Like the constructor, this dereferences the argument, so a setter never stores a null date.
     */
    public DwhTrsetzdatenDOBranchKey setTagBis(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRSETZDATEN", "TAG_BIS", 11, 3, false);
        this.tagBis = new Date(aValue.getTime());
        return this;
    }

    public Date getTagVon() {
        return this.tagVon == null ? null : new Date(this.tagVon.getTime());
    }

    public DwhTrsetzdatenDOBranchKey setTagVon(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRSETZDATEN", "TAG_VON", 11, 3, false);
        this.tagVon = new Date(aValue.getTime());
        return this;
    }

    /**
     * Checks the fields in the order kapId, objectId, tagBis, tagVon, so the exception names the
     * first null one. Each step computes 31·previous + field hash, starting from 1. Date hashes by
     * its millisecond value, so with kapId 1, objectId 2 and both dates at epoch 0 the value goes
     * 32, 994, 30814 and ends at 955234.
     */
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (this.kapId == null) {
            throw new IllegalStateException("Identifier kapId is null!");
        }
        hashCode = 31 * hashCode + this.kapId.hashCode();
        if (this.objectId == null) {
            throw new IllegalStateException("Identifier objectId is null!");
        }
        hashCode = 31 * hashCode + this.objectId.hashCode();
        if (this.tagBis == null) {
            throw new IllegalStateException("Identifier tagBis is null!");
        }
        hashCode = 31 * hashCode + this.tagBis.hashCode();
        if (this.tagVon == null) {
            throw new IllegalStateException("Identifier tagVon is null!");
        }
        hashCode = 31 * hashCode + this.tagVon.hashCode();
        return hashCode;
    }

    /**
     * Compares nulls without throwing: two keys whose corresponding fields are both null are
     * equal. Date.equals compares millisecond values, so timestamps one millisecond apart make
     * different keys.
     */
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        } else if (aObject == null) {
            return false;
        } else if (this.getClass() != aObject.getClass()) {
            return false;
        } else {
            DwhTrsetzdatenDOBranchKey other = (DwhTrsetzdatenDOBranchKey) aObject;
            if (this.kapId == null) {
                if (other.kapId != null) {
                    return false;
                }
            } else if (!this.kapId.equals(other.kapId)) {
                return false;
            }
            if (this.objectId == null) {
                if (other.objectId != null) {
                    return false;
                }
            } else if (!this.objectId.equals(other.objectId)) {
                return false;
            }
            if (this.tagBis == null) {
                if (other.tagBis != null) {
                    return false;
                }
            } else if (!this.tagBis.equals(other.tagBis)) {
                return false;
            }
            if (this.tagVon == null) {
                if (other.tagVon != null) {
                    return false;
                }
            } else if (!this.tagVon.equals(other.tagVon)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Delegates to DataObjectUtility with true as the second argument.
     */
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
