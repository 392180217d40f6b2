/*
 * Holds the two-part key of BdeEwprivilegerelationDO, with field names and types that match the
 * entity's @Id fields, as JPA requires of an @IdClass. The two-argument constructor and each
 * setter validate through DataObjectUtility.testFormat with the PARENT_PRIV_ID and PRIV_ID column
 * limits before storing. equals and hashCode use the same fields and formula as the entity, so a
 * key and an entity with equal ids hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeEwprivilegerelationDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 2069385186L;
    private Long parentPrivId;
    private Long privId;

    /**
     * JPA needs this no-argument constructor to create the key; both fields stay null until they
     * are set.
     */
    public BdeEwprivilegerelationDOBranchKey() {
    }

    /**
     * Arguments come in the same order as the hash computation: parentPrivId first, privId second.
     */
    public BdeEwprivilegerelationDOBranchKey(Long aParentPrivId, Long aPrivId) {
    	DataObjectUtility.testFormat(aParentPrivId, false, "EWPRIVILEGERELATION", "PARENT_PRIV_ID", 19, 0, false);
        this.parentPrivId = aParentPrivId;
    	DataObjectUtility.testFormat(aPrivId, false, "EWPRIVILEGERELATION", "PRIV_ID", 19, 0, false);
        this.privId = aPrivId;
    }

    public Long getParentPrivId() {
        return parentPrivId;
    }

    public BdeEwprivilegerelationDOBranchKey setParentPrivId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWPRIVILEGERELATION", "PARENT_PRIV_ID", 19, 0, false);
        this.parentPrivId = aValue;
        return this;
    }

    public Long getPrivId() {
        return privId;
    }

    public BdeEwprivilegerelationDOBranchKey setPrivId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EWPRIVILEGERELATION", "PRIV_ID", 19, 0, false);
        this.privId = aValue;
        return this;
    }

    /**
     * Throws IllegalStateException while either id is null; key (2, 5) gives 1028, the same value
     * as the entity.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (parentPrivId == null) {
            throw new IllegalStateException("Identifier parentPrivId is null!");
        }
        hashCode = PRIME * hashCode + parentPrivId.hashCode();
        if (privId == null) {
            throw new IllegalStateException("Identifier privId is null!");
        }
        hashCode = PRIME * hashCode + privId.hashCode();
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
        // Uses getClass, so only another key of exactly this class can be equal.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeEwprivilegerelationDOBranchKey other = (BdeEwprivilegerelationDOBranchKey) aObject;
        if (parentPrivId == null) {
            if (other.parentPrivId != null) {
                return false;
            }
        } else if (!parentPrivId.equals(other.parentPrivId)) {
            return false;
        }
        if (privId == null) {
            if (other.privId != null) {
                return false;
            }
        } else if (!privId.equals(other.privId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString(){
    	return DataObjectUtility.toString(this, true);
    }
}
