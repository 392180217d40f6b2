/*
 * Holds the three-part key of an RC_CATALOG_HIST row (id, version and change stamp) as a JPA
 * embeddable. The full constructor and the fluent setters pass each part to
 * DataObjectUtility.testFormat with its column's limits before storing it. The change stamp is
 * copied, so the key keeps its own Date. Both equals and hashCode use all three parts.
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
public class GloRcCatalogHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 318871836L;
    private Long id;
    private Integer version;
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * No-argument constructor leaves all parts null; hashCode throws until they
     * are set.
     */
    public GloRcCatalogHistDOBranchKey() {
    }

    /**
     * Checks and assigns the parts in the order id, version, change stamp; the stamp is copied
     * rather than shared with the caller.
     */
    public GloRcCatalogHistDOBranchKey(Long aId, Integer aVersion, Date aChangeStamp) {
        DataObjectUtility.testFormat(aId, false, "RC_CATALOG_HIST", "ID", 19, 0, false);
        this.id = aId;
        DataObjectUtility.testFormat(aVersion, false, "RC_CATALOG_HIST", "VERSION", 9, 0, false);
        this.version = aVersion;
        DataObjectUtility.testFormat(aChangeStamp, false, "RC_CATALOG_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getId() {
        return id;
    }

    public GloRcCatalogHistDOBranchKey setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_CATALOG_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Integer getVersion() {
        return version;
    }

    public GloRcCatalogHistDOBranchKey setVersion(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_CATALOG_HIST", "VERSION", 9, 0, false);
        this.version = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Like the entity getters, this returns null while changeStamp is
        // unset.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public GloRcCatalogHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "RC_CATALOG_HIST", "CHANGE_STAMP", 11, 3, false);
        // Keeps a private copy, so later changes to the caller's Date can't alter a key that is
        // already stored in a hash-based collection.
        this.changeStamp =  new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        // Folds the parts in the order id, version, changeStamp with multiplier 31, and throws
        // IllegalStateException at the first null part. With id 1, version 2 and a stamp whose
        // hash is h: 31 * 1 + 1 = 32, then 32 * 31 + 2 = 994, then 994 * 31 + h = 30814 + h.
        int hashCode = 1;
        final int PRIME = 31;

        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        } else {
            hashCode = PRIME * hashCode + id.hashCode();
        }
        if (version == null) {
            throw new IllegalStateException("Identifier version is null!");
        } else {
            hashCode = PRIME * hashCode + version.hashCode();
        }
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        } else {
            hashCode = PRIME * hashCode + changeStamp.hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        } else if (aObject == null) {
            return false;
        } else if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloRcCatalogHistDOBranchKey other = (GloRcCatalogHistDOBranchKey) aObject;
        // Each part is compared null-safely: two nulls match, while a null and a value don't.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        if (version == null) {
            if (other.version != null) {
                return false;
            }
        } else if (!version.equals(other.version)) {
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
        // Always prints in trace mode; unlike the entities, this class has no toString overload
        // that takes the flag.
        return DataObjectUtility.toString(this, true);
    }
}
