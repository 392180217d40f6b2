/*
 * Holds the composite identity of a layout data history row: layout head id, AQDEF key and change
 * stamp, matching the @Id fields of GloAqdefLayoutDataHistDO. The full constructor and the setters
 * pass each value to DataObjectUtility.testFormat with the same column limits the entity uses, and
 * store the stamp as a copy. equals and hashCode use all three fields with the entity's order and
 * formula, so a key and an entity holding the same values give the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloAqdefLayoutDataHistDOBranchKey implements Serializable {
               @Transient
    private static final   long serialVersionUID =   2137607898L;

               private Long aqdefLayoutHeadId;
               private String aqdefKey;
               private Date changeStamp;

    /**
     * The empty constructor leaves every field null. hashCode then fails until
     * the fields are set.
     */
    public GloAqdefLayoutDataHistDOBranchKey() {
    }

    /**
     * Each value is checked before its field is set, in key order; the stamp is copied, and a null
     * stamp ends in a NullPointerException at getTime unless testFormat has thrown first.
     */
    public GloAqdefLayoutDataHistDOBranchKey(final Long aAqdefLayoutHeadId, final String aAqdefKey, final Date aChangeStamp) {
       DataObjectUtility.testFormat(aAqdefLayoutHeadId, false, "AQDEF_LAYOUT_DATA_HIST", "AQDEF_LAYOUT_HEAD_ID", 19, 0, false);
        this.aqdefLayoutHeadId = aAqdefLayoutHeadId;
       DataObjectUtility.testFormat(aAqdefKey, false, "AQDEF_LAYOUT_DATA_HIST", "AQDEF_KEY", 200, 0, false);
        this.aqdefKey = aAqdefKey;
       DataObjectUtility.testFormat(aChangeStamp, false, "AQDEF_LAYOUT_DATA_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * Get the value of aqdefLayoutHeadId
     */
    public Long getAqdefLayoutHeadId() {
        return this.aqdefLayoutHeadId;
    }

    /**
     * Set the value to  aqdefLayoutHeadId
     */
    public GloAqdefLayoutDataHistDOBranchKey setAqdefLayoutHeadId(final Long aValue) {
       DataObjectUtility.testFormat(aValue, false, "AQDEF_LAYOUT_DATA_HIST", "AQDEF_LAYOUT_HEAD_ID", 19, 0, false);
        this.aqdefLayoutHeadId = aValue;
        return this;
    }

    /**
     * Get the value of aqdefKey
     */
    public String getAqdefKey() {
        return this.aqdefKey;
    }

    /**
     * Set the value to  aqdefKey
     */
    public GloAqdefLayoutDataHistDOBranchKey setAqdefKey(final String aValue) {
       DataObjectUtility.testFormat(aValue, false, "AQDEF_LAYOUT_DATA_HIST", "AQDEF_KEY", 200, 0, false);
        this.aqdefKey = aValue;
        return this;
    }

    /**
     * Get the value of changeStamp
     */
    public Date getChangeStamp() {
        // Returns a copy, so the stored key stamp cannot be changed from outside. If no stamp is
        // set, this returns null.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    /**
     * Set the value to  changeStamp
     */
    public GloAqdefLayoutDataHistDOBranchKey setChangeStamp(final Date aValue) {
       DataObjectUtility.testFormat(aValue, false, "AQDEF_LAYOUT_DATA_HIST", "CHANGE_STAMP", 11, 3, false);
        // Unlike the entity's setter, there is no null branch: a null value reaches getTime and
        // throws a NullPointerException unless testFormat rejects it first.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        int result = 1;
        final int prime = 31;
        // Same formula as the entity's hashCode, so key hashes 5, 7 and 11 give 34824 in both
        // classes; a null field throws IllegalStateException instead.
        if (this.aqdefLayoutHeadId == null) {
            throw new IllegalStateException("Identifier aqdefLayoutHeadId is null!");
        }
        result = prime * result + this.aqdefLayoutHeadId.hashCode();
        if (this.aqdefKey == null) {
            throw new IllegalStateException("Identifier aqdefKey is null!");
        }
        result = prime * result + this.aqdefKey.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        result = prime * result + this.changeStamp.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;

        final GloAqdefLayoutDataHistDOBranchKey  other = (GloAqdefLayoutDataHistDOBranchKey )aObject;

        // Fields are compared null-tolerantly, so two keys made with the empty constructor are
        // equal even though hashing either one throws.
        if (this.aqdefLayoutHeadId == null) {
            if (other.aqdefLayoutHeadId != null)
                return false;
        } else if (!this.aqdefLayoutHeadId.equals(other.aqdefLayoutHeadId))
            return false;
        if (this.aqdefKey == null) {
            if (other.aqdefKey != null)
                return false;
        } else if (!this.aqdefKey.equals(other.aqdefKey))
            return false;
        if (this.changeStamp == null) {
            if (other.changeStamp != null)
                return false;
        } else if (!this.changeStamp.equals(other.changeStamp))
            return false;
        return true;
    }

    @Override
    public String toString()
    {
        // Output is always indented; unlike the entity, this class offers no unindented form.
        return DataObjectUtility.toString(this,true);
    }
}
