package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Branch Key class for table LAGER_GRP_HIST.
 */
@Embeddable
public class MlLagerGrpHistDOBranchKey implements Serializable {

    /**
     * The serialVersionUID must change if the serialized form changes incompatibly, or older
     * streams fail to deserialize.
     */
    @Transient
    private static final long serialVersionUID = -1779668970L;

    /**
     * Constructs the BranchKey.
     */
    public MlLagerGrpHistDOBranchKey() {
    }

    /**
     * Constructs the BranchKey.
     */
    public MlLagerGrpHistDOBranchKey(Long aLagerGrpId, Date aChangeStamp) {
        // Both arguments are tested as not nullable before storing; the Date is copied, so a null
        // aChangeStamp also fails at the copy if the test lets it pass.
        DataObjectUtility.testFormat(aLagerGrpId, false, "LAGER_GRP_HIST", "LAGER_GRP_ID", 19, 0, false);
        this.lagerGrpId = aLagerGrpId;
        DataObjectUtility.testFormat(aChangeStamp, false, "LAGER_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
        // A copy is stored so the caller's Date cannot change the key after construction.
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * Returns the value of attribute LAGER_GRP_ID.
     */
    public Long getLagerGrpId() {
        return lagerGrpId;
    }

    /**
     * Sets the value of attribute LAGER_GRP_ID.<br/> <br/>Does not change the entity on the DB - only in memory!
     * @param aValue the new value for LAGER_GRP_ID
     * @return the changed branch key instance
     */
    public MlLagerGrpHistDOBranchKey setLagerGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGER_GRP_HIST", "LAGER_GRP_ID", 19, 0, false);
        this.lagerGrpId = aValue;
        return this;
    }

    /**
     * Returns the value of attribute CHANGE_STAMP.
     */
    public Date getChangeStamp() {
        // Like the entity getter, calling this on a key built with the
        // no-argument constructor returns null.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Sets the value of attribute CHANGE_STAMP.<br/> <br/>Does not change the entity on the DB - only in memory!
     * @param aValue the new value for CHANGE_STAMP
     * @return the changed branch key instance
     */
    public MlLagerGrpHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGER_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the Date; a null value reaches getTime and throws, so the change stamp can never
        // be cleared through this setter.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Same field order and 31-based formula as the entity's hashCode, so a key and its entity give
     * the same hash for the same id values.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (lagerGrpId == null) {
            throw new IllegalStateException("Identifier lagerGrpId is null!");
        }
        hashCode = PRIME * hashCode + lagerGrpId.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Null fields compare equal to each other here, but hashCode throws on them, so a key is only
     * usable in hashed collections once both fields are set.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final MlLagerGrpHistDOBranchKey other = (MlLagerGrpHistDOBranchKey) aObject;
        if (lagerGrpId == null) {
            if (other.lagerGrpId != null) {
                return false;
            }
        } else if (!lagerGrpId.equals(other.lagerGrpId)) {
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

    private Long lagerGrpId;

    @Temporal(value = TemporalType.TIMESTAMP)
    private Date changeStamp;
}
