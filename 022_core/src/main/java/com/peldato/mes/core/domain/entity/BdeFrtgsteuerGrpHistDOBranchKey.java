package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * JPA EmbeddedId class, which is used in {@code BDE.FRTGSTEUER_GRP_HIST}
 */
@Embeddable
@SuppressWarnings({"PMD","CPD-START"})
public class BdeFrtgsteuerGrpHistDOBranchKey implements Serializable {

    // The fields and their types must match the @Id fields of BdeFrtgsteuerGrpHistDO, because the
    // class is named there in @IdClass.
    @Transient
    private static final long serialVersionUID = -1152761237L;

    /**
     * BDE.FRTGSTEUER_GRP_HIST.Frtgsteuer_Id
     */
    private Long frtgsteuerId;

    /**
     * BDE.FRTGSTEUER_GRP_HIST.Change_stamp
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /** No-argument constructor. */
    public BdeFrtgsteuerGrpHistDOBranchKey() {
    }

    /**
     * Simple normal constructor.
     * @param aFrtgsteuerId Values of member {@code FrtgsteuerId}
     * @param aChangeStamp Values of member {@code ChangeStamp}
     */
    public BdeFrtgsteuerGrpHistDOBranchKey(final Long aFrtgsteuerId, final Date aChangeStamp) {
        // The check runs before each assignment. If aChangeStamp is null, the copy on the
        // following line fails at the latest.
        DataObjectUtility.testFormat(aFrtgsteuerId, false, "FRTGSTEUER_GRP_HIST", "FRTGSTEUER_ID", 19, 0, false);
        frtgsteuerId = aFrtgsteuerId;
        DataObjectUtility.testFormat(aChangeStamp, false, "FRTGSTEUER_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
        // The constructor keeps its own copy of the stamp, so the caller's Date can be changed
        // without changing the key.
        changeStamp = new Date(aChangeStamp.getTime()); //NOPMD
    }

    /**
     * @return Values of member {@code FrtgsteuerId}
     */
    public Long getFrtgsteuerId() {
        return frtgsteuerId;
    }
    /**
     * @param aValue New value of {@code FrtgsteuerId}
     * @return This object to enable chained calls.
     */
    public BdeFrtgsteuerGrpHistDOBranchKey setFrtgsteuerId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "FRTGSTEUER_GRP_HIST", "FRTGSTEUER_ID", 19, 0, false);
        frtgsteuerId = aValue;
        return this;
    }

    /**
     * @return Values of member {@code ChangeStamp}
     */
    public Date getChangeStamp() {
        // This getter returns null until changeStamp has been set, whether by
        // the constructor, the setter or the persistence provider.
        return changeStamp == null ? null : new Date(changeStamp.getTime()); //NOPMD
    }
    /**
     * @param aValue New value of {@code ChangeStamp}
     * @return This object to enable chained calls.
     */
    public BdeFrtgsteuerGrpHistDOBranchKey setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "FRTGSTEUER_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
        // The setter keeps a copy of the stamp. A null value is not turned into null here, as it
        // is in the entity.
        changeStamp = new Date(aValue.getTime()); //NOPMD
        return this;
    }

    /**
     * Hashcode is calculated from primary keys
     * @return Returns a new hash code for this data object instance.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // As in the entity, a key without both parts cannot be hashed and throws
        // IllegalStateException.
        if(frtgsteuerId == null) {
            throw new IllegalStateException("Identifier frtgsteuerId is null!");
        }

        hashCode = PRIME * hashCode + frtgsteuerId.hashCode();
        if(changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }

        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Two objects of this class are equal, if all embedded keys are equal.
     * @param aObject Other object to compare with
     * @return Returns {@code true} if {@code aObject} is equal as this one.
     */
    @Override
    public boolean equals(Object aObject) {
        if(this == aObject) {
            return true;
        }
        if(aObject == null) {
            return false;
        }
        if(getClass() != aObject.getClass()) {
            return false;
        }
        BdeFrtgsteuerGrpHistDOBranchKey other = (BdeFrtgsteuerGrpHistDOBranchKey) aObject;
        // In equals, nulls on both sides count as equal, so an empty key created by the
        // no-argument constructor equals another empty key.
        if(frtgsteuerId == null) {
            if(other.frtgsteuerId != null) {
                return false;
            }
        }
        else if(!frtgsteuerId.equals(other.frtgsteuerId)) {
            return false;
        }
        if(changeStamp == null) {
            if(other.changeStamp != null) {
                return false;
            }
        }
        else if(!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * Calls {@code DataObjectUtility.toString(this, true)}.
     * @return the string representation
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
