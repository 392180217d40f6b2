/*
 * Holds the composite primary key (teststepGrpId, teststepId) that GloQsTeststepGrpDO names as its
 * IdClass; field names and types match the entity's @Id fields as JPA requires. The constructor
 * and chained setters validate each value through DataObjectUtility.testFormat, with the same
 * column names and lengths as the entity. equals and hashCode follow the entity's rules, so a key
 * and its entity hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@SuppressWarnings("all")
@Embeddable
public class GloQsTeststepGrpDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 757141394L;

    /**
     * No defaults here, so both fields are null until assigned.
     */
    private java.lang.Long teststepGrpId;

    private java.lang.Long teststepId;

    /**
     * Needed by JPA; both setters must be called before hashCode, which throws while either field
     * is null.
     */
    public GloQsTeststepGrpDOBranchKey() {
    }

    /**
     * Validates teststepGrpId before teststepId, each with false as the nullable flag and a length
     * of 19.
     */
    public GloQsTeststepGrpDOBranchKey(java.lang.Long aTeststepGrpId, java.lang.Long aTeststepId) {
        DataObjectUtility.testFormat(aTeststepGrpId, false, "QS_TESTSTEP_GRP", "TESTSTEP_GRP_ID", 19, 0, false);
        teststepGrpId = aTeststepGrpId;
        DataObjectUtility.testFormat(aTeststepId, false, "QS_TESTSTEP_GRP", "TESTSTEP_ID", 19, 0, false);
        teststepId = aTeststepId;
    }

    public java.lang.Long getTeststepGrpId() {
        return teststepGrpId;
    }

    public GloQsTeststepGrpDOBranchKey setTeststepGrpId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_TESTSTEP_GRP", "TESTSTEP_GRP_ID", 19, 0, false);
        teststepGrpId = aValue;
        return this;
    }

    public java.lang.Long getTeststepId() {
        return teststepId;
    }

    public GloQsTeststepGrpDOBranchKey setTeststepId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_TESTSTEP_GRP", "TESTSTEP_ID", 19, 0, false);
        teststepId = aValue;
        return this;
    }

    /**
     * Uses the entity's formula: teststepGrpId 4 and teststepId 10 give 31 * (31 + 4) + 10 = 1095.
     */
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (teststepGrpId == null)
            throw new IllegalStateException("Identifier teststepGrpId is null!");
        hashCode = PRIME * hashCode + teststepGrpId.hashCode();
        if (teststepId == null)
            throw new IllegalStateException("Identifier teststepId is null!");
        hashCode = PRIME * hashCode + teststepId.hashCode();
        return hashCode;
    }

    /**
     * Two keys whose fields are both null compare equal, even though neither can be hashed.
     */
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        final GloQsTeststepGrpDOBranchKey other = (GloQsTeststepGrpDOBranchKey) aObject;
        if (teststepGrpId == null) {
            if (other.teststepGrpId != null)
                return false;
        } else if (!teststepGrpId.equals(other.teststepGrpId))
            return false;
        if (teststepId == null) {
            if (other.teststepId != null)
                return false;
        } else if (!teststepId.equals(other.teststepId))
            return false;
        return true;
    }

    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
