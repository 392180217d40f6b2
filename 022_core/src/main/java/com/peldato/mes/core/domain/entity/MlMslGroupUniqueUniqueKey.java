/*
 * Carries the name and werk id pair that MlMslGroupDO declares as its unique key through
 * @UniqueKeys, checked against the MSL_GROUP NAME and WERK_ID columns. The constructor and setters
 * pass values through DataObjectUtility.testFormat. equals and hashCode compare both fields and,
 * unlike the entity keys, also work when either field is null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class MlMslGroupUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -660377701L;

    private String name;
    private Long werkId;

    /**
     * Leaves both fields null; such a key still hashes and compares without an exception.
     */
    public MlMslGroupUniqueUniqueKey() {
    }

    public MlMslGroupUniqueUniqueKey(String aName, Long aWerkId) {

        DataObjectUtility.testFormat(aName, false, "MSL_GROUP", "NAME", 80, 0, false);
        this.name = aName;

        DataObjectUtility.testFormat(aWerkId, false, "MSL_GROUP", "WERK_ID", 19, 0, false);
        this.werkId = aWerkId;
    }

    public String getName() {
        return this.name;
    }

    public MlMslGroupUniqueUniqueKey setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_GROUP", "NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }

    public Long getWerkId() {
        return this.werkId;
    }

    public MlMslGroupUniqueUniqueKey setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MSL_GROUP", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }


    @Override
    public int hashCode() {
        // Example: name null and werkId 2 give 37 * 7 + 0 = 259, then 37 * 259 + 2 = 9585.
        int hash = 7;
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
        hash = 37 * hash + (this.werkId != null ? this.werkId.hashCode() : 0);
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
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final MlMslGroupUniqueUniqueKey other = (MlMslGroupUniqueUniqueKey) aObject;
        // Objects.equals treats two nulls as equal, and names match only when String.equals holds,
        // so case matters.
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.werkId, other.werkId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Always passes trace as true.
        return DataObjectUtility.toString(this, true);
    }
}
