/*
 * Holds the four-part key (VERS_FROM, RC_CATALOG_ID, RC_ID and CHANGE_STAMP) that JPA embeds to
 * identify a row of RC_DATA_HIST. The full constructor and each setter send the value to
 * DataObjectUtility.testFormat, with its column's table, name, length and precision, before
 * storing it. Setters return this for chaining. The stamp is mapped as a TIMESTAMP and copied on
 * every set and get, so outside Date objects never alias it. equals compares all four parts and
 * treats two nulls as equal, but hashCode throws IllegalStateException as soon as any part is
 * null.
 */
package com.peldato.mes.core.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class GloRcDataHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -148540308L;

    private Integer versFrom;

    private Long rcCatalogId;

    private Long rcId;

    /**
     * Mapped as TIMESTAMP, so both date and time are persisted; the constructor and setter check
     * it with precision 3.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;



    /**
     * Leaves all four parts null; set each one before the key is hashed, or hashCode throws.
     */
    public GloRcDataHistDOBranchKey() {
    }



    public GloRcDataHistDOBranchKey(Integer aVersFrom, Long aRcCatalogId, Long aRcId, Date aChangeStamp) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aVersFrom, false, "RC_DATA_HIST", "VERS_FROM", 9, 0, false);
        versFrom = aVersFrom;

        com.peldato.util.persistence.DataObjectUtility.testFormat(aRcCatalogId, false, "RC_DATA_HIST", "RC_CATALOG_ID", 19, 0, false);
        rcCatalogId = aRcCatalogId;

        com.peldato.util.persistence.DataObjectUtility.testFormat(aRcId, false, "RC_DATA_HIST", "RC_ID", 19, 0, false);
        rcId = aRcId;

        com.peldato.util.persistence.DataObjectUtility.testFormat(aChangeStamp, false, "RC_DATA_HIST", "CHANGE_STAMP", 11, 3, false);
        // A null stamp never reaches the field, because getTime() would throw on it once
        // testFormat returns.
        changeStamp = new Date(aChangeStamp.getTime());
    }



    public Integer getVersFrom() {
        return versFrom;
    }



    public GloRcDataHistDOBranchKey setVersFrom(Integer aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "RC_DATA_HIST", "VERS_FROM", 9, 0, false);
        versFrom = aValue;
        return this;
    }



    public Long getRcCatalogId() {
        return rcCatalogId;
    }



    public GloRcDataHistDOBranchKey setRcCatalogId(Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "RC_DATA_HIST", "RC_CATALOG_ID", 19, 0, false);
        rcCatalogId = aValue;
        return this;
    }



    public Long getRcId() {
        return rcId;
    }



    public GloRcDataHistDOBranchKey setRcId(Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "RC_DATA_HIST", "RC_ID", 19, 0, false);
        rcId = aValue;
        return this;
    }



    public Date getChangeStamp() {
        // Copy on read, or null while the stamp is unset, such as after the
        // no-arg constructor.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }



    public GloRcDataHistDOBranchKey setChangeStamp(Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "RC_DATA_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = new Date(aValue.getTime());
        return this;
    }
    @Override
    public int hashCode() {
        // Parts are folded in declaration order, versFrom first, so reordering the checks changes
        // every hash. Example: versFrom 1, rcCatalogId 2, rcId 3 and a stamp with getTime() 1000
        // give ((31 * 1 + 1) * 31 + 2) * 31 + 3 = 30817, then 30817 * 31 + 1000 = 956327.
        int hashCode = 1;
        final int PRIME = 31;
        if (versFrom == null) {
            throw new IllegalStateException("Identifier versFrom is null!");
        }
        hashCode = PRIME * hashCode + versFrom.hashCode();
        if (rcCatalogId == null) {
            throw new IllegalStateException("Identifier rcCatalogId is null!");
        }
        hashCode = PRIME * hashCode + rcCatalogId.hashCode();
        if (rcId == null) {
            throw new IllegalStateException("Identifier rcId is null!");
        }
        hashCode = PRIME * hashCode + rcId.hashCode();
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

        final GloRcDataHistDOBranchKey other = ((GloRcDataHistDOBranchKey)aObject);

        // Each part is compared null-safely, so two keys with the same unset parts are equal even
        // though neither of them can be hashed.
        if (versFrom == null) {
            if (other.versFrom != null) {
                return false;
            }
        }
        else if (!versFrom.equals(other.versFrom)) {
            return false;
        }

        if (rcCatalogId == null) {
            if (other.rcCatalogId != null) {
                return false;
            }
        }
        else if (!rcCatalogId.equals(other.rcCatalogId)) {
            return false;
        }

        if (rcId == null) {
            if (other.rcId != null) {
                return false;
            }
        }
        else if (!rcId.equals(other.rcId)) {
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
