/*
 * Wraps the single WA_NR value of a CHARGE row as a serializable UniqueKey whose equality and hash
 * depend only on that value.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeChargeWaNrUniqueKey implements UniqueKey, Serializable {
    /**
     * Serial version
     */
    @Transient
    private static final long serialVersionUID = -1231639174L;

    private java.lang.Long waNr;


    public BdeChargeWaNrUniqueKey() {
    }


    public BdeChargeWaNrUniqueKey(java.lang.Long aWaNr) {
        // Passes the value to DataObjectUtility.testFormat with table CHARGE, column WA_NR and
        // size 19 before storing it.
        DataObjectUtility.testFormat(aWaNr, false, "CHARGE", "WA_NR", 19, 0, false);
        waNr = aWaNr;
    }

    //Getter methods
    public java.lang.Long getWaNr() {
        return waNr;
    }

    //Setter methods
    public BdeChargeWaNrUniqueKey setWaNr(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "CHARGE", "WA_NR", 19, 0, false);
        waNr = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Unlike the branch keys, a null waNr hashes to 0 instead of throwing. Null gives 37*7 =
        // 259, and waNr 42L gives 259 + 42 = 301.
        hash = 37 * hash + (this.waNr != null ? this.waNr.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        } else if (aObject == null) {
            return false;
        } else if (this.getClass() != aObject.getClass()) {
            return false;
        } else {
            BdeChargeWaNrUniqueKey other = (BdeChargeWaNrUniqueKey)aObject;
            // Objects.equals treats two null values as equal, which matches the null case in
            // hashCode.
            if (!Objects.equals(this.waNr, other.waNr)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
