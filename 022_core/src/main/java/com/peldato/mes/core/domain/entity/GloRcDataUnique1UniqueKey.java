/*
 * Carries the values of one unique key of RC_DATA (RC_ID, NAME and VERS_FROM) as a value object
 * implementing the persistence library's UniqueKey. The full constructor and each setter validate
 * the value against its column through DataObjectUtility.testFormat before storing it. Setters
 * return this for chaining. equals and hashCode both accept null parts, so a partly filled key can
 * still be compared and hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key of the RC_DATA table over RC_ID, NAME and VERS_FROM.
 */
public class GloRcDataUnique1UniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -2113962576L;

    private Long rcId;

    private String name;

    private Integer versFrom;



    public GloRcDataUnique1UniqueKey() {
    }



    public GloRcDataUnique1UniqueKey(Long aRcId, String aName, Integer aVersFrom) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aRcId, false, "RC_DATA", "RC_ID", 19, 0, false);
        rcId = aRcId;

        // NAME is the only String part of this key and is checked against a length of 80.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aName, false, "RC_DATA", "NAME", 80, 0, false);
        name = aName;

        com.peldato.util.persistence.DataObjectUtility.testFormat(aVersFrom, false, "RC_DATA", "VERS_FROM", 9, 0, false);
        versFrom = aVersFrom;
    }



    public Long getRcId() {
        return rcId;
    }



    public GloRcDataUnique1UniqueKey setRcId(Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "RC_DATA", "RC_ID", 19, 0, false);
        rcId = aValue;
        return this;
    }



    public String getName() {
        return name;
    }



    public GloRcDataUnique1UniqueKey setName(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "RC_DATA", "NAME", 80, 0, false);
        name = aValue;
        return this;
    }



    public Integer getVersFrom() {
        return versFrom;
    }



    public GloRcDataUnique1UniqueKey setVersFrom(Integer aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "RC_DATA", "VERS_FROM", 9, 0, false);
        versFrom = aValue;
        return this;
    }
    @Override
    public int hashCode() {
        // A null part adds 0. Example: rcId 2, name null and versFrom 1 give 37 * 7 + 2 = 261,
        // then 37 * 261 + 0 = 9657, then 37 * 9657 + 1 = 357310.
        int hash = 7;
        hash = 37 * hash + (this.rcId != null ? this.rcId.hashCode() : 0);
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
        hash = 37 * hash + (this.versFrom != null ? this.versFrom.hashCode() : 0);
        return hash;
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

        final GloRcDataUnique1UniqueKey other = ((GloRcDataUnique1UniqueKey)aObject);

        // Objects.equals treats two nulls as equal, which matches the 0 that hashCode adds for a
        // null part.
        if (!Objects.equals(this.rcId, other.rcId)) {
            return false;
        }

        if (!Objects.equals(this.name, other.name)) {
            return false;
        }

        if (!Objects.equals(this.versFrom, other.versFrom)) {
            return false;
        }

        return true;
    }


    @Override
    public String toString() {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }

}
