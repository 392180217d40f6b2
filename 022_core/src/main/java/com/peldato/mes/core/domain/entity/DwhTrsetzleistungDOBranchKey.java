/*
 * JPA embeddable key made of one Long id and two timestamps, each checked against a TRSETZLEISTUNG
 * column. It follows the same scheme as the TRSETZDATEN key, minus the object id. Dates are copied
 * in and out, hashCode needs every part set, and equals compares the parts null-safely.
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
public class DwhTrsetzleistungDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 771535379L;
    private Long kapId;
    @Temporal(TemporalType.TIMESTAMP)
    private Date tagBis;
    @Temporal(TemporalType.TIMESTAMP)
    private Date tagVon;

    /**
     * Leaves every field null. Until tagBis and tagVon are set, their getters return
     * null.
     */
    public DwhTrsetzleistungDOBranchKey() {
    }

    /**
     * Checks and stores the arguments in order. Each date is dereferenced to copy it, so a null
     * date ends in an exception no later than at getTime().
     */
    public DwhTrsetzleistungDOBranchKey(Long aKapId, Date aTagBis, Date aTagVon) {
        DataObjectUtility.testFormat(aKapId, false, "TRSETZLEISTUNG", "KAP_ID", 19, 0, false);
        this.kapId = aKapId;
        DataObjectUtility.testFormat(aTagBis, false, "TRSETZLEISTUNG", "TAG_BIS", 11, 3, false);
        this.tagBis = new Date(aTagBis.getTime());
        DataObjectUtility.testFormat(aTagVon, false, "TRSETZLEISTUNG", "TAG_VON", 11, 3, false);
        this.tagVon = new Date(aTagVon.getTime());
    }

    public Long getKapId() {
        return this.kapId;
    }

    public DwhTrsetzleistungDOBranchKey setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRSETZLEISTUNG", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;
    }

    /**
     * Returns a copy so callers cannot shift the stored timestamp, or null while the field is
     * unset.
     */
    public Date getTagBis() {
        return this.tagBis == null ? null : new Date(this.tagBis.getTime());
    }

    /**
     * Copies the argument's millisecond value. A null argument is never stored, because getTime()
     * dereferences it.
     */
    public DwhTrsetzleistungDOBranchKey setTagBis(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRSETZLEISTUNG", "TAG_BIS", 11, 3, false);
        this.tagBis = new Date(aValue.getTime());
        return this;
    }

    public Date getTagVon() {
        return this.tagVon == null ? null : new Date(this.tagVon.getTime());
    }

    public DwhTrsetzleistungDOBranchKey setTagVon(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRSETZLEISTUNG", "TAG_VON", 11, 3, false);
        this.tagVon = new Date(aValue.getTime());
        return this;
    }

    /**
     * Throws IllegalStateException naming the first null of kapId, tagBis and tagVon. With kapId 5
     * and both dates at epoch 0, the value goes 31 + 5 = 36, then 1116, then 34596.
     */
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (this.kapId == null) {
            throw new IllegalStateException("Identifier kapId is null!");
        }
        hashCode = 31 * hashCode + this.kapId.hashCode();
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
     * Two keys from the no-argument constructor are equal to each other, yet neither can be hashed
     * until all three fields are set.
     */
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        } else if (aObject == null) {
            return false;
        } else if (this.getClass() != aObject.getClass()) {
            return false;
        } else {
            DwhTrsetzleistungDOBranchKey other = (DwhTrsetzleistungDOBranchKey) aObject;
            if (this.kapId == null) {
                if (other.kapId != null) {
                    return false;
                }
            } else if (!this.kapId.equals(other.kapId)) {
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
     * Formatting is done by DataObjectUtility with true as the second argument.
     */
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
