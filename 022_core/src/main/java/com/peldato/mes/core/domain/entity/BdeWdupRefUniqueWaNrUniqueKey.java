/*
 * Holds a single-column lookup value for the WDUP_REF table: the WA_NR column. The constructor and
 * the setter check the value with DataObjectUtility.testFormat before storing it. equals and
 * hashCode depend only on that one field.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeWdupRefUniqueWaNrUniqueKey implements UniqueKey, Serializable {
    @Transient
    private static final long serialVersionUID = -325526281L;
    
    private java.lang.Long waNr;
    
    public BdeWdupRefUniqueWaNrUniqueKey() {
    }

    /**
     * Runs the same check on WA_NR as the setter does. Like the five-column key, it passes true as
     * the second argument.
     */
    public BdeWdupRefUniqueWaNrUniqueKey(java.lang.Long aWaNr) {
        DataObjectUtility.testFormat(aWaNr, true, "WDUP_REF", "WA_NR", 19, 0, false);
        this.waNr = aWaNr;
    }

    public java.lang.Long getWaNr() {
        return this.waNr;
    }

    public BdeWdupRefUniqueWaNrUniqueKey setWaNr(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "WA_NR", 19, 0, false);
        this.waNr = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // A null waNr gives 37 × 7 = 259. For waNr 5L the hash is 259 + 5 = 264, because
        // Long.hashCode(5) is 5.
        int hash = 7;
        hash = 37 * hash + (this.waNr != null ? this.waNr.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        final BdeWdupRefUniqueWaNrUniqueKey other = (BdeWdupRefUniqueWaNrUniqueKey) aObject;
        
        if (!Objects.equals(this.waNr, other.waNr))
            return false;
        
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this,true);
    }


}
