/*
 * Holds the composite key of a QS_CODE_HIST row, the code and changeStamp pair that
 * GloQsCodeHistDO names as its IdClass. The setters and the two-argument constructor validate
 * through testFormat and keep their own Date copy. equals and hashCode follow the same scheme as
 * the entity, so a key and an entity with equal fields agree.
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
public class GloQsCodeHistDOBranchKey implements Serializable {
    private final static @Transient long serialVersionUID = 296977130L;
    private Long code;
    private @Temporal(TemporalType.TIMESTAMP) Date changeStamp;

    /**
     * No-arg constructor for the persistence provider; it leaves changeStamp null, so
     * hashCode throws until a stamp is set.
     */
    public GloQsCodeHistDOBranchKey() {
    }

    /**
     * A null aChangeStamp can never be stored here: if testFormat lets it pass, getTime throws
     * NullPointerException.
     */
    public GloQsCodeHistDOBranchKey(Long aCode, Date aChangeStamp) {
        DataObjectUtility.testFormat(aCode, false, "QS_CODE_HIST", "CODE", 19, 0, false);
        this.code = aCode;
        DataObjectUtility.testFormat(aChangeStamp, false, "QS_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    // Getter & Setter
    public Long getCode() {
        return this.code;
    }

    /**
     * Long is immutable, so code is stored as given while dates are copied.
     */
    public GloQsCodeHistDOBranchKey setCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_CODE_HIST", "CODE", 19, 0, false);
        this.code = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // On a key built with the no-arg constructor and never given a stamp this
        // returns null.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    /**
     * As in the constructor, a null value never reaches the field: either testFormat rejects it or
     * getTime throws.
     */
    public GloQsCodeHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }
    // Getter & Setter End

    // *** methods for equals- / hashCode- / toString-generation ***

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (this.code == null) {
            throw new IllegalStateException("Identifier code is null!");
        }
        hashCode = PRIME * hashCode + this.code.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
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
        // Exact class match, so a key never equals a GloQsCodeHistDO, even with the same values.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloQsCodeHistDOBranchKey other = (GloQsCodeHistDOBranchKey) aObject;
        if (this.code == null) {
            if (other.code != null) {
                return false;
            }
        } else if (!this.code.equals(other.code)) {
            return false;
        }
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Always calls DataObjectUtility.toString with trace set to true.
        return DataObjectUtility.toString(this, true);
    }
}
