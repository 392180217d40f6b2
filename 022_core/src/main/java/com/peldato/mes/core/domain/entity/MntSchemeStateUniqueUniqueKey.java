/*
 * Represents the business unique key of MntSchemeStateDO, its code column, which the entity lists
 * through @UniqueKeys. Instances compare and hash by code alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class MntSchemeStateUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 1267617060L;

    private String code;

    public MntSchemeStateUniqueUniqueKey() {
    }

    public MntSchemeStateUniqueUniqueKey(String aCode) {
        DataObjectUtility.testFormat(aCode, false, "SCHEME_STATE", "CODE", 30, 0, false);
        this.code = aCode;
    }

    public String getCode() {
        return code;
    }

    public MntSchemeStateUniqueUniqueKey setCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_STATE", "CODE", 30, 0, false);
        this.code = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // A null code hashes to 259 (37 * 7) instead of throwing as the id-based keys do. Code
        // "A", with hashCode 65, gives 259 + 65 = 324.
        int hash = 7;
        hash = 37 * hash + (this.code != null ? this.code.hashCode() : 0);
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

        MntSchemeStateUniqueUniqueKey other = (MntSchemeStateUniqueUniqueKey) aObject;

        // Objects.equals treats two null codes as equal, which matches the 259 hash both receive.
        if (!Objects.equals(this.code, other.code)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
