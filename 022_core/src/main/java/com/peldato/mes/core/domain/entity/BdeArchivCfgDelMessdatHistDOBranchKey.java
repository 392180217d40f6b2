/*
 * Holds the composite primary key of BdeArchivCfgDelMessdatHistDO, werkId plus changeStamp, as the
 * class that entity names in @IdClass. Its field names match the entity's @Id fields, and its
 * setters call testFormat with the same arguments as the entity's setters and return this.
 * changeStamp is copied on the way in and on the way out.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeArchivCfgDelMessdatHistDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = 255846802L;

    private Long werkId;
    private Date changeStamp;

    /**
     * Lets JPA create the key; both fields stay null, so hashCode throws until both setters have
     * run.
     */
    public BdeArchivCfgDelMessdatHistDOBranchKey() {
    }

    public BdeArchivCfgDelMessdatHistDOBranchKey(final Long aWerkId, final Date aChangeStamp) {
        DataObjectUtility.testFormat(aWerkId, false, "ARCHIV_CFG_DEL_MESSDAT_HIST", "WERK_ID", 19, 0, false);
        werkId = aWerkId;

        DataObjectUtility.testFormat(aChangeStamp, false, "ARCHIV_CFG_DEL_MESSDAT_HIST", "CHANGE_STAMP", 11, 3, false);
        // A null aChangeStamp is never stored: if testFormat returns, getTime throws
        // NullPointerException, and setChangeStamp behaves the same way.
        changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getWerkId() {
        return werkId;
    }

    public BdeArchivCfgDelMessdatHistDOBranchKey setWerkId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_DEL_MESSDAT_HIST", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // On an instance made by the no-argument constructor, before any setter, this returns null.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public BdeArchivCfgDelMessdatHistDOBranchKey setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_DEL_MESSDAT_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    // ---------------------------------------------------------
    // Interface: java.lang.Object implementation
    // ---------------------------------------------------------

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        // Throws IllegalStateException when a field is missing, whereas equals treats two null
        // values as equal.
        if (werkId != null) {
            hashCode = PRIME * hashCode + werkId.hashCode();
        } else {
            throw new IllegalStateException("Identifier werkId is null!");
        }

        if (changeStamp != null) {
            hashCode = PRIME * hashCode + changeStamp.hashCode();
        } else {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }

        return hashCode;
    }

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

        final BdeArchivCfgDelMessdatHistDOBranchKey other = (BdeArchivCfgDelMessdatHistDOBranchKey)aObject;

        // Uses the same comparison and hash formula as the entity, so a key and an entity with
        // equal fields hash alike yet are never equal, because their classes differ.
        if (werkId == null) {
            if (other.werkId != null) {
                return false;
            }
        } else if (!werkId.equals(other.werkId)) {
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
