/*
 * Composite key class named by @IdClass on MlPreSetupSectionHistDO. It holds the same id and
 * changeStamp pair, applies the same testFormat checks, compares on both fields and throws from
 * hashCode when either is null.
 */
package com.peldato.mes.ml.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlPreSetupSectionHistDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = -1233315515L;

    
    private Long id;
    private Date changeStamp;

    /**
     * JPA needs this no-argument constructor. It leaves both fields null, so
     * hashCode must not be called before both are set.
     */
    public MlPreSetupSectionHistDOBranchKey() {
    }

    public MlPreSetupSectionHistDOBranchKey(Long aId, Date aChangeStamp) {
        super();
        DataObjectUtility.testFormat(aId, false, "PRE_SETUP_SECTION_HIST", "ID", 19, 0, false);
        id = aId;
        DataObjectUtility.testFormat(aChangeStamp, false, "PRE_SETUP_SECTION_HIST", "CHANGE_STAMP", 11, 3, false);
        // Unlike the entity's setter, this copies the Date without a null guard, so a non-null
        // changeStamp is required here.
        changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return id;
    }

    public MlPreSetupSectionHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Returns a copy of the stored Date, or null while changeStamp
        // has not been set.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public MlPreSetupSectionHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        // Gives the same value as the entity's hashCode for the same id and changeStamp: for id 5,
        // 36*31 plus the timestamp's hash.
        int hashCode = 1;
        final int PRIME = 31;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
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
        if (getClass() != aObject.getClass()) {
            return false;
        }
        MlPreSetupSectionHistDOBranchKey other = (MlPreSetupSectionHistDOBranchKey) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!id.equals(other.id)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        }
        else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
