/*
 * Holds the two-part primary key (id, changeStamp) that BdeWdupPosApsHistDO names in its @IdClass
 * annotation. It runs the same testFormat checks as the entity, copies dates in and out, and
 * computes equals and hashCode with the same formula as the entity.
 */
package com.peldato.mes.core.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeWdupPosApsHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -1469069323L;

    private Long id;

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * JPA requires a no-argument constructor. Both fields start as null, so hashCode throws until
     * both have been set.
     */
    public BdeWdupPosApsHistDOBranchKey() {

    }

    public BdeWdupPosApsHistDOBranchKey(final Long aId, final Date aChangeStamp) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aId, false, "WDUP_POS_APS_HIST", "ID",
                19, 0, false);
        this.id = aId;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aChangeStamp, false, "WDUP_POS_APS_HIST", "CHANGE_STAMP",
                11, 3, false);
        // The stamp is dereferenced here, so a null aChangeStamp ends in an exception, whether
        // from testFormat or from getTime().
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return this.id;
    }

    public BdeWdupPosApsHistDOBranchKey setId(final Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_APS_HIST", "ID",
                19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * After the no-argument constructor changeStamp is null and this call
     * returns null.
     */
    public Date getChangeStamp() {
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    }

    public BdeWdupPosApsHistDOBranchKey setChangeStamp(final Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_APS_HIST",
                "CHANGE_STAMP", 11, 3, false);
        // Unlike setChangeStamp on the entity, this setter has no null branch, so null cannot be
        // stored through it.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Uses the same formula as the entity, so a key and an entity holding the same id and
     * changeStamp produce the same hash code.
     */
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (this.id == null) {

            throw new IllegalStateException("Identifier id is null!");

        } else {
            hashCode = PRIME * hashCode + this.id.hashCode();
        }
        if (this.changeStamp == null) {

            throw new IllegalStateException("Identifier changeStamp is null!");

        } else {
            hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        }
        return hashCode;
    }

    /**
     * Because of the exact class check, a key is never equal to a BdeWdupPosApsHistDO, even when
     * both hold the same id and changeStamp.
     */
    public boolean equals(final Object aObject) {
        boolean ret = false;
        if (this == aObject) {
            return true;
        } else if (aObject == null) {
            return false;
        } else {
            if (getClass() != aObject.getClass()) {
                return false;
            } else {
                final BdeWdupPosApsHistDOBranchKey other = (BdeWdupPosApsHistDOBranchKey) aObject;
                if (this.id == null) {
                    if (other.id != null) {
                        return false;
                    }
                } else if (!this.id.equals(other.id)) {
                    return false;
                }
                if (this.changeStamp == null) {
                    if (other.changeStamp != null) {
                        return false;
                    }
                } else if (!this.changeStamp.equals(other.changeStamp)) {
                    return false;
                }
            }
            ret = true;
        }
        return ret;
    }

    public String toString() {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }

}
