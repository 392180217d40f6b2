/*
 * Holds the two-part key of a TRAN_SKILL_USAGE row, a skill usage id plus a skill level, as an
 * embeddable, serializable value. The two-argument constructor and both setters pass each value to
 * DataObjectUtility.testFormat before storing it. Each call carries the column name, the length
 * and a false nullable flag, so a key gets the same checks however it is built. The no-argument
 * constructor skips those checks and leaves both parts null, which is the state hashCode refuses.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class TranTranSkillUsageDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -878221139L;

    private Long skillUsageId;

    private String skillLevel;

    /**
     * JPA needs a no-argument constructor on embeddables; a key built this way has both parts null
     * until its setters are called.
     */
    public TranTranSkillUsageDOBranchKey() {

        super();
    }

    public TranTranSkillUsageDOBranchKey(Long aSkillUsageId, String aSkillLevel) {

        super();

        DataObjectUtility.testFormat(aSkillUsageId, false, "TRAN_SKILL_USAGE", "SKILL_USAGE_ID", 19, 0, false);
        this.skillUsageId = aSkillUsageId;

        DataObjectUtility.testFormat(aSkillLevel, false, "TRAN_SKILL_USAGE", "SKILL_LEVEL", 20, 0, false);
        this.skillLevel = aSkillLevel;
    }

    public Long getSkillUsageId() {

        return this.skillUsageId;
    }

    public TranTranSkillUsageDOBranchKey setSkillUsageId(Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "TRAN_SKILL_USAGE", "SKILL_USAGE_ID", 19, 0, false);
        this.skillUsageId = aValue;
        return this;
    }

    public String getSkillLevel() {

        return this.skillLevel;
    }

    public TranTranSkillUsageDOBranchKey setSkillLevel(String aValue) {

        DataObjectUtility.testFormat(aValue, false, "TRAN_SKILL_USAGE", "SKILL_LEVEL", 20, 0, false);
        this.skillLevel = aValue;
        return this;
    }

    /**
     * Combines both parts with the usual multiplier 31: skillUsageId 2 gives 31 * 1 + 2 = 33, then
     * 33 * 31 + skillLevel.hashCode(). Either part still null throws IllegalStateException, so a
     * key must be complete before it goes into a hash-based collection.
     */
    public int hashCode() {

        final int PRIME = 31;
        int hashCode = 1;

        if (skillUsageId == null) {
            throw new IllegalStateException("Identifier skillUsageId is null!");
        }
        hashCode = PRIME * hashCode + skillUsageId.hashCode();

        if (skillLevel == null) {
            throw new IllegalStateException("Identifier skillLevel is null!");
        }
        hashCode = PRIME * hashCode + skillLevel.hashCode();

        return hashCode;
    }

    /**
     * Compares both parts, with null matching only null, so unlike hashCode this accepts
     * incomplete keys. The getClass() comparison means an instance of a subclass is never equal to
     * an instance of this class.
     */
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

        final TranTranSkillUsageDOBranchKey other = (TranTranSkillUsageDOBranchKey) aObject;

        if (skillUsageId == null) {
            if (other.skillUsageId != null) {
                return false;
            }
        } else {
            if (!skillUsageId.equals(other.skillUsageId)) {
                return false;
            }
        }

        if (skillLevel == null) {
            if (other.skillLevel != null) {
                return false;
            }
        } else {
            if (!skillLevel.equals(other.skillLevel)) {
                return false;
            }
        }

        return true;
    }

    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
