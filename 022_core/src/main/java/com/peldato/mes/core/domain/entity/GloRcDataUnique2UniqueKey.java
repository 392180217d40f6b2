/*
 * Wraps the single RC_DATA_ID value of another RC_DATA unique key as a UniqueKey. The constructor
 * and setter check the value with DataObjectUtility.testFormat before storing it. equals and
 * hashCode both tolerate a null value.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key of the RC_DATA table over RC_DATA_ID.
 */
public class GloRcDataUnique2UniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -1670079429L;

    private Long rcDataId;



    public GloRcDataUnique2UniqueKey() {
    }



    public GloRcDataUnique2UniqueKey(Long aRcDataId) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aRcDataId, false, "RC_DATA", "RC_DATA_ID", 19, 0, false);
        rcDataId = aRcDataId;
    }



    public Long getRcDataId() {
        return rcDataId;
    }



    public GloRcDataUnique2UniqueKey setRcDataId(Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "RC_DATA", "RC_DATA_ID", 19, 0, false);
        rcDataId = aValue;
        return this;
    }
    @Override
    public int hashCode() {
        // Example: rcDataId 10 hashes to 37 * 7 + 10 = 269. A null id gives 259, the same hash as
        // every other key still unset.
        int hash = 7;
        hash = 37 * hash + (this.rcDataId != null ? this.rcDataId.hashCode() : 0);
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

        final GloRcDataUnique2UniqueKey other = ((GloRcDataUnique2UniqueKey)aObject);

        // Objects.equals makes two keys with null ids equal, which is consistent with both of them
        // hashing to 259.
        if (!Objects.equals(this.rcDataId, other.rcDataId)) {
            return false;
        }

        return true;
    }


    @Override
    public String toString() {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }

}
