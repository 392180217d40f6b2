/*
 * Holds the two-part key, ID and CHANGE_STAMP, that JPA embeds to identify a row of
 * RC_DATA_FAILURE_HIST. The full constructor and every setter first pass the value to
 * DataObjectUtility.testFormat, with the column's table, name, length and precision, and only then
 * store it. Setters return this so calls can be chained. The stamp is copied on the way in and
 * out, so a caller's Date never aliases the key's. equals accepts null parts but hashCode demands
 * both, so a key from the no-arg constructor can be compared but not hashed.
 */
package com.peldato.mes.core.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloRcDataFailureHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 103569269L;

    private Long id;

    private Date changeStamp;



    /**
     * Leaves both parts null so JPA can instantiate the embeddable; fill them through the setters
     * before the key is hashed.
     */
    public GloRcDataFailureHistDOBranchKey() {
    }



    public GloRcDataFailureHistDOBranchKey(Long aId, Date aChangeStamp) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aId, false, "RC_DATA_FAILURE_HIST", "ID", 19, 0, false);
        id = aId;

        com.peldato.util.persistence.DataObjectUtility.testFormat(aChangeStamp, false, "RC_DATA_FAILURE_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copies the stamp so that a caller changing its own Date later cannot shift the key. A
        // null stamp never reaches the field, because getTime() would throw on it.
        changeStamp = new Date(aChangeStamp.getTime());
    }



    public Long getId() {
        return id;
    }



    public GloRcDataFailureHistDOBranchKey setId(Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }



    public Date getChangeStamp() {
        // Returns a copy so callers cannot mutate the stamp inside a key that may sit in a hash
        // set, or null if the stamp is unset.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }



    public GloRcDataFailureHistDOBranchKey setChangeStamp(Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "RC_DATA_FAILURE_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = new Date(aValue.getTime());
        return this;
    }
    @Override
    public int hashCode() {
        // Example: id 5 and a stamp whose getTime() is 1000 give 31 * (31 * 1 + 5) + 1000 = 2116,
        // since Long and Date hash such small values to themselves.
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

        final GloRcDataFailureHistDOBranchKey other = ((GloRcDataFailureHistDOBranchKey)aObject);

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
        return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }

}
